package com.zalrotix.pro.utils.comments

import androidx.recyclerview.widget.RecyclerView
import com.zalrotix.pro.databinding.CommentsDesignBinding

/**
 * Exposes the comment row's binding so CommentsAdapter can bind rows without findViewById.
 */
class RecyclerCommentsViewHolder(val bindingDesign: CommentsDesignBinding) :
    RecyclerView.ViewHolder(bindingDesign.root)
