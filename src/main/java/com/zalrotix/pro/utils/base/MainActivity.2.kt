package com.zalrotix.pro.utils.base

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManagerFactory
import com.zalrotix.pro.utils.achievements.AnalyzeAchievement
import com.zalrotix.pro.utils.api.ApiIntegration
import com.zalrotix.pro.utils.api.LoginLogout
import com.zalrotix.pro.utils.bottomNav.BottomNav
import com.zalrotix.pro.utils.detailPage.DetailPageInterface
import com.zalrotix.pro.utils.dialog.DialogInterface
import com.zalrotix.pro.utils.purchase.BillingResultListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity  :
        BaseActivity(),
        BottomNav,
        DetailPageInterface,
        DialogInterface,
        LoginLogout,
        ApiIntegration,
        BillingResultListener,
        AnalyzeAchievement

{

    override fun askReview() {
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()


        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                manager.launchReviewFlow(this, reviewInfo)
                    .addOnCompleteListener {
                    }
            } else {
                // The cast assumes a failed review request always carries a ReviewException; any
                // other exception type would throw here.
                val reviewErrorCode = (task.getException() as ReviewException).errorCode
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later reads of the activity's intent see this one rather
        // than the launch intent.
        setIntent(intent)
        handleIntent(intent) // Handle the new intent
    }

    override fun showDialog(bind:MotionLayout?) {
        bind?.let {


            // Animates only when the layout is not already fully shown, or is hidden, so a repeat
            // call on an open dialog does nothing.
            if (it.progress != 1f || it.visibility == View.GONE) {
                it.visibility = View.VISIBLE
                val animator: ValueAnimator = ObjectAnimator.ofInt(0, 100).apply {
                    duration = 150
                    addUpdateListener { animation ->
                        val value = animation.animatedValue as Int
                        // The animator runs 0..100 over 150 ms, so 50 becomes progress 0.5.
                        it.progress = value / 100f
                    }


                }
                animator.start()
            }


        }



    }

    override fun dismissDialog(bind: MotionLayout?) {
        // A null or detached layout is left untouched.
        if (bind != null && bind.isAttachedToWindow) {
            // Step the progress back to 0, then hide the layout
            val dismissJob = lifecycleScope.launch {
                // Eleven steps from 100 down to 0 by 10, about 15 ms apart, so the collapse takes
                // roughly 165 ms before the layout is hidden.
                for (value in 100 downTo 0 step 10) {
                    bind.progress = value / 100f
                    delay(15)
                }
                bind.visibility = View.GONE
            }
            // Stop the dismiss animation once the layout leaves the window
            bind.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                }

                // Without this cancel, the coroutine would keep writing progress to a view that
                // has left the window.
                override fun onViewDetachedFromWindow(v: View) {
                    dismissJob.cancel()
                }
            })
        }


    }

}
