/*
 * Favourites screen: a tap in the list sets openMod in the view model, which this fragment turns
 * into the details screen, and closed pops back. The list is reloaded every time the view is
 * created, so coming back from details rereads the stored favourites.
 */
package com.soldavik.minecraft.mods.ui.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.mods.databinding.FavouriteItemViewHolder
import com.soldavik.minecraft.mods.App
import com.soldavik.minecraft.mods.R
import com.soldavik.minecraft.mods.ui.details.openDetails

/** The favourites screen (fragment_favorite). */
class FavoriteFragment : Fragment() {
    private lateinit var viewModel: FavouriteViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this, App.component.viewModelFactory)[FavouriteViewModel::class.java]
        val binding: FavouriteItemViewHolder = DataBindingUtil.inflate(inflater, R.layout.fragment_favorite, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.openMod.observe(viewLifecycleOwner) { mod ->
            if (mod == null) return@observe
            // Cleared first, so the new view made on return from details does not open the same
            // mod again.
            viewModel.openMod.value = null
            openDetails(this, mod)
        }
        viewModel.closed.observe(viewLifecycleOwner) {
            if (it != true) return@observe
            viewModel.closed.value = false
            findNavController().popBackStack()
        }
        viewModel.reload()
    }
}
