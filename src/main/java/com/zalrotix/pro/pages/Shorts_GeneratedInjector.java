/*
 * Declares one void method that takes a Shorts to inject.
 */
package com.zalrotix.pro.pages;

public interface Shorts_GeneratedInjector {
  void injectShorts(Shorts shorts);
}
