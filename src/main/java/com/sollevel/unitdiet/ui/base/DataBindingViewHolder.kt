package com.sollevel.unitdiet.ui.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds one row's binding; bind sets the row's item (binding variable id 10) and binds it at once.
 */
class DataBindingViewHolder<T>(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: T) {
        binding.setVariable(10, item)
        binding.executePendingBindings()
    }
}
