/*
 * Base class for the onboarding screen that connects it to dependency injection. It lazily builds
 * a component manager and wraps the fragment's context in a FragmentContextWrapper. It also
 * injects the fragment once, when the fragment is first attached. onAttach calls inject() to
 * create the wrapper before generatedComponent() is asked for the injector, and the injected flag
 * stops any later attach from injecting again. getContext and onGetLayoutInflater hand out wrapped
 * contexts, and the default view model factory is routed through HiltViewModelFactory.
 */
package com.soldavik.minecraft.mods.ui.onboarding;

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

import onboarding.OnboardingFragmentInjector;

public abstract class Hilt_OnboardingFragment<VM extends ModViewModel> extends BaseFragment<VM> implements GeneratedComponentManager {
    /**
     * Built at most once, under componentLock. It is volatile so that a thread seeing it non-null
     * also sees it fully constructed.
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
     * Only builds the wrapper around the base context, once, and records the context-fix flag at
     * the same moment; later calls change nothing.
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
        // Throws IllegalStateException when a wrapper already exists whose activity differs from
        // the one now attaching.
        Preconditions.checkState(fragmentContextWrapper == null || GeneratedComponentManagerImpl.getActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // Whichever onAttach overload runs first performs the injection; every later call returns
        // here.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((OnboardingFragmentInjector) generatedComponent()).injectOnboardingFragment((OnboardingFragment) this);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((OnboardingFragmentInjector) generatedComponent()).injectOnboardingFragment((OnboardingFragment) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // While the flag is false, a null base context yields null, so before any attach this
        // returns null. Once the flag is true, the wrapper cached by an earlier attach is returned
        // even after detach.
        if (super.getContext() == null && !this.disableContextWrapperCaching) {
            return null;
        }
        inject();
        return this.componentManager;
    }
}
