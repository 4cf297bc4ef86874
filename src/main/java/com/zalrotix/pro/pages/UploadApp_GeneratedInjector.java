/*
 * Declares one void method that takes an UploadApp to inject.
 */
package com.zalrotix.pro.pages;

public interface UploadApp_GeneratedInjector {
  void injectUploadApp(UploadApp uploadApp);
}
