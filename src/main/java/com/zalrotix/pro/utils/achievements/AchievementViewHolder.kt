/*
 * Wraps an AchievementDesignBinding as a RecyclerView row holder, using its root as the item view.
 */
package com.zalrotix.pro.utils.achievements

import androidx.recyclerview.widget.RecyclerView
import com.zalrotix.pro.databinding.AchievementDesignBinding

class AchievementViewHolder(val bindingDesign: AchievementDesignBinding) :
    RecyclerView.ViewHolder(bindingDesign.root)
