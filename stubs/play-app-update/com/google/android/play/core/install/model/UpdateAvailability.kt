// A plain stand-in of Play In-App Updates (com.google.android.play:app-update): the update types and availability values.
package com.google.android.play.core.install.model

object AppUpdateType {
    const val IMMEDIATE = 1
}

object UpdateAvailability {
    const val UPDATE_NOT_AVAILABLE = 1
    const val UPDATE_AVAILABLE = 2
}
