// Stand-in for the consent SDK's internal form-load failure listener: hands the error to the
// dismiss listener.
package t2;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class T_2 {
    private final ConsentForm.OnConsentFormDismissedListener listener;

    public T_2(ConsentForm.OnConsentFormDismissedListener listener) {
        this.listener = listener;
    }

    public void a(FormError error) {
        listener.onConsentFormDismissed(error);
    }
}
