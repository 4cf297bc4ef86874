/*
 * Declares one void method that takes a MyApps to inject.
 */
package com.zalrotix.pro.pages;

public interface MyApps_GeneratedInjector {
  void injectMyApps(MyApps myApps);
}
