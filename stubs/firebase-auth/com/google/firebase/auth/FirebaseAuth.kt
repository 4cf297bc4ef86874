// A plain stand-in of Firebase Auth (no version is served): a sign-in service is not rebuilt here.
package com.google.firebase.auth

import android.net.Uri
import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject

class FirebaseAuth private constructor() {

    /**
     * Held in memory only; Firebase Auth keeps the signed-in user across app restarts.
     */
    var currentUser: FirebaseUser? = null
        private set

    /** Signs in with the claims of the credential's Google ID token (unverified); a token that is no JWT fails. */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> = try {
        val claims = JSONObject(String(Base64.decode(credential.idToken!!.split(".")[1], Base64.URL_SAFE)))
        val user = FirebaseUser(claims.getString("sub"), claims.optString("name", null), claims.optString("picture", null)?.let(Uri::parse))
        currentUser = user
        Tasks.forResult(AuthResult(user, AdditionalUserInfo(claims.keys().asSequence().associateWith { claims.get(it) })))
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

open class AuthCredential internal constructor(val idToken: String?, val accessToken: String?)

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = AuthCredential(idToken, accessToken)
}

class AuthResult(val user: FirebaseUser?, val additionalUserInfo: AdditionalUserInfo?)

class AdditionalUserInfo(val profile: Map<String, Any?>?)

class FirebaseUser(val uid: String, val displayName: String?, val photoUrl: Uri?)
