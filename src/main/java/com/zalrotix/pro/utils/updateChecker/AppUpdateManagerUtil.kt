/*
 * Asks Google Play for update info. When a newer version is available and the immediate type is
 * allowed, it starts the full-screen immediate update flow on the given activity.
 */
package com.zalrotix.pro.utils.updateChecker

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.zalrotix.pro.databinding.ActivityMainBinding

/** Play in-app update: when the store offers a newer version, the immediate update flow starts. */
class AppUpdateManagerUtil(private val activity: Activity, binding: ActivityMainBinding) {

    /**
     * Created once per instance and reused for both the check and the flow.
     */
    private val appUpdateManager = AppUpdateManagerFactory.create(activity)

    fun checkForUpdate() {
        // Only a success listener is attached, so a failed info request does nothing.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                // The returned task is not observed, so whether the user accepts or cancels is not
                // reported here.
                appUpdateManager.startUpdateFlow(
                    info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
                )
            }
        }
    }
}
