/*
 * Lists credit packs for sale. submitList swaps in a new list and redraws it. Each card shows the
 * pack's title, its description, its price text on the buy button, and its icon. The card and its
 * buy button share one listener, which calls event with that card's binding and pack.
 */
package com.zalrotix.pro.utils.purchase

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.BuyCreditsDesignBinding

/**
 * The credit packs on sale; a tap on a pack or its price hands it to event, which buys it.
 */
class CreditsListAdapter(
    private val picasso: Picasso,
    private val event: (BuyCreditsDesignBinding, BuyCreditsStructure) -> Unit
) : RecyclerView.Adapter<CreditsListAdapter.CreditsViewHolder>() {

    /**
     * Exposes the binding so onBindViewHolder can reach the card's views.
     */
    class CreditsViewHolder(val bindingDesign: BuyCreditsDesignBinding) :
        RecyclerView.ViewHolder(bindingDesign.root)

    /**
     * Holds the caller's own list instance, because submitList only reassigns the reference.
     */
    private var items: ArrayList<BuyCreditsStructure> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditsViewHolder {
        val binding = BuyCreditsDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CreditsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CreditsViewHolder, position: Int) {
        val pack = items[position]
        holder.bindingDesign.apply {
            heading.text = pack.title
            description.text = pack.description
            // The price text is shown as given; nothing here formats it.
            buy.text = pack.price
            // Picasso rejects an empty path, so an empty icon URL goes straight to the circle
            // drawable.
            if (pack.iconUrl != "") {
                picasso.load(pack.iconUrl).placeholder(R.drawable.circle).error(R.drawable.circle).into(gemIcon)
            } else {
                gemIcon.setImageResource(R.drawable.circle)
            }
            // Rebuilt on every bind, so a recycled card buys the pack it now shows.
            val open = View.OnClickListener { event(holder.bindingDesign, pack) }
            item.setOnClickListener(open)
            buy.setOnClickListener(open)
        }
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: ArrayList<BuyCreditsStructure>) {
        items = list
        // Redraws every card, since no diff against the old list is made.
        notifyDataSetChanged()
    }
}
