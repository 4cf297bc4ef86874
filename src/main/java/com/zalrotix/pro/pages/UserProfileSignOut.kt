/*
 * Waits 500 ms, then signs out unless loginLogout is null.
 */
package com.zalrotix.pro.pages

suspend fun signOutAfterDelay(profile: UserProfile) {
    kotlinx.coroutines.delay(500)
    profile.loginLogout?.signOut()
}
