package com.zalrotix.pro.utils.bottomNav

/** What the pages ask of the activity that holds the bottom navigation bar. */
interface BottomNav {

    fun selectedItem(customSelected: String)

    fun navigationHeight(): Int

    /**
     * The view is passed here as a String, not as a View.
     */
    fun triggerToolTip(view: String, message: String)
}
