/*
 * Checks under Robolectric that injection reaches all three levels. The application built from the
 * manifest has its sp field set. After AppTest's launch, the activity and the dashboard page
 * inside the nav host have their injected fields as well.
 */
package com.zalrotix.pro

import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.zalrotix.pro.pages.Dashboard
import com.zalrotix.pro.testing.AppTest
import com.zalrotix.pro.utils.base.MyApplication
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HiltTest : AppTest() {

    /** MyApplication starts from the manifest; the activity and its first page get their @Inject fields. */
    @Test
    fun applicationActivityAndFragmentAreInjected() {
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        assertNotNull(app.sp.sharedPreferences)
        launch()
        assertSame(activity.picasso, activity.picasso)
        assertNotNull(activity.billingManager)
        // The page is taken as the nav host's primary navigation fragment, which is the start
        // destination right after launch.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        val page = host.childFragmentManager.primaryNavigationFragment
        assertTrue("first page: $page", page is Dashboard)
        // The same Picasso object in activity and page shows that both received one shared
        // instance rather than separate ones.
        assertSame(activity.picasso, (page as Dashboard).picasso)
    }
}
