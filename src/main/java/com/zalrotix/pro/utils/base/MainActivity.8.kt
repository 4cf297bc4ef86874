package com.zalrotix.pro.utils.base

import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.ActivityMainBinding
import com.zalrotix.pro.databinding.CommentsDesignBinding
import com.zalrotix.pro.databinding.DayWiseScreensDesignBinding
import com.zalrotix.pro.utils.achievements.AchievementManager
import com.zalrotix.pro.utils.achievements.AnalyzeAchievement
import com.zalrotix.pro.utils.api.ApiIntegration
import com.zalrotix.pro.utils.api.LoginLogout
import com.zalrotix.pro.utils.api.model.RecentlyCreatedApiModelItem
import com.zalrotix.pro.utils.api.model.fetchCommentModel.CommentsList
import com.zalrotix.pro.utils.bottomNav.BottomNav
import com.zalrotix.pro.utils.comments.CommentsAdapter
import com.zalrotix.pro.utils.detailPage.DetailPageInterface
import com.zalrotix.pro.utils.dialog.DialogInterface
import com.zalrotix.pro.utils.internetCheck.NetworkUtils
import com.zalrotix.pro.utils.purchase.BillingResultListener
import com.zalrotix.pro.utils.snackBar.SnackBarUtil
import com.zalrotix.pro.utils.viewModel.ApiCallViewModel
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

// This part of MainActivity covers the calendar loader and upload button, the
// attach-file loader, and the setup of the comments list with its click actions.
// The members it uses that are declared elsewhere in the class:
// val sp: Sp
// val picasso: Picasso
// val hapticFeedbackUtils: HapticFeedbackUtils
// fun showLoginSheet()
// fun popView(view: View)
// fun showImagePreview(dateTime: String, username: String, screenshotUrl: String, profilePicUrl: String, screenshotUri: Uri?)
// fun commentReportDialog(item: CommentsList)
@AndroidEntryPoint
class MainActivity : BaseActivity(), BottomNav, DetailPageInterface, DialogInterface,
    LoginLogout, ApiIntegration, BillingResultListener, AnalyzeAchievement {

    lateinit var binding: ActivityMainBinding
    lateinit var navController: NavController
    var detailPageData: RecentlyCreatedApiModelItem? = null
    var noNeedScreenShot = false
    private lateinit var adapterComments: CommentsAdapter
    private var commentsData = ArrayList<CommentsList>()

    private var viewModel: ApiCallViewModel? = null
    private var designItem: CommentsDesignBinding? = null
    private var designItemPosition: Int? = null
    private var dayWiseDesignItem: DayWiseScreensDesignBinding? = null
    private var previousDayScreenShots = listOf<String>()
    private var calenderId = "0"
    lateinit var navOptions: NavOptions
    private lateinit var resultCalenderScreenshot: ActivityResultLauncher<String>

    /**
     * dayWiseDesignItem is set only by a "calenderScreen" tap. Before that it is null and both
     * calls do nothing.
     */
    private fun hideCalenderLoader() {
        dayWiseDesignItem?.iphoneLoaderScreenshot?.visibility = View.GONE
        dayWiseDesignItem?.iphoneLoaderScreenshot?.cancelAnimation()
    }

    private fun showCalenderUpload() {
        dayWiseDesignItem?.uploadBtn?.visibility = View.VISIBLE
    }

    fun showAttachFileLoader() {
        // Approved apps always show the loader. Otherwise it shows only when a screenshot is still
        // needed, so the attach button stays as it is when noNeedScreenShot is true.
        if (detailPageData?.isApproved() == true) {
            binding.detailPage.commentUI.attachFile.visibility = View.GONE
            binding.detailPage.commentUI.iphoneLoaderAttach.visibility = View.VISIBLE
            binding.detailPage.commentUI.iphoneLoaderAttach.playAnimation()
        } else {
            if (!noNeedScreenShot) {
                binding.detailPage.commentUI.attachFile.visibility = View.GONE
                binding.detailPage.commentUI.iphoneLoaderAttach.visibility = View.VISIBLE
                binding.detailPage.commentUI.iphoneLoaderAttach.playAnimation()
            }
        }
    }

    fun hideAttachFileLoader() {
        // This uses the same condition as showAttachFileLoader, so hide only reverses a loader
        // that show could have displayed.
        if (detailPageData?.isApproved() == true) {
            binding.detailPage.commentUI.attachFile.visibility = View.VISIBLE
            binding.detailPage.commentUI.iphoneLoaderAttach.visibility = View.GONE
            binding.detailPage.commentUI.iphoneLoaderAttach.cancelAnimation()
        } else {
            if (!noNeedScreenShot) {
                binding.detailPage.commentUI.attachFile.visibility = View.VISIBLE
                binding.detailPage.commentUI.iphoneLoaderAttach.visibility = View.GONE
                binding.detailPage.commentUI.iphoneLoaderAttach.cancelAnimation()
            }
        }
    }

    private fun setUpCommentsRecyclerView() {
        val recyclerView = binding.detailPage.commentsRecycler
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context, RecyclerView.VERTICAL, false
        )
        recyclerView.hasFixedSize()
        // Each comment item reports its action through the status string.
        adapterComments = detailPageData?.let {
            CommentsAdapter(viewModel, it.isApproved(), hapticFeedbackUtils, it,
                sp, picasso) { design, item, status, positionAdapt, screenshotUrl, screenshotId, screenshotPosition, screenshotUri, dayWiseDesign ->
                when (status) {
                    "showLogin" -> {
                        showLoginSheet()
                    }
                    "delete" -> {
                    // With no network, no request is built and only a snackbar is shown.
                    if (NetworkUtils.isNetworkConnected(this)) {
                        val `object` = JSONObject()
                        `object`.put("commentId", item.commentId)
                        // The userId is read at request time and may be null. In that case
                        // JSONObject.put stores no value for the key.
                        `object`.put("userId", sp.getStringData("userId"))
                        val body: RequestBody =
                            `object`.toString().toRequestBody("application/json".toMediaType())
                        viewModel?.deleteComment(body) {
                            if (it) {
                                // The item is removed by identity, but the animation uses
                                // positionAdapt from the tap. Both must refer to the same row, or
                                // the list and the view drift apart.
                                commentsData.remove(item)
                                adapterComments.notifyItemRemoved(positionAdapt)
                                hapticFeedbackUtils.triggerTapVibration()
                                SnackBarUtil.showSnackBar(binding.root,
                                    getString(R.string.comment_deleted))
                                // Deleting the last comment leaves an empty list, so the
                                // empty-state text is shown in place of the list.
                                if (commentsData.size == 0) {
                                    binding.detailPage.noComments.text =
                                        applicationContext.getString(R.string.no_comments)
                                    binding.detailPage.noComments.visibility = View.VISIBLE
                                }
                            } else {
                                hapticFeedbackUtils.triggerTapVibration()
                                SnackBarUtil.showSnackBar(binding.root,
                                    getString(R.string.something_went_wrong))
                            }
                        }
                    } else SnackBarUtil.showSnackBar(binding.root,
                        getString(R.string.internet_is_required))
                    }
                    "calenderScreen" -> {
                        // These fields hold the tapped comment's context because the picker result
                        // arrives later in the resultCalenderScreenshot callback. They must all be
                        // set before launch, or that callback would work on the previous comment's
                        // row.
                        previousDayScreenShots = item.screenshotData.map { it.filepath }
                        designItem = design
                        dayWiseDesignItem = dayWiseDesign
                        designItemPosition = screenshotPosition
                        calenderId = screenshotId
                        resultCalenderScreenshot.launch("image/*")
                    }
                    "report" -> {
                        commentReportDialog(item)
                    }
                    "flag" -> {
                        viewModel?.flagComment(
                            item.commentId, item.appId
                        ) {
                            if (it) {
                                // A flagged comment counts as fake, so the tester count and the
                                // seek bar each drop by one to stay in step. For example, 10
                                // becomes 9. This happens only after the server confirms the flag.
                                commentsData[positionAdapt].fake = true
                                detailPageData?.let { detailPageData ->
                                    detailPageData.testedBy -= 1
                                }
                                binding.detailPage.gradientSeekBar.progress -= 1
                                adapterComments.notifyItemChanged(positionAdapt)
                            }
                        }
                    }
                    "like" -> {
                        if (sp.getStringData("userId") == null
                            || sp.getStringData("userId") == ""
                        ) {
                            showLoginSheet()
                        } else {
                            commentsData[positionAdapt].liked = true
                            // The liked flag is set before this check, so a second tap on an
                            // already liked row keeps the model true but skips the count increase
                            // and the request. The count cannot be bumped twice.
                            if (design.liked.visibility == View.VISIBLE) return@CommentsAdapter
                            design.like.visibility = View.GONE
                            design.liked.visibility = View.VISIBLE
                            popView(design.liked)
                            // The count updates at once without waiting for the server, so 4 likes
                            // shows 5 right away. The likeComment callback is empty, so a failed
                            // request does not roll this back.
                            commentsData[positionAdapt].likeCount++
                            design.likeCount.text =
                                commentsData[positionAdapt].likeCount.toString()
                            AchievementManager.userLiked(this,
                                binding.root,
                                picasso) {
                                navController.navigate(R.id.achievements, null, navOptions)
                            }
                            viewModel?.likeComment(
                                item.appId, sp.getStringData("userId")!!,
                                item.commentId
                            ) {}
                        }
                    }
                    "liked" -> {
                        // This mirrors "like": 5 becomes 4 at once, the icons swap back, and the
                        // unlike request's result is ignored.
                        commentsData[positionAdapt].liked = false
                        commentsData[positionAdapt].likeCount--
                        design.like.visibility = View.VISIBLE
                        design.liked.visibility = View.GONE
                        design.likeCount.text = commentsData[positionAdapt].likeCount.toString()
                        AchievementManager.userUnliked()
                        viewModel?.unlikeComment(
                            item.appId, sp.getStringData("userId")!!,
                            item.commentId
                        ) {}
                    }
                    else -> {
                        // Any status not matched above, including a screenshot tap, opens the
                        // image preview. screenshotUri covers an image that exists only on the
                        // device.
                        showImagePreview(item.dateTime, item.username, screenshotUrl,
                            item.profilePicUrl, screenshotUri)
                    }
                }
            }
        }!!

        recyclerView.adapter = adapterComments
        // Scrolling is left to the enclosing detail page, so the list does not scroll on its own
        // inside it.
        binding.detailPage.commentsRecycler.isNestedScrollingEnabled = false
    }

}
