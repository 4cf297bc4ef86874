/*
 * Signs the user out of Google sign-in and Firebase, then wipes the saved profile and returns to
 * the home page. The Google sign-out is awaited first on the IO dispatcher, and if it throws, the
 * call returns with nothing else changed. The later steps run on the main thread because they
 * touch views and navigation.
 */
package com.zalrotix.pro.utils.base

import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.firebase.auth.FirebaseAuth
import com.zalrotix.pro.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

internal class MainActivitySignOutClosure(
    private val firebaseAuth: FirebaseAuth,
    private val googleSignInClient: GoogleSignInClient,
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            withContext(Dispatchers.IO) {
                googleSignInClient.signOut().await()
            }
        } catch (ex: Exception) {
            return
        }

        try {
            firebaseAuth.signOut()
            withContext(Dispatchers.Main) {
                // Profile fields are blanked to empty strings and the community flags set to
                // false, not removed.
                activity.sp.saveData("email", "")
                activity.sp.saveData("userName", "")
                activity.sp.saveData("profileUrl", "")
                activity.sp.saveData("userId", "")
                activity.sp.saveData("communityJoined",false)
                activity.sp.saveData("openCommunity",false)
                preLaunchAppData = null
                userCredits = 0
                activity.binding.bottomNavigation.profilePic.setImageResource(R.drawable.profile_menu)
                activity.selectedItem("home")

                // Popping up to and including the start destination empties the back stack, so
                // home becomes the only entry.
                activity.navController.popBackStack(activity.navController.graph.startDestinationId, true)
                activity.navController.navigate(R.id.homePage, null)
            }
        } catch (ex: Exception) {
            return
        }
    }
}
