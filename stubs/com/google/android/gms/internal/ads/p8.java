// Stand-in for a consent SDK internal task (merged into this class; t2.l_2 with this message):
// tells the dismiss listener that the privacy options form is not required.
package com.google.android.gms.internal.ads;

import com.google.android.ump.ConsentForm;

public final class p8 extends t2.l_2 {
    public p8(int kind, ConsentForm.OnConsentFormDismissedListener listener) {
        super(listener, "Privacy options form is not required.", 3);
    }
}
