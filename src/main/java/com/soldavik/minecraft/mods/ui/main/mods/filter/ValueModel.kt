/*
 * Filter dialog state that ModsFragment binds to dialog_filter: it exposes the title and values,
 * and close restores the values and sets closed so the dialog is dismissed.
 */
package com.soldavik.minecraft.mods.ui.main.mods.filter

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.soldavik.minecraft.mods.R
import com.soldavik.minecraft.mods.models.FilterValue
import java.lang.ref.WeakReference

/** State of the category filter dialog (dialog_filter) over the given values. */
class ValueModel(context: Context, values: List<FilterValue>) {
    /**
     * Held weakly, so this model does not keep the context alive; get() may return null later.
     */
    val context = WeakReference(context)
    val title = MutableLiveData<String?>(context.getString(R.string.filter_title))
    val spanCount: LiveData<Int> = MutableLiveData(2)
    val values = MutableLiveData<List<FilterValue>?>(values)
    val appliedValues: LiveData<List<FilterValue>> = MutableLiveData()
    val closed = MutableLiveData(false)

    // Closing without applying puts back the values toggled since the last apply.
    fun close() {
        // A value whose savedState is set is reset to it, and savedState becomes null. Values
        // without one are left alone, and a null list restores nothing but still closes.
        values.value?.forEach { v -> v.savedState?.let { v.value = it; v.savedState = null } }
        closed.value = true
    }
}
