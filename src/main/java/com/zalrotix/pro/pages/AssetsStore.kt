/*
 * Shows a store of downloadable design assets: a looping demo video and a list whose items can be
 * bought through Google Play billing or with in-app gems. The list is requested from
 * ApiCallViewModel when the view is created and arrives through mobileAssetsLiveData, which feeds
 * showMobileAssets. A Play purchase starts from the adapter's click callback. That callback stores
 * the product ID and item ID in fields so the BillingResultListener callbacks can later fetch the
 * download link or report the failure to the server. Host-activity interfaces are captured in
 * onAttach and dropped in onDetach, and view-bound resources are released in onDestroyView before
 * the binding is cleared.
 */
package com.zalrotix.pro.pages

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.android.material.transition.MaterialContainerTransform
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.FragmentAssetsStoreBinding
import com.zalrotix.pro.utils.api.LoginLogout
import com.zalrotix.pro.utils.assetStore.MobileAssetsAdapter
import com.zalrotix.pro.utils.assetStore.RecyclerAssetsViewHolder
import com.zalrotix.pro.utils.base.pageMobileAssets
import com.zalrotix.pro.utils.base.topBarHeight
import com.zalrotix.pro.utils.blurLayout.GradientBlurEffect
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class AssetsStore : Hilt_AssetsStore(), BillingResultListener {
    private var _binding: FragmentAssetsStoreBinding? = null
    /**
     * Non-null only from onCreateView until the end of onDestroyView; reading binding outside that
     * window throws because of the !! assertion.
     */
    private val binding get() = _binding!!
    private val viewModel: ApiCallViewModel by viewModels()

    @Inject
    lateinit var sp: Sp

    @Inject
    lateinit var picasso: Picasso

    /**
     * Each of these is set only when the host activity implements the matching interface, so any
     * of them may stay null; the uses of dialog here go through safe calls.
     */
    private var detailPageInterface: DetailPageInterface? = null
    private var dialog: DialogInterface? = null
    private var loginLogout: LoginLogout? = null
    /**
     * Holds the coroutine most recently launched by the LiveData observer; it is cancelled in
     * cleanupResources and again in onDestroy.
     */
    private var job: Job? = null

    internal lateinit var adapterOrder: MobileAssetsAdapter
    private var webView: WebView? = null

    @Inject
    lateinit var hapticFeedbackUtils: HapticFeedbackUtils

    @Inject
    lateinit var billingManager: BillingManagerOneTimePurchase

    @Inject
    lateinit var billingManagerTe: BillingManager

    /**
     * Carry the chosen item from the purchase launch to onPurchaseSuccess and onPurchaseFailure,
     * which receive no item of their own. If the product lookup returns null, productId.toString()
     * stores the text "null".
     */
    private var poppingProductID: String = ""
    private var poppingId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The WebView is resumed in both onStart and onResume and paused in both onPause and onStop,
     * so video playback follows visibility. The safe call skips it once onDestroyView has nulled
     * it.
     */
    override fun onStart() {
        super.onStart()
        webView?.onResume()
    }

    override fun onResume() {
        super.onResume()
        KeyboardUtil.hideKeyboard(requireContext(), binding.root)
        webView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        webView?.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Both cleanup steps read the binding, so they must run before _binding is set to null at
        // the end of this method.
        closePendingDialog()

        // Clean up resources
        cleanupResources()

        // Detach the RecyclerView adapter
        binding.phoneDesignRecycler.apply {
            adapter = null
        }

        // Destroy WebView
        webView?.destroy()
        // Nulled so the lifecycle callbacks above stop touching a destroyed WebView.
        webView = null

        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
        job = null
        // Listeners are cleared here as well as in cleanupResources, which only runs when a view
        // was created.
        billingManager.setBillingResultListener(null)
        billingManagerTe.setBillingResultListener(null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAssetsStoreBinding.inflate(inflater, container, false)
        webView = binding.webView
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered before any purchase can start, so results from either billing manager come
        // back to this fragment.
        billingManager.setBillingResultListener(this)
        billingManagerTe.setBillingResultListener(this)

        // Makes sure the pending-payment dialog starts hidden and its loader animation stopped.
        closePendingDialog()

        // Shared transitions
        val navigation = MaterialContainerTransform().apply {
            duration = 500
            scrimColor = Color.TRANSPARENT
            fadeMode = MaterialContainerTransform.FADE_MODE_CROSS
            endElevation = 0f
            startElevation = 0f
        }
        setSharedElementEnterTransition(navigation)

        val navigationReturn = MaterialContainerTransform().apply {
            duration = 500
            scrimColor = Color.TRANSPARENT
            fadeMode = MaterialContainerTransform.FADE_MODE_CROSS
            endElevation = 0f
            startElevation = 0f
        }
        setSharedElementReturnTransition(navigationReturn)

        // The list stays hidden behind the loader until hideLoading is called.
        showLoading()

        binding.assetStore.text = getString(R.string.assets_store)
        binding.subheading.text = getString(R.string.you_don_t_have_any_assets)
        binding.templatesHeading.text = getString(R.string.ready_to_use_templates)
        binding.descriptionTemplate.text =
            getString(R.string.grab_canva_templates_for_play_store_screenshots)
        binding.preMadeHeading.text = getString(R.string.pre_made_templates)
        binding.simplifyDesign.text = getString(R.string.simplify_your_design_tasks)

        // Sizes the top spacer to the shared top-bar height so content starts below the bar.
        binding.safeSpaceTop.layoutParams.height = topBarHeight

        // Apply blur effect
        GradientBlurEffect.applyGradientEffect(
            binding.templateWorkBg, binding.templatesBlurView, "bottom"
        )

        // Close button
        binding.closeButton.setOnClickListener {
            findNavController().popBackStack()
        }

        // Setup RecyclerView
        binding.phoneDesignRecycler.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            hasFixedSize()

            // The callback receives the tapped design, its item and a status string. With no
            // network, only a snackbar appears. Status "buy" starts a Play purchase, but only when
            // the app is verified as installed from the Play Store. Any other status asks for
            // confirmation and then spends item.gemCost through getDownloadLink.
            adapterOrder = MobileAssetsAdapter(
                sp, picasso, viewModel, dialog
            ) { design, item, status ->
                hapticFeedbackUtils.triggerTapVibration()
                if (NetworkUtils.isNetworkConnected(requireContext())) {
                    if (status == "buy") {
                        val isAppInstalled =
                            PlayStoreVerifier.isAppInstalledFromPlayStore(requireContext())
                        if (isAppInstalled) {
                            // The billing client must be connected before product details can be
                            // queried, and the details must exist before the purchase flow
                            // launches, hence the nested callbacks. The IDs are saved just before
                            // launch for use by the listener callbacks.
                            billingManager.initBillingClient {
                                billingManager.queryProductDetails(item.productID) { productDetails ->
                                    poppingProductID = productDetails?.productId.toString()
                                    poppingId = item.id
                                    billingManager.launchPurchaseFlow(requireActivity(), productDetails)
                                }
                            }
                        } else {
                            SnackBarUtil.showSnackBar(
                                requireView(), getString(R.string.app_not_installed_message)
                            )
                        }
                    } else {
                        dialog?.conformationDialog(binding.root,
                            getString(R.string.purchase_asset),
                            getString(R.string.are_you_sure_purchase),
                            {
                                // Nothing happens when no userId is stored. A non-empty result is
                                // the download link, which is then shared; an empty result is
                                // reported as already owned.
                                sp.getStringData("userId")?.let {
                                    viewModel.getDownloadLink(
                                        item.id, it, item.gemCost
                                    ) { data ->
                                        if (data.isNotEmpty()) {
                                            SnackBarUtil.showSnackBar(
                                                requireView(), getString(R.string.purchase_success)
                                            )
                                            shareDownloadUrl(data)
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
                    SnackBarUtil.showSnackBar(requireView(), getString(R.string.internet_is_required))
                }
            }

            adapter = adapterOrder

            // Disable nested scrolling
            isNestedScrollingEnabled = false
        }

        // Setup ViewModel observers
        viewModel.mobileAssetsLiveData.observe(viewLifecycleOwner) { mobileAssets ->
            job = CoroutineScope(Dispatchers.Main).launch {
                showMobileAssets(mobileAssets)
            }
        }

        // Fetching, video setup and back handling come after the adapter and observer exist, so
        // the first result has somewhere to go.
        fetchNewMobileAsset()
        initializeWebView()
        handleSystemBackPress()
    }

    private fun initializeWebView() {
        webView = binding.webView
        webView?.apply {
            visibility = View.VISIBLE
            settings.javaScriptEnabled = true
            settings.mediaPlaybackRequiresUserGesture = false

            // Enable local file access
            settings.allowFileAccess = true
            // An empty WebViewClient keeps any navigation inside this WebView instead of handing
            // it to another app.
            webViewClient = object : WebViewClient() {}

            val videoPath = "file:///android_asset/template_demo.mp4"
            val videoHTML = """
                <!DOCTYPE html>
                <html>
                <body style="margin:0;padding:0;background:#000000;">
                    <video width="100%" height="100%" autoplay loop muted>
                        <source src="$videoPath" type="video/mp4">
                        Your browser does not support the video tag.
                    </video>
                </body>
                </html>
            """.trimIndent()

            loadDataWithBaseURL(
                "file:///android_asset/", videoHTML, "text/html", "UTF-8", null
            )
        }
    }

    private fun handleSystemBackPress() {
        // The callback is tied to viewLifecycleOwner, so it is removed along with the view. Back
        // closes an open login sheet first, then an open confirmation dialog, and pops the
        // fragment only when neither is showing.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    when {
                        dialog?.isLoginShowing() == true -> {
                            dialog?.closeLoginSheet()
                        }

                        dialog?.isConformationDialogShowing() == true -> {
                            dialog?.closeConformationDialog()
                        }

                        else -> {
                            findNavController().popBackStack()
                        }
                    }
                }
            })
    }

    /**
     * Releases what the list, billing managers and coroutine hold; it is called from onDestroyView
     * while the binding is still valid.
     */
    private fun cleanupResources() {
        // Clear RecyclerView adapter item views
        val adapter = binding.phoneDesignRecycler.adapter
        if (adapter != null && adapter is MobileAssetsAdapter) {
            picasso.cancelTag("assetsStore")

            // Get all visible views and clear them
            val childCount = binding.phoneDesignRecycler.childCount
            // Looks up holders by adapter positions 0 until the current child count. A position
            // with no bound holder returns null and is skipped by the type check.
            for (i in 0 until childCount) {
                val viewHolder =
                    binding.phoneDesignRecycler.findViewHolderForAdapterPosition(i)
                if (viewHolder is RecyclerAssetsViewHolder) {
                    viewHolder.bindingDesign.screenShotContent.removeAllViews()
                }
            }

            // Submit empty list to clear adapter
            adapter.submitList(ArrayList())
        }

        // Detach billing listeners
        billingManager.setBillingResultListener(null)
        billingManagerTe.setBillingResultListener(null)

        // Cancel coroutine jobs
        job?.cancel()
        job = null

        // Clear state variables
        poppingProductID = ""
        // Reset so a later failure report cannot reuse the previous item's IDs.
        poppingId = 0

        // The image tag is cancelled again here, so requests started by onPurchasePending are
        // dropped even when the adapter check above failed.
        picasso.cancelTag("assetsStore")
        // Removes this fragment's observers from the view-model LiveData, which outlives the view.
        viewModel.mobileAssetsLiveData.removeObservers(viewLifecycleOwner)
    }

    private fun fetchNewMobileAsset() {
        // Requests the page given by pageMobileAssets, passing the BillingManager along; results
        // arrive through mobileAssetsLiveData.
        viewModel.getNewMobileAsset(pageMobileAssets, billingManagerTe)
    }

    /**
     * Public, unlike showLoading, which it reverses: it reveals the list and hides the loader.
     */
    fun hideLoading() {
        binding.phoneDesignRecycler.visibility = View.VISIBLE
        binding.loader.visibility = View.GONE
    }

    private fun showLoading() {
        binding.phoneDesignRecycler.visibility = View.GONE
        binding.loader.visibility = View.VISIBLE
    }

    /**
     * Puts the link on the clipboard and opens a share chooser carrying the same text, so the user
     * can either paste it or send it.
     */
    private fun shareDownloadUrl(data: String) {
        val requireContext = requireContext()
        val clipboard = requireContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Canva Template Url", data)
        clipboard.setPrimaryClip(clip)

        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, data)
            putExtra(Intent.EXTRA_SUBJECT, "Canva Template Url")
        }

        requireContext.startActivity(Intent.createChooser(intent, "Share via"))
    }

    /**
     * Shows the pending-payment dialog with its texts, a fading image and a playing loader. It
     * stays up until closePendingDialog runs on success, on failure or at view teardown.
     */
    override fun onPurchasePending(purchase: Purchase) {
        binding.paymentProcessing.reportSubTitle.text = getString(R.string.payment_pending)
        binding.paymentProcessing.heading.text = getString(R.string.payment_processing)

        val imageUrl = "https://media.example/processing_payment.png"
        // The assetsStore tag lets picasso.cancelTag stop this load during cleanup. Load errors
        // are ignored and leave the image empty.
        picasso.load(imageUrl).tag("assetsStore").into(
            binding.paymentProcessing.previewImg, object : Callback {
                override fun onSuccess() {
                    val fadeIn = AlphaAnimation(0f, 1f).apply {
                        duration = 300
                        fillAfter = true
                    }
                    binding.paymentProcessing.previewImg.startAnimation(fadeIn)
                }

                override fun onError(e: Exception?) {}
            })

        dialog?.showDialog(binding.paymentProcessing.dialogPaymentPending)
        binding.paymentProcessing.iphoneLoaderPayment.playAnimation()
    }

    /**
     * Uses poppingId saved at launch to fetch the link, passing 0 as the gem cost; an empty result
     * is reported as already owned.
     */
    override fun onPurchaseSuccess(purchase: Purchase) {
        SnackBarUtil.showSnackBar(binding.root, getString(R.string.purchase_success))
        closePendingDialog()

        sp.getStringData("userId")?.let {
            viewModel.getDownloadLink(
                poppingId, it, 0
            ) { data ->
                if (data.isNotEmpty()) {
                    shareDownloadUrl(data)
                } else {
                    SnackBarUtil.showSnackBar(
                        requireView(), getString(R.string.already_owned)
                    )
                }
            }
        }
    }

    /**
     * Dismisses the pending dialog and stops its loader. It reads the binding, so it only works
     * while the view exists.
     */
    fun closePendingDialog() {
        dialog?.dismissDialog(binding.paymentProcessing.dialogPaymentPending)
        binding.paymentProcessing.iphoneLoaderPayment.cancelAnimation()
    }

    /**
     * Maps the billing code to a short status and shows a snackbar for the three named codes. For
     * example, ITEM_ALREADY_OWNED gives "Already owned", while an unlisted code such as 6 gives
     * "error 6" with no snackbar.
     */
    override fun onPurchaseFailure(errorCode: Int) {
        closePendingDialog()

        val purchaseToken = when (errorCode) {
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                SnackBarUtil.showSnackBar(
                    binding.root, getString(R.string.already_owned)
                )
                "Already owned"
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                SnackBarUtil.showSnackBar(
                    binding.root, getString(R.string.payment_canceled)
                )
                "cancelled"
            }

            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                SnackBarUtil.showSnackBar(
                    binding.root, getString(R.string.payment_failed)
                )
                "failed"
            }

            else -> {
                "error $errorCode"
            }
        }

        // The status string fills both orderId and purchaseToken. The record also carries the
        // saved product ID, the stored userId and the raw code, and is posted through
        // purchaseSuccessful with an empty callback.
        val sendingData = JSONObject().apply {
            put("orderId", purchaseToken)
            put("purchaseToken", purchaseToken)
            put("productId", poppingProductID)
            put("creditsPurchased", "Asset Purchase")
            put("userId", sp.getStringData("userId"))
            put("errorCode", errorCode)
        }
        val mediaType = "application/json".toMediaTypeOrNull()
        val requestBody = sendingData.toString().toRequestBody(mediaType)

        viewModel.purchaseSuccessful(requestBody) {}
    }

    /**
     * Captures the host activity for each interface it implements. onDetach clears all three, so
     * the fragment keeps no reference to a detached activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DetailPageInterface) detailPageInterface = context
        if (context is DialogInterface) dialog = context
        if (context is LoginLogout) loginLogout = context
    }

    override fun onDetach() {
        super.onDetach()
        detailPageInterface = null
        dialog = null
        loginLogout = null
    }
}
