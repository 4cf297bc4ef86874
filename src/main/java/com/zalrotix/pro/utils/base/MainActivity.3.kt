package com.zalrotix.pro.utils.base

import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.activity.enableEdgeToEdge
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalrotix.pro.BuildConfig
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.ActivityMainBinding
import com.zalrotix.pro.utils.achievements.AnalyzeAchievement
import com.zalrotix.pro.utils.api.ApiIntegration
import com.zalrotix.pro.utils.api.LoginLogout
import com.zalrotix.pro.utils.api.model.RecentlyCreatedApiModelItem
import com.zalrotix.pro.utils.bottomNav.BottomNav
import com.zalrotix.pro.utils.detailPage.DetailPageInterface
import com.zalrotix.pro.utils.dialog.DialogInterface
import com.zalrotix.pro.utils.hideKeyboard.KeyboardUtil
import com.zalrotix.pro.utils.language.LanguageHelper
import com.zalrotix.pro.utils.navigationBarHeight.GetNavigationHeight
import com.zalrotix.pro.utils.originalApp.PlayStoreVerifier
import com.zalrotix.pro.utils.purchase.BillingResultListener
import com.zalrotix.pro.utils.snackBar.SnackBarUtil
import com.zalrotix.pro.utils.updateChecker.AppUpdateManagerUtil
import com.zalrotix.pro.utils.viewModel.ApiCallViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : BaseActivity(), BottomNav, DetailPageInterface, DialogInterface, LoginLogout,
    ApiIntegration, BillingResultListener, AnalyzeAchievement {

    lateinit var navController: NavController
    lateinit var binding: ActivityMainBinding
    private var standardBottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    var commentBottomSheet: BottomSheetBehavior<RelativeLayout>? = null
    private var loginBottomSheet: BottomSheetBehavior<RelativeLayout>? = null
    var detailPageData: RecentlyCreatedApiModelItem? = null
    var noNeedScreenShot = false
    private var viewModel: ApiCallViewModel? = null
    private var appBarConfiguration: AppBarConfiguration? = null
    private val getNavigationHeight = GetNavigationHeight()
    private var appUpdateManagerUtil: AppUpdateManagerUtil? = null
    private var designItemPosition: Int?= null
    var commentScreenshot: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must be installed before super.onCreate; the condition returns false, so the splash is
        // dismissed at the first frame.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        splashScreen.setKeepOnScreenCondition {
            false
        }

        // The install source check runs only in release builds, so sideloaded debug builds are not
        // affected.
        if (!BuildConfig.DEBUG) {
            PlayStoreVerifier.isAppInstalledFromPlayStore(this)
        }

        billingManager.setBillingResultListener(this)

        binding = ActivityMainBinding.inflate(layoutInflater)
        // The bottom bar height comes from a callback on the root view, which is why it can be
        // registered before setContentView.
        getNavigationHeight.getNavigationBarHeight(binding.root) { navigationBarHeight ->
            setBottomBarHeight(navigationBarHeight.toInt())
        }
        setContentView(binding.root)

        getFirebaseToken()
        setStatusBar.setStatusBarIconsToBlack(this)
        viewModel = ViewModelProvider(this)[ApiCallViewModel::class.java]

        viewModel?.creditsGiven?.observe(this) {
            // Observers act only while resumed, so a value delivered during start or after
            // returning from another screen triggers no dialog, navigation or refresh.
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (it) {
                    // The non-null assertion throws if credits arrive while no detail page data is
                    // set.
                    viewModel?.fetchDetail(detailPageData?.appId!!)
                }
            }
        }
        viewModel?.liveAppDetail?.observe(this) {
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (it.isHalt) {
                    showHaltDialog()
                } else {
                    // The cached list entry with the same appId is replaced so lists show the
                    // fresh detail; an unknown appId leaves the list unchanged.
                    preLaunchAppData?.apply {
                        val index = indexOfFirst { q ->
                            q.appId == it.appId
                        }

                        if (index != -1) {
                            set(index, it)
                        }
                    }

                    openDetailPage(it)
                }
            }
        }
        viewModel?.liveUserCredits?.observe(this) {
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                setUserCredits(it.credits)
            }
        }

        binding.detailPage.commentUI.extraSpaceTextView.setOnClickListener {
            binding.detailPage.commentUI.commentIt.requestFocus()
        }

        // Stops the parent from intercepting touches while the comment field is touched, so the
        // field can scroll its own text; the parent gets touches back on ACTION_UP. Returning
        // false keeps normal focus and cursor handling.
        binding.detailPage.commentUI.commentIt.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            if (event.action == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }

        viewModel?.postCommentResponseLiveData?.observe(this) {
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (it) {
                    // The try only guards the launch call itself; an exception thrown inside
                    // onCommentPosted is not caught here.
                    try {
                        lifecycleScope.launch {
                            onCommentPosted()
                        }
                    } catch (_: Exception) {
                    }
                    binding.detailPage.commentUI.commentIt.setText("")

                    // A comment that ends in closing the page needs all three: the app is not
                    // approved (null counts as not approved), a screenshot is attached, and a
                    // design item position is set; otherwise the page only scrolls back to the
                    // top.
                    if ((detailPageData?.isApproved?.not() ?: true) && commentScreenshot != null && designItemPosition != null) {
                        closeDetailPage()
                    } else {
                        binding.detailPage.scrollContent.smoothScrollTo(0, 0)
                    }

                    commentBottomSheet?.state = BottomSheetBehavior.STATE_COLLAPSED

                    KeyboardUtil.hideKeyboard(this, binding.root)

                    binding.detailPage.commentUI.fileNameLayout.visibility = View.GONE
                    if (detailPageData?.isApproved == true) {
                        binding.detailPage.commentUI.attachFile.visibility = View.VISIBLE
                    } else if (noNeedScreenShot) {
                        binding.detailPage.commentUI.attachFile.visibility = View.GONE
                    } else {
                        binding.detailPage.commentUI.attachFile.visibility = View.VISIBLE
                    }

                    // The snackbar and tracking are skipped when no screenshot is needed, when the
                    // signed-in user matches this fixed id, and when the user owns the app being
                    // shown.
                    if (!noNeedScreenShot && sp.getStringData("userId") != "xOiqioHsrCdk2JTb3qWLpHvbvQC3") {
                        if (detailPageData?.userId != sp.getStringData("userId")) {
                            SnackBarUtil.showSnackBar(
                                binding.root,
                                getString(R.string.comment_posted)
                            )
                            // TRACK THIS APP
                            binding.detailPage.commentUI.attachFile.visibility = View.GONE
                            detailPageData?.appId?.let { appId ->
                                viewModel?.trackApp(appId, sp, this)
                            }
                        }
                    }
                    // Detail page stays open
                    if (detailPageData?.isApproved == true || commentScreenshot == null || designItemPosition == null) {
                        lifecycleScope.launch {
                            onCommentPostedKeepDetail()
                        }
                    }
                    // Cleared only after both branch checks above have read it, so the next
                    // comment starts without an attachment.
                    commentScreenshot = null
                    hideCalenderLoader()
                } else {
                    showCalenderUpload()
                    // ERROR
                    hideCalenderLoader()
                    SnackBarUtil.showSnackBar(
                        binding.root,
                        getString(R.string.something_went_wrong)
                    )
                }
                hideCommentLoader()
            }
        }

        // APP update
        appUpdateManagerUtil = AppUpdateManagerUtil(this, binding)
        appUpdateManagerUtil?.checkForUpdate()

        // NAV BAR
        if (Build.VERSION.SDK_INT <= 30) {
            enableEdgeToEdge()
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, _ -> WindowInsetsCompat.CONSUMED }
        } else {
            window.statusBarColor = Color.TRANSPARENT
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }

        // LANGUAGE
        savedLanguage = sp.getStringData("language") ?: "en"
        savedLanguage?.let { LanguageHelper.setLocale(this, it) }

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        navController = navHostFragment.navController

        appBarConfiguration = AppBarConfiguration
            .Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        // Runs after navController is assigned and the graph is read, since it changes the start
        // destination.
        setDynamicStartDestination()

        // DETAIL PAGE
        standardBottomSheetBehavior = BottomSheetBehavior.from(binding.detailPage.bottomSheetDetail)
        commentBottomSheet = BottomSheetBehavior.from(binding.detailPage.commentUI.commentSheet)
        loginBottomSheet = BottomSheetBehavior.from(binding.loginUi.loginSheet)

        // Pads the detail top bar by topBarHeight so its content sits below the status bar that
        // the layout is drawn under.
        binding.detailPage.detailTopbar.safeSpace.layoutParams.height = topBarHeight

        // The sheets are hidden before setup and before handleIntent, which may open a detail page
        // straight from the launch intent.
        hideBottomSheet()
        setUpBottomSheet()
        setUpLoginBottomSheet()
        handleIntent(intent)
        fetchCredits()

        // BOTTOM NAV
        setupBottomNavigation()
        viewModel?.setProfilePic?.observe(this) {
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                // A profile picture change clears the cached list so it is reloaded.
                preLaunchAppData = null
                setProfilePic(it)
            }
        }

        // The first creation selects "apps"; every later one, such as after a configuration
        // change, selects "home".
        if (firstTime) {
            firstTime = false
            selectedItem("apps")
        } else {
            selectedItem("home")
        }

        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.homePage || destination.id == R.id.dashboard || destination.id == R.id.marketPlace || destination.id == R.id.userProfile || destination.id == R.id.shorts) {
                binding.bottomNavigation.bottomBarLay.visibility = View.VISIBLE
            } else {
                binding.bottomNavigation.bottomBarLay.visibility = View.GONE
            }
        }
        analyzeAchievements()
    }

}
