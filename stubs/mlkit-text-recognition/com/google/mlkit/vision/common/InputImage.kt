// A working replacement of ML Kit's InputImage (com.google.mlkit.vision.common), decoding the picture with javax.imageio for tess4j.
package com.google.mlkit.vision.common

import android.content.Context
import android.net.Uri
import java.awt.image.BufferedImage
import java.io.IOException
import javax.imageio.ImageIO

class InputImage private constructor(internal val bufferedImage: BufferedImage) {

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun fromFilePath(context: Context, imageUri: Uri): InputImage {
            val stream = context.contentResolver.openInputStream(imageUri) ?: throw IOException("Cannot open $imageUri")
            return InputImage(stream.use { ImageIO.read(it) } ?: throw IOException("Unsupported image: $imageUri"))
        }
    }
}
