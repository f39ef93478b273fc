/*
 * Builds a GI on each call to a(), reading a Context, an LJ and a ZJ from the three injected
 * providers. Settings value C5 must be positive, and when flag z5 is set the fetched qk must be
 * non-null with j set; otherwise a bare wI is returned. If both hold, the factory creates a
 * Rewarded YJ whose request, response info and ad unit id go into a pI along with Sk.a.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class II implements x00 {
    public final G00 a;
    public final G00 b;
    public final G00 c;

    public II(y00 contextProvider, C00 configProvider, C00 factoryProvider) {
        this.a = contextProvider;
        this.b = configProvider;
        this.c = factoryProvider;
    }

    @Override
    public final GI a() {
        Context context = (Context) this.a.a();
        LJ adConfig = (LJ) this.b.a();
        ZJ adFactory = (ZJ) this.c.a();
        gb booleanConfigKey = qb.A5;
        q2.r_2 adSettings = q2.r_2.d;
        qk fetchConfig;
        // Flag A5 chooses between calling e() on the settings manager and reading its field p
        // while holding the lock on its field a.
        if ((Boolean) adSettings.c.a(booleanConfigKey)) {
            fetchConfig = p2.r_2.A.g.c().e();
        } else {
            t2.k0_2 settingsManager = p2.r_2.A.g.c();
            synchronized (settingsManager.a) {
                fetchConfig = settingsManager.p;
            }
        }
        boolean enabled = false;
        if (fetchConfig != null && fetchConfig.j) {
            enabled = true;
        }
        hb limitKey = qb.C5;
        if (((Integer) adSettings.c.a(limitKey)).intValue() > 0) {
            if ((Boolean) adSettings.c.a(qb.z5) && !enabled) {
                return new wI();
            }
            mI listenerHolder = new mI();
            YJ create = adFactory.a(RJ.Rewarded, context, adConfig, new t20(9, listenerHolder));
            wI emptyAd = new wI();
            xI wrapper = new xI(emptyAd);
            Rk executor = Sk.a;
            NJ request = create.a;
            uI executingRequest = new uI(request, executor);
            String adUnitId = ((OJ) request).b.z;
            cK responseInfo = create.b;
            return new pI(wrapper, executingRequest, responseInfo, adUnitId, executor);
        }
        return new wI();
    }
}
