/*
 * Declares one method that supplies a HomePage instance's dependencies.
 */
package com.zalrotix.pro.pages;

public interface HomePage_GeneratedInjector {
  void injectHomePage(HomePage homePage);
}
