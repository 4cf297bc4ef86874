package com.zalrotix.pro.utils.comments

import android.content.Context
import android.net.Uri
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

/**
 * Reads the text of a picked screenshot. The callback always runs, with "" when the image can't be
 * read, so callers can hide their loader either way.
 */
object TextReader {

    fun extractTextFromImageUri(context: Context, uri: Uri, callback: (String) -> Unit) {
        val image = try {
            // fromFilePath throws on an unreadable URI; the callback still gets "" and recognition
            // never starts.
            InputImage.fromFilePath(context, uri)
        } catch (e: Exception) {
            callback("")
            return
        }
        // Uses the Latin-script recognizer; the result arrives later, and exactly one of the two
        // listeners calls back.
        TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS).process(image)
            .addOnSuccessListener { callback(it.text) }
            .addOnFailureListener { callback("") }
    }
}
