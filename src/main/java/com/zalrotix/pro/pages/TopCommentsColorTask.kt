/*
 * Recolors the leaderboard heading texts with textColor, then fades the leaderboardBg background
 * from its current color to lightColor over 500 ms. It then shows the current-user row through
 * HomePage.bindCurrentUser, or hides that row when no data is given. run reads homePage.binding
 * directly, so it expects a live view, and it swallows failures.
 */
package com.zalrotix.pro.pages

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zalrotix.pro.utils.api.model.leaderboardModel.Result

internal class TopCommentsColorTask(
    private val homePage: HomePage,
    private val textColor: Int,
    private val recyclerView: RecyclerView,
    private val lightColor: Int,
    private val leaderboardData: Result?
) {
    fun run() {
        // The text recoloring has its own try, so a failure there does not stop the background
        // animation.
        try {
            homePage.binding.topCommentsHeading.setTextColor(textColor)
            homePage.binding.leaderboardText.setTextColor(textColor)
        } catch (_: Exception) { }
        try {
            // The starting color is taken from an existing ColorDrawable, and otherwise is
            // transparent.
            val currentColor = try {
                val bg = homePage.binding.leaderboardBg.background
                if (bg is ColorDrawable) bg.color else ContextCompat.getColor(recyclerView.context, android.R.color.transparent)
            } catch (_: Exception) {
                ContextCompat.getColor(recyclerView.context, android.R.color.transparent)
            }
            // Assigning homePage.colorAnimator replaces any animator AppIconTarget stored there.
            homePage.colorAnimator = ValueAnimator.ofObject(ArgbEvaluator(), currentColor, lightColor).apply {
                duration = 500
                addUpdateListener { animator ->
                    if (!homePage.isAdded || homePage.view == null || homePage._binding == null) return@addUpdateListener
                    if (!homePage.binding.leaderboardBg.isAttachedToWindow) return@addUpdateListener
                    homePage.binding.leaderboardBg.setBackgroundColor(animator.animatedValue as Int)
                }
            }
            homePage.colorAnimator?.start()
            // Null data sets the row to GONE, which removes it from the layout as well as hiding
            // it.
            if (leaderboardData != null) {
                homePage.binding.currentUserPosition.visibility = View.VISIBLE
                homePage.bindCurrentUser(leaderboardData, textColor)
            } else {
                homePage.binding.currentUserPosition.visibility = View.GONE
            }
        } catch (_: Exception) { }
    }
}
