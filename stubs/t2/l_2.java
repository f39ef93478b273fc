// Stand-in for a consent SDK internal task: tells the dismiss listener that there is no consent
// information. H2.l_2, Lm and p8 are the same task with their own message.
package t2;

import com.google.android.ump.ConsentForm;

public class l_2 implements Runnable {
    private final ConsentForm.OnConsentFormDismissedListener listener;
    private final String message;
    private final int code;

    public l_2(int kind, ConsentForm.OnConsentFormDismissedListener listener) {
        this(listener, "No consent information.", 1);
    }

    protected l_2(ConsentForm.OnConsentFormDismissedListener listener, String message, int code) {
        this.listener = listener;
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        listener.onConsentFormDismissed(new Z2.i0_2(message, code).a());
    }
}
