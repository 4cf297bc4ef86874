package com.zalrotix.pro.utils.base

import android.content.Context
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.appcompat.app.AppCompatActivity
import com.squareup.picasso.Callback
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.ActivityMainBinding
import com.zalrotix.pro.utils.achievements.AnalyzeAchievement
import com.zalrotix.pro.utils.api.ApiIntegration
import com.zalrotix.pro.utils.api.LoginLogout
import com.zalrotix.pro.utils.api.model.fetchCommentModel.CommentsList
import com.zalrotix.pro.utils.assetStore.AssetStoreCard
import com.zalrotix.pro.utils.bottomNav.BottomNav
import com.zalrotix.pro.utils.detailPage.DetailPageInterface
import com.zalrotix.pro.utils.dialog.DialogInterface
import com.zalrotix.pro.utils.internetCheck.NetworkUtils
import com.zalrotix.pro.utils.purchase.BillingResultListener
import com.zalrotix.pro.utils.snackBar.SnackBarUtil
import com.zalrotix.pro.utils.viewModel.ApiCallViewModel
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

@AndroidEntryPoint
class MainActivity : AppCompatActivity(), BottomNav, DetailPageInterface, DialogInterface,
    LoginLogout, ApiIntegration, BillingResultListener, AnalyzeAchievement {

    private var viewModel: ApiCallViewModel? = null

    private lateinit var binding: ActivityMainBinding

    override fun triggerToolTip(view: String, message: String) {
        // Keys not listed here are ignored and show no tooltip.
        when (view) {
            "market" -> triggerToolTip(binding.bottomNavigation.marketItem, message)
            "search" -> triggerToolTip(binding.bottomNavigation.searchItem, message)
            "profile" -> triggerToolTip(binding.bottomNavigation.profileItem, message)
            "add" -> triggerToolTip(binding.bottomNavigation.addAppItem, message)
            "apps" -> triggerToolTip(binding.bottomNavigation.appsItem, message)
            "home" -> triggerToolTip(binding.bottomNavigation.homeItem, message)
        }
    }


    private fun setupBottomNavigation() {
        try {
            binding.bottomNavigation.safeBottom.layoutParams.height = bottomBarHeight
            // The gradient behind the bar is 70dp taller than the bar itself, so it fades in above
            // the navigation items; the value is converted to pixels for the current density.
            val dp50 = AssetStoreCard.dpToPx(70, this as Context)
            binding.bottomNavigation.bgGradient.layoutParams.height = bottomBarHeight + dp50


            // An empty stored URL means no profile picture; the view then keeps its default
            // drawable and no request is made.
            if (sp.getStringData("profileUrl") != "") {
                picasso.load(sp.getStringData("profileUrl")).placeholder(R.drawable.circle)
                    .error(R.drawable.circle).into(binding.bottomNavigation.profilePic,
                        object : Callback {
                            override fun onSuccess() {
                                val fadeIn: Animation =
                                    AlphaAnimation(0.0f, 1.0f)
                                fadeIn.duration = 300
                                // fillAfter keeps the view at full opacity after the 300 ms fade,
                                // otherwise it would snap back to its pre-animation state.
                                fadeIn.fillAfter = true
                                binding.bottomNavigation.profilePic.startAnimation(fadeIn)
                            }

                            // A failed load already shows the circle error drawable, so no further
                            // handling is done here.
                            override fun onError(e: Exception?) {

                            }

                        })
            }
            binding.bottomNavigation.apply {
                homeItem.setOnClickListener {
                    selectedItem("home")
                }
                appsItem.setOnClickListener {
                    selectedItem("apps")
                }
                addAppItem.setOnClickListener {
                    selectedItem("add")
                }
                profilePic.setOnClickListener {
                    selectedItem("profile")
                }
                searchItem.setOnClickListener {
                    selectedItem("search")
                }
                marketItem.setOnClickListener {
                    selectedItem("market")
                }

            }


        } catch (e: Exception) {
        }
    }

    private fun setProfilePic(profilePictureUrl: String) {
        if (profilePictureUrl != "") {
            picasso.load(profilePictureUrl).placeholder(R.drawable.circle)
                .error(R.drawable.circle).into(binding.bottomNavigation.profilePic,
                    object : Callback {
                        override fun onSuccess() {
                            val fadeIn: Animation =
                                AlphaAnimation(0.0f, 1.0f)
                            fadeIn.duration = 300
                            fadeIn.fillAfter = true
                            binding.bottomNavigation.profilePic.startAnimation(fadeIn)
                        }

                        override fun onError(e: Exception?) {

                        }

                    })
            // The stroke is set only when a non-empty URL is given, so the outline appears only
            // alongside a requested picture.
            binding.bottomNavigation.profileCard.strokeWidth = 1
        }
    }

    /**
     * Listeners are cleared so the dismissed dialog keeps no references to the last caller's
     * lambdas, and the texts are blanked so the next opening never shows stale content before it
     * is filled.
     */
    override fun closeConformationDialog() {
        binding.conformDialog.apply {
            positive.setOnClickListener(null)
            negative.setOnClickListener(null)
            saveDraft.setOnClickListener(null)
            heading.text = ""
            description.text = ""
            positive.text = ""
            negative.text = ""
            saveDraft.text = ""
            saveDraft.visibility = View.GONE
            dismissDialog(dialogExpandMotion)
        }
    }

    override fun conformationDialog(
        bg: View,
        heading: String,
        description: String,
        positive: () -> Unit,
        negative: () -> Unit,
        saveDraft: () -> Unit,
        positiveText: String,
        negativeText: String,
    ) {
        binding.conformDialog.apply {
            // Any positive label other than the yes string is treated as a draft-capable dialog,
            // so the save-draft button is shown only then; a plain yes/no confirmation hides it.
            if (positiveText != getString(R.string.yes)) {
                this.saveDraft.visibility = View.VISIBLE
            } else {
                this.saveDraft.visibility = View.GONE
            }
            this.positive.text = positiveText
            this.negative.text = negativeText
            this.saveDraft.text = getString(R.string.save_draft)
            this.heading.text = heading
            this.description.text = description
            // Each button dismisses the dialog before invoking its callback, so a callback that
            // opens another dialog through conformationDialog gets a freshly filled view instead
            // of having it closed again.
            this.negative.setOnClickListener {
                hapticFeedbackUtils.triggerTapVibration()
                dismissDialog(dialogExpandMotion)
                negative.invoke()
            }
            this.positive.setOnClickListener {
                hapticFeedbackUtils.triggerTapVibration()
                dismissDialog(dialogExpandMotion)
                positive.invoke()
            }
            this.saveDraft.setOnClickListener {
                hapticFeedbackUtils.triggerTapVibration()
                dismissDialog(dialogExpandMotion)
                saveDraft.invoke()
            }

            showDialog(dialogExpandMotion)
        }
    }

    override fun commentReportDialog(
        item: CommentsList,
    ) {
        val bind = binding.reportComment
        bind.whenReportHeading.text = getString(R.string.when_can_you_report)
        bind.heading.text = getString(R.string.report_comment)
        bind.description.text =
            getString(R.string.if_you_believe_this_comment_is_spam_or_irrelevant_to_your_app_please_report_it_we_will_thoroughly_review_your_concern_take_appropriate_action_and_promptly_refund_any_misused_credits)
        bind.issueTitle.text = getString(R.string.explain_the_reason)
        bind.positive.text = getString(R.string.submit)
        bind.issueText.hint = getString(R.string.type_here)
        // The field is reset on every opening so a reason typed for an earlier comment is never
        // submitted against this one.
        bind.issueText.setText("")
        // The dialog is shown before the listeners are attached; both are set in the same call on
        // the main thread, so no tap can land in between.
        showDialog(bind.commentReportMotion)
        bind.negative.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            dismissDialog(bind.commentReportMotion)
        }
        bind.positive.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            // An empty reason never reaches the network; the user is prompted with the same
            // "explain the reason" string used as the field title.
            if (bind.issueText.text.toString().isNotEmpty()) {
                // The body carries the app id, the stored user id, the comment id and the
                // free-text reason, sent as application/json.
                val javaObject = JSONObject()
                javaObject.put("appId", item.appId)
                javaObject.put("userId", sp.getStringData("userId"))
                javaObject.put("commentId", item.commentId)
                javaObject.put("reportMessage", bind.issueText.text.toString())

                val body: RequestBody =
                    javaObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
                // Without a connection nothing is sent and the button stays enabled.
                if (NetworkUtils.isNetworkConnected(this)) {
                    // Submit stays disabled while the request is in flight so repeated taps cannot
                    // send duplicate reports; the callback re-enables it on both success and
                    // failure.
                    bind.positive.isEnabled = false
                    viewModel?.reportComment(body) {
                        bind.positive.isEnabled = true
                        // Only a successful report closes the dialog; on failure it stays open
                        // with the typed reason kept, so the user can retry.
                        if (it) {
                            dismissDialog(bind.commentReportMotion)
                            SnackBarUtil.showSnackBar(binding.root,
                                getString(R.string.report_submitted))
                        } else {
                            SnackBarUtil.showSnackBar(binding.root,
                                getString(R.string.something_went_wrong))
                        }
                    }
                } else {
                    SnackBarUtil.showSnackBar(binding.root,
                        getString(R.string.internet_is_required))
                }
            } else {
                SnackBarUtil.showSnackBar(binding.root,
                    getString(R.string.explain_the_reason))
            }
        }
    }

}
