/*
 * Declares one method that supplies an ImagePreview instance's dependencies.
 */
package com.zalrotix.pro.pages;

public interface ImagePreview_GeneratedInjector {
  void injectImagePreview(ImagePreview imagePreview);
}
