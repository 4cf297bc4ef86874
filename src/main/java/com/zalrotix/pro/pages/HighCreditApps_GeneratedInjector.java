/*
 * Declares one method that supplies a HighCreditApps instance's dependencies.
 */
package com.zalrotix.pro.pages;

public interface HighCreditApps_GeneratedInjector {
  void injectHighCreditApps(HighCreditApps highCreditApps);
}
