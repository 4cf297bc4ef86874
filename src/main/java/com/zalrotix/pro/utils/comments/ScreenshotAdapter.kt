/*
 * RecyclerView adapter for one comment's per-day screenshot strip. submitList sets the days and
 * the commenter's id. onBindViewHolder compares that id, the saved userId and the app owner's id
 * in detailPageData to pick what each day shows: upload, replace, notify or waiting. Upload,
 * replace and preview taps go to event with the action name, the current adapter position and the
 * screenshot id, while a notify tap calls the view model itself and reports the result in a
 * snackbar.
 */
package com.zalrotix.pro.utils.comments

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.DayWiseScreensDesignBinding
import com.zalrotix.pro.utils.api.model.RecentlyCreatedApiModelItem
import com.zalrotix.pro.utils.api.model.fetchCommentModel.ScreenshotData
import com.zalrotix.pro.utils.sharedpreference.Sp
import com.zalrotix.pro.utils.snackBar.SnackBarUtil
import com.zalrotix.pro.utils.viewModel.ApiCallViewModel

/**
 * The day strip of one comment. The commenter uploads or replaces today's screenshot, a tap on a
 * screenshot previews it, and the app's owner can remind the commenter to upload today's.
 */
class ScreenshotAdapter(
    private val viewModel: ApiCallViewModel?,
    private val detailPageData: RecentlyCreatedApiModelItem,
    private val sp: Sp,
    private val picasso: Picasso,
    private val event: (DayWiseScreensDesignBinding, ScreenshotData, String, Int, String) -> Unit
) : RecyclerView.Adapter<ScreenshotAdapter.ScreenshotViewHolder>() {

    class ScreenshotViewHolder(val bindingDesign: DayWiseScreensDesignBinding) :
        RecyclerView.ViewHolder(bindingDesign.root)

    private var items: ArrayList<ScreenshotData> = ArrayList()

    /**
     * The comment author's id, from submitList.
     */
    private var commenterId = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScreenshotViewHolder {
        val binding = DayWiseScreensDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ScreenshotViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ScreenshotViewHolder, position: Int) {
        val data = items[position]
        val userId = sp.getStringData("userId")
        // A missing saved userId never equals commenterId, because commenterId is a non-null
        // String.
        val ownComment = commenterId == userId
        val hasScreenshot = data.screenshotUrl != "" || data.screenshotUri != null
        holder.bindingDesign.apply {
            val context = root.context
            // Only the ends of the strip get padding: the first and last days, or both sides of a
            // single-day list.
            startSpace.visibility = if (position == 0) View.VISIBLE else View.GONE
            endSpace.visibility = if (position == items.size - 1) View.VISIBLE else View.GONE
            day.text = if (data.isToday) context.getString(R.string.today) else data.screenshotDate
            iphoneLoaderScreenshot.visibility = View.GONE
            screenshot.setImageDrawable(null)
            // A local URI is shown in preference to the server URL when both are set.
            if (data.screenshotUri != null) {
                screenshot.setImageURI(data.screenshotUri)
            } else if (data.screenshotUrl != "") {
                picasso.load(data.screenshotUrl).into(screenshot)
            }
            screenshot.visibility = if (hasScreenshot) View.VISIBLE else View.GONE
            // Upload and replace exclude each other and appear only on today's cell of the
            // viewer's own comment.
            uploadBtn.visibility = if (!hasScreenshot && ownComment && data.isToday) View.VISIBLE else View.GONE
            replaceImage.visibility = if (hasScreenshot && ownComment && data.isToday) View.VISIBLE else View.GONE
            // Notify is offered only to the app owner viewing someone else's comment whose today
            // cell is empty.
            val canNotify = !hasScreenshot && data.isToday && !ownComment && userId == detailPageData.userId
            notifyUser.visibility = if (canNotify) View.VISIBLE else View.GONE
            notifyText.visibility = notifyUser.visibility
            // Covers an empty cell that offers no action, such as an earlier empty day, or today
            // for a viewer who is neither the commenter nor the owner.
            yetToUpload.visibility = if (!hasScreenshot && uploadBtn.visibility == View.GONE && !canNotify) View.VISIBLE else View.GONE

            uploadBtn.setOnClickListener {
                // adapterPosition is read at tap time, so it reflects moves since binding, and it
                // is -1 (NO_POSITION) once the row is removed.
                event(holder.bindingDesign, data, "upload", holder.adapterPosition, data.screenshotId)
            }
            replaceImage.setOnClickListener {
                event(holder.bindingDesign, data, "replace", holder.adapterPosition, data.screenshotId)
            }
            screenshotLayout.setOnClickListener {
                event(holder.bindingDesign, data, "preview", holder.adapterPosition, data.screenshotId)
            }
            notifyUser.setOnClickListener {
                // Disabled until the callback answers, so repeated taps do not send several
                // reminders at once.
                notifyUser.isEnabled = false
                // The reminder goes with the saved language, or "en" when none is saved.
                viewModel?.notifyUser(commenterId, detailPageData.appId, detailPageData.appName,
                    detailPageData.appIcon, sp.getStringData("language") ?: "en") { success ->
                    notifyUser.isEnabled = true
                    SnackBarUtil.showSnackBar(root, context.getString(if (success) R.string.notify_success else R.string.notify_failed))
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: ArrayList<ScreenshotData>, userId: String) {
        items = list
        // Set before notifyDataSetChanged so the rebind compares against the new commenter.
        commenterId = userId
        notifyDataSetChanged()
    }
}
