/*
 * RecyclerView adapter for the comment leaderboard. submitList replaces the rows and redraws them,
 * and each bound row shows rank, name, comment count and profile picture. Only the row at adapter
 * position 0 goes on to reportColors, once its picture loads, fails or is absent. reportColors
 * calls event either at once or after Palette's asynchronous pass over the bitmap, so event can
 * fire again whenever that first row is rebound.
 */
package com.zalrotix.pro.utils.comments

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.TopCommenterDesignBinding
import com.zalrotix.pro.utils.api.model.leaderboardModel.LeaderboardModel
import com.zalrotix.pro.utils.api.model.leaderboardModel.Result
import com.zalrotix.pro.utils.colorFixer.ColorFixer
import com.zalrotix.pro.utils.sharedpreference.Sp
import com.zalrotix.pro.utils.viewModel.ApiCallViewModel

/**
 * The top commenters. Once the leader's picture is loaded, event gets the leader with the colors
 * taken from that picture and the leaderboard the view model holds, for the page's current-user row.
 */
class CommentLeaderboardAdapter(
    private val sp: Sp,
    private val picasso: Picasso,
    private val viewModel: ApiCallViewModel,
    private val event: (TopCommenterDesignBinding, Result, Int, Int, LeaderboardModel?) -> Unit
) : RecyclerView.Adapter<CommentLeaderboardAdapter.TopCommenterViewHolder>() {

    class TopCommenterViewHolder(val bindingDesign: TopCommenterDesignBinding) :
        RecyclerView.ViewHolder(bindingDesign.root)

    private var items: ArrayList<Result> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopCommenterViewHolder {
        val binding = TopCommenterDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TopCommenterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TopCommenterViewHolder, position: Int) {
        val item = items[position]
        holder.bindingDesign.apply {
            this.position.text = item.position.toString()
            userName.text = item.name
            userName.isSelected = true
            // The count comes from appsTested; for example, 12 gives "12 " followed by the
            // comments string.
            totalComments.text = "${item.appsTested} ${root.context.getString(R.string.comments)}"
            // Cleared so a recycled row does not keep another user's picture until the new one
            // arrives.
            profilePic.setImageDrawable(null)
            // Taken at bind time; the Picasso callbacks run later and use this value, not the
            // holder's position at that moment.
            val isLeader = holder.adapterPosition == 0
            if (item.profilePictureUrl != "") {
                picasso.load(item.profilePictureUrl).placeholder(R.drawable.circle).error(R.drawable.circle)
                    .into(profilePic, object : Callback {
                        override fun onSuccess() {
                            // The as? cast gives null for any drawable that is not a
                            // BitmapDrawable, and reportColors then uses the default colors.
                            if (isLeader) reportColors(holder.bindingDesign, item, (profilePic.drawable as? BitmapDrawable)?.bitmap)
                        }

                        override fun onError(e: Exception?) {
                            // A failed load still reports, with the default colors, so the page
                            // still receives the leader.
                            if (isLeader) reportColors(holder.bindingDesign, item, null)
                        }
                    })
            } else {
                profilePic.setImageResource(R.drawable.circle)
                // No picture URL is treated like a failed load: the leader gets purple with white
                // text.
                if (isLeader) reportColors(holder.bindingDesign, item, null)
            }
        }
    }

    /**
     * Same colors as the home page's best-tester card: the vibrant swatch with its neon text
     * color, or the app purple with white text.
     */
    private fun reportColors(design: TopCommenterDesignBinding, item: Result, bitmap: Bitmap?) {
        // Without a bitmap there is nothing to sample, so 0xFF6039FA with white text is sent at
        // once.
        if (bitmap == null) {
            event(design, item, 0xFF6039FA.toInt(), Color.WHITE, viewModel.liveLeaderboard.value)
            return
        }
        // generate runs off the main thread and answers on it. With no vibrant swatch, the purple
        // and white pair is used; otherwise the page gets the swatch color plus the matching text
        // color from ColorFixer.
        Palette.from(bitmap).generate { palette ->
            val lightColor = palette?.vibrantSwatch?.rgb
            event(
                design, item, lightColor ?: 0xFF6039FA.toInt(),
                if (lightColor != null) ColorFixer.getNeonTextColor(lightColor) else Color.WHITE,
                viewModel.liveLeaderboard.value
            )
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * currentUser is not kept: event hands the page the whole leaderboard, which carries it.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: ArrayList<Result>, currentUser: Result?) {
        items = list
        notifyDataSetChanged()
    }
}
