// Stand-in for a consent SDK internal callback (merged into this class): a retried info update
// failed, so the retry is over.
package com.google.android.gms.internal.ads;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class Pp implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    private final Z2.j0_2 info;

    public Pp(int kind, Z2.j0_2 info) {
        this.info = info;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        info.c(false);
    }
}
