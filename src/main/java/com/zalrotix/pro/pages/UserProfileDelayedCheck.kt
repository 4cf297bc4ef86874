package com.zalrotix.pro.pages

import com.zalrotix.pro.utils.base.languageList
import com.zalrotix.pro.utils.language.LanguageHelper
import kotlinx.coroutines.delay

suspend fun checkAddedAfterDelay(profile: UserProfile) {
    // Waits 400 ms; the isAdded result is discarded.
    delay(400)
    profile.isAdded
}

/**
 * The profile's language button steps to the next language of languageList, in step with the
 * "languageIndex" that LanguageHelper.changeLanguage advances; it waits 400 ms like Dashboard's
 * picker and skips the change once the page is gone.
 */
suspend fun applyLanguageChange(profile: UserProfile) {
    delay(400)
    if (profile.isAdded) {
        val next = languageList[(profile.sp.getIntData("languageIndex", 0) + 1) % languageList.size]
        LanguageHelper.changeLanguage(profile.requireActivity(), profile.sp, next.language) {
            profile._binding?.language?.setImageResource(it.icon)
        }
    }
}
