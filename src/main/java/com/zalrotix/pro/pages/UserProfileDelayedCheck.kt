package com.zalrotix.pro.pages

import kotlinx.coroutines.delay

suspend fun checkAddedAfterDelay(profile: UserProfile) {
    // Waits 400 ms; the isAdded result is discarded.
    delay(400)
    profile.isAdded
}
