/*
 * Returns the installed package's versionName, or an empty string when unset.
 */
package com.zalrotix.pro.utils.appVersion

import android.content.Context

object AppVersionHelper {

    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
