/*
 * Binds a filter layout to a ValueModel: a title, a grid of filter values with a span count, and
 * close and apply buttons. LiveData changes and model swaps set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits and refreshes only the views that depend on
 * them. Clicks reach _onClick with id 1 for close and 2 for apply; apply either rewrites the title
 * or publishes the values to appliedValues.
 */
package app.mods.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mods.callback.ClickListener
import com.soldavik.minecraft.mods.models.FilterValue
import com.soldavik.minecraft.mods.ui.main.mods.filter.FilterValueAdapter
import com.soldavik.minecraft.mods.ui.main.mods.filter.ValueModel

class FilterItemViewHolder private constructor(bindingComponent: DataBindingComponent?,root: View,  val root1: FrameLayout, val textView: TextView,
        val recyclerView: RecyclerView, val closeButton: AppCompatButton,
        val applyButton: AppCompatButton) : ValueBindingBase(bindingComponent, root, 3)
, ClickListener.ClickHandler {
    /**
     * Bits: 0x1 title, 0x2 span count, 0x4 values list, 0x8 model replaced, 0x10 full rebind.
     * Starts all set and is only touched under synchronized(this).
     */
    var mDirtyFlags = -1L

    val applyClickListener: ClickListener
    val closeClickListener: ClickListener

    /**
     * Five views are mapped, then cast by index, so the layout must supply FrameLayout, TextView,
     * RecyclerView, then the close and apply buttons in that order.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null))

    private constructor(bindingComponent: DataBindingComponent?, root: View, objs: Array<Any?>) : this(bindingComponent, root, objs[0] as FrameLayout, objs[1] as TextView, objs[2] as RecyclerView, objs[3] as AppCompatButton, objs[4] as AppCompatButton)

    /**
     * Bit 0x8 lies in both the 0x19 and 0x1e masks, so a new model makes the next pass re-read
     * title, span count and values.
     */
    override fun setValue(value: ValueModel?) {
        this.mvalue = value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8
        }
        notifyPropertyChanged(8)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != 8) return false
        setValue(variable as ValueModel?)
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
     * Sets rather than ORs: 16 alone suffices since 0x10 is in every mask, and it also re-attaches
     * both button listeners.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16
        }
        requestRebind()
    }

    /**
     * Slot 1 is the span count and slot 2 the values list, matching the registrations in
     * executeBindings; only fieldId 0 marks a bit.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onTitleChanged(fieldId)
            1 -> return onSelectedChanged(fieldId)
            2 -> return onSelected(fieldId)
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

    fun onSelectedChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onSelected(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * An empty values list counts as none selected and takes the title branch. A null list falls
     * through and publishes an empty ArrayList. Example: [a unselected, b selected] takes the else
     * branch, both get savedState null, and appliedValues receives that same list.
     */
    override fun _onClick(mClickId: Int) {
        when (mClickId) {
            1 -> {
                mvalue?.close()
            }
            2 -> {
                val value = mvalue
                if (value != null) {
                    val values = value.values
                    // true when no filter value is selected
                    val noneSelected = values.value?.none { it.selected }
                    if (noneSelected == true) {
                        // Overwrites the title LiveData with a string resource; if the context
                        // reference yields null, the title becomes null.
                        value.title.value = value.context.get()?.getString(2131951954)
                    } else {
                        // onEach resets each value's savedState and returns the same list; the
                        // cast below requires appliedValues to be a MutableLiveData at runtime.
                        val cleared = values.value?.onEach { it.savedState = null }
                        (value.appliedValues as MutableLiveData<List<FilterValue>>).value = cleared ?: ArrayList()
                    }
                }
            }
        }
    }

    /**
     * Snapshot and clear under the lock, so changes during the pass set fresh bits for the next
     * one. Example: dirtyFlags 0x4 after the values list changes hits 0x1e but not 0x19 or 0x10,
     * so only the span count and list are refreshed.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val value = mvalue
        var visibleSpanCount_: Int? = null
        var currentPresenter_: List<FilterValue>? = null
        var title_: String? = null
        var titleLiveData: LiveData<String?>? = null
        var visibleSpanCountLiveData: LiveData<Int>? = null
        var currentPresenterLiveData: LiveData<List<FilterValue>?>? = null

        if ((dirtyFlags and 0x1fL) != 0L) {
            if ((dirtyFlags and 0x19L) != 0L) {
                // read value.title
                titleLiveData = value?.title
                updateLiveDataRegistration(0, titleLiveData)
                // read value.title.getValue()
                title_ = if (titleLiveData != null) titleLiveData.value else null
            }

            if ((dirtyFlags and 0x1eL) != 0L) {
                // read value.spanCount
                visibleSpanCountLiveData = value?.spanCount
                // read value.values
                currentPresenterLiveData = value?.values
                updateLiveDataRegistration(1, visibleSpanCountLiveData)
                updateLiveDataRegistration(2, currentPresenterLiveData)
                // read value.spanCount.getValue()
                visibleSpanCount_ = if (visibleSpanCountLiveData != null) visibleSpanCountLiveData.value else null
                // read value.values.getValue()
                currentPresenter_ = if (currentPresenterLiveData != null) currentPresenterLiveData.value else null
            }
        }
        if ((dirtyFlags and 0x19L) != 0L) {

            TextViewBindingAdapter.setText(this.textView, title_)
        }
        if ((dirtyFlags and 0x1eL) != 0L) {
            // Expects the layout to supply a GridLayoutManager, or the cast fails. A null span
            // count becomes 1. The adapter is made once and kept, and later passes submit a new
            // mutable copy of the list.
            val view = this.recyclerView
            if (view.adapter == null) {
                view.adapter = FilterValueAdapter()
            }
            (view.layoutManager as GridLayoutManager).spanCount = visibleSpanCount_?.toInt() ?: 1
            (view.adapter as FilterValueAdapter).submitList(currentPresenter_?.toMutableList())
        }
        // Both listeners are set only on a full pass, so invalidateAll is what installs them.
        if ((dirtyFlags and 0x10L) != 0L) {
            this.closeButton.setOnClickListener(closeClickListener)
            this.applyButton.setOnClickListener(applyClickListener)
        }
    }

    /**
     * Clears each bound view's tag and builds both listeners, apply with id 2 and close with id 1,
     * before invalidateAll schedules the first pass.
     */
    init {
        root1.setTag(null)
        textView.setTag(null)
        recyclerView.setTag(null)
        closeButton.setTag(null)
        applyButton.setTag(null)
        setRootTag(root)
        applyClickListener = ClickListener(this, 2)
        closeClickListener = ClickListener(this, 1)
        invalidateAll()
    }

}
