/*
 * Binds a favourites layout to a view model: a title text, a grid of items with a span count, and
 * a close image. A LiveData change or a new view model sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views that depend
 * on them. Slots 0, 1 and 2 given to updateLiveDataRegistration are the localFieldId values
 * onFieldChange receives, so the two must stay in step.
 */
package app.mods.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mods.callback.ClickListener
import com.soldavik.minecraft.mods.ui.favorite.FavoriteAdapter
import com.soldavik.minecraft.mods.ui.favorite.FavouriteViewModel

class FavouriteItemViewHolder private constructor(bindingComponent: DataBindingComponent?,root: View,rootLayout: LinearLayout,val imageView: ImageView,val textView: TextView, recyclerView: RecyclerView) : RecyclerListBinding(bindingComponent, root, recyclerView),
        ClickListener.ClickHandler {
    /**
     * Pending-change bits: 0x1 title, 0x2 items, 0x4 span count, 0x8 view model replaced, 0x10
     * full rebind. Starts with every bit set until init calls invalidateAll, and is only touched
     * under synchronized(this).
     */
    var mDirtyFlags = -1L

    val closeClickListener: ClickListener

    /**
     * The private constructor casts the mapped views by index, so the layout must yield a
     * LinearLayout, ImageView, TextView and RecyclerView in that order.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null))

    private constructor(bindingComponent: DataBindingComponent?, root: View, objs: Array<Any?>) : this(bindingComponent, root, objs[0] as LinearLayout, objs[1] as ImageView, objs[2] as TextView, objs[3] as RecyclerView)

    /**
     * Bit 0x8 lies in both the 0x19 and 0x1e masks, so the next pass re-reads all three LiveData
     * and may build a new adapter.
     */
    override fun setViewModel(viewModel: FavouriteViewModel?) {
        this.mviewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8
        }
        notifyPropertyChanged(8)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != 8) return false
        setViewModel(variable as FavouriteViewModel?)
        return true
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces rather than ORs the bits: 16 alone is enough because 0x10 is in every mask, so it
     * forces a full pass that also attaches the click listener.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16
        }
        requestRebind()
    }

    /**
     * Routes a change from LiveData slot localFieldId to the handler that marks its bit; an
     * unknown slot, or a fieldId other than 0, returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onTitleChanged(fieldId)
            1 -> return onItems(fieldId)
            2 -> return onItemsChanged(fieldId)
        }
        return false
    }

    fun onTitleChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    fun onItems(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onItemsChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * The click id is not checked, so any click closes through the view model, and nothing happens
     * while no view model is set.
     */
    override fun _onClick(mClickId: Int) {
        mviewModel?.close()
    }

    /**
     * Copies and clears the bits under the lock, so a change arriving mid-pass sets a fresh bit
     * for the next pass. Example: only the title changed, so dirtyFlags is 0x1; 0x19 matches and
     * the text is set, while 0x1e and 0x10 do not, leaving the list and listener alone.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mviewModel
        var visibleSpanCount_: Int? = null
        var title_: String? = null
        var items_: List<Any>? = null
        var itemsLiveData: LiveData<List<Any>?>? = null
        var titleLiveData: LiveData<String?>? = null
        var visibleSpanCountLiveData: LiveData<Int>? = null

        if ((dirtyFlags and 0x1fL) != 0L) {
            if ((dirtyFlags and 0x19L) != 0L) {
                // read viewModel.title
                titleLiveData = viewModel?.title
                updateLiveDataRegistration(0, titleLiveData)
                // read viewModel.title.getValue()
                title_ = if (titleLiveData != null) titleLiveData.value else null
            }

            if ((dirtyFlags and 0x1eL) != 0L) {
                // read viewModel.items
                itemsLiveData = viewModel?.items
                // read viewModel.spanCount
                visibleSpanCountLiveData = viewModel?.spanCount
                updateLiveDataRegistration(1, itemsLiveData)
                updateLiveDataRegistration(2, visibleSpanCountLiveData)
                // read viewModel.items.getValue()
                items_ = if (itemsLiveData != null) itemsLiveData.value else null
                // read viewModel.spanCount.getValue()
                visibleSpanCount_ = if (visibleSpanCountLiveData != null) visibleSpanCountLiveData.value else null
            }
        }
        if ((dirtyFlags and 0x1eL) != 0L) {
            val view = this.recyclerView
            // The adapter takes this view model's onItemClick and is built again when the view
            // model is replaced; with no view model there is none. Expects a GridLayoutManager
            // from the layout.
            val clickHandler_ = viewModel?.onItemClick
            if (clickHandler_ != null && (view.adapter == null || (dirtyFlags and 0x8L) != 0L)) {
                view.adapter = FavoriteAdapter(clickHandler_)
            }
            (view.layoutManager as GridLayoutManager).spanCount = visibleSpanCount_?.toInt() ?: 1
            (view.adapter as FavoriteAdapter?)?.submitList(items_?.toMutableList())
        }
        // The listener is attached only on a full pass, so invalidateAll is what installs it.
        if ((dirtyFlags and 0x10L) != 0L) {
            this.imageView.setOnClickListener(closeClickListener)
        }
        if ((dirtyFlags and 0x19L) != 0L) {

            TextViewBindingAdapter.setText(this.textView, title_)
        }
    }

    /**
     * Clears each bound view's tag and creates the listener with click id 1 before invalidateAll
     * schedules the first pass that uses it.
     */
    init {
        recyclerView.setTag(null)
        rootLayout.setTag(null)
        imageView.setTag(null)
        textView.setTag(null)
        setRootTag(root)
        closeClickListener = ClickListener(this, 1)
        invalidateAll()
    }

}
