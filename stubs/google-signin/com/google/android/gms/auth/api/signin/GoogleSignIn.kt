// A plain stand-in of Google Sign-In (com.google.android.gms:play-services-auth): Google's sign-in screen and
// Play services are not rebuilt here. The result the sign-in screen returns carries the account's Google ID
// token as the extra "idToken"; sign-out completes at once.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {
    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions) = GoogleSignInClient(options)

    /** The account in the sign-in screen's result; a missing result or one without an ID token fails with ApiException. */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val idToken = data?.getStringExtra("idToken")
        return if (idToken.isNullOrEmpty()) Tasks.forException(ApiException(Status(CommonStatusCodes.INTERNAL_ERROR)))
        else Tasks.forResult(GoogleSignInAccount(idToken))
    }
}

class GoogleSignInOptions private constructor(val serverClientId: String?, val scopes: Set<String>) {

    class Builder(options: GoogleSignInOptions) {
        private var serverClientId = options.serverClientId
        private val scopes = options.scopes.toMutableSet()
        fun requestIdToken(serverClientId: String) = apply { this.serverClientId = serverClientId }
        fun requestEmail() = apply { scopes += "email" }
        fun requestProfile() = apply { scopes += "profile" }
        fun build() = GoogleSignInOptions(serverClientId, scopes)
    }

    companion object {
        /**
         * Only openid here; the library's default also asks for the profile scope.
         */
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(null, setOf("openid"))
    }
}

class GoogleSignInClient internal constructor(private val options: GoogleSignInOptions) {

    /** Opens Google's sign-in screen (not here), saying what the app asks for. */
    val signInIntent: Intent
        get() = Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
            .putExtra("serverClientId", options.serverClientId).putExtra("scopes", options.scopes.toTypedArray())

    /** No account is kept on the device, so there is nothing to clear. */
    fun signOut(): Task<Void> = Tasks.forResult(null)
}

class GoogleSignInAccount internal constructor(val idToken: String?)
