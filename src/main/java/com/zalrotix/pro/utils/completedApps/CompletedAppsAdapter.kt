/*
 * Shows completed apps as cards. The page passes a list to submitList, which replaces the backing
 * list and redraws every card. onBindViewHolder then fills each card from its app: a leading
 * space, the name, the icon and a click handler. Icons load through the injected Picasso, with the
 * circle drawable as the placeholder and the error image.
 */
package com.zalrotix.pro.utils.completedApps

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.CompletedAppsDesignBinding
import com.zalrotix.pro.utils.api.model.RecentlyCreatedApiModelItem
import com.zalrotix.pro.utils.sharedpreference.Sp
import com.zalrotix.pro.utils.viewModel.ApiCallViewModel

/**
 * Horizontal strip of completed apps; a tap hands the app to event.
 */
class CompletedAppsAdapter(
    private val sp: Sp,
    private val picasso: Picasso,
    private val viewModel: ApiCallViewModel,
    private val event: (CompletedAppsDesignBinding, RecentlyCreatedApiModelItem) -> Unit
) : RecyclerView.Adapter<CompletedAppsViewHolder>() {

    /**
     * Holds the caller's own list instance, because submitList only reassigns the reference.
     */
    private var items: ArrayList<RecentlyCreatedApiModelItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompletedAppsViewHolder {
        val binding = CompletedAppsDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CompletedAppsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CompletedAppsViewHolder, position: Int) {
        val app = items[position]
        // Everything in this block is set again on every bind, so a recycled card keeps nothing
        // from the app it showed before.
        holder.bindingDesign.apply {
            // Only the first card gets the leading space.
            startSpace.visibility = if (position == 0) View.VISIBLE else View.GONE
            appName.text = app.appName
            // A TextView only runs a marquee while it is selected, so this lets a long name scroll
            // if the layout enables marquee.
            appName.isSelected = true
            // Picasso rejects an empty path, so an empty icon URL goes straight to the circle
            // drawable.
            if (app.appIcon != "") {
                picasso.load(app.appIcon).placeholder(R.drawable.circle).error(R.drawable.circle).into(appIcon)
            } else {
                appIcon.setImageResource(R.drawable.circle)
            }
            // Replaces the listener from the card's previous app, so a recycled card reports the
            // app it now shows.
            item.setOnClickListener { event(holder.bindingDesign, app) }
        }
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: ArrayList<RecentlyCreatedApiModelItem>) {
        items = list
        // Redraws every card, since no diff against the old list is made.
        notifyDataSetChanged()
    }
}
