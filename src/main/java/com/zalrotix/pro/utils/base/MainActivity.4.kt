package com.zalrotix.pro.utils.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.ActivityMainBinding
import com.zalrotix.pro.utils.achievements.AchievementManager
import com.zalrotix.pro.utils.achievements.AnalyzeAchievement
import com.zalrotix.pro.utils.api.ApiIntegration
import com.zalrotix.pro.utils.api.LoginLogout
import com.zalrotix.pro.utils.bottomNav.BottomNav
import com.zalrotix.pro.utils.detailPage.DetailPageInterface
import com.zalrotix.pro.utils.dialog.DialogInterface
import com.zalrotix.pro.utils.hideKeyboard.KeyboardUtil
import com.zalrotix.pro.utils.info.TooltipHelper
import com.zalrotix.pro.utils.purchase.BillingResultListener
import com.zalrotix.pro.utils.snackBar.SnackBarUtil
import com.zalrotix.pro.utils.viewModel.ApiCallViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : BaseActivity(), BottomNav, DetailPageInterface, DialogInterface,
    LoginLogout, ApiIntegration, BillingResultListener, AnalyzeAchievement {

    lateinit var binding: ActivityMainBinding
    var viewModel : ApiCallViewModel ?= null

    /**
     * A change is kept whole if it contains at least one letter or digit, otherwise it is dropped;
     * mixed text such as "ab!" passes unchanged, because the filter never removes single
     * characters.
     */
    private val filterOnlyTextAndNum = InputFilter { source, _, _, _, _, _ ->
        if (source.any { it.isLetterOrDigit() }) source else ""
    }

    /**
     * Same whole-chunk rule: a change is kept if any character is a letter or a space, so "a1"
     * passes but "12" is rejected.
     */
    private val filterName = InputFilter { source, _, _, _, _, _ ->
        if (source.any { it.isLetter() || it == ' ' }) source else ""
    }

    override fun analyzeAchievements() {
        val userId = sp.getStringData("userId")
        if (userId != null) {
            fetchAchievements {
                AchievementManager.separateIt()
            }
        }
    }

    private fun fetchAchievements(onAllCompleted: () -> Unit) {
        // Counts finished requests across all four callbacks; an AtomicInteger keeps the count
        // correct even if callbacks run on different threads.
        val completedCount = AtomicInteger(0)
        // Must equal the number of fetchAchievements requests below; adding or removing a request
        // without updating this means onAllCompleted never fires or fires early.
        val totalCalls = 4

        // The shared list is cleared before the four requests start, so it holds only results from
        // this round; each callback appends to it, so after all four report back it holds the
        // union, in whatever order the responses arrived.
        AchievementManager.achievements.clear()

        // The user id was checked for null in analyzeAchievements; the non-null assertion relies
        // on that check and on it not being cleared in between.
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
        // Only the call that brings the count exactly to totalCalls runs the callback, so it fires
        // once per round. If viewModel is null, no request is made and the callback never runs.
        if (completedCount.incrementAndGet() == totalCalls) {
            onAllCompleted()
        }
    }

    private fun setUpLoginBottomSheet() {
        // Closes the sheet and resets it to the login view with all loaders hidden, so reopening
        // never shows a stale sign-up form or a spinning loader.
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
            // Assigning filters replaces any filters already set on these fields, including a
            // length limit from the layout.
            signUpUsername.filters = arrayOf(filterOnlyTextAndNum)
            loginUserName.filters = arrayOf(filterOnlyTextAndNum)
            signUpName.filters = arrayOf(filterName)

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

            contactUs.setOnClickListener {
                hapticFeedbackUtils.triggerTapVibration()
                val email = "contact@support.example"
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = android.net.Uri.parse("mailto:$email")
                }
                // Without an app that handles mailto, startActivity throws; the snackbar is shown
                // instead of crashing.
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
                // skipLoginBlock suspends, so it runs in lifecycleScope and is cancelled if the
                // activity is destroyed.
                lifecycleScope.launch {
                    skipLoginBlock(this@MainActivity)
                }
            }

            this.signIn.setOnClickListener {
                hapticFeedbackUtils.triggerTapVibration()
                signIn()
            }

            this.loginBtn.setOnClickListener {
                KeyboardUtil.hideKeyboard(this@MainActivity, binding.root)
                hapticFeedbackUtils.triggerTapVibration()
                // The username is checked before the password, so only one tooltip shows, on the
                // first empty field.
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

                // Checks run in order and stop at the first failure. The length limits mean a name
                // needs at least 4 characters and the username and password at least 6; for
                // example, "abcde" as a username is rejected.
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
                        // Availability is checked again on submit instead of trusting the
                        // indicator, which may be out of date. If viewModel is null, nothing
                        // happens and no tooltip is shown.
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

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Runs a lookup on every keystroke; responses may arrive out of order, so the
                    // icon reflects whichever result comes back last, not necessarily the current
                    // text.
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
     * Restores the idle state: the close button is shown again, the loader is stopped, and the
     * login button is re-enabled with its label, since the button text is replaced while loading.
     */
    private fun hideLoginLoader() {
        binding.loginUi.close.visibility = View.VISIBLE
        binding.loginUi.loginLoader.cancelAnimation()
        binding.loginUi.loginLoader.visibility = View.GONE
        binding.loginUi.loginBtn.isEnabled = true
        binding.loginUi.loginBtn.text = getString(R.string.login)
    }

}
