/*
 * Shows a web page full-screen in a dialog, with a loader over it while each page loads, and
 * closes itself shortly after the page reports a submitted form. newInstance stores the URL in the
 * arguments. onCreateView sets up the WebView, loads either that URL or a bundled offline page,
 * and installs a client that toggles the loader, opens one group link outside the app and injects
 * a script after each page finishes. The script calls back through a JavaScript bridge, and
 * onFormSubmitted sets a flag that stops further injection and schedules a delayed dismiss on a
 * main-thread handler. onDestroyView and onDetach tear down the WebView and any pending callbacks.
 */
package com.zalrotix.pro.utils.customViews.popWebViews

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.FragmentWebViewDialogBinding
import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils
import com.zalrotix.pro.utils.internetCheck.NetworkUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DialogFragment::class)
class WebViewDialogFragment : Hilt_WebViewDialogFragment() {
    /**
     * This backing field is set in onCreateView and cleared in onDestroyView. Outside that window
     * the binding getter throws.
     */
    private var _binding: FragmentWebViewDialogBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var hapticFeedbackUtils: HapticFeedbackUtils
    /**
     * The bridge sets this once. From then on onPageFinished skips injection and repeated bridge
     * calls return early. Nothing resets it for the life of the fragment instance.
     */
    private var isFormSubmitted = false
    /**
     * The handler is bound to the main looper so the delayed dismiss runs on the UI thread.
     * onDestroyView and onDetach both clear it, so no dismiss stays queued after teardown.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * dismissAllowingStateLoss does not throw if the fragment's state was saved during the delay,
     * which plain dismiss would do.
     */
    private val dismissRunnable = Runnable { dismissAllowingStateLoss() }

    companion object {
        private const val ARG_URL = "url"
        /**
         * Page script reaches the bridge as window.Android under this name. The injected script
         * and removeJavascriptInterface must use the same string.
         */
        private const val JS_INTERFACE_NAME = "Android"
        private const val DISMISS_DELAY_MS = 2000L
        private const val GOOGLE_GROUP_EMAIL = "example-group@googlegroups.com"
        private const val GOOGLE_GROUP_URL = "https://groups.google.com/g/example-group"

        // This method takes a Google Groups e-mail address
        fun convertEmailToGoogleGroupUrl(email: String): String {
            // Extracts the group name from the email
            val groupName = email.substringBefore("@googlegroups.com")
            // Constructs the group's web URL
            return "https://groups.google.com/g/$groupName"
        }

        /**
         * The URL is kept in the arguments Bundle so it is still there when the system re-creates
         * the fragment.
         */
        fun newInstance(url: String): WebViewDialogFragment {
            return WebViewDialogFragment().apply {
                arguments = Bundle().apply { putString(ARG_URL, url) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the theme applies to it.
        setStyle(STYLE_NO_TITLE, R.style.BottomSlideDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWebViewDialogBinding.inflate(inflater, container, false)

        // The loader covers the view from the start, before any page callback arrives.
        showLoader(true) // Show loader initially

        binding.customWebView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // The bridge is registered before loadUrl, so the first page can already call it.
            addJavascriptInterface(WebAppInterface(), JS_INTERFACE_NAME)

            webViewClient = object : WebViewClient() {
                // This single override handles all URL interceptions.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // Is it the link to our groups.google.com/g/... URL?
                    if (url == GOOGLE_GROUP_URL) {
                        // Only an exact string match with GOOGLE_GROUP_URL is intercepted. The
                        // external intent is built from the email constant, not from the clicked
                        // URL. Every other URL returns false and loads inside the WebView.
                        hapticFeedbackUtils.triggerTapVibration()
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(convertEmailToGoogleGroupUrl(GOOGLE_GROUP_EMAIL)))
                        startActivity(intent)
                        return true // We handled it.
                    }

                    // Let WebView handle all other pages.
                    return false
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Every navigation, redirects included, shows the loader again and hides the
                    // close button until that page finishes.
                    showLoader(true)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    showLoader(false) // Stop the progress bar when the page finishes loading

                    // Once a submission has been reported, later pages such as confirmation
                    // redirects get no script, so polling does not start again.
                    if (isFormSubmitted) return

                    // This is a Kotlin raw string with trimIndent. The backtick block inside is
                    // JavaScript, and adding a "$" anywhere would trigger Kotlin string
                    // templating.
                    val injectJs = """
                (function() {
                    // Hide elements by class names
                    const classesToHide = [
                        'md0UAd',
                        'Oh1Vtf',
                        'sUXvCd',
                        'T2dutf',
                        'v1CNvb'
                    ];
                    classesToHide.forEach(cls => {
                        const elements = document.getElementsByClassName(cls);
                        for (let el of elements) {
                            el.style.display = 'none';
                        }
                    });
                    // Apply CSS for I3zNcc, KHCwJ.ErmvL, tIvQIf .DqBBlb, and foqfDc classes
                    const style = document.createElement('style');
                    style.textContent = `
                        .I3zNcc {
                            margin: 24px 0;
                            text-align: center;
                            display: none;
                        }
                        .KHCwJ.ErmvL {
                            margin-top: 80px;
                        }
                        .tIvQIf .DqBBlb {
                            color: rgb(95, 99, 104);
                            display: none;
                        }
                        .foqfDc {
                            display: none;
                            pointer-events: none;
                        }
                    `;
                    document.head.appendChild(style);
                    // Prevent click functionality for foqfDc elements
                    const foqfDcElements = document.getElementsByClassName('foqfDc');
                    for (let el of foqfDcElements) {
                        el.onclick = null;
                        el.onmousedown = null;
                        el.onmouseup = null;
                        el.ontouchstart = null;
                        el.ontouchend = null;
                        el.style.pointerEvents = 'none';
                    }
                    // Periodically check for confirmation message
                    let checkCount = 0;
                    const maxChecks = 20; // Check up to 20 times (10 seconds)
                    const checkInterval = setInterval(function() {
                        const pageText = document.body.innerText.toLowerCase();
                        const confirmationKeywords = [
                            'thanks for taking our survey',
                            'your response has been recorded'
                        ];
                        const isConfirmed = confirmationKeywords.some(keyword => pageText.includes(keyword));
                        if (isConfirmed) {
                            window.Android.onFormSubmitted();
                            clearInterval(checkInterval);
                        }
                        checkCount++;
                        if (checkCount >= maxChecks) {
                            clearInterval(checkInterval);
                        }
                    }, 500); // Check every 0.5 seconds
                })();
                """.trimIndent()

                    // The script runs after every page finish, including redirects. Each run hides
                    // the listed elements and checks the page text every 500 ms, up to 20 times
                    // (about 10 seconds). Only the form's confirmation phrases count, so a form or
                    // help page that merely says "thank" or "submitted" is not taken as answered.
                    this@apply.evaluateJavascript(injectJs, null)
                }
            }
        }

        val url = arguments?.getString(ARG_URL).orEmpty()

        // Connectivity is checked only once, when the view is created. The offline asset page goes
        // through the same client, so it also gets the loader and the injected script.
        if (NetworkUtils.isNetworkConnected(requireContext())){
            binding.customWebView.loadUrl(url)
        } else {
            binding.customWebView.loadUrl("file:///android_asset/no_internet.html")
        }

        // The close button uses plain dismiss(), unlike the delayed close after submission.
        binding.closeCustomWeb.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // This runs in onStart because the dialog's window exists by then. MATCH_PARENT in
            // both directions overrides the size the theme would give it.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR)
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            
            // Extend into the display cutout area
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Cutout modes exist only from API 28 on, so older devices skip this line.
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            
            // Full-screen immersive mode
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // With sticky immersive mode, a swipe shows the system bars briefly and then hides
            // them again.
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
            
            // Pass window insets through unchanged
            decorView.setOnApplyWindowInsetsListener { v, insets -> insets }
        }
    }

    override fun onDestroyView() {
        // The bridge is removed first so page script can no longer call into the fragment. The
        // blank page replaces the content before destroy() releases the WebView.
        binding.customWebView.apply {
            stopLoading()
            removeJavascriptInterface(JS_INTERFACE_NAME)
            clearHistory()
            clearCache(true)
            loadUrl("about:blank")
        }
        // The loader animation is stopped before the view is released.
        binding.ProgressSupport.cancelAnimation()
        binding.customWebView.destroy()
        handler.removeCallbacks(dismissRunnable)
        // After this, binding throws; showLoader skips the blank page's callbacks that still arrive.
        _binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        // Passing null removes every callback and message on this handler, not only the dismiss
        // runnable. This also covers a dismiss the bridge posts after onDestroyView.
        handler.removeCallbacksAndMessages(null)
        super.onDetach()
    }

    /**
     * While shown, the loader overlay takes clicks and focus so the page cannot be used during
     * loading, and the close button stays hidden until the page finishes. Once the view is gone
     * there is nothing to show.
     */
    private fun showLoader(show: Boolean) {
        // WebView callbacks can arrive after onDestroyView. The local copy returns early instead
        // of letting the throwing getter run.
        val binding = _binding ?: return
        if (show) {
            // The two branches are exact opposites, so any field added to one needs its reverse in
            // the other.
            binding.loaderDashboard1.visibility = View.VISIBLE
            binding.loaderDashboard1.isClickable = true
            binding.loaderDashboard1.isFocusable = true
            binding.ProgressSupport.visibility = View.VISIBLE
            binding.ProgressSupport.playAnimation()
            binding.closeCustomWeb.visibility = View.GONE
        } else {
            binding.loaderDashboard1.visibility = View.GONE
            binding.loaderDashboard1.isClickable = false
            binding.loaderDashboard1.isFocusable = false
            binding.ProgressSupport.visibility = View.GONE
            binding.ProgressSupport.cancelAnimation()
            binding.closeCustomWeb.visibility = View.VISIBLE
        }
    }

    /**
     * This is an inner class so it can reach the fragment's flag, handler and activity.
     */
    inner class WebAppInterface {
        @JavascriptInterface
        fun onFormSubmitted() {
            // The flag is set before the UI post. A second call, from another script run or a
            // repeated match, returns at once and schedules no second dismiss.
            if (isFormSubmitted) return
            isFormSubmitted = true
            // If the fragment has no activity, the flag is still set but no toast or dismiss is
            // scheduled.
            activity?.runOnUiThread {
                Toast.makeText(context, "Form submitted successfully!", Toast.LENGTH_LONG).show()
                // For example, the dialog closes 2000 ms after this runs, unless onDestroyView or
                // onDetach has already removed the runnable.
                handler.postDelayed(dismissRunnable, DISMISS_DELAY_MS)
            }
        }
        @JavascriptInterface
        fun onFaqClicked() {
            // This only gives a tap vibration. It does not touch the form flag or the loader.
            activity?.runOnUiThread { hapticFeedbackUtils.triggerTapVibration() }
        }
    }
}
