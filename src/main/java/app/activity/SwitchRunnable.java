/*
 * A single runnable type that performs one of three tasks on target, chosen by kind; target must
 * have the type that kind expects, or the cast throws ClassCastException.
 */
package app.activity;

import androidx.profileinstaller.ProfileInstaller;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import m0.U_2;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SwitchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            // Kind 0: target is the activity whose options menu is rebuilt.
            case 0:
                ((d.j_2) obj).invalidateOptionsMenu();
                return;
            case 1:
                ArrayList arrayList = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(arrayList, "$transitioningViews");
                U_2.b(4, arrayList);
                return;
            case 2:
                Context context = (Context) obj;
                // Kind 2: core size 0, maximum 1 and keep-alive 0 give one worker thread that
                // writes the profile off the calling thread and ends once its queue is empty.
                new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue())
                        .execute(() -> ProfileInstaller.writeProfile(context));
                return;
            default:
                // Any other kind ends in an exception from this check.
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
        }
    }
}
