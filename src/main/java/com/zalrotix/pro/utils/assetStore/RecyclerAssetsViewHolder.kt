package com.zalrotix.pro.utils.assetStore

import androidx.recyclerview.widget.RecyclerView
import com.zalrotix.pro.databinding.PhoneDesignBinding

/**
 * Exposes the phone asset row's binding to MobileAssetsAdapter and the pages that clear it.
 */
class RecyclerAssetsViewHolder(val bindingDesign: PhoneDesignBinding) :
    RecyclerView.ViewHolder(bindingDesign.root)
