/*
 * Builds a letter-image URL for a name from its first or second character after lowercasing. That
 * character must be an ASCII letter or digit. If neither qualifies, or the name is empty, it falls
 * back to the 0 image.
 */
package com.zalrotix.pro.utils.userProfile

object FetchUserProfile {

    private val validCharacters = ('a'..'z').toList() + ('0'..'9').toList()
    private const val BASE_URL = "https://www.app-host.example/playstore/api/profile_letters/"

    fun getProfileImageUrl(name: String): String {
        if (name.isEmpty()) {
            return "${BASE_URL}0.jpg"
        }

        val firstChar = name[0].lowercaseChar()
        if (firstChar in validCharacters) {
            return "${BASE_URL}${firstChar}.jpg"
        }

        // Fall back to the second character, then to the default image
        if (name.length > 1) {
            // For example, "_Ann" fails on '_' and then yields a.jpg from 'A'.
            val secondChar = name[1].lowercaseChar()
            if (secondChar in validCharacters) {
                return "${BASE_URL}${secondChar}.jpg"
            }
        }

        return "${BASE_URL}0.jpg"
    }
}
