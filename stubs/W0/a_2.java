// Stand-in for a consent SDK internal callback: a retried info update succeeded (or, through Pp,
// failed), so the retry is over.
package W0;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public class a_2 implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {
    private final Z2.j0_2 info;

    public a_2(int kind, Z2.j0_2 info) {
        this.info = info;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        info.c(false);
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        info.c(false);
    }
}
