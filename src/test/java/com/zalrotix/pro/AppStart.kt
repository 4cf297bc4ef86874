package com.zalrotix.pro

import android.graphics.Bitmap
import android.graphics.Canvas
import com.zalrotix.pro.testing.Backend
import com.zalrotix.pro.testing.HostRunner
import com.zalrotix.pro.testing.texts
import com.zalrotix.pro.testing.waitUntil
import com.zalrotix.pro.utils.base.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import java.io.File

/**
 * The start (README): the backend replacement on 127.0.0.1, then the real MyApplication (after the
 * manifest's providers, as on a device) and MainActivity under Robolectric; prints the first screen's texts and saves it as target/start-screen.png.
 * Run with `mvn -B -q test -Dtest=AppStart`.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class AppStart {

    @get:Rule
    val backend = Backend()

    @Test
    fun start() {
        // setup() drives create, start, resume and visible, so the first screen is laid out before
        // the wait.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the first screen has settled once its texts stay the same for three seconds
        var last = emptyList<String>()
        var since = System.currentTimeMillis()
        waitUntil("the first screen to settle", 30000) {
            val now = activity.texts()
            if (now != last) { last = now; since = System.currentTimeMillis() }
            // True once the texts have not changed for over 3000 ms. The 30000 ms limit bounds the
            // whole wait.
            System.currentTimeMillis() - since > 3000
        }
        println("first screen (backend ${backend.url}):")
        activity.texts().forEach { println("  $it") }
        val root = activity.window.decorView
        // The bitmap takes the decor view's laid-out size under the configured qualifiers.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        // Creates target/ when it does not exist yet.
        png.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${png.absolutePath}")
    }
}
