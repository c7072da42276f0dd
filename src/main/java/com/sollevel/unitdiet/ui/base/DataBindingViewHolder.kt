package com.sollevel.unitdiet.ui.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.sollevel.unitdiet.BR

/**
 * Holds one row's binding; bind sets the row's item and binds it at once.
 */
class DataBindingViewHolder<T>(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: T) {
        binding.setVariable(BR.item, item)
        // Binds at once rather than on the next frame, so the row has its data before RecyclerView
        // measures it.
        binding.executePendingBindings()
    }
}
