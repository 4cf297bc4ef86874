package com.zalrotix.pro.utils.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AlphaAnimation
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.chaquo.python.Python
import com.chaquo.python.android.AndroidPlatform
import com.squareup.picasso.Callback
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.ActivityMainBinding
import com.zalrotix.pro.utils.achievements.AnalyzeAchievement
import com.zalrotix.pro.utils.api.ApiIntegration
import com.zalrotix.pro.utils.api.LoginLogout
import com.zalrotix.pro.utils.api.model.RecentlyCreatedApiModelItem
import com.zalrotix.pro.utils.bottomNav.BottomNav
import com.zalrotix.pro.utils.detailPage.DetailPageInterface
import com.zalrotix.pro.utils.dialog.DialogInterface
import com.zalrotix.pro.utils.findViewHeight.ViewHeightFetcher
import com.zalrotix.pro.utils.language.LanguageHelper
import com.zalrotix.pro.utils.purchase.BillingResultListener
import com.zalrotix.pro.utils.snackBar.SnackBarUtil
import com.zalrotix.pro.utils.urlValidator.AppHandler
import com.zalrotix.pro.utils.viewModel.ApiCallViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), BottomNav, DetailPageInterface, DialogInterface,
    LoginLogout, ApiIntegration, BillingResultListener, AnalyzeAchievement {
    lateinit var binding: ActivityMainBinding
    var detailPageData: RecentlyCreatedApiModelItem? = null
    private var viewModel: ApiCallViewModel? = null

    private fun bindDetailPage(
    item: RecentlyCreatedApiModelItem,
    commentNeeded: Boolean
) {
    val activity = this@MainActivity
    binding.detailPage.noComments.visibility = View.VISIBLE
    binding.detailPage.noComments.text =
        applicationContext.getString(R.string.fetching_comments)
    binding.detailPage.commentsTerms.setOnClickListener {
        val url = "https://help-desk.example/pages/terms-of-use.html"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        activity.startActivity(intent)
    }
    binding.detailPage.contactCreditsChange.setOnClickListener {
        activity.getHapticFeedbackUtils().triggerTapVibration()
        val email = "contact@help-desk.example"
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.setData("mailto:$email".toUri())
        // Devices with no app that handles mailto throw ActivityNotFoundException. This is
        // reported with a snackbar instead of crashing.
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            SnackBarUtil.showSnackBar(
                activity.binding.root,
                activity.getString(R.string.no_email_app_found)
            )
        }
    }
    binding.detailPage.commentUI.commentIt.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        // Strength selects the seek bar colour: below 10 is red, 10 to 19 is yellow, and 20 or
        // more is green. For example, a strength of 15 gives yellow.
        override fun afterTextChanged(s: Editable?) {
            s?.let {
                val strength = activity.calculateCommentStrength(it.toString())
                binding.detailPage.commentUI.gradientSeekBar.progress = strength
                when {
                    strength < 10 -> binding.detailPage.commentUI.gradientSeekBar.progressDrawable =
                        AppCompatResources.getDrawable(activity, R.drawable.gradient_seekbar_red)

                    strength in 10..<20 -> binding.detailPage.commentUI.gradientSeekBar.progressDrawable =
                        AppCompatResources.getDrawable(
                            activity,
                            R.drawable.gradient_seekbar_yellow
                        )

                    strength >= 20 -> binding.detailPage.commentUI.gradientSeekBar.progressDrawable =
                        AppCompatResources.getDrawable(activity, R.drawable.gradient_seekbar_green)
                }
            }
        }
    })
    // Python must be started once per process before getInstance(). This guard makes repeated
    // binds reuse the running interpreter.
    if (!Python.isStarted()) {
        Python.start(AndroidPlatform(activity))
    }
    val py = Python.getInstance()
    binding.detailPage.seeTranslation.text = getString(R.string.see_translation)
    binding.detailPage.seeTranslation.visibility = View.VISIBLE
    binding.detailPage.showOriginal.text = getString(R.string.show_original)
    binding.detailPage.infoForOwner.text =
        getString(
            R.string.if_you_find_any_irrelevant_comments_please_report_them_by_tapping_the_three_dots_on_the_comment
        )
    // Every bind starts in the untranslated state: "see translation" is visible and "show
    // original" is hidden.
    binding.detailPage.showOriginal.visibility = View.GONE
    binding.detailPage.seeTranslation.setOnClickListener {
        activity.lifecycleScope.launch(block = MainActivityBindDetailPageClosure4x1(activity, py, item))
    }
    // Showing the original restores the raw instructions text. When instructions are empty, this
    // replaces the "developer not given" placeholder with an empty string.
    binding.detailPage.showOriginal.setOnClickListener {
        activity.binding.detailPage.seeTranslation.visibility = View.VISIBLE
        activity.binding.detailPage.showOriginal.visibility = View.GONE
        activity.binding.detailPage.instroctionsText.text = item.instructions
    }
    // The 500 ms delay lets the page settle before the first comment fetch. Paging is reset to
    // page 1 with lastPage false, so a new item never continues the previous item's pagination.
    if (commentNeeded) {
        lifecycleScope.launch {
            delay(500)
            pageComments = 1
            commentLastPage = false
            activity.fetchComments()
        }
    }
    binding.detailPage.instructionHint.text =
        getString(R.string.follow_this_instructions_and_get_the_credit)
    binding.detailPage.testingInstructionHeading.text =
        getString(R.string.testing_instructions)
    binding.detailPage.testedProgressHeading.text =
        getString(R.string.tested_progress)
    binding.detailPage.testButton.text = getString(R.string.test)
    binding.detailPage.dropApp.text = getString(R.string.drop)
    binding.detailPage.commentsTitle.text = getString(R.string.comments)
    binding.detailPage.point1.text =
        getString(R.string.do_not_post_comments_using_multiple_accounts_on_the_same_device)
    binding.detailPage.point2.text =
        getString(R.string.do_not_post_fake_or_misleading_comments)
    binding.detailPage.point3.text =
        getString(
            R.string.violating_these_rules_may_result_in_negative_credits_or_account_restrictions
        )
    // An empty appIcon skips loading, so the view keeps whatever it showed before. The placeholder
    // only appears while a load is running.
    if (item.appIcon != "") {
        activity.getPicasso()
            .load(item.appIcon)
            .placeholder(R.drawable.app_icon_shape)
            .error(R.drawable.app_icon_shape)
            .into(binding.detailPage.appIcon, object : Callback {
                // The fade runs only after a successful load. fillAfter keeps the icon at full
                // alpha once the animation ends.
                override fun onSuccess() {
                    val fadeIn = AlphaAnimation(0f, 1f)
                    fadeIn.duration = 300
                    fadeIn.fillAfter = true
                    binding.detailPage.appIcon.startAnimation(fadeIn)
                }

                override fun onError(e: Exception?) {}
            })
    }
    // The owner branch runs only when the item's userId equals the stored "userId". A logged-out
    // user never matches a real owner id, so they get the tester view.
    if (item.userId == activity.getSp().getStringData("userId")) {
        binding.detailPage.reportInfo.visibility = View.VISIBLE
        binding.detailPage.warning.visibility = View.GONE
        binding.detailPage.warningLayout.visibility = View.GONE
        // testedBy >= totalUsers means the target is reached. With 5/5 the owner sees the
        // congratulations banner and testers see the reached-target warning. With 3/5 neither is
        // shown.
        if (item.testedBy >= item.totalUsers) {
            binding.detailPage.congradulations.visibility = View.VISIBLE
            binding.detailPage.congradulationsLayout.visibility = View.VISIBLE
            binding.detailPage.congradulations.text = getString(R.string.congradulations)
        } else {
            binding.detailPage.congradulations.visibility = View.GONE
            binding.detailPage.congradulationsLayout.visibility = View.GONE
            binding.detailPage.contactCreditsChange.visibility = View.VISIBLE
        }
        binding.detailPage.testButton.visibility = View.GONE
        binding.detailPage.dropApp.visibility = View.VISIBLE
    } else {
        binding.detailPage.reportInfo.visibility = View.GONE
        binding.detailPage.congradulations.visibility = View.GONE
        binding.detailPage.congradulationsLayout.visibility = View.GONE
        binding.detailPage.contactCreditsChange.visibility = View.GONE
        if (item.testedBy >= item.totalUsers) {
            binding.detailPage.warning.visibility = View.VISIBLE
            binding.detailPage.warningLayout.visibility = View.VISIBLE
            binding.detailPage.warning.text =
                getString(R.string.reached_target)
        } else {
            binding.detailPage.warning.visibility = View.GONE
            binding.detailPage.warningLayout.visibility = View.GONE
        }
        binding.detailPage.testButton.visibility = View.VISIBLE
        binding.detailPage.dropApp.visibility = View.GONE
    }
    if (item.bannerImage != "") {
        activity.getPicasso()
            .load(item.bannerImage)
            .placeholder(R.drawable.cover)
            .error(R.drawable.cover)
            .into(binding.detailPage.bannerImage, object : Callback {
                override fun onSuccess() {
                    val fadeIn = AlphaAnimation(0f, 1f)
                    fadeIn.duration = 300
                    fadeIn.fillAfter = true
                    binding.detailPage.bannerImage.startAnimation(fadeIn)
                }

                override fun onError(e: Exception?) {}
            })
    }
    // This checks detailPageData, not the item passed in, so the paid badge follows whatever page
    // data the activity currently holds. When it shows, the drop button is hidden even for the
    // owner.
    if (detailPageData?.premium == true) {
        binding.detailPage.paidOne.visibility = View.VISIBLE
        binding.detailPage.dropApp.visibility = View.GONE
    } else {
        binding.detailPage.paidOne.visibility = View.GONE
    }
    binding.detailPage.paidOne.setOnClickListener {
        activity.triggerToolTip(
            activity.binding.detailPage.paidOne,
            activity.getString(R.string.production_access_guarantee)
        )
    }
    binding.detailPage.appName.text = item.appName
    binding.detailPage.appName.isSelected = true
    binding.detailPage.developerName.text = item.developerName
    binding.detailPage.creditsCount.text = item.credits.toString()
    binding.detailPage.testButton.setOnClickListener {
        activity.getHapticFeedbackUtils().triggerTapVibration()
        // A null or empty stored userId counts as logged out and opens the login sheet instead of
        // launching the app.
        if (activity.getSp().getStringData("userId") != null && activity.getSp()
                .getStringData("userId") != ""
        ) {
            AppHandler.handleAppLaunch(activity, item, MainActivityBindDetailPageClosure10x1())
        } else {
            activity.showLoginSheet()
        }
    }
    binding.detailPage.dropApp.setOnClickListener {
        activity.getHapticFeedbackUtils().triggerTapVibration()
        activity.conformationDialog(
            activity.binding.root,
            activity.getString(R.string.delete_app),
            activity.getString(R.string.are_you_sure_delete) + " " + item.appName + " " +
                    activity.getString(R.string.app) + "?",
            {
                // The page closes before the delete request is sent. The request body is JSON
                // holding appId and the stored userId.
                activity.closeDetailPage()
                val apiObject = JSONObject()
                apiObject.put("appId", item.appId)
                apiObject.put("userId", activity.getSp().getStringData("userId"))
                val json = "application/json".toMediaTypeOrNull()
                val requestBody =
                    apiObject.toString().toRequestBody(json)
                viewModel?.deleteApp(requestBody, activity, item)
            },
            { }, { },
            activity.getString(R.string.yes),
            activity.getString(R.string.no)
        )
    }
    binding.detailPage.testedInfo.text =
        item.testedBy.toString() + "/" + item.totalUsers.toString()
    // The bar's max is totalUsers and its progress is testedBy, so 3 of 5 testers fills 60%.
    binding.detailPage.gradientSeekBar.setMax(item.totalUsers)
    // Counts 1 and above share the same text. Only 0 gets the "be first" message.
    when (item.testedBy) {
        0 -> binding.detailPage.totalUserTested.text = getString(R.string.be_first_to_test)
        1 -> binding.detailPage.totalUserTested.text = item.testedBy
            .toString() + " " + getString(R.string.user_tested_this_app)

        else -> binding.detailPage.totalUserTested.text = item.testedBy
            .toString() + " " + getString(R.string.user_tested_this_app)
    }
    if (item.instructions == "") {
        binding.detailPage.instroctionsText.text = getString(R.string.developer_not_given)
    } else {
        binding.detailPage.instroctionsText.text = item.instructions
    }
    binding.detailPage.gradientSeekBar.progress = item.testedBy
    // The safe space is sized to the banner's height, so the content below starts under the
    // banner.
    val height =
        ViewHeightFetcher.getViewHeight(binding.detailPage.bannerImage)
    binding.detailPage.safeSpace.layoutParams.height = height
    // The progress bar is display-only; swallow all touches
    binding.detailPage.gradientSeekBar.setOnTouchListener { v, event -> true }
    // Language detection is best-effort; any exception it throws is discarded, so the language
    // option keeps whatever visibility it had before.
    try {
        LanguageHelper.detectLanguage(item.instructions) { languageCode ->
            if (languageCode != (activity.getSp().getStringData("language") ?: "en")) {
                activity.binding.detailPage.languageOption.visibility = View.VISIBLE
            } else {
                activity.binding.detailPage.languageOption.visibility = View.GONE
            }
        }
    } catch (e: Exception) {
        // Language detection failures are ignored
    }
    // Signed-in users get the second-comment check, and the private-app rules below apply only to
    // them. Signed-out users get a login tooltip after 1 second instead.
    if (activity.getSp().getStringData("userId") != null &&
        activity.getSp().getStringData("userId") != ""
    ) {
        binding.detailPage.commentUI.attachFile.visibility = View.GONE
        viewModel?.checkSecondComment(
            item.appId,
            activity.getSp().getStringData("userId")!!
        ) { result ->
            activity.lifecycleScope.launch(block = MainActivityBindDetailPageClosure15x1(activity, result, item))
        }
        // For premium items the credits-change contact is hidden even when the owner branch above
        // made it visible.
        if (item.premium) {
            binding.detailPage.contactCreditsChange.visibility = View.GONE
        }
        // The comparison is == true, so a null privateApp is treated as public.
        if (item.privateApp == true) {
            binding.detailPage.privateAppInfoText.text =
                getString(R.string.only_owners_can_see_this_app)
            binding.detailPage.privateAppInfoLay.visibility = View.VISIBLE
            binding.detailPage.contentData.visibility = View.GONE
            binding.detailPage.creditImage.visibility = View.GONE
            binding.detailPage.creditsCount.visibility = View.GONE
            binding.detailPage.commentUI.commentSheet.visibility = View.GONE
        } else {
            binding.detailPage.privateAppInfoLay.visibility = View.GONE
            binding.detailPage.commentUI.commentSheet.visibility = View.VISIBLE
            binding.detailPage.contentData.visibility = View.VISIBLE
            binding.detailPage.creditImage.visibility = View.VISIBLE
            binding.detailPage.creditsCount.visibility = View.VISIBLE
        }
    } else {
        lifecycleScope.launch {
            delay(1000)
            activity.triggerToolTip(
                activity.binding.detailPage.commentUI.commentInfo,
                activity.getString(R.string.login_to_comment)
            )
        }
    }
}
}
