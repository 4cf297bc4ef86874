/*
 * Shows up to two timed dashboard tooltips, one on the dashboard heading and one on the bottom
 * navigation, while a stored counter is still low.
 */
package com.zalrotix.pro.pages

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalrotix.pro.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DashboardTipsCoroutine(private val dashboard: Dashboard) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The counter only goes up when tip 2 is shown, so once it has counted 0 to 3 it reads
            // 4 and no more tips appear.
            if (dashboard.sp.getIntData("infoDashboardTop", 0) > 3) return

            delay(2000)

            /**
             * Show tip 1
             */
            if (!dashboard.communityVisible()) {
                dashboard.triggerToolTip(dashboard.binding.preLaunchAppHeading, dashboard.getString(R.string.test_apps_become_top))
            }

            // If anything here throws, including cancellation during either delay, the routine
            // stops before tip 2.
            delay(5000)
        } catch (_: Exception) {
            return
        }

        /**
         * Show tip 2 unless the detail page is expanded
         */
        try {
            // A null detail page interface counts as not expanded, so tip 2 can still show in that
            // case.
            if (!dashboard.communityVisible() && dashboard.detailPageInterface?.detailPageState() != BottomSheetBehavior.STATE_EXPANDED) {
                dashboard.bottomNav?.triggerToolTip("home", dashboard.getString(R.string.find_top_contributor))
                val currentInfoDashboardTop: Int = dashboard.sp.getIntData("infoDashboardTop", 0)
                dashboard.sp.saveData("infoDashboardTop", currentInfoDashboardTop + 1)
            }
        } catch (_: Exception) {}
    }
}
