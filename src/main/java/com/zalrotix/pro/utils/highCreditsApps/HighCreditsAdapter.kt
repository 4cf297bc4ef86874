package com.zalrotix.pro.utils.highCreditsApps

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.AppItemDesignBinding
import com.zalrotix.pro.utils.api.model.RecentlyCreatedApiModelItem
import com.zalrotix.pro.utils.dialog.DialogInterface
import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils
import com.zalrotix.pro.utils.sharedpreference.Sp
import com.zalrotix.pro.utils.urlValidator.AppHandler
import com.zalrotix.pro.utils.viewModel.ApiCallViewModel

/**
 * Vertical list of app cards. It shows the page's own list, so the page can append a further
 * page to it and notify the inserted range itself.
 */
class HighCreditsAdapter(
    private val hapticFeedbackUtils: HapticFeedbackUtils,
    private val sp: Sp,
    private val picasso: Picasso,
    private val viewModel: ApiCallViewModel,
    private val dialog: DialogInterface?,
    private val openDetail: (AppItemDesignBinding, RecentlyCreatedApiModelItem, Int) -> Unit
) : RecyclerView.Adapter<RecyclerHighCreditsViewHolder>() {

    /**
     * The page's own list object, not a copy, so the page's appended items show once it notifies
     * their range.
     */
    private var items: ArrayList<RecentlyCreatedApiModelItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHighCreditsViewHolder {
        val binding = AppItemDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecyclerHighCreditsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerHighCreditsViewHolder, position: Int) {
        val item = items[position]
        holder.bindingDesign.bindApp(item, picasso)
        // The card goes to the page, which shows the halt dialog for halted apps and the detail
        // page for the rest.
        val open = View.OnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            // Position is read at tap time and can be NO_POSITION (-1) during a removal.
            openDetail(holder.bindingDesign, item, holder.adapterPosition)
        }
        holder.bindingDesign.item.setOnClickListener(open)
        // Rebound on every bind, so a recycled card never keeps the previous app's button actions.
        holder.bindingDesign.bindTestAndHalt(item, hapticFeedbackUtils, sp, dialog)
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: ArrayList<RecentlyCreatedApiModelItem>) {
        items = list
        notifyDataSetChanged()
    }
}

/**
 * Fills one app card; also used by recentyAdded.RecentlyAddedAdapter, which shows the same layout.
 */
internal fun AppItemDesignBinding.bindApp(app: RecentlyCreatedApiModelItem, picasso: Picasso) {
    appName.text = app.appName
    appName.isSelected = true
    developerName.text = app.developerName
    creditsCount.text = app.credits.toString()
    // Each visibility is set both ways so a recycled card doesn't keep the last app's state.
    paidOne.visibility = if (app.premium) View.VISIBLE else View.GONE
    // Exactly one of Halt and Test is visible for any app.
    haltButton.visibility = if (app.isHalt) View.VISIBLE else View.GONE
    testButton.visibility = if (app.isHalt) View.GONE else View.VISIBLE
    if (app.appIcon != "") {
        picasso.load(app.appIcon).placeholder(R.drawable.circle).error(R.drawable.circle).into(appIcon)
    } else {
        appIcon.setImageResource(R.drawable.circle)
    }
}

/**
 * The card's Test and Halt buttons, as on the Home card: Test launches the app for a stored,
 * non-empty userId and shows the login sheet otherwise; Halt shows the halt dialog.
 */
internal fun AppItemDesignBinding.bindTestAndHalt(app: RecentlyCreatedApiModelItem, hapticFeedbackUtils: HapticFeedbackUtils, sp: Sp, dialog: DialogInterface?) {
    testButton.setOnClickListener {
        hapticFeedbackUtils.triggerTapVibration()
        // Null and empty are both checked, so a stored empty id also gets the login sheet.
        if (sp.getStringData("userId") != null && sp.getStringData("userId") != "") {
            // The trailing block is empty, so nothing runs after the launch.
            AppHandler.handleAppLaunch(root.context, app) {
            }
        } else {
            // With a null dialog, a tap gives only the vibration.
            dialog?.showLoginSheet()
        }
    }
    // Unlike Test, Halt triggers no vibration.
    haltButton.setOnClickListener {
        dialog?.showHaltDialog()
    }
}
