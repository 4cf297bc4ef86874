package com.zalrotix.pro.utils.base

import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.ActivityMainBinding
import com.zalrotix.pro.utils.achievements.AnalyzeAchievement
import com.zalrotix.pro.utils.api.ApiIntegration
import com.zalrotix.pro.utils.api.LoginLogout
import com.zalrotix.pro.utils.api.model.RecentlyCreatedApiModelItem
import com.zalrotix.pro.utils.api.model.fetchCommentModel.CommentsList
import com.zalrotix.pro.utils.bottomNav.BottomNav
import com.zalrotix.pro.utils.comments.CommentsAdapter
import com.zalrotix.pro.utils.comments.EmulatorTesting
import com.zalrotix.pro.utils.customViews.elasticView.CustomElasticNestedScrollView
import com.zalrotix.pro.utils.detailPage.DetailPageInterface
import com.zalrotix.pro.utils.dialog.DialogInterface
import com.zalrotix.pro.utils.hideKeyboard.KeyboardUtil
import com.zalrotix.pro.utils.info.TooltipHelper
import com.zalrotix.pro.utils.internetCheck.NetworkUtils
import com.zalrotix.pro.utils.navigationBarHeight.GetNavigationHeight
import com.zalrotix.pro.utils.purchase.BillingResultListener
import com.zalrotix.pro.utils.snackBar.SnackBarUtil
import com.zalrotix.pro.utils.viewModel.ApiCallViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : AppCompatActivity(), BottomNav, DetailPageInterface, DialogInterface,
    LoginLogout, ApiIntegration, BillingResultListener, AnalyzeAchievement {

    private val scrollListener: ViewTreeObserver.OnScrollChangedListener
    private lateinit var binding: ActivityMainBinding
    private var loadCompleted = false

    private var viewModel: ApiCallViewModel? = null
    private var adapterComments: CommentsAdapter? = null
    private val getNavigationHeight = GetNavigationHeight()

    private var commentsData = arrayListOf<CommentsList>()
    private var detailPageData: RecentlyCreatedApiModelItem? = null

    private var standardBottomSheetBehavior: BottomSheetBehavior<androidx.constraintlayout.widget.ConstraintLayout>? =
        null
    private var commentBottomSheet: BottomSheetBehavior<RelativeLayout>? = null

    private fun hideBottomSheet() {
        commentsData.clear()
        TooltipHelper.dismiss()
        if (adapterComments != null) {
            binding.detailPage.commentsRecycler.adapter = null
            // The rebuilt adapter gets a blank placeholder item and a no-op click callback, so
            // nothing from the closed page stays reachable through it; it is only rebuilt if one
            // already existed, and it is not attached to the recycler here.
            adapterComments = CommentsAdapter(
                viewModel,
                detailPageData?.isApproved ?: true,
                hapticFeedbackUtils,
                RecentlyCreatedApiModelItem(
                    "",
                    "",
                    "",
                    "",
                    "",
                    0,
                    "",
                    "",
                    0,
                    0,
                    "",
                    false,
                    detailPageData?.isApproved ?: true,
                    false,
                    null
                ),
                sp,
                picasso,
            ) { item, id, fromLike, currentLike, fromDislike, currentDislike, status, comment, searchText ->
            }
        }

        binding.detailPage.appIcon.setImageDrawable(null)
        binding.detailPage.bannerImage.setImageDrawable(null)
        // Cancelling the pending Picasso loads after clearing the drawables stops a late download
        // from filling the icon or banner of a page that is already closed.
        picasso.cancelRequest(binding.detailPage.appIcon)
        picasso.cancelRequest(binding.detailPage.bannerImage)

        detailPageData = null
        // The scroll listener is detached on close; showing the page again has to add it back, or
        // scroll updates stop for the next item.
        binding.detailPage.scrollContent.viewTreeObserver.removeOnScrollChangedListener(
            scrollListener
        )

        // Paging is reset so the next page's comments start from page 1 and are not treated as
        // already exhausted.
        setCommentLastPage(false)
        setPageComments(1)

        binding.detailPage.scrollContent.scrollTo(0, 0)
        // The sheet must be hideable before STATE_HIDDEN is set, otherwise BottomSheetBehavior
        // refuses the hidden state.
        standardBottomSheetBehavior?.isDraggable = true
        standardBottomSheetBehavior?.isHideable = true
        standardBottomSheetBehavior?.peekHeight = 0
        standardBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN

    }

    private fun showBottomSheet() {
        loadCompleted = true
        setPageComments(1)
        setCommentLastPage(false)
        binding.detailPage.scrollContent.scrollTo(0, 0)
        // Dragging is turned off after expanding, so the detail page can only be closed through
        // the back arrow, which calls hideBottomSheet.
        standardBottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        standardBottomSheetBehavior?.isDraggable = false
    }

    private fun setUpBottomSheet() {
        setUpCommentSheet()
        binding.detailPage.noComments.text = getString(R.string.no_comments)
        // The banner height is captured once before any pull; every pull recomputes from this base
        // instead of growing from the current height.
        val initHeight = binding.detailPage.bannerImage.layoutParams.height
        binding.detailPage.scrollContent.setTopElasticity(startThreshold = 1f)
        binding.detailPage.scrollContent.setElasticPullListener(object :
            CustomElasticNestedScrollView.ElasticPullListener {
            override fun onPull(pullDistance: Float, maxDistance: Float) {
            }

            override fun onRealTimePull(normalizedValue: Int) {
                binding.detailPage.bannerImage.pivotY = 0f
                // The pull value is scaled by 4, so a normalized pull of 10 makes the banner and
                // fade overlay 40 px taller than their starting height.
                binding.detailPage.bannerImage.layoutParams.height =
                    initHeight + normalizedValue * 4
                binding.detailPage.fadeIt.layoutParams.height = initHeight + normalizedValue * 4
                binding.detailPage.bannerImage.requestLayout()
                binding.detailPage.fadeIt.requestLayout()
            }
        })

        binding.detailPage.detailTopbar.backArrow.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            hideBottomSheet()
        }
    }

    private fun setUpCommentSheet() {

        binding.detailPage.commentUI.topSpace.layoutParams.height = topBarHeight

        binding.detailPage.commentUI.addCommentTitle.setOnClickListener {

            // Commenting needs a non-empty stored userId; a null or empty one sends the user to
            // login instead.
            if (sp.getStringData("userId") != null && sp.getStringData("userId") != "") {
                if (EmulatorTesting.isPhysicalDevice()) {
                    commentBottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
                    makeTitleBig()

                } else {
                    triggerToolTip(
                        binding.detailPage.commentUI.commentBox,
                        getString(R.string.emulator_error),
                    )
                }
            } else {
                showLoginSheet()
            }
        }



        // Disable manual dragging
        commentBottomSheet?.isDraggable = false

        // Disable hiding
        commentBottomSheet?.isHideable = false


        // The bottom inset is only known once the navigation bar height is measured, so the safe
        // space is sized inside the callback.
        getNavigationHeight.getNavigationBarHeight(binding.root) { navigationBarHeight ->
            bottomBarHeight = navigationBarHeight.toInt()
            binding.detailPage.commentUI.commentSafeSpace.layoutParams.height = bottomBarHeight
            binding.detailPage.commentUI.commentSafeSpace.requestLayout()

        }


        setUpDynamicPeekHeight()

        commentBottomSheet?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    // Dragging is allowed only while the comment sheet is expanded, so the user
                    // can pull it back down but cannot drag it up from the collapsed state.
                    commentBottomSheet?.isDraggable = true
                    KeyboardUtil.showKeyboard(
                        this@MainActivity,
                        binding.detailPage.commentUI.commentIt
                    )
                }
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    commentBottomSheet?.isDraggable = false
                    KeyboardUtil.hideKeyboard(
                        this@MainActivity,
                        binding.root
                    )
                    makeTitleSmall()
                }


            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The safe space shrinks as the sheet opens: with a 48 px inset, an offset of 0.5
                // gives 24 px and a fully expanded sheet gives 0.
                val scrollSpace = (bottomBarHeight * (1 - slideOffset)).toInt()

                binding.detailPage.commentUI.commentSafeSpace.layoutParams.height = scrollSpace
                binding.detailPage.commentUI.commentSafeSpace.requestLayout()

            }
        })
    }

    private fun setUpDynamicPeekHeight() {
        // Wait until layout is complete to get accurate height
        val commentSafeSpace: View = binding.detailPage.commentUI.commentIt
        // The peek height is read after the first layout pass, since the view height is 0 before
        // layout.
        commentSafeSpace.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself so the peek height is set only once, not on every
                // later layout pass.
                commentSafeSpace.viewTreeObserver.removeOnGlobalLayoutListener(this)
                commentBottomSheet?.peekHeight = commentSafeSpace.height
            }
        })
    }


    override fun fetchConfig(callback: () -> Unit) {
        try {
            if (NetworkUtils.isNetworkConnected(this)) {
                // The config request runs only after the billing client has started, and only when
                // a view model is present; otherwise the callback never fires.
                billingManager.initBillingClient {
                    if (viewModel != null)
                        viewModel!!.getConfig(billingManager) {
                            callback()
                        }
                }
            } else {
                // The snackbar is wrapped in its own try so a failure while showing it is
                // swallowed and never escapes fetchConfig.
                try {
                    SnackBarUtil.showSnackBar(
                        binding.root, getString(R.string.internet_is_required)
                    )
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
            try {
                SnackBarUtil.showSnackBar(
                    binding.root, getString(R.string.something_went_wrong)
                )
            } catch (e: Exception) {
            }
        }
    }


}
