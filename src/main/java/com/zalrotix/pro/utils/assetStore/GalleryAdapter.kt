/*
 * RecyclerView adapter for gallery cards. submitList stores the list and redraws everything, and
 * onBindViewHolder fills each card's title, HTML-parsed description and thumbnail. A tap on the
 * card or its button goes to event with the row's binding and item.
 */
package com.zalrotix.pro.utils.assetStore

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.zalrotix.pro.databinding.GalleryDesignBinding
import com.zalrotix.pro.utils.base64.TextFormatter

/**
 * The marketplace cards. The page re-submits its own list after appending a page to it, so the
 * list is shown as given and redrawn on every submit.
 */
class GalleryAdapter(
    private val picasso: Picasso,
    private val event: (GalleryDesignBinding, GalleryResponse) -> Unit
) : RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder>() {

    class GalleryViewHolder(val bindingDesign: GalleryDesignBinding) :
        RecyclerView.ViewHolder(bindingDesign.root)

    private var items: ArrayList<GalleryResponse> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        val binding = GalleryDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GalleryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        val item = items[position]
        holder.bindingDesign.apply {
            heading.text = item.productName
            description.text = TextFormatter.parseHtmlString(item.productDescription)
            // Cleared first so a recycled card does not show the previous item's image while
            // loading, or keep it when this item has no thumbnail.
            coverImage.setImageDrawable(null)
            if (item.productThumbImages != "") {
                picasso.load(item.productThumbImages).into(coverImage)
            }
            // One listener serves both the card and its button, so both taps report the same item.
            val open = View.OnClickListener { event(holder.bindingDesign, item) }
            root.setOnClickListener(open)
            getButton.setOnClickListener(open)
        }
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: ArrayList<GalleryResponse>) {
        // Kept by reference, not copied, so later edits to the list appear only after the next
        // notify.
        items = list
        notifyDataSetChanged()
    }
}
