/*
 * Binds list items to data-binding layouts in a RecyclerView: ListAdapter diffs each submitted
 * list through the given callback, each view type is inflated as a layout, and holders bind items
 * by position.
 */
package com.sollevel.unitdiet.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * Base adapter for a recycler view to help bind generic data models ([T]) to their
 * corresponding xml layout
 */
abstract class DataBindingAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, DataBindingViewHolder<T>>(diffCallback) {

    /**
     * The view type is inflated directly as a layout resource, so getItemViewType must return a
     * layout id.
     */
    override fun onCreateViewHolder(parent: ViewGroup, @LayoutRes layoutId: Int): DataBindingViewHolder<T> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            layoutId,
            parent,
            false
        )
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<T>, position: Int) {
        holder.bind(getItem(position))
    }
}
