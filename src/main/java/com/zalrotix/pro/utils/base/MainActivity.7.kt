package com.zalrotix.pro.utils.base

import android.net.Uri
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.ActivityMainBinding
import com.zalrotix.pro.databinding.DayWiseScreensDesignBinding
import com.zalrotix.pro.utils.achievements.AnalyzeAchievement
import com.zalrotix.pro.utils.api.ApiIntegration
import com.zalrotix.pro.utils.api.FileUtil
import com.zalrotix.pro.utils.api.LoginLogout
import com.zalrotix.pro.utils.api.model.RecentlyCreatedApiModelItem
import com.zalrotix.pro.utils.api.model.fetchCommentModel.CommentsList
import com.zalrotix.pro.utils.bottomNav.BottomNav
import com.zalrotix.pro.utils.comments.CommentsAdapter
import com.zalrotix.pro.utils.comments.EmulatorTesting
import com.zalrotix.pro.utils.detailPage.DetailPageInterface
import com.zalrotix.pro.utils.dialog.DialogInterface
import com.zalrotix.pro.utils.hideKeyboard.KeyboardUtil
import com.zalrotix.pro.utils.internetCheck.NetworkUtils
import com.zalrotix.pro.utils.purchase.BillingResultListener
import com.zalrotix.pro.utils.snackBar.SnackBarUtil
import com.zalrotix.pro.utils.viewModel.ApiCallViewModel
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.MultipartBody

@AndroidEntryPoint
class MainActivity : BaseActivity(), BottomNav, DetailPageInterface, DialogInterface,
    LoginLogout, ApiIntegration, BillingResultListener,AnalyzeAchievement
{

    internal lateinit var binding: ActivityMainBinding
    internal lateinit var navController: NavController

    private var dayWiseDesignItem  : DayWiseScreensDesignBinding? = null


    private var detailPageData: RecentlyCreatedApiModelItem? =
        null // item currently shown on the detail page

    private lateinit var adapterComments: CommentsAdapter
    private var viewModel: ApiCallViewModel? = null
    private var commentsData = arrayListOf<CommentsList>()
    // if true screenshot is not required in comment
    internal var noNeedScreenShot: Boolean = false

    internal  var commentScreenshot: Uri? = null

    private var designItemPosition : Int? = null  // calender position

    private var calenderId : String = "0"  // default zero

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
                // The title is set to INVISIBLE rather than GONE so it keeps its space and the
                // layout does not shift during the cross-fade.
                binding.detailPage.commentUI.addCommentTitle.visibility = View.INVISIBLE
            }
            .start()

        // Fade in and show appNameTitle
        binding.detailPage.commentUI.appNameTitle.apply {
            // Starting from zero alpha gives the fade-in a full range even if an earlier animation
            // left it partly visible.
            alpha = 0f // Set initial alpha to 0
            visibility = View.VISIBLE
            animate()
                .alpha(1f)
                .setDuration(fadeInDuration)
                .start()
        }

    }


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
            // The add-comment title fades only to half opacity, marking it as secondary to the app
            // name title.
            animate()
                .alpha(0.5f)
                .setDuration(fadeInDuration)
                .start()
        }

    }


    override fun onResume() {
        super.onResume()
        // The detail sheet still shows its placeholder heading, so no item has been bound; the
        // sheet is hidden instead of staying empty.
        if(binding.detailPage.appName.text == "Heading"){
            hideBottomSheet()
        }
    }


    private val resultLauncherScreenshot: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (EmulatorTesting.isPhysicalDevice()){
                // A cancelled picker returns null, which leaves the current attachment unchanged.
                uri?.let {
                commentScreenshot = uri
                binding.detailPage.commentUI.attachFile.gone()
                // if already added a screenshot and attach another screenshot
                if (screenshotNames.isNotEmpty()) {
                    // replace the previous screenshot name with the new one
                    screenshotNames = screenshotNames.dropLast(1) as MutableList<String>
                    screenshotNames.add(UriPathChooser.getFileNameFromUri(this, uri))

                } else {
                    screenshotNames.add(UriPathChooser.getFileNameFromUri(this, uri))
                }

                binding.detailPage.commentUI.fileNameLayout.visible()
                binding.detailPage.commentUI.fileName.text = screenshotNames.last()
            }
          }
        }

    private fun setDynamicStartDestination() {
        val introCheck = sp.getBooleanData("introShown")
        if (introCheck) {
            // Removes the intro start destination from the back stack so Back from home exits
            // rather than returning to the intro.
            navController.popBackStack(navController.graph.startDestinationId, true)
            navController.navigate(R.id.homePage, null, navOptions {
                // Inclusive popUpTo prevents stacking a second homePage copy.
                popUpTo(R.id.homePage) { inclusive = true }
            })
        }
    }


    override fun openDetailPage(item: RecentlyCreatedApiModelItem) {
        // hide keyboard
        KeyboardUtil.hideKeyboard(this, binding.root)
        // data
        detailPageData = item
        // Each newly opened item starts with the screenshot requirement enabled again.
        noNeedScreenShot = false // default false

        // Listeners and default texts must be reset before binding, so a draft comment from the
        // previous item is cleared.
        setUpSendComments()
        setUpCommentsRecyclerView() //comments reel
        // bind data
        bindDetailPage(item)
        showBottomSheet()
    }


    private fun setUpSendComments(){

        val commentUI = binding.detailPage.commentUI

        //default
        commentUI.commentIt.setText("")
        commentUI.commentIt.setHint(getString(R.string.type_here))
        commentUI.appNameTitle.setText(getString(R.string.add_your_comment))
        commentUI.addCommentTitle.setText(getString(R.string.add_your_comment))


        // send comment
        commentUI.sendComment.setOnClickListener {
            // Both null and empty ids count as signed out and open the login sheet.
            if (sp.getStringData("userId") != null && sp.getStringData("userId") != "") {
                hapticFeedbackUtils.triggerTapVibration()
                KeyboardUtil.hideKeyboard(this, commentUI.commentIt)
                val isValid = commentUI.commentIt.text.toString().isNotEmpty()
                if (isValid) {

                        val commentStrength =
                            calculateCommentStrength(commentUI.commentIt.text.toString())

                        // Short comments are rejected unless screenshots are waived. A score of 11
                        // or more passes, 10 does not. The app's owner is exempt, so they can post
                        // briefly on their own listing.
                        if (commentStrength < 11 && !noNeedScreenShot) {
                            if (detailPageData?.userId != sp.getStringData("userId")) {
                                triggerToolTip(
                                    binding.detailPage.commentUI.gradientSeekBar,
                                    getString(R.string.comment_strength_poor)
                                )
                                return@setOnClickListener
                            }
                        }


                    // A screenshot is required unless noNeedScreenShot is set or the signed-in
                    // user has one fixed id. The check stops the send only when the viewer is not
                    // the app's owner.
                    if (commentScreenshot == null && !((noNeedScreenShot) || sp.getStringData("userId") == "xOiqioHsrCdk2JTb3qWLpHvbvQC3")) {
                        if (detailPageData?.userId != sp.getStringData("userId")) {
                            triggerToolTip(binding.detailPage.commentUI.attachFile, getString(R.string.add_screenshot))
                            return@setOnClickListener
                        }
                    }
                    if (screenshotNames.isNotEmpty()) {
                        // Only the latest chosen file name is sent with the comment. With no
                        // attachment, the default empty path is used.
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
            // Removes the newest name, which is the one shown in fileNameLayout. This only runs
            // while that layout is visible, so the list is not empty at that point.
            screenshotNames.removeAt(screenshotNames.size - 1)
            commentScreenshot = null
            binding.detailPage.commentUI.fileNameLayout.gone()
            binding.detailPage.commentUI.attachFile.visible()
        }

    }





    internal fun sendCommentToApi(uriPathChoosn: String = "") {
        if (NetworkUtils.isNetworkConnected(this)) {

            // drop the last comment when the list already holds ten or more
            try {
                // Only the comment list on the detail page is trimmed. While a calendar item is
                // being uploaded (designItemPosition set), the list is left untouched. Dropping
                // the last entry keeps the list at ten items once the new comment arrives.
                if (commentsData.size >= 10 && designItemPosition == null){
                    // remove last item
                    commentsData.removeAt(commentsData.size -1)
                    adapterComments.notifyDataSetChanged()
                }
            }catch (e: Exception){}

            // start
            showCommentLoader()
            // Device description sent with the comment, e.g. "Brand • Model • SDK 34", joined with
            // bullet characters.
            val userMobile =
                Build.BRAND + " \u2022 " + Build.MODEL + " \u2022 " + "SDK " + Build.VERSION.SDK_INT

            val appId = FileUtil.createRequestBody(detailPageData?.appId.toString().trim())
            val userId = FileUtil.createRequestBody(sp.getStringData("userId").toString())


            val phoneModel = FileUtil.createRequestBody(userMobile)
            val comment =
                FileUtil.createRequestBody(binding.detailPage.commentUI.commentIt.text.toString().trim())
            val uripath = FileUtil.createRequestBody(uriPathChoosn.trim())
            // calenderId stays "0" unless a calendar item has been selected. The server therefore
            // always receives a position value.
            val position = FileUtil.createRequestBody(calenderId.toString().trim())

            var file: MultipartBody.Part?= null
            // The multipart file part is built only when a screenshot Uri exists. Otherwise a null
            // part is passed to sendComments.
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
        // The detail-page loader is shown only for detail-page comments. Calendar uploads use
        // showCalenderLoader instead.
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
       // Mirrors showCommentLoader, so the send button is restored only in the detail-page flow.
       if (designItemPosition == null){
       binding.detailPage.commentUI.apply {
            iphoneLoader.gone()
            sendComment.visible()
            // Cancel the animation when not needed
            iphoneLoader.cancelAnimation()
        }
       }
    }

    internal fun showCalenderLoader() {
        // Safe calls are used because dayWiseDesignItem is null until a day-wise item is bound.
        dayWiseDesignItem?.uploadBtn?.gone()
        dayWiseDesignItem?.iphoneLoaderScreenshot?.visible()
        dayWiseDesignItem?.iphoneLoaderScreenshot?.playAnimation()
    }

}
