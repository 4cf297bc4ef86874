package com.zalrotix.pro.testing

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * Lets the app's main looper run, its clock keeping pace with real time, until [done] holds
 * (network answers come from other threads).
 */
fun waitUntil(what: String = "condition", timeoutMs: Long = 15000, done: () -> Boolean) {
    // The timeout runs on the wall clock. Real sleeps let answers from other threads arrive.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Each round lets the looper clock move about as much as real time does.
        idleFor(20)
        if (done()) return
        // The timeout is checked only after done, so a condition met at the deadline still passes.
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        Thread.sleep(20)
    }
}

/** Lets the main looper run for [ms] of the app's own clock (delays, animations). */
fun idleFor(ms: Long) {
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))
}

/** The texts of the TextViews under [root] that are on screen, in layout order. */
fun visibleTexts(root: View): List<String> {
    val out = ArrayList<String>()
    fun walk(v: View) {
        // isShown is false if this view or any ancestor is hidden.
        if (!v.isShown) return
        // Blank texts are skipped. getGlobalVisibleRect is false when the view is clipped entirely
        // out of sight.
        if (v is TextView && v.text.isNotBlank() && v.getGlobalVisibleRect(Rect())) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
    return out
}

fun Activity.texts(): List<String> = visibleTexts(window.decorView)
