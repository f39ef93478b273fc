// Stand-in for the consent SDK's ConsentForm implementation: a(activity, listener) is show; it
// shows nothing and reports the dismissal at once. The consent answer is the test's own
// (Z2.a_2.setForTest).
package X3;

import android.app.Activity;

import com.google.android.ump.ConsentForm;

public final class a_2 {
    public void a(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
