/*
 * Holds two Dagger modules keyed by ApiCallViewModel's class. One puts the view model into a
 * ViewModel map, the other puts a true flag under the same key.
 */
package com.zalrotix.pro.utils.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ApiCallViewModel_HiltModules {
  private ApiCallViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body; the view model argument itself becomes the map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ApiCallViewModel.class
    )
    public abstract ViewModel binds(ApiCallViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ApiCallViewModel.class
    )
    public static boolean provide() {
      // The value is constant; only the key's presence carries meaning.
      return true;
    }
  }
}
