/*
 * Shows a temporary achievement-progress card over a given view. Each call inflates the card,
 * fills in the name, the capped progress and the icon, adds the card to the parent at the top end,
 * and slides it in from the right. A main-thread coroutine waits five seconds, slides the card
 * out, and removes it when that animation ends. Each call builds its own card and timer and keeps
 * no state between calls, and tapping the card runs the caller's callback.
 */
package com.zalrotix.pro.utils.achievements

import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.AchievementTrackingBinding
import com.zalrotix.pro.utils.api.model.achievementModel.Achievement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Singleton to display custom snack bars for achievement updates
object CustomSnackBar {

    /**
     * Milliseconds from the start of the slide-in to the start of the slide-out; with the 300 ms
     * animations, the card is removed about 5300 ms after being added.
     */
    private const val DISPLAY_DURATION: Long = 5000
    private const val ANIMATION_DURATION: Long = 300

    /**
     * Displays a custom snack bar with achievement details.
     *
     * @param parentView The view to attach the snack bar to
     * @param achievement The achievement data to display
     * @param picasso The Picasso instance for loading images
     * @param callback The callback to call when the user taps the snack bar
     */
    fun showCustomSnackBar(parentView: View, achievement: Achievement, picasso: Picasso, callback: () -> Unit) {
        val context = parentView.context
        val inflater = LayoutInflater.from(context)
        val binding = AchievementTrackingBinding.inflate(inflater)

        binding.apply {
            // Show name and progress, capped at the total
            achievementName.text = achievement.name
            val currentCount = achievement.progress.count
            val totalCount = achievement.progress.total
            // Caps the shown count at the total: a count of 7 with a total of 5 shows 5/5 and a
            // full bar, while 3 of 5 shows 3/5.
            val displayCount = if (currentCount >= totalCount) totalCount else  currentCount
            progressText.text = "$displayCount/$totalCount"
            progressOfThis.max = totalCount
            progressOfThis.progress = displayCount
            // The icon here depends on progress, not status: the enabled icon appears only once
            // the count reaches the total.
            var finalIcon = achievement.iconUrl
            if (achievement.progress.count < achievement.progress.total) finalIcon =
                achievement.iconUrlDisabled

            // Set click listener
            trackingUiLay.setOnClickListener {
                // Only IllegalStateException is caught and logged; any other exception from the
                // callback propagates.
                try {
                    callback()
                } catch (e: IllegalStateException) {
                    Log.e("CustomSnackBar", "NavController not found for parentView", e)
                }
            }

            // Load and animate the icon
            if (finalIcon.isNotEmpty()) {
                picasso.load(finalIcon)
                    .placeholder(R.drawable.circle)
                    .error(R.drawable.circle)
                    .into(achievementIcon, object : Callback {
                        override fun onSuccess() {
                            val fadeIn = AlphaAnimation(0.0f, 1.0f).apply {
                                duration = 300
                                fillAfter = true
                            }
                            achievementIcon.startAnimation(fadeIn)
                        }

                        override fun onError(e: Exception?) {
                            Log.e("CustomSnackBar", "Error loading icon", e)
                        }
                    })
            } else {
                achievementIcon.setImageResource(R.drawable.circle)
            }
        }

        // Ensure parentView is a ViewGroup to attach the binding
        val container = parentView as? ViewGroup ?: return
        // CoordinatorLayout params honour gravity, pinning the card top end; setMargins takes
        // pixels, not dp.
        val params = CoordinatorLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.TOP or Gravity.END
            setMargins(20, 20, 20, 0)
        }
        binding.root.layoutParams = params
        binding.root.background = null
        container.addView(binding.root)

        // Slide-in animation
        val slideIn = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f
        ).apply {
            duration = ANIMATION_DURATION
            fillAfter = true
        }
        binding.root.startAnimation(slideIn)

        // Slide-out animation and removal
        CoroutineScope(Dispatchers.Main).launch {
            delay(DISPLAY_DURATION)
            val slideOut = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
            ).apply {
                duration = ANIMATION_DURATION
                fillAfter = true
            }
            binding.root.startAnimation(slideOut)
            // The listener is attached in the same main-thread step as startAnimation, before any
            // frame runs the animation, so its end callback still fires and removes the card.
            slideOut.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    container.removeView(binding.root)
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
    }
}
