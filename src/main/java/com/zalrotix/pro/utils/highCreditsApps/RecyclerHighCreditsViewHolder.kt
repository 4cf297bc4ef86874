/*
 * RecyclerView holder that keeps the item binding, so an adapter can reach the item's views
 * directly.
 */
package com.zalrotix.pro.utils.highCreditsApps

import androidx.recyclerview.widget.RecyclerView

import com.zalrotix.pro.databinding.AppItemDesignBinding

class RecyclerHighCreditsViewHolder(val bindingDesign: AppItemDesignBinding) : RecyclerView.ViewHolder(bindingDesign.root){
}
