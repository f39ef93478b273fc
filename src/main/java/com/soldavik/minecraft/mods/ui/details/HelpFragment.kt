/*
 * Help screen whose layout is bound to a PresenterViewModel made by the factory from
 * App.component. When that view model sets closed to true, the screen pops itself off the back
 * stack. The observer is tied to the view lifecycle, so it stops when the view is destroyed.
 */
package com.soldavik.minecraft.mods.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.mods.databinding.PresenterBinding
import com.soldavik.minecraft.mods.App
import com.soldavik.minecraft.mods.R
import presenter.PresenterViewModel

/** The help screen (fragment_help): a tap on the image closes it. */
class HelpFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel = ViewModelProvider(this, App.component.viewModelFactory)[PresenterViewModel::class.java]
        val binding: PresenterBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_help, container, false)
        binding.setViewModel(viewModel)
        viewModel.closed.observe(viewLifecycleOwner) { if (it == true) findNavController().popBackStack() }
        return binding.root
    }
}
