/*
 * Wraps a YourAppItemDesignBinding as a ViewHolder, exposing the binding for callers to fill.
 */
package com.zalrotix.pro.utils.yourApps

import androidx.recyclerview.widget.RecyclerView
import com.zalrotix.pro.databinding.YourAppItemDesignBinding

class MyAppsViewHolder(val bindingDesign: YourAppItemDesignBinding):
    RecyclerView.ViewHolder(bindingDesign.root){

    }
