/*
 * Hosts the whole app shell: a navigation graph for the screens, plus overlays drawn on top of it,
 * namely a detail page sheet with paged comments, a comment composer sheet, a login and sign-up
 * sheet, an image preview and confirmation, report and credit dialogs, and a custom bottom
 * navigation bar. onCreate wires the view model's LiveData observers, the sheets, the locale and
 * the navigation listener. openDetailPage or openDetailMyApps then fill the detail page and start
 * a comment fetch, and closeDetailPage or hideBottomSheet reset it. Comment state is shared across
 * these steps through detailPageData, commentsData, the paging fields (pageComments,
 * loadCompleted, isCommentLastPage) and the screenshot fields (commentScreenshot,
 * designItemPosition, calenderId). The password, sign-up and Google login paths all write the
 * user's fields into sp, and the rest of the class treats a non-empty stored "userId" as being
 * logged in.
 */
package com.zalrotix.pro.utils.base

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.Purchase
import com.chaquo.python.Python
import com.chaquo.python.android.AndroidPlatform
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.zalrotix.pro.BuildConfig
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.ActivityMainBinding
import com.zalrotix.pro.databinding.CommentsDesignBinding
import com.zalrotix.pro.databinding.DayWiseScreensDesignBinding
import com.zalrotix.pro.databinding.InsufficientDialogBinding
import com.zalrotix.pro.utils.achievements.AchievementManager
import com.zalrotix.pro.utils.achievements.AnalyzeAchievement
import com.zalrotix.pro.utils.api.ApiIntegration
import com.zalrotix.pro.utils.api.FileUtil
import com.zalrotix.pro.utils.api.LoginLogout
import com.zalrotix.pro.utils.api.model.RecentlyCreatedApiModelItem
import com.zalrotix.pro.utils.api.model.fetchCommentModel.CommentsList
import com.zalrotix.pro.utils.assetStore.AssetStoreCard
import com.zalrotix.pro.utils.bottomNav.BottomNav
import com.zalrotix.pro.utils.comments.CommentsAdapter
import com.zalrotix.pro.utils.comments.EmulatorTesting
import com.zalrotix.pro.utils.customViews.elasticView.CustomElasticNestedScrollView
import com.zalrotix.pro.utils.detailPage.DetailPageInterface
import com.zalrotix.pro.utils.dialog.DialogInterface
import com.zalrotix.pro.utils.dialog.HaltDialogFragment
import com.zalrotix.pro.utils.findViewHeight.ViewHeightFetcher
import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils
import com.zalrotix.pro.utils.hideKeyboard.KeyboardUtil
import com.zalrotix.pro.utils.info.TooltipHelper
import com.zalrotix.pro.utils.internetCheck.NetworkUtils
import com.zalrotix.pro.utils.language.LanguageHelper
import com.zalrotix.pro.utils.navigationBarHeight.GetNavigationHeight
import com.zalrotix.pro.utils.navigationViewPager.SelectionProperties
import com.zalrotix.pro.utils.originalApp.PlayStoreVerifier
import com.zalrotix.pro.utils.purchase.BillingManager
import com.zalrotix.pro.utils.purchase.BillingResultListener
import com.zalrotix.pro.utils.sharedpreference.Sp
import com.zalrotix.pro.utils.snackBar.SnackBarUtil
import com.zalrotix.pro.utils.statusBarColor.StatusBarColor
import com.zalrotix.pro.utils.updateChecker.AppUpdateManagerUtil
import com.zalrotix.pro.utils.urlValidator.AppHandler
import com.zalrotix.pro.utils.userProfile.FetchUserProfile
import com.zalrotix.pro.utils.viewModel.ApiCallViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlin.collections.ArrayList
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity(), BottomNav, DetailPageInterface,
    DialogInterface, LoginLogout, ApiIntegration, BillingResultListener, AnalyzeAchievement {

    /**
     * Inflated in onCreate before any other view access; every view below, including the sheets'
     * child views, is reached through it.
     */
    internal lateinit var binding: ActivityMainBinding
    /**
     * Behaviour of the detail page sheet. It stays null until onCreate attaches it, which is why
     * every use goes through ?.; showBottomSheet expands it and hideBottomSheet hides it with a
     * zero peek height.
     */
    private var standardBottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    /**
     * Composer sheet inside the detail page. When collapsed it shows only the input row (its peek
     * height is the input's measured height); when expanded it is draggable and raises the
     * keyboard.
     */
    internal var commentBottomSheet: BottomSheetBehavior<RelativeLayout>? = null
    /**
     * Login and sign-up sheet, kept non-draggable while shown and hidden with a zero peek height
     * when closed.
     */
    private var loginBottomSheet: BottomSheetBehavior<RelativeLayout>? = null
    /**
     * Created in onCreate through ViewModelProvider, so it outlives configuration changes. It
     * stays nullable, and every request therefore uses ?. and is skipped if it is still null.
     */
    var viewModel: ApiCallViewModel? = null
    private val getNavigationHeight = GetNavigationHeight()
    /**
     * Backing list for adapterComments. fetchComments clears or replaces it, the scroll listener
     * appends pages to it, and delete removes from it; each change is followed by a matching
     * notify call on the adapter.
     */
    private var commentsData = ArrayList<CommentsList>()
    /**
     * Non-null only after a comment row reports "calenderScreen". Being non-null marks the next
     * upload as a per-day screenshot rather than a new comment, which hides the comment loader,
     * skips trimming the list and may close the page after posting.
     */
    var designItemPosition: Int? = null
    /**
     * Paging gate: the scroll listener requests a page only while this is true. It is set false
     * before each request and true again only when a page comes back non-empty, so an empty page
     * stops paging until showBottomSheet or fetchComments sets it again.
     */
    private var loadCompleted: Boolean = false

    /**
     * When true, the send button skips both the strength check and the screenshot requirement, and
     * the attach button stays hidden after posting. openDetailPage and closeDetailPage both reset
     * it to false.
     */
    internal var noNeedScreenShot = false
    /**
     * Screenshot picked for the pending comment. sendCommentToApi attaches it as the "screenshot"
     * part; it is cleared after a successful post and when the selected file is deleted.
     */
    internal var commentScreenshot: Uri? = null

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var sp: Sp

    @Inject
    lateinit var setStatusBar: StatusBarColor

    @Inject
    lateinit var auth: FirebaseAuth

    @Inject
    lateinit var billingManager: BillingManager

    @Inject
    lateinit var hapticFeedbackUtils: HapticFeedbackUtils

    // object injection ends...

    private var appUpdateManagerUtil: AppUpdateManagerUtil? = null

    /**
     * File paths of the screenshots already on the comment whose day row was tapped, captured just
     * before the calendar picker opens; closeDetailPage empties it.
     */
    var previousDayScreenShots: List<String> = emptyList()

    // view items for comments adapter...
    var designItem: CommentsDesignBinding? = null
    /**
     * Binding of the day row whose upload button and loader show progress for a calendar
     * screenshot upload; the calendar loader helpers do nothing while it is null.
     */
    var dayWiseDesignItem: DayWiseScreensDesignBinding? = null

    // comments adapter...
    private var adapterComments: CommentsAdapter? = null

    // detail page data...
    internal var detailPageData: RecentlyCreatedApiModelItem? = null

    // calender comment id
    var calenderId: String = "0"

    /**
     * Built in onCreate from the graph with no openable layout, and with an up-fallback that
     * returns false.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Taken from the NavHostFragment in onCreate; setDynamicStartDestination, selectedItem and the
     * destination listener all need it, so it must be set before any of them run.
     */
    internal lateinit var navController: NavController

    // loads the next page of comments when the detail page is scrolled near its end...
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener {
        // Measures how far the last child of the scroll content still extends below the visible
        // area, and treats the view as near the end when that distance is at most 2000 px.
        // Example: the last child's bottom is 5000, the height is 1800 and scrollY is 1500, so
        // 5000 − 3300 = 1700, which is within 2000.
        val mBinding = binding.detailPage
        val hasReachedLastItem =
            mBinding.scrollContent.getChildAt(
                mBinding.scrollContent.childCount - 1
            ).bottom - (mBinding.scrollContent.height + mBinding.scrollContent.scrollY) <= 2000

        // All three must hold: near the end, no page request already outstanding, and the last
        // page not yet reached. Scroll events fire continuously, so loadCompleted is what prevents
        // duplicate requests for the same page.
        if (hasReachedLastItem && loadCompleted && !isCommentLastPage) {
            if (NetworkUtils.isNetworkConnected(this@MainActivity)) {
                // Cleared and the page number advanced before the request, so scroll events that
                // arrive while it is in flight see loadCompleted false and do nothing.
                loadCompleted = false
                pageComments += 1
                detailPageData?.appId?.let {
                    val useId = sp.getStringData("userId")
                    if (useId != null) {
                        // A missing stored userId skips the request, but pageComments has already
                        // been advanced and loadCompleted stays false.
                        viewModel?.fetchComments(it, pageComments, useId) { commentsList ->
                            if (commentsList.isNotEmpty()) {
                                // Appends the new page after the comments already held and
                                // notifies only the inserted range. Example: 10 held and 10
                                // arrive, so the range starts at 10 with a count of 10.
                                commentsData.addAll(commentsList)
                                adapterComments?.notifyItemRangeInserted(
                                    commentsData.size - commentsList.size, commentsList.size
                                )
                                // Re-opened only for a non-empty page; an empty reply leaves the
                                // gate closed.
                                loadCompleted = true
                            }
                        }
                    }
                }
            } else {
                // When offline the gate is left open, so the snackbar shows again on later scroll
                // events near the end.
                SnackBarUtil.showSnackBar(
                    binding.root,
                    getString(R.string.internet_is_required)
                )
            }
        }
    }

    // this navOptions is using for common navigation animations...
    internal val navOptions: NavOptions = NavOptions.Builder()
        .setLaunchSingleTop(true)
        .setRestoreState(true)
        .setEnterAnim(R.anim.slide_in_right)
        .setExitAnim(R.anim.slide_out_left)
        .setPopEnterAnim(R.anim.slide_in_left)
        .setPopExitAnim(R.anim.slide_out_right)
        .build()

    // this filter keeps only letters and digits...
    private val filterOnlyTextAndNum = InputFilter { source, _, _, _, _, _ ->
        // Allow only letters & digits
        val filteredText = source?.filter { it.isLetterOrDigit() }
        // Android keeps the typed text when a filter returns null and replaces it with the
        // returned value otherwise. The result is therefore only returned when something was
        // removed. Example: pasting "ab-1" gives "ab1", while "ab1" gives null.
        if (filteredText?.length != source?.length)
            filteredText
        else null
    }

    /**
     * Same approach as filterOnlyTextAndNum but also keeps spaces. It is applied to the sign-up
     * display name and exposed to other classes through getFilterName.
     */
    private val filterName = InputFilter { source, _, _, _, _, _ ->
        // Allow only letters, digits & spaces
        val filteredText = source?.filter { char ->
            char.isLetterOrDigit() || char == ' '
        }
        if (filteredText?.length != source?.length)
            filteredText
        else null
    }

    // This launcher picks a screenshot for a comment...
    private val resultLauncherScreenshot: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { selectedImageUriSource ->
            MainScope().launch(block = CommentScreenshotCoroutine(selectedImageUriSource, this))
        }

    // This launcher for calendar graph screenshot...
    private val resultCalenderScreenshot: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { selectedImageUriSource ->
            val uriPathChoosen = selectedImageUriSource.toString()
            // The uri is turned into a string before the null check, so a cancelled pick gives the
            // text "null", but that value is only used when a uri is present.
            MainScope().launch(block = CalenderScreenshotCoroutine(selectedImageUriSource, this, uriPathChoosen))
        }

    // This launcher handles the result of the google sign in...
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            try {
                // Only RESULT_OK goes on to read the account; a cancel or any other result code
                // takes the else branch.
                if (result.resultCode == RESULT_OK) {
                    // getResult throws ApiException when the sign-in failed, and that case is
                    // handled just below with the loader hidden and a snackbar.
                    val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                    try {
                        val account: GoogleSignInAccount = task.getResult(ApiException::class.java)!!
                        // The id token exists because signInWithGoogle requested one with the web
                        // client id; it is exchanged for a Firebase credential in
                        // firebaseAuthWithGoogle.
                        firebaseAuthWithGoogle(account.idToken!!)
                    } catch (e: ApiException) {
                        hideGoogleLoader()
                        SnackBarUtil.showSnackBar(
                            binding.root,
                            getString(R.string.something_went_wrong)
                        )
                    }
                } else {
                    // On a cancelled or failed result the loader is hidden here, as on the
                    // ApiException path.
                    hideGoogleLoader()
                    SnackBarUtil.showSnackBar(
                        binding.root,
                        getString(R.string.something_went_wrong)
                    )
                }
            } catch (e: Exception) {
                // any other failure is ignored
            }
        }


    // show upload apps options sheet...
    private fun showUploadAppsSheet() {
        // Navigates without the bottom-slide animations that selectedItem("add") uses, and without
        // its check for an existing upload destination.
        navController.navigate(R.id.uploadAppsOptions)
    }

    // use this method to handle intent with app id...
    private fun handleIntent(intent: Intent?) {
        // Reads the "appId" extra. Two fixed codes route to the asset store screen and to the
        // app's store listing; any other non-empty value fetches that app's detail, and the
        // liveAppDetail observer in onCreate then opens the detail page from the result.
        try {
            val appId = intent?.getStringExtra("appId")
            if (appId == "1AS") {
                navController.navigate(R.id.assetsStore2)
            } else if (appId == "1UA") {

                AppHandler.redirectToPlayStore(
                    this,
                    "https://play.google.com/store/apps/details?id=com.zalrotix.pro"
                )
            } else {
                // Null and empty ids do nothing, so an intent without the extra leaves the current
                // screen as is.
                if (!appId.isNullOrEmpty()) {
                    if (NetworkUtils.isNetworkConnected(this)) {
                        viewModel?.fetchDetail(appId)
                    } else {
                        SnackBarUtil.showSnackBar(
                            binding.root,
                            getString(R.string.internet_is_required)
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Navigation to an id missing from the current graph throws; that and any other
            // failure is only logged.
            e.printStackTrace()
        }
    }

    /**
     * Called from the liveAppDetail observer when the fetched app is flagged with isHalt, in place
     * of opening its detail page.
     */
    override fun showHaltDialog() {
        val dialog = HaltDialogFragment()
        dialog.show(supportFragmentManager, "HaltDialog")
    }

    /**
     * Uses the Play in-app review API: requestReviewFlow must succeed before launchReviewFlow can
     * run with its ReviewInfo. The completion of the launched flow is not acted on.
     */
    override fun askReview() {
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()


        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                manager.launchReviewFlow(this, reviewInfo)
                    .addOnCompleteListener {
                    }
            } else {
                val reviewErrorCode = (task.getException() as ReviewException).errorCode
            }
        }
    }

    /**
     * setIntent makes later getIntent calls return the delivered intent instead of the one that
     * first created the activity; handleIntent then routes its appId while the activity keeps its
     * current state.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent) // Handle the new intent
    }

    override fun showDialog(bind: MotionLayout) {
        bind?.let {


            // Skipped when the layout is already fully open and visible, so repeated calls do not
            // replay the opening.
            if (it.progress != 1f || it.visibility == View.GONE) {
                it.visibility = View.VISIBLE
                // Animates an int from 0 to 100 over 150 ms and maps it to MotionLayout progress.
                // Example: an animated value of 50 sets progress to 0.5.
                val animator: ValueAnimator = ObjectAnimator.ofInt(0, 100).apply {
                    duration = 150
                    addUpdateListener { animation ->
                        val value = animation.animatedValue as Int
                        it.progress = value / 100f
                    }


                }
                animator.start()
            }


        }



    }

    /**
     * Only acts on an attached layout; a detached one is left untouched, so its visibility does
     * not change.
     */
    override fun dismissDialog(bind: MotionLayout) {
        if (bind != null && bind.isAttachedToWindow) {
            // Step the progress back to 0, then hide the layout
            val dismissJob = lifecycleScope.launch {
                // Eleven steps (1.0, 0.9 … 0.0), each followed by 15 ms, so the closing takes
                // about 165 ms before the layout is set GONE.
                for (value in 100 downTo 0 step 10) {
                    bind.progress = value / 100f
                    delay(15)
                }
                bind.visibility = View.GONE
            }
            // Stop the dismiss animation once the layout leaves the window
            bind.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                }

                override fun onViewDetachedFromWindow(v: View) {
                    dismissJob.cancel()
                }
            })
        }


    }

    /**
     * Order matters here: the splash screen is installed before super.onCreate, the injected
     * fields are usable only after it, and the binding must exist before anything touches views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        // Returning false lets the splash screen go as soon as the first frame is ready instead of
        // holding it.
        splashScreen.setKeepOnScreenCondition {
            false
        }

        // Checks the install source only in release builds, so debug installs from the IDE are not
        // checked.
        if (!BuildConfig.DEBUG) {
            PlayStoreVerifier.isAppInstalledFromPlayStore(this)
        }

        // Registers this activity for purchase callbacks before fetchConfig can initialise the
        // billing client.
        billingManager.setBillingResultListener(this)

        binding = ActivityMainBinding.inflate(layoutInflater)
        // Stores the navigation bar height for later spacers; setupBottomNavigation and the
        // comment sheet read bottomBarHeight.
        getNavigationHeight.getNavigationBarHeight(binding.root) { navigationBarHeight ->
            bottomBarHeight = navigationBarHeight.toInt()
        }
        setContentView(binding.root)

        // Sends the messaging token on every creation; see getFirebaseToken for the body.
        getFirebaseToken()
        setStatusBar.setStatusBarIconsToBlack(this)
        viewModel = ViewModelProvider(this)[ApiCallViewModel::class.java]

        // LiveData observers are active from STARTED onwards and hand a new observer the latest
        // value. Gating on RESUMED drops values delivered before the activity is fully resumed,
        // such as a detail or credit result replayed to the observer added after a configuration
        // change.
        viewModel?.creditsGiven?.observe(this) {
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (it == true) {
                    // A true value refetches the open app's detail so its numbers refresh, and the
                    // result reopens the page through liveAppDetail.
                    viewModel?.fetchDetail(detailPageData?.appId!!)
                }
            }
        }
        viewModel?.liveAppDetail?.observe(this) {
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                // A halted app shows the halt dialog and never opens its detail page.
                if (it.isHalt) {
                    showHaltDialog()
                } else {
                    // Replaces the cached copy of the app with the same appId so the cached list
                    // shows fresh data; indexOfFirst gives -1 when it is absent, and then the list
                    // is left as is.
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
                // A null value leaves userCredits unchanged.
                if (it != null) userCredits = it.credits
            }
        }

        // Tapping the empty area below the input moves focus into the comment field.
        binding.detailPage.commentUI.extraSpaceTextView.setOnClickListener {
            binding.detailPage.commentUI.commentIt.requestFocus()
        }

        // While a finger is on the input, the enclosing scroll view may not steal the gesture, so
        // a long comment scrolls inside the field. The lock is released on ACTION_UP, and
        // returning false still lets the field handle the touch itself.
        binding.detailPage.commentUI.commentIt.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            if (event.action == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }

        // Handles the outcome of sendCommentToApi. True resets the composer and either closes the
        // page or refreshes its comments; anything else restores the calendar upload button. The
        // comment loader is hidden in both cases.
        viewModel?.postCommentResponseLiveData?.observe(this) {
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (it == true) {
                    // The try only guards the launch call itself; an exception thrown inside
                    // CommentAchievementsCoroutine is not caught here.
                    try {
                        lifecycleScope.launch(block = CommentAchievementsCoroutine(this))
                    } catch (_: Exception) {
                    }
                    // Clears the sent text before any refresh so the composer is empty again.
                    binding.detailPage.commentUI.commentIt.setText("")

                    // isApproved?.not() ?: true is true both for unapproved apps and when no app
                    // is bound. The page therefore closes only after a day screenshot upload
                    // (designItemPosition set, file attached) on an app that is not approved;
                    // every other success scrolls back to the top.
                    if ((detailPageData?.isApproved?.not() ?: true) && commentScreenshot != null && designItemPosition != null) {
                        closeDetailPage()
                    } else {
                        binding.detailPage.scrollContent.smoothScrollTo(0, 0)
                    }

                    // Collapsing the sheet also triggers its callback, which hides the keyboard
                    // and shrinks the title.
                    commentBottomSheet?.state = BottomSheetBehavior.STATE_COLLAPSED

                    KeyboardUtil.hideKeyboard(this, binding.root)

                    binding.detailPage.commentUI.fileNameLayout.visibility = View.GONE
                    // Attach button rule after posting: approved apps always show it, otherwise it
                    // is hidden only when a screenshot is not needed.
                    if (detailPageData?.isApproved == true) {
                        binding.detailPage.commentUI.attachFile.visibility = View.VISIBLE
                    } else if (noNeedScreenShot) {
                        binding.detailPage.commentUI.attachFile.visibility = View.GONE
                    } else {
                        binding.detailPage.commentUI.attachFile.visibility = View.VISIBLE
                    }

                    // Skipped when no screenshot was needed and for the one hard-coded user id.
                    // For someone else's app it confirms the post, hides the attach button and
                    // asks the view model to track that app.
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
                        lifecycleScope.launch(block = RefreshCommentsCoroutine(this))
                    }
                    // Cleared only after both checks above have read it, so the next comment
                    // starts without an attachment.
                    commentScreenshot = null
                    hideCalenderLoader()
                } else {
                    // On failure the day row gets its upload button back so the user can retry.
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
        // Applies the saved language, with "en" when none is stored, before the navigation graph
        // and strings are used below.
        savedLanguage?.let { LanguageHelper.setLocale(this, it) }

        // The cast throws if the layout's fragment is not a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        navController = navHostFragment.navController

        appBarConfiguration = AppBarConfiguration
            .Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        // Must follow the navController assignment; it needs the graph to pop the start
        // destination.
        setDynamicStartDestination()

        // DETAIL PAGE
        standardBottomSheetBehavior = BottomSheetBehavior.from(binding.detailPage.bottomSheetDetail)
        commentBottomSheet = BottomSheetBehavior.from(binding.detailPage.commentUI.commentSheet)
        loginBottomSheet = BottomSheetBehavior.from(binding.loginUi.loginSheet)

        // Pushes the detail top bar below the status bar, since insets are not applied
        // automatically.
        binding.detailPage.detailTopbar.safeSpace.layoutParams.height = topBarHeight

        // The detail sheet starts hidden; setUpBottomSheet and setUpLoginBottomSheet then attach
        // their listeners, and credits are fetched for a stored user.
        hideBottomSheet()
        setUpBottomSheet()
        setUpLoginBottomSheet()
        fetchCredits()

        // BOTTOM NAV
        setupBottomNavigation()
        // A new profile picture also discards preLaunchAppData, then loads the picture into the
        // bottom bar; a null url becomes "" and loads nothing.
        viewModel?.setProfilePic?.observe(this) {
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                preLaunchAppData = null
                setProfilePic(it ?: "")
            }
        }

        // The first creation selects "apps"; every later one, such as after a configuration
        // change, selects "home". Until the intro has been shown, it stays the first screen.
        if (!sp.getBooleanData("introShown")) {
            // the intro selects "apps" when it ends
        } else if (firstTime) {
            // firstTime is checked and cleared here, so only the first creation after the intro
            // picks "apps" and later ones pick "home". Before the intro has been shown neither is
            // picked.
            firstTime = false
            selectedItem("apps")
        } else {
            selectedItem("home")
        }
        // After the first screen is chosen, so a launch intent's screen is not covered by it.
        handleIntent(intent)

        // The bar is shown only on these five destinations and hidden everywhere else, including
        // searchApps, which the search item navigates to.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.homePage || destination.id == R.id.dashboard || destination.id == R.id.marketPlace || destination.id == R.id.userProfile || destination.id == R.id.shorts) {
                binding.bottomNavigation.bottomBarLay.visibility = View.VISIBLE
            } else {
                binding.bottomNavigation.bottomBarLay.visibility = View.GONE
            }
        }
        // Runs once per creation; it does nothing without a stored userId.
        analyzeAchievements()
    }

    /**
     * Loads the four achievement groups only for a stored user, then lets AchievementManager sort
     * them once all four have answered.
     */
    override fun analyzeAchievements() {
        val userId = sp.getStringData("userId")
        if (userId != null) {
            fetchAchievements {
                AchievementManager.separateIt()
            }
        }
    }

    /**
     * Fires four requests at the same time into the shared AchievementManager.achievements list,
     * which is cleared first. Each callback adds its list, or nothing when the response or its
     * first data entry is null, and then counts itself, so a failed group still counts toward
     * completion.
     */
    private fun fetchAchievements(onAllCompleted: () -> Unit) {
        val completedCount = AtomicInteger(0)
        // Must equal the number of fetchAchievements calls below; with a larger value the
        // completion callback would never run.
        val totalCalls = 4

        AchievementManager.achievements.clear()

        viewModel?.fetchAchievements("achievementsGettingStarted", sp.getStringData("userId")!!) { response ->
            AchievementManager.achievements.addAll(response?.data?.getOrNull(0)?.achievementList ?: emptyList())
            fetchAchievementsCheckAllCompleted(completedCount, totalCalls, onAllCompleted)
        }

        viewModel?.fetchAchievements("achievementsAppDadzStreak", sp.getStringData("userId")!!) { response ->
            AchievementManager.achievements.addAll(response?.data?.getOrNull(0)?.achievementList ?: emptyList())
            fetchAchievementsCheckAllCompleted(completedCount, totalCalls, onAllCompleted)
        }

        viewModel?.fetchAchievements("achievementsHighContributor", sp.getStringData("userId")!!) { response ->
            AchievementManager.achievements.addAll(response?.data?.getOrNull(0)?.achievementList ?: emptyList())
            fetchAchievementsCheckAllCompleted(completedCount, totalCalls, onAllCompleted)
        }

        viewModel?.fetchAchievements("achievementsCreditCrusader", sp.getStringData("userId")!!) { response ->
            AchievementManager.achievements.addAll(response?.data?.getOrNull(0)?.achievementList ?: emptyList())
            fetchAchievementsCheckAllCompleted(completedCount, totalCalls, onAllCompleted)
        }
    }

    // Invokes the callback once every achievement request has reported back.
    private fun fetchAchievementsCheckAllCompleted(completedCount: AtomicInteger, totalCalls: Int, onAllCompleted: () -> Unit) {
        // incrementAndGet gives each callback a distinct new value, so exactly one, whichever
        // finishes last, sees 4 and runs onAllCompleted.
        if (completedCount.incrementAndGet() == totalCalls) {
            onAllCompleted()
        }
    }

    /**
     * Sets the texts, filters, loaders and listeners of the login sheet once per creation; it
     * closes the sheet first so it starts hidden and empty.
     */
    private fun setUpLoginBottomSheet() {
        closeLoginSheet()
        with(binding.loginUi) {
            signInTitle.text = getString(R.string.sign_in)
            loginUserName.hint = getString(R.string.username)
            loginPassword.hint = getString(R.string.password)
            contactUs.text = getString(R.string.forgot_password_contact_us)
            signUpLink.text = getString(R.string.don_t_have_an_account_sign_up)
            loginBtn.text = getString(R.string.login)
            signUpName.hint = getString(R.string.display_name)
            signUpUsername.hint = getString(R.string.login_username)
            signUpPassword.hint = getString(R.string.login_password)
            alreadyHaveAcc.text = getString(R.string.already_have_an_account_sign_in)
            signUpBtn.text = getString(R.string.sign_up)
            orOption.text = getString(R.string.or)
            signIn.text = getString(R.string.continue_with_google)
            skip.text = getString(R.string.skip)
            // Assigning filters replaces the field's whole filter array, so these fields keep only
            // the filter given here.
            signUpUsername.filters = arrayOf(filterOnlyTextAndNum)
            loginUserName.filters = arrayOf(filterOnlyTextAndNum)
            signUpName.filters = arrayOf(filterName)

            // Always opens in login mode; signUpLink and alreadyHaveAcc only swap the two layouts
            // and the title.
            signUpLayout.visibility = View.GONE
            loginLayout.visibility = View.VISIBLE
            hideLoginLoader()
            hideSignUpLoader()
            hideGoogleLoader()

            close.setOnClickListener {
                hapticFeedbackUtils.triggerTapVibration()
                closeLoginSheet()
            }

            signUpLink.setOnClickListener {
                hapticFeedbackUtils.triggerTapVibration()
                signInTitle.text = getString(R.string.sign_up)
                signUpLayout.visibility = View.VISIBLE
                loginLayout.visibility = View.GONE
            }

            alreadyHaveAcc.setOnClickListener {
                hapticFeedbackUtils.triggerTapVibration()
                signInTitle.text = getString(R.string.sign_in)
                signUpLayout.visibility = View.GONE
                loginLayout.visibility = View.VISIBLE
            }

            // ACTION_SENDTO with a mailto uri only matches mail apps; when none is installed,
            // startActivity throws ActivityNotFoundException and a snackbar is shown instead.
            contactUs.setOnClickListener {
                hapticFeedbackUtils.triggerTapVibration()
                val email = "contact@support.example"
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = android.net.Uri.parse("mailto:$email")
                }
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    SnackBarUtil.showSnackBar(
                        binding.root,
                        getString(R.string.no_email_app_found)
                    )
                }
            }

            skip.setOnClickListener {
                // CloseLoginSheetCoroutine suspends, so it runs in lifecycleScope
                // and is cancelled if the activity is destroyed.
                lifecycleScope.launch(block = CloseLoginSheetCoroutine(this@MainActivity))
            }

            this.signIn.setOnClickListener {
                hapticFeedbackUtils.triggerTapVibration()
                signIn()
            }

            // Validates in order, username and then password, and shows a tooltip on the first
            // empty field only; no request is sent until both are filled.
            this.loginBtn.setOnClickListener {
                KeyboardUtil.hideKeyboard(this@MainActivity, binding.root)
                hapticFeedbackUtils.triggerTapVibration()
                if (loginUserName.text.toString().isNotEmpty()) {
                    if (loginPassword.text.toString().isNotEmpty()) {
                        hitLoginApi(
                            loginUserName.text.toString(),
                            loginPassword.text.toString()
                        )
                    } else {
                        TooltipHelper.showTooltip(loginPassword, getString(R.string.enter_password))
                    }
                } else {
                    TooltipHelper.showTooltip(loginUserName, getString(R.string.enter_username))
                }
            }

            signUpBtn.setOnClickListener {
                hapticFeedbackUtils.triggerTapVibration()
                KeyboardUtil.hideKeyboard(this@MainActivity, binding.root)
                val name = signUpName.text.toString()
                val username = signUpUsername.text.toString()
                val password = signUpPassword.text.toString()

                // The first failing rule wins. Names need at least 4 characters, and usernames and
                // passwords at least 6. Example: the username "abcde" has length 5 and gets the
                // "more than 5 characters" tooltip.
                when {
                    name.isEmpty() -> TooltipHelper.showTooltip(
                        signUpName,
                        getString(R.string.enter_name)
                    )

                    name.length <= 3 -> TooltipHelper.showTooltip(
                        signUpName,
                        getString(R.string.name_should_be_little_bigger)
                    )

                    username.isEmpty() -> TooltipHelper.showTooltip(
                        signUpUsername,
                        getString(R.string.enter_username)
                    )

                    username.length <= 5 -> TooltipHelper.showTooltip(
                        signUpUsername,
                        getString(R.string.username_need_to_be_more_than_5_characters)
                    )

                    password.isEmpty() -> TooltipHelper.showTooltip(
                        signUpPassword,
                        getString(R.string.enter_password)
                    )

                    password.length <= 5 -> TooltipHelper.showTooltip(
                        signUpPassword,
                        getString(R.string.make_a_strong_one)
                    )

                    else -> {
                        // Availability is checked again on submit, because the icon set while
                        // typing may be stale; sign-up runs only for a free name.
                        viewModel?.checkUserName(username) { isAvailable ->
                            if (isAvailable) {
                                hitSignUpApi(
                                    username,
                                    password,
                                    name
                                )
                            } else {
                                TooltipHelper.showTooltip(
                                    signUpUsername,
                                    getString(R.string.username_already_exists)
                                )
                            }
                        }
                    }
                }
            }

            signUpUsername.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Every text change asks the server about the current text and swaps the end icon
                // between available and not available when the answer comes back.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel?.checkUserName(s.toString()) {
                        if (it) {
                            signUpUsername.setCompoundDrawablesWithIntrinsicBounds(
                                0, 0, R.drawable.available, 0
                            )
                        } else {
                            signUpUsername.setCompoundDrawablesWithIntrinsicBounds(
                                0, 0, R.drawable.not_available, 0
                            )
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    /**
     * The hide and show pairs mirror each other. Showing hides the close button, blanks and
     * disables the button and plays the loader; hiding restores the close button, the button's
     * text and the enabled state.
     */
    private fun hideLoginLoader() {
        binding.loginUi.close.visibility = View.VISIBLE
        binding.loginUi.loginLoader.cancelAnimation()
        binding.loginUi.loginLoader.visibility = View.GONE
        binding.loginUi.loginBtn.isEnabled = true
        binding.loginUi.loginBtn.text = getString(R.string.login)
    }

    private fun showLoginLoader() {
        binding.loginUi.close.visibility=View.GONE
        binding.loginUi.loginLoader.playAnimation()
        binding.loginUi.loginLoader.visibility=View.VISIBLE
        binding.loginUi.loginBtn.isEnabled=false
        binding.loginUi.loginBtn.text=""
    }

    private fun showSignUpLoader() {
        binding.loginUi.close.visibility=View.GONE
        binding.loginUi.signUpLoader.playAnimation()
        binding.loginUi.signUpLoader.visibility=View.VISIBLE
        binding.loginUi.signUpBtn.isEnabled=false
        binding.loginUi.signUpBtn.text=""

    }

    private fun hideSignUpLoader() {
        binding.loginUi.close.visibility=View.VISIBLE
        binding.loginUi.signUpLoader.cancelAnimation()
        binding.loginUi.signUpLoader.visibility=View.GONE
        binding.loginUi.signUpBtn.isEnabled=true
        binding.loginUi.signUpBtn.text=getString(R.string.sign_up)

    }

    private fun showGoogleLoader() {
        binding.loginUi.close.visibility=View.GONE
        binding.loginUi.googleSignInLoader.playAnimation()
        binding.loginUi.googleSignInLoader.visibility=View.VISIBLE
        binding.loginUi.signIn.isEnabled=false
        binding.loginUi.signIn.text=""
    }

    private fun hideGoogleLoader() {
        binding.loginUi.close.visibility=View.VISIBLE
        binding.loginUi.googleSignInLoader.cancelAnimation()
        binding.loginUi.googleSignInLoader.visibility=View.GONE
        binding.loginUi.signIn.isEnabled=true
        binding.loginUi.signIn.text=getString(R.string.continue_with_google)

    }

    /**
     * Posts the credentials as JSON. Success requires a non-null response whose message equals
     * "ok" regardless of case, compared with Locale.ROOT so the device locale cannot change the
     * lowercasing.
     */
    private fun hitLoginApi(username:String,password:String){
        showLoginLoader()
        val jsonObject = JSONObject()
        jsonObject.put("username", username)
        jsonObject.put("password", password)
        val mediaType = "application/json".toMediaTypeOrNull()
        val requestBody = jsonObject.toString().toRequestBody(mediaType)
                this.viewModel?.userLoginWithPass(requestBody) {
            if (it!=null&&it.message.lowercase(Locale.ROOT)=="ok") {
                // The stored userId comes from the response's google_id field for password logins
                // too, and every logged-in check in this class reads that key.
                userCredits = it.data.credits
                sp.saveData("email", "")
                sp.saveData("userName",it.data.name)
                sp.saveData("profileUrl",it.data.profile_picture_url)
                sp.saveData("userId",it.data.google_id)
                viewModel?.setProfilePic(it.data.profile_picture_url)
                // The sheet is closed before achievements reload, so the achievement requests read
                // the userId just saved.
                closeLoginSheet()
                analyzeAchievements()
                hideLoginLoader()
            }else{
                TooltipHelper.showTooltip(binding.loginUi.loginUserName, getString(R.string.invalid_username_or_password))
                hideLoginLoader()
            }
        }
    }

    /**
     * Registers a password account. The chosen username is sent as googleId, the email is blank
     * and the profile picture url is built from the trimmed display name.
     */
    private fun hitSignUpApi(username:String,password:String,name:String){
        showSignUpLoader()
        val jsonObject = JSONObject()
        jsonObject.put("name", name)
        jsonObject.put("email", "")
        jsonObject.put("googleId", username)
        jsonObject.put("profilePictureUrl",FetchUserProfile.getProfileImageUrl(name.trim()))
        jsonObject.put("password", password)
        val mediaType = "application/json".toMediaTypeOrNull()
        val requestBody = jsonObject.toString().toRequestBody(mediaType)
                this.viewModel?.userLogin(requestBody) {
                    if (it) {
                        sp.saveData("email", "")
                        sp.saveData("userName",name)
                        sp.saveData("profileUrl",FetchUserProfile.getProfileImageUrl(name.trim()))
                        // Saves the same fields the login paths save, so the rest of the app
                        // treats the new account as logged in.
                        sp.saveData("userId",username)
                        // This credits fetch reads userId after it is stored above, so it uses
                        // the id of the account just created.
                        sp.getStringData("userId")?.let { it1 -> viewModel?.getUserCredits(it1) }
                        viewModel?.setProfilePic(FetchUserProfile.getProfileImageUrl(name.trim()))
                        hideSignUpLoader()
                        closeLoginSheet()
                        analyzeAchievements()
                    }else{
                        TooltipHelper.showTooltip(binding.loginUi.signIn, getString(R.string.something_went_wrong))
                        // A failed sign-up also runs signOut, clearing any sign-in session that is
                        // still present.
                        signOut()
                        hideSignUpLoader()
                    }
                }
            }

    /**
     * Forwards the form body to the view model unchanged.
     */
    override fun googleFormPremium(requestBody: FormBody) {
        viewModel?.premiumAppForm(requestBody)
    }


    /**
     * Always opens in login mode and non-draggable, so it can only be left through close, skip or
     * a completed login.
     */
    override fun showLoginSheet() {
        binding.loginUi.apply {
            signUpLayout.visibility=View.GONE
            loginLayout.visibility=View.VISIBLE
        }
        loginBottomSheet?.isDraggable=false
        loginBottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Empties every input so the next opening starts blank. The sheet is made hideable with a zero
     * peek height before being hidden, and the keyboard is closed.
     */
    override fun closeLoginSheet() {
        binding.loginUi.apply {
            loginUserName.setText("")
            loginPassword.setText("")
            signUpUsername.setText("")
            signUpPassword.setText("")
            signUpName.setText("")
        }
        loginBottomSheet?.isDraggable=true
        loginBottomSheet?.isHideable = true
        loginBottomSheet?.peekHeight = 0
        binding.loginUi.loginLoader.cancelAnimation()
        binding.loginUi.signUpLoader.cancelAnimation()
        binding.loginUi.googleSignInLoader.cancelAnimation()
        loginBottomSheet?.state=BottomSheetBehavior.STATE_HIDDEN
        KeyboardUtil.hideKeyboard(this, binding.root)

    }

    /**
     * Only the expanded state counts as showing; a sheet that is still sliding reports false.
     */
    override fun isLoginShowing(): Boolean {
        return loginBottomSheet?.state == BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Requests credits only for a stored userId; the result arrives through liveUserCredits in
     * onCreate.
     */
    override fun fetchCredits() {
        if (NetworkUtils.isNetworkConnected(this)) {
            sp.getStringData("userId")?.let { viewModel?.getUserCredits(it) }
        } else {
            try{
            // The snackbar is wrapped in try because this can be called before the binding exists.
            SnackBarUtil.showSnackBar(binding.root, getString(R.string.internet_is_required))}catch (_:Exception){}}
    }

    /**
     * Exposes the name filter so other screens can apply the same rule.
     */
    fun getFilterName() = filterName

    /**
     * Sends the messaging token together with the stored userId. With no stored user,
     * JSONObject.put with a null value removes the key, so the body holds only the token.
     */
    private fun getFirebaseToken(){
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }
            val token = task.result
            val jsonObject = JSONObject()
            jsonObject.put("userId", sp.getStringData("userId"))
            jsonObject.put("fcmToken", token)
            val mediaType = "application/json".toMediaTypeOrNull()
            val requestBody = jsonObject.toString().toRequestBody(mediaType)
            viewModel?.sendTokenToServer(requestBody)
        }
    }

    /**
     * Resets the detail page: empties the comments, dismisses tooltips, clears the images and
     * cancels their pending Picasso loads so a late result does not land, stops paging, and hides
     * the sheet with a zero peek height.
     */
    private fun hideBottomSheet() {
        commentsData.clear()
        TooltipHelper.dismiss()
        // When an adapter exists, the recycler is detached from it and adapterComments is replaced
        // by one built on a blank item with a no-op callback; the recycler gets an adapter again
        // in setUpCommentsRecyclerView.
        if (adapterComments != null) {
            binding.detailPage.commentsRecycler.adapter = null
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
        picasso.cancelRequest(binding.detailPage.appIcon)
        picasso.cancelRequest(binding.detailPage.bannerImage)

        // Cleared after the adapter above has read isApproved, so that read still sees the old
        // app.
        detailPageData = null
        binding.detailPage.scrollContent.viewTreeObserver.removeOnScrollChangedListener(
            scrollListener
        )

        // Paging restarts from the first page next time.
        isCommentLastPage = false
        pageComments = 1

        binding.detailPage.scrollContent.scrollTo(0, 0)
        standardBottomSheetBehavior?.isDraggable = true
        standardBottomSheetBehavior?.isHideable = true
        standardBottomSheetBehavior?.peekHeight = 0
        // Hidden is only reachable because isHideable was set true just before.
        standardBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN

    }

    /**
     * Opens paging (loadCompleted true) from the first page and expands the sheet, then locks
     * dragging so the user cannot swipe the detail page away.
     */
    private fun showBottomSheet() {
        loadCompleted = true
        pageComments = 1
        isCommentLastPage = false
        binding.detailPage.scrollContent.scrollTo(0, 0)
        standardBottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        standardBottomSheetBehavior?.isDraggable = false
    }

    /**
     * An elastic pull stretches the banner and its fade overlay. The height is the setup-time
     * height plus four times the pull value: with an initial 600 px and a value of 25 it becomes
     * 700 px.
     */
    private fun setUpBottomSheet() {
        setUpCommentSheet()
        binding.detailPage.noComments.text = getString(R.string.no_comments)
        // Captured once here, so every pull is measured from the banner's initial layout height
        // rather than its current one.
        val initHeight = binding.detailPage.bannerImage.layoutParams.height
        binding.detailPage.scrollContent.topElasticity = 1f
        binding.detailPage.scrollContent.setElasticPullListener(object :
            CustomElasticNestedScrollView.ElasticPullListener {
            override fun onPull(pullDistance: Float, maxDistance: Float) {
            }

            override fun onRealTimePull(normalizedValue: Int) {
                // pivotY 0 keeps the banner anchored at its top edge while it grows.
                binding.detailPage.bannerImage.pivotY = 0f
                binding.detailPage.bannerImage.layoutParams.height =
                    initHeight + normalizedValue * 4
                binding.detailPage.fadeIt.layoutParams.height = initHeight + normalizedValue * 4
                binding.detailPage.bannerImage.requestLayout()
                binding.detailPage.fadeIt.requestLayout()
            }
        })

        binding.detailPage.detailTopbar.backArrow.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            // The back arrow only hides the sheet; unlike closeDetailPage it leaves the calendar
            // fields and noNeedScreenShot as they are.
            hideBottomSheet()
        }
    }

    /**
     * Configures the composer sheet: opening requires a stored user on a physical device, dragging
     * is allowed only while expanded, and the bottom spacer shrinks as the sheet opens.
     */
    private fun setUpCommentSheet() {

        binding.detailPage.commentUI.topSpace.layoutParams.height = topBarHeight

        binding.detailPage.commentUI.addCommentTitle.setOnClickListener {

            // Users who are not logged in get the login sheet; on an emulator only a tooltip shows
            // and the sheet stays collapsed.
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


        // Sets the spacer under the composer to the navigation bar height, so the collapsed input
        // sits above the system bar.
        getNavigationHeight.getNavigationBarHeight(binding.root) { navigationBarHeight ->
            bottomBarHeight = navigationBarHeight.toInt()
            binding.detailPage.commentUI.commentSafeSpace.layoutParams.height = bottomBarHeight
            binding.detailPage.commentUI.commentSafeSpace.requestLayout()

        }


        // The peek height is taken from the input once it has been laid out.
        setUpDynamicPeekHeight()

        commentBottomSheet?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            // Expanded turns dragging on and opens the keyboard on the input; collapsed turns
            // dragging off, hides the keyboard and swaps the titles back.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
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
                // slideOffset runs from 0 when collapsed to 1 when expanded, so the spacer shrinks
                // linearly from the full bar height to zero. Example: a 48 px bar at offset 0.5
                // gives 24 px.
                val scrollSpace = (bottomBarHeight * (1 - slideOffset)).toInt()

                binding.detailPage.commentUI.commentSafeSpace.layoutParams.height = scrollSpace
                binding.detailPage.commentUI.commentSafeSpace.requestLayout()

            }
        })
    }

    /**
     * Waits for the first global layout so the measured height is real, then removes the listener
     * so it runs once. The view read is commentIt, and its height becomes the composer's peek
     * height.
     */
    private fun setUpDynamicPeekHeight() {
        // Wait until layout is complete to get accurate height
        val commentSafeSpace: View = binding.detailPage.commentUI.commentIt
        commentSafeSpace.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                commentSafeSpace.viewTreeObserver.removeOnGlobalLayoutListener(this)
                commentBottomSheet?.peekHeight = commentSafeSpace.height
            }
        })
    }


    /**
     * The callback runs only after the billing client is initialised and the config has been
     * fetched with it. When offline, or when viewModel is null, the callback is never called.
     */
    override fun fetchConfig(callback: () -> Unit) {
        try {
            if (NetworkUtils.isNetworkConnected(this)) {
                billingManager.initBillingClient {
                    if (viewModel != null)
                        viewModel!!.getConfig(billingManager) {
                            callback()
                        }
                }
            } else {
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

    /**
     * Cross-fades the two titles over 300 ms. addCommentTitle ends INVISIBLE rather than GONE, so
     * its space in the layout is kept.
     */
    private fun makeTitleBig() {
        val fadeOutDuration = 300L
        val fadeInDuration = 300L // Adjust as needed

        hapticFeedbackUtils.triggerTapVibration()

        // Fade out and hide addCommentTitle
        binding.detailPage.commentUI.addCommentTitle
            .animate()
            .alpha(0f)
            .setDuration(fadeOutDuration)
            .withEndAction {
                binding.detailPage.commentUI.addCommentTitle.visibility = View.INVISIBLE
            }
            .start()

        // Fade in and show appNameTitle
        binding.detailPage.commentUI.appNameTitle.apply {
            alpha = 0f // Set initial alpha to 0
            visibility = View.VISIBLE
            animate()
                .alpha(1f)
                .setDuration(fadeInDuration)
                .start()
        }

    }


    /**
     * The reverse cross-fade; addCommentTitle comes back only to half opacity, not full.
     */
    private fun makeTitleSmall() {
        val fadeOutDuration = 300L
        val fadeInDuration = 300L // Adjust as needed


        hapticFeedbackUtils.triggerTapVibration()
        // Fade out and hide appNameTitle
        binding.detailPage.commentUI.appNameTitle
            .animate()
            .alpha(0f)
            .setDuration(fadeOutDuration)
            .withEndAction {
                binding.detailPage.commentUI.appNameTitle.visibility = View.INVISIBLE
            }
            .start()

        // Fade in and show addCommentTitle
        binding.detailPage.commentUI.addCommentTitle.apply {
            alpha = 0f // Set initial alpha to 0
            visibility = View.VISIBLE
            animate()
                .alpha(0.5f)
                .setDuration(fadeInDuration)
                .start()
        }

    }


    override fun onResume() {
        super.onResume()
        // bindDetailPage sets appName to the app's name, so the literal "Heading" means no app has
        // been bound to the page; the sheet is then forced hidden on each resume.
        if(binding.detailPage.appName.text == "Heading"){
            hideBottomSheet()
        }
    }


    /**
     * Once the intro has been shown, the graph's start destination is popped, and homePage is
     * navigated to while popping up to homePage inclusive. That leaves homePage as the only entry
     * on the back stack, so back from home leaves the activity.
     */
    private fun setDynamicStartDestination() {
        val introCheck = sp.getBooleanData("introShown")
        if (introCheck) {
            navController.popBackStack(navController.graph.startDestinationId, true)
            navController.navigate(R.id.homePage, null, androidx.navigation.navOptions {
                popUpTo(R.id.homePage) { inclusive = true }
            })
        }
    }


    /**
     * detailPageData is set before the setup calls because they all read it; the adapter's `!!`
     * relies on that. noNeedScreenShot is reset so a previous app's exemption does not carry over.
     */
    override fun openDetailPage(item: RecentlyCreatedApiModelItem) {
        // hide keyboard
        KeyboardUtil.hideKeyboard(this, binding.root)
        // data
        detailPageData = item
        noNeedScreenShot = false // default false

        setUpSendComments()
        setUpCommentsRecyclerView() //comments reel
        // bind data
        bindDetailPage(item)
        showBottomSheet()
    }


    /**
     * Re-runs on every opening; setOnClickListener replaces the previous listeners, so each one
     * reads the current detailPageData.
     */
    private fun setUpSendComments(){

        val commentUI = binding.detailPage.commentUI

        //default
        commentUI.commentIt.setText("")
        commentUI.commentIt.setHint(getString(R.string.type_here))
        commentUI.appNameTitle.setText(getString(R.string.add_your_comment))
        commentUI.addCommentTitle.setText(getString(R.string.add_your_comment))


        // send comment
        commentUI.sendComment.setOnClickListener {
            // Only a stored, non-empty userId may send; otherwise the login sheet opens.
            if (sp.getStringData("userId") != null && sp.getStringData("userId") != "") {
                hapticFeedbackUtils.triggerTapVibration()
                KeyboardUtil.hideKeyboard(this, commentUI.commentIt)
                val isValid = commentUI.commentIt.text.toString().isNotEmpty()
                if (isValid) {

                        val commentStrength =
                            calculateCommentStrength(commentUI.commentIt.text.toString())

                        // Below 11 the comment is refused, unless screenshots are not needed or
                        // the app belongs to the sender. Example: "nice app" scores 0 (see
                        // calculateCommentStrength) and is refused.
                        if (commentStrength < 11 && !noNeedScreenShot) {
                            if (detailPageData?.userId != sp.getStringData("userId")) {
                                triggerToolTip(
                                    binding.detailPage.commentUI.gradientSeekBar,
                                    getString(R.string.comment_strength_poor)
                                )
                                return@setOnClickListener
                            }
                        }


                    // A screenshot is required unless noNeedScreenShot is set or the sender is the
                    // one hard-coded user id; owners commenting on their own app are exempt as
                    // well.
                    if (commentScreenshot == null && !((noNeedScreenShot) || sp.getStringData("userId") == "xOiqioHsrCdk2JTb3qWLpHvbvQC3")) {
                        if (detailPageData?.userId != sp.getStringData("userId")) {
                            triggerToolTip(binding.detailPage.commentUI.attachFile, getString(R.string.add_screenshot))
                            return@setOnClickListener
                        }
                    }
                    // The last entry in screenshotNames goes out as the uri path part; with none,
                    // an empty string is sent.
                    if (screenshotNames.isNotEmpty()) {
                        sendCommentToApi(uriPathChoosn = screenshotNames.last())
                    } else {
                        sendCommentToApi()
                    }
                } else {
                    triggerToolTip(binding.detailPage.commentUI.commentIt, getString(R.string.enter_your_comment))
                }
            } else {
                showLoginSheet()
            }
        }

        // attach files
        commentUI.attachFile.setOnClickListener {
            if (sp.getStringData("userId") != null && sp.getStringData("userId") != "") {
                if (EmulatorTesting.isPhysicalDevice()){
                    hapticFeedbackUtils.triggerTapVibration()
                    resultLauncherScreenshot.launch("image/*")
                }else{
                    triggerToolTip(binding.detailPage.commentUI.attachFile, getString(R.string.emulator_error))
                }
            } else {
                showLoginSheet()
            }
        }

        // delete selected file
        commentUI.deleteSelectedFile.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            // Removes the most recently added name and the pending file, then shows the attach
            // button again.
            screenshotNames.removeAt(screenshotNames.size - 1)
            commentScreenshot = null
            binding.detailPage.commentUI.fileNameLayout.gone()
            binding.detailPage.commentUI.attachFile.visible()
        }

    }





    /**
     * Builds a multipart request from the app id, user id, trimmed comment, device text, uri path
     * and calendar position, with the screenshot as an optional file part. The outcome returns
     * through postCommentResponseLiveData.
     */
    internal fun sendCommentToApi(uriPathChoosn: String = "") {
        if (NetworkUtils.isNetworkConnected(this)) {

            // drop the last comment when the list already holds ten or more
            try {
                // For normal comments with 10 or more loaded, the last one is dropped before the
                // refresh after posting brings the new one in; calendar uploads are left alone.
                if (commentsData.size >= 10 && designItemPosition == null){
                    // remove last item
                    commentsData.removeAt(commentsData.size -1)
                    adapterComments?.notifyDataSetChanged()
                }
            }catch (e: Exception){}

            // start
            showCommentLoader()
            // Describes the device for the server. Example: a brand "Acme", model "X1" and SDK 34
            // give "Acme • X1 • SDK 34".
            val userMobile =
                Build.BRAND + " \u2022 " + Build.MODEL + " \u2022 " + "SDK " + Build.VERSION.SDK_INT

            val appId = FileUtil.createRequestBody(detailPageData?.appId.toString().trim())
            val userId = FileUtil.createRequestBody(sp.getStringData("userId").toString())


            val phoneModel = FileUtil.createRequestBody(userMobile)
            val comment =
                FileUtil.createRequestBody(binding.detailPage.commentUI.commentIt.text.toString().trim())
            val uripath = FileUtil.createRequestBody(uriPathChoosn.trim())
            // calenderId is "0" unless a day row set it, so normal comments send "0" as the
            // position.
            val position = FileUtil.createRequestBody(calenderId.toString().trim())

            // The file part stays null when no screenshot is pending, and the request is sent
            // without it.
            var file: MultipartBody.Part?= null
            commentScreenshot?.let {
             file =  FileUtil.prepareFilePart(this, "screenshot", it)
            }

            viewModel?.sendComments(appId, userId, comment, file, phoneModel, uripath,position)

        } else {
            SnackBarUtil.showSnackBar(
                binding.root,
                getString(R.string.internet_is_required)
            )
        }
    }

    // Function to show the loader and hide the sendComment button
    private fun showCommentLoader() {
        // Calendar uploads use the day row's own loader, so the composer loader is skipped while
        // designItemPosition is set.
        if (designItemPosition == null){
        binding.detailPage.commentUI.apply {
            iphoneLoader.visible()
            sendComment.gone()
            // Ensure the animation is played
            iphoneLoader.playAnimation()
        }
        }
    }

    // Function to hide the loader and show the sendComment button
   private fun hideCommentLoader() {
       if (designItemPosition == null){
       binding.detailPage.commentUI.apply {
            iphoneLoader.gone()
            sendComment.visible()
            // Cancel the animation when not needed
            iphoneLoader.cancelAnimation()
        }
       }
    }

    /**
     * Swaps the day row's upload button for its loader; it does nothing when no row has been
     * stored.
     */
    internal fun showCalenderLoader() {
        dayWiseDesignItem?.uploadBtn?.gone()
        dayWiseDesignItem?.iphoneLoaderScreenshot?.visible()
        dayWiseDesignItem?.iphoneLoaderScreenshot?.playAnimation()
    }

    private fun hideCalenderLoader() {
        dayWiseDesignItem?.iphoneLoaderScreenshot?.visibility = View.GONE
        dayWiseDesignItem?.iphoneLoaderScreenshot?.cancelAnimation()
    }

    private fun showCalenderUpload() {
        dayWiseDesignItem?.uploadBtn?.visibility = View.VISIBLE
    }

    /**
     * For approved apps the attach loader always replaces the button; otherwise only when a
     * screenshot is needed, because the button is hidden in the other case.
     */
    fun showAttachFileLoader() {
        if (detailPageData?.isApproved == true) {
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

    /**
     * Mirrors showAttachFileLoader under the same conditions, so each show has a matching hide.
     */
    fun hideAttachFileLoader() {
        if (detailPageData?.isApproved == true) {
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

    /**
     * Builds a fresh adapter for the current app and dispatches each row action by its status
     * string; any status not listed opens the image preview.
     */
    private fun setUpCommentsRecyclerView() {
        val recyclerView = binding.detailPage.commentsRecycler
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context, RecyclerView.VERTICAL, false
        )
        recyclerView.hasFixedSize()
        // Each comment item reports its action through the status string.
        adapterComments = detailPageData?.let {
            CommentsAdapter(viewModel, it.isApproved, hapticFeedbackUtils, it,
                sp, picasso) { design, item, status, positionAdapt, screenshotUrl, screenshotId, screenshotPosition, screenshotUri, dayWiseDesign ->
                when (status) {
                    "showLogin" -> {
                        showLoginSheet()
                    }
                    "delete" -> {
                    // Deletes on the server first. Only a true reply removes the item locally (by
                    // equality) and notifies its adapter position, and the empty message returns
                    // when the last one goes.
                    if (NetworkUtils.isNetworkConnected(this)) {
                        val `object` = JSONObject()
                        `object`.put("commentId", item.commentId)
                        `object`.put("userId", sp.getStringData("userId"))
                        val body: RequestBody =
                            `object`.toString().toRequestBody("application/json".toMediaType())
                        viewModel?.deleteComment(body) {
                            if (it) {
                                commentsData.remove(item)
                                adapterComments?.notifyItemRemoved(positionAdapt)
                                hapticFeedbackUtils.triggerTapVibration()
                                SnackBarUtil.showSnackBar(binding.root,
                                    getString(R.string.comment_deleted))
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
                        // Stores the row, its bindings, its position and its id before opening the
                        // picker, because the picker result arrives later and the upload reads
                        // these fields.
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
                        // A successful flag marks the comment fake, lowers the app's testedBy by
                        // one, moves the progress bar back one step and redraws that row.
                        viewModel?.flagComment(
                            item.commentId, item.appId
                        ) {
                            if (it) {
                                commentsData[positionAdapt].fake = true
                                detailPageData?.let { detailPageData ->
                                    detailPageData.testedBy -= 1
                                }
                                binding.detailPage.gradientSeekBar.progress -= 1
                                adapterComments?.notifyItemChanged(positionAdapt)
                            }
                        }
                    }
                    "like" -> {
                        // Logged-out users get the login sheet. Otherwise the like is applied
                        // locally first: a row already showing liked returns early, else the icons
                        // swap, the count rises by one and the achievement check runs, and only
                        // then is the server told.
                        if (sp.getStringData("userId") == null
                            || sp.getStringData("userId") == ""
                        ) {
                            showLoginSheet()
                        } else {
                            commentsData[positionAdapt].isLiked = true
                            if (design.liked.visibility == View.VISIBLE) return@CommentsAdapter
                            design.like.visibility = View.GONE
                            design.liked.visibility = View.VISIBLE
                            popView(design.liked)
                            commentsData[positionAdapt].likeCount++
                            design.likeCount.text =
                                commentsData[positionAdapt].likeCount.toString()
                            AchievementManager.userLiked(this,
                                binding.root,
                                picasso) {
                                navController.navigate(R.id.achievements, null, navOptions)
                            }
                            // The empty callback means the server's reply is not used; the local
                            // count stays as updated above.
                            viewModel?.likeComment(
                                item.appId, sp.getStringData("userId")!!,
                                item.commentId
                            ) {}
                        }
                    }
                    "liked" -> {
                        // Undoes a like locally (flag, count and icons), then tells the server,
                        // again without using the reply.
                        commentsData[positionAdapt].isLiked = false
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
                        // Any other status opens the full-screen preview for the row's screenshot.
                        showImagePreview(item.dateTime, item.username, screenshotUrl,
                            item.profilePicUrl, screenshotUri)
                    }
                }
            }
        }!!

        recyclerView.adapter = adapterComments
        binding.detailPage.commentsRecycler.isNestedScrollingEnabled = false
    }

    // Scales the view up and back down on both axes
    fun popView(view: View) {
        // Four 100 ms animators on scaleX and scaleY; all four start together.
        val scaleUpX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.4f).apply { duration = 100 }
        val scaleUpY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.4f).apply { duration = 100 }
        val scaleDownX = ObjectAnimator.ofFloat(view, "scaleX", 1.4f, 1f).apply { duration = 100 }
        val scaleDownY = ObjectAnimator.ofFloat(view, "scaleY", 1.4f, 1f).apply { duration = 100 }
        AnimatorSet().apply {
            playTogether(scaleUpX, scaleUpY, scaleDownX, scaleDownY)
            start()
        }
    }

    /**
     * Fills and opens the preview overlay. A remote screenshot url takes priority over a local
     * uri, and a blank profile url hides the avatar until hideImagePreview makes it visible again.
     */
    override fun showImagePreview(dateTime: String,username: String, screenshotUrl: String, profilePicUrl: String, screenshotUri: Uri?) {
        binding.imagePreviewDialog.safeSpacePreview.layoutParams.height = topBarHeight

        binding.imagePreviewDialog.lastTime.text = dateTime
        binding.imagePreviewDialog.userNamePre.text = username
        binding.imagePreviewDialog.close.text = getString(R.string.close)

        // ---- MAIN PREVIEW IMAGE ----
        if (screenshotUrl != "") {

            picasso.load(screenshotUrl)
                .into(binding.imagePreviewDialog.previewImage, object :
                    com.squareup.picasso.Callback {

                    override fun onSuccess() {
                        // Fade-in animation (300ms)
                        val fadeIn = AlphaAnimation(0f, 1f)
                        fadeIn.duration = 300
                        // fillAfter keeps the view at full opacity once the fade ends.
                        fadeIn.fillAfter = true
                        binding.imagePreviewDialog.previewImage.startAnimation(fadeIn)
                    }

                    override fun onError(e: Exception) { }
                })

        } else if (screenshotUri != null) {
            binding.imagePreviewDialog.previewImage.setImageURI(screenshotUri)
        }


        // ---- PROFILE PIC ----
        if (profilePicUrl != "") {

            picasso.load(profilePicUrl)
                .placeholder(R.drawable.circle)
                .error(R.drawable.circle)
                .into(binding.imagePreviewDialog.commentProfile, object :
                    com.squareup.picasso.Callback {

                    override fun onSuccess() {
                        // Fade-in animation (300ms)
                        val fadeIn = AlphaAnimation(0f, 1f)
                        fadeIn.duration = 300
                        fadeIn.fillAfter = true
                        binding.imagePreviewDialog.commentProfile.startAnimation(fadeIn)
                    }

                    override fun onError(e: Exception) { }
                })

        } else {
            binding.imagePreviewDialog.commentProfile.isVisible = false
        }


        // CLOSE BUTTON
        binding.imagePreviewDialog.close.setOnClickListener {
            // The close button only dismisses; it does not cancel loads or clear images as
            // hideImagePreview does.
            dismissDialog(binding.imagePreviewDialog.showPreviewDialog)
        }

        showDialog(binding.imagePreviewDialog.showPreviewDialog)
    }

    /**
     * Cancels both pending Picasso loads so a late result cannot land in a closed preview, stops
     * fades, clears the images and makes the avatar visible again for the next use.
     */
    override fun hideImagePreview() {

        // Cancel Picasso requests
        picasso.cancelRequest(binding.imagePreviewDialog.previewImage)
        picasso.cancelRequest(binding.imagePreviewDialog.commentProfile)

        // Stop any running fade-in animation
        binding.imagePreviewDialog.previewImage.clearAnimation()
        binding.imagePreviewDialog.commentProfile.clearAnimation()

        // Clear image drawables
        binding.imagePreviewDialog.previewImage.setImageDrawable(null)
        binding.imagePreviewDialog.commentProfile.setImageDrawable(null)
        // Reset view visibility for next use
        binding.imagePreviewDialog.commentProfile.isVisible = true

        // Hide dialog
        dismissDialog(binding.imagePreviewDialog.showPreviewDialog)
    }

    /**
     * Same sequence as openDetailPage, except that noNeedScreenShot is not reset.
     */
    override fun openDetailMyApps(item: RecentlyCreatedApiModelItem) {
        KeyboardUtil.hideKeyboard(this,binding.root)
        detailPageData = item

        setUpSendComments()
        setUpCommentsRecyclerView()

        bindDetailPage(item,true)
        showBottomSheet()
    }
    /**
     * Clears the app and all calendar upload state so the next opening starts clean, then resets
     * the page through hideBottomSheet.
     */
    override fun closeDetailPage() {
        detailPageData =  null
        noNeedScreenShot = false
        previousDayScreenShots = emptyList()
        designItem =  null
        dayWiseDesignItem = null
        designItemPosition = null
        calenderId = "0"
        binding.detailPage.scrollContent.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        hideBottomSheet()

    }

    /**
     * Null until onCreate attaches the behaviour.
     */
    override fun detailPageState(): Int? {
        return standardBottomSheetBehavior?.state
    }
    override fun imagePreviewVisible(): Boolean {
        return binding.imagePreviewDialog.showPreviewDialog.isVisible
    }

    override fun commentUIState(): Int? {
        return commentBottomSheet?.state
    }

    /**
     * Collapsing runs the sheet callback, which hides the keyboard and restores the small title.
     */
    override fun hideCommentUI() {
        commentBottomSheet?.state = BottomSheetBehavior.STATE_COLLAPSED
    }
    /**
     * Scores a comment by the script of its first character. English strips stock replies, ignores
     * long vowel-less words and adds up to 3 for the first word plus 1 per further word. Arabic
     * gives half the length, Chinese three per character, and other scripts count words plus
     * length / 5; all three of those are capped at 30.
     */
    fun calculateCommentStrength(comment: String): Int {
        val cleaned = comment.trim()
        if (cleaned.isEmpty()) return 0

        val script = detectScript(cleaned)

        return when (script) {

            // -------------------------
            // ENGLISH RULES
            // -------------------------
            "english" -> {
                // Block stopwords/common single-word replies
                val ignoreWords = listOf("ok", "okay", "done","ddd","good","nice","nice app","good app","hey","hi")
                // replace works on substrings, so words containing a stock reply are cut too.
                // Example: "this works" loses "hi" and becomes "ts works", which scores min(3, 2)
                // + 1 = 3.
                val filtered = cleaned.lowercase().let { text ->
                    var t = text
                    ignoreWords.forEach { bad ->
                        t = t.replace(bad, "")
                    }
                    t.trim()
                }

                val words = filtered.split("\\s+".toRegex()).filter {
                    it.isNotEmpty() && !isNonsense(it)
                }

                // Only stock replies or nonsense give 0. Example: "ok nice" → "" → 0.
                if (words.isEmpty()) return 0

                // Example: "the app crashes on login" gives min(3, 3) + 4 = 7. The English score
                // has no cap, so 30 words give 3 + 29 = 32.
                val firstWordScore = minOf(3, words[0].length)
                val extraWords = if (words.size > 1) words.size - 1 else 0

                return firstWordScore + extraWords
            }

            // -------------------------
            // ARABIC RULES
            // -------------------------
            "arabic" -> {
                val length = cleaned.length
                // Example: 18 characters give 9, and 60 or more give 30.
                return minOf(length / 2, 30) // ~18 chars → 9 | ~60 chars → 30
            }

            // -------------------------
            // CHINESE RULES
            // -------------------------
            "chinese" -> {
                val length = cleaned.length
                // Example: 5 characters give 15, and 10 or more give 30.
                return minOf(length * 3, 30) // 10 Chinese characters = 30
            }

            // -------------------------
            // OTHER LANGUAGES OR MIXED
            // -------------------------
            else -> {
                val words = cleaned.split("\\s+".toRegex()).filter { it.isNotEmpty() }
                val length = cleaned.length
                // Example: "Привет мир" has 2 words and 10 characters, so 2 + 2 = 4.
                return minOf(words.size + length / 5, 30)
            }
        }
    }

    /**
     * Only the first character decides, so a comment starting with a digit or emoji gets the
     * "other" rules even when the rest is English. Russian has its own label but is scored by the
     * else branch in calculateCommentStrength.
     */
    private fun detectScript(text: String): String {
        val first = text.firstOrNull() ?: return "english"

        return when (first) {
            in '\u4E00'..'\u9FFF' -> "chinese"
            in '\u0600'..'\u06FF',
            in '\u0750'..'\u077F' -> "arabic"

            in '\u0400'..'\u04FF' -> "russian"

            in 'a'..'z', in 'A'..'Z' -> "english"

            else -> "other"
        }
    }

    // Helper to detect nonsense words (very long with no vowels)
    private fun isNonsense(word: String): Boolean {
        // Vowels here are a, e, i, o and u in either case; 'y' does not count. Example:
        // "qwrtplkjhgf" has 11 characters and no vowel, so it is nonsense.
        val hasVowel = Regex("""[aeiou]""", RegexOption.IGNORE_CASE).containsMatchIn(word)
        return word.length > 10 && !hasVowel
    }

    /**
     * Fills the detail page from the item: link and mail actions, the live strength meter,
     * translation toggles, the owner or viewer layout, images, counts and the comment UI that
     * depends on login. commentNeeded controls the delayed first comment fetch.
     */
    private fun bindDetailPage(
    item: RecentlyCreatedApiModelItem,
    commentNeeded: Boolean = true
) {
    val activity = this@MainActivity
    // Shows "fetching" until fetchComments either hides this text or replaces it with the
    // no-comments message.
    binding.detailPage.noComments.visibility = View.VISIBLE
    binding.detailPage.noComments.text =
        applicationContext.getString(R.string.fetching_comments)
    binding.detailPage.commentsTerms.setOnClickListener {
        val url = "https://help-desk.example/pages/terms-of-use.html"
        // Opens the terms page in whatever app handles ACTION_VIEW.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        activity.startActivity(intent)
    }
    binding.detailPage.contactCreditsChange.setOnClickListener {
        activity.hapticFeedbackUtils.triggerTapVibration()
        val email = "contact@help-desk.example"
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.setData("mailto:$email".toUri())
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            SnackBarUtil.showSnackBar(
                activity.binding.root,
                activity.getString(R.string.no_email_app_found)
            )
        }
    }
    // Each edit rescores the text and colours the composer's meter: below 10 red, 10 to 19 yellow,
    // 20 or more green. Sending needs at least 11, so a score of 10 shows yellow but is still
    // refused.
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
    // The embedded Python runtime may only be started once per process; isStarted guards against
    // starting it again on later openings.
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
    binding.detailPage.showOriginal.visibility = View.GONE
    // The translation runs in a coroutine with the Python instance; showOriginal restores the
    // item's own instructions and the toggle.
    binding.detailPage.seeTranslation.setOnClickListener {
        activity.lifecycleScope.launch(block = TranslateInstructionsCoroutine(activity, py, item))
    }
    binding.detailPage.showOriginal.setOnClickListener {
        activity.binding.detailPage.seeTranslation.visibility = View.VISIBLE
        activity.binding.detailPage.showOriginal.visibility = View.GONE
        activity.binding.detailPage.instroctionsText.text = item.instructions
    }
    // Waits 500 ms, resets paging to page 1 and loads the first page. lifecycleScope cancels this
    // if the activity is destroyed first.
    if (commentNeeded) {
        lifecycleScope.launch {
            delay(500)
            pageComments = 1
            isCommentLastPage = false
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
    // With a blank icon url nothing is loaded; hideBottomSheet already cleared the previous icon.
    if (item.appIcon != "") {
        activity.picasso
            .load(item.appIcon)
            .placeholder(R.drawable.app_icon_shape)
            .error(R.drawable.app_icon_shape)
            .into(binding.detailPage.appIcon, object : Callback {
                override fun onSuccess() {
                    val fadeIn = AlphaAnimation(0f, 1f)
                    fadeIn.duration = 300
                    fadeIn.fillAfter = true
                    binding.detailPage.appIcon.startAnimation(fadeIn)
                }

                override fun onError(e: Exception?) {}
            })
    }
    // The owner sees report info, the drop button and either a congratulation (target reached) or
    // the credit contact link. A viewer sees the test button and a warning once testedBy reaches
    // totalUsers.
    if (item.userId == activity.sp.getStringData("userId")) {
        binding.detailPage.reportInfo.visibility = View.VISIBLE
        binding.detailPage.warning.visibility = View.GONE
        binding.detailPage.warningLayout.visibility = View.GONE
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
        activity.picasso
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
    // Set after the owner branch, so a premium app hides the drop button even for its owner.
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
        activity.hapticFeedbackUtils.triggerTapVibration()
        if (activity.sp.getStringData("userId") != null && activity.sp
                .getStringData("userId") != ""
        ) {
            // A stored user launches the app through AppHandler; anyone else gets the login sheet.
            AppHandler.handleAppLaunch(activity, item, NothingAfterLaunch())
        } else {
            activity.showLoginSheet()
        }
    }
    binding.detailPage.dropApp.setOnClickListener {
        activity.hapticFeedbackUtils.triggerTapVibration()
        // Asks first. On "yes" the page closes before the delete request goes out; item is
        // captured by the lambda, so it is still available after detailPageData is cleared.
        // Passing the localized "yes" keeps the dialog's save-draft button hidden.
        activity.conformationDialog(
            activity.binding.root,
            activity.getString(R.string.delete_app),
            activity.getString(R.string.are_you_sure_delete) + " " + item.appName + " " +
                    activity.getString(R.string.app) + "?",
            {
                activity.closeDetailPage()
                val apiObject = JSONObject()
                apiObject.put("appId", item.appId)
                apiObject.put("userId", activity.sp.getStringData("userId"))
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
    // Shown as tested/total, for example "3/20".
    binding.detailPage.testedInfo.text =
        item.testedBy.toString() + "/" + item.totalUsers.toString()
    // The page's progress bar runs from 0 to totalUsers; with 3 of 20 tested it sits at 3.
    binding.detailPage.gradientSeekBar.setMax(item.totalUsers)
    // The 1 and default branches produce the same text; only 0 gets its own message.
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
    val height =
        ViewHeightFetcher.getViewHeight(binding.detailPage.bannerImage)
    binding.detailPage.safeSpace.layoutParams.height = height
    // The progress bar is display-only; swallow all touches
    binding.detailPage.gradientSeekBar.setOnTouchListener { v, event -> true }
    try {
        // The language option appears when the detected language of the instructions differs from
        // the saved one, which defaults to "en".
        LanguageHelper.detectLanguage(item.instructions) { languageCode ->
            if (languageCode != (activity.sp.getStringData("language") ?: "en")) {
                activity.binding.detailPage.languageOption.visibility = View.VISIBLE
            } else {
                activity.binding.detailPage.languageOption.visibility = View.GONE
            }
        }
    } catch (e: Exception) {
        // Language detection failures are ignored
    }
    // For a stored user, the attach button stays hidden until checkSecondComment answers, and the
    // coroutine then decides the composer's state. A private app hides its content, credits and
    // composer.
    if (activity.sp.getStringData("userId") != null &&
        activity.sp.getStringData("userId") != ""
    ) {
        binding.detailPage.commentUI.attachFile.visibility = View.GONE
        viewModel?.checkSecondComment(
            item.appId,
            activity.sp.getStringData("userId")!!
        ) { result ->
            activity.lifecycleScope.launch(block = CommentUiForViewerCoroutine(activity, result, item))
        }
        if (item.premium) {
            binding.detailPage.contactCreditsChange.visibility = View.GONE
        }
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
        // Guests get a login hint on the comment info after one second, once the sheet is up.
        lifecycleScope.launch {
            delay(1000)
            activity.triggerToolTip(
                activity.binding.detailPage.commentUI.commentInfo,
                activity.getString(R.string.login_to_comment)
            )
        }
    }
}

    /**
     * post queues the tooltip behind pending layout so it anchors to a placed view; a null anchor
     * shows nothing.
     */
    internal fun triggerToolTip(anchorView: View?, tip: String) {
        if (anchorView != null) {
            try {
                anchorView.post {
                    TooltipHelper.showTooltip(anchorView, tip)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * newComment=false reloads page pageComments from scratch, clearing the list first.
     * newComment=true fetches page 1 and puts its first comment on top when it differs from the
     * current top. Results are deduplicated by commentId, keeping the first occurrence.
     */
    fun fetchComments(newComment: Boolean = false) {
        binding.detailPage.scrollContent.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        detailPageData?.let { app ->
            val page = if (!newComment) pageComments else 1
            if (!newComment) {
                commentsData.clear()
                adapterComments?.notifyDataSetChanged()
            }
            viewModel?.fetchComments(
                appId = app.appId,
                page = page,
                userId = sp.getStringData("userId") ?: ""
            ) { comments ->
                binding.detailPage.noComments.visibility = View.GONE
                if (comments.isNotEmpty()) {
                    // Store loaded comments
                    commentsData?.let { existingComments ->
                        if (newComment && comments.size != 1) {
                            // Example: 10 comments return and comments[0] differs from
                            // commentsData[0], so it is inserted at index 0; when they are equal
                            // nothing changes. When exactly one comment returns, the else branch
                            // appends it instead.
                            val newComment = comments[0]
                            if(commentsData.isEmpty() || commentsData[0] != newComment) {
                                commentsData.add(0, newComment)
                                adapterComments?.notifyItemInserted(0)
                            }
                        } else {
                            existingComments.addAll(comments)
                            // The post runs after this callback returns and reads commentsData at
                            // that time, so it hands the adapter the deduplicated list assigned
                            // just below.
                            bindComments()
                            commentsData =
                                ArrayList(commentsData.distinctBy { it.commentId })
                            adapterComments?.notifyDataSetChanged()
                            // Re-opens the paging gate once a full reload has been applied.
                            loadCompleted = true
                        }
                    } ?: run {
                        commentsData = comments as ArrayList<CommentsList>
                        bindComments()
                        commentsData =
                            ArrayList(commentsData.distinctBy { it.commentId })
                        adapterComments?.notifyDataSetChanged()
                        loadCompleted = true
                    }
                } else {
                    // An empty reply shows the no-comments message and leaves loadCompleted as it
                    // was.
                    binding.detailPage.noComments.visibility = View.VISIBLE
                    binding.detailPage.noComments.text = applicationContext.getString(R.string.no_comments)
                }
            }
        }
    }

    /**
     * Posting to the recycler defers the submit until after the current callback and layout pass.
     */
    private fun bindComments() {
        binding.detailPage.commentsRecycler.post {
            adapterComments?.submitList(commentsData)
        }
    }

    override fun isConformationDialogShowing(): Boolean {
        return binding.conformDialog.dialogExpandMotion.isVisible
    }

    /**
     * Every tab icon returns to its unselected image in black; addAppIcon is not re-tinted. The
     * profile ring is 1 px for a stored user, and otherwise the default picture returns with no
     * ring.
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
            if (sp.getStringData("userId") != null && sp.getStringData("userId") != ""){
                profileCard.strokeWidth = 1
            } else {
                profilePic.setImageResource(R.drawable.profile_menu)
                profileCard.strokeWidth = 0
            }

        }
    }

    /**
     * Maps a tab name to its icon. A login-only tab without a stored user opens the login sheet
     * instead, and each tab navigates only when it is not already on its destination. Unknown
     * names return at once.
     */
    override fun selectedItem(customSelected: String) {
        // Define the selection properties for each menu item
        val selectionMap = mapOf(
            "home" to SelectionProperties(
                position = 0,
                selectedIcon = R.drawable.selected_home_menu,
                icon = binding.bottomNavigation.homeIcon
            ),
            "apps" to SelectionProperties(
                position = 1,
                selectedIcon = R.drawable.selected_apps_menu,
                icon = binding.bottomNavigation.appsIcon
            ),
            "add" to SelectionProperties(
                position = -1,
                selectedIcon = R.drawable.add_apps_menu,
                icon = binding.bottomNavigation.addAppIcon,
                requiresLogin = true
            ),
            "search" to SelectionProperties(
                position = 2,
                selectedIcon = R.drawable.selected_search_menu,
                icon = binding.bottomNavigation.searchIcon
            ),
            "market" to SelectionProperties(
                position = 2,
                selectedIcon = R.drawable.selected_market_menu,
                icon = binding.bottomNavigation.marketIcon
            ),
            "profile" to SelectionProperties(
                position = 3,
                selectedIcon = null, // We'll use strokeWidth instead
                icon = binding.bottomNavigation.profilePic,
                requiresLogin = true
            )
        )
        val currentDestinationId = navController.currentDestination?.id

        // Get the properties for the selected item
        val properties = selectionMap[customSelected] ?: return

        // Handle login requirement
        if (properties.requiresLogin && (sp.getStringData("userId") == null || sp.getStringData("userId") == "")) {
            showLoginSheet()
            return
        }

        // Navigation Logic
        when (customSelected) {
            "add" -> {
                if (currentDestinationId != R.id.uploadAppsOptions) {
                    // The upload screen opens only when premiumReportPrice holds a non-empty
                    // value, sliding in from the bottom.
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
                    resetAllIcons()
                    binding.bottomNavigation.profileCard.strokeWidth = 5
                }
            }
        }
    }

    /**
     * Height of the bottom navigation's measuring view.
     */
    override fun navigationHeight(): Int {
        return ViewHeightFetcher.getViewHeight(binding.bottomNavigation.bottomNavHeight)
    }

    /**
     * Maps a tab name to its item view for a tooltip; unknown names show nothing.
     */
    override fun triggerToolTip(view: String, message: String) {
        when (view) {
            "market" -> triggerToolTip(binding.bottomNavigation.marketItem, message)
            "search" -> triggerToolTip(binding.bottomNavigation.searchItem, message)
            "profile" -> triggerToolTip(binding.bottomNavigation.profileItem, message)
            "add" -> triggerToolTip(binding.bottomNavigation.addAppItem, message)
            "apps" -> triggerToolTip(binding.bottomNavigation.appsItem, message)
            "home" -> triggerToolTip(binding.bottomNavigation.homeItem, message)
        }
    }


    /**
     * Sizes the bottom spacer from bottomBarHeight as it stands when this runs and adds 70 dp
     * (converted to px) for the gradient, loads the saved profile picture and binds each tab to
     * selectedItem. Any exception stops the rest of the setup.
     */
    private fun setupBottomNavigation() {
        try {
            binding.bottomNavigation.safeBottom.layoutParams.height = bottomBarHeight
            val dp50 = AssetStoreCard.dpToPx(70, this as Context)
            binding.bottomNavigation.bgGradient.layoutParams.height = bottomBarHeight + dp50


            // Only an empty stored url skips loading the picture.
            if (sp.getStringData("profileUrl") != "") {
                picasso.load(sp.getStringData("profileUrl")).placeholder(R.drawable.circle)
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

    /**
     * Loads the picture with a circle placeholder and a 300 ms fade, and adds the 1 px logged-in
     * ring; an empty url changes nothing.
     */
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
            binding.bottomNavigation.profileCard.strokeWidth = 1
        }
    }

    /**
     * Removes the button listeners and texts so a reused dialog cannot fire stale callbacks, then
     * animates it closed.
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

    /**
     * One shared dialog: the save-draft button appears whenever the positive text is not the
     * localized "yes". Each button dismisses the dialog before running its callback.
     */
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

    /**
     * The report needs a non-empty reason and a connection. The submit button stays disabled until
     * the server answers so one tap sends one report, and the dialog closes only on success.
     */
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
        bind.issueText.setText("")
        showDialog(bind.commentReportMotion)
        bind.negative.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            dismissDialog(bind.commentReportMotion)
        }
        bind.positive.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            if (bind.issueText.text.toString().isNotEmpty()) {
                val javaObject = JSONObject()
                javaObject.put("appId", item.appId)
                javaObject.put("userId", sp.getStringData("userId"))
                javaObject.put("commentId", item.commentId)
                javaObject.put("reportMessage", bind.issueText.text.toString())

                val body: RequestBody =
                    javaObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
                if (NetworkUtils.isNetworkConnected(this)) {
                    bind.positive.isEnabled = false
                    viewModel?.reportComment(body) {
                        bind.positive.isEnabled = true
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

    /**
     * A stored user sees the dialog with the current credits, and each button dismisses it before
     * running its callback; anyone else gets the login sheet instead.
     */
    override fun insufficientCredits(
        bind: InsufficientDialogBinding,
        positive: () -> Unit,
        negative: () -> Unit
    ) {

        if (sp.getStringData("userId") != null && sp.getStringData("userId") != "") {
            bind.currentCredits.text = userCredits.toString()

            bind.heading.text = getString(R.string.insufficient_credits_heading)
            bind.description.text = getString(R.string.no_credits_new)
            bind.negative.text = getString(R.string.close)
            bind.positive.text = getString(R.string.buy_credits)
            bind.yourCreditsText.text = getString(R.string.your_credits)

            showDialog(bind.commentReportMotion)
            bind.negative.setOnClickListener {
                hapticFeedbackUtils.triggerTapVibration()
                dismissDialog(bind.commentReportMotion)
                negative()
            }

            bind.positive.setOnClickListener {
                hapticFeedbackUtils.triggerTapVibration()
                dismissDialog(bind.commentReportMotion)
                positive()
            }

            val url =
                "https://blogger.googleusercontent.com/img/b/R29vZ2xl/AVvXsEgTTl2IwHw_kOisXVa4RefvjanPOkBCwjARVu8aPmh8aso_S8V7-CoyPpjOxfZkiy6ix8eE0rzf4ClxwIcYwEM5pfAAxPvoKlCcxeMwdPmqVlCWPFtUOXTa0Upt2DWfI7_r_Eh5EfSnmjpi82AiZKDBcvFd-KF00y_CmeRRnEjtNnWLi2Nw7sigMMJCkG4/s512/insufficient_credit.png"
            if (url != "") {
                picasso.load(url)
                    .into(
                        bind.soCalledImage,
                        object : com.squareup.picasso.Callback {
                            override fun onSuccess() {
                                // FIT_CENTER is applied only once the image has loaded.
                                bind.soCalledImage.scaleType = ImageView.ScaleType.FIT_CENTER
                            }

                            override fun onError(e: Exception?) {

                            }
                        }
                    )
            }
        } else {
            showLoginSheet()
        }
    }

    /**
     * Second step of Google login, after Firebase accepted the account. Success triggers sign-in
     * in the view model, reloads the picture and credits from what was saved, and refreshes
     * achievements; failure signs out so a half-finished login is not kept.
     */
    fun login(requestBody: RequestBody) {

        viewModel?.userLogin(requestBody) { status ->
            if (status) {

                viewModel?.triggerSignIn()
                viewModel?.setProfilePic(
                    sp.getStringData("profileUrl") ?: ""
                )

                closeLoginSheet()



                hideGoogleLoader()
                sp.getStringData("userId")?.let {
                    viewModel?.getUserCredits(
                        it
                    )
                }

                analyzeAchievements()
            } else {
                TooltipHelper.showTooltip(
                    binding.loginUi.signIn,
                    getString(R.string.something_went_wrong)
                )
                signOut()
                hideGoogleLoader()

            }
        }
    }

    /**
     * Shows the loader before the sign-in screen opens; the launcher's result or
     * firebaseAuthWithGoogle hides it.
     */
    override fun signIn() {
        showGoogleLoader()
        signInWithGoogle()
    }

    /**
     * Uses the same id-token options as signInWithGoogle to build the client handed to the
     * sign-out coroutine in lifecycleScope.
     */
    override fun signOut() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

        val googleSignInClient = GoogleSignIn.getClient(this, gso)
        val auth = FirebaseAuth.getInstance()
        lifecycleScope.launch(block = MainActivitySignOutClosure(auth, googleSignInClient, this@MainActivity))
    }

    override fun onDestroy() {
        // Lets the tooltip helper release this activity before the base class finishes destroying
        // it.
        TooltipHelper.onActivityDestroyed(this)
        super.onDestroy()
    }

    /**
     * Exchanges the Google id token for a Firebase credential, saves the user's fields to sp, then
     * registers them with the backend through login, which reads profileUrl and userId back from
     * sp. Failures hide the loader and show a snackbar.
     */
    private fun firebaseAuthWithGoogle(idToken: String) {
        try {
            val credential = GoogleAuthProvider.getCredential(idToken, null)
            auth.signInWithCredential(credential)
                .addOnCompleteListener(this) { task ->
                    if (task.isSuccessful) {
                        val email = task.result.additionalUserInfo?.profile?.get("email").toString()
                        val userName = task.result.user?.displayName ?: ""
                        val profileUrl = task.result.user?.photoUrl.toString()
                        val googleId = task.result.user?.uid ?: ""


                        // Saved before login runs, because its success path reads these keys.
                        sp.saveData("email", email)
                        sp.saveData("userName", userName)
                        sp.saveData("profileUrl", profileUrl)
                        sp.saveData("userId", googleId)


                        val jsonObject = JSONObject().apply {
                            put("name", userName)
                            put("email", email)
                            put("googleId", googleId)
                            put("profilePictureUrl", profileUrl)
                        }

                        val requestBody = jsonObject.toString()
                            .toRequestBody("application/json".toMediaType())

                        login(requestBody)
                    } else {

                        hideGoogleLoader()
                        SnackBarUtil.showSnackBar(
                            binding.root,
                            message = getString(R.string.something_went_wrong)
                        )
                    }
                }
        } catch (e: Exception) {
            hideGoogleLoader()
            SnackBarUtil.showSnackBar(binding.root, message = getString(R.string.something_went_wrong))
        }
    }

    /**
     * requestIdToken with the web client id is what makes idToken available in the launcher's
     * result; requestEmail and requestProfile supply the fields stored later.
     */
    private fun signInWithGoogle() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .requestProfile()
            .build()

        val googleSignInClient = GoogleSignIn.getClient(this, gso)
        val signInIntent = googleSignInClient.signInIntent
        launcher.launch(signInIntent)
    }

    override fun onPurchaseSuccess(purchase: Purchase) {}
    override fun onPurchasePending(purchase: Purchase) {}
    override fun onPurchaseFailure(errorCode: Int) {}
}
