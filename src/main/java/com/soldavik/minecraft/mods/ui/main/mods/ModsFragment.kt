/*
 * Mod list screen for one Type. The "type" argument picks the Type, which, with the injected
 * component, builds a BrowseModsViewModel through BrowseModsViewModelFactory. The view model
 * raises one-shot requests for details, favourites, search and the filter, which this fragment
 * turns into navigation or the filter dialog. Applying filter values dismisses the dialog and
 * reloads the list.
 */
package com.soldavik.minecraft.mods.ui.main.mods

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.mods.databinding.FilterBarBinding
import app.mods.databinding.FilterItemViewHolder
import app.mods.ui.BrowseModsViewModel
import app.mods.ui.BrowseModsViewModelComponent
import app.mods.ui.BrowseModsViewModelFactory
import app.mods.ui.ModsFragmentArgs
import app.mods.ui.ModsViewModel
import com.soldavik.minecraft.mods.App
import com.soldavik.minecraft.mods.R
import com.soldavik.minecraft.mods.models.Type
import com.soldavik.minecraft.mods.ui.details.openDetails
import javax.inject.Inject

/** The mods of the type given in the "type" argument, with sort, category filter and actions. */
class ModsFragment : Fragment() {
    @Inject
    lateinit var component: BrowseModsViewModelComponent
    lateinit var viewModel: ModsViewModel
    lateinit var binding: FilterBarBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach so component is set before onCreateView builds the factory
        // from it.
        App.component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val typeId = ModsFragmentArgs.fromBundle(arguments ?: Bundle()).type
        // An id that no Type has throws NoSuchElementException; "skins", for example, selects
        // SKINS.
        val type = Type.entries.first { it.id == typeId }
        // The view model is scoped to this fragment, so the provider reuses it for later views and
        // calls the factory only once.
        viewModel = ViewModelProvider(this, BrowseModsViewModelFactory(component, type))[BrowseModsViewModel::class.java]
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mods, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // Each event is handled once and cleared, so a view made again does not repeat it.
        viewModel.openDetails.observe(viewLifecycleOwner) { mod ->
            mod ?: return@observe
            viewModel.openDetails.value = null
            openDetails(this, mod)
        }
        viewModel.openFavorite.observe(viewLifecycleOwner) {
            it ?: return@observe
            viewModel.openFavorite.value = null
            findNavController().navigate(R.id.favoriteFragment)
        }
        viewModel.openSearch.observe(viewLifecycleOwner) {
            it ?: return@observe
            viewModel.openSearch.value = null
            findNavController().navigate(R.id.searchFragment)
        }
        viewModel.openFilter.observe(viewLifecycleOwner) {
            it ?: return@observe
            viewModel.openFilter.value = null
            showFilter()
        }
        return binding.root
    }

    /** The category filter dialog; applied values reload the list. */
    private fun showFilter() {
        val model = viewModel.filterModel()
        val dialogBinding = DataBindingUtil.inflate<FilterItemViewHolder>(layoutInflater, R.layout.dialog_filter, null, false)
        // Tying the dialog binding and both observers below to the view lifecycle stops their
        // updates once the view is destroyed.
        dialogBinding.lifecycleOwner = viewLifecycleOwner
        dialogBinding.setValue(model)
        val dialog = Dialog(requireContext())
        dialog.setContentView(dialogBinding.root)
        model.closed.observe(viewLifecycleOwner) { if (it) dialog.dismiss() }
        // Any applied list, even an empty one, closes the dialog and reloads; closing without
        // applying only dismisses it.
        model.appliedValues.observe(viewLifecycleOwner) {
            dialog.dismiss()
            viewModel.reload()
        }
        dialog.show()
    }
}
