/*
 * Declares one void method that takes a SearchApps to inject.
 */
package com.zalrotix.pro.pages;

public interface SearchApps_GeneratedInjector {
  void injectSearchApps(SearchApps searchApps);
}
