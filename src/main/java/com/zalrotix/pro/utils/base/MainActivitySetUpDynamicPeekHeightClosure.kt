/*
 * Sets the comment sheet's peek height once, after a layout pass has measured the views; the
 * listener removes itself at once.
 */
package com.zalrotix.pro.utils.base

import android.view.View
import android.view.ViewTreeObserver

class MainActivitySetUpDynamicPeekHeightClosure(
    private val commentSafeSpace: View,
    private val activity: MainActivity
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        commentSafeSpace.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val safeSpaceBottom = commentSafeSpace.bottom
        // For example, a safe-space bottom of 900 px and a rules height of 200 px give 900 - 200 -
        // 55 = 645.
        val commentRulesSize = (safeSpaceBottom -  activity.binding.detailPage.commentUI. commentRules.height - 55)
        activity.commentBottomSheet?.peekHeight = commentRulesSize
}
}
