/*
 * Builds RecentlyAddedAdapter objects from seven dependencies, each held as its own provider.
 * create and the constructor only store the providers. get resolves all seven in one call, in
 * constructor order, and passes them to newInstance, which runs the adapter's constructor. The
 * providers are read only inside get, so each adapter receives whatever values they return at that
 * moment.
 */
package com.zalrotix.pro.utils.recentyAdded;

import android.content.Context;

import com.squareup.picasso.Picasso;
import com.zalrotix.pro.databinding.AppItemDesignBinding;
import com.zalrotix.pro.utils.api.model.RecentlyCreatedApiModelItem;
import com.zalrotix.pro.utils.dialog.DialogInterface;
import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils;
import com.zalrotix.pro.utils.sharedpreference.Sp;
import com.zalrotix.pro.utils.viewModel.ApiCallViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RecentlyAddedAdapter_Factory implements Factory<RecentlyAddedAdapter> {
  private final Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider;

  private final Provider<ApiCallViewModel> viewModelProvider;

  private final Provider<Sp> spProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<DialogInterface> dialogProvider;

  // The event is a Kotlin function that takes an AppItemDesignBinding and a
  // RecentlyCreatedApiModelItem and returns Unit. The wildcard bounds let a function that accepts
  // broader argument types be supplied.
  private final Provider<Function2<? super AppItemDesignBinding, ? super RecentlyCreatedApiModelItem, Unit>> eventProvider;

  public RecentlyAddedAdapter_Factory(Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider,
      Provider<ApiCallViewModel> viewModelProvider, Provider<Sp> spProvider,
      Provider<Context> contextProvider, Provider<Picasso> picassoProvider,
      Provider<DialogInterface> dialogProvider,
      Provider<Function2<? super AppItemDesignBinding, ? super RecentlyCreatedApiModelItem, Unit>> eventProvider) {
    this.hapticFeedbackUtilsProvider = hapticFeedbackUtilsProvider;
    this.viewModelProvider = viewModelProvider;
    this.spProvider = spProvider;
    this.contextProvider = contextProvider;
    this.picassoProvider = picassoProvider;
    this.dialogProvider = dialogProvider;
    this.eventProvider = eventProvider;
  }

  @Override
  public RecentlyAddedAdapter get() {
    // The seven get calls run left to right before the constructor. If one provider throws, no
    // adapter is built and the later providers are not asked.
    return newInstance(hapticFeedbackUtilsProvider.get(), viewModelProvider.get(), spProvider.get(), contextProvider.get(), picassoProvider.get(), dialogProvider.get(), eventProvider.get());
  }

  public static RecentlyAddedAdapter_Factory create(
      Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider,
      Provider<ApiCallViewModel> viewModelProvider, Provider<Sp> spProvider,
      Provider<Context> contextProvider, Provider<Picasso> picassoProvider,
      Provider<DialogInterface> dialogProvider,
      Provider<Function2<? super AppItemDesignBinding, ? super RecentlyCreatedApiModelItem, Unit>> eventProvider) {
    return new RecentlyAddedAdapter_Factory(hapticFeedbackUtilsProvider, viewModelProvider, spProvider, contextProvider, picassoProvider, dialogProvider, eventProvider);
  }

  public static RecentlyAddedAdapter newInstance(HapticFeedbackUtils hapticFeedbackUtils,
      ApiCallViewModel viewModel, Sp sp, Context context, Picasso picasso,
      DialogInterface dialog,
      Function2<? super AppItemDesignBinding, ? super RecentlyCreatedApiModelItem, Unit> event) {
    // The constructor takes the same seven values in the same order. Changing its parameters means
    // changing newInstance, get, create and the factory constructor together.
    return new RecentlyAddedAdapter(hapticFeedbackUtils, viewModel, sp, context, picasso, dialog, event);
  }
}
