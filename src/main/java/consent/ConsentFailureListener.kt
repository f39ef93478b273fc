/*
 * Logs a consent info update failure as a warning under tag "Consent" and does nothing else.
 */
package consent

import android.util.Log
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

class ConsentFailureListener : ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(formError: FormError) {
        Log.w("Consent", formError.message)
    }
}
