package com.zalrotix.pro.utils.assetStore

import androidx.recyclerview.widget.RecyclerView
import com.zalrotix.pro.databinding.GalleryDetailDesignBinding

/**
 * Exposes the gallery detail row's binding so the adapter can bind rows without findViewById.
 */
class RecyclerGalleryDetailHolder(val bindingDesign: GalleryDetailDesignBinding) :
    RecyclerView.ViewHolder(bindingDesign.root)
