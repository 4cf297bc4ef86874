/*
 * Builds the home dashboard with three app lists. Recently added and high-credit apps are
 * horizontal carousels of two-item pages, and pre-launch apps are a vertical list that grows page
 * by page as the outer scroll view nears its bottom. Data arrives through ApiCallViewModel
 * LiveData observed in onViewCreated, and requests go out from clearAndFetchData, which runs once
 * after a one-second delay and again on each pull-to-refresh. Page number, last-page flag, the
 * accumulated pre-launch list and comment paging live in shared top-level state, so every refresh
 * resets them before fetching. The host activity supplies dialogs, API calls, bottom navigation
 * and the detail page through interfaces captured in onAttach.
 */
package com.zalrotix.pro.pages

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.ListPopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.DashboardBinding
import com.zalrotix.pro.utils.animationsTap.LanguageIconAnimator
import com.zalrotix.pro.utils.api.ApiIntegration
import com.zalrotix.pro.utils.api.model.RecentlyCreatedApiModelItem
import com.zalrotix.pro.utils.base.preLaunchAppData
import com.zalrotix.pro.utils.base.page
import com.zalrotix.pro.utils.base.savedLanguage
import com.zalrotix.pro.utils.base.languageList
import com.zalrotix.pro.utils.base.topBarHeight
import com.zalrotix.pro.utils.base.googleGroupsEmail
import com.zalrotix.pro.utils.base.pageComments
import com.zalrotix.pro.utils.base.isCommentLastPage
import com.zalrotix.pro.utils.base.isPreLaunchLastPage
import com.zalrotix.pro.utils.bottomNav.BottomNav
import com.zalrotix.pro.utils.customViews.elasticView.CustomElasticNestedScrollView
import com.zalrotix.pro.utils.detailPage.DetailPageInterface
import com.zalrotix.pro.utils.dialog.DialogInterface
import com.zalrotix.pro.utils.joinCommunity.JoinCommunityInterface
import com.zalrotix.pro.utils.dialog.HaltDialogFragment
import com.zalrotix.pro.utils.findViewHeight.ViewHeightFetcher
import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils
import com.zalrotix.pro.utils.hideKeyboard.KeyboardUtil
import com.zalrotix.pro.utils.highCreditsApps.HighCreditsAdapter
import com.zalrotix.pro.utils.info.TooltipHelper
import com.zalrotix.pro.utils.internetCheck.NetworkUtils
import com.zalrotix.pro.utils.language.LanguageHelper
import com.zalrotix.pro.utils.notification.NotificationHelper
import com.zalrotix.pro.utils.recentyAdded.HorizontalAdapter
import com.zalrotix.pro.utils.sharedpreference.Sp
import com.zalrotix.pro.utils.snackBar.SnackBarUtil
import com.zalrotix.pro.utils.viewModel.ApiCallViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.squareup.picasso.Picasso

@AndroidEntryPoint(Fragment::class)
class Dashboard : Hilt_Dashboard(), JoinCommunityInterface {

    private var _binding: DashboardBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws, so
     * callbacks that can outlive the view check _binding first.
     */
    internal val binding get() = _binding!!
    private val viewModel: ApiCallViewModel by viewModels()
    internal var bottomNav: BottomNav? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private var scrollListenerAuto: RecyclerView.OnScrollListener? = null
    private var scrollListenerHigh: RecyclerView.OnScrollListener? = null
    private var apiCall: ApiIntegration? = null
    /**
     * Gate for pre-launch pagination. It starts false, becomes true once a page has been
     * delivered, and goes back to false while the next page request is in flight, so at most one
     * request runs at a time.
     */
    private var waitPagination = false
    /**
     * Arms the pull-to-refresh. It is cleared when a refresh fires and set again only when the
     * pull returns to zero, so one pull triggers at most one reload.
     */
    private var loadOnce = true
    /**
     * Set when the user drags either carousel. It stops the recently-added auto-scroll from
     * returning to the first page, and clearAndFetchData resets it.
     */
    private var hasUserScrolled = false
    /**
     * True from a pull-triggered reload until recently-added data arrives. While it is true, the
     * pull distance no longer drives the loader animation, so the looping loading animation is
     * left alone.
     */
    private var swipeToReloaded = false
    private var dialog: DialogInterface? = null
    private lateinit var adapterOrder: HighCreditsAdapter
    /**
     * Pending debounced language change. A new selection cancels it before it applies, so only the
     * last pick within 400 ms takes effect.
     */
    private var languageChangeJob: Job? = null

    internal var detailPageInterface: DetailPageInterface? = null
    /**
     * Shared by the "view all" navigation: a single-top destination with restored state and slide
     * animations in both directions.
     */
    private val navOptions =
        NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setRestoreState(true)
            .setEnterAnim(R.anim.slide_in_right)
            .setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(R.anim.slide_in_left)
            .setPopExitAnim(R.anim.slide_out_right)
            .build()
    @Inject
    lateinit var hapticFeedbackUtils: HapticFeedbackUtils

    @Inject
    lateinit var sp: Sp

    @Inject
    lateinit var picasso: Picasso

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = DashboardBinding.inflate(inflater, container, false)
        // The launcher is registered in a property initializer, which runs before the fragment is
        // created, as registerForActivityResult requires.
        NotificationHelper.checkAndRequestNotificationPermission(
            requireContext(),
            requestPermissionLauncher
        )
        // Falls back to "en" when no language has been stored yet.
        savedLanguage = sp.getStringData("language") ?: "en"
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Posted so the top bar's motion layout has been measured. The spacer height becomes
            // that measured height plus the shared topBarHeight, which keeps content from starting
            // under the bar.
            view.post {
                val finalTopHeight =
                    ViewHeightFetcher.getViewHeight(binding.topBar.topBarMotion) + topBarHeight
                binding.safeSpace.layoutParams.height = finalTopHeight
                binding.safeSpace.requestLayout()
            }
        } catch (_: Exception) {
        }
        savedLanguage = sp.getStringData("language") ?: "en"
        LanguageHelper.setLocale(requireActivity(), savedLanguage)
        // Picks the icon of the stored language from languageList, and uses the English flag when
        // the code has no entry.
        val langPair = languageList.firstOrNull { it.language == savedLanguage }
        val langIcon = langPair?.icon ?: R.drawable.en
        binding.topBar.language.setImageResource(langIcon)
        binding.highCreditsHeading.isSelected = true
        // Observe ViewModels once
        viewModel.liveRecentlyAdded.observe(viewLifecycleOwner) {
            // LiveData can deliver after the view is torn down, so a null binding ends the
            // callback.
            if (_binding == null) return@observe
            swipeToReloaded = false
            // Resets the loader to the writing animation at frame zero, so that after a reload the
            // pull gesture scrubs it again.
            binding.topBar.animLoader.setAnimation(R.raw.writing)
            binding.topBar.animLoader.progress = 0f
            // A null value posted to this LiveData would throw here.
            bindRecentlyAdded(it!!)
        }
        viewModel.liveHighCredits.observe(viewLifecycleOwner) {
            if (_binding == null) return@observe
            bindHighCredits(it!!)
        }
        viewModel.liveLastPage.observe(viewLifecycleOwner) {
            // Hides the pagination spinner whenever the view is at least started, as LiveData
            // does not deliver a last-page signal again once the page is resumed.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
                binding.paginationLoading.visibility = View.GONE
        }
        viewModel.livePreLaunchApps.observe(viewLifecycleOwner) { newPreLaunchApps ->
            if (_binding == null) return@observe
            // A null shared list means this is the first page since the last clearAndFetchData, so
            // the adapter is built from scratch. Later deliveries are appended to the same list.
            if (preLaunchAppData == null) {
                binding.paginationLoading.visibility = View.GONE
                binding.preLaunchRecycler.visibility = View.VISIBLE
                preLaunchAppData = newPreLaunchApps
                bindPreLaunchApp()
                waitPagination = true
            } else {
                binding.paginationLoading.visibility = View.GONE
                preLaunchAppData?.addAll(newPreLaunchApps!!)
                // The appended page starts at the old end of the list.
                adapterOrder.notifyItemRangeInserted(preLaunchAppData!!.size - newPreLaunchApps!!.size, newPreLaunchApps.size)
                // Reopens the gate, so the scroll listener may request the following page.
                waitPagination = true
            }
        }


        try {
            // apiCall is null when the host does not implement ApiIntegration, and then nothing is
            // requested. The callback checks isAdded and the view again because it may arrive
            // after the fragment has left the screen.
            apiCall?.fetchConfig {
                if (isAdded && this@Dashboard.view != null) {
                    viewLifecycleOwner.lifecycleScope.launch(
                        block = DashboardTipsCoroutine(this@Dashboard)
                    )
                    showJoinCommunity {
                        // The Boolean from the prompt flow decides whether the top-bar community
                        // warning is shown.
                        updateCommunityWarning(it)
                    }
                }
            }
        } catch (_: Exception) {
        }
        if (isAdded) {
            // Bound to the view lifecycle, so the delayed first load is cancelled if the view is
            // destroyed within the second.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(1000L)
                clearAndFetchData()
            }
        }

        binding.showMore.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            findNavController().navigate(R.id.highCreditApps, null, navOptions)
        }
        binding.recentyAdded.text = getString(R.string.recently_added)
        binding.preLaunchAppHeading.text = getString(R.string.pre_launch_apps)
        binding.preLaunchSub.text =
            getString(R.string.these_apps_are_waiting_for_production_access_test_them_for_14_days_by_uploading_screenshots_every_day)
        binding.highCreditsHeading.text = getString(R.string.high_credit_apps)
        binding.highCreditsSub.text =
            getString(R.string.test_these_live_apps_now_and_earn_credits)
        binding.showMore.text = getString(R.string.view_all)
    }

    /**
     * true shows the set-up-community button in the top bar, and false removes it from the layout.
     */
    private fun updateCommunityWarning(status: Boolean) {
        if (status) {
            binding.topBar.setupCommunity.visibility = View.VISIBLE
        } else {
            binding.topBar.setupCommunity.visibility = View.GONE
        }
    }

    /**
     * Each host capability is optional: a field stays null when the activity lacks that interface,
     * and every use goes through ?. so the step is skipped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DetailPageInterface) {
            detailPageInterface = context
        }
        if (context is DialogInterface) {
            dialog = context
        }

        if (context is ApiIntegration) {
            apiCall = context
        }

        if (context is BottomNav) {
            bottomNav = context
        }
    }

    /**
     * Drops the activity references so the fragment holds none of them after detach.
     */
    override fun onDetach() {
        super.onDetach()
        detailPageInterface = null
        dialog = null
        apiCall = null
        bottomNav = null
    }

    /**
     * Registered with the view lifecycle owner, so the callback is removed with the view. It is
     * re-added from onResume.
     */
    private fun handleSystemBackPress() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {

                    // Order decides which layer closes first: login sheet, then image preview,
                    // then community dialog or leaving the screen while no detail page is open.
                    // Next comes the comment panel, and otherwise the detail page is closed.
                    when {
                        dialog?.isLoginShowing() == true -> {
                            dialog?.closeLoginSheet()
                        }
                        detailPageInterface?.imagePreviewVisible() == true -> {
                            detailPageInterface?.hideImagePreview()
                        }
                        detailPageInterface?.detailPageState() == BottomSheetBehavior.STATE_HIDDEN -> {
                            when {
                                communityVisible() -> {
                                    dismissCommunityDialog()
                                }
                                else -> {
                                    // Passing true also pops the start destination itself, and the
                                    // bottom bar is then set back to home.
                                    findNavController().popBackStack(
                                        findNavController().graph.startDestinationId,
                                        true
                                    )
                                    bottomNav?.selectedItem("home")
                                }
                            }
                        }

                        // Only reached when the detail page is not hidden, because the hidden
                        // state is matched first.
                        detailPageInterface?.commentUIState() == BottomSheetBehavior.STATE_EXPANDED -> {
                            detailPageInterface?.hideCommentUI()
                        }

                        else -> detailPageInterface?.closeDetailPage()
                    }
                }
            }
        )
    }

    // Requests the next pre-launch page once the scroll gets near the bottom
    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        // The listener can still fire after the binding has been cleared.
        if (_binding == null) return@OnScrollChangedListener
        val scrollView = binding.scrollingPage
        val child = scrollView.getChildAt(scrollView.childCount - 1)
        // Distance in pixels between the visible bottom and the bottom of the last child. Example:
        // child bottom 5000, view height 2000 and scrollY 2200 give 800, which is within 1000 and
        // so triggers a request.
        val diff = child.bottom - (scrollView.height + scrollView.scrollY)
        // While a request is pending or before the first page arrives, scroll events are ignored
        // here.
        if (waitPagination) {

            if (diff <= 1000 && !isPreLaunchLastPage) {
                if (NetworkUtils.isNetworkConnected(requireContext())) {
                    // Increments the shared page counter before the request, so the ViewModel
                    // receives the next page number.
                    page += 1
                    binding.paginationLoading.visibility = View.VISIBLE
                    waitPagination = false
                    viewModel.getPreLaunchApps(page)
                } else {
                    SnackBarUtil.showSnackBar(
                        requireView(),
                        getString(R.string.internet_is_required)
                    )
                }
            } else {
                // Hides the spinner when the bottom is still far away or the last page has been
                // reached.
                binding.paginationLoading.visibility = View.GONE
            }
        }
    }

    private fun scrollViewBehavior() {
        // Adds two separate listeners: one maps scroll offset to top-bar animation progress, and
        // the other handles pagination.
        val scrollView = binding.scrollingPage
        val motionLayout = binding.topBar.topBarMotion
        scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            KeyboardUtil.hideKeyboard(requireContext(), view)
            val maxScroll = 500f
            val factor = 0f
            if (scrollY < maxScroll) {
                // Progress is scrollY / 500 while scrollY is below 500, so 250 gives 0.5. From 500
                // on, progress keeps the last value it was given.
                var progress = (factor + (scrollY / maxScroll))
                motionLayout.progress = progress
            }
        })
        // A ViewTreeObserver listener that fires on any scroll change in the tree. onDestroyView
        // removes the same instance.
        scrollView.viewTreeObserver?.addOnScrollChangedListener(scrollChangedListener)
    }

    override fun onResume() {
        super.onResume()
        // Comment paging is shared state. Resetting it here means a detail page opened later
        // starts its comments from page one.
        pageComments = 1
        isCommentLastPage = false
        KeyboardUtil.hideKeyboard(requireContext(), binding.root)
        binding.topBar.animLoader.setAnimation(R.raw.writing)
        handleSystemBackPress()
        apiCall?.fetchCredits()
        checkWarning()

        // The prompt opened from the top-bar button ignores its result, so the warning button's
        // visibility is not updated from this path.
        binding.topBar.setupCommunity.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            showJoinCommunity {}
        }
        fetchProfile()
        scrollViewBehavior()
        handleSwipeReload()
    }

    private fun handleSwipeReload() {
        // Top elasticity allows the overscroll pull that feeds the listener below.
        binding.scrollingPage.topElasticity = 1f
        binding.scrollingPage.setElasticPullListener(object :
            CustomElasticNestedScrollView.ElasticPullListener {
            override fun onRealTimePull(normalizedValue: Int) {
                if (!swipeToReloaded) {
                    // normalizedValue appears to run from 0 to 100. Doubling it scrubs the loader
                    // to full at 50, which is the same point where a reload fires.
                    binding.topBar.animLoader.progress = (normalizedValue / 100f) * 2
                }
                // Example: a pull going 0, 30, 60, 80 fires once at 60. loadOnce stays false until
                // the pull returns to 0.
                if (normalizedValue >= 50 && loadOnce) {
                    try {
                        if (NetworkUtils.isNetworkConnected(requireContext())) {
                            loadOnce = false
                            swipeToReloaded = true
                            binding.topBar.animLoader.setAnimation(R.raw.loading)
                            binding.topBar.animLoader.playAnimation()
                            binding.topBar.animLoader.loop(true)
                            hapticFeedbackUtils.triggerTapVibration()
                            // The same reset-and-fetch path as the first load. swipeToReloaded is
                            // cleared when recently-added data arrives.
                            clearAndFetchData()
                        } else {
                            SnackBarUtil.showSnackBar(
                                binding.root,
                                getString(R.string.internet_is_required)
                            )
                        }
                    } catch (_: Exception) {
                        // Shows a generic error when any step of the reload throws, for example
                        // when requireContext fails after detach.
                        SnackBarUtil.showSnackBar(
                            binding.root,
                            getString(R.string.something_went_wrong)
                        )
                    }
                }
                // Releasing the pull fully re-arms the reload for the next gesture.
                if (normalizedValue == 0) {
                    loadOnce = true
                }

            }

            override fun onPull(pullDistance: Float, maxDistance: Float) {}
        })
    }

    private fun clearAndFetchData() {
        hasUserScrolled = false
        // Clearing the shared list sends the next pre-launch delivery down the first-page branch,
        // which rebuilds the adapter. Page and last-page flag return to the first page.
        preLaunchAppData = null
        page = 1
        isPreLaunchLastPage = false
        fetchRecentlyAdded()
        fetchHighCreditApps()
        fetchPreLaunchApps()
        apiCall?.fetchCredits()
        // The config callback here does not check isAdded or the view, unlike the one in
        // onViewCreated.
        apiCall?.fetchConfig {
            showJoinCommunity {
                updateCommunityWarning(it)
            }
        }
    }

    private fun fetchHighCreditApps() {
        // Offline, only a snackbar is shown and the loader and list keep their current visibility.
        // The same holds for the other two fetches.
        if (NetworkUtils.isNetworkConnected(requireContext())) {
            highCreditStartLoad()
            // High-credit apps always load page 1 only. There is no pagination for this carousel.
            viewModel.highCreditApps(1)
        } else {
            SnackBarUtil.showSnackBar(
                requireView(),
                getString(R.string.internet_is_required)
            )
        }
    }

    private fun fetchPreLaunchApps() {
        if (NetworkUtils.isNetworkConnected(requireContext())) {
            preLaunchStartLoad()
            // Uses the shared page value, which clearAndFetchData has just set to 1.
            viewModel.getPreLaunchApps(page)
        } else {
            SnackBarUtil.showSnackBar(
                requireView(),
                getString(R.string.internet_is_required)
            )
        }
    }

    private fun bindPreLaunchApp() {
        // Called only from the first-page branch of the pre-launch observer, so the shared list is
        // non-null when submitted below.
        preLaunchAppsStopLoad()
        binding.preLaunchRecycler.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            hasFixedSize()
            adapterOrder =
                HighCreditsAdapter(
                    hapticFeedbackUtils,
                    sp,
                    picasso,
                    viewModel,
                    dialog
                ) { _, item, adapterPosition ->
                    try {
                        // Halted items open a blocking dialog instead of the detail page.
                        if (item.isHalt) {
                            HaltDialogFragment().show(
                                childFragmentManager,
                                "HaltDialog"
                            )
                        } else {
                            // Resets shared comment paging before the detail page loads comments.
                            pageComments = 1
                            isCommentLastPage = false
                            try {
                                // Prefers the item at the adapter position in the shared list, and
                                // falls back to the clicked item when that lookup yields null or
                                // throws.
                                detailPageInterface?.openDetailPage(
                                    preLaunchAppData?.get(adapterPosition) ?: item
                                )
                            } catch (_: Exception) {
                                detailPageInterface?.openDetailPage(item)
                            }
                        }
                    } catch (_: Exception) {

                    }

                }
            adapter = adapterOrder
            // Nested scrolling is off and the height matches the parent, so the outer scroll view
            // does the scrolling and its scroll position drives pagination.
            binding.preLaunchRecycler.isNestedScrollingEnabled = false
            binding.preLaunchRecycler.layoutParams.height = RecyclerView.LayoutParams.MATCH_PARENT
            // The adapter receives the shared list itself, and later pages are appended to it in
            // place before notifyItemRangeInserted.
            adapterOrder.submitList(preLaunchAppData!!)
        }
    }

    /**
     * Loads a remote image through the injected Picasso, showing the circle drawable both while
     * loading and on failure.
     */
    fun ImageView.loadWithFade(picasso: Picasso, url: String) {
        picasso.load(url)
            .placeholder(R.drawable.circle)
            .error(R.drawable.circle)
            .into(this, DashboardLoadWithFadeClosure(this))
    }

    private fun fetchProfile() {
        // A missing or blank stored URL leaves the profile image as it is.
        var profileUrl = sp.getStringData("profileUrl")
        profileUrl?.let { url ->
            profileUrl = url.takeIf { it.isNotBlank() }
            profileUrl?.let { sanitizedUrl ->
                if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    // Loads only while the view lifecycle is at least STARTED and the binding
                    // still exists.
                    _binding?.topBar?.profile?.let { profile ->
                        profile.loadWithFade(picasso, sanitizedUrl)
                    }
                }
            }
        }
        showRandomFeature()
        // A short tap only shows a hint, and the language menu opens on long press.
        binding.topBar.language.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            triggerToolTip(
                binding.topBar.language,
                getString(R.string.click_and_hold_to_change_language)
            )
        }
        binding.topBar.language.setOnLongClickListener {
            showLanguageMenu()
            // Returning true consumes the long press, so the tap listener does not also fire.
            true
        }
    }

    private fun showRandomFeature() {
        // No tooltip is shown while a detail page is open. When the host supplies no detail page,
        // the comparison is false, and the flag stays 0 for a later try.
        val isHidden =
            detailPageInterface?.detailPageState() == BottomSheetBehavior.STATE_HIDDEN
        if (isHidden) {
            // The stored flag starts at 0. Storing 1 afterwards means the tip appears once per
            // install data.
            when (sp.getIntData("infoDashboard", 0)) {
                0 -> {
                    triggerToolTip(
                        binding.topBar.language,
                        getString(R.string.click_and_hold_to_change_language)
                    )
                    sp.saveData("infoDashboard", 1)
                }
            }
        }

    }

    /**
     * The back handler uses this to close the community dialog before leaving the screen.
     */
    override fun communityVisible(): Boolean {
        return binding.joinCommunityDialog.dialogExpand.visibility == View.VISIBLE
    }

    private fun clearCheckboxListener() {
        try {
            binding.joinCommunityDialog.checkBox.setOnCheckedChangeListener(null)
        } catch (_: Exception) {

        }
    }

    override fun dismissCommunityDialog() {
        dialog?.dismissDialog(binding.joinCommunityDialog.dialogExpand)
    }

    /**
     * Listeners are replaced on every call, so each showing uses only the callbacks passed in this
     * time. The dialog is shown through the host's DialogInterface.
     */
    internal fun joinCommunityDialog(
        bg: View,
        heading: String,
        description: String,
        positive: () -> Unit,
        negative: () -> Unit,
        joined: () -> Unit
    ) {
        val bind = binding.joinCommunityDialog
        bind.heading.text = heading
        bind.emailId.text = googleGroupsEmail
        bind.description.text = description
        bind.positive.text = getString(R.string.join_group)
        bind.negative.text = getString(R.string.remind_me_later)
        bind.confirm.text =
            getString(R.string.i_confirm_that_i_have_joined_the_community_group)
        // The confirmation checkbox row appears only when the stored openCommunity flag is true.
        if (sp.getBooleanData("openCommunity")) {
            bind.conformation.visibility = View.VISIBLE

        } else {
            bind.conformation.visibility = View.GONE
        }
        bind.negative.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            dialog?.dismissDialog(bind.dialogExpand)
            negative()
        }
        bind.checkBox.setOnCheckedChangeListener { _, c ->
            hapticFeedbackUtils.triggerTapVibration()
            // The positive button label follows the checkbox: "done" when checked, and "join
            // group" otherwise.
            if (c) {
                bind.positive.text = getString(R.string.done)
            } else {
                bind.positive.text = getString(R.string.join_group)
            }
        }
        bind.positive.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            // Only with openCommunity set and the box ticked is the user recorded as joined. Every
            // other case dismisses and runs positive().
            if (sp.getBooleanData("openCommunity")) {
                if (bind.checkBox.isChecked) {
                    // This stored flag is what checkWarning reads, so after this the warning
                    // reports false.
                    sp.saveData("communityJoined", true)
                    joined()
                    dialog?.dismissDialog(bind.dialogExpand)
                } else {
                    dialog?.dismissDialog(bind.dialogExpand)
                    positive()
                }
            } else {
                dialog?.dismissDialog(bind.dialogExpand)
                positive()
            }
        }
        dialog?.showDialog(bind.dialogExpand)
    }

    override fun showJoinCommunity(callback: (Boolean) -> Unit) {
        // Uses the fragment's lifecycle scope, not the view's, and runs the community coroutine
        // block on the main dispatcher with the caller's callback.
        lifecycleScope.launch {
            withContext(
                Dispatchers.Main,
                JoinCommunityCoroutine(this@Dashboard, callback)
            )
        }
    }

    override fun checkWarning(): Boolean {
        // true means the community-joined flag has not been stored yet.
        return !sp.getBooleanData("communityJoined")
    }

    internal fun triggerToolTip(anchorView: View, text: String) {
        // Posted so the anchor has been laid out. view is null before onCreateView and after
        // onDestroyView, and then nothing is posted.
        view?.post {
            // The fragment may have been removed before the posted block runs.
            if (isAdded) {
                TooltipHelper.showTooltip(anchorView, text)
            }
        }
    }

    private fun showLanguageMenu() {
        val anchor = binding.topBar.language
        val popup = ListPopupWindow(
            requireContext(),
            null,
            R.attr.listPopupWindowStyleLanguage
        )
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.popup_item_language,
            requireContext().resources.getStringArray(R.array.language_list)
        )
        popup.setAdapter(adapter)
        popup.anchorView = anchor
        // Width is in pixels. The negative horizontal offset of the same size shifts the popup to
        // the left of the anchor, and -90 lifts it.
        popup.width = 450
        popup.horizontalOffset = -popup.width
        popup.verticalOffset = -90

        popup.setOnItemClickListener { _, _, position, _ ->
            popup.dismiss()
            hapticFeedbackUtils.triggerTapVibration()
            LanguageIconAnimator.rotateIcon(binding.topBar.language)
            val selectedItem =
                requireContext().resources.getStringArray(R.array.language_list)[position]
            // Maps the displayed label to a language code. Labels must match the array entries
            // exactly, and any other label falls back to "en". Example: "Deutsch" gives "de".
            val languageCode = when (selectedItem) {
                "English" -> "en"
                "தமிழ்" -> "ta"
                "Español" -> "es"
                "Français" -> "fr"
                "Português" -> "pt"
                "Deutsch" -> "de"
                "Italiano" -> "it"
                "Polski" -> "pl"
                "Türkçe" -> "tr"
                "العربية" -> "ar"
                "中文" -> "zh"
                "Bahasa Indonesia" -> "in"
                "日本語"   -> "ja"
                "한국어"   -> "ko"
                "ไทย"      -> "th"
                "Tiếng Việt" -> "vi"
                else -> "en"
            }
            changeIt(languageCode)

        }
        popup.show()

    }

    private fun changeIt(languageCode: String) {
        languageChangeJob?.cancel()
        // The scope is not tied to the fragment lifecycle, so isAdded is checked after the 400 ms
        // wait before the language is applied.
        languageChangeJob = CoroutineScope(Dispatchers.Main).launch {
            delay(400)
            if (isAdded) {
                LanguageHelper.changeLanguage(
                    requireActivity(),
                    sp,
                    languageCode
                ) {
                    // The helper's callback supplies the chosen language entry, and its icon
                    // replaces the top-bar flag.
                    binding.topBar.language.setImageResource(it.icon)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels a pending profile load so Picasso does not write into a view that is going away.
        _binding?.topBar?.profile?.let { picasso.cancelRequest(it) }
        // Uses the same lazily created runnable instance that was posted, which is what lets
        // removeCallbacks find it.
        binding.recentlyAddedRecycler.removeCallbacks(autoScrollRunnable)
        scrollListenerAuto?.let { binding.recentlyAddedRecycler.removeOnScrollListener(it) }
        scrollListenerHigh?.let { binding.recentlyAddedRecycler.removeOnScrollListener(it) }
        binding.scrollingPage.viewTreeObserver?.removeOnScrollChangedListener(scrollChangedListener)
        // Listeners and adapters are detached while the binding is still available. _binding is
        // cleared last because the lines before it read binding.
        binding.scrollingPage.setOnScrollChangeListener(null as View.OnScrollChangeListener?)
        binding.scrollingPage.setElasticPullListener(null)
        binding.recentlyAddedRecycler.adapter = null
        binding.highCreditsRecycler.adapter = null
        binding.preLaunchRecycler.adapter = null
        clearCheckboxListener()
        binding.recentlyAddedRecycler.let {
            scrollListener?.let { listener ->
                it.removeOnScrollListener(listener)
                scrollListener = null
            }
        }
        binding.recentlyAddedRecycler.layoutManager = null
        TooltipHelper.dismiss()
        _binding = null
    }

    private fun fetchRecentlyAdded() {
        // Shows the carousel loader and hides the list until the observer binds the result.
        if (NetworkUtils.isNetworkConnected(requireContext())) {
            recentlyAddedStartLoad()
            viewModel.getRecentlyAdded()
        } else {
            SnackBarUtil.showSnackBar(
                requireView(),
                getString(R.string.internet_is_required)
            )
        }
    }

    /**
     * Created once per fragment, so posting and removing it refer to the same Runnable.
     */
    private val autoScrollRunnable by lazy {
        Runnable {
            // Scrolls to the second page, then after 2000 ms returns to the first, unless the user
            // has dragged a carousel or the binding has gone.
            _binding?.recentlyAddedRecycler?.smoothScrollToPosition(1)
            _binding?.recentlyAddedRecycler?.postDelayed({
                if (!hasUserScrolled && _binding != null) {
                    _binding?.recentlyAddedRecycler?.smoothScrollToPosition(0)
                }
            }, 2000)
        }
    }
    /**
     * The permission result is ignored, and the dashboard works the same whether or not it is
     * granted.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { _ -> }


    private fun bindRecentlyAdded(recentlyAddedResponse: ArrayList<RecentlyCreatedApiModelItem>) {
        recentlyAddedStopLoad()
        // Each carousel page holds two items. Example: five items become [[a, b], [c, d], [e]],
        // three pages with one item on the last.
        val groupedData = recentlyAddedResponse.chunked(2)
        binding.recentlyAddedRecycler.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            hasFixedSize()
            scrollListenerAuto = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // A drag cancels the pending auto-scroll and marks the carousels as
                    // user-scrolled.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        hasUserScrolled = true
                        recyclerView.removeCallbacks(autoScrollRunnable)
                    }
                    // Margins are reapplied after each scroll settles, based on each visible
                    // child's adapter position.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
                        val itemCount =
                            recyclerView.adapter?.itemCount ?: 0
                        val childCount = lm.childCount

                        for (i in 0 until childCount) {
                            val child = lm.getChildAt(i) ?: continue
                            val params =
                                child.layoutParams as? ViewGroup.MarginLayoutParams ?: continue

                            val adapterPosition = recyclerView.getChildAdapterPosition(child)
                            when (adapterPosition) {
                                // Position 0 is matched before the last position, so a single-page
                                // list gets the first-item margins.
                                0 -> {
                                    params.leftMargin =
                                        this@apply.resources.getDimensionPixelSize(
                                            R.dimen.snap_margin
                                        )
                                    params.rightMargin =
                                        this@apply.resources.getDimensionPixelSize(
                                            R.dimen.first_item_right
                                        )

                                }

                                itemCount - 1 -> {
                                    params.rightMargin =
                                        this@apply.resources.getDimensionPixelSize(
                                            R.dimen.last_item_right
                                        )
                                }

                                else -> {
                                    params.leftMargin =
                                        this@apply.resources.getDimensionPixelSize(
                                            R.dimen.other_items_left
                                        )
                                    params.rightMargin =
                                        this@apply.resources.getDimensionPixelSize(
                                            R.dimen.other_items_right
                                        )
                                }
                            }
                            child.layoutParams = params
                        }
                    }
                }

            }
            scrollListenerAuto?.let { addOnScrollListener(it) }
            val snapHelper = PagerSnapHelper()
            // attachToRecyclerView throws IllegalStateException when an OnFlingListener is already
            // set, so any earlier one is cleared first, as happens when the list is rebound.
            onFlingListener = null
            // PagerSnapHelper settles on one two-item page per fling.
            snapHelper.attachToRecyclerView(this)
            adapter =
                HorizontalAdapter(
                    hapticFeedbackUtils,
                    viewModel,
                    sp,
                    groupedData,
                    context,
                    picasso,
                    dialog
                ) { _, item ->
                    if (item.isHalt) {
                        HaltDialogFragment().show(
                            childFragmentManager,
                            "HaltDialog"
                        )
                    } else {
                        pageComments = 1
                        isCommentLastPage = false
                        detailPageInterface?.openDetailPage(item)
                    }

                }
            // The auto-scroll runs only when the user has not dragged a carousel since the last
            // refresh.
            if (!hasUserScrolled) {
                binding.recentlyAddedRecycler.post(autoScrollRunnable)
            }
        }

    }

    /**
     * Binds the high-credit carousel the same way as recently added, with no auto-scroll, and
     * applies edge margins once after the first layout.
     */
    private fun bindHighCredits(highCreditRes: ArrayList<RecentlyCreatedApiModelItem>) {
        highCreditStopLoad()
        val groupedData = highCreditRes.chunked(2)
        binding.highCreditsRecycler.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            hasFixedSize()
            scrollListenerHigh = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        // The drag flag is shared with the recently-added carousel, so dragging
                        // here also stops its return-to-start scroll.
                        hasUserScrolled = true
                    }
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
                        val itemCount =
                            recyclerView.adapter?.itemCount ?: 0
                        val childCount = lm.childCount

                        for (i in 0 until childCount) {
                            val child = lm.getChildAt(i) ?: continue
                            val params =
                                child.layoutParams as? ViewGroup.MarginLayoutParams ?: continue

                            val adapterPosition = recyclerView.getChildAdapterPosition(child)
                            when (adapterPosition) {
                                0 -> {
                                    params.leftMargin =
                                        this@apply.resources.getDimensionPixelSize(
                                            R.dimen.snap_margin
                                        )
                                    params.rightMargin =
                                        this@apply.resources.getDimensionPixelSize(
                                            R.dimen.first_item_right
                                        )

                                }

                                itemCount - 1 -> {
                                    params.rightMargin =
                                        this@apply.resources.getDimensionPixelSize(
                                            R.dimen.last_item_right
                                        )
                                }

                                else -> {
                                    params.leftMargin =
                                        this@apply.resources.getDimensionPixelSize(
                                            R.dimen.other_items_left
                                        )
                                    params.rightMargin =
                                        this@apply.resources.getDimensionPixelSize(
                                            R.dimen.other_items_right
                                        )
                                }
                            }
                            child.layoutParams = params
                            // Changed layout params only take effect after a new layout pass.
                            child.requestLayout()
                        }
                    }
                }

            }
            scrollListenerHigh?.let { addOnScrollListener(it) }
            val snapHelper = PagerSnapHelper()
            onFlingListener = null
            snapHelper.attachToRecyclerView(this)
            adapter =
                HorizontalAdapter(
                    hapticFeedbackUtils,
                    viewModel,
                    sp,
                    groupedData,
                    context,
                    picasso,
                    dialog
                ) { _, item ->
                    if (item.isHalt) {
                        HaltDialogFragment().show(
                            childFragmentManager,
                            "HaltDialog"
                        )
                    } else {
                        pageComments = 1
                        isCommentLastPage = false
                        detailPageInterface?.openDetailPage(item)
                    }

                }
            // Posted so the first layout has produced children whose margins can be set before any
            // scroll happens.
            post {
                val lm = layoutManager as? LinearLayoutManager ?: return@post
                val itemCount = adapter?.itemCount ?: 0
                val childCount = lm.childCount
                for (i in 0 until childCount) {
                    val child = lm.getChildAt(i) ?: continue
                    val params = child.layoutParams as? ViewGroup.MarginLayoutParams ?: continue
                    val adapterPosition = getChildAdapterPosition(child)
                    when (adapterPosition) {
                        0 -> {
                            params.leftMargin =
                                resources.getDimensionPixelSize(R.dimen.snap_margin)
                            params.rightMargin =
                                resources.getDimensionPixelSize(R.dimen.first_item_right)
                        }

                        itemCount - 1 -> {
                            params.rightMargin =
                                resources.getDimensionPixelSize(R.dimen.last_item_right)
                        }

                        else -> {
                            params.leftMargin =
                                resources.getDimensionPixelSize(R.dimen.other_items_left)
                            params.rightMargin =
                                resources.getDimensionPixelSize(R.dimen.other_items_right)
                        }
                    }
                    child.layoutParams = params
                    child.requestLayout()
                }
                requestLayout()
                invalidate()
                val snapMargin =
                    resources.getDimensionPixelSize(R.dimen.snap_margin)
                if (snapMargin > 0) {
                    // Scrolls back by the snap margin so the first page starts flush with its left
                    // margin. It is skipped when the margin resolves to zero.
                    scrollBy(-snapMargin, 0)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Removes only the outer runnable. The delayed return scroll it posts checks
        // hasUserScrolled and the binding before acting.
        _binding?.recentlyAddedRecycler?.removeCallbacks(autoScrollRunnable)
    }

    /**
     * Each start/stop pair swaps a section between its loader and its list, and the observers call
     * the stop side when data is bound.
     */
    private fun highCreditStartLoad() {
        binding.horizontalLoadingHigh.visibility = View.VISIBLE
        binding.highCreditsRecycler.visibility = View.GONE
    }

    private fun highCreditStopLoad() {
        binding.horizontalLoadingHigh.visibility = View.GONE
        binding.highCreditsRecycler.visibility = View.VISIBLE
    }

    private fun recentlyAddedStartLoad() {
        binding.horizontalLoading.visibility = View.VISIBLE
        binding.recentlyAddedRecycler.visibility = View.GONE
    }

    private fun recentlyAddedStopLoad() {
        binding.horizontalLoading.visibility = View.GONE
        binding.recentlyAddedRecycler.visibility = View.VISIBLE
    }

    private fun preLaunchStartLoad() {
        binding.verticalLoading.visibility = View.VISIBLE
        binding.preLaunchRecycler.visibility = View.GONE
    }

    private fun preLaunchAppsStopLoad() {
        binding.verticalLoading.visibility = View.GONE
        binding.preLaunchRecycler.visibility = View.VISIBLE
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        _binding?.let {
            // Saves the outer scroll offset only while a view exists.
            outState.putInt("scroll_position", it.scrollingPage.scrollY)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            // Restores the saved offset, or 0 when none was saved. This runs after onViewCreated,
            // so the binding is available.
            binding.scrollingPage.scrollTo(0, it.getInt("scroll_position", 0))
        }
    }
}
