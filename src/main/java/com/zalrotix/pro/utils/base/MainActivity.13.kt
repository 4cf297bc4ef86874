package com.zalrotix.pro.utils.base

import android.content.Intent
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.Purchase
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.ActivityMainBinding
import com.zalrotix.pro.databinding.InsufficientDialogBinding
import com.zalrotix.pro.utils.achievements.AnalyzeAchievement
import com.zalrotix.pro.utils.api.ApiIntegration
import com.zalrotix.pro.utils.api.LoginLogout
import com.zalrotix.pro.utils.bottomNav.BottomNav
import com.zalrotix.pro.utils.detailPage.DetailPageInterface
import com.zalrotix.pro.utils.dialog.DialogInterface
import com.zalrotix.pro.utils.info.TooltipHelper
import com.zalrotix.pro.utils.purchase.BillingResultListener
import com.zalrotix.pro.utils.snackBar.SnackBarUtil
import com.zalrotix.pro.utils.viewModel.ApiCallViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

@AndroidEntryPoint
class MainActivity : BillingBaseActivity(), BottomNav, DetailPageInterface, DialogInterface,
    LoginLogout, ApiIntegration, BillingResultListener, AnalyzeAchievement {
    lateinit var binding: ActivityMainBinding

    private var viewModel: ApiCallViewModel? = null
    private lateinit var launcher: ActivityResultLauncher<Intent>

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

    override fun signIn() {
        showGoogleLoader()
        signInWithGoogle()
    }

    override fun signOut() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

        val googleSignInClient = GoogleSignIn.getClient(this, gso)
        val auth = FirebaseAuth.getInstance()
        lifecycleScope.launch {
            auth.signOutUser  (
                context = this@MainActivity
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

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
