// Stand-in for the consent SDK's ConsentForm implementation: shows nothing, records consent and
// reports the dismissal at once. a(activity, listener) is show(activity, listener).
package X3;

import android.app.Activity;

import com.google.android.ump.ConsentForm;

public final class a_2 implements ConsentForm {
    private final Z2.j0_2 info;

    public a_2(Z2.j0_2 info) {
        this.info = info;
    }

    public void a(Activity activity, OnConsentFormDismissedListener listener) {
        show(activity, listener);
    }

    @Override
    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        info.consented = true;
        listener.onConsentFormDismissed(null);
    }
}
