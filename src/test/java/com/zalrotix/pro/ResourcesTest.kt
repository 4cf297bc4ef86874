/*
 * Checks the app's resources against the generated code under a plain Application and a bare
 * AppCompatActivity, so the app's own startup and injection do not run. One test matches each
 * field of the committed R classes to the id the resources report for that name. The other
 * inflates every view binding class found on disk through reflection and measures its root.
 */
package com.zalrotix.pro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourcesTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** The resources apk holds the app's resources at the ids of the committed R.java. */
    @Test
    fun committedIdsNameTheirResources() {
        var found = 0
        // styleable is skipped because its fields are attribute arrays and indexes, not resource
        // ids.
        for (type in R::class.java.declaredClasses.filter { it.simpleName != "styleable" }) {
            for (field in type.fields) {
                // A name is tried as is, then with underscores turned into dots, since
                // getIdentifier returns 0 for no match. Theme_TestersPro, for example, is found as
                // Theme.TestersPro. A field matching neither name is skipped, not failed.
                val id = listOf(field.name, field.name.replace('_', '.'))
                    .map { activity.resources.getIdentifier(it, type.simpleName, activity.packageName) }
                    .firstOrNull { it != 0 } ?: continue
                assertEquals("${type.simpleName}/${field.name}", field.getInt(null), id)
                found++
            }
        }
        assertTrue("only $found resources found", found > 1000)
    }

    /** Every view binding finds its views, with their types, in its layout under the app's theme. */
    @Test
    fun everyBindingInflates() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(activity, R.style.Theme_TestersPro))
        // ActivityMainBinding holds the nav host, whose Hilt pages need MainActivity: every app test inflates it
        val bindings = File("src/main/java/com/zalrotix/pro/databinding").list()!!.map { it.substringBefore('.') }
            .filter { it != "ActivityMainBinding" }
        for (name in bindings) {
            val binding = Class.forName("com.zalrotix.pro.databinding.$name")
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, FrameLayout(activity), false)
            val root = binding.javaClass.getMethod("getRoot").invoke(binding) as View
            // The width is exactly 1080 px, and a height spec of 0 is UNSPECIFIED, so each layout
            // measures at its natural height; any inflate or measure error fails the test.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        }
        assertTrue(bindings.size > 60)
    }
}
