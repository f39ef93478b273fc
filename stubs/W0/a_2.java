// Stand-in for a consent SDK internal callback: a retried info update succeeded, so the retry is
// over.
package W0;

import com.google.android.ump.ConsentInformation;

public final class a_2 implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    private final Z2.j0_2 info;

    public a_2(int kind, Z2.j0_2 info) {
        this.info = info;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        info.c(false);
    }
}
