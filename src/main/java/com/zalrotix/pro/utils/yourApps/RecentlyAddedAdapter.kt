/*
 * Inner adapter for the user's app cards of one group. It uses the same card layout and bindMyApp
 * as MyAppsAdapter, but clicks go straight to event without a vibration. submitList swaps the list
 * and rebinds every row.
 */
package com.zalrotix.pro.utils.yourApps

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.zalrotix.pro.databinding.YourAppItemDesignBinding
import com.zalrotix.pro.utils.api.model.RecentlyCreatedApiModelItem

import javax.inject.Inject

/**
 * The inner list of one HorizontalAdapterMyApps row: the user's app cards of one group.
 */
class RecentlyAddedAdapter @Inject constructor(
    private val context: Context,
    private val picasso: Picasso,
    private val event: (YourAppItemDesignBinding, RecentlyCreatedApiModelItem, String, Int) -> Unit
) : RecyclerView.Adapter<RecyclerViewMyAppsViewHolder>() {

    private var items: ArrayList<RecentlyCreatedApiModelItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewMyAppsViewHolder {
        // The card is inflated with the injected context rather than the parent's, so it takes
        // that context's theme.
        val binding = YourAppItemDesignBinding.inflate(LayoutInflater.from(context), parent, false)
        return RecyclerViewMyAppsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerViewMyAppsViewHolder, position: Int) {
        holder.bindingDesign.bindMyApp(items[position], picasso) { design, app, action ->
            event(design, app, action, holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: ArrayList<RecentlyCreatedApiModelItem>) {
        items = list
        notifyDataSetChanged()
    }
}
