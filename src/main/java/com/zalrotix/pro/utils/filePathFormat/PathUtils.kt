/*
 * Returns the text after the last slash in a path, or the whole path if it has none.
 */
package com.zalrotix.pro.utils.filePathFormat

object PathUtils {

    fun getLastPathSegment(path: String): String {
        return path.split("/").lastOrNull() ?: path
    }
}
