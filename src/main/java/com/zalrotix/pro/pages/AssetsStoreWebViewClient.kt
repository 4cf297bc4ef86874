package com.zalrotix.pro.pages

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Plain client so links load inside the web view rather than leaving it.
 */
internal class AssetsStoreWebViewClient : WebViewClient(){
	// Nothing to do once the page has loaded
	override fun onPageFinished(view: WebView?, url: String?) {
	}
}
