/*
 * Shows one group of app cards with the same layout and binding helpers as HighCreditsAdapter.
 * submitList replaces the group, bindApp fills each card, and bindTestAndHalt wires its Test and
 * Halt buttons. A tap on a card vibrates and then hands the card's binding and app to event.
 * Unlike HighCreditsAdapter, no position is passed.
 */
package com.zalrotix.pro.utils.recentyAdded

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.zalrotix.pro.databinding.AppItemDesignBinding
import com.zalrotix.pro.utils.api.model.RecentlyCreatedApiModelItem
import com.zalrotix.pro.utils.dialog.DialogInterface
import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils
import com.zalrotix.pro.utils.highCreditsApps.RecyclerHighCreditsViewHolder
import com.zalrotix.pro.utils.highCreditsApps.bindApp
import com.zalrotix.pro.utils.highCreditsApps.bindTestAndHalt
import com.zalrotix.pro.utils.sharedpreference.Sp
import com.zalrotix.pro.utils.viewModel.ApiCallViewModel

import javax.inject.Inject

/**
 * The inner list of one carousel page: the app cards of one group, each handing its app to event.
 */
class RecentlyAddedAdapter @Inject constructor(
    private val hapticFeedbackUtils: HapticFeedbackUtils,
    private val viewModel: ApiCallViewModel,
    private val sp: Sp,
    private val context: Context,
    private val picasso: Picasso,
    private val dialog: DialogInterface?,
    private val event: (AppItemDesignBinding, RecentlyCreatedApiModelItem) -> Unit
) : RecyclerView.Adapter<RecyclerHighCreditsViewHolder>() {

    /**
     * Holds the caller's own list instance, because submitList only reassigns the reference.
     */
    private var items: ArrayList<RecentlyCreatedApiModelItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHighCreditsViewHolder {
        // Inflates with the constructor's context rather than the parent's, so the card takes that
        // context's theme.
        val binding = AppItemDesignBinding.inflate(LayoutInflater.from(context), parent, false)
        return RecyclerHighCreditsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerHighCreditsViewHolder, position: Int) {
        val item = items[position]
        holder.bindingDesign.bindApp(item, picasso)
        // Built on every bind, so after recycling the card reports the app it now shows.
        val open = View.OnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            event(holder.bindingDesign, item)
        }
        holder.bindingDesign.item.setOnClickListener(open)
        // Only the Test and Halt buttons are wired here; the card's own listener set above is left
        // as it is.
        holder.bindingDesign.bindTestAndHalt(item, hapticFeedbackUtils, sp, dialog)
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: ArrayList<RecentlyCreatedApiModelItem>) {
        items = list
        // Redraws every card, since no diff against the old list is made.
        notifyDataSetChanged()
    }
}
