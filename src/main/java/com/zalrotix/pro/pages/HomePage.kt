/*
 * Runs the home screen: today's date, the best contributor card, a horizontal list of completed
 * apps and the weekly comment leaderboard, each filled from ApiCallViewModel LiveData.
 * onViewCreated wires the UI, registers observers, then starts the leaderboard, best player and
 * completed apps requests; the observers receive the results, hide the loaders and bind views or
 * submit lists. The host activity supplies detail page, dialog and config actions through
 * interfaces captured in onAttach and cleared in onDetach. Pulling the elastic scroll view past
 * halfway repeats every request, and the back button closes open sheets in turn before a double
 * press exits.
 */
package com.zalrotix.pro.pages

import androidx.fragment.app.Fragment
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.HomePageBinding
import com.zalrotix.pro.utils.api.ApiIntegration
import com.zalrotix.pro.utils.api.model.leaderboardModel.Result
import com.zalrotix.pro.utils.base.isCommentLastPage
import com.zalrotix.pro.utils.base.homeCoverUrl
import com.zalrotix.pro.utils.base.pageComments
import com.zalrotix.pro.utils.base.savedLanguage
import com.zalrotix.pro.utils.cardViewInteraction.CardInteractionUtil
import com.zalrotix.pro.utils.comments.CommentLeaderboardAdapter
import com.zalrotix.pro.utils.completedApps.CompletedAppsAdapter
import com.zalrotix.pro.utils.customViews.elasticView.CustomElasticNestedScrollView
import com.zalrotix.pro.utils.customViews.popWebViews.WebViewDialogFragment
import com.zalrotix.pro.utils.detailPage.DetailPageInterface
import com.zalrotix.pro.utils.dialog.DialogInterface
import com.zalrotix.pro.utils.dialog.HaltDialogFragment
import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils
import com.zalrotix.pro.utils.info.TooltipHelper
import com.zalrotix.pro.utils.internetCheck.NetworkUtils
import com.zalrotix.pro.utils.language.LanguageHelper
import com.zalrotix.pro.utils.notification.NotificationHelper
import com.zalrotix.pro.utils.sharedpreference.Sp
import com.zalrotix.pro.utils.snackBar.SnackBarUtil
import com.zalrotix.pro.utils.urlValidator.AppHandler
import com.zalrotix.pro.utils.viewModel.ApiCallViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.system.exitProcess
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class HomePage : Hilt_HomePage() {
    /**
     * Backing field for the view binding; it is set in onCreateView and set back to null at the
     * end of onDestroyView, so any code that can run later checks it first.
     */
    internal var _binding: HomePageBinding? = null
    /**
     * Non-null accessor that throws if used outside the view's lifetime, so only call it between
     * onCreateView and onDestroyView or after checking _binding.
     */
    internal val binding get() = _binding!!
    /**
     * Created in getCompletedApps and again on each swipe reload. LiveData only delivers once
     * viewLifecycleOwner is started, which is after onViewCreated has built this adapter, so the
     * observer's submitList finds it set.
     */
    private lateinit var adapterCompleted: CompletedAppsAdapter
    /**
     * Created in fetchTopCommentsLeaderboard and replaced on each reload; the liveLeaderboard
     * observer submits into whichever instance is current.
     */
    private lateinit var adapterTopCommenter: CommentLeaderboardAdapter
    private var swipeToReloaded = false
    /**
     * Time in milliseconds of the last back press that showed the exit hint; zero until the first
     * such press.
     */
    private var lastBackPressTime: Long = 0
    /**
     * Window in milliseconds for the double press exit. With a press at 10,000 stored, a press at
     * 11,500 (1,500 apart) exits, while one at 12,500 (2,500 apart) shows the hint again and
     * becomes the new reference.
     */
    private val BACK_PRESS_INTERVAL = 2000
    private var detailPageInterface: DetailPageInterface? = null

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var sp: Sp

    @Inject
    lateinit var hapticFeedbackUtils: HapticFeedbackUtils

    private var dialog: DialogInterface? = null
    private var apiCall: ApiIntegration? = null
    private val viewModel: ApiCallViewModel by viewModels()
    /**
     * Cancelled in onDestroyView, so an animation still running cannot write to released views.
     */
    internal var colorAnimator: ValueAnimator? = null
    private var webView: WebView? = null
    /**
     * Strong reference to the icon Target, because Picasso holds Targets only weakly.
     */
    private var appIconTarget: AppIconTarget? = null

    /**
     * Shared by the search navigation: single top avoids stacking a second copy of the
     * destination, restore state brings back its saved state, and the four animations slide pages
     * in from the right and back out to the right on pop.
     */
    val navOptions = NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(true)
        .setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left)
        .setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right).build()
    /**
     * Arms the pull to reload. It is cleared when a pull triggers a reload and re-armed only when
     * the pull returns to zero, so one gesture reloads at most once.
     */
    private var loadOnce = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = HomePageBinding.inflate(inflater, container, false)
        // Falls back to "en" when no language has been stored, and the locale is applied before
        // any getString call below so the texts use it.
        savedLanguage = sp.getStringData("language") ?: "en"
        LanguageHelper.setLocale(requireActivity(), savedLanguage!!)
        binding.todayText.text = getString(R.string.today)
        binding.todayDate.text = getCurrentDate()
        binding.completedAppsHeading.text = getString(R.string.completed_apps)
        binding.topPlayerHeading.text = getString(R.string.leading_contributor_of_the_past_week)
        binding.bestContributor.text =
            getString(R.string.be_the_top_contributor_of_the_week_and_get_free_production_access)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupObservers()
        fetchTopCommentsLeaderboard()
        fetchInitialData()
        handleSystemBackPress()
        // Sets the info view to 40 percent of the screen width, rounded down to whole dp. For 1080
        // px at density 2.75 this gives 392.7 dp, times 0.4 is 157 dp, which converts back to 431
        // px.
        val displayMetrics = requireContext().resources.displayMetrics
        val screenWidthDp = displayMetrics.widthPixels / displayMetrics.density
        val halfScreenWidthDp = (screenWidthDp * 0.4).toInt()
        val halfScreenWidthPx = (halfScreenWidthDp * displayMetrics.density).toInt()
        binding.topCommentsHeading.text = getString(R.string.top_comments)
        binding.leaderboardText.text = getString(R.string.leaderboard)
        binding.info.apply {
            layoutParams = layoutParams.apply {
                width = halfScreenWidthPx
            }
        }
        binding.info.requestLayout()
        binding.searchLayout.setOnClickListener {
            findNavController().navigate(R.id.searchApps, null, navOptions)
        }
        // The coroutine is scoped to the view lifecycle, so it is cancelled if the view is
        // destroyed during the 2 second delay.
        if (isAdded) {
            // Show the production access hint shortly after the page appears
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    delay(2000)
                    triggerToolTip(
                        binding.bestContributor, getString(R.string.get_production_access)
                    )
                } catch (_: Exception) {
                }
            }
        }
        // Each help button gives haptic feedback and opens its page in a WebViewDialogFragment on
        // the parent fragment manager under the same tag.
        binding.takeSurvey.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            val surveyUrl =
                "https://docs.google.com/forms/d/e/FORM_ID/viewform?usp=header"
            val webViewDialog = WebViewDialogFragment.newInstance(surveyUrl)
            webViewDialog.show(parentFragmentManager, "WebViewDialog")
        }
        binding.quide.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            val quideUrl = "https://helpdesk.example/app/free/guide.html"
            val webViewDialog = WebViewDialogFragment.newInstance(quideUrl)
            webViewDialog.show(parentFragmentManager, "WebViewDialog")
        }
        binding.quideTop.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            val quideUrl = "https://helpdesk.example/app/free/guide.html"
            val webViewDialog = WebViewDialogFragment.newInstance(quideUrl)
            webViewDialog.show(parentFragmentManager, "WebViewDialog")
        }
        binding.faq.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            val faqUrl = "https://helpdesk.example/app/free/faq.html"
            val webViewDialog = WebViewDialogFragment.newInstance(faqUrl)
            webViewDialog.show(parentFragmentManager, "WebViewDialog")
        }
        // Opens the app's store listing through an ACTION_VIEW intent, which the system routes to
        // whatever app handles the link.
        binding.rateUs.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            val storeUrl = "https://play.google.com/store/apps/details?id=com.zalrotix.pro"
            val intent = Intent(
                Intent.ACTION_VIEW,
                storeUrl.toUri()
            )
            startActivity(intent)
        }
        // The cover is loaded only when a cover URL is set; black is shown while loading and on
        // failure.
        if (homeCoverUrl != "") {
            picasso.load(homeCoverUrl).placeholder(R.color.black).error(R.color.black)
                .into(binding.completedAppsBg, object : Callback {
                    override fun onSuccess() {
                        // Picasso may call back after the view is gone, so the callback checks
                        // that the fragment is still added and has a view.
                        if (!isAdded || view == null) return
                        val navController = findNavController()
                        val currentDestination = navController.currentDestination
                        // Only while the home page is the current destination is the cover shown
                        // and CompletedAppsBlurTask run against this fragment.
                        if (currentDestination?.id == R.id.homePage) {
                            viewLifecycleOwner.lifecycleScope.launch {
                                if (_binding != null) {
                                    binding.completedAppsBg.isVisible = true
                                }
                                CompletedAppsBlurTask(this@HomePage).run()
                            }
                        }
                    }

                    override fun onError(e: Exception?) {

                    }
                })
        }
    }

    /**
     * Shows the loader, installs a fresh vertical adapter, and asks the view model for the
     * leaderboard for the stored user id, or an empty id when none is stored. The liveLeaderboard
     * observer ends the loading state.
     */
    private fun fetchTopCommentsLeaderboard() {
        startTopCommentLoading()
        val topCommenterRecycle = binding.topCommenterRecycle
        topCommenterRecycle.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            hasFixedSize()
            // The adapter calls back with colours and the leaderboard data; the callback repeats
            // the attached-view and destination checks before launching the colour task, and any
            // exception is swallowed.
            adapterTopCommenter =
                CommentLeaderboardAdapter(sp, picasso, viewModel) { design, item, lightColor, textColor, leaderboardData ->
                    try {
                        if (!isAdded || view == null) {
                            return@CommentLeaderboardAdapter
                        }
                        val navController = findNavController()
                        val currentDestination = navController.currentDestination
                        if (currentDestination?.id == R.id.homePage) {
                            viewLifecycleOwner.lifecycleScope.launch {
                                // Recolours the leaderboard and binds the current user row, or
                                // hides it when there is no currentUser.
                                TopCommentsColorTask(this@HomePage, textColor, topCommenterRecycle, lightColor, leaderboardData?.currentUser).run()
                            }
                        }
                    } catch (_: Exception) {
                    }
                }
            this.adapter = adapterTopCommenter
            isNestedScrollingEnabled = false
            // The list takes its parent's full height and does not scroll on its own, leaving
            // scrolling to the outer scroll view.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            viewModel.fetchTopCommentsLeaderboard(sp.getStringData("userId") ?: "")
        }
    }

    private fun setupUI() {
        webView?.isVisible = false
        // Tapping the top player card shows the player's name and summary as a tooltip on the
        // name. Tapping the completed apps card points the user at the horizontal list.
        CardInteractionUtil.setupCardInteraction(binding.topPlayerCard) {
            triggerToolTip(binding.userName, binding.userName.text.toString() + " " + binding.bestTester.text)
        }
        CardInteractionUtil.setupCardInteraction(binding.completedAppsCard) {
            triggerToolTip(binding.appsLayout, getString(R.string.scroll_to_view_all_completed_apps))
        }
        // Checks the notification permission and may request it through a launcher registered when
        // the fragment was constructed, which the activity result API requires to happen before
        // the fragment is created.
        NotificationHelper.checkAndRequestNotificationPermission(
            requireContext(),
            requestPermissionLauncher
        )
        handleSwipeReload()
    }

    /**
     * Each observer is tied to viewLifecycleOwner and returns early unless the fragment is started
     * and the binding still exists.
     */
    private fun setupObservers() {
        viewModel.liveBestTester.observe(viewLifecycleOwner) {
            if (!lifecycle.currentState.isAtLeast(
                    Lifecycle.State.STARTED
                ) || _binding == null
            ) return@observe
            // A result shows the winner's card and hides the empty state. The summary line is
            // built from the user's total comment count between localised fragments.
            binding.item.isVisible = true
            binding.noUserTop.isVisible = false
            binding.userName.text = it.result.name
            binding.bestTester.text =
                "${getString(R.string.made)} ${it.result.totalCommentCount} ${getString(R.string.impact_comments)} ${getString(R.string.become_a_top_contributor)}"
            val item = it.result.app
            // The binding is captured in a local so the listeners set below keep using the binding
            // that was live when they were set. If the view is recreated, they no longer touch the
            // new view's fields.
            val binding = binding
            try {
                // With an empty icon URL the placeholder shape is set directly instead of starting
                // a load.
                if (item.appIcon != "") {
                    // The Target is kept in a field, so Picasso does not drop it before the bitmap
                    // arrives.
                    val target = AppIconTarget(this@HomePage)
                    appIconTarget = target
                    picasso.load(item.appIcon).placeholder(R.drawable.app_icon_shape)
                        .error(R.drawable.app_icon_shape).into(target)
                } else {
                    binding.appIcon.setImageResource(R.drawable.app_icon_shape)
                }
                binding.appName.text = item.appName
                binding.developerName.text = item.developerName
                binding.developerName.isSelected = true
                binding.creditsCount.text = item.credits.toString()
                binding.testButton.setOnClickListener {
                    hapticFeedbackUtils.triggerTapVibration()
                    // Launching requires a non-empty stored user id; otherwise the host's login
                    // sheet is shown.
                    if (sp.getStringData("userId") != null && sp.getStringData("userId") != "") {
                        AppHandler.handleAppLaunch(requireContext(), item) {
                        }
                    } else {
                        dialog?.showLoginSheet()
                    }
                }
                binding.haltButton.setOnClickListener {
                    dialog?.showHaltDialog()
                }
                binding.appName.apply {
                    isSelected = true
                }
                // Halted apps open a HaltDialogFragment. Otherwise the shared comment paging is
                // reset to page 1 and marked as not on the last page before the detail page opens,
                // so its comments load from the start.
                binding.item.setOnClickListener {
                    if (item.isHalt) {
                        val haltDialogFragment = HaltDialogFragment()
                        haltDialogFragment.show(childFragmentManager, "HaltDialog")
                    } else {
                        pageComments = 1
                        isCommentLastPage = false
                        try {
                            detailPageInterface?.openDetailPage(item)
                        } catch (_: Exception) {
                            detailPageInterface?.openDetailPage(item)
                        }
                    }
                }
                // Exactly one of the test and halt buttons is visible, chosen by the app's halt
                // flag.
                if (item.isHalt) {
                    binding.testButton.isVisible = false
                    binding.haltButton.isVisible = true
                } else {
                    binding.testButton.isVisible = true
                    binding.haltButton.isVisible = false
                }
            } catch (_: Exception) {
            }
        }
        viewModel.liveBestTesterFail.observe(viewLifecycleOwner) {
            if (!lifecycle.currentState.isAtLeast(
                    Lifecycle.State.STARTED
                ) || _binding == null
            ) return@observe
            // isInvisible keeps the card's space in the layout while the empty state and the
            // no-user text are shown.
            binding.item.isInvisible = true
            binding.noUserTop.isVisible = true
            binding.bestTester.text = getString(R.string.no_user_found)
        }

        viewModel.liveCompletedApps.observe(viewLifecycleOwner) {
            if (!lifecycle.currentState.isAtLeast(
                    Lifecycle.State.STARTED
                ) || _binding == null
            ) return@observe
            // Ends the loading state, shows the count of apps in the list (for example "12"
            // followed by the localised text), then hands the list to the adapter.
            stopLoadCompletedApps()
            binding.totalApps.text =
                "${it.size} ${getString(R.string.apps_we_ve_enhanced_and_helped_refine)}"
            adapterCompleted.submitList(it)
        }


        viewModel.liveLeaderboard.observe(viewLifecycleOwner) { leaderboardData ->
            if (!lifecycle.currentState.isAtLeast(
                    Lifecycle.State.STARTED
                ) || _binding == null
            ) return@observe
            stopTopCommentLoading()
            // A true status shows the card and submits the ranked results with the current user. A
            // null or failed response hides the whole card.
            if (leaderboardData?.status == true) {
                binding.topCommenterCard.isVisible = true
                adapterTopCommenter.submitList(
                    leaderboardData.result as ArrayList<Result>,
                    leaderboardData.currentUser
                )
            } else {
                binding.topCommenterCard.isVisible = false
            }
        }

    }

    /**
     * Fills the current user row with name, position and comment count in the given text colour.
     * The old picture is cleared first so a previous image does not stay visible while the new one
     * loads; any exception is swallowed.
     */
    internal fun bindCurrentUser(currentItem: Result, textColor: Int) {
        try {
            binding.currentUserName.text = currentItem.name
            binding.position.text = currentItem.position.toString()
            binding.currentTotalComments.text =
                "${currentItem.appsTested} ${requireContext().getString(R.string.comments)}"
            binding.currentProfilePic.setImageDrawable(null)
            binding.currentUserName.setTextColor(textColor)
            binding.position.setTextColor(textColor)
            binding.currentTotalComments.setTextColor(textColor)
            if (!currentItem.profilePictureUrl.isNullOrEmpty()) {
                picasso.load(currentItem.profilePictureUrl).placeholder(R.drawable.app_icon_shape)
                    .error(R.drawable.app_icon_shape)
                    .into(binding.currentProfilePic, object : Callback {
                        override fun onSuccess() {
                        }

                        override fun onError(e: Exception?) {
                        }
                    })
            } else {
                binding.currentProfilePic.setImageResource(R.drawable.app_icon_shape)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Swaps the leaderboard loader for the list; startTopCommentLoading does the reverse.
     */
    private fun stopTopCommentLoading() {
        binding.topCommenterLoading.isVisible = false
        binding.topCommenterRecycle.isVisible = true
    }

    private fun startTopCommentLoading() {
        binding.topCommenterLoading.isVisible = true
        binding.topCommenterRecycle.isVisible = false
    }

    /**
     * Requests the best player, then sets up and requests the completed apps;
     * fetchTopCommentsLeaderboard is started separately from onViewCreated.
     */
    private fun fetchInitialData() {
        fetchBestPlayer()
        getCompletedApps()
    }

    private fun fetchBestPlayer() {
        viewModel.fetchBestPlayer()
    }

    /**
     * Same pattern as the leaderboard, with a horizontal list; tapping an item opens its detail
     * page through the host, ignoring any exception.
     */
    private fun getCompletedApps() {
        startLoadCompletedApps()
        val completedAppsRecycler = binding.completedAppsRecycler
        completedAppsRecycler.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            hasFixedSize()
            adapterCompleted = CompletedAppsAdapter(sp, picasso, viewModel) { _, item ->
                try {
                    detailPageInterface?.openDetailPage(item)
                } catch (_: Exception) {
                }
            }
            adapter = adapterCompleted
            isNestedScrollingEnabled = false
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            viewModel.getCompletedApps()
        }
    }

    /**
     * Guarded on the binding because these run during reloads as well as first setup.
     */
    private fun startLoadCompletedApps() {
        if (_binding != null) {
            binding.completedAppsLoading.isVisible = true
            binding.completedAppsRecycler.isVisible = false
        }
    }

    private fun stopLoadCompletedApps() {
        if (_binding != null) {
            binding.completedAppsLoading.isVisible = false
            binding.completedAppsRecycler.isVisible = true
        }
    }

    /**
     * Posting waits until the anchor has been laid out, and the isAdded check drops the tooltip if
     * the fragment was detached meanwhile.
     */
    private fun triggerToolTip(anchorView: View, message: String) {
        anchorView.post {
            if (!isAdded) return@post
            TooltipHelper.showTooltip(anchorView, message)
        }
    }

    private fun getCurrentDate(): String {
        // Day without padding and the full month name in the default locale, for example "5
        // March".
        val formatter = SimpleDateFormat("d MMMM", Locale.getDefault())
        val currentDate = Date()
        return formatter.format(currentDate)
    }

    /**
     * The host activity is used through whichever of the three interfaces it implements. Any it
     * does not implement stays null, and the calls on it then do nothing.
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
    }

    /**
     * Clearing the references releases the activity once the fragment is detached.
     */
    override fun onDetach() {
        super.onDetach()
        detailPageInterface = null
        dialog = null
        apiCall = null
    }

    /**
     * The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
     * Each press handles the first open layer: the login sheet, then the image preview, then the
     * detail page, where an expanded comment sheet closes before the page itself.
     */
    private fun handleSystemBackPress() {
        val backPressedDispatcher = requireActivity().onBackPressedDispatcher
        backPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (dialog?.isLoginShowing() == true) {
                        dialog?.closeLoginSheet()
                    } else if (detailPageInterface?.imagePreviewVisible() == true) {
                        detailPageInterface?.hideImagePreview()
                    } else if (detailPageInterface?.detailPageState() != BottomSheetBehavior.STATE_HIDDEN) {
                        if (detailPageInterface?.commentUIState() == BottomSheetBehavior.STATE_EXPANDED) {
                            detailPageInterface?.hideCommentUI()
                        } else {
                            detailPageInterface?.closeDetailPage()
                        }
                    } else {
                        // A second press within the interval closes the app
                        isEnabled = false
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - lastBackPressTime < BACK_PRESS_INTERVAL) {
                            // Closes every activity in the task and then ends the process.
                            requireActivity().finishAffinity()
                            exitProcess(0)
                        } else {
                            lastBackPressTime = currentTime
                            if (_binding != null) {
                                SnackBarUtil.showSnackBar(
                                    binding.root, getString(R.string.press_back_again_to_exit)
                                )
                            }
                        }
                        isEnabled = true
                    }
                }
            })
    }

    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { _: Boolean ->
    }

    override fun onStart() {
        super.onStart()
        webView?.onResume()
    }

    override fun onStop() {
        super.onStop()
        webView?.onPause()
    }

    /**
     * Pending image loads into views of this binding are cancelled and the adapter detached before
     * the binding is dropped. _binding is cleared last because the earlier lines still use it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        picasso.cancelRequest(binding.appIcon)
        picasso.cancelRequest(binding.completedAppsBg)
        webView?.destroy()
        binding.completedAppsRecycler.adapter = null
        colorAnimator?.cancel()
        webView = null
        _binding = null
    }

    /**
     * With full top elasticity, onRealTimePull reports the pull as a value that starts at 0.
     * Offline, each callback shows the internet snackbar. Online, values 10, 30, 55 reload once at
     * 55, 70 does nothing, and a return to 0 re-arms loadOnce.
     */
    private fun handleSwipeReload() {
        binding.scrollingPage.apply {
            topElasticity = 1f
            setElasticPullListener(object : CustomElasticNestedScrollView.ElasticPullListener {
                override fun onPull(pullDistance: Float, maxDistance: Float) {
                }

                override fun onRealTimePull(normalizedValue: Int) {
                    if (!NetworkUtils.isNetworkConnected(requireContext())) {
                        if (_binding != null) {
                            SnackBarUtil.showSnackBar(
                                binding.root, getString(R.string.internet_is_required)
                            )
                        }
                    } else {
                        // Reload once per pull when it passes halfway
                        if (normalizedValue >= 50 && loadOnce) {
                            loadOnce = false
                            swipeToReloaded = true
                            hapticFeedbackUtils.triggerTapVibration()
                            clearAndFetchData()
                        }
                    }
                    if (normalizedValue == 0) {
                        loadOnce = true
                    }
                }
            })
        }
    }

    /**
     * Asks the host to refresh config and credits, then repeats the three page requests; the two
     * lists get new adapters and show their loaders again.
     */
    private fun clearAndFetchData() {
        apiCall?.fetchConfig {}
        apiCall?.fetchCredits()
        getCompletedApps()
        fetchTopCommentsLeaderboard()
        fetchBestPlayer()
    }

    /**
     * Stores the scroll offset only while a binding exists; onViewStateRestored reads it back and
     * scrolls there, using 0 when the key is missing.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        _binding?.let {
            val scrollPosition = it.scrollingPage.scrollY
            outState.putInt("scroll_position", scrollPosition)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            val scrollPosition = it.getInt("scroll_position", 0)
            binding.scrollingPage.scrollTo(0, scrollPosition)
        }
    }

}
