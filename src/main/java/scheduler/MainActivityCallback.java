/*
 * Adapter whose single target field is read as a different type by each interface method: a store
 * for c(), a CountDownLatch for then, a constant for create, a Function2 for fragment results, and
 * MainActivity for the splash and consent callbacks. Each method therefore works only when the
 * object was built with the matching target. The consent path calls onConsentReady at once when
 * Z2.a_2.a(activity).b().a() is true. Otherwise it builds a form loader graph around the available
 * form and asks it to load, reporting to a T_2 listener that wraps the same callback.
 */
package scheduler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import Z2.J_2;
import Z2.b0_2;
import Z2.c0_2;
import Z2.e0_2;
import Z2.f0_2;
import Z2.i0_2;
import Z2.t_2;
import Z2.v_2;
import Z2.z_2;

import android.os.Bundle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.internal.ads.Ou;
import com.soldavik.minecraft.mods.ui.MainActivity;

import com.google.android.ump.ConsentInformation;

import consent.Callback;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import androidx.core.splashscreen.SplashScreen;
import androidx.fragment.app.FragmentResultListener;

import t2.T_2;

public final class MainActivityCallback implements g2.b_2.a_2, ConsentInformation.OnConsentInfoUpdateSuccessListener, ComponentFactory,
        FragmentResultListener, Continuation, SplashScreen.KeepOnScreenCondition {

    public final Object target;

    public MainActivityCallback(Object target) {
        this.target = target;
    }

    @Override // g2.b_2.a_2
    public final Object c() {
        return ((f2.c_2) this.target).e();
    }

    @Override // Continuation
    public final Object then(Task task) {
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        ExecutorService ignored = q4.T_2.a;
        // Counting down releases any thread waiting on the latch; the task's result is ignored and
        // null is returned.
        countDownLatch.countDown();
        return null;
    }

    @Override // ComponentFactory
    public final Object create(ComponentContainer container) {
        // Returns the same stored instance on every call rather than building a new one.
        return this.target;
    }

    @Override // FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        Function2 function = (Function2) this.target;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(str, "p0");
        function.invoke(str, bundle);
    }

    @Override // SplashScreen.KeepOnScreenCondition
    public final boolean shouldKeepOnScreen() {
        MainActivity activity = (MainActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The splash screen stays on screen while the view model reports that it is still
        // checking.
        return activity.getViewModel().isChecking();
    }

    @Override // ConsentInformation.OnConsentInfoUpdateSuccessListener
    public final void onConsentInfoUpdateSuccess() {
        MainActivity activity = (MainActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Callback callback = new Callback(activity);
        // When this check passes, no form is loaded and onConsentReady runs right away.
        if (Z2.a_2.a(activity).b().a()) {
            callback.onConsentReady();
            return;
        }
        Z2.p_2 formManager = Z2.a_2.a(activity).c();
        J_2.a();
        Ou request = new Ou(activity, callback);
        T_2 listener = new T_2(callback);
        formManager.getClass();
        J_2.a();
        Z2.q_2 form = (Z2.q_2) formManager.c.get();
        // With no form in formManager.c, the listener receives an i0_2 built from that message and
        // code 3, and nothing is loaded.
        if (form == null) {
            listener.a(new i0_2("No available form can be built.", 3).a());
            return;
        }
        Ou builder = (Ou) formManager.a.zza_2();
        builder.u = form;
        Z2.e_2 component = (Z2.e_2) builder.t;
        e0_2 source = component.c;
        f0_2 loaderProvider = c0_2.a(new v_2(source, 0));
        e0_2 formSource = new e0_2(form);
        b0_2 delegate = new b0_2();
        e0_2 currentSource = component.c;
        f0_2 dependency = component.d;
        z_2 presenter = new z_2(currentSource, loaderProvider, component.g, component.h, delegate, dependency);
        t_2 loader = new t_2(loaderProvider, presenter);
        f0_2 formProvider = c0_2.a(new Z2.n_2(currentSource, component.e, loaderProvider, dependency, formSource, loader));
        // delegate.t may be set only once; a non-null value here throws IllegalStateException
        // instead of being overwritten.
        if (delegate.t != null) {
            throw new IllegalStateException();
        }
        delegate.t = formProvider;
        ((Z2.m_2) delegate.zza_2()).b(request, listener);
    }
}
