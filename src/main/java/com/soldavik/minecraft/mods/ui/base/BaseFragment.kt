/*
 * Base for screens bound to one view model. A subclass assigns viewModel before
 * super.onViewCreated, which then pops the back stack whenever closed turns true. CoreFragment is
 * only another name for the same class.
 */
package com.soldavik.minecraft.mods.ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import viewmodel.ModViewModel

/** A screen with one view model; closing the view model leaves the screen. */
abstract class BaseFragment<VM : ModViewModel> : Fragment() {
    lateinit var viewModel: VM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.closed.observe(viewLifecycleOwner) { if (it) findNavController().popBackStack() }
    }
}

typealias CoreFragment<VM> = BaseFragment<VM>
