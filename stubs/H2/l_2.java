// Stand-in for a consent SDK internal task (t2.l_2 with this message): tells the dismiss listener
// that the privacy options form is not loaded yet.
package H2;

import com.google.android.ump.ConsentForm;

public final class l_2 extends t2.l_2 {
    public l_2(int kind, ConsentForm.OnConsentFormDismissedListener listener) {
        super(listener, "Privacy options form is not available yet.", 3);
    }
}
