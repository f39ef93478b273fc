/*
 * Sets up dependency injection for the settings fragment: on attach it wraps the host context in a
 * FragmentContextWrapper and injects the fragment once, through the component from
 * generatedComponent. getContext, the layout inflater and the default view model factory all rely
 * on this setup, so views see the wrapped context and view models get the Hilt factory.
 * initializeInjector must run before componentContext is read, and both onAttach overloads and
 * getContext call it first.
 */
package com.soldavik.minecraft.mods.ui.settings;

import dagger.hilt.android.flags.FragmentGetContextFix;

import managers.FragmentContextWrapper;
import managers.GeneratedComponentManagerImpl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import com.soldavik.minecraft.mods.ui.base.BaseFragment;

import factories.HiltViewModelFactory;

import settings.SettingsFragmentInjector;

import viewmodel.ModViewModel;

public abstract class Hilt_SettingsFragment<VM extends ModViewModel> extends BaseFragment<VM> implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
    public volatile GeneratedComponentManagerImpl componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so whichever onAttach runs first injects and the other skips, giving
     * at most one injection per instance.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // A null super context gives null unless usesContextWrapper is set; in that case the
        // wrapper built earlier is returned.
        if (super.getContext() == null && !this.usesContextWrapper) {
            return null;
        }
        initializeInjector();
        return this.componentContext;
    }

    public boolean usesContextWrapper;

    /**
     * The wrapper is built once; later calls keep the first context, so re-attaching to another
     * context is caught in onAttach.
     */
    public final void initializeInjector() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            // The flag is computed once, from the same context and at the same moment as the
            // wrapper.
            this.usesContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory wraps the default one, so ViewModelProvider(this) in SettingsFragment
        // gets it.
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning with a wrapper gives views inflated by this fragment a context tied to the
        // fragment rather than the bare host context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeInjector();
        if (!this.injected) {
            this.injected = true;
            ((SettingsFragmentInjector) generatedComponent()).injectSettingsFragment((SettingsFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.componentContext;
        // Throws IllegalStateException when a wrapper already exists for a different activity, as
        // when a retained fragment is attached to a new host.
        Preconditions.checkState(wrapper == null || GeneratedComponentManagerImpl.getActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeInjector();
        if (!this.injected) {
            this.injected = true;
            ((SettingsFragmentInjector) generatedComponent()).injectSettingsFragment((SettingsFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking: only the first caller to find no manager creates one, and
            // every caller then asks that same manager for the component.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new GeneratedComponentManagerImpl(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
