/*
 * Binds a mod list to a RecyclerView grid, creating the layout manager and the adapter only when
 * needed.
 */
package app.mods.databinding

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mods.ui.ModsAdapter
import com.soldavik.minecraft.mods.models.Mod

object BindingAdapters {
    /** Shows the mods in a grid of spanCount columns; the first call with a click handler sets the adapter. */
    @JvmStatic
    fun setItems(recyclerView: RecyclerView, items: List<*>?, onClick: Function1<*, *>?, spanCount: Int) {
        // Also true when there is no GridLayoutManager, since the null span count differs from any
        // Int.
        if ((recyclerView.layoutManager as? GridLayoutManager)?.spanCount != spanCount) {
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
        }
        // Only the first non-null onClick is used; later ones never replace the existing adapter.
        if (recyclerView.adapter == null && onClick != null) recyclerView.adapter = ModsAdapter(onClick as (Mod) -> Unit)
        (recyclerView.adapter as? ModsAdapter)?.submitList(items?.map { it as Mod })
    }
}
