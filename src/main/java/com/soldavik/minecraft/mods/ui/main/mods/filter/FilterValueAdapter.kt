/*
 * List adapter for the filter dialog's values, binding each FilterValue into an item_filter_value
 * row.
 */
package com.soldavik.minecraft.mods.ui.main.mods.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.soldavik.minecraft.mods.R
import com.soldavik.minecraft.mods.models.FilterValue
import databinding.FilterValueItemBinding

class FilterValueAdapter : ListAdapter<FilterValue, FilterValueAdapter.Holder>(object : DiffUtil.ItemCallback<FilterValue>() {
    /**
     * Rows match only when both hold the very same filter object, not an equal copy; contents are
     * then compared with equals.
     */
    override fun areItemsTheSame(a: FilterValue, b: FilterValue) = a.filter === b.filter
    override fun areContentsTheSame(a: FilterValue, b: FilterValue) = a == b
}) {
    class Holder(val binding: FilterValueItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_filter_value, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setValue(getItem(position))
        /**
         * Applies the value at once, so a recycled row never shows its previous value.
         */
        holder.binding.executePendingBindings()
    }
}
