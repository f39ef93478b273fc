/*
 * Rating dialog that inflates its layout with data binding, binds a RatingViewModel, and opens the
 * store whenever the view model's openStore LiveData emits.
 */
package com.soldavik.minecraft.mods.ui.rating;

import rating.RatingViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.mods.databinding.RatingDialogBinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RatingDialog extends Hilt_RatingDialog<RatingViewModel> {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // layout resource of this dialog
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, 2131492913, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        RatingDialogBinding ratingBinding = (RatingDialogBinding) inflated;
        // Lets the binding observe LiveData in the layout while this dialog is alive.
        ratingBinding.setLifecycleOwner(this);
        // Obtained through the default factory from the base class, scoped to this dialog.
        viewModel = new ViewModelProvider(this).get(RatingViewModel.class);
        ratingBinding.setViewModel(getViewModel());
        View view = ratingBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Uses the view's lifecycle, so the observer is removed when the view is destroyed and a
        // recreated view registers a fresh one. onCreateView has already set the view model by the
        // time this runs.
        getViewModel().openStore.observe(getViewLifecycleOwner(), new RatingDialog$ObserverAdapter(new RatingDialog$StoreOpener(this)));
    }
}
