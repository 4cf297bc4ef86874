package com.zalrotix.pro.utils.language

/**
 * Links a language value to an Int icon and a translation code.
 */
data class LanguagePair(
    val language: String,
    val icon: Int,
    val translateCode: String
)
