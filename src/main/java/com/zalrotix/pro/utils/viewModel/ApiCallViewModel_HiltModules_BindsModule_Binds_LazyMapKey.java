/*
 * Holds the ApiCallViewModel class name used as the binds module's lazy map key, and keeps the
 * type referenced.
 */
package com.zalrotix.pro.utils.viewModel;

public final class ApiCallViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static ApiCallViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalrotix.pro.utils.viewModel.ApiCallViewModel";
}
