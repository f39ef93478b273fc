/*
 * Fragment base that routes its context, layout inflater and view-model factory through the
 * classes in the managers and factories packages. onAttach calls inject, which builds one
 * FragmentContextWrapper over the attached context and reads FragmentGetContextFix's flag.
 * getContext then hands out that wrapper, and generatedComponent builds its
 * GeneratedComponentManagerImpl on first use. Every override is final, so subclasses cannot
 * reroute these paths.
 */
package com.soldavik.minecraft.mods.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.soldavik.minecraft.mods.ui.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import factories.HiltViewModelFactory;
import dagger.hilt.android.flags.FragmentGetContextFix;
import managers.FragmentContextWrapper;
import managers.GeneratedComponentManagerImpl;
import viewmodel.ModViewModel;

/**
 * Base for the main fragment, in the shape of the other Hilt_* bases. MainFragment has no injected
 * members, so attaching only builds the context wrapper.
 */
public abstract class Hilt_MainFragment<VM extends ModViewModel> extends BaseFragment<VM> implements GeneratedComponentManager {
    public volatile GeneratedComponentManagerImpl generatedComponentManager;
    public FragmentContextWrapper componentManager;
    public boolean disableContextWrapperCaching;

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            this.generatedComponentManager = new GeneratedComponentManagerImpl(this);
        }
        return this.generatedComponentManager.generatedComponent();
    }

    public final void inject() {
        // Builds the wrapper only once; later calls, including those from getContext, reuse it.
        if (this.componentManager == null) {
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            this.disableContextWrapperCaching = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // cloneInContext gives a copy of the inflater bound to a new wrapper, so views inflated
        // here get that wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no attached context this returns null, unless disableContextWrapperCaching is set,
        // in which case the wrapper from inject is returned.
        if (super.getContext() == null && !this.disableContextWrapperCaching) {
            return null;
        }
        inject();
        return this.componentManager;
    }
}
