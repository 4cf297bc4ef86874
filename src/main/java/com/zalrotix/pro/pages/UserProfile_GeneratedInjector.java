/*
 * Declares one void method that takes a UserProfile to inject.
 */
package com.zalrotix.pro.pages;

public interface UserProfile_GeneratedInjector {
  void injectUserProfile(UserProfile userProfile);
}
