/*
 * Shows the achievement popups after a comment, one after the other. The credits popup appears
 * only if the detail page is not approved, a screenshot was attached and a design item position is
 * set. It is followed by a 5100 ms wait. The comment popup comes next. Each popup's callback opens
 * the achievements screen.
 */
package com.zalrotix.pro.utils.base

import com.zalrotix.pro.R
import com.zalrotix.pro.utils.achievements.AchievementManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CommentAchievementsCoroutine(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(activity) {
            try {
                if (detailPageData?.isApproved != true && commentScreenshot != null && designItemPosition != null) {
                    AchievementManager.userEarnedCredits(activity, binding.root, picasso, detailPageData?.credits) {
                        navController.navigate(R.id.achievements, null, navOptions)
                    }
                    delay(5100)
                }
            }
            catch (e: Exception) {
                // A failure here also skips the comment achievement
                return
            }

            // This block still runs when the credits condition is false.
            try {
                AchievementManager.userCommented(activity, binding.root, picasso, sp) {
                    navController.navigate(R.id.achievements, null, navOptions)
                }
            }
            catch (e: Exception) {
                // Ignore
            }
        }
    }
}
