// Shim: s0.z_2 is androidx.navigation.NavDirections; a() is getArguments, b() getActionId.
package s0;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public interface z_2 extends NavDirections {
    Bundle a();

    int b();

    @Override
    default Bundle getArguments() {
        return a();
    }

    @Override
    default int getActionId() {
        return b();
    }
}
