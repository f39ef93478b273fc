/*
 * Logs under its class name. A null FormError logs the dismissal message; otherwise the error's
 * own message is logged instead.
 */
package settings;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * End of the settings screen's privacy-options flow: logs that the form was closed, or why none
 * was shown.
 */
public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    @Override
    public void onConsentFormDismissed(FormError formError) {
        Log.i("ConsentDismissListener", formError == null ? "Privacy options form dismissed." : formError.getMessage());
    }
}
