// Stands in for the ads SDK's settings manager (play-services-ads internals): p is the app settings,
// read under the lock a; e() reads it so.
package t2;

import com.google.android.gms.internal.ads.qk;

public class k0_2 {
    public final Object a = new Object();
    public qk p;

    public qk e() {
        synchronized (a) {
            return p;
        }
    }
}
