/*
 * Accepts only an exact Play Store details URL whose id uses letters, digits, underscores or dots.
 */
package com.zalrotix.pro.utils.urlValidator

import kotlin.text.Regex

object PlayStoreUrlValidator {

    private val playStoreUrlPattern = Regex("^https://play\\.google\\.com/store/apps/details\\?id=[a-zA-Z0-9_.]+$")

    fun isValidPlayStoreUrl(url: String): Boolean {
        return playStoreUrlPattern.matches(url)
    }
}
