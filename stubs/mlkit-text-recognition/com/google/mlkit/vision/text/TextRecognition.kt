// A working replacement of ML Kit text recognition (com.google.mlkit.vision.text), handing on to tess4j over the system's libtesseract.
package com.google.mlkit.vision.text

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.mlkit.vision.common.InputImage
import net.sourceforge.tess4j.Tesseract
import net.sourceforge.tess4j.util.LoadLibs
import java.io.File
import java.util.concurrent.Executors

interface TextRecognizerOptionsInterface

object TextRecognition {
    /**
     * The options are ignored: English data always, where ML Kit's Latin recognizer reads all
     * Latin-script languages.
     */
    @JvmStatic
    fun getClient(options: TextRecognizerOptionsInterface): TextRecognizer = TextRecognizer()
}

class TextRecognizer internal constructor() {

    /** Reads the image's text on a worker thread; listeners run on the main thread as with ML Kit. */
    fun process(image: InputImage): Task<Text> {
        val source = TaskCompletionSource<Text>()
        executor.execute {
            runCatching {
                val tesseract = Tesseract().apply {
                    setDatapath(tessdata)
                    setLanguage("eng")
                }
                Text(tesseract.doOCR(image.bufferedImage).trim())
            }.fold(source::setResult) { source.setException(it as? Exception ?: RuntimeException(it)) }
        }
        return source.task
    }

    private companion object {
        val executor = Executors.newSingleThreadExecutor { Thread(it, "text-recognition").apply { isDaemon = true } }

        // libtesseract crashes the JVM without a valid data path: Debian's tessdata, else the English data tess4j bundles.
        val tessdata: String by lazy {
            File("/usr/share/tesseract-ocr").listFiles().orEmpty().map { File(it, "tessdata") }
                .firstOrNull { File(it, "eng.traineddata").isFile }?.path
                ?: LoadLibs.extractTessResources("tessdata").path
        }
    }
}

class Text internal constructor(val text: String)
