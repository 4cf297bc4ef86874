/*
 * Declares one method that supplies a Dashboard instance's dependencies.
 */
package com.zalrotix.pro.pages;

public interface Dashboard_GeneratedInjector {
  void injectDashboard(Dashboard dashboard);
}
