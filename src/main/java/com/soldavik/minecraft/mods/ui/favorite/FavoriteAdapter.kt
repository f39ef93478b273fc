/*
 * Rows of favourite mods, diffed by primaryId so a changed mod updates its row in place instead of
 * being removed and added again.
 */
package com.soldavik.minecraft.mods.ui.favorite

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.mods.databinding.ModItemBinding
import com.soldavik.minecraft.mods.R
import com.soldavik.minecraft.mods.models.Mod

/** Rows of item_skin_favorite; a tap hands the row's mod to onItemClick. */
class FavoriteAdapter(private val onItemClick: (Mod) -> Unit) : ListAdapter<Any, FavoriteAdapter.Holder>(Diff) {
    class Holder(val binding: ModItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_skin_favorite, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        /**
         * Items are typed Any, but every item must be a Mod or this cast throws
         * ClassCastException.
         */
        val mod = getItem(position) as Mod
        holder.binding.setMod(mod)
        holder.binding.executePendingBindings()
        /**
         * Set on every bind, so a recycled holder opens the mod it now shows.
         */
        holder.binding.root.setOnClickListener { onItemClick(mod) }
    }

    object Diff : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = (oldItem as Mod).primaryId == (newItem as Mod).primaryId
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }
}
