/*
 * Helpers around the Play Store: checking which package installed this app, opening a URL in a
 * viewer, reading a package id from a listing link, and checking whether a package is installed.
 */
package com.zalrotix.pro.utils.originalApp

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

object PlayStoreVerifier {

    private const val PLAY_STORE_PACKAGE = "com.android.vending"

    /** True only when the Play Store is the package that installed this app. */
    fun isAppInstalledFromPlayStore(context: Context): Boolean {
        val packageManager = context.packageManager
        // getInstallSourceInfo exists from Android 11 (API 30). Below that, or when it throws or
        // names no installer, the deprecated getInstallerPackageName is tried.
        val fromInstallSource = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            runCatching { packageManager.getInstallSourceInfo(context.packageName).installingPackageName }
                .getOrNull()
        } else null
        val installer = fromInstallSource ?: runCatching {
            @Suppress("DEPRECATION") packageManager.getInstallerPackageName(context.packageName)
        }.getOrNull()
        // A null installer, from either source, gives false.
        return installer == PLAY_STORE_PACKAGE
    }

    fun openPlayStoreHome(context: Context) {
        openUrl(context, "https://play.google.com/store/apps")
    }

    /** The package id of a Play Store listing URL ("...details?id=com.example.app"), or null. */
    fun packageIdExtractor(url: String): String? = Uri.parse(url).getQueryParameter("id")

    /**
     * getPackageInfo throws NameNotFoundException for an unknown package. From Android 11, a
     * package hidden by package visibility rules gives the same result.
     */
    fun isAppInstalled(context: Context, packageName: String, callback: (Boolean) -> Unit) {
        val installed = try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        // The callback runs synchronously, on the caller's thread.
        callback(installed)
    }

    fun openUrl(context: Context, url: String) {
        // The system picks which app handles ACTION_VIEW for this URL.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
