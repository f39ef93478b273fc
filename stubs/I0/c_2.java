// Shim: I0.c_2 is androidx.savedstate.SavedStateRegistry; b_2 is its SavedStateProvider, a() is saveState().
package I0;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class c_2 {
    public interface b_2 extends SavedStateRegistry.SavedStateProvider {
        Bundle a();

        @Override
        default Bundle saveState() {
            return a();
        }
    }
}
