/*
 * Shows one fixed web video page in a WebView inside a navigation fragment, and works with
 * interfaces on the host activity for back handling and bottom bar sizing. onAttach takes the host
 * as DetailPageInterface, BottomNav and DialogInterface when it implements them, and onDetach
 * releases them. onCreateView inflates the binding, asks for notification permission and sizes the
 * bottom bar. onViewCreated then sets up the WebView, which needs that binding. The WebView's
 * clients inject CSS and script that hide player overlays and unmute the video, and the fragment's
 * lifecycle callbacks resume, pause and finally destroy the WebView.
 */
package com.zalrotix.pro.pages

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.squareup.picasso.Picasso
import com.zalrotix.pro.BuildConfig
import com.zalrotix.pro.databinding.ShortsFragmentBinding
import com.zalrotix.pro.utils.bottomNav.BottomNav
import com.zalrotix.pro.utils.detailPage.DetailPageInterface
import com.zalrotix.pro.utils.dialog.DialogInterface
import com.zalrotix.pro.utils.highCreditsApps.HighCreditsAdapter
import com.zalrotix.pro.utils.navigationViewPager.HandleBack
import com.zalrotix.pro.utils.notification.NotificationHelper
import com.zalrotix.pro.utils.sharedpreference.Sp
import com.zalrotix.pro.utils.viewModel.ApiCallViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Hilt injects picasso and sp through the Hilt_Shorts superclass, so both are set before the
 * fragment's own lifecycle code reads them.
 */
@AndroidEntryPoint(Fragment::class)
class Shorts : Hilt_Shorts() {

    /**
     * Holds a value only between onCreateView and onDestroyView; binding reads it with !!, so
     * using binding outside that span throws.
     */
    private var _binding: ShortsFragmentBinding? = null
    /**
     * Set in onAttach only when the host implements BottomNav and cleared in onDetach; every use
     * goes through a safe call.
     */
    private var bottomNav: BottomNav? = null
    private var dialog: DialogInterface? = null
    private val viewModel: ApiCallViewModel by viewModels()
    private var adapterSearch: HighCreditsAdapter? = null
    private var adapterCompletedApps: HighCreditsAdapter? = null
    private var backToHome: HandleBack? = null
    @Inject lateinit var picasso: Picasso
    @Inject lateinit var sp: Sp
    private val binding get() = _binding!!
    /**
     * Stays null when the host does not implement DetailPageInterface, and the back handler then
     * falls through to a no-op.
     */
    private var detailPageInterface: DetailPageInterface? = null
    /**
     * Registered in a field initializer so the launcher exists before the fragment is created, as
     * registerForActivityResult requires; onCreateView hands it to NotificationHelper.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted -> }
    /**
     * Refers to the same view as binding.webView; lifecycle callbacks reach it by safe call, and
     * onDestroyView destroys it before the binding is dropped.
     */
    private var webView: WebView? = null



    /**
     * Runs after onCreateView, so binding is already set when initializeWebView reads it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize WebView
        initializeWebView()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ShortsFragmentBinding.inflate(inflater, container, false)


        val context = requireContext()

        // NotificationHelper decides whether the request is needed and uses the launcher
        // registered above to make it.
        NotificationHelper.checkAndRequestNotificationPermission(context, requestPermissionLauncher)

        // The bar takes the navigation height only when the host implements BottomNav; otherwise
        // the layout's own height stays. The elvis falls back to 0 if the expression is null.
        bottomNav?.let {
            binding.bottomBar.layoutParams.height = bottomNav?.navigationHeight() ?: 0
        }
        return binding.root
    }




    /**
     * The WebView is destroyed first, then both references are cleared so the fragment does not
     * keep the discarded view tree.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        webView?.destroy()
        webView = null
        _binding = null
    }

    /**
     * Each interface is checked on its own, so a host may implement any subset; the ones it lacks
     * stay null and calls on them do nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DetailPageInterface) {
            detailPageInterface = context
        }
        if (context is BottomNav) {
            bottomNav = context
        }
        if (context is DialogInterface) {
            this.dialog = context
        }
        (parentFragment as? NavPages)?.let {
        }
    }

    /**
     * Drops every host reference so the fragment keeps no hold on the activity after detaching.
     */
    override fun onDetach() {
        super.onDetach()
        detailPageInterface = null
        bottomNav = null
        dialog = null
        backToHome = null
    }

    /**
     * Only the first matching branch runs, and the checks go from the innermost overlay outward.
     * Example: with the image preview open and the comments expanded, one press hides the preview
     * and the next hides the comments. With no DetailPageInterface every comparison is false, and
     * the else branch's safe call does nothing. Binding the callback to viewLifecycleOwner removes
     * it when the view is destroyed.
     */
    private fun handleSystemBackPress() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                when {
                    detailPageInterface?.imagePreviewVisible() == true -> detailPageInterface?.hideImagePreview()
                    detailPageInterface?.detailPageState() == BottomSheetBehavior.STATE_HIDDEN -> {
                        // The inclusive pop clears the stack back to and including the start
                        // destination, and the bottom nav is then set to home to match.
                        findNavController().popBackStack(findNavController().graph.startDestinationId, true)
                        bottomNav?.selectedItem("home")
                    }
                    detailPageInterface?.commentUIState() == BottomSheetBehavior.STATE_EXPANDED -> detailPageInterface?.hideCommentUI()
                    else -> detailPageInterface?.closeDetailPage()
                }
            }
        })
    }


    /**
     * The back callback needs viewLifecycleOwner, which exists by the time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        handleSystemBackPress()
    }



    /**
     * The WebView is forced visible whatever the layout says. Settings and both clients are set
     * before loadUrl, so the first page load already triggers the injection hooks.
     */
    private fun initializeWebView() {
        // Directly assign the WebView from the layout
        webView = binding.webView
        webView?.apply {
            visibility = View.VISIBLE

            settings.apply {
                // Enable JavaScript
                javaScriptEnabled = true
                // Allow media to play without user gesture
                mediaPlaybackRequiresUserGesture = false
                // Allow file access
                allowFileAccess = true
                // Enable DOM storage
                domStorageEnabled = true
                // Set user agent to a fixed Chrome version
                userAgentString = "Mozilla/5.0 (Linux; Android 10; SM-G960F) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/135.0.7049.38 Mobile Safari/537.36"
            }

            // Enable debugging
            if (BuildConfig.DEBUG) {
                // This switch is global to the app's WebViews rather than per instance, and it is
                // turned on only in debug builds.
                WebView.setWebContentsDebuggingEnabled(true)
            }

            // Suppress console messages
            webChromeClient = object : WebChromeClient() {
                // Returning true marks each console message as handled, so the console.log calls
                // in the injected scripts produce no default log output.
                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    return true
                }
            }

            // Inject JavaScript on page load events
            webViewClient = object : WebViewClient() {
                // Runs at navigation start so a style rule is in place before the overlays render.
                // onPageFinished later adds inline hiding, and its selector list also covers
                // .ytp-player-content, which this rule lacks.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // Inject CSS to hide UI early
                    val earlyJsCode = """
                    var style = document.createElement('style');
                    style.innerHTML = '.mobile-topbar-header-endpoint, .logo-in-player-endpoint, .reel-player-overlay, .ytp-reel-player-overlay, .reel-player-header, [class*="reel-player"], [class*="player-overlay"], .ytp-button, .ytp-unmute { display: none !important; }';
                    document.head.appendChild(style);
                    console.log('Early CSS injected at: ' + new Date().toISOString());
                """.trimIndent()
                    // The empty result callback discards the script's return value, which nothing
                    // here uses.
                    view?.evaluateJavascript(earlyJsCode) {}
                }

                // hideElements and unmuteVideo run once at once and then on 20 timer ticks, 21
                // runs over about two seconds, to catch elements added after load. unmuteVideo
                // only changes the first video element that querySelector finds.
                override fun onPageFinished(view: WebView?, url: String?) {
                    // JavaScript to hide elements immediately and retry for 2 seconds
                    val jsCode = """
                    console.log('JavaScript injection started at: ' + new Date().toISOString());

                    // Function to hide UI elements
                    function hideElements() {
                        var selectors = [
                            '.mobile-topbar-header-endpoint',
                            '.logo-in-player-endpoint',
                            '.reel-player-overlay',
                            '.ytp-reel-player-overlay',
                            '.reel-player-header',
                            '[class*="reel-player"]',
                            '[class*="player-overlay"]',
                            '.ytp-button', // Unmute button and other controls
                            '.ytp-unmute',
                            '.ytp-player-content'
                        ];
                        selectors.forEach(function(selector) {
                            var elements = document.querySelectorAll(selector);
                            elements.forEach(function(element) {
                                element.style.display = 'none';
                                // Fallback: remove element if hiding fails
                                if (element.style.display !== 'none') {
                                    element.parentNode.removeChild(element);
                                    console.log('Removed element: ' + selector);
                                } else {
                                    console.log('Hid element: ' + selector);
                                }
                            });
                            if (elements.length > 0) {
                                console.log('Found ' + elements.length + ' elements for: ' + selector);
                            }
                        });
                    }

                    // Try to unmute video
                    function unmuteVideo() {
                        var video = document.querySelector('video');
                        if (video) {
                            video.muted = false;
                            video.volume = 1.0;
                            console.log('Unmuted video');
                        } else {
                            console.log('No video element found');
                        }
                    }

                    // Run immediately
                    hideElements();
                    unmuteVideo();

                    // Poll every 100ms for 2 seconds
                    var attempts = 0;
                    var interval = setInterval(function() {
                        attempts++;
                        hideElements();
                        unmuteVideo();
                        if (attempts >= 20) { // 20 * 100ms = 2s
                            clearInterval(interval);
                            console.log('Stopped polling after 20 attempts');
                        }
                    }, 100);

                    console.log('Injection completed at: ' + new Date().toISOString());
                    """.trimIndent()
                    view?.evaluateJavascript(jsCode) {}
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                }
            }

         // Runs after the clients are attached, so the first onPageStarted and onPageFinished for
         // this page reach the injection code.
         webView?.loadUrl("https://www.youtube.com/shorts/Hunq6oYsQ40")
        }
    }
    /**
     * Pairs with onStop, so the WebView works only while the fragment is visible.
     */
    override fun onStart() {
        super.onStart()
        webView?.onResume()
    }

    /**
     * Pauses the WebView whenever the fragment stops being visible, for example when another
     * screen covers it or the app goes to the background.
     */
    override fun onStop() {
        super.onStop()
        webView?.onPause()
    }
}
