package com.zalrotix.pro.utils.base

import android.text.InputFilter
import android.view.View
import android.widget.RelativeLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.messaging.FirebaseMessaging
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.ActivityMainBinding
import com.zalrotix.pro.utils.achievements.AnalyzeAchievement
import com.zalrotix.pro.utils.api.ApiIntegration
import com.zalrotix.pro.utils.api.LoginLogout
import com.zalrotix.pro.utils.bottomNav.BottomNav
import com.zalrotix.pro.utils.detailPage.DetailPageInterface
import com.zalrotix.pro.utils.dialog.DialogInterface
import com.zalrotix.pro.utils.hideKeyboard.KeyboardUtil
import com.zalrotix.pro.utils.info.TooltipHelper
import com.zalrotix.pro.utils.internetCheck.NetworkUtils
import com.zalrotix.pro.utils.purchase.BillingResultListener
import com.zalrotix.pro.utils.snackBar.SnackBarUtil
import com.zalrotix.pro.utils.userProfile.FetchUserProfile
import com.zalrotix.pro.utils.viewModel.ApiCallViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

// This piece shows the login and sign-up sheet handling of the activity: the loader states,
// the credential calls, credit fetching and the upload of the push token.
// Members declared in other parts that this piece uses:
//   val sp: Sp
//   fun analyzeAchievements()
//   private fun hideLoginLoader()
//   fun signOut()
@AndroidEntryPoint
class MainActivity : BaseActivity(), BottomNav, DetailPageInterface, DialogInterface,LoginLogout,
    ApiIntegration, BillingResultListener, AnalyzeAchievement {


    lateinit var binding: ActivityMainBinding
    private var loginBottomSheet: BottomSheetBehavior<RelativeLayout>? = null
    private var viewModel:ApiCallViewModel?=null
    // Input filter for the sign-up name field
    private val filterName: InputFilter = InputFilter { source, _, _, dest, dstart, _ ->
        if (source.isNullOrEmpty()) return@InputFilter null

        // Rebuilds the field text as it would read after this edit by splicing the source in at
        // dstart. The checks below judge the whole result, not just the typed characters.
        val newText =
            dest.subSequence(0, dstart).toString() + source + dest.subSequence(dstart, dest.length)
                .toString()
        // Returning an empty string rejects the edit. Returning null accepts the source unchanged.
        // Here any text that would start with a space is refused.
        if (newText.startsWith(" ")) return@InputFilter ""
        if (newText.length == 1) {
            if (newText.contains(" ")) "" else newText
        } else {
            // Rejects an edit whose result would contain two spaces in a row.
            if (newText.contains("  ") || newText.contains(" `") || newText.contains(" ")) ""
            else if (newText.substring(newText.length - 2)
                    .equals("``") || newText.substring(newText.length - 2).equals("``")
            ) ""
            else if (newText.substring(newText.length - 2).equals("``") ||
                newText.substring(newText.length - 2).equals("``")
            ) ""
            else null
        }
    }



    /**
     * Hides the close button and disables the login button while the request runs. This prevents a
     * second submit or a dismissal mid-request, and hideLoginLoader undoes it.
     */
    private fun showLoginLoader() {
        binding.loginUi.close.visibility=View.GONE
        binding.loginUi.loginLoader.playAnimation()
        binding.loginUi.loginLoader.visibility=View.VISIBLE
        binding.loginUi.loginBtn.isEnabled=false
        binding.loginUi.loginBtn.text=""
    }

    /**
     * Mirrors showLoginLoader for the sign-up button. Every call must be paired with
     * hideSignUpLoader on both the success and failure paths.
     */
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

    private fun hitLoginApi(username:String,password:String){
        showLoginLoader()
        val jsonObject = JSONObject()
        jsonObject.put("username", username)
        jsonObject.put("password", password)
        val mediaType = "application/json".toMediaTypeOrNull()
        val requestBody = jsonObject.toString().toRequestBody(mediaType)
                this.viewModel?.userLoginWithPass(requestBody) {
            // The server reply is treated as a success only when its message equals "ok", ignoring
            // case. A null reply, or any other message, shows the invalid-credentials tooltip
            // instead.
            if (it!=null&&it.message.lowercase(Locale.ROOT)=="ok") {
                setUserCredits(it.data.credits)
                sp.saveData("email", "")
                sp.saveData("userName",it.data.name)
                sp.saveData("profileUrl",it.data.profile_picture_url)
                // The Google id field from the login reply is stored as userId. Sign-up stores its
                // username under the same key, so both paths leave the same key set.
                sp.saveData("userId",it.data.google_id)
                viewModel?.setProfilePic(it.data.profile_picture_url)
                closeLoginSheet()
                analyzeAchievements()
                hideLoginLoader()
            }else{
                TooltipHelper.showTooltip(binding.loginUi.loginUserName, getString(R.string.invalid_username_or_password))
                hideLoginLoader()
            }
        }
    }

    private fun hitSignUpApi(username:String,password:String,name:String){
        showSignUpLoader()
        val jsonObject = JSONObject()
        jsonObject.put("name", name)
        jsonObject.put("email", "")
        jsonObject.put("googleId", username)
        // The profile picture URL is derived from the trimmed display name. The same derivation is
        // repeated below, so the stored and displayed URLs match the one sent to the server.
        jsonObject.put("profilePictureUrl",FetchUserProfile.getProfileImageUrl(name.trim()))
        jsonObject.put("password", password)
        val mediaType = "application/json".toMediaTypeOrNull()
        val requestBody = jsonObject.toString().toRequestBody(mediaType)
                this.viewModel?.userLogin(requestBody) {
                    if (it) {
                        // This credits fetch reads userId before line 154 overwrites it. It
                        // therefore uses whatever id was stored before this sign-up, and is
                        // skipped if none was stored.
                        sp.getStringData("userId")?.let { it1 -> viewModel?.getUserCredits(it1) }
                        sp.saveData("email", "")
                        sp.saveData("userName",name)
                        sp.saveData("profileUrl",FetchUserProfile.getProfileImageUrl(name.trim()))
                        sp.saveData("userId",username)
                        viewModel?.setProfilePic(FetchUserProfile.getProfileImageUrl(name.trim()))
                        hideSignUpLoader()
                        closeLoginSheet()
                        analyzeAchievements()
                    }else{
                        TooltipHelper.showTooltip(binding.loginUi.signIn, getString(R.string.something_went_wrong))
                        // A failed sign-up also calls signOut, so no half-set session is kept
                        // after the error.
                        signOut()
                        hideSignUpLoader()
                    }
                }
            }

    override fun googleFormPremium(requestBody: FormBody) {
        viewModel?.premiumAppForm(requestBody)
    }


    override fun showLoginSheet() {
        binding.loginUi.apply {
            signUpLayout.visibility=View.GONE
            loginLayout.visibility=View.VISIBLE
        }
        // The sheet cannot be dragged away while it is open. It can then only be dismissed through
        // closeLoginSheet.
        loginBottomSheet?.isDraggable=false
        loginBottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Clears every credential field and stops all three loader animations before hiding the sheet,
     * so the next open starts empty.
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
        // A peek height of zero, together with isHideable, lets STATE_HIDDEN take the sheet fully
        // off screen.
        loginBottomSheet?.peekHeight = 0
        binding.loginUi.loginLoader.cancelAnimation()
        binding.loginUi.signUpLoader.cancelAnimation()
        binding.loginUi.googleSignInLoader.cancelAnimation()
        loginBottomSheet?.state=BottomSheetBehavior.STATE_HIDDEN
        KeyboardUtil.hideKeyboard(this, binding.root)

    }

    override fun isLoginShowing(): Boolean {
        // Only the expanded state counts as showing. A sheet that is mid-drag or collapsed reports
        // false.
        return loginBottomSheet?.state == BottomSheetBehavior.STATE_EXPANDED
    }

    override fun fetchCredits() {
        // Credits are requested only with a network connection and a stored userId. Without a
        // userId, nothing happens.
        if (NetworkUtils.isNetworkConnected(this)) {
            sp.getStringData("userId")?.let { viewModel?.getUserCredits(it) }
        } else {
            // Any exception thrown while showing the snackbar is swallowed, so the offline notice
            // is best-effort.
            try{
            SnackBarUtil.showSnackBar(binding.root, getString(R.string.internet_is_required))}catch (_:Exception){}}
    }

    fun getFilterName() = filterName

    private fun getFirebaseToken(){
        // The token is sent together with the currently stored userId. A failed token task sends
        // nothing.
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

}
