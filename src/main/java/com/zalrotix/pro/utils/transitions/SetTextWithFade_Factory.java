/*
 * Supplies SetTextWithFade objects to Dagger; get and newInstance build a new object on each call.
 */
package com.zalrotix.pro.utils.transitions;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetTextWithFade_Factory implements Factory<SetTextWithFade> {
  @Override
  public SetTextWithFade get() {
    return newInstance();
  }

  public static SetTextWithFade_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetTextWithFade newInstance() {
    return new SetTextWithFade();
  }

  // Holds the single factory, created lazily on first use of create.
  private static final class InstanceHolder {
    static final SetTextWithFade_Factory INSTANCE = new SetTextWithFade_Factory();
  }
}
