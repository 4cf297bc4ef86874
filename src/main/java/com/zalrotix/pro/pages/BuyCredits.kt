/*
 * Lists purchasable credit packs, starts a store purchase when one is tapped, and reports each
 * outcome to the backend as JSON. The fragment registers itself as the BillingResultListener in
 * onViewCreated and unregisters in onDestroy. The product id and credit count chosen at tap time
 * are kept in poppingProduct and poppingCredit so the later success or failure callback can put
 * them in its report. Loader, dialog and API helpers come from the host activity in onAttach and
 * are cleared in onDetach, and both overlays, the payment-issue report and the pending-payment
 * panel, are shown and hidden through that dialog helper.
 */
package com.zalrotix.pro.pages

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.activity.OnBackPressedCallback
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.Purchase
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.FragmentBuyCreditsBinding
import com.zalrotix.pro.utils.achievements.AchievementManager
import com.zalrotix.pro.utils.api.ApiIntegration
import com.zalrotix.pro.utils.base.listOfProducts
import com.zalrotix.pro.utils.base.topBarHeight
import com.zalrotix.pro.utils.dialog.DialogInterface
import com.zalrotix.pro.utils.findViewHeight.ViewHeightFetcher
import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils
import com.zalrotix.pro.utils.hideKeyboard.KeyboardUtil
import com.zalrotix.pro.utils.internetCheck.NetworkUtils
import com.zalrotix.pro.utils.loader.LoaderInterface
import com.zalrotix.pro.utils.originalApp.PlayStoreVerifier
import com.zalrotix.pro.utils.purchase.BillingManager
import com.zalrotix.pro.utils.purchase.BillingResultListener
import com.zalrotix.pro.utils.purchase.CreditsListAdapter
import com.zalrotix.pro.utils.sharedpreference.Sp
import com.zalrotix.pro.utils.snackBar.SnackBarUtil
import com.zalrotix.pro.utils.viewModel.ApiCallViewModel
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class BuyCredits : Hilt_BuyCredits(), BillingResultListener {

    // region binding
    private var _binding: FragmentBuyCreditsBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, when
     * _binding is null.
     */
    private val binding get() = _binding!!
    // endregion

    // region dagger hilt
    @Inject
    lateinit var picasso: Picasso
    @Inject
    lateinit var sp: Sp
    @Inject
    lateinit var billingManager: BillingManager
    @Inject
    lateinit var hapticFeedbackUtils: HapticFeedbackUtils
    // endregion

    // region view model
    private val viewModel: ApiCallViewModel by viewModels()
    // endregion

    // region uses for list
    private lateinit var adapterOrder: CreditsListAdapter

    // endregion

    // region uses for status
    private var dialog: DialogInterface? = null
    /**
     * These helpers are set only when the host activity implements the matching interface; every
     * use goes through a safe call, so without such a host those calls do nothing.
     */
    private var apiCall: ApiIntegration? = null
    private var loader: LoaderInterface? = null
    // endregion

    // region used for google play api
    private var poppingProduct: String? = null
    /**
     * Both stay null until the first tap on a pack and are overwritten on each later tap, so a
     * report always carries the most recently launched product.
     */
    private var poppingCredit: Int? = null
    // endregion

    // region on attach
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LoaderInterface) loader = context
        if (context is DialogInterface) dialog = context
        if (context is ApiIntegration) apiCall = context
    }
    // endregion

    // region on destroy view
    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before _binding is cleared because closePendingDialog reads binding.
        closePendingDialog()
        binding.listOfCreditsRecycle.adapter = null
        _binding = null
    }
    // endregion

    // region on destroy
    override fun onDestroy() {
        super.onDestroy()
        // Stops the billing manager from calling back into this fragment once it is destroyed.
        billingManager.setBillingResultListener(null)
    }
    // endregion

    // region on detach
    override fun onDetach() {
        super.onDetach()
        loader = null
        dialog = null
        apiCall = null
    }
    // endregion

    // region on resume
    override fun onResume() {
        super.onResume()
        // Hides the keyboard each time the page returns to the foreground.
        KeyboardUtil.hideKeyboard(requireContext(),binding.root)
    }
    // endregion

    // region all public function

    // region nav controller options declaration

    private val navOptions = NavOptions.Builder()
        .setLaunchSingleTop(true)
        .setRestoreState(true)
        .setEnterAnim(R.anim.slide_in_right)
        .setExitAnim(R.anim.slide_out_left)
        .setPopEnterAnim(R.anim.slide_in_left)
        .setPopExitAnim(R.anim.slide_out_right)
        .build()

    // endregion

    // region on create view
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBuyCreditsBinding.inflate(inflater, container, false)
        return binding.root
    }
    // endregion

    // region report status

    fun isPaymentReportVisible(): Boolean {
        // The visibility of the expandable panel is the only record of whether the report is open;
        // the back handler relies on it.
        return binding.paymentDialog.dialogExpand.visibility == View.VISIBLE
    }

    fun closePaymentReport() {
        dialog?.dismissDialog(binding.paymentDialog.dialogExpand)
    }

    /**
     * Refills the texts and click listeners on every call and then shows the panel.
     */
    fun paymentReport(requireContext: Context) {

        val preparePaymentReport = binding.paymentDialog

        // Set up the Materialized dialog
        preparePaymentReport.apply {

            // Set text values
            description.text = getString(R.string.if_you_experience_any_payment_failures_or_do_not_receive_credits_after_a_successful_payment_please_feel_free_to_contact_us_we_will_resolve_the_issue_within_12_hours)
            negative.text = getString(R.string.close)
            positive.text = getString(R.string.contact_us)
            heading.text = getString(R.string.payment_issue)

            // Set positive button click event
            positive.setOnClickListener {

                hapticFeedbackUtils.triggerTapVibration()

                // Open the default email app

                val emailAddress = "support@mail.example"

                // ACTION_SENDTO with a mailto URI limits handlers to email apps; startActivity
                // throws ActivityNotFoundException when none is installed, which is shown as a
                // snackbar instead.
                val emailIntent = android.content.Intent(android.content.Intent.ACTION_SENDTO)
                emailIntent.data = "mailto:$emailAddress".toUri()

                try {
                    startActivity(emailIntent)
                } catch (ex: android.content.ActivityNotFoundException) {
                  SnackBarUtil.showSnackBar(binding.root,getString(R.string.no_email_app_found))
                }

            }

            // Set negative button click event (manually dismiss the dialog)
            negative.setOnClickListener {

                hapticFeedbackUtils.triggerTapVibration()

                dialog?.dismissDialog(dialogExpand)
            }

            // Show the dialog
            dialog?.showDialog(dialogExpand)
        }



    }
    // endregion

    // region on view created
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered before the list is built so any purchase flow launched from this view reports
        // back here.
        billingManager.setBillingResultListener(this)

        setUpTopbar()
        // Starts each new view with the pending-payment panel hidden and its loader animation
        // stopped.
        closePendingDialog()

        binding.safeSpaceTop.layoutParams.height = topBarHeight
        // The scroll spacer and fade background span the status area plus the measured top bar;
        // for example, a topBarHeight of 60 and a bar measuring 120 give both a height of 180.
        binding.safeSpaceScroll.layoutParams.height = (topBarHeight + ViewHeightFetcher.getViewHeight(binding.topBar.topBarProfile))
        binding.fadeBg.layoutParams.height = (topBarHeight + ViewHeightFetcher.getViewHeight(binding.topBar.topBarProfile))

        binding.topBar.report.setOnClickListener {
            paymentReport(requireContext())
        }

        binding.listOfCreditsRecycle.apply {
            layoutManager = LinearLayoutManager(context)
            hasFixedSize()
            adapterOrder = CreditsListAdapter(picasso = picasso) { _, item ->

                hapticFeedbackUtils.triggerTapVibration()

                // Network first, then the installer check; billing starts only when both pass, and
                // otherwise a snackbar explains which check failed.
                if (NetworkUtils.isNetworkConnected(requireContext())){

                    if (PlayStoreVerifier.isAppInstalledFromPlayStore(requireContext())){

                        // now start the purchase flow

                        billingManager.initBillingClient {
                            billingManager.queryProductDetails(item.productId) {
                                poppingProduct = item.productId
                                poppingCredit = extractCredits(item.title)
                                billingManager.launchPurchaseFlow(requireActivity(),it)
                            }
                        }

                    }else{
                        SnackBarUtil.showSnackBar(requireView(),getString(R.string.app_not_installed_message))
                    }

                }else{
                    SnackBarUtil.showSnackBar(requireView(),getString(R.string.internet_is_required))
                }
            }
            adapter = adapterOrder
            binding.listOfCreditsRecycle.isNestedScrollingEnabled = false

            // listOfProducts is shared state; when empty, the config is fetched first and the list
            // is submitted from its callback. Packs are sorted ascending by the first number in
            // their title, so "500 Credits" follows "100 Credits", and a title with no digits
            // sorts first as 0.
            if (listOfProducts.isEmpty()){
                apiCall?.fetchConfig{
                    adapterOrder.submitList(ArrayList(listOfProducts.sortedBy {extractCredits(it.title) }))
                }
            }else{
                adapterOrder.submitList(ArrayList(listOfProducts.sortedBy { extractCredits(it.title) }))
            }

        }

        handleSystemBackPress()
    }
    // endregion

    // region back
    private fun handleSystemBackPress() {
        // Bound to viewLifecycleOwner, so the callback is removed with the view. The first back
        // press closes an open report; otherwise it pops the page.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                if (isPaymentReportVisible()){
                    closePaymentReport()
                } else {
                    findNavController().popBackStack()
                }
            }
        })
    }
    // endregion

    // region extractCredits
    private fun extractCredits(title: String): Int {
        // Returns the first run of digits only, so "Pack 2 - 250 credits" gives 2; no digits gives
        // 0, and a run too long for an Int makes toInt throw NumberFormatException.
        val regex = Regex("\\d+") // Match one or more digits
        val matchResult = regex.find(title)
        return matchResult?.value?.toInt() ?: 0
    }
    // endregion

    // endregion

    // region all px functions

    private fun setUpTopbar() {
        binding.topBar.apply {
            backButton.setOnClickListener { findNavController().popBackStack() }
            pageName.text = getString(R.string.buy_credits)
            report.visibility = View.VISIBLE
        }
    }

    override fun onPurchasePending(purchase: Purchase) {

        binding.paymentProcessing.reportSubTitle.text = getString(R.string.payment_pending)
        binding.paymentProcessing.heading.text = getString(R.string.payment_processing)

        // The image loads asynchronously; the fade-in reaches the view through _binding with safe
        // calls because the view may be gone when loading ends, and a load error leaves the image
        // empty.
        picasso.load("https://images.example/processing_payment.png")
            .into(binding.paymentProcessing.previewImg,object : Callback{
                override fun onSuccess() {
                    val fadeIn = AlphaAnimation(0f, 1f).apply {
                        duration = 300
                        fillAfter = true
                    }
                    _binding?.paymentProcessing?.previewImg?.startAnimation(fadeIn)
                }

                override fun onError(e: java.lang.Exception?) {  }

            })

        // The panel is shown and the loader played only after the texts are set, so it never
        // appears with stale text.
        dialog?.showDialog(binding.paymentProcessing.dialogPaymentPending)
        binding.paymentProcessing.iphoneLoaderPayment.playAnimation()
    }

    /**
     * Reads binding, so it is valid only while the view exists; onDestroyView calls it just before
     * clearing the binding.
     */
    fun closePendingDialog(){
        dialog?.dismissDialog(binding.paymentProcessing.dialogPaymentPending)
        binding.paymentProcessing.iphoneLoaderPayment.cancelAnimation()
    }

    override fun onPurchaseSuccess(purchase: Purchase) {
        SnackBarUtil.showSnackBar(binding.root,getString(R.string.purchase_success))
        closePendingDialog()

        val jsonObj = JSONObject().apply {
            // A missing orderId is sent as the string "null".
            put("orderId", purchase.orderId ?: "null")
            put("purchaseToken", purchase.purchaseToken)
            put("productId", poppingProduct)
            put("creditsPurchased", poppingCredit)
            put("userId",sp.getStringData("userId"))
            put("errorCode",null)
        }

        val jsonParam = "application/json".toMediaType()
        val body = jsonObj.toString().toRequestBody(jsonParam)

        // Once the backend call completes, the achievement step for the stored credit count runs,
        // and only after it finishes does the app navigate to the achievements screen.
        viewModel.purchaseSuccessful(body){
            AchievementManager.userEarnedCredits(requireActivity(),binding.root,picasso,poppingCredit){
                findNavController().navigate(R.id.achievements,null,navOptions)
            }

        }
    }

    override fun onPurchaseFailure(errorCode: Int) {
        closePendingDialog()

        // Codes 1 and 7 both show the canceled snackbar and send "cancelled", 3 shows the failed
        // snackbar and sends "failed", and any other code shows nothing and sends its number, so 6
        // becomes "error 6".
        val errorCodeBody = when (errorCode) {
            1 -> {
                SnackBarUtil.showSnackBar(binding.root, getString(R.string.payment_canceled))
                "cancelled"
            }
            3 -> {
                SnackBarUtil.showSnackBar(binding.root, getString(R.string.payment_failed))
                "failed"
            }
            7 -> {
                SnackBarUtil.showSnackBar(binding.root, getString(R.string.payment_canceled))
                "cancelled"
            }
            else -> {
                "error $errorCode"
            }
        }

        val jsonObj = JSONObject().apply {
            // Failures reuse the success report's shape: the status text fills orderId and
            // purchaseToken, the raw code goes in errorCode, and the same view-model call sends it
            // with an empty completion.
            put("orderId", errorCodeBody)
            put("purchaseToken", errorCodeBody)
            put("productId", poppingProduct)
            put("creditsPurchased", poppingCredit)
            put("userId",sp.getStringData("userId"))
            put("errorCode",errorCode)
        }

        val jsonParam = "application/json".toMediaType()
        val body = jsonObj.toString().toRequestBody(jsonParam)

        viewModel.purchaseSuccessful(body){

        }
    }

    // endregion

}
