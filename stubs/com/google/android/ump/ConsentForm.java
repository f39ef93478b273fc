// Stand-in for the consent SDK's ConsentForm; only its dismiss listener is used (the form itself is
// X3.a_2, which shows nothing and reports its dismissal at once).
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
