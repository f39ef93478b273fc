// Stand-in for the consent SDK's ConsentInformation implementation.
package Z2;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

public final class j0_2 implements ConsentInformation {
    public final n0_2 b;
    public final p_2 c;
    public final Object e = new Object();
    public boolean g;
    public Q1.l_2 h;
    boolean required;
    boolean consented;
    private boolean updated;

    j0_2(n0_2 loader, p_2 manager) {
        b = loader;
        c = manager;
    }

    /** canRequestAds */
    public boolean a() {
        return !required || consented;
    }

    /** privacy-options requirement */
    public X3.d_2 b() {
        return required ? X3.d_2.REQUIRED : X3.d_2.NOT_REQUIRED;
    }

    /** marks a retried update as running or done */
    public void c(boolean retrying) {
        synchronized (e) {
            g = retrying;
        }
    }

    /** whether an update was requested */
    public boolean d() {
        return updated;
    }

    /** whether a retried update is running */
    public boolean e() {
        synchronized (e) {
            return g;
        }
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        h = params;
        updated = true;
        // Answers from fields set for the test on the main handler, without the network request
        // UMP makes.
        b.c.execute(new m0_2(b, activity, params, onSuccess, onFailure));
    }

    @Override
    public boolean canRequestAds() {
        return a();
    }
}
