/*
 * Hands out new StatusBarColor objects, which need no dependencies. create always returns one
 * shared factory instance.
 */
package com.zalrotix.pro.utils.statusBarColor;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StatusBarColor_Factory implements Factory<StatusBarColor> {
  @Override
  public StatusBarColor get() {
    return newInstance();
  }

  public static StatusBarColor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusBarColor newInstance() {
    return new StatusBarColor();
  }

  // The holder class is initialized on the first use of create, so the shared factory is built
  // lazily and only once.
  private static final class InstanceHolder {
    static final StatusBarColor_Factory INSTANCE = new StatusBarColor_Factory();
  }
}
