package com.zalrotix.pro.pages;

/**
 * Entry point used to inject fields into a MyAssets instance.
 */
public interface MyAssets_GeneratedInjector {
  void injectMyAssets(MyAssets myAssets);
}
