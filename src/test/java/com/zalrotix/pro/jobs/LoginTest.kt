package com.zalrotix.pro.jobs

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalrotix.pro.testing.AppTest
import com.zalrotix.pro.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {

    /** G2: a user with an account logs in through the login sheet. */
    @Test
    fun logInWithUsernameAndPassword() {
        backend.signUp("tester01", "secret12")
        launch()
        activity.showLoginSheet()
        val sheet = BottomSheetBehavior.from(activity.binding.loginUi.loginSheet)
        activity.binding.loginUi.apply {
            loginUserName.setText("tester01")
            loginPassword.setText("secret12")
            click(loginBtn)
        }
        waitUntil("login") { prefs.getString("userId", null) == "tester01" }
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.state)
    }
}
