// Stand-in for a consent SDK internal task (merged into this class): tells the dismiss listener
// that no privacy options form is loaded.
package com.google.android.gms.internal.ads;

import com.google.android.ump.ConsentForm;

public final class Lm implements Runnable {
    private final ConsentForm.OnConsentFormDismissedListener listener;

    public Lm(int kind, ConsentForm.OnConsentFormDismissedListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onConsentFormDismissed(new Z2.i0_2("Privacy options form is not loaded. Please try again later.", 3).a());
    }
}
