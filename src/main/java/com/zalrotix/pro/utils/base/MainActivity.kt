package com.zalrotix.pro.utils.base

import android.content.Intent
import android.net.Uri
import android.text.InputFilter
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.ui.AppBarConfiguration
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.auth.FirebaseAuth
import com.squareup.picasso.Picasso
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.ActivityMainBinding
import com.zalrotix.pro.databinding.CommentsDesignBinding
import com.zalrotix.pro.databinding.DayWiseScreensDesignBinding
import com.zalrotix.pro.utils.achievements.AnalyzeAchievement
import com.zalrotix.pro.utils.api.ApiIntegration
import com.zalrotix.pro.utils.api.LoginLogout
import com.zalrotix.pro.utils.api.model.RecentlyCreatedApiModelItem
import com.zalrotix.pro.utils.api.model.fetchCommentModel.CommentsList
import com.zalrotix.pro.utils.bottomNav.BottomNav
import com.zalrotix.pro.utils.comments.CommentsAdapter
import com.zalrotix.pro.utils.detailPage.DetailPageInterface
import com.zalrotix.pro.utils.dialog.DialogInterface
import com.zalrotix.pro.utils.dialog.HaltDialogFragment
import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils
import com.zalrotix.pro.utils.internetCheck.NetworkUtils
import com.zalrotix.pro.utils.navigationBarHeight.GetNavigationHeight
import com.zalrotix.pro.utils.purchase.BillingManager
import com.zalrotix.pro.utils.purchase.BillingResultListener
import com.zalrotix.pro.utils.sharedpreference.Sp
import com.zalrotix.pro.utils.snackBar.SnackBarUtil
import com.zalrotix.pro.utils.statusBarColor.StatusBarColor
import com.zalrotix.pro.utils.updateChecker.AppUpdateManagerUtil
import com.zalrotix.pro.utils.urlValidator.AppHandler
import com.zalrotix.pro.utils.viewModel.ApiCallViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : AppCompatActivity(), BottomNav, DetailPageInterface,
    DialogInterface, LoginLogout, ApiIntegration, BillingResultListener, AnalyzeAchievement {

    internal lateinit var binding: ActivityMainBinding
    private lateinit var standardBottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    internal lateinit var commentBottomSheet: BottomSheetBehavior<RelativeLayout>
    private lateinit var loginBottomSheet: BottomSheetBehavior<RelativeLayout>
    var viewModel: ApiCallViewModel? = null
    private val getNavigationHeight = GetNavigationHeight()
    private var commentsData = ArrayList<CommentsList>()
    var designItemPosition: Int? = null
    private var loadCompleted: Boolean = false

    internal var noNeedScreenShot = false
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

    var previousDayScreenShots: List<String> = emptyList()

    // view items for comments adapter...
    var designItem: CommentsDesignBinding? = null
    var dayWiseDesignItem: DayWiseScreensDesignBinding? = null

    // comments adapter...
    private lateinit var adapterComments: CommentsAdapter

    // detail page data...
    internal var detailPageData: RecentlyCreatedApiModelItem? = null

    // calender comment id
    var calenderId: String = "0"

    private lateinit var appBarConfiguration: AppBarConfiguration
    internal lateinit var navController: NavController

    // loads the next page of comments when the detail page is scrolled near its end...
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener {
        // Measures how far the last child's bottom edge is below the visible bottom of the scroll
        // content; a gap of 2000 px or less counts as near the end, so the next page is requested
        // before the user actually reaches it.
        val mBinding = binding.detailPage
        val hasReachedLastItem =
            mBinding.scrollContent.getChildAt(
                mBinding.scrollContent.childCount - 1
            ).bottom - (mBinding.scrollContent.height + mBinding.scrollContent.scrollY) <= 2000

        // loadCompleted blocks a second request while one is in flight, because this listener
        // fires on every scroll change and would otherwise request the same page many times.
        if (hasReachedLastItem && loadCompleted && !isCommentLastPage) {
            if (NetworkUtils.isNetworkConnected(this@MainActivity)) {
                // The flag is cleared before the call and set again only when a non-empty page
                // arrives, so an empty page leaves loading stopped for the rest of this list.
                loadCompleted = false
                // The page number advances before the request, so a request that returns nothing
                // still moves the counter on.
                pageComments += 1
                detailPageData?.appId?.let {
                    val useId = sp.getStringData("userId")
                    // Without a stored userId no request is made, but loadCompleted has already
                    // been cleared, so paging stays stopped.
                    if (useId != null) {
                        viewModel?.fetchComments(it, pageComments, useId) { commentsList ->
                            if (commentsList.isNotEmpty()) {
                                commentsData.addAll(commentsList)
                                // The new rows start at the old size. For example, with 20 rows
                                // held and 10 added, rows 20 to 29 are reported as inserted.
                                adapterComments.notifyItemRangeInserted(
                                    commentsData.size - commentsList.size, commentsList.size
                                )
                                loadCompleted = true
                            }
                        }
                    }
                }
            } else {
                // The offline message shows on every scroll event past the threshold while there
                // is no network, because the flags are not changed on this path.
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
        // Returning null tells the framework to accept the input unchanged; a different length
        // means some characters were removed, so the filtered text replaces the input.
        if (filteredText?.length != source?.length)
            filteredText
        else null
    }

    private val filterName = InputFilter { source, _, _, _, _, _ ->
        // Allow only letters, digits & spaces
        val filteredText = source?.filter { char ->
            char.isLetterOrDigit() || char == ' '
        }
        // This works the same way as the filter above, but spaces are also kept, so names may
        // contain several words.
        if (filteredText?.length != source?.length)
            filteredText
        else null
    }

    // This launcher picks a screenshot for a comment...
    private val resultLauncherScreenshot: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { selectedImageUriSource ->
            MainScope().launch {
                // A null uri means the picker was cancelled, and the previously chosen screenshot
                // is kept.
                if (selectedImageUriSource != null) {
                    commentScreenshot = selectedImageUriSource
                }
            }
        }

    // This launcher for calendar graph screenshot...
    private val resultCalenderScreenshot: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { selectedImageUriSource ->
            val uriPathChoosen = selectedImageUriSource.toString()
            // The uri is turned into a string before the null check, so a cancelled pick gives the
            // text "null", but that value is only added when a uri is present.
            MainScope().launch {
                if (selectedImageUriSource != null) {
                    // A new list is built instead of changing the old one, so any holder of the
                    // previous list does not see it change.
                    previousDayScreenShots = previousDayScreenShots + uriPathChoosen
                }
            }
        }

    // This launcher handles the result of the google sign in...
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            try {
                if (result.resultCode == RESULT_OK) {
                    val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                    try {
                        // getResult throws ApiException when sign-in fails; any other failure,
                        // including the null assertions, falls through to the outer catch.
                        val account: GoogleSignInAccount = task.getResult(ApiException::class.java)!!
                        firebaseAuthWithGoogle(account.idToken!!)
                    } catch (e: ApiException) {
                        SnackBarUtil.showSnackBar(
                            binding.root,
                            getString(R.string.something_went_wrong)
                        )
                    }
                } else {
                    // On a cancelled or failed result the loader is hidden here, while the
                    // ApiException path only shows the message.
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
        navController.navigate(R.id.uploadAppsOptions)
    }

    // use this method to handle intent with app id...
    private fun handleIntent(intent: Intent?) {
        try {
            val appId = intent?.getStringExtra("appId")
            // The fixed ids "1AS" and "1UA" send the user to a screen or to the store listing
            // instead of fetching details; any other non-empty id is loaded as an app.
            if (appId == "1AS") {
                navController.navigate(R.id.assetsStore2)
            } else if (appId == "1UA") {

                AppHandler.redirectToPlayStore(
                    this,
                    "https://play.google.com/store/apps/details?id=com.zalrotix.pro"
                )
            } else {
                // A null or empty id does nothing, so an ordinary launch intent with no extra
                // leaves the current screen as it is.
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
            // Navigation errors, such as a destination that is not reachable from the current
            // graph, are only logged, so a bad intent cannot crash the activity.
            e.printStackTrace()
        }
    }

    override fun showHaltDialog() {
        // A new dialog instance is made on each call, so the "HaltDialog" tag does not stop
        // duplicates when this is called more than once.
        val dialog = HaltDialogFragment()
        dialog.show(supportFragmentManager, "HaltDialog")
    }
}
