/*
 * Declares one method that supplies an Achievements instance's dependencies.
 */
package com.zalrotix.pro.pages;

public interface Achievements_GeneratedInjector {
  void injectAchievements(Achievements achievements);
}
