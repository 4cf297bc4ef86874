package com.zalrotix.pro.utils.api

import android.content.Context
import android.net.Uri
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object FileUtil {

    // Function to prepare a MultipartBody.Part from a file URI
    fun prepareFilePart(context: Context, partName: String, fileUri: Uri?): MultipartBody.Part? {
        // A null Uri or a failed copy both yield null, so the caller gets no part to send.
        val file = fileUri?.let { uri -> createTempFileFromUri(context, uri) }

        return file?.let {
            val requestFile = it.asRequestBody("image/*".toMediaTypeOrNull())
            MultipartBody.Part.createFormData(partName, it.name, requestFile)
        }
    }

    // Function to create a RequestBody for Boolean parameters
    fun createBooleanRequestBody(value: Boolean?): RequestBody {
        // A null value is sent as an empty text body, not omitted, so the field is still present.
        return value?.toString()?.toRequestBody("text/plain".toMediaTypeOrNull()) ?: "".toRequestBody("text/plain".toMediaTypeOrNull())
    }

    // Function to create a temporary file from a content Uri
    private fun createTempFileFromUri(context: Context, uri: Uri): File? {
        return try {
            // openInputStream may return null; the temp file is then returned empty rather than
            // null.
            val inputStream = context.contentResolver.openInputStream(uri)
            // Each call creates a new file in cacheDir, and nothing here deletes it.
            val tempFile = File.createTempFile("temp_file", ".jpg", context.cacheDir)

            inputStream?.use { stream ->
                tempFile.outputStream().use { output ->
                    stream.copyTo(output)
                }
            }
            tempFile
        } catch (e: Exception) {
            e.printStackTrace()
            // Any read or file error is reported as null instead of being thrown.
            null
        }
    }

    // Function to create a RequestBody from a string
    fun createRequestBody(content: String): RequestBody {
        return content.toRequestBody("text/plain".toMediaTypeOrNull())
    }
}
