/*
 * A RecyclerView adapter shows gallery cards (thumbnail, heading, description, buy button and
 * gem-cost button) and plays at most one looping, muted video at a time inside a WebView added to
 * the visible card. Items arrive through submitList into an AsyncListDiffer, and onBindViewHolder
 * resets every card to its thumbnail state and routes clicks to the onClick callback with the tag
 * "buy" or "gem". playVideoAtPosition debounces for 300 ms on a main-looper Handler, then
 * stopAllPlayback tears down the previous WebView, createWebView builds a new one and loadVideo
 * injects an HTML page. onPageFinished triggers playVideo, and the page's canplay event calls back
 * through the JavaScript bridge to hide the thumbnail; load failures schedule reloadIfStillPlaying
 * after one second. All of this shares the playing position, the playing WebView and the loading
 * and retry flags, and the Handler exists only between attach and detach, so play requests outside
 * that window are silently dropped.
 */
package com.zalrotix.pro.utils.assetStore

import android.annotation.SuppressLint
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
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.GalleryDetailDesignBinding
import com.zalrotix.pro.utils.base.userCredits
import com.zalrotix.pro.utils.dialog.DialogInterface
import com.zalrotix.pro.utils.sharedpreference.Sp
import com.zalrotix.pro.utils.snackBar.SnackBarUtil
import com.zalrotix.pro.utils.viewModel.ApiCallViewModel

/**
 * The lint suppression covers the JavaScript setting in createWebView; onClick receives the card's
 * binding, its item and an action tag, which is "buy" or "gem".
 */
@SuppressLint("SetJavaScriptEnabled")
class GalleryDetailAdapter(
    private val sp: Sp,
    private val picasso: Picasso,
    private val viewModel: ApiCallViewModel,
    private val dialog: DialogInterface?,
    private val onClick: (GalleryDetailDesignBinding, GalleryDetailPageRes, String) -> Unit
) : RecyclerView.Adapter<RecyclerGalleryDetailHolder>() {

    /**
     * Set in onCreateViewHolder and used by createWebView and the snackbar text lookup, so it is
     * only usable once at least one holder has been created.
     */
    private lateinit var context: Context

    /**
     * Both checks use plain equality, so an item whose contents change counts as a different item
     * and is dispatched as a remove plus an insert rather than a change.
     */
    private val itemDifferCallback = object : DiffUtil.ItemCallback<GalleryDetailPageRes>() {
        override fun areItemsTheSame(oldItem: GalleryDetailPageRes, newItem: GalleryDetailPageRes): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: GalleryDetailPageRes, newItem: GalleryDetailPageRes): Boolean {
            return oldItem == newItem
        }
    }
    /**
     * The differ computes diffs off the main thread and notifies this adapter; its currentList is
     * the list every position lookup below reads.
     */
    private val itemDiffer = AsyncListDiffer(this, itemDifferCallback)

    /**
     * -1 means nothing is playing; outside code can read it but only this adapter changes it.
     */
    var currentlyPlayingPosition = -1
        private set

    /**
     * Incremented on every failed load and reset to 0 when a new playback starts or playback
     * stops.
     */
    private var retryCount = 0
    private var debounceHandler: Handler? = null
    private var debounceRunnable: Runnable? = null
    /**
     * True from the start of a video load until onPageFinished or onReceivedError fires for that
     * WebView.
     */
    private var isLoadingWebView = false
    /**
     * Lets playVideoAtPosition ignore repeated requests for the row that is already loaded and
     * playing.
     */
    private var lastPlayedPosition = -1
    private var currentlyPlayingWebView: WebView? = null
    private var recyclerView: RecyclerView? = null

    private val retryDelayMs = 1000L
    /**
     * While true, onPageFinished does not start playback, so the about:blank page loaded during a
     * retry never gets playVideo called on it.
     */
    private var isRetrying = false

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        // The Handler is created here and cleared on detach; every postDelayed uses a safe call,
        // so posts made while detached do nothing.
        debounceHandler = Handler(Looper.getMainLooper())
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // The WebView is destroyed without being removed from its container; detaching also
        // cancels any pending debounced start and scheduled retries.
        currentlyPlayingWebView?.destroy()
        currentlyPlayingWebView = null
        currentlyPlayingPosition = -1
        lastPlayedPosition = -1
        debounceHandler?.removeCallbacksAndMessages(null)
        debounceHandler = null
        this.recyclerView = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerGalleryDetailHolder {
        context = parent.context
        val binding = GalleryDetailDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecyclerGalleryDetailHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerGalleryDetailHolder, position: Int) {
        val item = itemDiffer.currentList[position]
        holder.bindingDesign.apply {
            // Removing the views does not destroy the WebView or reset the playing state;
            // currentlyPlayingWebView keeps pointing at it until stopAllPlayback runs.
            webViewContainer.removeAllViews() // Clear container to avoid duplicate WebViews
            webViewContainer.visibility = View.GONE // Hide container
            thumbnailImage.visibility = View.VISIBLE // Show thumbnail

            // Load thumbnail
            if (item?.thumbnail != null && item.thumbnail != "") {
                // A null or empty thumbnail skips loading, so a recycled ImageView keeps the image
                // it last showed.
                picasso.load(item.thumbnail).into(thumbnailImage)
            }

            // Only the free product ID hides the buy button; the gem button stays clickable for
            // every item.
            if (item.productId == "free_no_money"){
                buy.visibility = View.GONE
            } else {
                buy.visibility = View.VISIBLE
            }

            // Selected state is what allows a marquee-ellipsized TextView to scroll, if the layout
            // uses one.
            heading.isSelected = true
            description.isSelected = true

            heading.text = item.heading
            description.text = item.description
            buy.text = item.priceAmount
            gemCost.text = item.gemCost.toString()

            buy.setOnClickListener {
                onClick(holder.bindingDesign, item!!, "buy")
            }

            gemCost.setOnClickListener {
                // A non-empty stored userId counts as logged in; with no userId and a null dialog
                // the tap does nothing.
                if (sp.getStringData("userId") != null && sp.getStringData("userId") != "") {
                    // Equal credits are enough: with 50 credits a cost of 50 sends "gem", while a
                    // cost of 51 shows the snackbar.
                    if (userCredits >= item.gemCost) {
                        onClick(holder.bindingDesign, item!!, "gem")
                    } else {
                        SnackBarUtil.showSnackBar(
                            root,
                            context.getString(R.string.insufficient_credits)
                        )
                    }
                } else {
                    dialog?.showLoginSheet()
                }
            }
        }

    }

    override fun onViewDetachedFromWindow(holder: RecyclerGalleryDetailHolder) {
        super.onViewDetachedFromWindow(holder)
        // The position may be NO_POSITION (-1) after removal; when nothing is playing the current
        // position is also -1, so stopAllPlayback then runs and only resets the fields.
        val position = holder.adapterPosition
        if (position == currentlyPlayingPosition) {
            stopAllPlayback() // Stop playback for the currently playing item
        }
        holder.bindingDesign.apply {
            webViewContainer.removeAllViews() // Clear container
            webViewContainer.visibility = View.GONE // Hide container
            thumbnailImage.visibility = View.VISIBLE // Show thumbnail
            // The thumbnail is reloaded so the card shows it again the next time it is attached.
            if (position != RecyclerView.NO_POSITION) {
                picasso.load(itemDiffer.currentList[position].thumbnail).into(thumbnailImage)
            }
        }
    }

    override fun getItemCount(): Int = itemDiffer.currentList.size

    /**
     * The diff runs asynchronously, so getItemCount and position lookups change only once it
     * completes.
     */
    fun submitList(list: ArrayList<GalleryDetailPageRes>) {
        itemDiffer.submitList(list)
    }

    fun playVideoAtPosition(position: Int) {
        // The early return needs the same row, a live WebView and a finished load; while a page is
        // still loading, a repeat call restarts the debounce instead.
        if (position == lastPlayedPosition && currentlyPlayingWebView != null && !isLoadingWebView) {
            return // Prevent playback restart for same position if already playing
        }

        // This cancels every pending message on the Handler, including a scheduled retry reload as
        // well as an earlier debounced start.
        debounceHandler?.removeCallbacksAndMessages(null)
        debounceRunnable = Runnable {
            // The check runs again when the delay fires, because playback may have started or
            // stopped during the 300 ms.
            if (position == currentlyPlayingPosition && currentlyPlayingWebView != null) {
                return@Runnable // Skip if already playing
            }

            // Playback stops before the holder is looked up, so a request for a row that is off
            // screen leaves nothing playing.
            stopAllPlayback()

            val holder =
                recyclerView?.findViewHolderForAdapterPosition(position) as? RecyclerGalleryDetailHolder
                    ?: return@Runnable

            val webView = createWebView()
            holder.bindingDesign.webViewContainer.addView(webView)
            holder.bindingDesign.webViewContainer.visibility = View.VISIBLE
            // The page starts under a black overlay; the thumbnail is hidden only when the page
            // reports onVideoReady.
            holder.bindingDesign.thumbnailImage.visibility = View.VISIBLE // Keep thumbnail until ready

            isLoadingWebView = true
            retryCount = 0
            isRetrying = false
            loadVideo(webView, itemDiffer.currentList[position].videoUrl, holder.bindingDesign)
            // The state is set after loadVideo, which is fine because onPageFinished fires later
            // on the main thread and sees the new position.
            currentlyPlayingWebView = webView
            currentlyPlayingPosition = position
            lastPlayedPosition = position
        }
        // For calls at 0, 100 and 250 ms, only the last one runs, at 550 ms.
        debounceHandler?.postDelayed(debounceRunnable!!, 300L) // Debounce playback start
    }

    fun stopAllPlayback() {
        // If the playing row's holder can't be found, the WebView is neither paused nor removed
        // here; only the fields below are reset.
        val holder = if (currentlyPlayingPosition != RecyclerView.NO_POSITION) {
            recyclerView?.findViewHolderForAdapterPosition(currentlyPlayingPosition) as? RecyclerGalleryDetailHolder
        } else null
        holder?.let {
            val position = it.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                currentlyPlayingWebView?.let { webView ->
                    pauseVideo(webView)
                    it.bindingDesign.webViewContainer.removeView(webView)
                    webView.destroy()
                }
                it.bindingDesign.webViewContainer.visibility = View.GONE
                it.bindingDesign.thumbnailImage.visibility = View.VISIBLE
                // The thumbnail is reloaded for the row that was playing, so it replaces the video
                // frame.
                picasso.load(itemDiffer.currentList[position].thumbnail)
                    .into(it.bindingDesign.thumbnailImage)
            }
        }
        currentlyPlayingWebView = null
        currentlyPlayingPosition = -1
        lastPlayedPosition = -1
        isLoadingWebView = false
        retryCount = 0
        isRetrying = false
    }

    /**
     * A delayed retry reloads only while this WebView still plays that row, and the row still
     * exists; otherwise a newer playback owns the retry state.
     */
    private fun reloadIfStillPlaying(webView: WebView, position: Int, binding: GalleryDetailDesignBinding) {
        val item = getItemAtPosition(position)
        if (webView === currentlyPlayingWebView && position == currentlyPlayingPosition && item != null) {
            loadVideo(webView, item.videoUrl, binding)
            // The flag is cleared after the reload begins; that load's onPageFinished arrives
            // later, so it will call playVideo.
            isRetrying = false
        }
    }

    fun getItemAtPosition(position: Int): GalleryDetailPageRes? {
        // Positions outside 0 until size return null, for example position 5 in a five-item list.
        return if (position >= 0 && position < itemDiffer.currentList.size) {
            itemDiffer.currentList[position]
        } else {
            null
        }
    }

    /**
     * A new WebView is built for every playback and is never reused after stopAllPlayback destroys
     * it.
     */
    private fun createWebView(): WebView {
        return WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setLayerType(View.LAYER_TYPE_HARDWARE, null) // Enable hardware acceleration
            setBackgroundColor(Color.BLACK) // Set background to black
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                // This allows video.play() to start from script without a tap, which the muted
                // autoplay page depends on.
                mediaPlaybackRequiresUserGesture = false
                allowFileAccess = true
                allowContentAccess = true
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
            // The page reaches this object as window.Android and calls onVideoReady once the video
            // can play.
            addJavascriptInterface(WebAppInterface(), "Android")
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    // Keep thumbnail visible until video is ready
                }

                // The holder lookup makes sure the WebView still sits in the row marked as playing
                // before starting the video.
                override fun onPageFinished(view: WebView, url: String?) {
                    isLoadingWebView = false
                    if (!isRetrying) { // Only play if not retrying
                        val holder =
                            recyclerView?.findContainingViewHolder(view) as? RecyclerGalleryDetailHolder
                        holder?.let {
                            val position = it.adapterPosition
                            if (position == currentlyPlayingPosition) {
                                playVideo(view)
                            }
                        }
                    }
                }

                // This overload is called for failed requests of any resource the page makes, not
                // only the main document, and each failure counts as one retry.
                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError
                ) {
                    isLoadingWebView = false
                    retryCount++
                    isRetrying = true
                    val holder =
                        recyclerView?.findContainingViewHolder(view) as? RecyclerGalleryDetailHolder
                    holder?.let {
                        val position = it.adapterPosition
                        if (position != RecyclerView.NO_POSITION && position == currentlyPlayingPosition) {
                            // Retry loading the video after a delay
                            view.loadUrl("about:blank")
                            debounceHandler?.postDelayed({
                                // The position and binding are captured now, and the reload
                                // happens only if this WebView still plays that row one second
                                // later.
                                reloadIfStillPlaying(view, position, it.bindingDesign)
                            }, retryDelayMs)
                        }
                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    // Returning false lets the WebView load every navigation itself.
                    return false
                }
            }
        }
    }

    private fun loadVideo(webView: WebView, videoUrl: String, binding: GalleryDetailDesignBinding
    ) {
        // Escape the URL so it cannot break out of the src attribute
        val encodedUrl = TextUtils.htmlEncode(videoUrl ?: "")
        // The overlay hides the video until canplay; loop, muted and playsinline let it autoplay
        // in place, and the bridge call tells Android to hide the thumbnail.
        val htmlData = """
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
                    <source src="$encodedUrl" type="video/mp4">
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
        // With no base URL, a relative videoUrl has nothing to resolve against, so the page needs
        // an absolute address.
        webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null)
    }

    /**
     * This runs from onPageFinished and rewinds the video to 0 before playing, even if canplay has
     * already started it.
     */
    private fun playVideo(webView: WebView) {
        webView.isHorizontalScrollBarEnabled = false
        webView.isVerticalScrollBarEnabled = false
        webView.evaluateJavascript(
            "document.getElementById('video') != null"
        ) { result ->
            if (result == "true") {
                webView.evaluateJavascript(
                    "document.getElementById('video').currentTime = 0; document.getElementById('video').play();"
                ) {}
            } else {
                retryCount++
                isRetrying = true
                val holder =
                    recyclerView?.findContainingViewHolder(webView) as? RecyclerGalleryDetailHolder
                holder?.let {
                    val position = it.adapterPosition
                    if (position != RecyclerView.NO_POSITION && position == currentlyPlayingPosition) {
                        // Retry loading the video after a delay
                        webView.loadUrl("about:blank")
                        debounceHandler?.postDelayed({
                            reloadIfStillPlaying(webView, position, it.bindingDesign)
                        }, retryDelayMs)
                    }
                }
            }
        }
    }

    /**
     * For the playing row, this schedules the same one-second reload that the error paths use.
     */
    private fun showErrorState(webView: WebView) {
        val holder = recyclerView?.findContainingViewHolder(webView) as? RecyclerGalleryDetailHolder
        holder?.let {
            val position = it.adapterPosition
            if (position != RecyclerView.NO_POSITION && position == currentlyPlayingPosition) {
                retryCount++
                isRetrying = true
                webView.loadUrl("about:blank")
                debounceHandler?.postDelayed({
                    reloadIfStillPlaying(webView, position, it.bindingDesign)
                }, retryDelayMs)
            }
        }
    }

    /**
     * The video is paused and rewound just before stopAllPlayback removes and destroys the
     * WebView.
     */
    private fun pauseVideo(webView: WebView) {
        webView.evaluateJavascript(
            "document.getElementById('video').pause(); document.getElementById('video').currentTime = 0;"
        ) {}
    }

    inner class WebAppInterface {
        @JavascriptInterface
        fun onVideoReady() {
            recyclerView?.findViewHolderForAdapterPosition(currentlyPlayingPosition)?.let { holder ->
                if (holder is RecyclerGalleryDetailHolder) {
                    holder.bindingDesign.thumbnailImage?.post {
                        holder.bindingDesign.thumbnailImage.visibility = View.GONE
                    }
                }
            }
        }
    }
}
