package com.zalrotix.pro.utils.base

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.ActivityMainBinding
import com.zalrotix.pro.utils.achievements.AnalyzeAchievement
import com.zalrotix.pro.utils.api.ApiIntegration
import com.zalrotix.pro.utils.api.LoginLogout
import com.zalrotix.pro.utils.api.model.RecentlyCreatedApiModelItem
import com.zalrotix.pro.utils.api.model.fetchCommentModel.CommentsList
import com.zalrotix.pro.utils.bottomNav.BottomNav
import com.zalrotix.pro.utils.comments.CommentsAdapter
import com.zalrotix.pro.utils.detailPage.DetailPageInterface
import com.zalrotix.pro.utils.dialog.DialogInterface
import com.zalrotix.pro.utils.findViewHeight.ViewHeightFetcher
import com.zalrotix.pro.utils.info.TooltipHelper
import com.zalrotix.pro.utils.navigationViewPager.SelectionProperties
import com.zalrotix.pro.utils.purchase.BillingResultListener
import com.zalrotix.pro.utils.viewModel.ApiCallViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.collections.ArrayList

@AndroidEntryPoint
class MainActivity : AppCompatActivity(), BottomNav, DetailPageInterface, DialogInterface, LoginLogout,
    ApiIntegration, BillingResultListener, AnalyzeAchievement {
    lateinit var binding: ActivityMainBinding
    lateinit var navController: NavController
    var detailPageData: RecentlyCreatedApiModelItem? = null
    private var viewModel: ApiCallViewModel? = null
    private var commentsData = arrayListOf<CommentsList>()
    private var loadCompleted = false
    private lateinit var adapterComments: CommentsAdapter
    /**
     * post defers the tooltip until the anchor is attached and laid out; a null anchor shows
     * nothing.
     */
    private fun triggerToolTip(anchorView: View?, tip: String) {
        if (anchorView != null) {
            try {
                anchorView.post {
                    TooltipHelper.showTooltip(anchorView, tip)
                }
            } catch (e: Exception) {
            }
        }
    }

    private val scrollListener =
        ViewTreeObserver.OnScrollChangedListener {
        }
    /**
     * Non-new loads fetch page pageComments after clearing the list; a new comment always fetches
     * page 1 so the latest comment is the one at index 0 of the reply.
     */
    fun fetchComments(newComment: Boolean = false) {
        // The listener is added on every call, so repeated fetches register it again.
        binding.detailPage.scrollContent.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        detailPageData?.let { app ->
            val page = if (!newComment) pageComments else 1
            if (!newComment) {
                commentsData.clear()
                adapterComments.notifyDataSetChanged()
            }
            viewModel?.fetchComments(
                appId = app.appId,
                page = page,
                userId = getSp().getStringData("userId") ?: ""
            ) { comments ->
                binding.detailPage.noComments.visibility = View.GONE
                if (comments.isNotEmpty()) {
                    // Store loaded comments
                    commentsData?.let { existingComments ->
                        if (newComment && comments.size != 1) {
                            // For a new comment only the first item of page 1 is taken and
                            // prepended, unless it already heads the list, so repeating the call
                            // does not insert it twice.
                            val newComment = comments[0]
                            if(commentsData.isEmpty() || commentsData[0] != newComment) {
                                commentsData.add(0, newComment)
                                adapterComments.notifyItemInserted(0)
                            }
                        } else {
                            existingComments.addAll(comments)
                            // bindComments posts the submit to the recycler, so it runs after
                            // commentsData below has been replaced by the deduplicated copy; the
                            // adapter then receives that copy.
                            bindComments()
                            // distinctBy keeps the first occurrence of each commentId, so earlier
                            // entries win over duplicates from a later page.
                            commentsData =
                                ArrayList(commentsData.distinctBy { it.commentId })
                            adapterComments.notifyDataSetChanged()
                            loadCompleted = true
                        }
                    } ?: run {
                        // This branch never runs, because commentsData is a non-null property and
                        // the let block always executes.
                        commentsData = comments as ArrayList<CommentsList>
                        bindComments()
                        commentsData =
                            ArrayList(commentsData.distinctBy { it.commentId })
                        adapterComments.notifyDataSetChanged()
                        loadCompleted = true
                    }
                } else {
                    // An empty page shows the no-comments text even when earlier pages are already
                    // listed.
                    binding.detailPage.noComments.visibility = View.VISIBLE
                    binding.detailPage.noComments.text = applicationContext.getString(R.string.no_comments)
                }
            }
        }
    }

    private fun bindComments() {
        binding.detailPage.commentsRecycler.post {
            adapterComments.submitList(commentsData)
        }
    }

    override fun isConformationDialogShowing(): Boolean {
        return binding.conformDialog.dialogExpandMotion.isVisible
    }

    /**
     * Resets every bottom-bar icon to its unselected drawable; the add icon keeps its tint because
     * only the other four are tinted black.
     */
    private fun resetAllIcons() {
        binding.bottomNavigation.apply {
            homeIcon.setImageResource(R.drawable.home_menu)
            appsIcon.setImageResource(R.drawable.apps_menu)
            addAppIcon.setImageResource(R.drawable.add_apps_menu)
            searchIcon.setImageResource(R.drawable.search_menu)
            marketIcon.setImageResource(R.drawable.market_icon)
            appsIcon.imageTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this@MainActivity,
                        R.color.black
                    )
                )
            homeIcon.imageTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this@MainActivity,
                        R.color.black
                    )
                )
            searchIcon.imageTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this@MainActivity,
                        R.color.black
                    )
                )
            marketIcon.imageTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this@MainActivity,
                        R.color.black
                    )
                )
            // A logged-in user is marked by a thin profile stroke; without a userId the default
            // profile picture is restored and the stroke removed.
            if (getSp().getStringData("userId") != null && getSp().getStringData("userId") != ""){
                profileCard.strokeWidth = 1
            } else {
                profilePic.setImageResource(R.drawable.profile_menu)
                profileCard.strokeWidth = 0
            }

        }
    }

    /**
     * Unknown keys return without navigating or changing icons. "add" and "profile" need a
     * non-empty userId, otherwise the login sheet is shown instead.
     */
    override fun selectedItem(customSelected: String) {
        // Define the selection properties for each menu item
        val selectionMap = mapOf(
            "home" to SelectionProperties(
                index = 0,
                selectedIcon = R.drawable.selected_home_menu,
                icon = binding.bottomNavigation.homeIcon
            ),
            "apps" to SelectionProperties(
                index = 1,
                selectedIcon = R.drawable.selected_apps_menu,
                icon = binding.bottomNavigation.appsIcon
            ),
            "add" to SelectionProperties(
                index = -1,
                selectedIcon = R.drawable.add_apps_menu,
                icon = binding.bottomNavigation.addAppIcon,
                requiresLogin = true
            ),
            "search" to SelectionProperties(
                index = 2,
                selectedIcon = R.drawable.selected_search_menu,
                icon = binding.bottomNavigation.searchIcon
            ),
            "market" to SelectionProperties(
                index = 2,
                selectedIcon = R.drawable.selected_market_menu,
                icon = binding.bottomNavigation.marketIcon
            ),
            "profile" to SelectionProperties(
                index = 3,
                selectedIcon = null, // We'll use strokeWidth instead
                icon = binding.bottomNavigation.profilePic,
                requiresLogin = true
            )
        )
        // Read before navigating so each branch can skip a navigate to the screen already shown.
        val currentDestinationId = navController.currentDestination?.id

        // Get the properties for the selected item
        val properties = selectionMap[customSelected] ?: return

        // Handle login requirement
        if (properties.requiresLogin && (getSp().getStringData("userId") == null || getSp().getStringData("userId") == "")) {
            showLoginSheet()
            return
        }

        // Navigation Logic
        when (customSelected) {
            "add" -> {
                if (currentDestinationId != R.id.uploadAppsOptions) {
                    // The upload options screen opens only once premiumReportPrice is non-empty.
                    if(premiumReportPrice != "") {
                        val navOptions = NavOptions.Builder()
                            .setEnterAnim(R.anim.slide_in_bottom)
                            .setExitAnim(R.anim.slide_out_bottom)
                            .setPopEnterAnim(R.anim.slide_in_top)
                            .setPopExitAnim(R.anim.slide_out_top)
                            .build()
                        navController.navigate(R.id.uploadAppsOptions, null, navOptions)
                    }
                }

            }

            "home" -> {
                if (currentDestinationId != R.id.homePage) {
                    navController.navigate(R.id.homePage)
                }

            }

            "apps" -> {
                if (currentDestinationId != R.id.dashboard) {
                    navController.navigate(R.id.dashboard)
                }
            }

            "search" -> {
                if (currentDestinationId != R.id.searchApps) {
                    navController.navigate(R.id.searchApps)
                }
            }

            "market" -> {
                if (currentDestinationId != R.id.marketPlace) {
                    navController.navigate(R.id.marketPlace)
                }
            }

            "profile" -> {
                if (currentDestinationId != R.id.userProfile) {
                    navController.navigate(R.id.userProfile)
                }
            }
        }

        // Update UI
        properties.icon?.let { icon ->
            if (properties.selectedIcon != null && customSelected != "add") {
                // Other menu items
                resetAllIcons()
                // Each selected icon gets its own drawable plus the primary tint; "add" is
                // excluded so its icon never changes here.
                icon.setImageResource(properties.selectedIcon)
                icon.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this@MainActivity,
                        R.color.primary
                    )
                )
            } else {
                // Add and Profile
                if(customSelected == "profile"){
                    // The profile item has no selected drawable, so selection is shown as a
                    // thicker stroke of 5 instead of the logged-in stroke of 1.
                    resetAllIcons()
                    binding.bottomNavigation.profileCard.strokeWidth = 5
                }
            }
        }
    }

    /**
     * Height of the bottom navigation bar as measured by ViewHeightFetcher.
     */
    override fun navigationHeight(): Int {
        return ViewHeightFetcher.getViewHeight(binding.bottomNavigation.bottomNavHeight)
    }
}
