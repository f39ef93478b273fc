// Stand-in for the consent SDK's internal info update: fails with the test's error, else makes a
// form available when consent is required and reports success.
package Z2;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

public final class m0_2 implements Runnable {
    private final n0_2 loader;
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess;
    private final ConsentInformation.OnConsentInfoUpdateFailureListener onFailure;

    public m0_2(n0_2 loader, Activity activity, Q1.l_2 params,
            ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess,
            ConsentInformation.OnConsentInfoUpdateFailureListener onFailure) {
        this.loader = loader;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        if (loader.error != null) {
            onFailure.onConsentInfoUpdateFailure(loader.error);
            return;
        }
        if (loader.component.info.required) {
            loader.component.manager.c.set(new q_2());
        }
        onSuccess.onConsentInfoUpdateSuccess();
    }
}
