/*
 * Supplies an ImagePreview screen with its image loader and nothing else: it keeps one provider
 * and, on each injectMembers call, writes that provider's value into the target's picasso field.
 */
package com.zalrotix.pro.pages;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ImagePreview_MembersInjector implements MembersInjector<ImagePreview> {
  private final Provider<Picasso> picassoProvider;

  public ImagePreview_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<ImagePreview> create(Provider<Picasso> picassoProvider) {
    return new ImagePreview_MembersInjector(picassoProvider);
  }

  /**
   * Calls get() on every call, so repeated injection replaces the field.
   */
  @Override
  public void injectMembers(ImagePreview instance) {
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPicasso(ImagePreview instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
