// Stand-in for the consent SDK's internal per-app component: the consent information and the form
// manager. Consent starts "not required" (ads may be requested); only setForTest changes that.
package Z2;

import android.content.Context;

import com.google.android.ump.FormError;

public final class a_2 {
    private static a_2 instance;
    public final Context app;
    public final j0_2 info;
    public final p_2 manager;

    private a_2(Context app) {
        this.app = app;
        this.manager = new p_2(this);
        this.info = new j0_2(new n0_2(this), manager);
    }

    public static synchronized a_2 a(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.app != app) {
            instance = new a_2(app);
        }
        return instance;
    }

    public j0_2 b() {
        return info;
    }

    public p_2 c() {
        return manager;
    }

    /** Test only: whether consent is required, whether it is given, and the error the next info update fails with. */
    public static void setForTest(Context context, boolean consentRequired, boolean consented, FormError updateError) {
        j0_2 info = a(context).info;
        info.required = consentRequired;
        info.consented = consented;
        info.b.error = updateError;
    }
}
