/*
 * RecyclerView adapter for phone asset packs. submitList replaces the list and redraws it, and
 * each bound row shows its texts, price, credit cost and a strip of image cards built by
 * AssetStoreCard. Taps reach event with the row binding, the pack and an action string. The credit
 * path first checks the saved userId and the shared userCredits value.
 */
package com.zalrotix.pro.utils.assetStore

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.PhoneDesignBinding
import com.zalrotix.pro.utils.base.userCredits
import com.zalrotix.pro.utils.dialog.DialogInterface
import com.zalrotix.pro.utils.sharedpreference.Sp
import com.zalrotix.pro.utils.snackBar.SnackBarUtil
import com.zalrotix.pro.utils.viewModel.ApiCallViewModel

/**
 * Phone asset packs, each with its strip of screenshots. "buy" hands the pack to Play billing,
 * "gem" to a purchase with credits, which needs a login and enough credits.
 */
class MobileAssetsAdapter(
    private val sp: Sp,
    private val picasso: Picasso,
    private val viewModel: ApiCallViewModel,
    private val dialog: DialogInterface?,
    private val event: (PhoneDesignBinding, MobileAssetList, String) -> Unit
) : RecyclerView.Adapter<RecyclerAssetsViewHolder>() {

    private var items: ArrayList<MobileAssetList> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerAssetsViewHolder {
        val binding = PhoneDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecyclerAssetsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerAssetsViewHolder, position: Int) {
        val item = items[position]
        holder.bindingDesign.apply {
            val context = root.context
            // A TextView set to marquee scrolls only while selected.
            heading.isSelected = true
            description.isSelected = true
            heading.text = item.heading
            description.text = item.subheading
            buy.text = item.price
            gemCost.text = item.gemCost.toString()
            // Free packs have no Play product; only the credits purchase is offered.
            buy.visibility = if (item.productID == "free_no_money") View.GONE else View.VISIBLE
            // Emptied before adding so a recycled row does not stack this pack's images after the
            // previous pack's.
            screenShotContent.removeAllViews()
            item.imageList.forEach { screenShotContent.addView(AssetStoreCard.createImageCard(context, it, picasso)) }

            buy.setOnClickListener { event(holder.bindingDesign, item, "buy") }
            gemCost.setOnClickListener {
                // Both a missing and an empty userId count as logged out.
                if (sp.getStringData("userId") != null && sp.getStringData("userId") != "") {
                    // Equal counts as enough: with 50 credits, a pack costing 50 goes ahead and
                    // one costing 51 shows the snackbar.
                    if (userCredits >= item.gemCost) {
                        event(holder.bindingDesign, item, "gem")
                    } else {
                        SnackBarUtil.showSnackBar(root, context.getString(R.string.insufficient_credits))
                    }
                } else {
                    // With no dialog given, a logged-out tap does nothing.
                    dialog?.showLoginSheet()
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: ArrayList<MobileAssetList>) {
        items = list
        notifyDataSetChanged()
    }
}
