/*
 * RecyclerView view holder that keeps the generated PhoneMyAssetDesignBinding and uses its root
 * view as the item view.
 */
package com.zalrotix.pro.utils.myAssets

import android.annotation.SuppressLint

import androidx.recyclerview.widget.RecyclerView

import com.zalrotix.pro.databinding.PhoneMyAssetDesignBinding

@SuppressLint("UseKtx")
class RecyclerMyAssetsViewHolder (val bindingDesign: PhoneMyAssetDesignBinding) : RecyclerView.ViewHolder(bindingDesign.root){
}
