/*
 * Emulator check over android.os.Build fields. isPhysicalDevice returns true when none of the
 * listed patterns match, so an emulator outside these patterns counts as physical.
 */
package com.zalrotix.pro.utils.comments

import android.os.Build

object EmulatorTesting {

    /** False on the usual emulator builds, which carry generic/sdk names in their build fields. */
    fun isPhysicalDevice(): Boolean {
        // Every check is a case-sensitive string match; a MODEL containing "emulator" in lower
        // case does not match "Emulator".
        val isEmulator = Build.FINGERPRINT.startsWith("generic") ||
                Build.FINGERPRINT.startsWith("unknown") ||
                Build.MODEL.contains("google_sdk") ||
                Build.MODEL.contains("Emulator") ||
                Build.MODEL.contains("Android SDK built for") ||
                Build.MANUFACTURER.contains("Genymotion") ||
                (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
                Build.PRODUCT == "google_sdk" ||
                Build.PRODUCT.contains("sdk_gphone") ||
                Build.HARDWARE.contains("goldfish") ||
                Build.HARDWARE.contains("ranchu")
        return !isEmulator
    }
}
