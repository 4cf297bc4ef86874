/*
 * Shows an upload-plan sheet offering free, premium public and private testing, and sends the user
 * to the upload screen with the chosen plan. The host context supplies the insufficient-credits
 * dialog and credit fetching when it implements the matching interfaces; both are captured in
 * onAttach and cleared in onDetach. onViewCreated fills every label and wires the listeners.
 * Checking a plan's box, or tapping its row, unchecks the other two boxes and opens only that
 * plan's feature panel; the free plan does this only with 30 or more credits. Proceed reads the
 * checked box, enforces the 30-credit minimum for the free plan, and navigates with the plan name
 * in the arguments.
 */
package com.zalrotix.pro.utils

import androidx.fragment.app.Fragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.FragmentUploadAppsOptionsBinding
import com.zalrotix.pro.utils.api.ApiIntegration
import com.zalrotix.pro.utils.base.privateTesting
import com.zalrotix.pro.utils.base.publicTesting
import com.zalrotix.pro.utils.base.userCredits
import com.zalrotix.pro.utils.customViews.expandableView.ViewExpander
import com.zalrotix.pro.utils.dialog.DialogInterface
import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils
import com.zalrotix.pro.utils.info.TooltipHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class UploadAppsOptions : Hilt_UploadAppsOptions() {
    /**
     * Non-null only between onCreateView and onDestroyView; every access goes through binding.
     */
    private var _binding: FragmentUploadAppsOptionsBinding? = null
    /**
     * Throws a NullPointerException when read outside that window, so callbacks that can fire
     * after onDestroyView must not touch it.
     */
    internal val binding get() = _binding!!
    /**
     * Set only when the host context implements DialogInterface; while it is null, the
     * insufficient-credits prompts are skipped silently.
     */
    internal var dialog: DialogInterface? = null
    /**
     * Set only when the host context implements ApiIntegration; otherwise onResume requests no
     * credit refresh.
     */
    private var apiCall : ApiIntegration? = null

    /**
     * Hilt injects this field; it is read only in click handlers, which exist only after the view
     * is built.
     */
    @Inject
    lateinit var hapticFeedbackUtils : HapticFeedbackUtils

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DialogInterface) {
            this.dialog = context
        }
        if (context is ApiIntegration){
            apiCall = context
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the credit fetch is requested again each time the sheet comes
        // back into view.
        apiCall?.fetchCredits()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToParent leaves the root detached, because the fragment manager
        // adds the returned view to the container.
        _binding = FragmentUploadAppsOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpUploadAppsBottomSheet()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This must run before _binding is cleared; binding throws once _binding is null.
        binding.uploadApps.close.setOnClickListener(null)
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping both host references keeps the detached fragment from holding on to the
        // activity.
        dialog = null
        apiCall = null
    }

    /**
     * A null view makes this a no-op. Posting defers the tooltip until the view's message queue
     * runs, and any exception raised while posting is swallowed.
     */
    private fun triggerToolTip(view: View?, message: String) {
        if (view != null) {
            try {
                // Run tooltip on UI thread
                view.post {
                    TooltipHelper.showTooltip(view, message)
                }
            } catch (_: Exception) {
            }
        }
    }

    private fun setUpUploadAppsBottomSheet() {
        val bind = binding.uploadApps
        // Prices are filled first, from the shared publicTesting and privateTesting values.
        setUploadPrice()

        bind.uploadTitle.text = getString(R.string.upload_app)

        /*Free Public Testing*/
        bind.freePackTitle.text = getString(R.string.free_public_testing)
        // The 30 in this copy matches the userCredits >= 30 checks in freePackCheck and in the
        // proceed handler.
        bind.freeSubTitle.text = getString(R.string.minimum_of_30_credits_are_required)
        bind.freePointOne.text = getString(R.string.app_users_will_use_your_app)
        bind.freePointTwo.text = getString(R.string.real_time_app_feedback_in_comments)
        bind.freePointThree.text = getString(R.string.genuine_testing_only_no_emulators_allowed)
        bind.freePointFour.text = getString(R.string.admin_will_address_reported_comments)
        bind.freePointFive.text = getString(R.string._24_7_customer_support)
        bind.freePointSix.text = getString(R.string.production_access_guranteed_only_if_you_become_top_contributor)

        /*premium public testing*/
        bind.publicPackTitle.text = getString(R.string.premium_public_testing)
        bind.publicSubTitle.text = getString(R.string.just_upload_the_app)
        bind.publicPointOne.text = getString(R.string.app_users_will_use_your_app)
        bind.publicPointtoo.text = getString(R.string.production_access_form_answers)
        bind.publicPointTwo.text = getString(R.string.production_access_guarantee)
        bind.publicPointThree.text = getString(R.string.real_time_app_feedback_in_comments)
        bind.publicPointFour.text = getString(R.string.genuine_testing_only_no_emulators_allowed)
        bind.publicPointFive.text = getString(R.string.admin_checks_all_inappropriate_comments)
        bind.publicPointSix.text = getString(R.string._24_7_customer_support)
        bind.publicPointSeven.text = getString(R.string._12_testers_within_12_hours)
        bind.publicPointEight.text = getString(R.string.money_back_guaranteed)

        /*premium private testing*/
        bind.privatePackTitle.text = getString(R.string.private_testing)
        bind.privateSubTitle.text = getString(R.string.app_will_be_privately_tested_with_in_our_team)
        bind.privatePointOne.text = getString(R.string.confidential_testing)
        bind.privatePointThree.text = getString(R.string.production_access_guarantee)
        bind.privatePointFour.text = getString(R.string.production_access_form_answers)
        bind.privatePointSix.text = getString(R.string.only_physical_device)
        bind.privatePointEight.text = getString(R.string._24_7_customer_support)
        bind.privatePointNine.text = getString(R.string._12_test_engineers_will_test_your_app_within_the_next_5_hours)
        bind.privatePointTen.text = getString(R.string.weekly_report_will_be_submitted_via_email)
        bind.privatePointEleven.text = getString(R.string.money_back_guaranteed)


        bind.proceedBtn.text = getString(R.string.proceed)
        bind.freeShow.text = getString(R.string.show_more)
        bind.publicShow.text = getString(R.string.show_more)
        bind.privateShow.text = getString(R.string.show_more)

        // Closing gives haptic feedback, then pops the sheet off the back stack.
        bind.close.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            closeUploadAppsSheet()
        }

        bind.paidOnePrivate.setOnClickListener {
            triggerToolTip(bind.paidOnePrivate, getString(R.string.production_access_guarantee))
        }

        bind.paidOnePublic.setOnClickListener {
            triggerToolTip(bind.paidOnePublic, getString(R.string.production_access_guarantee))
        }

        // Each show button toggles its own panel through ViewExpander, collapses the other two and
        // resets their labels to show more. Tapping publicShow while the free panel is open closes
        // the free panel and opens the public one.
        bind.freeShow.setOnClickListener {
            ViewExpander.toggle(bind.freeFeatures, bind.freeShow, requireContext())
            ViewExpander.collapse(bind.premiumPublicFeatures)
            bind.publicShow.text = getString(R.string.show_more)
            ViewExpander.collapse(bind.premiumPrivateFeatures)
            bind.privateShow.text = getString(R.string.show_more)
        }

        bind.publicShow.setOnClickListener {
            ViewExpander.toggle(bind.premiumPublicFeatures, bind.publicShow, requireContext())
            ViewExpander.collapse(bind.freeFeatures)
            bind.freeShow.text = getString(R.string.show_more)
            ViewExpander.collapse(bind.premiumPrivateFeatures)
            bind.privateShow.text = getString(R.string.show_more)
        }

        bind.privateShow.setOnClickListener {
            ViewExpander.toggle(bind.premiumPrivateFeatures, bind.privateShow, requireContext())
            ViewExpander.collapse(bind.freeFeatures)
            bind.freeShow.text = getString(R.string.show_more)
            ViewExpander.collapse(bind.premiumPublicFeatures)
            bind.publicShow.text = getString(R.string.show_more)
        }

        // Only checking reacts; unchecking is ignored. The free plan goes through freePackCheck so
        // that the credit minimum applies.
        bind.freeCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                freePackCheck()
            }
        }

        // Unchecking the other boxes calls their listeners with isChecked false, which do nothing,
        // so these assignments cannot recurse.
        bind.publicCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                ViewExpander.expand(bind.premiumPublicFeatures)
                bind.publicShow.text = getString(R.string.show_less)
                ViewExpander.collapse(bind.premiumPrivateFeatures)
                bind.privateShow.text = getString(R.string.show_more)
                ViewExpander.collapse(bind.freeFeatures)
                bind.freeShow.text = getString(R.string.show_more)
                bind.publicCheckBox.isChecked = true
                bind.freeCheckBox.isChecked = false
                bind.privateCheckBox.isChecked = false
            }
        }

        bind.privateCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                ViewExpander.expand(bind.premiumPrivateFeatures)
                bind.privateShow.text = getString(R.string.show_less)
                ViewExpander.collapse(bind.premiumPublicFeatures)
                bind.publicShow.text = getString(R.string.show_more)
                ViewExpander.collapse(bind.freeFeatures)
                bind.freeShow.text = getString(R.string.show_more)
                bind.privateCheckBox.isChecked = true
                bind.freeCheckBox.isChecked = false
                bind.publicCheckBox.isChecked = false
            }
        }

        // Row taps on the public and private packs only set the boxes, and those boxes' listeners
        // do the panel work; the free row goes through freePackCheck for the credit check.
        bind.freePackLayout.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            freePackCheck()
        }

        bind.publicPackLayout.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            bind.publicCheckBox.isChecked = true
            bind.freeCheckBox.isChecked = false
            bind.privateCheckBox.isChecked = false
        }

        bind.privatePackLayout.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            bind.privateCheckBox.isChecked = true
            bind.freeCheckBox.isChecked = false
            bind.publicCheckBox.isChecked = false
        }

        // The boxes are read in the order free, public, private, so the first checked one wins.
        // Only the free plan has a minimum: with 25 credits and free checked, the dialog appears,
        // and its buy action navigates to buyCredits2 without navOptions.
        bind.proceedBtn.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            if (bind.freeCheckBox.isChecked) {
                if (userCredits >= 30) {
                    goToUploadApps("free", navOptions)
                } else {
                    dialog?.insufficientCredits(this.binding.insufficientCredits,
                        {findNavController().navigate(R.id.buyCredits2)},
                        {}
                    )
                }

            } else if (bind.publicCheckBox.isChecked) {
                goToUploadApps("public", navOptions)
            } else if (bind.privateCheckBox.isChecked){
                goToUploadApps("private", navOptions)
            } else {
                // With nothing checked, the tooltip points at the free box when userCredits is 30
                // or more and at the public box otherwise, so with 25 credits it lands on
                // publicCheckBox.
                val message = getString(R.string.select_plan)
                if (userCredits >= 30) {
                    TooltipHelper.showTooltip(bind.freeCheckBox, message)
                } else (
                        TooltipHelper.showTooltip(bind.publicCheckBox, message)
                        )
            }
        }
    }

    /**
     * With 30 or more credits this selects the free plan and opens only its features; with fewer
     * it leaves the selection unchanged and shows the insufficient-credits dialog, whose Buy
     * credits opens buy credits.
     */
    private fun freePackCheck() {
        val bind = binding.uploadApps
        if (userCredits >= 30) {
            ViewExpander.expand(bind.freeFeatures)
            bind.freeShow.text = getString(R.string.show_less)
            ViewExpander.collapse(bind.premiumPublicFeatures)
            bind.publicShow.text = getString(R.string.show_more)
            ViewExpander.collapse(bind.premiumPrivateFeatures)
            bind.privateShow.text = getString(R.string.show_more)
            bind.freeCheckBox.isChecked = true
            bind.publicCheckBox.isChecked = false
            bind.privateCheckBox.isChecked = false
        } else {
            // isAdded and view are checked because viewLifecycleOwner throws when the fragment has
            // no view. The navigation then runs in the view's lifecycle scope, which is cancelled
            // when the view is destroyed.
            dialog?.insufficientCredits(binding.insufficientCredits, {
                if (isAdded && view != null) {
                    viewLifecycleOwner.lifecycleScope.launch(
                        block = OpenBuyCreditsCoroutine(this)
                    )
                }
            }, {})
        }
    }

    /**
     * plan is one of free, public or private, stored under the key plan for the upload
     * destination. Any navigation exception, such as an unreachable uploadApp from the current
     * destination, is swallowed, and the sheet stays where it is.
     */
    private fun goToUploadApps(plan: String, navOptions: NavOptions) {
        val bundle = Bundle()
        bundle.putString("plan", plan)
        try {
            findNavController().navigate(
                R.id.uploadApp,
                bundle,
                navOptions
            )
        } catch (_: Exception) {
        }
    }

    private fun closeUploadAppsSheet() {
        // This pops only this sheet, returning to whatever destination opened it.
        findNavController().popBackStack()
    }

    private fun setUploadPrice() {
        // Both values are shown as they are, with no formatting.
        binding.uploadApps.publicAmountFee.text = publicTesting
        binding.uploadApps.privateAmountFee.text = privateTesting
    }

    /**
     * A new NavOptions is built on each read. It gives slide animations in both directions, and
     * launchSingleTop stops a second copy of a destination that is already on top.
     * OpenBuyCreditsCoroutine also reads it.
     */
    internal val navOptions: NavOptions
        get() = NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in_right)
            .setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(R.anim.slide_in_left)
            .setPopExitAnim(R.anim.slide_out_right)
            .setLaunchSingleTop(true)
            .build()
}
