/*
 * Declares one void method that takes a NavPages to inject.
 */
package com.zalrotix.pro.pages;

public interface NavPages_GeneratedInjector {
  void injectNavPages(NavPages navPages);
}
