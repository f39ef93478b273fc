/*
 * Base class for the privacy policy screen that connects it to dependency injection through a
 * lazily created component manager and a cached context wrapper. On first attach it creates the
 * wrapper, checks that a reattach targets the same activity, and then asks the component for its
 * injector to inject this fragment exactly once. Layout inflation, getContext and view model
 * creation all go through this class, so the subclass receives wrapped contexts and a factory
 * built by HiltViewModelFactory.
 */
package com.soldavik.minecraft.mods.ui.privacy_policy;

import managers.FragmentContextWrapper;
import managers.GeneratedComponentManagerImpl;

import dagger.hilt.android.flags.FragmentGetContextFix;

import factories.HiltViewModelFactory;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import com.soldavik.minecraft.mods.ui.base.BaseFragment;

import viewmodel.ModViewModel;

import privacypolicy.PrivacyPolicyFragmentInjector;

public abstract class Hilt_PrivacyPolicyFragment<VM extends ModViewModel> extends BaseFragment<VM> implements GeneratedComponentManager {
    /**
     * Double-checked creation in generatedComponent() keeps this to a single instance even if
     * several threads ask at once.
     */
    public volatile GeneratedComponentManagerImpl generatedComponentManager;
    public final Object componentLock = new Object();
    public FragmentContextWrapper componentManager;
    public boolean disableContextWrapperCaching;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new GeneratedComponentManagerImpl(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    /**
     * Creates the context wrapper only on the first call and captures the context-fix flag
     * together with it, so the two values stay paired.
     */
    public final void inject() {
        if (this.componentManager == null) {
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            this.disableContextWrapperCaching = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // If a wrapper exists, its activity must be the one now attaching; otherwise
        // IllegalStateException is thrown with the message shown.
        Preconditions.checkState(fragmentContextWrapper == null || GeneratedComponentManagerImpl.getActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // Guards against injecting twice when attach happens more than once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((PrivacyPolicyFragmentInjector) generatedComponent()).injectPrivacyPolicyFragment((PrivacyPolicyFragment) this);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((PrivacyPolicyFragmentInjector) generatedComponent()).injectPrivacyPolicyFragment((PrivacyPolicyFragment) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater with a new wrapper around it, so views inflated here see a
        // context tied to this fragment.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A ViewModelProvider(this) in the subclass picks up this factory, so its view models are
        // created through HiltViewModelFactory.
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Null is returned for a detached fragment only while the flag is false. When it is true,
        // the earlier wrapper is kept and returned.
        if (super.getContext() == null && !this.disableContextWrapperCaching) {
            return null;
        }
        inject();
        return this.componentManager;
    }
}
