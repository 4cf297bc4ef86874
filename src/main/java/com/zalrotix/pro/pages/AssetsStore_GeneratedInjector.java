/*
 * Declares one method that supplies an AssetsStore instance's dependencies.
 */
package com.zalrotix.pro.pages;

public interface AssetsStore_GeneratedInjector {
  void injectAssetsStore(AssetsStore assetsStore);
}
