/*
 * Holds a CompletedAppsDesignBinding and gives its root view to RecyclerView as the item view.
 */
package com.zalrotix.pro.utils.completedApps

import androidx.recyclerview.widget.RecyclerView
import com.zalrotix.pro.databinding.CompletedAppsDesignBinding

class CompletedAppsViewHolder(val bindingDesign: CompletedAppsDesignBinding) :
    RecyclerView.ViewHolder(bindingDesign.root)
