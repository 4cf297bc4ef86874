/*
 * Builds ApiCallViewModel objects for Dagger from a SavedStateHandle provider. Each get call asks
 * the provider for a handle and passes it to newInstance, which calls the view model constructor
 * directly.
 */
package com.zalrotix.pro.utils.viewModel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiCallViewModel_Factory implements Factory<ApiCallViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ApiCallViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ApiCallViewModel get() {
    // The factory stores no handle, so each view model gets whatever the provider returns at that
    // call.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ApiCallViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ApiCallViewModel_Factory(savedStateHandleProvider);
  }

  public static ApiCallViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ApiCallViewModel(savedStateHandle);
  }
}
