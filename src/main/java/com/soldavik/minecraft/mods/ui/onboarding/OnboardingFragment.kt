/*
 * Sets up the onboarding screen: it inflates the layout with data binding, attaches the view model
 * and routes the view model's LiveData events to step handling, the start screen, a rating check
 * in the host activity or the permissions screen. All observers use the view's lifecycle, so they
 * stop with the view.
 */
package com.soldavik.minecraft.mods.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.soldavik.minecraft.mods.R
import com.soldavik.minecraft.mods.ui.MainActivity
import com.soldavik.minecraft.mods.ui.base.CoreFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.OnboardingBindingBase
import onboarding.OnboardingViewModel

@AndroidEntryPoint
class OnboardingFragment : Hilt_OnboardingFragment<OnboardingViewModel>() {
   
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: OnboardingBindingBase =  DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding, container, false)
        binding.lifecycleOwner = this
        // The view model must be assigned before binding.viewModel reads it on the next line.
        viewModel = ViewModelProvider(this).get(OnboardingViewModel::class.java)
        binding.viewModel = viewModel
    
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        
        // distinctUntilChanged drops a step equal to the one before, so onStepChanged runs only
        // when the step really changes.
        viewModel.step.distinctUntilChanged().observe(viewLifecycleOwner, OnboardingObserver(viewModel.onStepChanged))

        // The host activity must be MainActivity, or this cast throws ClassCastException.
        viewModel.finishOnboarding.observe(viewLifecycleOwner, OnboardingObserver {
            (activity as MainActivity).showStartFragment()
        })

        // The age is stored: the main view model checks it again and opens the main screen.
        viewModel.ageSaved.observe(viewLifecycleOwner, OnboardingObserver {
            (activity as MainActivity).viewModel.ratingSource.check()
        })

        viewModel.openPermissions.observe(viewLifecycleOwner, OnboardingObserver {
            // The action starts at the onboarding destination, so navigate would throw if a
            // repeated event arrived after leaving it. The check makes that event do nothing.
            if(findNavController().currentDestination?.id == R.id.onboardingFragment)
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_onboardingFragment_to_permissionsFragment))
        })

    }
}
