// Stand-in for a consent SDK internal task: tells the dismiss listener that the privacy options
// form is not loaded yet.
package H2;

import com.google.android.ump.ConsentForm;

public final class l_2 implements Runnable {
    private final ConsentForm.OnConsentFormDismissedListener listener;

    public l_2(int kind, ConsentForm.OnConsentFormDismissedListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onConsentFormDismissed(new Z2.i0_2("Privacy options form is not available yet.", 3).a());
    }
}
