/*
 * Runs the translate_text function of the Python module script through Chaquopy on the IO
 * dispatcher and returns its result as a string.
 */
package com.zalrotix.pro.utils.language

import com.chaquo.python.Python
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object Translator {
    suspend fun translate(py: Python, text: String, targetLang: String): String {
        return withContext(Dispatchers.IO) { // Run the translation logic on a background thread
            val script = py.getModule("script")
            val translateFunction = script["translate_text"]
            // A missing function gives "Translation failed"; exceptions from the call propagate.
            translateFunction?.call(text, targetLang)?.toString() ?: "Translation failed"
        }
    }
}
