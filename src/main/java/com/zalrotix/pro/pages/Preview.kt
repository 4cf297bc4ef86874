/*
 * Shows a bundled HTML report in a WebView with JavaScript enabled, covered by a loader while the
 * page loads. The loader is switched on before loading starts and is then driven by the
 * WebViewClient's onPageStarted and onPageFinished callbacks. The close button pops the back
 * stack. Teardown stops the loader's animation and destroys the WebView before the binding is
 * cleared.
 */
package com.zalrotix.pro.pages

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalrotix.pro.databinding.PreviewBinding

/**
 * The `preview` destination: the sample premium report opened from the upload page's reports
 * dialog, shown in the WebView (an asset) with the loader until the page has loaded. Going back returns to UploadApp, which reopens the reports dialog
 * (seeingPdf).
 */
class Preview : Fragment() {

    private var _binding: PreviewBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener { findNavController().popBackStack() }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                showLoader(true)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                showLoader(false)
            }
        }
        // The loader is shown before loadUrl, so it is visible even before the client reports the
        // page start.
        showLoader(true)
        binding.webView.loadUrl(SAMPLE_REPORT_URL)
    }

    private fun showLoader(show: Boolean) {
        // WebView callbacks can arrive after the view has been destroyed; with no binding there is
        // nothing to toggle.
        val binding = _binding ?: return
        binding.loaderDashboard1.visibility = if (show) View.VISIBLE else View.GONE
        if (show) binding.ProgressSupport.playAnimation() else binding.ProgressSupport.cancelAnimation()
    }

    override fun onDestroyView() {
        // The WebView is destroyed while the binding still refers to it; only then is the
        // reference dropped and super called.
        binding.ProgressSupport.cancelAnimation()
        binding.webView.destroy()
        _binding = null
        super.onDestroyView()
    }

    companion object {
        const val SAMPLE_REPORT_URL = "file:///android_asset/sample_report.html"
    }
}
