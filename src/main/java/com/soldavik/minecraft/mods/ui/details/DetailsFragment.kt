/*
 * Shared wiring for both mod detail screens, plus the screen for non-skin mods. openDetails picks
 * the destination by type and packs the mod under "data". detailsViewModel then loads that mod
 * once into a fragment-scoped view model. observeDetails turns the view model's back, rating and
 * error flags into navigation or a toast. Each one-shot flag is reset before it is acted on,
 * because LiveData hands its last value to every new observer, and a view made again after
 * returning would otherwise act twice.
 */
package com.soldavik.minecraft.mods.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.mods.databinding.FrameValueBindingBase
import com.soldavik.minecraft.mods.App
import com.soldavik.minecraft.mods.R
import com.soldavik.minecraft.mods.models.Mod
import com.soldavik.minecraft.mods.models.Type
import detail.DetailViewModel

/** Details of the mod given as "data" (fragment_details); options opens the help screen. */
class DetailsFragment : Fragment() {
    lateinit var viewModel: DetailViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = detailsViewModel(this, DetailViewModel::class.java)
        val binding: FrameValueBindingBase = DataBindingUtil.inflate(inflater, R.layout.fragment_details, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeDetails(this, viewModel)
        viewModel.showOptions.observe(viewLifecycleOwner) {
            if (it != true) return@observe
            viewModel.showOptions.value = false
            findNavController().navigate(R.id.helpFragment)
        }
    }
}

/** The screen's view model; on first creation it is given the "data" mod. */
internal fun <VM : DetailViewModel> detailsViewModel(fragment: Fragment, modelClass: Class<VM>): VM {
    val viewModel = ViewModelProvider(fragment, App.component.viewModelFactory)[modelClass]
    // The provider keeps the view model across new views and configuration changes, so the mod is
    // set only while it is still null. requireArguments and the !! throw when the arguments or
    // "data" are missing.
    if (viewModel.mod.value == null) viewModel.setData(fragment.requireArguments().getParcelable<Mod>("data")!!)
    return viewModel
}

/** Opens the details of the mod: skin details for a skin, else details. */
fun openDetails(fragment: Fragment, mod: Mod) {
    // Only SKINS goes to the skin screen; ADDONS, MAPS, TEXTURES, SEEDS and a null type all open
    // the plain one.
    val destination = if (mod.type == Type.SKINS) R.id.detailsSkinFragment else R.id.detailsFragment
    fragment.findNavController().navigate(destination, bundleOf("data" to mod))
}

/** Back, the rating prompt and a failed download or save, as both details screens show them. */
internal fun observeDetails(fragment: Fragment, viewModel: DetailViewModel) {
    val owner = fragment.viewLifecycleOwner
    viewModel.closed.observe(owner) { if (it == true) fragment.findNavController().popBackStack() }
    viewModel.showRate.observe(owner) {
        if (it != true) return@observe
        viewModel.showRate.value = false
        fragment.findNavController().navigate(R.id.ratingDialog)
    }
    viewModel.error.observe(owner) {
        if (it != true) return@observe
        viewModel.error.value = false
        Toast.makeText(fragment.requireContext(), R.string.details_failed, Toast.LENGTH_SHORT).show()
    }
}
