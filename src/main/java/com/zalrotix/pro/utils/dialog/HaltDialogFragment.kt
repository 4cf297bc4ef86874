/*
 * Full-screen dialog fragment that shows a heading and description from string resources, with a
 * close button. When the dialog starts, a short value animator plays its MotionLayout forward.
 * dismiss is overridden so the same animation runs backward first, and the real dismissal happens
 * only in the callback passed to dismissDialogAnimation. The binding is valid only between
 * onCreateView and onDestroyView, and both animation helpers read it, so they must run inside that
 * window.
 */
package com.zalrotix.pro.utils.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.HaltDialogBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HaltDialogFragment : DialogFragment() {

    // Binding
    private var _binding: HaltDialogBinding? = null
    /**
     * Throws if read outside the view's lifetime; _binding is cleared in onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = HaltDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    // Set up UI components and listeners when the dialog starts
    override fun onStart() {
        super.onStart()

        // Texts are set in onStart, so they are reapplied each time the dialog becomes visible.
        binding.heading.text = getString(R.string.app_suspended_heading)
        binding.description.text = getString(R.string.app_suspended_description)
        binding.close.text = getString(R.string.close)
        // The window gets a transparent background and full size, and its layout flags let content
        // extend behind the status and navigation bars.
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT
        }

        showDialogAnimation()

        // Close goes through the overridden dismiss, so it animates out.
        binding.close.setOnClickListener {
            dismiss()
        }
    }

    /**
     * super.dismiss runs only from the callback, so the fragment stays until the reverse animation
     * ends, is cancelled, or the view detaches.
     */
    override fun dismiss() {
        dismissDialogAnimation {
            super.dismiss()
        }
    }

    private fun showDialogAnimation() {
        val motion = binding.haltMotion
        // Skips a replay when the motion is already fully shown and visible, such as when onStart
        // runs again after the app returns to the foreground.
        if (motion.progress == 1F && motion.visibility != View.GONE) return

        motion.visibility = View.VISIBLE
        // Integer steps from 0 to 100 over 150 ms are mapped to MotionLayout progress from 0.0 to
        // 1.0; for example, the value 40 sets progress 0.4.
        val animator = android.animation.ObjectAnimator.ofInt(0, 100).apply {
            duration = 150
            addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                motion.progress = value / 100f
            }
        }
        animator.start()
    }

    // Function to dismiss the dialog
    private fun dismissDialogAnimation(onEnd: () -> Unit) {
        val layout = binding.haltMotion

        if (layout == null) {
            onEnd()
            return
        }

        // If already detached, fallback immediately
        if (!layout.isAttachedToWindow) {
            onEnd()
            return
        }

        // Coroutine tied to the fragment's lifecycle
        val animationJob = lifecycleScope.launch {

            // Create reverse animation
            val animator = android.animation.ObjectAnimator.ofInt(100, 0).apply {
                duration = 150

                addListener(object : android.animation.Animator.AnimatorListener {
                    // Both end and cancel hide the motion and reset progress to 0 before calling
                    // onEnd, so a later showDialogAnimation starts from the beginning.
                    override fun onAnimationEnd(animation: android.animation.Animator) {
                        if (layout.isAttachedToWindow) {
                            layout.visibility = View.GONE
                            layout.progress = 0f
                        }
                        onEnd()
                    }

                    override fun onAnimationStart(animation: android.animation.Animator) {}
                    override fun onAnimationCancel(animation: android.animation.Animator) {
                        if (layout.isAttachedToWindow) {
                            layout.visibility = View.GONE
                            layout.progress = 0f
                        }
                        onEnd()
                    }

                    override fun onAnimationRepeat(animation: android.animation.Animator) {}
                })

                addUpdateListener { animation ->
                    if (layout.isAttachedToWindow) {   // avoid crash inside animator
                        val value = animation.animatedValue as Int
                        layout.progress = value / 100f
                    }
                }
            }

            animator.start()

            // Small delay to let the animation run
            delay(200)
        }

        // Cancel coroutine when the view is detached
        layout.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                animationJob.cancel()   // stop coroutine
                onEnd()
            }
        })
    }

    // Clean up binding when the view is destroyed
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
