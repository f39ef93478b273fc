// Stand-in for the consent SDK's internal info loader: answers an update from the state set for
// the test (no network), on the main thread.
package Z2;

import com.google.android.ump.FormError;

import java.util.concurrent.Executor;

public final class n0_2 {
    public final Executor c = J_2.a::post;
    final a_2 component;
    FormError error;

    n0_2(a_2 component) {
        this.component = component;
    }
}
