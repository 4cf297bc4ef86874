/*
 * Declares the single method through which Dagger fills a WebViewDialogFragment's fields.
 */
package com.zalrotix.pro.utils.customViews.popWebViews;

public interface WebViewDialogFragment_GeneratedInjector {
  void injectWebViewDialogFragment(WebViewDialogFragment webViewDialogFragment);
}
