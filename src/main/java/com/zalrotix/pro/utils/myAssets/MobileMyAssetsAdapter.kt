/*
 * Shows a list of purchased assets as rows with a title, subtitle and thumbnail, plus share and
 * Canva buttons, and plays a muted looping video preview for one row at a time. List updates go
 * through an AsyncListDiffer keyed on payID. Playback starts in playVideoAtPosition after a 300 ms
 * debounce: the previous preview is torn down, a new WebView is placed in the row, and inline HTML
 * with a video tag is loaded into it. The page reports readiness back through a JavaScript bridge,
 * which hides the thumbnail. Load failures show a blank page and reload after a delay, but only if
 * the same WebView still owns the same row. All playback state lives in the fields below, which
 * are shared by every row, and is used on the main thread.
 */
package com.zalrotix.pro.utils.myAssets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.zalrotix.pro.databinding.PhoneMyAssetDesignBinding
import com.zalrotix.pro.utils.api.model.DownloadedProduct
import com.zalrotix.pro.utils.originalApp.PlayStoreVerifier
import com.zalrotix.pro.utils.sharedpreference.Sp
import com.zalrotix.pro.utils.viewModel.ApiCallViewModel

/**
 * The host supplies the onDownload callback and receives the row binding, the item and an action
 * string; this class only ever passes "share".
 */
class MobileMyAssetsAdapter(
    private val sp: Sp,
    private val picasso: Picasso,
    private val viewModel: ApiCallViewModel,
    private val onDownload: (PhoneMyAssetDesignBinding, DownloadedProduct, action: String) -> Unit
) : RecyclerView.Adapter<RecyclerMyAssetsViewHolder>() {

    /**
     * Adapter position of the row whose preview is active, or -1 when none is active. It is
     * readable from outside so callers can tell which row is playing.
     */
    var currentlyPlayingPosition = -1
        private set
    private var currentlyPlayingWebView: WebView? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Compared at the top of playVideoAtPosition so that a repeated request for a row that is
     * already playing returns before anything is scheduled.
     */
    private var lastPlayedPosition = -1
    /**
     * Created in onAttachedToRecyclerView. Until then it is null, so playVideoAtPosition and the
     * retry paths post nothing.
     */
    private var debounceHandler: Handler? = null
    private var debounceRunnable: Runnable? = null
    /**
     * True from the moment a preview is requested until onPageFinished or onReceivedError fires.
     * While it is set, a repeat request for the same row still reaches the debounce step.
     */
    private var isLoadingWebView = false
    private var retryCount = 0
    /**
     * Delay between blanking a failed page and reloading it in reloadIfStillPlaying.
     */
    private val retryDelayMs = 1000L
    /**
     * While true, onPageFinished ignores page loads, so finishing the about:blank placeholder does
     * not trigger playVideo.
     */
    private var isRetrying=false

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        debounceHandler = Handler(Looper.getMainLooper())
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Detaching from the list ends the single active preview and drops every pending debounce
        // or retry callback, so nothing later touches views that are gone.
        currentlyPlayingWebView?.destroy()
        currentlyPlayingWebView = null
        currentlyPlayingPosition = -1
        lastPlayedPosition = -1
        debounceHandler?.removeCallbacksAndMessages(null)
        debounceHandler = null
        this.recyclerView = null
    }

    private val itemDifferCallback = object : DiffUtil.ItemCallback<DownloadedProduct>() {
        override fun areItemsTheSame(
            oldItem: DownloadedProduct,
            newItem: DownloadedProduct
        ): Boolean {
            // Rows count as the same item when payID matches, so a refreshed list keeps the rows
            // of unchanged purchases in place.
            return oldItem.payID == newItem.payID
        }

        override fun areContentsTheSame(
            oldItem: DownloadedProduct,
            newItem: DownloadedProduct
        ): Boolean {
            // Uses equals on DownloadedProduct to decide whether a matched row must be rebound.
            return oldItem == newItem
        }
    }

    private val itemDiffer = AsyncListDiffer(this, itemDifferCallback)
    private lateinit var context: Context
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerMyAssetsViewHolder {
        // Saved here because createWebView and the Canva click handler both need it. Any call to
        // them before the first view holder is created would hit an uninitialised lateinit.
        context = parent.context
        val binding = PhoneMyAssetDesignBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RecyclerMyAssetsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerMyAssetsViewHolder, position: Int) {
        val currentItem = itemDiffer.currentList[position]
        holder.bindingDesign.apply {
            heading.apply {
                // Selection is set on both the heading and the description, presumably so the text
                // views can scroll text that is too long for the line.
                isSelected = true
                text = currentItem.heading
            }
            description.isSelected=true
            description.text = currentItem.subheading
            picasso.load(currentItem.thumbnail).into(thumbnailImage)
            // Case-sensitive substring check on the download URL. For example, a URL containing
            // "canva" shows the button, while one containing only "Canva" hides it.
            if (currentItem.downloadUrl.contains("canva")) {
                openCanva.visibility = View.VISIBLE
            } else {
                openCanva.visibility = View.GONE
            }
            share.setOnClickListener {
                onDownload(holder.bindingDesign, currentItem, "share")
            }
            openCanva.setOnClickListener {
                // The callback ignores its argument, so openUrl runs whenever isAppInstalled
                // invokes the callback.
                PlayStoreVerifier.isAppInstalled(
                    context,
                    "com.canva.editor"
                ) { _ ->
                    PlayStoreVerifier.openUrl(
                        context,
                        currentItem.downloadUrl
                    )
                }
            }


        }


    }

    override fun onViewDetachedFromWindow(holder: RecyclerMyAssetsViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // May be NO_POSITION (-1) once the item has been removed. When nothing is playing, -1 also
        // equals currentlyPlayingPosition, and stopAllPlayback then just resets the state.
        val position = holder.adapterPosition
        if (position == currentlyPlayingPosition) {
            stopAllPlayback()
        }
        holder.bindingDesign.apply {
            // Resets a recycled row to thumbnail-only, so a reused view never shows another item's
            // WebView.
            webViewContainer.removeAllViews()
            webViewContainer.visibility = View.GONE
            thumbnailImage.visibility = View.VISIBLE
            if (position != RecyclerView.NO_POSITION) {
                val currentItem = itemDiffer.currentList[position]
                picasso.load(currentItem.thumbnail).into(thumbnailImage)
            }
        }
    }

    override fun getItemCount(): Int {
        return itemDiffer.currentList.size
    }

    /**
     * The differ compares lists on a background thread and updates currentList later. Positions
     * read elsewhere in this class refer to whichever list is current at that moment.
     */
    fun submitList(list: ArrayList<DownloadedProduct>) {
        itemDiffer.submitList(list)
    }

    fun playVideoAtPosition(position: Int) {
        // Example: a second call for row 3 after row 3's page has finished loading returns here.
        // If row 3 is still loading, the call goes on and only restarts the 300 ms timer.
        if (position == lastPlayedPosition && currentlyPlayingWebView != null && !isLoadingWebView) {
            return
        }

        // Clears every callback on the shared handler, including a pending retry reload, not just
        // the previous debounce.
        debounceHandler?.removeCallbacksAndMessages(null)
        debounceRunnable = Runnable {
            // Re-checked when the timer fires, because the state may have changed during the 300
            // ms wait.
            if (position == currentlyPlayingPosition && currentlyPlayingWebView != null) {
                return@Runnable
            }
            stopAllPlayback()

            // Returns null when the row is not laid out at the moment. In that case nothing starts
            // and the state cleared by stopAllPlayback stays cleared.
            val holder =
                recyclerView?.findViewHolderForAdapterPosition(position) as? RecyclerMyAssetsViewHolder
            if (holder != null) {
                val webView = createWebView()
                holder.bindingDesign.webViewContainer.addView(webView)
                holder.bindingDesign.webViewContainer.visibility = View.VISIBLE
                // The thumbnail stays on top of the black WebView until the page calls
                // onVideoReady.
                holder.bindingDesign.thumbnailImage.visibility = View.VISIBLE // Show thumbnail initially
                isLoadingWebView = true
                retryCount = 0
                isRetrying = false // Reset isRetrying
                loadVideo(webView, itemDiffer.currentList[position].videoUrl, holder.bindingDesign)
                // The state is recorded after loadVideo. That is fine because page callbacks
                // arrive later on the main thread, and they read currentlyPlayingPosition to check
                // that the row still matches.
                currentlyPlayingWebView = webView
                currentlyPlayingPosition = position
                lastPlayedPosition = position
            }
        }
        debounceHandler?.postDelayed(debounceRunnable!!, 300)
    }

    /**
     * Tears down the one active preview and restores its row's thumbnail. The state fields below
     * are reset even when that row's holder can no longer be found.
     */
    fun stopAllPlayback() {
        val previousHolder =
            if (currentlyPlayingPosition != RecyclerView.NO_POSITION) {
                recyclerView?.findViewHolderForAdapterPosition(currentlyPlayingPosition) as? RecyclerMyAssetsViewHolder
            } else {
                null
            }

        if (previousHolder != null) {
            val position = previousHolder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                // Runs the pause script, detaches the WebView from its container and destroys it.
                // After this, the WebView must not be reused.
                currentlyPlayingWebView?.let { webView ->
                    pauseVideo(webView)
                    previousHolder.bindingDesign.webViewContainer.removeView(webView)
                    webView.destroy()
                }
                previousHolder.bindingDesign.apply {
                    webViewContainer.visibility = View.GONE
                    thumbnailImage.visibility = View.VISIBLE
                    // Reads the current list using the holder's live position, which can differ
                    // from currentlyPlayingPosition if the list changed.
                    val currentItem = itemDiffer.currentList[position]
                    picasso.load(currentItem.thumbnail).into(thumbnailImage)
                }
            }
        }
        currentlyPlayingWebView = null
        currentlyPlayingPosition = -1
        lastPlayedPosition = -1
        isLoadingWebView = false
        retryCount = 0
        isRetrying = false // Reset isRetrying
    }

    /**
     * A delayed retry reloads only while this WebView still plays that row, and the row still
     * exists; otherwise a newer playback owns the retry state.
     */
    private fun reloadIfStillPlaying(webView: WebView, position: Int, binding: PhoneMyAssetDesignBinding) {
        val item = getItemAtPosition(position)
        // Uses reference equality on the WebView. A retry scheduled for a WebView that
        // stopAllPlayback has already replaced is dropped even if the new preview is on the same
        // row.
        if (webView === currentlyPlayingWebView && position == currentlyPlayingPosition && item != null) {
            loadVideo(webView, item.videoUrl, binding)
            // Cleared only after the reload has been queued. Because the new page finishes loading
            // asynchronously, its onPageFinished sees false and proceeds to playVideo.
            isRetrying = false
        }
    }

    /**
     * Bounds-checked lookup that returns null for -1 or for any index at or beyond the current
     * list size, instead of throwing.
     */
    fun getItemAtPosition(position: Int): DownloadedProduct? {
        return if (position >= 0 && position < itemDiffer.currentList.size) {
            itemDiffer.currentList[position]
        } else {
            null
        }
    }

    private fun createWebView(): WebView {
        // Each preview gets a fresh WebView that fills its row container, has a black background
        // and uses hardware layers.
        return WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            setBackgroundColor(Color.BLACK)
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                // Lets the page's video.play() start without a tap. The video tag is also muted,
                // which playback without a gesture usually needs.
                mediaPlaybackRequiresUserGesture = false
                allowFileAccess = true
                allowContentAccess = true
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
            // Exposes WebAppInterface to the page as window.Android, which the canplay handler
            // calls.
            addJavascriptInterface(WebAppInterface(), "Android")
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    isLoadingWebView = false
                    if (isRetrying) return // Skip onPageFinished during retry
                    // Looks up the row that currently contains this WebView. The video is played
                    // only if that row is still the active one, so a page that finishes after the
                    // user has moved on stays idle.
                    val holder = recyclerView?.findContainingViewHolder(view!!) as? RecyclerMyAssetsViewHolder
                    if (holder != null && holder.adapterPosition == currentlyPlayingPosition) {
                        playVideo(view)
                    }
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    isLoadingWebView = false
                    // The error path runs in this order: count the failure, mark retrying, blank
                    // the page, then reload after retryDelayMs through reloadIfStillPlaying.
                    retryCount++
                    isRetrying = true // Set retry state
                    val holder = recyclerView?.findContainingViewHolder(view!!) as? RecyclerMyAssetsViewHolder
                    holder?.let { safeHolder ->
                        val position = safeHolder.adapterPosition
                        if (position != RecyclerView.NO_POSITION && position == currentlyPlayingPosition) {
                            view.loadUrl("about:blank")
                            debounceHandler?.postDelayed({
                                reloadIfStillPlaying(view, position, safeHolder.bindingDesign)
                            }, retryDelayMs)
                        }
                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    return false
                }
            }
        }
    }

    private fun loadVideo(webView: WebView, videoUrl: String, binding: PhoneMyAssetDesignBinding) {
        // The thumbnail URL is not used here. The video URL is HTML-escaped before it is placed in
        // the src attribute, so quotes or ampersands in it cannot break the markup.
        val htmlContent = """
            <!DOCTYPE html>
            <html>
            <head>
                <style>
                    body { margin: 0; padding: 0; background: #000; }
                    #loadingOverlay {
                        position: absolute;
                        top: 0;
                        left: 0;
                        width: 100%;
                        height: 100%;
                        background: #000;
                        z-index: 1;
                    }
                    video {
                        width: 100%;
                        height: 100%;
                        object-fit: cover;
                        display: none; /* Initially hidden until canplay */
                        position: relative;
                        z-index: 2;
                    }
                </style>
            </head>
            <body>
                <div id="loadingOverlay"></div>
                <video id="video" loop muted playsinline preload="auto">
                    <source src="${TextUtils.htmlEncode(videoUrl)}" type="video/mp4">
                    Your browser does not support the video tag.
                </video>
                <script>
                    var video = document.getElementById('video');
                    var loadingOverlay = document.getElementById('loadingOverlay');
                    if (video) {
                        video.addEventListener('loadedmetadata', function() {
                            console.log('Video loadedmetadata');
                        });
                        video.addEventListener('canplay', function() {
                            console.log('Video canplay');
                            video.style.display = 'block';
                            loadingOverlay.style.display = 'none';
                            video.play();
                            if (window.Android) {
                                window.Android.onVideoReady();
                            }
                        });
                        video.addEventListener('playing', function() {
                            console.log('Video playing');
                        });
                        video.addEventListener('error', function(e) {
                            console.log('Video error: ' + e);
                        });
                    } else {
                        console.log('Video element not found on page load');
                    }
                </script>
            </body>
            </html>
        """.trimIndent()

        // Loaded with a null base URL and no history URL, so the page exists only as this
        // in-memory HTML.
        webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null)
    }

    private fun playVideo(webView: WebView) {
        webView.isHorizontalScrollBarEnabled = false
        webView.isVerticalScrollBarEnabled = false
        // The JavaScript result arrives as a JSON-encoded string, so an element that exists yields
        // the text "true".
        webView.evaluateJavascript("document.getElementById('video') != null") { result ->
            if (result == "true") {
                // Rewinds before playing, so every time the row becomes active again the preview
                // starts from the beginning.
                webView.evaluateJavascript("document.getElementById('video').currentTime = 0; document.getElementById('video').play();") { }
            } else {
                // Reached when the page has no video element. It takes the same blank-then-reload
                // path as onReceivedError.
                retryCount++
                isRetrying = true // Set retry state
                val holder = recyclerView?.findContainingViewHolder(webView) as? RecyclerMyAssetsViewHolder
                holder?.let { safeHolder ->
                    val position = safeHolder.adapterPosition
                    if (position != RecyclerView.NO_POSITION && position == currentlyPlayingPosition) {
                        webView.loadUrl("about:blank")
                        debounceHandler?.postDelayed({
                            reloadIfStillPlaying(webView, position, safeHolder.bindingDesign)
                        }, retryDelayMs)
                    }
                }
            }
        }
    }

    private fun showErrorState(webView: WebView) {
        val holder = recyclerView?.findContainingViewHolder(webView) as? RecyclerMyAssetsViewHolder
        holder?.let { safeHolder ->
            val position = safeHolder.adapterPosition
            if (position != RecyclerView.NO_POSITION && position == currentlyPlayingPosition) {
                retryCount++
                isRetrying = true // Set retry state
                webView.loadUrl("about:blank")
                debounceHandler?.postDelayed({
                    reloadIfStillPlaying(webView, position, safeHolder.bindingDesign)
                }, retryDelayMs)
            }
        }
    }

    private fun pauseVideo(webView: WebView) {
        // Runs asynchronously. In stopAllPlayback the WebView is destroyed immediately after this
        // call.
        webView.evaluateJavascript("document.getElementById('video').pause(); document.getElementById('video').currentTime = 0;") { }
    }

    /**
     * An inner class, so the bridge reads the adapter's current playback state at the time the
     * page calls it, not at the time the bridge was created.
     */
    inner class WebAppInterface {
        @JavascriptInterface
        fun onVideoReady() {
            // JavascriptInterface methods are called on a background thread, so the visibility
            // change is posted to the thumbnail view's thread. The row is looked up by the
            // position that is active when the call arrives.
            val holder = recyclerView?.findViewHolderForAdapterPosition(currentlyPlayingPosition) as? RecyclerMyAssetsViewHolder
            holder?.bindingDesign?.thumbnailImage?.post {
                holder.bindingDesign.thumbnailImage.visibility = View.GONE
            }
        }
    }
}
