/*
 * Builds the settings screen and responds to three events from SettingsViewModel: sharing the app,
 * rating it in the store and showing privacy options. onCreateView inflates the data-bound layout
 * and binds the view model. onViewCreated wires the privacy-policy click to navigation, then
 * observes shareEvent, rateEvent and privacyOptionsEvent with the view's lifecycle owner. Each
 * handler is a small Function1 class wrapped in ObserverAdapter; the Boolean each event carries is
 * unboxed or touched but never used, so only the event's arrival matters.
 */
package com.soldavik.minecraft.mods.ui.settings;

import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Lambda;
import K2.s_2;

import Z2.J_2;
import Z2.j0_2;
import Z2.m0_2;
import Z2.n0_2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import b0.k_2;

import com.google.android.gms.internal.ads.Lm;
import com.google.android.gms.internal.ads.Pp;
import com.google.android.gms.internal.ads.p8;
import com.soldavik.minecraft.mods.R;

import databinding.SettingsBinding;

import core.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import settings.ConsentDismissListener;
import settings.SettingsViewModel;

public final class SettingsFragment extends Hilt_SettingsFragment<SettingsViewModel> {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates without attaching to viewGroup, since onCreateView returns the root and the
        // fragment adds it itself.
        k_2 inflated = DataBindingUtil.inflate(layoutInflater, 2131492926, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        SettingsBinding fragmentSettingsBinding = (SettingsBinding) inflated;
        fragmentSettingsBinding.C(this);
        // ViewModelProvider(this) uses the fragment's default factory, which Hilt_SettingsFragment
        // replaces, and scopes the model to this fragment.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        viewModel = viewModelProvider.get(SettingsViewModel.class);
        fragmentSettingsBinding.setViewModel(getViewModel());
        View root = fragmentSettingsBinding.x;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The privacy-policy row navigates to privacyPolicyFragment through the controller of the
        // enclosing NavHostFragment.
        view.findViewById(R.id.settings_privacy_policy).setOnClickListener(v -> NavHostFragment.findNavController(this).navigate(R.id.privacyPolicyFragment));
        SettingsViewModel shareModel = getViewModel();
        // Binding to the view lifecycle owner ties each observer to the view, so handlers stop
        // with the view and are added again when it is recreated.
        LifecycleOwner shareOwner = getViewLifecycleOwner();
        final class ShareApp extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                ((Boolean) obj).booleanValue();
                Intent intent = new Intent();
                // A plain-text send intent carrying the store link, started directly with no
                // chooser around it.
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", "Hey check out my app at: https://play.google.com/store/apps/details?id=com.example.sampleapp");
                intent.setType("text/plain");
                SettingsFragment.this.startActivity(intent);
                return Unit.INSTANCE;
            }

            ShareApp() {
                super(1);
            }
        }

        shareModel.shareEvent.observe(shareOwner, new ObserverAdapter(new ShareApp()));
        SettingsViewModel rateModel = getViewModel();
        LifecycleOwner rateOwner = getViewLifecycleOwner();
        final class RateApp extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                ((Boolean) obj).getClass();
                Uri parse = Uri.parse("market://details?id=com.example.sampleapp");
                Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                // Limiting the intent to the store app's package means the market link opens only
                // there.
                intent.setPackage("com.android.vending");
                // The store opens in a separate task, and NO_HISTORY drops it once the user leaves
                // it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                SettingsFragment settingsFragment = SettingsFragment.this;
                Object result;
                // Any throwable from the launch, such as ActivityNotFoundException when nothing
                // handles the intent, becomes a failure result instead of escaping.
                try {
                    settingsFragment.startActivity(intent);
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                // Fall back to the web store page when the store app could not be opened
                if (Result.exceptionOrNull(result) != null) {
                    settingsFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=com.example.sampleapp")));
                }
                return Unit.INSTANCE;
            }

            RateApp() {
                super(1);
            }
        }

        rateModel.rateEvent.observe(rateOwner, new ObserverAdapter(new RateApp()));
        SettingsViewModel privacyModel = getViewModel();
        LifecycleOwner privacyOwner = getViewLifecycleOwner();
        final class ConsentInfo extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                ((Boolean) obj).getClass();
                // requireActivity throws if the fragment is not attached; every consent call below
                // needs the activity.
                FragmentActivity activity = SettingsFragment.this.requireActivity();
                ConsentDismissListener listener = new ConsentDismissListener();
                // consentManager and consentInfo both come from Z2.a_2.a(activity), through c()
                // and b() respectively.
                Z2.p_2 consentManager = Z2.a_2.a(activity).c();
                consentManager.getClass();
                J_2.a();
                j0_2 consentInfo = Z2.a_2.a(activity).b();
                // With no consent info, the only action is notifying the listener through a
                // runnable posted to J_2.a.
                if (consentInfo == null) {
                    J_2.a.post(new t2.l_2(2, listener));
                } else if (consentInfo.c.c.get() == null && consentInfo.b() != X3.d_2.NOT_REQUIRED) {
                    J_2.a.post(new H2.l_2(5, listener));
                    if (consentInfo.d()) {
                        boolean retryInProgress;
                        // Flag g is read under lock e so the check sees a value set by another
                        // thread.
                        synchronized (consentInfo.e) {
                            retryInProgress = consentInfo.g;
                        }
                        if (!retryInProgress) {
                            consentInfo.c(true);
                            Q1.l_2 parameters = consentInfo.h;
                            W0.a_2 successCallback = new W0.a_2(12, consentInfo);
                            Pp failureCallback = new Pp(10, consentInfo);
                            n0_2 loader = consentInfo.b;
                            loader.getClass();
                            // The task runs on loader.c's executor with the activity, parameters h
                            // and both callbacks, and the handler returns without logging.
                            loader.c.execute(new m0_2(loader, activity, parameters, successCallback, failureCallback));
                            return Unit.INSTANCE;
                        }
                    }
                    // Reached when d() is false or flag g was set; nothing is loaded, and this
                    // warning records both values.
                    Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + consentInfo.d() + ", retryRequestIsInProgress=" + consentInfo.e());
                } else if (consentInfo.b() == X3.d_2.NOT_REQUIRED) {
                    // With a NOT_REQUIRED status, the listener is notified and no form is shown.
                    J_2.a.post(new p8(12, listener));
                } else {
                    // Otherwise the form held in consentManager.d is shown if present; with none,
                    // the listener is notified instead.
                    X3.a_2 form = (X3.a_2) consentManager.d.get();
                    if (form == null) {
                        J_2.a.post(new Lm(6, listener));
                    } else {
                        form.a(activity, listener);
                        // After form.a receives the listener, a task built from consentManager
                        // runs on its executor b.
                        consentManager.b.execute(new s_2(12, consentManager));
                    }
                }
                return Unit.INSTANCE;
            }

            ConsentInfo() {
                super(1);
            }
        }

        privacyModel.privacyOptionsEvent.observe(privacyOwner, new ObserverAdapter(new ConsentInfo()));
    }
}
