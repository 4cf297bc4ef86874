/*
 * Supplies the Picasso instance. It passes a Context from its provider to
 * PicassoModule.INSTANCE.providePicasso. create wraps the provider, and get resolves the provider
 * each time it is called.
 */
package com.zalrotix.pro.utils.picasso;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PicassoModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final Provider<Context> contextProvider;

  public PicassoModule_ProvidePicassoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Picasso get() {
    return providePicasso(contextProvider.get());
  }

  public static PicassoModule_ProvidePicassoFactory create(Provider<Context> contextProvider) {
    return new PicassoModule_ProvidePicassoFactory(contextProvider);
  }

  public static Picasso providePicasso(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so get never yields a
    // null Picasso.
    return Preconditions.checkNotNullFromProvides(PicassoModule.INSTANCE.providePicasso(context));
  }
}
