// Shim: X3.c_2 is ConsentInformation.OnConsentInfoUpdateSuccessListener; f() is
// onConsentInfoUpdateSuccess().
package X3;

import com.google.android.ump.ConsentInformation;

public interface c_2 extends ConsentInformation.OnConsentInfoUpdateSuccessListener {
    void f();

    @Override
    default void onConsentInfoUpdateSuccess() {
        f();
    }
}
