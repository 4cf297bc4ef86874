/*
 * Displays achievement badges from a list replaced wholesale through submitList. Each row binds
 * the name and picks the enabled or disabled icon from the achievement's status. A row tap reports
 * that row's binding and achievement to the event callback given at construction.
 */
package com.zalrotix.pro.utils.achievements

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.AchievementDesignBinding
import com.zalrotix.pro.utils.api.model.achievementModel.Achievement
import com.zalrotix.pro.utils.sharedpreference.Sp
import com.zalrotix.pro.utils.viewModel.ApiCallViewModel

/**
 * One row of achievement badges; a tap hands the achievement to event, which opens its details.
 */
class AchievementAdapter(
    private val sp: Sp,
    private val picasso: Picasso,
    private val viewModel: ApiCallViewModel,
    private val event: (AchievementDesignBinding, Achievement) -> Unit
) : RecyclerView.Adapter<AchievementViewHolder>() {

    /**
     * Starts empty, so the row shows nothing until submitList is called.
     */
    private var items: ArrayList<Achievement> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AchievementViewHolder {
        val binding = AchievementDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AchievementViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AchievementViewHolder, position: Int) {
        val achievement = items[position]
        holder.bindingDesign.apply {
            name.text = achievement.name
            // Marking the text as selected lets a marquee ellipsize scroll, if the layout sets
            // one.
            name.isSelected = true
            // Locked achievements show their disabled icon.
            val icon = if (achievement.status) achievement.iconUrl else achievement.iconUrlDisabled
            // An empty URL skips Picasso and shows the circle drawable directly; a failed load
            // falls back to the same drawable.
            if (icon != "") {
                picasso.load(icon).placeholder(R.drawable.circle).error(R.drawable.circle).into(badge)
            } else {
                badge.setImageResource(R.drawable.circle)
            }
            // The listener is set again on every bind, so a recycled row always reports the
            // achievement it now shows.
            itemRoot.setOnClickListener { event(holder.bindingDesign, achievement) }
        }
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: ArrayList<Achievement>) {
        items = list
        notifyDataSetChanged()
    }
}
