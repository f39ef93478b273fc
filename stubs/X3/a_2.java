// Stand-in for the consent SDK's ConsentForm implementation: a(activity, listener) is show; it
// shows nothing, records consent and reports the dismissal at once.
package X3;

import android.app.Activity;

import com.google.android.ump.ConsentForm;

public final class a_2 {
    private final Z2.j0_2 info;

    public a_2(Z2.j0_2 info) {
        this.info = info;
    }

    public void a(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        info.consented = true;
        listener.onConsentFormDismissed(null);
    }
}
