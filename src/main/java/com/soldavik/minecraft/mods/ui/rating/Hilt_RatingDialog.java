/*
 * Base class for the rating dialog that gives it injection plumbing: a lazily created component
 * manager, a cached context wrapper, and a once-only attach step. Unlike the fragment variants,
 * the attach step only resolves the component as a RatingDialogInjector and calls no injection
 * method on it. getContext, onGetLayoutInflater and the default view model factory hand out
 * wrapped objects, so the dialog's views and view models are built against this wrapper and
 * HiltViewModelFactory.
 */
package com.soldavik.minecraft.mods.ui.rating;

import rating.RatingDialogInjector;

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

import com.soldavik.minecraft.mods.ui.base.BaseDialog;

import viewmodel.ModViewModel;

public abstract class Hilt_RatingDialog<VM extends ModViewModel> extends BaseDialog<VM> implements GeneratedComponentManager {
    /**
     * Volatile, with creation under componentLock, so concurrent callers of generatedComponent()
     * share a single manager.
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
     * Lazily builds the wrapper around the base context from the superclass and reads the
     * context-fix flag; after the first call it does nothing.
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
        // Attaching to a different activity while a wrapper already exists throws
        // IllegalStateException.
        Preconditions.checkState(fragmentContextWrapper == null || GeneratedComponentManagerImpl.getActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // Set on the first attach, so any later attach skips the component lookup.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // only checks the component type; nothing is injected here
        RatingDialogInjector injector = (RatingDialogInjector) generatedComponent();
        // This cast throws ClassCastException if the object is not a RatingDialog, and the
        // getClass() call below throws NullPointerException if the component is null.
        RatingDialog dialog = (RatingDialog) this;
        injector.getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // only checks the component type; nothing is injected here
        RatingDialogInjector injector = (RatingDialogInjector) generatedComponent();
        RatingDialog dialog = (RatingDialog) this;
        injector.getClass();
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
        // Before the first attach the flag is false, so a missing base context returns null. Once
        // the flag has been set true, the cached wrapper is returned even without a base context.
        if (super.getContext() == null && !this.disableContextWrapperCaching) {
            return null;
        }
        inject();
        return this.componentManager;
    }
}
