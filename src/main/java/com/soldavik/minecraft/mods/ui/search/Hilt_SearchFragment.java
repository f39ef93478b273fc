/*
 * Base class for the search screen that supplies dependency injection support: a component manager
 * built once, a context wrapper cached on first attach, and a single injection of the
 * SearchFragment. Both onAttach overloads create the wrapper through inject() before the
 * component's injector is used, and they share the injected flag. getContext returns the cached
 * wrapper, inflation clones the inflater with a new wrapper, and view models come from a
 * HiltViewModelFactory around the default factory.
 */
package com.soldavik.minecraft.mods.ui.search;

import dagger.hilt.android.flags.FragmentGetContextFix;

import managers.FragmentContextWrapper;
import managers.GeneratedComponentManagerImpl;

import factories.HiltViewModelFactory;

import dagger.hilt.internal.Preconditions;

import search.SearchFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import com.soldavik.minecraft.mods.ui.base.BaseFragment;

import viewmodel.ModViewModel;

public abstract class Hilt_SearchFragment<VM extends ModViewModel> extends BaseFragment<VM> implements GeneratedComponentManager {
    /**
     * Guarded by double-checked locking on componentLock; volatile makes the published manager
     * visible to every thread.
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
     * Builds the wrapper on the first call only, reading the base context and the context-fix flag
     * from the superclass at that moment.
     */
    public final void inject() {
        if (this.componentManager == null) {
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            this.disableContextWrapperCaching = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Until inject() has run the flag is false, so a fragment with no base context gets null.
        // After it has been set true, the cached wrapper is returned even when the base context is
        // gone.
        if (super.getContext() == null && !this.disableContextWrapperCaching) {
            return null;
        }
        inject();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity
        // than the one now attaching.
        Preconditions.checkState(fragmentContextWrapper == null || GeneratedComponentManagerImpl.getActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((SearchFragmentInjector) generatedComponent()).injectSearchFragment((SearchFragment) this);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        // A repeat attach through either overload returns here without injecting again.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((SearchFragmentInjector) generatedComponent()).injectSearchFragment((SearchFragment) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Every call clones the inflater with a new wrapper, so inflated views get this fragment's
        // wrapped context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory, so ViewModelProvider(this) in the subclass
        // creates view models through HiltViewModelFactory.
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }
}
