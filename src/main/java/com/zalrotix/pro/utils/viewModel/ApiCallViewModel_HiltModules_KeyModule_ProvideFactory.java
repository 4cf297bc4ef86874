/*
 * Supplies the key module's Boolean flag to Dagger. Both get and provide pass the call on to
 * KeyModule.provide, so the value is always true, and create returns one shared instance.
 */
package com.zalrotix.pro.utils.viewModel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class ApiCallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean here.
    return provide();
  }

  public static ApiCallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ApiCallViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ApiCallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApiCallViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
