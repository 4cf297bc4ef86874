/*
 * Declares one method that supplies a MarketDetailPage instance's dependencies.
 */
package com.zalrotix.pro.pages;

public interface MarketDetailPage_GeneratedInjector {
  void injectMarketDetailPage(MarketDetailPage marketDetailPage);
}
