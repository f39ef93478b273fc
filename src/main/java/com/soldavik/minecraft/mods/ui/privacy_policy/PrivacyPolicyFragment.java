/*
 * Inflates the privacy policy screen with data binding and binds it to a PrivacyPolicyViewModel
 * from this fragment's view model provider.
 */
package com.soldavik.minecraft.mods.ui.privacy_policy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.mods.databinding.DescriptionBinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import privacypolicy.PrivacyPolicyViewModel;

public final class PrivacyPolicyFragment extends Hilt_PrivacyPolicyFragment<PrivacyPolicyViewModel> {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // layout resource of this screen
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, 2131492924, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        DescriptionBinding privacyPolicyBinding = (DescriptionBinding) inflated;
        // Without a lifecycle owner, LiveData used in the layout expressions would not update the
        // views.
        privacyPolicyBinding.setLifecycleOwner(this);
        // The provider is scoped to this fragment and uses the factory from the base class, so a
        // recreated view reuses the same view model instance.
        viewModel = new ViewModelProvider(this).get(PrivacyPolicyViewModel.class);
        privacyPolicyBinding.setViewModel(getViewModel());
        View view = privacyPolicyBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }
}
