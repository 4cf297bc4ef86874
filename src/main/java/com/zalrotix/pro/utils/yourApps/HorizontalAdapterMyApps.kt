/*
 * Shows groups of app items as rows: each inner list in data becomes one row whose nested
 * RecyclerView lists that group's items vertically through a RecentlyAddedAdapter. The context,
 * picasso and event given here pass unchanged to every nested adapter, so item events from all
 * rows reach the same callback.
 */
package com.zalrotix.pro.utils.yourApps

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.zalrotix.pro.databinding.HorizontalItemBinding
import com.zalrotix.pro.databinding.YourAppItemDesignBinding
import com.zalrotix.pro.utils.api.model.RecentlyCreatedApiModelItem

/**
 * Each inner list is one row, so getItemCount counts groups rather than items.
 */
class HorizontalAdapterMyApps(private val data : List<List<RecentlyCreatedApiModelItem>>,
                              private val context: Context,
                              private val picasso: Picasso,
                              private val event: (YourAppItemDesignBinding, RecentlyCreatedApiModelItem, String, Int) -> Unit) : RecyclerView.Adapter<HorizontalAdapterMyApps.HorizontalViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalViewHolder {
        val binding = HorizontalItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HorizontalViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HorizontalViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
      return data.size
    }

    inner class HorizontalViewHolder(private val binding: HorizontalItemBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(items: List<RecentlyCreatedApiModelItem>) {
            // Each bind builds a new layout manager and adapter, so a recycled row keeps nothing
            // from its previous group.
            binding.verticalRecyclerView.layoutManager = LinearLayoutManager(itemView.context)
            binding.verticalRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            // The nested list does not scroll on its own.
            binding.verticalRecyclerView.isNestedScrollingEnabled = false

            binding.verticalRecyclerView.adapter =
                RecentlyAddedAdapter(context,picasso,event).apply {
                    // Copying items gives the nested adapter its own list instance, separate from
                    // data.
                    val list = ArrayList(items)
                    submitList(list)
                }

        }
    }

}
