/*
 * Builds a horizontal carousel whose pages are vertical lists. data holds one group of apps per
 * page. Binding a page gives its inner list a fresh LinearLayoutManager and a fresh
 * RecentlyAddedAdapter holding that group. Taps, haptics and the Test and Halt buttons in the
 * inner cards all run through the objects this adapter passes down.
 */
package com.zalrotix.pro.utils.recentyAdded

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.zalrotix.pro.databinding.AppItemDesignBinding
import com.zalrotix.pro.databinding.HorizontalItemBinding
import com.zalrotix.pro.utils.api.model.RecentlyCreatedApiModelItem
import com.zalrotix.pro.utils.dialog.DialogInterface
import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils
import com.zalrotix.pro.utils.sharedpreference.Sp
import com.zalrotix.pro.utils.viewModel.ApiCallViewModel

/**
 * Each element of data is one carousel page, shown as its own inner vertical list; every
 * parameter is handed on unchanged to the inner RecentlyAddedAdapter.
 */
class HorizontalAdapter(private val hapticFeedbackUtils: HapticFeedbackUtils,
                        private val viewModel: ApiCallViewModel,
                        private val sp: Sp,
                        private val data: List<List<RecentlyCreatedApiModelItem>>,
                        private val context: Context,
                        private val picasso: Picasso,
                        private val dialog: DialogInterface?,
                        private val event: (AppItemDesignBinding, RecentlyCreatedApiModelItem) -> Unit) : RecyclerView.Adapter<HorizontalAdapter.HorizontalViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalViewHolder {
        val binding = HorizontalItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HorizontalViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HorizontalViewHolder, position: Int) {
        // data is fixed when the adapter is built, and nothing here replaces it. A new set of
        // pages needs a new adapter.
        holder.bind(data[position])
    }

    /**
     * One carousel page per group, so an empty data shows no pages.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * inner so the holder can pass the outer adapter's constructor arguments to each inner
     * adapter.
     */
    inner class HorizontalViewHolder(private val binding: HorizontalItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(items: List<RecentlyCreatedApiModelItem>) {
            // A new layout manager and adapter on each bind means a recycled page shows only its
            // new group and starts at the top.
            binding.verticalRecyclerView.layoutManager = LinearLayoutManager(itemView.context)
            binding.verticalRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            // The inner list must not take scroll gestures from the carousel.
            binding.verticalRecyclerView.isNestedScrollingEnabled = false
            // The group is copied into a new ArrayList, because submitList takes an ArrayList and
            // keeps the instance it gets. The inner adapter therefore never shares the page's
            // list.
            binding.verticalRecyclerView.adapter =
                RecentlyAddedAdapter(hapticFeedbackUtils, viewModel, sp, context, picasso, dialog, event).apply {
                    submitList(ArrayList(items))
                }
        }
    }
}
