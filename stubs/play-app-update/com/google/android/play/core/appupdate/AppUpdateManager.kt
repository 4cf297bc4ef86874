// A plain stand-in of Play In-App Updates (com.google.android.play:app-update): the Play Store is not here, so
// no update is ever available and no update flow shows anything.
package com.google.android.play.core.appupdate

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.install.model.UpdateAvailability

object AppUpdateManagerFactory {
    @JvmStatic
    fun create(context: Context) = AppUpdateManager()
}

class AppUpdateManager internal constructor() {

    val appUpdateInfo: Task<AppUpdateInfo>
        get() = Tasks.forResult(AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE))

    /** There is no update to install: the flow ends at once as cancelled. */
    fun startUpdateFlow(appUpdateInfo: AppUpdateInfo, activity: Activity, options: AppUpdateOptions): Task<Int> =
        Tasks.forResult(Activity.RESULT_CANCELED)
}

class AppUpdateInfo internal constructor(private val updateAvailability: Int) {
    fun updateAvailability() = updateAvailability

    /** An update type is allowed only for an available update. */
    fun isUpdateTypeAllowed(appUpdateType: Int) = updateAvailability == UpdateAvailability.UPDATE_AVAILABLE
}

class AppUpdateOptions private constructor(val appUpdateType: Int) {
    companion object {
        @JvmStatic
        fun defaultOptions(appUpdateType: Int) = AppUpdateOptions(appUpdateType)
    }
}
