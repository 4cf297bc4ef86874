/*
 * Shows the detail page of a market product. The heading, the description and an optional tutorial
 * link come from the fragment arguments. A paged list of gallery items is fetched through
 * ApiCallViewModel and drawn by GalleryDetailAdapter inside a scroll view. A scroll listener asks
 * for the next page when the bottom is near, and it picks which item's video plays from the item
 * whose centre sits in the middle half of the viewport. Items are bought either with Play Billing
 * (status "buy") or through a confirmation dialog. Billing results come back to this fragment's
 * BillingResultListener methods, which use the ids saved when the purchase flow started.
 */
package com.zalrotix.pro.pages

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.FragmentMarketDetailPageBinding
import com.zalrotix.pro.utils.achievements.AchievementManager
import com.zalrotix.pro.utils.api.LoginLogout
import com.zalrotix.pro.utils.assetStore.GalleryDetailAdapter
import com.zalrotix.pro.utils.assetStore.GalleryDetailPageRes
import com.zalrotix.pro.utils.assetStore.RecyclerAssetsViewHolder
import com.zalrotix.pro.utils.assetStore.RecyclerGalleryDetailHolder
import com.zalrotix.pro.utils.base.topBarHeight
import com.zalrotix.pro.utils.base64.TextFormatter
import com.zalrotix.pro.utils.detailPage.DetailPageInterface
import com.zalrotix.pro.utils.dialog.DialogInterface
import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils
import com.zalrotix.pro.utils.hideKeyboard.KeyboardUtil
import com.zalrotix.pro.utils.internetCheck.NetworkUtils
import com.zalrotix.pro.utils.originalApp.PlayStoreVerifier
import com.zalrotix.pro.utils.purchase.BillingManager
import com.zalrotix.pro.utils.purchase.BillingManagerOneTimePurchase
import com.zalrotix.pro.utils.purchase.BillingResultListener
import com.zalrotix.pro.utils.sharedpreference.Sp
import com.zalrotix.pro.utils.snackBar.SnackBarUtil
import com.zalrotix.pro.utils.viewModel.ApiCallViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

@AndroidEntryPoint(Fragment::class)
class MarketDetailPage : Hilt_MarketDetailPage(), BillingResultListener {
    /**
     * Non-null only from onCreateView until the end of onDestroyView. The binding getter throws
     * outside that window, so callbacks that can run late must check _binding instead.
     */
    internal var _binding: FragmentMarketDetailPageBinding? = null
    internal val binding get() = _binding!!
    private val viewModel: ApiCallViewModel by viewModels()
    /**
     * Assigned in onViewCreated before the scroll listener is registered. This matters because the
     * listener reads currentlyPlayingPosition and the playback methods from it.
     */
    internal lateinit var adapterOrder: GalleryDetailAdapter
    /**
     * This and the next two hooks are taken from the host activity in onAttach and cleared in
     * onDetach. Every use goes through ?., so a host without an interface simply skips that step.
     */
    private var detailPageInterface: DetailPageInterface? = null
    private var loginLogout: LoginLogout? = null
    private var dialog: DialogInterface? = null
    /**
     * Holds the coroutine launched for the latest delivered page. It is cancelled in
     * cleanupResources and in onDestroy.
     */
    private var job: Job? = null
    /**
     * The Play product id from the queried details, saved just before the purchase flow starts.
     * onPurchaseFailure sends it in its report. If the details are null, the value becomes the
     * text "null".
     */
    private var poppingProductID = ""
    /**
     * The store's own product id of the item being bought. onPurchaseSuccess uses it to ask for
     * the download link.
     */
    private var poppingId = ""
    /**
     * The 1-based page index sent to fetchGalleryDetail. The scroll listener raises it, the
     * failure observer lowers it, and getDetailPageData resets it to 1.
     */
    private var detailPageNo = 1
    /**
     * Once true, the scroll listener requests no more pages. Only getDetailPageData sets it back
     * to false.
     */
    private var isLastPage = false
    /**
     * Gate for paging: a next page is requested only while this is true. The request itself clears
     * it, so one scroll burst cannot ask for the same page twice.
     */
    var waitPagenation = false
    /**
     * The accumulated list of loaded items. getDetailPageData sets it to null so that the next
     * delivered page is treated as the first one.
     */
    var galleryDetailOverall: ArrayList<GalleryDetailPageRes>? = null

    @Inject
    lateinit var billingManagerTe: BillingManager

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var hapticFeedbackUtils: HapticFeedbackUtils

    @Inject
    lateinit var sp: Sp

    @Inject
    lateinit var billingManager: BillingManagerOneTimePurchase

    /**
     * Used when onPurchaseSuccess navigates to the achievements screen after the achievement
     * callback fires.
     */
    val navOptions = NavOptions.Builder()
        .setLaunchSingleTop(true) // Avoid multiple instances on back stack top
        .setRestoreState(true) // Restore the state of the fragment
        .setEnterAnim(R.anim.slide_in_right) // Enter animation for forward navigation
        .setExitAnim(R.anim.slide_out_left) // Exit animation for forward navigation
        .setPopEnterAnim(R.anim.slide_in_left) // Enter animation for backward navigation
        .setPopExitAnim(R.anim.slide_out_right) // Exit animation for backward navigation
        .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onStart() {
        super.onStart()

    }

    override fun onResume() {
        super.onResume()
        // Any keyboard left open by the previous screen is hidden each time the page returns to
        // the foreground.
        KeyboardUtil.hideKeyboard(
            requireContext(), binding.root
        )
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onStop() {
        super.onStop()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentMarketDetailPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Dismisses a payment-pending dialog and its loader animation that may still be showing
        // from an earlier view of this fragment.
        closePendingDialog()
        super.onViewCreated(view, savedInstanceState)

        // Both billing managers report to this fragment. cleanupResources and onDestroy remove it
        // again, so no callback reaches a fragment without a view.
        billingManager.setBillingResultListener(this)
        billingManagerTe.setBillingResultListener(this)

        val tutorial = arguments?.getString("tutorial")
        val heading = arguments?.getString("heading")
        // The raw description is parsed as HTML. A missing argument is turned into the text "null"
        // by toString before parsing.
        val description = TextFormatter.parseHtmlString(
            arguments?.getString("description").toString()
        )
        binding.subheading.text = description
        binding.gradientTextView.text = heading

        if (tutorial != null) {
            if (tutorial != "") {
                binding.tutorialVideo.visibility = View.VISIBLE
                binding.tutorialVideo.setOnClickListener {
                    hapticFeedbackUtils.triggerTapVibration()
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(tutorial)
                    )
                    startActivity(intent)
                }
            } else {
                binding.tutorialVideo.visibility = View.GONE
            }
        } else {
            binding.tutorialVideo.visibility = View.GONE
        }


        // The first page is requested before the loader is shown. The loader is hidden by the
        // success observer or the failure observer.
        getDetailPageData()
        showLoading()

        // Pushes the content below the top bar. It sets the layout params directly, so the new
        // height takes effect on the next layout pass.
        binding.safeSpaceTop.layoutParams.height = topBarHeight

        binding.closeButton.setOnClickListener {
            findNavController().popBackStack()
        }

        val detialRecycle = binding.detialRecycle
        detialRecycle.layoutManager =
            LinearLayoutManager(detialRecycle.context, LinearLayoutManager.VERTICAL, false)
        detialRecycle.hasFixedSize()

        // The click lambda receives the item and a status. It checks network first, then the
        // status. For "buy" it also checks the Play Store install and the login before billing
        // starts; any other status goes the gem route through a confirmation dialog.
        adapterOrder = GalleryDetailAdapter(
            sp,
            picasso,
            viewModel,
            dialog, onClick = { design, item, status ->
                hapticFeedbackUtils.triggerTapVibration()
                if (NetworkUtils.isNetworkConnected(requireContext())) {
                    if (status == "buy") {
                        if (PlayStoreVerifier.isAppInstalledFromPlayStore(requireContext())) {
                            // A null or empty stored userId counts as not logged in, so the login
                            // sheet is shown instead of billing.
                            if (sp.getStringData("userId") == null || sp.getStringData("userId") == "") {
                                dialog?.showLoginSheet()
                            } else {
                                // The billing client must be ready before product details are
                                // queried. Both ids are saved before the flow launches because the
                                // result arrives later in onPurchaseSuccess or onPurchaseFailure.
                                billingManager.initBillingClient {
                                    billingManager.queryProductDetails(item.productGoogleId) { product ->
                                        poppingProductID = product?.productId.toString()
                                        poppingId = item.productId
                                        billingManager.launchPurchaseFlow(requireActivity(), product)
                                    }
                                }
                            }
                        } else {
                            SnackBarUtil.showSnackBar(
                                requireView(),
                                getString(R.string.app_not_installed_message)
                            )
                        }
                    } else {
                        // Only the first callback (the "yes" answer) does work. The other two
                        // callbacks are empty.
                        dialog?.conformationDialog(binding.root,
                            getString(R.string.purchase_asset),
                            getString(R.string.are_you_sure_purchase),
                            {
                                // Without a stored userId the confirmation does nothing. Otherwise
                                // the item's gem cost is sent with the request for the download
                                // link.
                                sp.getStringData("userId")?.let { userId ->
                                    viewModel.getDownloadLinkV2(
                                        item.productId.toString(), userId, item.gemCost
                                    ) {
                                        // The achievement is reported on every response, before
                                        // the returned link is checked.
                                        AchievementManager.userAssetGrabbed(requireActivity(),
                                            binding.root,
                                            picasso,
                                            callback = {

                                            })
                                        // A non-empty link means a fresh purchase: it is announced
                                        // and shared. An empty link is shown as already owned.
                                        if (it.isNotEmpty()) {
                                            SnackBarUtil.showSnackBar(
                                                requireView(), getString(R.string.purchase_success)
                                            )
                                            shareDownloadUrl(it)
                                        } else {
                                            SnackBarUtil.showSnackBar(
                                                requireView(), getString(R.string.already_owned)
                                            )
                                        }
                                    }
                                }
                            },
                            {},
                            {},
                            getString(R.string.yes),
                            getString(R.string.no))
                    }
                } else {
                    SnackBarUtil.showSnackBar(
                        requireView(), getString(R.string.internet_is_required)
                    )
                }
            })
        detialRecycle.adapter = adapterOrder
        // The outer scroll view does the scrolling. That is why paging and video selection listen
        // to binding.scrolling rather than to the RecyclerView.
        detialRecycle.isNestedScrollingEnabled = false

        // Runs the scroll logic once after the first layout, so a video can start before the user
        // scrolls. The listener removes itself first so it fires only once.
        binding.detialRecycle.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.detialRecycle.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    scrollChangedListener.onScrollChanged()
                }
            })

        binding.scrolling.viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)

        // A page handed to an earlier view of this page comes again to the new observer; it is
        // skipped, as the list is loaded again from page 1.
        val shownPage = viewModel.liveGalleryDetailSuccess.value
        viewModel.liveGalleryDetailSuccess.observe(viewLifecycleOwner,
            Observer { galleryDetail: ArrayList<GalleryDetailPageRes> ->
                if (galleryDetail === shownPage) return@Observer
                // Each delivered page is handled in its own coroutine on the main thread, and job
                // keeps the latest one.
                job = CoroutineScope(Dispatchers.Main).launch {
                    // The first page fills the list, later pages are appended to it; then the
                    // next page may be requested.
                    showMobileAssets(galleryDetail)
                }
            })

        // Failures are acted on only while the fragment is at least STARTED.
        viewModel.liveGalleryDetailFail.observe(viewLifecycleOwner,
            Observer { galleryRes: Boolean ->
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    // A failed later page load undoes the page increment and stops all further
                    // paging. That failure is taken as the end of the list, not as something to retry.
                    hideLoading()
                    if (detailPageNo > 1) {
                        // For example, if page 3 fails, detailPageNo drops back to 2 and paging
                        // stops. A failed first page only hides the loader, and waitPagenation
                        // stays false as getDetailPageData left it.
                        detailPageNo--
                        isLastPage = true
                    }
                }
            })

        handleSystemBackPress()
    }

    /**
     * Resets every paging field before the request so that the result starts a fresh list. Calling
     * this again reloads the list from page 1.
     */
    private fun getDetailPageData() {
        galleryDetailOverall = null
        detailPageNo = 1
        isLastPage = false
        waitPagenation = false
        // The product id comes from the arguments. A missing value is sent as the text "null".
        viewModel.fetchGalleryDetail(
            arguments?.getString("productId").toString(),
            detailPageNo,
            billingManager,
            sp.getStringData("userId")
        )
    }

    /**
     * One listener serves two jobs: requesting the next page and choosing the playing video.
     * _binding?.let makes it a no-op after the view is gone.
     */
    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        _binding?.let { binding ->
            val view =
                binding.scrolling.getChildAt(binding.scrolling.childCount - 1)
            // The last child of the scroll view is its content, so diff is the pixel distance left
            // below the visible area. For example, a content bottom of 5000 with height 1800 and
            // scrollY 2400 gives 800, which is within 1000 and triggers a request.
            val diff =
                view.bottom - (binding.scrolling.height + binding.scrolling.scrollY)

            if (waitPagenation && diff <= 1000 && !isLastPage) {
                if (NetworkUtils.isNetworkConnected(requireContext())) {
                    detailPageNo = detailPageNo + 1
                    // Clearing the gate here stops further scroll events from asking again until
                    // waitPagenation is set back to true.
                    waitPagenation = false

                    viewModel.fetchGalleryDetail(
                        arguments?.getString("productId").toString(),
                        detailPageNo,
                        billingManager,
                        sp.getStringData("userId")
                    )
                } else {
                    // When offline, detailPageNo is left unchanged, so the same page is tried
                    // again on a later scroll.
                    SnackBarUtil.showSnackBar(
                        requireView(), getString(R.string.internet_is_required)
                    )
                }
            }

            val scrollViewHeight = binding.scrolling.height
            val scrollViewTop = binding.scrolling.scrollY
            val scrollViewBottom = scrollViewTop + scrollViewHeight
            // The viewport centre in content coordinates. For example, height 2000 and scrollY
            // 1000 give a centre of 2000.
            val scrollViewCenterY = (scrollViewTop + scrollViewBottom) / 2f

            // The centre band is the middle half of the viewport. With the numbers above, it runs
            // from 1500 to 2500.
            val centerLineHeightPx = scrollViewHeight * 0.5f
            val centerLineTop = scrollViewCenterY - centerLineHeightPx / 2f
            val centerLineBottom = scrollViewCenterY + centerLineHeightPx / 2f

            val location = IntArray(2)
            binding.scrolling.getLocationOnScreen(location)
            // The scroll view's top on screen, used to convert an item's screen rectangle into
            // content coordinates.
            val scrollViewTopScreen = location[1]

            val linearLayoutManager = binding.detialRecycle.layoutManager as? LinearLayoutManager

            linearLayoutManager?.let { layoutManager ->
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                if (firstVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition != RecyclerView.NO_POSITION) {

                    // The playing item keeps its video while its centre stays inside the band, so
                    // small scrolls do not restart playback.
                    var itemAtCenter = false
                    val currentlyPlayingPosition = adapterOrder.currentlyPlayingPosition
                    if (currentlyPlayingPosition != RecyclerView.NO_POSITION) {
                        // This returns null when that position is not laid out. In that case the
                        // check fails and a new item is searched for.
                        val currentPlayingHolder = binding.detialRecycle.findViewHolderForAdapterPosition(currentlyPlayingPosition)
                        if (currentPlayingHolder is RecyclerGalleryDetailHolder) {
                            val itemView = currentPlayingHolder.bindingDesign.root
                            val itemLocation = Rect()
                            itemView.getGlobalVisibleRect(itemLocation)
                            val itemCenterYScreen = (itemLocation.top + itemLocation.bottom) / 2f
                            // Converts screen to content coordinates. For example, an item centre
                            // of 900 on screen, with the scroll view top at 200 on screen and
                            // scrollY 1000, gives 1700, which falls inside a 1500–2500 band.
                            val itemCenterYRelativeToScrollViewContent = itemCenterYScreen - scrollViewTopScreen + scrollViewTop
                            if (itemCenterYRelativeToScrollViewContent >= centerLineTop && itemCenterYRelativeToScrollViewContent <= centerLineBottom) {
                                itemAtCenter = true
                            }
                        }
                    }

                    if (!itemAtCenter) {
                        var visibleItemAtCenter = RecyclerView.NO_POSITION
                        // Visible items are scanned from the top down. The first one whose centre
                        // lies in the band and which has on-screen height wins.
                        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                            val viewHolder = binding.detialRecycle.findViewHolderForAdapterPosition(i)
                            if (viewHolder is RecyclerGalleryDetailHolder) {
                                val adapterPosition = viewHolder.adapterPosition
                                if (adapterPosition != RecyclerView.NO_POSITION) {
                                    val itemView = viewHolder.bindingDesign.root
                                    val itemLocation = Rect()
                                    itemView.getGlobalVisibleRect(itemLocation)

                                    val itemCenterY = (itemLocation.top + itemLocation.bottom) / 2f
                                    val itemCenterYRelativeToScrollView = itemCenterY - scrollViewTopScreen + scrollViewTop


                                    // The item's screen rectangle is clipped to the scroll view's
                                    // screen bounds. An item with zero clipped height is never
                                    // chosen.
                                    val visibleTop = max(itemLocation.top, scrollViewTopScreen)
                                    val visibleBottom = min(itemLocation.bottom, scrollViewTopScreen + binding.scrolling.height)
                                    val visibleHeight = max(0, visibleBottom - visibleTop)


                                    if (itemCenterYRelativeToScrollView >= centerLineTop &&
                                        itemCenterYRelativeToScrollView <= centerLineBottom &&
                                        visibleHeight > 0
                                    ) {

                                        visibleItemAtCenter = adapterPosition
                                        break
                                    }
                                }
                            }
                        }

                        // If no item qualifies, all playback stops, so no video keeps running
                        // off-centre.
                        if (visibleItemAtCenter != RecyclerView.NO_POSITION) {
                            adapterOrder.getItemAtPosition(visibleItemAtCenter)
                            adapterOrder.playVideoAtPosition(visibleItemAtCenter)
                        } else {
                            adapterOrder.stopAllPlayback()
                        }
                    }
                }
            }
        }
    }

    /**
     * Back closes the login sheet first, then the confirmation dialog, and only then leaves the
     * page. The callback is bound to viewLifecycleOwner, so it is removed along with the view.
     */
    private fun handleSystemBackPress() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (dialog?.isLoginShowing() == true) {
                        dialog?.closeLoginSheet()
                    } else if (dialog?.isConformationDialogShowing() == true) {
                        dialog?.closeConformationDialog()
                    } else {
                        findNavController().popBackStack()
                    }
                }
            })
    }

    /**
     * Swaps the loader for the list. The observers call it once a page request settles.
     */
    internal fun hideLoading() {
        binding.detialRecycle.visibility = View.VISIBLE
        binding.loader.visibility = View.GONE
    }

    private fun showLoading() {
        binding.detialRecycle.visibility = View.GONE
        binding.loader.visibility = View.VISIBLE
    }

    /**
     * Puts the link on the clipboard and also offers it through the system share chooser.
     */
    private fun shareDownloadUrl(downloadUrl: String) {
        val clipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Canva Template Url", downloadUrl)
        clipboard.setPrimaryClip(clip)

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, downloadUrl)
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Canva Template Url")
        requireContext().startActivity(Intent.createChooser(shareIntent, "Share via"))
    }

    /**
     * Called from onDestroyView while the binding still exists. It stops image loads tagged
     * "assetsStore", empties the item web view containers and the list, unregisters the billing
     * listeners, cancels the job, clears the purchase ids and removes both observers.
     */
    private fun cleanupResources() {
        val adapterD = binding.detialRecycle.adapter
        if (adapterD is GalleryDetailAdapter) {
            picasso.cancelTag("assetsStore")
            for (i in 0 until binding.detialRecycle.childCount) {
                val holder =
                    binding.detialRecycle.findViewHolderForAdapterPosition(
                        i
                    )

                when (holder) {
                    is RecyclerGalleryDetailHolder -> {
                        holder.bindingDesign.webViewContainer.removeAllViews()
                    }
                }
            }

            // An empty list is submitted so the adapter holds no items once the view is gone.
            adapterD.submitList(arrayListOf())
        }

        billingManager.setBillingResultListener(null)
        billingManagerTe.setBillingResultListener(null)
        job?.cancel()
        job = null
        poppingProductID = ""
        poppingId = ""
        picasso.cancelTag("assetsStore")
        viewModel.liveGalleryDetailFail.removeObservers(viewLifecycleOwner)
        viewModel.liveGalleryDetailSuccess.removeObservers(viewLifecycleOwner)
    }

    /**
     * Runs after a Play purchase completes. It closes the pending dialog and reports the
     * achievement, whose callback opens the achievements screen. It then fetches the download link
     * for the item saved in poppingId.
     */
    override fun onPurchaseSuccess(purchase: Purchase) {
        closePendingDialog()
        SnackBarUtil.showSnackBar(binding.root, getString(R.string.purchase_success))
        AchievementManager.userAssetGrabbed(requireActivity(), binding.root, picasso, callback = {
            findNavController().navigate(
                R.id.achievements, null, navOptions
            )
        })
        sp.getStringData("userId")?.let { userId ->
            viewModel.getDownloadLinkV2(poppingId, userId, 0) {
                if (it.isNotEmpty()) {
                    shareDownloadUrl(it)
                } else {
                    SnackBarUtil.showSnackBar(
                        requireView(), getString(R.string.already_owned)
                    )
                }
            }
        }
    }

    /**
     * Shown when a payment is still in progress. It fills the dialog text, loads its image with
     * the "assetsStore" tag so cleanup can cancel the load, shows the dialog and starts the loader
     * animation.
     */
    override fun onPurchasePending(purchase: Purchase) {
        binding.paymentProcessing.reportSubTitle.text =
            requireContext().getString(R.string.payment_pending)
        binding.paymentProcessing.heading.text =
            requireContext().getString(R.string.payment_processing)

        val image =
            "https://blogger.googleusercontent.com/img/b/R29vZ2xl/AVvXsEiJ8B_6rgo7Szu-Y2MDaPtnE4uXn0rZvbir6PCF60suFDse_TeiRUvTnu0WbGekrlnDBLpcmaQVcQ4V2zAoyfY1juMMSPrJr3_0TPp-3JkyFi_UNh-745Bt479xKhUa6C429fDlgwi9di4BYLg7WUJ3D6V7bBQyKR9ESWGNwtWTybIg5eyvKwD5ay0TPJk/s512/processing_payment.png"
        picasso.load(image).tag("assetsStore").into(binding.paymentProcessing.previewImg, object : Callback {
            override fun onSuccess() {
                // The image fades in over 300 ms, and fillAfter keeps it fully visible afterwards.
                val fadeIn = AlphaAnimation(0f, 1f)
                fadeIn.duration = 300
                fadeIn.fillAfter = true
                binding.paymentProcessing.previewImg.startAnimation(fadeIn)
            }

            override fun onError(e: Exception?) {
            }
        })

        dialog?.showDialog(binding.paymentProcessing.dialogPaymentPending)
        binding.paymentProcessing.iphoneLoaderPayment.playAnimation()
    }

    /**
     * Undoes onPurchasePending and may be called even when nothing is showing. With no dialog hook
     * present, only the animation is cancelled.
     */
    fun closePendingDialog() {
        dialog?.dismissDialog(binding.paymentProcessing.dialogPaymentPending)
        binding.paymentProcessing.iphoneLoaderPayment.cancelAnimation()
    }

    override fun onPurchaseFailure(errorCode: Int) {
        closePendingDialog()

        // Three codes get a snackbar and a fixed status text. Any other code, say 6, becomes
        // "error 6" with no snackbar.
        val statusUpdate = when (errorCode) {
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                SnackBarUtil.showSnackBar(binding.root, getString(R.string.payment_canceled))
                "cancelled"
            }

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                SnackBarUtil.showSnackBar(binding.root, getString(R.string.already_owned))
                "Already owned"
            }

            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                SnackBarUtil.showSnackBar(binding.root, getString(R.string.payment_failed))
                "failed"
            }

            else -> {
                "error $errorCode"
            }
        }
        // With no purchase available, orderId and purchaseToken both carry the status text. The
        // report is tied to the Play product id saved in poppingProductID.
        val orderData = JSONObject().apply {
            put("orderId", statusUpdate)
            put("purchaseToken", statusUpdate)
            put("productId", poppingProductID)
            put("creditsPurchased", "Asset Purchase")
            put("userId", sp.getStringData("userId"))
            put("errorCode", errorCode)
        }
        val requestBody = orderData.toString().toRequestBody(
            "application/json".toMediaTypeOrNull()
        )
        // The server's reply to the failure report is ignored.
        viewModel.purchaseSuccessful(requestBody) {}
    }

    /**
     * cleanupResources and the later steps still use binding, so _binding is cleared last.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cleanupResources()
        closePendingDialog()
        binding.detialRecycle.adapter = null
        binding.scrolling.viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
        _binding = null
    }

    /**
     * Cancels the job and clears the billing listeners again. This covers the fragment being
     * destroyed after its view; setting them to null twice has no further effect.
     */
    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
        job = null
        billingManager.setBillingResultListener(null)
        billingManagerTe.setBillingResultListener(null)
    }

    /**
     * The host activity may implement any of the three interfaces. Each one is checked on its own,
     * and those it does not implement stay null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DetailPageInterface) {
            detailPageInterface = context
        }

        if (context is DialogInterface) {
            dialog = context
        }

        if (context is LoginLogout) {
            loginLogout = context
        }
    }

    /**
     * Drops the activity references so the fragment does not keep them after it is detached.
     */
    override fun onDetach() {
        super.onDetach()
        detailPageInterface = null
        dialog = null
        loginLogout = null
    }
}
