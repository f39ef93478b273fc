// Stand-in for a consent SDK internal task (merged into this class; t2.l_2 with this message):
// tells the dismiss listener that no privacy options form is loaded.
package com.google.android.gms.internal.ads;

import com.google.android.ump.ConsentForm;

public final class Lm extends t2.l_2 {
    public Lm(int kind, ConsentForm.OnConsentFormDismissedListener listener) {
        super(listener, "Privacy options form is not loaded. Please try again later.", 3);
    }
}
