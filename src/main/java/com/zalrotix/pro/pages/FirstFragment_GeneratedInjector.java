/*
 * Declares one method that supplies a FirstFragment instance's dependencies.
 */
package com.zalrotix.pro.pages;

public interface FirstFragment_GeneratedInjector {
  void injectFirstFragment(FirstFragment firstFragment);
}
