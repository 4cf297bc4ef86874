// A working replacement of ML Kit language identification, handing on to com.optimaize.languagedetector (offline n-gram profiles).
package com.google.mlkit.nl.languageid

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.optimaize.langdetect.LanguageDetectorBuilder
import com.optimaize.langdetect.ngram.NgramExtractors
import com.optimaize.langdetect.profiles.LanguageProfileReader
import java.util.concurrent.Executors

object LanguageIdentification {
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "language-id").apply { isDaemon = true } }

    // Loaded on first use, on the worker thread.
    private val detector by lazy {
        LanguageDetectorBuilder.create(NgramExtractors.standard())
            .withProfiles(LanguageProfileReader().readAllBuiltIn())
            .build()
    }

    @JvmStatic
    fun getClient(): LanguageIdentifier = object : LanguageIdentifier {
        // Like ML Kit: the most likely language if its confidence is at least 0.5, else "und".
        override fun identifyLanguage(text: String): Task<String> {
            val source = TaskCompletionSource<String>()
            executor.execute {
                runCatching {
                    detector.getProbabilities(text).firstOrNull { it.probability >= 0.5 }?.locale?.language
                        ?: LanguageIdentifier.UNDETERMINED_LANGUAGE_TAG
                }.fold(source::setResult) { source.setException(it as? Exception ?: RuntimeException(it)) }
            }
            return source.task
        }
    }
}

interface LanguageIdentifier {
    fun identifyLanguage(text: String): Task<String>

    companion object {
        const val UNDETERMINED_LANGUAGE_TAG = "und"
    }
}
