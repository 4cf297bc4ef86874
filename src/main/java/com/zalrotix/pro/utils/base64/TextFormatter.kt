package com.zalrotix.pro.utils.base64

import android.text.Html
import android.text.Spanned
import android.util.Base64

object TextFormatter {

    // Helper functions to decode Base64 text
    fun base64ToString(base64: String): String {

        return try {
            // Any decoding failure, such as invalid Base64, returns an empty string, so callers
            // cannot tell it apart from empty input.
            val decodedBytes = Base64.decode(base64, Base64.DEFAULT)
            String(decodedBytes, Charsets.UTF_8)
        } catch (e: Exception) {

            ""
        }

    }

    // Helper function to parse HTML-like text
    fun parseHtmlString(htmlString: String): Spanned {
        // Compact mode separates block elements with single newlines instead of blank lines.
        return Html.fromHtml(htmlString, Html.FROM_HTML_MODE_COMPACT)
    }
}
