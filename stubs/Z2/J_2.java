// Stand-in for the consent SDK's internal main-thread utility: the main handler and a check.
package Z2;

import android.os.Handler;
import android.os.Looper;

public final class J_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());

    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be called on the main thread.");
        }
    }
}
