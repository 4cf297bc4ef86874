/*
 * Drives the screen where a user submits an app for others to test. It restores a draft of the
 * form from shared preferences, recomputes credits per tester and an engagement rating whenever an
 * input changes, and validates the form before uploading. Most edits are written back to
 * preferences at once, so leaving and returning keeps the draft until clearDraft wipes it after a
 * successful upload or a discard. The plan argument picks the path: the free plan can upload with
 * no purchase, while public, private and premium go through a billing purchase whose success
 * callback starts the upload. Overlays such as the steps guide, the reports offer and the
 * payment-pending panel are shown and hidden through the host activity's dialog interface.
 */
package com.zalrotix.pro.pages

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.FragmentUploadAppBinding
import com.zalrotix.pro.databinding.StepsToFollowBinding
import com.zalrotix.pro.utils.achievements.AchievementManager
import com.zalrotix.pro.utils.api.ApiIntegration
import com.zalrotix.pro.utils.api.FileUtil
import com.zalrotix.pro.utils.base.preLaunchAppData
import com.zalrotix.pro.utils.base.page
import com.zalrotix.pro.utils.base.isPreLaunchLastPage
import com.zalrotix.pro.utils.base.popUpShowCase
import com.zalrotix.pro.utils.base.seeingPdf
import com.zalrotix.pro.utils.base.stepsData
import com.zalrotix.pro.utils.base.userCredits
import com.zalrotix.pro.utils.base.youTubeUrl
import com.zalrotix.pro.utils.base.googleGroupsEmail
import com.zalrotix.pro.utils.base.premiumReportPrice
import com.zalrotix.pro.utils.base.privateTesting
import com.zalrotix.pro.utils.base.publicTesting
import com.zalrotix.pro.utils.base.public_w_report
import com.zalrotix.pro.utils.base.private_w_report
import com.zalrotix.pro.utils.bottomNav.BottomNav
import com.zalrotix.pro.utils.customViews.elasticView.CustomElasticNestedScrollView
import com.zalrotix.pro.utils.detailPage.DetailPageInterface
import com.zalrotix.pro.utils.dialog.DialogInterface
import com.zalrotix.pro.utils.findViewHeight.ViewHeightFetcher
import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils
import com.zalrotix.pro.utils.hideKeyboard.KeyboardUtil
import com.zalrotix.pro.utils.info.TooltipHelper
import com.zalrotix.pro.utils.internetCheck.NetworkUtils
import com.zalrotix.pro.utils.originalApp.PlayStoreVerifier
import com.zalrotix.pro.utils.purchase.BillingManager
import com.zalrotix.pro.utils.purchase.BillingResultListener
import com.zalrotix.pro.utils.sharedpreference.Sp
import com.zalrotix.pro.utils.snackBar.SnackBarUtil
import com.zalrotix.pro.utils.stepsRecycler.RecyclerViewStepsAdapter
import com.zalrotix.pro.utils.topBarHeight.FindTopBarHeight
import com.zalrotix.pro.utils.urlValidator.PlayStoreUrlValidator
import com.zalrotix.pro.utils.viewModel.ApiCallViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

@AndroidEntryPoint(Fragment::class)
class UploadApp : Hilt_UploadApp(), BillingResultListener {

    /**
     * Holds the view binding only between onCreateView and onDestroyView. Code that can run after
     * the view is gone reads this nullable field instead of the binding getter.
     */
    internal var _binding: FragmentUploadAppBinding? = null
    /**
     * Host callbacks are taken from the activity in onAttach with safe casts. If the activity does
     * not implement an interface, that field stays null and every ?. call through it is silently
     * skipped.
     */
    private var detailPageInterface: DetailPageInterface? = null
    private var dialog: DialogInterface? = null
    private var bottomNav: BottomNav? = null
    private var apiCall: ApiIntegration? = null
    private val viewModel: ApiCallViewModel by viewModels()

    /**
     * These are images the user picked on the device. When set, they take priority over the
     * fetched icon and banner URLs, both for display in onCreateView and for the upload in
     * startUpload.
     */
    internal var iconUri: Uri? = null
    internal var bannerUri: Uri? = null
    /**
     * These URLs come either from the store listing found by textWatcherUrl or from a restored
     * draft. They are used only while no local image has been picked.
     */
    private var appIconUrl: String? = null
    private var bannerUrl: String? = null
    /**
     * Set to true when fetchApp finds a listing for the typed URL and to false when it does not;
     * startUpload sends the value with the upload.
     */
    private var isApproved = false

    private lateinit var adapterOrder: RecyclerViewStepsAdapter

    /**
     * Written by the budget checks in onValueChanged and read by checkCondition, which blocks the
     * upload while it is true unless noNeedCredits is set.
     */
    private var issueOnBudget: Boolean = false

    /**
     * Set to true by doNotShowCredits for the public and private plans, which makes checkCondition
     * skip its budget and engagement checks. showCredits resets it only on the free path.
     */
    private var noNeedCredits: Boolean = false

    /**
     * These are the inputs of the credit formula in onValueChanged: budget divided by people
     * divided by screenshots. The lookup in textWatcherUrl sets the screenshot count to 1 for a
     * found listing and to 14 for one it cannot find.
     */
    private var totalPeoples = 12
    private var totalBudget = 30
    private var totalScreenshots = 14

    /**
     * A value of 0 marks engagement as poor. checkCondition then refuses the upload unless
     * noNeedCredits is set; onValueChanged is what sets it to 0 or 1.
     */
    private var checkEngagement: Int? = 1
    /**
     * On the private plan, this address is shown and copied instead of googleGroupsEmail.
     */
    private val googleGroupsPrivateEmail = "private-testing@groups.example"

    private val defaultTextColor = "#000000"
    private val selectedTextColor = "#FFFFFF"

    /**
     * Read from the fragment arguments. The code compares it with "free", "premium", "public" and
     * "private", and any other value follows the free-plan branches.
     */
    private var plan = "free"
    /**
     * Added once to the shared userCredits when the plan is premium and then set to zero. A second
     * pass through onCreateView on the same instance therefore adds nothing.
     */
    private var bonusCredits = 250

    /**
     * Holds the last product handed to the purchase flow. Its id goes into the success JSON, the
     * failure JSON and the form request.
     */
    private var poppingProduct: ProductDetails? = null

    /**
     * Guards showInfo so that the intro overlay opens only once per fragment instance. The
     * sample-report link sets it back to true so that the next onViewCreated runs showInfo again.
     */
    private var showInfo = true

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var hapticFeedbackUtils: HapticFeedbackUtils

    @Inject
    lateinit var billingManager: BillingManager

    @Inject
    lateinit var sp: Sp

    /**
     * Throws if it is read before onCreateView or after onDestroyView, because _binding is null at
     * those times.
     */
    internal val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each cast yields null when the host does not implement that interface; the fragment
        // keeps working and simply skips those calls.
        detailPageInterface = context as? DetailPageInterface
        dialog = context as? DialogInterface
        bottomNav = context as? BottomNav
        apiCall = context as? ApiIntegration
    }

    override fun onDetach() {
        super.onDetach()
        detailPageInterface = null
        dialog = null
        bottomNav = null
        apiCall = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentUploadAppBinding.inflate(inflater, container, false)
        // Registered against viewLifecycleOwner, so the back callback is removed together with the
        // view and is not stacked up again after the view is recreated.
        handleSystemBackPress()


        try {
            val receivedBundle = arguments
            // A missing bundle or a missing key both fall back to "free".
            plan = receivedBundle?.getString("plan") ?: "free"

            // The premium plan fixes the budget at 250 and the people count at 12, and credits the
            // one-time bonus. The budget field is filled before its watcher exists
            // (setUpOptionBudget runs in onViewCreated), so totalBudget is set directly here and
            // the saved draft budget is not restored below.
            if (plan == "premium") {
                userCredits += bonusCredits
                bonusCredits = 0
                totalBudget = 250
                totalPeoples = 12
                resetAllOptions(listOf(binding.option1))
                binding.budgetText.setText(totalBudget.toString())
            } else {
                // For the other plans, the balance is requested for the stored user id; without a
                // stored id, no request is made.
                sp.getStringData("userId")?.let {
                    viewModel.getUserCredits(it)
                }
            }
        } catch (e: Exception) {
        }


        binding.appUrlTitle.text = getString(R.string.app_url)
        binding.appNameTitle.text = getString(R.string.app_name_text)
        binding.howManyPeopleTitle.text = getString(R.string.how_many_people_should_test_this_app)
        binding.setTheNumberPeople.text =
            getString(R.string.set_the_number_of_people_so_that_the_credits_will_be_equally_split_among_them)
        binding.peopleCountInfo.text = getString(R.string.target_people_20)
        binding.budgetTitle.text = getString(R.string.total_budget_credits)
        binding.budgetInfo.text = getString(R.string.each_user_gets_1_credits_when_they_test_this_app)
        binding.option1.text = getString(R.string._30)
        binding.option3.text = getString(R.string._336)
        binding.budgetText.hint = getString(R.string.enter)
        binding.instructionTitle.text = getString(R.string.instructions)
        binding.instructionText.hint = getString(R.string.open_the_app_and_go_to_settings_page)
        binding.chip1.text = getString(R.string.open_the_app_and_use_for_5_minutes)
        binding.chip2.text = getString(R.string.open_the_app_and_play_the_game)
        binding.chip3.text = getString(R.string.try_sign_in_and_sign_out_functionality)
        binding.appName.text = getString(R.string.your_app_name)
        binding.developerName.text = getString(R.string.developer_name)
        binding.testButton.text = getString(R.string.test)
        binding.creditsCount.text = getString(R.string._0)
        binding.emailSubheading.text = getString(R.string.we_will_send_the_reports_to_this_email)
        binding.emailIdText.hint = getString(R.string.enter_a_valid_email)

        // Shows the shared userCredits as it stands at this moment, which already includes the
        // premium bonus added above.
        binding.userCredits.text = userCredits.toString()

        try {
            // 336 is the default of the lookup, so only a stored value that differs from it counts
            // as a saved budget. clearDraft stores 60, so after a discard the field comes back as
            // 60. The text is set before the watcher is attached, which is why totalBudget has to
            // be assigned here as well.
            if (sp.getIntData(
                    "upload_totalBudget_value", 336
                ) != 336 && plan != "premium"
            ) {
                binding.budgetText.setText(
                    sp.getIntData(
                        "upload_totalBudget_value", 336
                    ).toString()
                )
                totalBudget = sp.getIntData("upload_totalBudget_value", 336)
            }
        } catch (e: Exception) {

        }

        try {
            // afterTextChanged is called by hand because textWatcherUrl is attached only in
            // onViewCreated. setText alone would therefore neither start the listing lookup nor
            // refresh isApproved and the screenshot count.
            if (sp.getStringData("upload_testingUrl") != null && sp.getStringData("upload_testingUrl") != "") {
                binding.testingUrl.setText(sp.getStringData("upload_testingUrl"))
                textWatcherUrl.afterTextChanged(binding.testingUrl.text)
            }
        } catch (e: Exception) {
        }

        try {
            if (sp.getStringData("upload_instructionText") != null && sp.getStringData("upload_instructionText") != "") {
                binding.instructionText.setText(sp.getStringData("upload_instructionText"))
            }
        } catch (e: Exception) {
        }

        try {
            if (sp.getStringData("upload_appNameText") != null && sp.getStringData("upload_appNameText") != "") {
                // The restored name goes into both the input field and the preview title, since
                // the watcher that mirrors one into the other is not attached yet.
                binding.appNameText.setText(sp.getStringData("upload_appNameText"))
                binding.appName.setText(sp.getStringData("upload_appNameText"))
            }
        } catch (e: Exception) {
        }

        try {
            if (sp.getStringData("upload_email") != null && sp.getStringData("upload_email") != "") {
                binding.emailIdText.setText(sp.getStringData("upload_email"))
            }
        } catch (e: Exception) {
        }

        try {
            // 3 is both the default of the lookup and the value that clearDraft stores, so a
            // stored 3 counts as no value and totalPeoples keeps its initial 12. The premium plan
            // never restores this value.
            if (sp.getIntData(
                    "upload_totalPeoples", 3
                ) != 3 && plan != "premium"
            )
                totalPeoples = sp.getIntData("upload_totalPeoples", 3)
        } catch (e: Exception) {

        }

        try {
            if (sp.getStringData("upload_appIconUrl") != null && sp.getStringData("upload_appIconUrl") != "") {
                appIconUrl = sp.getStringData("upload_appIconUrl")
            }
        } catch (e: Exception) {
        }


        try {
            if (sp.getStringData("upload_bannerUrl") != null && sp.getStringData("upload_bannerUrl") != "") {
                bannerUrl = sp.getStringData("upload_bannerUrl")
            }
        } catch (e: Exception) {
        }

        try {
            // A stored 0 is ignored, so this restore never sets the divisor to zero; when the key
            // is absent, the default of 14 applies.
            if (sp.getIntData("total_screenshots", 14) != 0) {
                totalScreenshots = sp.getIntData("total_screenshots", 14)
            }
        } catch (e: Exception) {
        }


        try {
            if (sp.getStringData("upload_iconUri") != null && sp.getStringData("upload_iconUri") != "") {
                iconUri = Uri.parse(sp.getStringData("upload_iconUri"))
            }
        } catch (e: Exception) {
        }


        try {
            if (sp.getStringData("upload_bannerUri") != null && sp.getStringData("upload_bannerUri") != "") {
                bannerUri = Uri.parse(sp.getStringData("upload_bannerUri"))
            }
        } catch (e: Exception) {
        }


        // A local pick wins: the icon is shown from the restored URI if there is one, and
        // otherwise the fetched URL is loaded through Picasso, which fades the image in over 300
        // ms on success. A failed load leaves the view unchanged.
        if (iconUri == null) {
            picasso.load(appIconUrl).into(binding.appIcon, object : Callback {
                override fun onSuccess() {
                    // Apply fade-in animation when the image is successfully loaded
                    val fadeIn = AlphaAnimation(0.0f, 1.0f)
                    fadeIn.duration = 300 // Duration in milliseconds
                    fadeIn.fillAfter = true
                    binding.appIcon.startAnimation(fadeIn)
                }

                override fun onError(e: Exception?) {
                }
            })
        } else {
            binding.appIcon.setImageURI(iconUri)
        }
        // Same rule as for the icon: a banner URI restored from the draft is shown directly, and
        // the banner URL is used only without one.
        if (bannerUri == null) {
            picasso.load(bannerUrl).into(binding.bannerImage, object : Callback {
                override fun onSuccess() {
                    // Apply fade-in animation when the image is successfully loaded
                    val fadeIn = AlphaAnimation(0.0f, 1.0f)
                    fadeIn.duration = 300 // Duration in milliseconds
                    fadeIn.fillAfter = true
                    binding.bannerImage.startAnimation(fadeIn)
                }

                override fun onError(e: Exception?) {
                }
            })
        } else {
            binding.bannerImage.setImageURI(bannerUri)
        }


        // The slider is set before its change listener is added in onViewCreated, so this neither
        // saves the value nor vibrates. onValueChanged then fills in the first credit and
        // engagement figures.
        binding.totalPeopleSlider.value = totalPeoples.toFloat()

        onValueChanged()


        // The height is read once, and every pull is measured from it. The banner, the fade
        // overlay and their container all grow by four pixels per pull unit: a stored height of
        // 600 with a pull value of 10 gives 640.
        val initHeight = binding.bannerImage.layoutParams.height
        binding.scrollingView.topElasticity = 1.0f

        binding.scrollingView.setElasticPullListener(object :
            CustomElasticNestedScrollView.ElasticPullListener {
            override fun onPull(pullDistance: Float, maxDistance: Float) {
            }

            override fun onRealTimePull(normalizedValue: Int) {
                binding.bannerImage.pivotY = 0f
                binding.bannerImage.layoutParams.height = initHeight + normalizedValue * 4
                binding.fadeIt.layoutParams.height = initHeight + normalizedValue * 4
                binding.uploadLayBanner.layoutParams.height = initHeight + normalizedValue * 4


                // Changing layoutParams has no visible effect until requestLayout is called, so
                // each of the three resized views is laid out again.
                binding.bannerImage.requestLayout()
                binding.uploadLayBanner.requestLayout()
                binding.fadeIt.requestLayout()
            }
        })



        return binding.root
    }

    override fun onResume() {
        super.onResume()
        KeyboardUtil.hideKeyboard(requireContext(), binding.root)
        // Runs again on every resume so that the option whose value equals the current totalBudget
        // is highlighted after returning from another screen.
        setUpOptionBudget()
    }

    /**
     * Builds the steps overlay: it picks step images for the plan, fills a horizontal paged list
     * and wires the skip, copy, tutorial and next buttons. close runs when the user skips or moves
     * past the last step, and the overlay is shown only while the fragment has a view.
     */
    fun addAppDialog(bg: View, close: () -> Unit) {

        val bind = binding.stepsToFollowDialog

        bind.skip.text = getString(R.string.skip)
        bind.steps.text = getString(R.string.steps)
        bind.watchTutorial.text = getString(R.string.watch_video)
        bind.nextButton.text = getString(R.string.next)
        bind.description.text =
            getString(R.string.you_need_to_complete_this_3_steps_before_uploading_a_new_app)


        try {
            // This writes into the shared stepsData entries 0 and 2, so the chosen images stay in
            // that list until the next call. With fewer than three entries, the exception is
            // swallowed and the earlier URLs are kept.
            if (plan == "private") {
                stepsData[0].imageUrl =
                    "https://assets.example/playstore/api/raw/step_1_private.png"
                stepsData[2].imageUrl =
                    "https://assets.example/playstore/api/raw/step_3_private.png"
            } else {
                stepsData[0].imageUrl =
                    "https://assets.example/playstore/api/raw/step_1.png"
                stepsData[2].imageUrl =
                    "https://assets.example/playstore/api/raw/step_3.png"
            }
        } catch (e: Exception) {
        }


        // Get the RecyclerView from the binding
        val stepsRecycler = bind.stepsRecycler
        // Set up the RecyclerView with a linear layout manager
        stepsRecycler.layoutManager =
            LinearLayoutManager(stepsRecycler.context, LinearLayoutManager.HORIZONTAL, false)

        stepsRecycler.hasFixedSize()

        // Initialize the adapter and set it on the RecyclerView
        adapterOrder = RecyclerViewStepsAdapter(
            picasso, sp
        ) { design, item ->
            dialog?.showImagePreview(
                design.description.text.toString(),
                design.heading.text.toString(),
                item.imageUrl,
                ""
            )
        }

        // The adapter is recreated on every call, and the list shown is the shared stepsData
        // submitted below.
        stepsRecycler.adapter = adapterOrder

        stepsRecycler.isNestedScrollingEnabled = false

        val snapHelper = PagerSnapHelper()
        stepsRecycler.onFlingListener = null  // Necessary to avoid duplicate listeners if reused
        // PagerSnapHelper makes each fling settle on exactly one step card, which is what lets
        // nextSlide treat the first visible position as the current page.
        snapHelper.attachToRecyclerView(stepsRecycler)


        bind.watchTutorial.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            // Opens the shared youTubeUrl with a generic view intent, so the system picks whatever
            // app handles the link.
            val intent = Intent(
                Intent.ACTION_VIEW, youTubeUrl.toUri()
            )
            startActivity(intent)
        }

        // Add an OnScrollListener to the RecyclerView
        bind.stepsRecycler.addOnScrollListener(StepsScrollListener(bind, requireContext()))

        bind.stepsRecycler.isNestedScrollingEnabled = false

        // stepsData is submitted only after its image URLs were set for the plan above, so the
        // cards show the plan-specific images.
        adapterOrder.submitList(stepsData)

        // Skip runs the caller's close action before dismissing the overlay, matching the path
        // taken after the last step.
        bind.skip.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            close()
            dialog?.dismissDialog(bind.addAppInfo)
        }

        bind.emailText.text = googleGroupsEmail

        // The private plan shows its own group address instead of the shared one; the copy button
        // below applies the same choice.
        if (plan == "private") {
            bind.emailText.text = googleGroupsPrivateEmail
        }

        // Copies the address to the clipboard, confirms with a toast, and then also opens a share
        // chooser carrying the same text.
        bind.copyButton.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()

            var emailId = googleGroupsEmail

            if (plan == "private") {
                emailId = googleGroupsPrivateEmail
            }

            val clipboard =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(getString(R.string.email), emailId)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(
                requireContext(), getString(R.string.text_copied), Toast.LENGTH_SHORT
            ).show()

            // Share the group email
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, emailId)
                type = "text/plain"
            }
            startActivity(
                Intent.createChooser(
                    shareIntent, getString(R.string.share_via)
                )
            )
        }


        // Set up click listeners for the next button
        bind.nextButton.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()

            // Each tap advances one page. On the last page, the lambda runs close and then
            // dismisses the overlay.
            nextSlide(bind) {
                close()
                dialog?.dismissDialog(bind.addAppInfo)


            }


        }

        // The dialog is shown only when the fragment is attached and has a view. Otherwise the
        // overlay is configured but stays hidden.
        if (isAdded && view != null) {
            viewLifecycleOwner.lifecycleScope.launch {

                dialog?.showDialog(bind.addAppInfo)

            }
        }
    }


    /**
     * Reads the current page as the first visible position and advances by one. With three steps
     * and page 2 showing, the next position is 3, which equals itemCount, so callback runs instead
     * of a scroll. A layout manager that is not a LinearLayoutManager makes the method return
     * without doing anything.
     */
    private fun nextSlide(bind: StepsToFollowBinding, callback: () -> Unit) {
        val layoutManager = bind.stepsRecycler.layoutManager as? LinearLayoutManager ?: return

        // Find the current visible item position
        val currentItemPos = layoutManager.findFirstVisibleItemPosition()

        // Calculate the next item position
        val nextItemPos = currentItemPos + 1

        // Check if the next item position is within the adapter's item count
        if (nextItemPos < layoutManager.itemCount) {
            // Update button text and scroll to the next item
            bind.nextButton.text = bind.root.context.getString(R.string.next)
            bind.stepsRecycler.smoothScrollToPosition(nextItemPos)
        } else {
            callback()
        }
    }

    /**
     * Lets the back handling decide whether the steps overlay is the thing to close first.
     */
    fun addAppInfoVisible(): Boolean {
        return binding.stepsToFollowDialog.addAppInfo.isVisible
    }

    fun dismissAddAppInfo() {
        dialog?.dismissDialog(binding.stepsToFollowDialog.addAppInfo)
    }

    /**
     * Back presses are handled in priority order: close the detail page if it is not hidden, then
     * close the steps overlay if it is visible, and only then ask whether to discard the upload.
     */
    private fun handleSystemBackPress() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val state = detailPageInterface?.detailPageState()
                    // A null state, meaning no host interface or no reported state, is treated as
                    // not hidden, so the press goes to closeDetailPage.
                    if (state == null || state != BottomSheetBehavior.STATE_HIDDEN) {
                        detailPageInterface?.closeDetailPage()
                    } else {
                        if (addAppInfoVisible()) {
                            dismissAddAppInfo()
                        } else {
                            showConfirmation()
                        }
                    }
                }
            })
    }

    /**
     * The order matters here. The default success-button listener is set before setUpPremium,
     * which replaces it for the premium plan, and the budget options are wired only after the
     * watchers for the other fields.
     */
    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)


        try {
            // Errors from the intro overlay are swallowed so that the rest of the screen is still
            // wired up.
            showInfo()
        } catch (e: Exception) {

        }

        // Purchases launched from this screen report back through onPurchaseSuccess,
        // onPurchasePending and onPurchaseFailure.
        billingManager.setBillingResultListener(this)

        topBarUpdate()

        setUpIconClick()

        // The buy-credits screen is launched single-top with restoreState, using slide animations
        // in both directions.
        val navOptions = NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(true)
            .setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right).build()


        // Dismisses any payment-pending panel left open from an earlier view of this fragment.
        closePendingDialog()

        binding.buyCredits.setOnClickListener {
            findNavController().navigate(
                R.id.action_uploadApp_to_buyCredits2, null, navOptions
            )
        }



        // Set click listeners for chips
        binding.chip1.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            // Setting the text fires the instruction watcher below, so the chip's text is also
            // saved to the draft.
            binding.instructionText.setText(binding.chip1.text.toString())
        }
        binding.chip2.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            binding.instructionText.setText(binding.chip2.text.toString())
        }
        binding.chip3.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            binding.instructionText.setText(binding.chip3.text.toString())
        }

        binding.instructionText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Saves the instructions on every change, so the draft always matches the field.
                sp.saveData("upload_instructionText", editable.toString())
            }
        })

        // Listen for text changes
        binding.testingUrl.addTextChangedListener(textWatcherUrl)

        binding.testButton.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            KeyboardUtil.hideKeyboard(requireContext(), binding.root)
            // The typed URL is opened only if PlayStoreUrlValidator accepts it; otherwise a
            // tooltip appears on the field.
            if (PlayStoreUrlValidator.isValidPlayStoreUrl(binding.testingUrl.text.toString())) {
                val intent = Intent("android.intent.action.VIEW")
                intent.data = binding.testingUrl.text.toString().toUri()
                startActivity(intent)
            } else {
                triggerToolTip(
                    binding.testingUrl, getString(R.string.valid_url_error)
                )
            }
        }


        binding.appName.setOnClickListener {
            CoroutineScope(Dispatchers.Main).launch {
                // The click is handed to appNameClick with this fragment, run on the main
                // dispatcher.
                appNameClick(this@UploadApp)

            }
        }

        binding.appNameText.setOnClickListener {
            CoroutineScope(Dispatchers.Main).launch {

                appNameTextClick(this@UploadApp)
            }
        }




        binding.openPlaystore.setOnClickListener {
            KeyboardUtil.hideKeyboard(requireContext(), binding.root)
            PlayStoreVerifier.openPlayStoreHome(requireContext())
        }

        // Observe the upload app response
        viewModel.uploadAppsResponseLiveData.observe(viewLifecycleOwner) {
            if (this.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (it) {
                    showSuccess()

                } else {
                    hideLoader()
                    SnackBarUtil.showSnackBar(
                        binding.root, getString(R.string.something_went_wrong)
                    )
                }
            }
        }

        binding.appName.isSelected = true

        // Any scroll of the form hides the keyboard.
        binding.scrollingView.setOnScrollChangeListener { _, _, _, _, _ ->
            KeyboardUtil.hideKeyboard(requireContext(), view)

        }

        // Handle back button click
        binding.topBar.backButton.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            KeyboardUtil.hideKeyboard(requireContext(), binding.root)
            showConfirmation()
        }

        // The preview's developer name is the stored userName, shown even before any field is
        // filled.
        binding.developerName.text = sp.getStringData("userName")

        // Vibration errors are ignored so that the slider always updates. Each change saves the
        // count and recalculates the figures.
        binding.totalPeopleSlider.addOnChangeListener { _, value, _ ->
            try {
                hapticFeedbackUtils.triggerTapVibration()
            } catch (e: Exception) {
            }
            totalPeoples = value.toInt()
            sp.saveData("upload_totalPeoples", totalPeoples)
            onValueChanged()
        }

        setUpBannerClick()

        binding.appNameText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // onTextChanged also fires when fetchApp fills the name, so a fetched name is
                // mirrored into the preview and saved here as well.
                val appName = s.toString()
                // Mirror the typed name into the preview title
                binding.appName.setText(appName)
                sp.saveData("upload_appNameText", appName)

            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.emailIdText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val emailId = s.toString()
                // Saves the email on every keystroke; the value is restored by onCreateView.
                sp.saveData("upload_email", emailId)

            }

            override fun afterTextChanged(s: Editable?) {
            }
        })


        // The budget watcher is attached only now, after onCreateView has already put the saved
        // budget into the field.
        setUpOptionBudget()


        // While the instructions field has content to scroll, the parent is kept from taking the
        // gesture until the finger lifts. Returning false lets the field handle the touch
        // normally.
        binding.instructionText.setOnTouchListener { v, event ->
            if (v.canScrollVertically(-1) || v.canScrollVertically(1)) {
                // The EditText has scrollable content, so prevent the parent from intercepting touch events
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP) {
                    // Reset the flag when touch event ends
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }

        // Both spacers are sized to the measured height of the top bar layout.
        binding.giveSomeSpace.layoutParams.height =
            ViewHeightFetcher.getViewHeight(binding.topBarLayout)
        binding.coverSpace.layoutParams.height =
            ViewHeightFetcher.getViewHeight(binding.topBarLayout)


        // For the premium plan this replaces the success-button listener set above, so the call
        // must stay after it.
        setUpPremium()



        binding.topBar.successButton.text = getString(R.string.done)


        // Default path: check the form, then offer the reports dialog, whose no-purchase callback
        // uploads with premium set to false.
        binding.topBar.successButton.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            KeyboardUtil.hideKeyboard(requireContext(), view)
            if (checkCondition()) {
                showReportsDialog {
                    startUpload(false)
                }
            }

        }


        // Request layout update
        view.requestLayout()
    }

    /**
     * Runs once the server accepts the upload. It resets the shared preLaunchAppData, page and
     * isPreLaunchLastPage values, clears the draft, shows the achievement, and then posts a JSON
     * summary through purchasePremiumApp, whose callback sets popUpShowCase and switches the
     * bottom navigation to market.
     */
    private fun showSuccess() {

        preLaunchAppData = null
        page = 1
        isPreLaunchLastPage = false

        clearDraft()

        AchievementManager.userUploadedApp(requireActivity(), binding.root, picasso) {
            findNavController().navigate(
                R.id.achievements, null, this@UploadApp.getNavOptions()
            )
        }

        val jsonObject = JSONObject().apply {
            put("appName", binding.appName.text.toString())
            put("instructions", binding.instructionText.text.toString())
            put("emailId", binding.emailIdText.text.toString())
            put("appUrl", binding.testingUrl.text.toString())
            put("creditsGiven", binding.creditsCount.text.toString())
            put("plan", plan)
            // When nothing was purchased, poppingProduct is null; JSONObject.put with a null value
            // leaves productId out of the JSON.
            put("productId", poppingProduct?.productId)
            put("userId", sp.getStringData("userId"))
            put("errorCode", 0)

        }

        val requestBody =
            jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())

        viewModel.purchasePremiumApp(requestBody) {
            popUpShowCase = true
            bottomNav?.selectedItem("market")
        }

    }

    /**
     * Fills the dialog texts, unchecks the report box every time it opens, and binds the positive
     * button now and again on each toggle. callback runs only when the positive button needs no
     * purchase.
     */
    fun showReportsDialog(callback: () -> Unit) {

        val bind = binding.reportsDialog

        bind.heading.text = getString(R.string.want_premium_report)

        bind.reportSubTitle.text =
            getString(R.string.to_include_this_report_please_check_the_box_to_opt_out_simply_leave_it_unchecked)

        bind.negative.text = getString(R.string.close)
        bind.premiumCheckBox.isChecked = false
        bind.sampleReport.text = getString(R.string.sample_report)
        bind.premiumPackTitle.text = getString(R.string.premium_testing_report)
        bind.premiumSubTitle.text =
            getString(R.string.detailed_reports_will_be_submitted_via_email)
        bind.premiumPointFour.text = getString(R.string.crash_report)
        bind.premiumPointFive.text = getString(R.string.usability_testing_report)
        bind.premiumPointSix.text = getString(R.string.ada_report)
        bind.premiumPointNine.text = getString(R.string.security_compliance_report)
        bind.premiumPointTen.text = getString(R.string.play_store_optimization_report)
        bind.emailSubheading.text = getString(R.string.we_will_send_the_reports_to_this_email)
        bind.emailText.hint = getString(R.string.enter_a_valid_email)

        bind.amountFee.text = premiumReportPrice


        bind.sampleReport.setOnClickListener {
            // The shared seeingPdf flag makes showInfo reopen this dialog, rather than the steps
            // overlay, when the user comes back from the preview.
            seeingPdf = true
            // This instance outlives the preview, so showInfo must run again on return.
            showInfo = true
            findNavController().navigate(
                R.id.preview, null, this@UploadApp.getNavOptions()
            )
        }



        updatePositiveButtonText {
            callback()
        }



        // Set up the dialog's checkbox listener
        bind.premiumCheckBox.setOnCheckedChangeListener { _, _ ->
            updatePositiveButtonText {
                callback()
            }
        }


        // Close only hides the dialog; the form and the draft are left as they are.
        bind.negative.setOnClickListener {
            KeyboardUtil.hideKeyboard(requireContext(), view)
            dialog?.dismissDialog(bind.dialogReport)
        }

        dialog?.showDialog(bind.dialogReport)
    }


    /**
     * Chooses the product and the button label from plan and checkbox, then rebinds the positive
     * button with those values captured. For example, public with the box ticked gives
     * "public_with_report" and the public_w_report label, while free or premium with the box
     * unticked gives no product and the upload label.
     */
    private fun updatePositiveButtonText(callback: () -> Unit) {
        val isChecked = binding.reportsDialog.premiumCheckBox.isChecked
        // Change positiveButton text based on checkbox state
        if (isChecked && plan != "private") {
            binding.reportsDialog.emailText.visibility = View.VISIBLE
            binding.reportsDialog.emailSubheading.visibility = View.VISIBLE
            // Show a tooltip suggesting to add the developer email
            triggerToolTip(
                binding.reportsDialog.emailText,
                getString(R.string.we_will_send_the_reports_to_this_email)
            )
        } else {
            binding.reportsDialog.emailText.visibility = View.GONE
            binding.reportsDialog.emailSubheading.visibility = View.GONE
        }

        // Unticked free or premium returns null, which the click handler treats as uploading
        // without a purchase.
        val productId = when {
            plan == "private" && isChecked -> "private_with_report"
            plan == "public" && isChecked -> "public_with_report"
            plan != "public" && plan != "private" && isChecked -> "premium_app"
            plan == "private" -> "private_testing"
            plan == "public" -> "public_testing"
            else -> {
                null
            }
        }


        // The prices are shared strings; free and premium without a report fall back to the plain
        // upload label.
        val pString = when {
            plan == "private" && isChecked -> private_w_report
            plan == "public" && isChecked -> public_w_report
            plan != "public" && plan != "private" && isChecked -> premiumReportPrice
            plan == "private" -> privateTesting
            plan == "public" -> publicTesting
            else -> {
                getString(R.string.upload_app)
            }
        }

        binding.reportsDialog.positive.text = pString



        binding.reportsDialog.positive.setOnClickListener {

            hapticFeedbackUtils.triggerTapVibration()
            KeyboardUtil.hideKeyboard(requireContext(), view)
            // Checks in order: a valid form, a network connection, then installation from the Play
            // Store. Each failure stops the flow with a tooltip or snackbar.
            if (checkCondition()) {
                if (NetworkUtils.isNetworkConnected(requireContext())) {
                    if (PlayStoreVerifier.isAppInstalledFromPlayStore(requireContext())) {
                        // Free or premium without a report needs no purchase, so the upload
                        // callback runs directly.
                        if (plan != "public" && plan != "private" && !isChecked) {
                            callback()
                        } else if (productId != null) {
                            // A report needs a destination email on the public and other
                            // non-private plans; a blank one stops here with a tooltip.
                            if ((isChecked) && binding.reportsDialog.emailText.text.toString()
                                    .trim()
                                    .isEmpty() && plan != "private"
                            ) {
                                // Show a tooltip suggesting to add the developer email
                                triggerToolTip(
                                    binding.reportsDialog.emailText,
                                    getString(R.string.enter_a_valid_email)
                                )

                            } else {
                                // The dialog's email is the one the report goes to.
                                if (isChecked && plan != "private") binding.emailIdText.setText(binding.reportsDialog.emailText.text.toString().trim())
                                // Queries the chosen product, launches the purchase and logs a
                                // "trying" form request. If the query returns no product, nothing
                                // happens.
                                billingManager.initBillingClient {
                                    billingManager.queryProductDetails(productId) { product ->
                                        if (product != null) {
                                            poppingProduct = product

                                            billingManager.launchPurchaseFlow(
                                                requireActivity(), product
                                            )
                                            sendFormRequest("trying")
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        SnackBarUtil.showSnackBar(
                            requireView(), getString(R.string.app_not_installed_message)
                        )

                    }
                } else {
                    SnackBarUtil.showSnackBar(
                        requireView(), getString(R.string.internet_is_required)
                    )
                }
            }
        }


    }

    /**
     * Same slide animations as the buy-credits navigation, but without restoreState.
     */
    private fun getNavOptions(): NavOptions {
        return NavOptions.Builder().setEnterAnim(R.anim.slide_in_right)
            .setExitAnim(R.anim.slide_out_left).setPopEnterAnim(R.anim.slide_in_left)
            .setPopExitAnim(R.anim.slide_out_right).setLaunchSingleTop(true).build()
    }


    /**
     * Builds the multipart fields from the form and the stored user and hands them to uploadApps.
     * The result arrives through uploadAppsResponseLiveData. premium is true only when the upload
     * follows a completed purchase.
     */
    private fun startUpload(premium: Boolean) {
        try {
            dialog?.dismissDialog(binding.reportsDialog.dialogReport)
            showLoader()
            val testingUrl = FileUtil.createRequestBody(binding.testingUrl.text.toString().trim())

            val appName = FileUtil.createRequestBody(binding.appNameText.text.toString().trim())

            val credits = FileUtil.createRequestBody(binding.creditsCount.text.toString())

            val instructions =
                FileUtil.createRequestBody(binding.instructionText.text.toString().trim())

            // A missing userId or userName makes !! throw, which the catch turns into a hidden
            // loader and an error snackbar.
            val userId =
                FileUtil.createRequestBody(sp.getStringData("userId")!!)



            val developerName = FileUtil.createRequestBody(sp.getStringData("userName")!!)



            val totalUsers = FileUtil.createRequestBody(totalPeoples.toString())

            // Prepare the file part
            val appIconPart = FileUtil.prepareFilePart(
                requireContext(), "appIcon", iconUri
            )

            // Without a picked banner, the picked icon is sent as the banner image too.
            val bannerPart = FileUtil.prepareFilePart(
                requireContext(), "bannerImage", bannerUri ?: iconUri
            )

            val premiumPart = FileUtil.createBooleanRequestBody(premium)

            val isApprovedPart = FileUtil.createBooleanRequestBody(isApproved)

            // false for public, true for private
            var isPublicOrPrivate = FileUtil.createBooleanRequestBody(false)

            // Only the private plan sends true; every other plan sends false.
            if (plan == "private") {
                isPublicOrPrivate = FileUtil.createBooleanRequestBody(true)
            }

            // if the uri is not null then uri will be uploaded if the uri is null then url will be uploaded
            if (iconUri != null) {
                // The clearing is permanent for this instance, so the fetched URL is not sent
                // again on a later attempt after a local pick.
                appIconUrl = null
            }

            if (bannerUri != null) {
                bannerUrl = null
            }


            // An empty string is sent when there is no URL to send.
            val appIconImageUrl = FileUtil.createRequestBody(appIconUrl ?: "")

            val bannerImageUrl = FileUtil.createRequestBody(bannerUrl ?: "")



            viewModel.uploadApps(
                appIconPart,
                bannerPart,
                userId,
                appName,
                developerName,
                credits,
                totalUsers,
                testingUrl,
                instructions,
                appIconImageUrl,
                bannerImageUrl,
                premiumPart,
                isApprovedPart,
                isPublicOrPrivate
            )
        } catch (e: Exception) {
            // The catch touches the UI only while the view still exists.
            _binding?.let {
                hideLoader()
                SnackBarUtil.showSnackBar(it.root, getString(R.string.something_went_wrong))
            }
        }
    }


    /**
     * Premium shows the email field and replaces the success button with a direct "premium_app"
     * purchase, skipping the reports dialog and the "trying" form request. Public hides the email
     * field, private shows it, and both hide every credit control. The free plan hides the email
     * field.
     */
    private fun setUpPremium() {

        if (plan == "premium") {
            binding.emailLayout.visibility = View.VISIBLE
            binding.topBar.successButton.setOnClickListener {
                hapticFeedbackUtils.triggerTapVibration()
                KeyboardUtil.hideKeyboard(requireContext(), view)

                if (checkCondition()) {
                    if (NetworkUtils.isNetworkConnected(requireContext())) {
                        if (PlayStoreVerifier.isAppInstalledFromPlayStore(requireContext())) {
                            billingManager.initBillingClient {
                                billingManager.queryProductDetails("premium_app") { product ->
                                    if (product != null) {
                                        poppingProduct = product

                                        billingManager.launchPurchaseFlow(
                                            requireActivity(), product
                                        )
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
                        SnackBarUtil.showSnackBar(
                            requireView(), getString(R.string.internet_is_required)
                        )
                    }
                }
            }
            // The label is set to done right after the price query starts. If the query's callback
            // later returns a product, it replaces the label with the formatted one-time price.
            billingManager.initBillingClient {
                billingManager.queryProductDetails("premium_app") { product ->
                    if (product != null) {
                        binding.topBar.successButton.text =
                            product.oneTimePurchaseOfferDetails?.formattedPrice

                    }
                }
            }

            binding.topBar.successButton.text = getString(R.string.done)
        } else {
            if (plan == "public") {
                binding.emailLayout.visibility = View.GONE
                doNotShowCredits()
            } else if (plan == "private") {
                binding.emailLayout.visibility = View.VISIBLE
                doNotShowCredits()
            } else {
                binding.emailLayout.visibility = View.GONE
            }
        }


    }

    /**
     * Hides every credit control and fixes 12 people with a budget of 240. That gives 240 / 12 /
     * 14 = 1 credit per person and a poor engagement rating, which noNeedCredits makes
     * checkCondition ignore.
     */
    private fun doNotShowCredits() {
        binding.creditsCount.visibility = View.GONE
        binding.creditsIcon.visibility = View.GONE
        binding.engagementLayout.visibility = View.GONE
        binding.budgetLayout.visibility = View.GONE
        binding.creditsLay.visibility = View.GONE
        this.totalPeoples = 12
        this.totalBudget = 240
        noNeedCredits = true
        onValueChanged()
    }

    /**
     * Restores the credit controls only on the free path; the public, private and premium plans
     * keep their layout after each lookup.
     */
    private fun showCredits() {
        if (plan != "public" && plan != "private" && plan != "premium") {
            binding.creditsCount.visibility = View.VISIBLE
            binding.creditsIcon.visibility = View.VISIBLE
            binding.engagementLayout.visibility = View.VISIBLE
            binding.creditsLay.visibility = View.VISIBLE
            binding.budgetLayout.visibility = View.VISIBLE
            noNeedCredits = false
        }
    }

    /**
     * The loader replaces the success button, so the button cannot be tapped again while an upload
     * is running.
     */
    private fun showLoader() {
        KeyboardUtil.hideKeyboard(requireContext(), binding.root)
        binding.topBar.successButton.visibility = View.GONE
        binding.topBar.iphoneLoader.visibility = View.VISIBLE
        binding.topBar.iphoneLoader.playAnimation()
    }

    /**
     * Posted to the view's message queue and skipped when there is no view or the fragment is
     * detached. The language parameter is the view the tooltip is anchored to.
     */
    private fun triggerToolTip(language: View, message: String) {
        view?.post {
            if (isAdded) {
                TooltipHelper.showTooltip(language, message)
            }
        }
    }

    private fun hideLoader() {
        KeyboardUtil.hideKeyboard(requireContext(), binding.root)
        binding.topBar.successButton.visibility = View.VISIBLE
        binding.topBar.iphoneLoader.visibility = View.GONE
        binding.topBar.iphoneLoader.cancelAnimation()
    }


    /**
     * Passes three actions to the host dialog: one clears the draft and goes back, one does
     * nothing, and one goes back while keeping the draft.
     */
    private fun showConfirmation() {
        dialog?.conformationDialog(
            binding.uploadLay,
            getString(R.string.discard_upload),
            getString(R.string.sure_discard),
            {
                clearDraft()
                findNavController().popBackStack()
            },
            {

            },
            {
                findNavController().popBackStack()
            },
            getString(R.string.discard_upload),
            getString(R.string.close)
        )

    }

    /**
     * The empty strings read as no value in onCreateView. Budget 60 differs from the lookup
     * default of 336 and is restored, people 3 equals its default and is not, and screenshots
     * return to 14.
     */
    private fun clearDraft() {
        sp.saveData("upload_bannerUri", "")
        sp.saveData("upload_appNameText", "")
        sp.saveData("upload_testingUrl", "")
        sp.saveData("upload_totalBudget_value", 60)
        sp.saveData("upload_instructionText", "")
        sp.saveData("upload_totalPeoples", 3)
        sp.saveData("upload_appIconUrl", "")
        sp.saveData("upload_bannerUrl", "")
        sp.saveData("upload_iconUri", "")
        sp.saveData("upload_email", "")
        sp.saveData("total_screenshots", 14)
    }

    /**
     * Runs at most once per instance. After the sample-report preview, it reopens the reports
     * dialog if the form still passes checkCondition; otherwise it opens the steps overlay, and
     * closing that overlay points a tooltip at the URL field.
     */
    private fun showInfo() {
        if (showInfo) {
            showInfo = false

            try {
                if (seeingPdf) {
                    seeingPdf = false
                    if (checkCondition()) {
                        showReportsDialog {
                            startUpload(false)
                        }
                    }
                } else {

                    addAppDialog(binding.uploadLay) {
                        triggerToolTip(
                            binding.testingUrl, getString(R.string.start_from)
                        )
                    }

                }


            } catch (e: Exception) {
            }
        }
    }

    /**
     * Checks in order: private email, URL, app name, budget, icon, then engagement. Only the first
     * failure gets a tooltip, and the method returns true only when every check passes.
     */
    private fun checkCondition(): Boolean {

        if (plan == "private" && binding.emailIdText.text.toString().trim().isEmpty()) {
            triggerToolTip(
                binding.emailIdText, getString(R.string.enter_a_valid_email)
            )
            return false
        }

        if (binding.testingUrl.text.toString() != "" && binding.testingUrl.text.toString()
                .contains("https://")
        ) {
            if (binding.appNameText.text.toString().trim() != "") {

                // Budget and engagement problems block the upload only on the free and premium
                // paths, where noNeedCredits is false.
                if (issueOnBudget && !noNeedCredits) {
                    triggerToolTip(
                        binding.totalPeopleSlider, getString(R.string.valid_budget)
                    )
                } else if (iconUri == null && (appIconUrl == null || appIconUrl == "")) {
                    triggerToolTip(binding.uploadIcon, getString(R.string.upload_icon_please))
                } else if (checkEngagement == 0 && !noNeedCredits) {
                    // Warn about low engagement and block the upload

                    triggerToolTip(binding.engagement, getString(R.string.engagement_looks_poor))

                } else {
                    return true

                }

            } else {
                triggerToolTip(
                    binding.appNameText, getString(R.string.app_name_please)
                )
            }
        } else {
            triggerToolTip(
                binding.testingUrl, getString(R.string.valid_url_error)
            )
        }


        return false

    }

    /**
     * Saves the raw URL on each change, then looks up the package id taken from it. A hit marks
     * the app approved, sets the screenshot count to 1, fills in the name, and uses the logo for
     * the icon and banner unless the logo is "" or "N/A" or a local image was picked. A miss
     * resets the count to 14. Both cases recalculate the figures.
     */
    val textWatcherUrl = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            sp.saveData("upload_testingUrl", s.toString())
        }

        override fun afterTextChanged(s: Editable?) {
            // A lookup starts after every edit, so partial URLs typed along the way also trigger
            // requests.
            viewModel.fetchApp(PlayStoreVerifier.packageIdExtractor(binding.testingUrl.text.toString())) {
                if (it != null) {
                    isApproved = true

                    totalScreenshots = 1
                    sp.saveData("total_screenshots", totalScreenshots)
                    // Filling the name fires the app-name watcher, which mirrors it into the
                    // preview and saves it.
                    binding.appNameText.setText(it.name)

                    sp.saveData("upload_appNameText", it.name)

                    // The same logo is used for both the icon and the banner, each only while that
                    // slot has no local image.
                    if (it.logo != "" && it.logo != "N/A") {

                        if (iconUri == null) {
                            appIconUrl = it.logo
                            sp.saveData("upload_appIconUrl", it.logo)


                            picasso.load(it.logo).into(binding.appIcon, object : Callback {
                                override fun onSuccess() {
                                    // Apply fade-in animation when the image is successfully loaded
                                    val fadeIn = AlphaAnimation(0.0f, 1.0f)
                                    fadeIn.duration = 300 // Duration in milliseconds
                                    fadeIn.fillAfter = true
                                    binding.appIcon.startAnimation(fadeIn)
                                }

                                override fun onError(e: Exception?) {
                                }
                            })

                        }

                        if (bannerUri == null) {
                            bannerUrl = it.logo
                            sp.saveData("upload_bannerUrl", it.logo)


                            picasso.load(it.logo).into(binding.bannerImage, object : Callback {
                                override fun onSuccess() {
                                    // Apply fade-in animation when the image is successfully loaded
                                    val fadeIn = AlphaAnimation(0.0f, 1.0f)
                                    fadeIn.duration = 300 // Duration in milliseconds
                                    fadeIn.fillAfter = true
                                    binding.bannerImage.startAnimation(fadeIn)
                                }

                                override fun onError(e: Exception?) {
                                }
                            })

                        }
                    }
                    // For a found app, the divisor is now 1: 336 / 12 / 1 gives an engagement of
                    // 28.0, which onValueChanged rates as good.
                    onValueChanged()

                    showCredits()
                } else {
                    isApproved = false
                    // Not found: back to 14 screenshots, so 336 / 12 / 14 = 2.0, which falls in
                    // the ok band.
                    totalScreenshots = 14

                    sp.saveData("total_screenshots", totalScreenshots)



                    onValueChanged()
                    showCredits()
                }


            }
        }
    }

    private fun setUpIconClick() {
        binding.uploadIcon.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            KeyboardUtil.hideKeyboard(requireContext(), binding.root)
            // The launcher is registered in a property initializer, that is while the fragment is
            // constructed, which is when registerForActivityResult must be called. The picked URI,
            // or null on cancel, goes to handleIconResult.
            resultLauncher.launch("image/*")
        }
    }

    private fun setUpBannerClick() {
        binding.uploadBanner.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            KeyboardUtil.hideKeyboard(requireContext(), binding.root)
            // The picked URI, or null on cancel, is passed to handleBannerResult in a coroutine on
            // the main thread.
            resultLauncherBanner.launch("image/*")
        }
    }

    // Register an ActivityResultLauncher for the banner
    private val resultLauncherBanner =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            MainScope().launch {
                handleBannerResult(uri, this@UploadApp)
            }
        }

    // Register an ActivityResultLauncher for the app icon
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            MainScope().launch {
                handleIconResult(uri, this@UploadApp)
            }
        }


    /**
     * Option clicks and typed amounts both set totalBudget and recalculate. A typed amount is
     * saved, and the option matching the current budget is highlighted.
     */
    private fun setUpOptionBudget() {
        val option1 = binding.option1
        val option3 = binding.option3
        val budgetText = binding.budgetText

        val optionList = listOf(option1, option3)

        optionList.forEach { textView ->
            textView.setOnClickListener {
                hapticFeedbackUtils.triggerTapVibration()
                KeyboardUtil.hideKeyboard(requireContext(), binding.root)
                resetAllOptions(optionList)
                highlightSelectedOption(textView)
                // The watcher ignores empty text, so clearing the field leaves totalBudget alone;
                // the option's value is assigned right after.
                budgetText.text.clear()
                totalBudget = textView.text.toString().toInt()
                onValueChanged()

            }
        }

        // Highlights an option whose text parses to the current totalBudget, if any.
        optionList.find { it.text.toString().toIntOrNull() == totalBudget }?.let { selected ->
            resetAllOptions(optionList)
            highlightSelectedOption(selected)
        }

        budgetText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                resetAllOptions(optionList)
                if (!s.isNullOrEmpty()) {
                    // Text that does not parse, such as a number too large for Int, gives 0.
                    // Deleting all the text keeps the last budget.
                    totalBudget = s.toString().toIntOrNull() ?: 0
                    sp.saveData("upload_totalBudget_value", totalBudget)
                    onValueChanged()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }


    /**
     * Reads the binding, so it may only run while the view exists.
     */
    fun closePendingDialog() {
        dialog?.dismissDialog(binding.paymentProcessing.dialogPaymentPending)
        binding.paymentProcessing.iphoneLoaderPayment.cancelAnimation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before _binding is cleared, because closePendingDialog reads the binding.
        closePendingDialog()
        _binding = null
    }


    override fun onDestroy() {
        super.onDestroy()
        detailPageInterface = null
        // Clears the billing listener so that later results are not delivered to this destroyed
        // fragment.
        billingManager.setBillingResultListener(null)
        dialog = null
    }

    /**
     * Credits per person use integer division: 336 / 12 / 14 = 2. The engagement rating uses
     * doubles and the budget checks set issueOnBudget, and any exception is swallowed so the
     * screen stays usable.
     */
    private fun onValueChanged() {
        try {
            val creditsPerPerson = totalBudget / totalPeoples / totalScreenshots

            binding.creditsCount.text = creditsPerPerson.toString()

            binding.peopleCountInfo.text =
                "${getString(R.string.target_people)} : $totalPeoples"

            binding.recommendedPeople.text =
                getString(R.string.set_a_low_user_target_and_give_them_more_credits_to_boost_engagement)

            // 🛑 Check for engagement calculation conditions
            if (totalPeoples == 0 || totalScreenshots == 0) {
                checkEngagement = 0
                binding.engagement.text = getString(R.string.engagement_poor)
                binding.engagement.setTextColor(Color.parseColor("#E01313"))
                return // Exit to avoid division errors
            }

            val engagement = totalBudget.toDouble() / totalPeoples / totalScreenshots

            // Approved apps (one screenshot) need a higher value before engagement counts as ok
            val poor = if (totalScreenshots == 1) 25.0 else 2.0

            // ✅ Engagement categorization
            if (engagement < poor) {
                checkEngagement = 0
                binding.engagement.text = getString(R.string.engagement_poor)
                binding.engagement.setTextColor(Color.parseColor("#E01313"))
            } else if (engagement in poor..19.0) {
                checkEngagement = 1
                binding.engagement.text = getString(R.string.engagement_ok)
                binding.engagement.setTextColor(Color.parseColor("#CC911A"))
            } else if (engagement in 20.0..29.0) {
                checkEngagement = 1
                binding.engagement.text = getString(R.string.engagement_good)
                binding.engagement.setTextColor(Color.parseColor("#0071E3"))
            } else if (engagement >= 30.0) {
                checkEngagement = 1
                binding.engagement.text = getString(R.string.engagement_Excellent)
                binding.engagement.setTextColor(Color.parseColor("#0071E3"))
            }

            // Budget checks
            if (totalBudget < totalPeoples) {
                binding.budgetText.setTextColor(Color.RED)
                binding.budgetInfo.setTextColor(Color.RED)
                binding.budgetInfo.text =
                    getString(R.string.value_need_to_be_at_least) + " " + (totalPeoples * totalScreenshots).toString()
                issueOnBudget = true

            } else if (userCredits < totalBudget) {
                binding.budgetText.setTextColor(Color.RED)
                binding.budgetInfo.setTextColor(Color.RED)
                binding.budgetInfo.text =
                    getString(R.string.available_credits) + " " + userCredits.toString()
                issueOnBudget = true

            } else {
                binding.budgetText.setTextColor(Color.BLACK)
                binding.budgetInfo.setTextColor(Color.parseColor("#0679E6"))

                // With one screenshot, the hint shows budget per person; otherwise it shows budget
                // per person per day, divided by the screenshot count.
                if (totalScreenshots == 1) {
                    binding.budgetInfo.text =
                        getString(R.string.each_user_gets) + " " + (totalBudget / totalPeoples).toString() + " " + getString(
                            R.string.when_user_test
                        )
                } else {
                    binding.budgetInfo.text =
                        getString(R.string.each_user_gets) + " " + (totalBudget / totalPeoples / totalScreenshots).toString() + " " + getString(
                            R.string.when_user_test_each_day
                        )
                }
                issueOnBudget = false
            }

        } catch (e: Exception) {
        }
    }


    /**
     * Gives every option the grey background and black text before one is highlighted.
     */
    private fun resetAllOptions(options: List<TextView>) {
        options.forEach {
            it.setBackgroundResource(R.drawable.rounded_grey_small)
            it.setTextColor(Color.parseColor(defaultTextColor))
        }
    }


    private fun highlightSelectedOption(selectedOption: TextView) {
        selectedOption.setBackgroundResource(R.drawable.rounded_blue_small)
        selectedOption.setTextColor(Color.parseColor(selectedTextColor))
    }


    /**
     * The safe-space view is sized to the status bar height so that the top bar sits below it.
     */
    private fun topBarUpdate() {
        binding.topBar.pageName.text = getString(R.string.upload_app)
        binding.topBar.successButton.visibility = View.VISIBLE

        // Calculate and set the height of the top bar based on the status bar
        binding.safeSpace.layoutParams.height =
            FindTopBarHeight.fetchHeightOfStatusBar(requireContext())

    }

    /**
     * Starts the upload with premium set to true and logs a "success" form request. The upload
     * response then leads to showSuccess as usual.
     */
    override fun onPurchaseSuccess(purchase: Purchase) {
        closePendingDialog()
        startUpload(true)
        sendFormRequest("success")
        AchievementManager.userUploadedApp(requireActivity(), binding.root, picasso) {
            findNavController().navigate(
                R.id.achievements, null, this@UploadApp.getNavOptions()
            )
        }


    }

    /**
     * Shows the pending panel with its image and loader. The panel is closed by closePendingDialog
     * on success, on failure, when the view is destroyed and in the next onViewCreated.
     */
    override fun onPurchasePending(purchase: Purchase) {
        binding.paymentProcessing.reportSubTitle.text = getString(R.string.payment_pending)
        binding.paymentProcessing.heading.text = getString(R.string.payment_processing)
        val imageUrl =
            "https://blogger.googleusercontent.com/img/b/R29vZ2xl/AVvXsEiJ8B_6rgo7Szu-Y2MDaPtnE4uXn0rZvbir6PCF60suFDse_TeiRUvTnu0WbGekrlnDBLpcmaQVcQ4V2zAoyfY1juMMSPrJr3_0TPp-3JkyFi_UNh-745Bt479xKhUa6C429fDlgwi9di4BYLg7WUJ3D6V7bBQyKR9ESWGNwtWTybIg5eyvKwD5ay0TPJk/s512/processing_payment.png"
        picasso.load(imageUrl).into(binding.paymentProcessing.previewImg, object : Callback {
            override fun onSuccess() {
                // Apply fade-in animation when the image is successfully loaded
                val fadeIn = AlphaAnimation(0.0f, 1.0f)
                fadeIn.duration = 300 // Duration in milliseconds
                fadeIn.fillAfter = true
                // The image may finish loading after the view is gone, so the binding is read
                // through the nullable field.
                _binding?.paymentProcessing?.previewImg?.startAnimation(fadeIn)
            }

            override fun onError(e: Exception?) {
            }
        })
        dialog?.showDialog(binding.paymentProcessing.dialogPaymentPending)
        binding.paymentProcessing.iphoneLoaderPayment.playAnimation()
    }

    /**
     * Posts the form fields through the host's apiCall; if the host does not implement it, nothing
     * is sent. The first field joins name, plan and type, so "Demo" on public while trying gives
     * "Demopublicfor log trying".
     */
    private fun sendFormRequest(type: String) {
        val body = FormBody.Builder()
            .add(
                "entry.1550479238", binding.appName.text.toString() + plan + "for log " + type
            )
            .add("entry.1987044321", binding.instructionText.text.toString())
            .add("entry.1123547452", binding.emailIdText.text.toString())
            .add("entry.1297501375", binding.testingUrl.text.toString())
            .add("entry.1470517343", binding.creditsCount.text.toString())
            .add("entry.792971090", totalPeoples.toString())
            .add("entry.217794068", poppingProduct?.productId ?: "")
            .add("entry.2037218380", sp.getStringData("userId") ?: "").build()
        apiCall?.googleFormPremium(body)
    }

    /**
     * Codes 1 and 7 show the cancelled message and code 3 the failure message; any other code
     * shows nothing and is labelled "error N", so 6 becomes "error 6". The label is then sent as
     * both orderId and purchaseToken through purchaseSuccessful, with an empty callback.
     */
    override fun onPurchaseFailure(errorCode: Int) {
        closePendingDialog()
        val type = when (errorCode) {
            1 -> {
                SnackBarUtil.showSnackBar(
                    binding.root, getString(R.string.payment_canceled)
                )
                "cancelled"
            }

            3 -> {
                SnackBarUtil.showSnackBar(
                    binding.root, getString(R.string.payment_failed)
                )
                "failed"
            }

            7 -> {
                SnackBarUtil.showSnackBar(
                    binding.root, getString(R.string.payment_canceled)
                )
                "cancelled"
            }

            else -> {
                "error $errorCode"
            }
        }

        val requestData = JSONObject().apply {
            put("orderId", type)
            put("purchaseToken", type)
            put("productId", poppingProduct?.productId)
            put("creditsPurchased", "user tried premium app")
            put("userId", sp.getStringData("userId"))
            put("errorCode", errorCode)
        }

        val requestBody = requestData
            .toString()
            .toRequestBody("application/json".toMediaTypeOrNull())

        viewModel.purchaseSuccessful(requestBody) {
        }


    }


}
