package com.zalrotix.pro.utils.resizeImage

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

object ImageResizer {

    /**
     * Scales the picture so its longer side is at most maxSize px and stores it as a JPEG in the
     * cache folder; null when the uri cannot be decoded.
     */
    fun resizeImage(context: Context, uri: Uri, maxSize: Int): Uri? {
        val bitmap = context.contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it)
        } ?: return null
        // Never enlarges. maxSize 1024 on a 4000x3000 picture gives 0.256, so 1024x768; an 800x600
        // one stays as it is.
        val scale = minOf(1f, maxSize.toFloat() / maxOf(bitmap.width, bitmap.height))
        val resized = Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width * scale).toInt().coerceAtLeast(1),
            (bitmap.height * scale).toInt().coerceAtLeast(1),
            true
        )
        // Each call writes a new file, named by the current time.
        val file = File(context.cacheDir, "resized_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { resized.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }
}
