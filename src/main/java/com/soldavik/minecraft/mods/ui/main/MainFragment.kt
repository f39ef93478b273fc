/*
 * Sets up a bottom navigation bar tied to a nested navigation host and keeps the selected tab in
 * an activity-scoped view model, so the tab is restored when the view is rebuilt. onCreateView
 * assigns viewModel before onViewCreated reads it. When the view model signals showReview, the
 * fragment asks for an in-app review. On Android 13 and later it also requests notification
 * permission if it has not been granted.
 */
package com.soldavik.minecraft.mods.ui.main

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.review.ReviewManagerFactory
import com.soldavik.minecraft.mods.R
import app.mods.databinding.NavigationBindingBase
import app.ui.main.MainViewModel

class MainFragment : Hilt_MainFragment<MainViewModel>() {
    var permissionLauncher : ActivityResultLauncher<String>? = null
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = NavigationBindingBase.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // Scoping to the activity gives every fragment of that activity the same MainViewModel, so
        // selectedItemId outlives this fragment's view.
        viewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val bnv = view?.findViewById<BottomNavigationView>(R.id.nav_view)
        bnv?.let {
            val id = bnv.selectedItemId
            // Saved here so that onViewCreated can reselect the same tab later.
            viewModel.selectedItemId = id
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bnv = view.findViewById<BottomNavigationView>(R.id.nav_view)
        // A null tint list shows the icons in their own colours instead of tinting them by
        // selection state.
        bnv.itemIconTintList = null
        val host: NavHostFragment = childFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = host.navController
        // This must run before the next line, so that setting selectedItemId goes through the nav
        // controller and navigates.
        NavigationUI.setupWithNavController(bnv, navController)
        bnv.selectedItemId = viewModel.selectedItemId
        // Each emission of showReview starts a new review request.
        viewModel.showReview.observe(viewLifecycleOwner) {
            activity?.let {
                val manager = ReviewManagerFactory.create(it.applicationContext ?: it)
                manager.requestReviewFlow().apply {
                    addOnCompleteListener { request ->
                        if (request.isSuccessful) {
                            // We can get the ReviewInfo object
                            val reviewInfo = request.result
                            // The flow is launched only after the request succeeds. A failed
                            // request is silently dropped.
                            manager.launchReviewFlow(it, reviewInfo)
                        }
                    }
                }
            }
        }
        // The callback is empty, so whether the user grants or denies the permission is ignored.
        permissionLauncher = registerForActivityResult(
                ActivityResultContracts.RequestPermission()){ }
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity?.apply {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    permissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
