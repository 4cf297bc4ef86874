/*
 * Applies and switches the app language. setLocale rewrites the resource configuration of a
 * context. changeLanguage stores the chosen entry of languageList in Sp, reports it through the
 * callback, restarts the activity's task and then applies the locale. detectLanguage maps an ML
 * Kit language identification result onto languageList entries. initialize must run before
 * detectLanguage, because the identifier is lateinit.
 */
package com.zalrotix.pro.utils.language

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import androidx.core.app.ActivityOptionsCompat
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.languageid.LanguageIdentifier
import com.zalrotix.pro.utils.base.firstTime
import com.zalrotix.pro.utils.base.languageList
import com.zalrotix.pro.utils.base.savedLanguage
import com.zalrotix.pro.utils.sharedpreference.Sp
import java.util.Locale

object LanguageHelper {
    private lateinit var languageIdentifier: LanguageIdentifier

    fun setLocale(context: Context, languageCode: String) {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)

        val config = context.resources.configuration
        config.setLocale(locale)
        // Layout direction is taken from English, so layouts stay left-to-right even for
        // right-to-left languages.
        config.setLayoutDirection(Locale.ENGLISH)

        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }

    fun changeLanguage(
        activity: Activity,
        sp: Sp,
        languageCode: String,
        callback: (LanguagePair) -> Unit,
    ) {
        val index = sp.getIntData("languageIndex", 0)
        // This counter only steps by one and wraps at the list size, so with 3 entries a stored 2
        // becomes 0. The language actually chosen comes from languageCode on the next line.
        val currentLanguageIndex = (index + 1) % languageList.size
        // A code that matches no entry falls back to the first list entry.
        val nextLanguage = languageList.find { it.language == languageCode } ?: languageList[0]

        // Save the language preferences
        sp.saveData("languageIndex", currentLanguageIndex)
        sp.saveData("language", nextLanguage.language)
        callback(nextLanguage)

        // Restart the activity without a transition animation
        val intent = Intent(activity, activity::class.java)
        val options = ActivityOptionsCompat.makeCustomAnimation(
            activity, 0, 0
        )
        firstTime = true
        activity.finishAffinity()
        activity.startActivity(intent, options.toBundle())

        // Set the locale for the app
        savedLanguage = sp.getStringData("language") ?: "en"
        // Reads back the value just saved; "en" is used only when Sp returns null.
        LanguageHelper.setLocale(activity, savedLanguage)
    }

    fun initialize() {
        languageIdentifier = LanguageIdentification.getClient()
    }

    /**
     * Throws UninitializedPropertyAccessException if initialize has not been called. Matches on
     * translateCode are tried before matches on language, and no match also gives "--".
     */
    fun detectLanguage(text: String, callback: (String) -> Unit) {
        languageIdentifier.identifyLanguage(text)
            .addOnSuccessListener { detectedLang ->
                // detectedLang is a language tag code like "en", "es", "fr", etc.
                // Match the detected language with your languageList
                val language = languageList.find { it.translateCode == detectedLang }
                    ?: languageList.find { it.language == detectedLang }

                // Call the callback with detected language or default to "--"
                callback(language?.language ?: "--")
            }
            .addOnFailureListener {
                // On failure, default to "--"
                callback("--")
            }
    }
}
