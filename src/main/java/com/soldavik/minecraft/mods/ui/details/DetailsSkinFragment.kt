/*
 * Skin detail screen built on the shared details wiring, adding an age picker and a storage
 * permission request. The view model signals both through one-shot LiveData. The fragment answers
 * with a dialog whose choice goes back through setAge, or with the system permission prompt, whose
 * grant reaches the pending PermissionRequest.
 */
package com.soldavik.minecraft.mods.ui.details

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.mods.databinding.ModDetailBindingBase
import com.soldavik.minecraft.mods.R
import details.ModDetailViewModel
import details.PermissionRequest

/** Details of the skin given as "data" (fragment_details_skin); next opens the age picker. */
class DetailsSkinFragment : Fragment() {
    lateinit var viewModel: ModDetailViewModel
    private var request: PermissionRequest? = null
    /**
     * Registered while the fragment is constructed, as the Activity Result API requires
     * registration before the fragment is created. A denial does nothing and leaves request as it
     * is.
     */
    private val permission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { if (it) request?.granted() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = detailsViewModel(this, ModDetailViewModel::class.java)
        val binding: ModDetailBindingBase = DataBindingUtil.inflate(inflater, R.layout.fragment_details_skin, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeDetails(this, viewModel)
        viewModel.expanded.observe(viewLifecycleOwner) {
            if (it != true) return@observe
            viewModel.expanded.value = false
            val ages = resources.getStringArray(R.array.details_ages)
            val ratings = resources.getStringArray(R.array.details_content_ratings)
            // Both arrays are indexed by the tapped row, so they must share order and length:
            // tapping the third age passes ages[2] with ratings[2].
            AlertDialog.Builder(requireContext()).setTitle(R.string.details_age_title)
                .setItems(ages) { _, i -> viewModel.setAge(ages[i], ratings[i]) }.show()
        }
        viewModel.permissionRequest.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            viewModel.permissionRequest.value = null
            // Kept so the launcher's callback, which receives only the grant flag, can reach it.
            request = it
            permission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }
}
