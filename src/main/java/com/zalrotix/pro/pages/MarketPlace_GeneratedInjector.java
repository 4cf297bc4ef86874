/*
 * Declares one void method that takes a MarketPlace to inject.
 */
package com.zalrotix.pro.pages;

public interface MarketPlace_GeneratedInjector {
  void injectMarketPlace(MarketPlace marketPlace);
}
