/*
 * Translates the item's instructions through the given Python instance into the user's stored
 * language. It then shows the result in the detail page and swaps the translation button for the
 * show-original one.
 */
package com.zalrotix.pro.utils.base

import android.view.View
import com.chaquo.python.Python
import com.zalrotix.pro.R
import com.zalrotix.pro.utils.api.model.RecentlyCreatedApiModelItem
import com.zalrotix.pro.utils.language.Translator
import kotlinx.coroutines.CoroutineScope

class TranslateInstructionsCoroutine(
    private val activity: MainActivity,
    private val py: Python,
    private val item: RecentlyCreatedApiModelItem
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(activity) {
            binding.detailPage.seeTranslation.text = getString(R.string.translating)
            // Any exception from the lookup or translation is swallowed, leaving the translating
            // label and the original text as they were.
            try {
                val language = languageList.find { it.language == sp.getStringData("language")}
                // If no list entry matches the stored language, or the match has a null code, the
                // text is translated to "en".
                val googleCode = language?.translateCode ?: "en"
                val translatedText =
                    Translator.translate(py, item.instructions, googleCode)
                binding.detailPage.instroctionsText.text = translatedText
                binding.detailPage.seeTranslation.text = getString(R.string.see_translation)
                binding.detailPage.showOriginal.visibility = View.VISIBLE
                binding.detailPage.seeTranslation.visibility = View.GONE
            } catch (_: Exception) {
            }
        }
    }
}
