// Stand-in for a consent SDK internal task (merged into this class): tells the dismiss listener
// that the privacy options form is not required.
package com.google.android.gms.internal.ads;

import com.google.android.ump.ConsentForm;

public final class p8 implements Runnable {
    private final ConsentForm.OnConsentFormDismissedListener listener;

    public p8(int kind, ConsentForm.OnConsentFormDismissedListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onConsentFormDismissed(new Z2.i0_2("Privacy options form is not required.", 3).a());
    }
}
