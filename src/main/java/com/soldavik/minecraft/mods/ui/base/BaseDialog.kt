/*
 * Base for dialogs bound to one view model. A subclass must assign viewModel before
 * super.onViewCreated runs, because that call observes closed, and a true value then dismisses the
 * dialog.
 */
package com.soldavik.minecraft.mods.ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import viewmodel.ModViewModel

/** A dialog with one view model; closing the view model dismisses it. */
abstract class BaseDialog<VM : ModViewModel> : DialogFragment() {
    lateinit var viewModel: VM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.closed.observe(viewLifecycleOwner) { if (it) dismiss() }
    }
}
