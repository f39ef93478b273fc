// Shim: m0.P_2 is androidx.fragment.app.FragmentResultListener; d(result, requestKey) is onFragmentResult.
package m0;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

public interface P_2 extends FragmentResultListener {
    void d(Bundle result, String requestKey);

    @Override
    default void onFragmentResult(String requestKey, Bundle result) {
        d(result, requestKey);
    }
}
