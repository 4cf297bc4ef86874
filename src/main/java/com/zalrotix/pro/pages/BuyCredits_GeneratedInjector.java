/*
 * Declares one method that supplies a BuyCredits instance's dependencies.
 */
package com.zalrotix.pro.pages;

public interface BuyCredits_GeneratedInjector {
  void injectBuyCredits(BuyCredits buyCredits);
}
