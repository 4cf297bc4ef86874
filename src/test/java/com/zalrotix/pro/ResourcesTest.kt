package com.zalrotix.pro

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    /** The resources apk holds the app's resources at the ids of the committed R.java. */
    @Test
    fun committedIdsNameTheirResources() {
        val res = ApplicationProvider.getApplicationContext<Context>().resources
        assertEquals("app_name", res.getResourceEntryName(R.string.app_name))
        assertEquals("Testers Pro", res.getString(R.string.app_name))
        assertEquals("Theme.TestersPro", res.getResourceEntryName(R.style.Theme_TestersPro))
    }
}
