/*
 * Sets up the detail page's comment controls, with the activity as receiver, based on whether the
 * viewer differs from the item's owner. For someone else's item it shows the rules and the attach
 * control, then shows a tooltip on the comment info. Otherwise it hides the rules, and shows the
 * attach control with its own tooltip only when the page data is approved.
 */
package com.zalrotix.pro.utils.base

import android.view.View
import com.zalrotix.pro.R
import com.zalrotix.pro.utils.api.model.RecentlyCreatedApiModelItem
import com.zalrotix.pro.utils.info.TooltipHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CommentUiForViewerCoroutine(
    private val activity: MainActivity,
    private val isSelf: Boolean,
    private val item: RecentlyCreatedApiModelItem
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(activity) {
            detailPageState()

            // Both checks must pass: an isSelf of true, or a userId equal to the stored one, takes
            // the else branch.
            if (!isSelf && item.userId != sp.getStringData("userId")) {
                noNeedScreenShot = false

                binding.detailPage.commentUI.commentRules.visibility =
                    View.VISIBLE
                binding.detailPage.commentUI.attachFile.visibility =
                    View.VISIBLE

                // The delay is a suspension point, so if the scope is cancelled during it, no
                // tooltip is shown.
                delay(500)

                if (item.privateApp != true) binding.detailPage.commentUI.commentInfo.let {
                    triggerToolTip(it, getString(R.string.add_comment_info))
                }
            } else {
                noNeedScreenShot = true
                binding.detailPage.commentUI.commentRules.visibility = View.GONE

                // A null detailPageData counts as not approved and hides the attach control.
                if (detailPageData?.isApproved == true) {
                    binding.detailPage.commentUI.attachFile.visibility =
                        View.VISIBLE
                    delay(500)
                    // A null privateApp counts as not private, so the tooltip still shows.
                    if (item.privateApp != true)
                        TooltipHelper.showTooltip(
                            binding.detailPage.commentUI.attachFile,
                            getString(R.string.second_comments)
                        )
                } else {
                    binding.detailPage.commentUI.attachFile.visibility =
                        View.GONE
                }
            }
        }
    }
}
