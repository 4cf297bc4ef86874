/*
 * Shows the user's own apps as cards in a RecyclerView. The adapter keeps the list given to
 * submitList and, for each row, calls bindMyApp, which fills the card and wires its two clicks.
 * The adapter wraps each click with a tap vibration and forwards the binding, the app, the action
 * and the row's current position to event. RecentlyAddedAdapter reuses bindMyApp with its own
 * forwarding.
 */
package com.zalrotix.pro.utils.yourApps

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.YourAppItemDesignBinding
import com.zalrotix.pro.utils.api.model.RecentlyCreatedApiModelItem
import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils
import com.zalrotix.pro.utils.sharedpreference.Sp
import com.zalrotix.pro.utils.viewModel.ApiCallViewModel

/**
 * The user's own apps. The delete button hands "delete" to event, a tap on the card "open".
 */
class MyAppsAdapter(
    private val hapticFeedbackUtils: HapticFeedbackUtils,
    private val sp: Sp,
    private val picasso: Picasso,
    private val viewModel: ApiCallViewModel,
    private val event: (YourAppItemDesignBinding, RecentlyCreatedApiModelItem, String, Int) -> Unit
) : RecyclerView.Adapter<MyAppsViewHolder>() {

    /**
     * submitList assigns the caller's list object here rather than copying it, so later changes to
     * that list show only after another notify.
     */
    private var items: ArrayList<RecentlyCreatedApiModelItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyAppsViewHolder {
        val binding = YourAppItemDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyAppsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyAppsViewHolder, position: Int) {
        holder.bindingDesign.bindMyApp(items[position], picasso) { design, app, action ->
            hapticFeedbackUtils.triggerTapVibration()
            // adapterPosition is read at click time rather than the bound position, so a moved row
            // reports where it is now; during removal it can be RecyclerView.NO_POSITION, which is
            // -1.
            event(design, app, action, holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: ArrayList<RecentlyCreatedApiModelItem>) {
        items = list
        // Every row is rebound because no diff is computed; an empty list simply shows no rows.
        notifyDataSetChanged()
    }
}

/**
 * Fills one of the user's app cards; shared with the yourApps RecentlyAddedAdapter.
 */
internal fun YourAppItemDesignBinding.bindMyApp(
    app: RecentlyCreatedApiModelItem,
    picasso: Picasso,
    onAction: (YourAppItemDesignBinding, RecentlyCreatedApiModelItem, String) -> Unit
) {
    appName.text = app.appName
    // If the layout makes this TextView a marquee, selection is what lets a long name scroll.
    appName.isSelected = true
    developerName.text = app.developerName
    creditsCount.text = app.credits.toString()
    paidOne.visibility = if (app.premium) View.VISIBLE else View.GONE
    // Like the detail page, a private app shows no credits.
    gemsLay.visibility = if (app.privateApp == true) View.GONE else View.VISIBLE
    // An empty icon string shows the circle drawable directly; otherwise Picasso uses the same
    // circle as placeholder and error image, so a recycled card does not keep the previous row's
    // icon.
    if (app.appIcon != "") {
        picasso.load(app.appIcon).placeholder(R.drawable.circle).error(R.drawable.circle).into(appIcon)
    } else {
        appIcon.setImageResource(R.drawable.circle)
    }
    // Listeners are replaced on every bind, so a click on a recycled card reports the app bound to
    // it now.
    deleteButton.setOnClickListener { onAction(this, app, "delete") }
    item.setOnClickListener { onAction(this, app, "open") }
}
