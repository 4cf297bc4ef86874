package com.zalrotix.pro.jobs

import android.app.Activity
import android.content.Intent
import android.view.WindowManagerGlobal
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalrotix.pro.R
import com.zalrotix.pro.testing.AppTest
import com.zalrotix.pro.testing.idleFor
import com.zalrotix.pro.testing.waitUntil
import com.zalrotix.pro.utils.base.userCredits
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.Base64

/**
 * Login sheet tests: password login, sign-up with its field rules, Google sign-in, and leaving the
 * sheet as a guest.
 */
class LoginTest : AppTest() {

    private val sheet get() = BottomSheetBehavior.from(activity.binding.loginUi.loginSheet)
    private val ui get() = activity.binding.loginUi

    /** The text of the tooltip on screen (a popup window of its own). */
    private fun tooltip(): String? = WindowManagerGlobal.getInstance().let { wm -> wm.viewRootNames.map { wm.getRootView(it) } }
        .mapNotNull { it.findViewById<TextView>(R.id.tvMessage) }.lastOrNull()?.text?.toString()

    private fun text(id: Int) = context.getString(id)

    /** Starts the app and lets the Dashboard's hint tooltips (2 s and 7 s on) pass, so the tooltips read are the sheet's. */
    private fun launchQuiet() {
        launch()
        // 7.5 s leaves half a second past the 7 s hint, so that hint has already been shown before
        // any sheet tooltip is read.
        idleFor(7500)
    }

    /** G2: a user with an account logs in through the login sheet. */
    @Test
    fun logInWithUsernameAndPassword() {
        backend.signUp("tester01", "secret12")
        launch()
        // Opens the sheet directly rather than through the profile icon, so no navigation happens
        // first.
        activity.showLoginSheet()
        ui.apply {
            loginUserName.setText("tester01")
            loginPassword.setText("secret12")
            click(loginBtn)
        }
        waitUntil("login") { prefs.getString("userId", null) == "tester01" }
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.state)
    }

    /** G2 rule: our_login answers 401 to a wrong password; the sheet stays and says so. */
    @Test
    fun wrongPasswordIsRefused() {
        backend.signUp("tester01", "secret12")
        launchQuiet()
        activity.showLoginSheet()
        ui.apply {
            loginUserName.setText("tester01")
            loginPassword.setText("wrong123")
            click(loginBtn)
        }
        waitUntil("the refusal") { tooltip() == text(R.string.invalid_username_or_password) }
        // A refused login must store no userId.
        assertNull(prefs.getString("userId", null))
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.state)
    }

    /** G1: a new user signs up with a name, a free username and a password. */
    @Test
    fun signUpWithUsernameAndPassword() {
        launch()
        click(activity.binding.bottomNavigation.profilePic)
        ui.apply {
            click(signUpLink)
            signUpName.setText("Tess Ter")
            signUpUsername.setText("tester02")
            signUpPassword.setText("secret12")
            click(signUpBtn)
        }
        waitUntil("sign-up") { prefs.getString("userId", null) == "tester02" }
        waitUntil("the sheet to close") { sheet.state == BottomSheetBehavior.STATE_HIDDEN }
        waitUntil("the new account's starting credits") { userCredits == 50 }
        val (code, body) = backend.call("zooblie/playstore/api/index.php?status=our_login",
            JSONObject().put("username", "tester02").put("password", "secret12"))
        assertEquals(200, code)
        assertEquals("Tess Ter", JSONObject(body).getJSONObject("data").getString("name"))
    }

    /** G1 rules: name > 3, username and password > 5 characters, and a username nobody has. */
    @Test
    fun signUpRefusesShortFieldsAndATakenUsername() {
        backend.signUp("taken01")
        launchQuiet()
        activity.showLoginSheet()
        click(ui.signUpLink)
        // The tooltip is read right after the click: the length and empty-field checks answer
        // without a server round trip, while the taken-username check needs a wait.
        fun submit(name: String, username: String, password: String): String? {
            ui.signUpName.setText(name)
            ui.signUpUsername.setText(username)
            ui.signUpPassword.setText(password)
            click(ui.signUpBtn)
            return tooltip()
        }
        assertEquals(text(R.string.enter_name), submit("", "newuser1", "secret12"))
        // "Ann" has 3 characters and fails the "more than 3" rule; "Anna" has 4 and passes.
        assertEquals(text(R.string.name_should_be_little_bigger), submit("Ann", "newuser1", "secret12"))
        assertEquals(text(R.string.enter_username), submit("Anna", "", "secret12"))
        // "abcde" is exactly 5 characters, so it is not more than 5.
        assertEquals(text(R.string.username_need_to_be_more_than_5_characters), submit("Anna", "abcde", "secret12"))
        assertEquals(text(R.string.enter_password), submit("Anna", "newuser1", ""))
        // "12345" is 5 characters and fails the password rule the same way.
        assertEquals(text(R.string.make_a_strong_one), submit("Anna", "newuser1", "12345"))
        submit("Anna", "taken01", "secret12")
        waitUntil("the taken username") { tooltip() == text(R.string.username_already_exists) }
        // 404 shows that none of the refused submits created the account.
        assertEquals(404, backend.call("zooblie/playstore/api/index.php?status=me&userId=newuser1").first)
        assertNull(prefs.getString("userId", null))
    }

    /** G3: "Continue with Google"; the account comes back through the sign-in activity's result. */
    @Test
    fun continueWithGoogle() {
        launch()
        activity.showLoginSheet()
        click(ui.signIn)
        val request = shadowOf(activity).nextStartedActivityForResult
        val claims = JSONObject().put("sub", "g-uid-1").put("name", "Gia Google").put("email", "gia@example.com")
        // Three dot-separated parts; only the middle one carries data: the claims as unpadded
        // base64url JSON.
        val idToken = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toString().toByteArray()) + ".sig"
        // the account as Google's sign-in screen hands it back (the sign-in stand-in's "idToken" extra)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("idToken", idToken))
        waitUntil("the Google login") { sheet.state == BottomSheetBehavior.STATE_HIDDEN }
        // The userId stored is the token's "sub" claim.
        assertEquals("g-uid-1", prefs.getString("userId", null))
        val (code, body) = backend.call("zooblie/playstore/api/index.php?status=me&userId=g-uid-1")
        assertEquals(200, code)
        // The server's userName comes from the token's "name" claim.
        assertEquals("Gia Google", JSONObject(body).getString("userName"))
    }

    /** G4 and the login rule: Profile opens the login sheet for a guest (Add: UploadTest.choosePlan); skip and close hide it. */
    @Test
    fun guestProfileAsksForLoginAndTheSheetCanBeLeft() {
        launch()
        val start = activity.navController.currentDestination?.id
        click(activity.binding.bottomNavigation.profilePic)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.state)
        click(ui.skip)
        waitUntil("skip") { sheet.state == BottomSheetBehavior.STATE_HIDDEN }
        click(activity.binding.bottomNavigation.profilePic)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.state)
        click(ui.contactUs)
        // Contact us starts a mailto intent rather than navigating inside the app.
        assertEquals("mailto:contact@support.example", shadowOf(activity).nextStartedActivity.dataString)
        click(ui.close)
        waitUntil("close") { sheet.state == BottomSheetBehavior.STATE_HIDDEN }
        // Leaving the sheet must not change the destination the app was on.
        assertEquals(start, activity.navController.currentDestination?.id)
        assertNull(prefs.getString("userId", null))
    }
}
