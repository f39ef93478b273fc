// Shim: Z5.h_2 is Hilt's FragmentContextWrapper (see managers.FragmentContextWrapper).
package Z5;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import managers.FragmentContextWrapper;

public final class h_2 extends FragmentContextWrapper {
    public h_2(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public h_2(LayoutInflater base, Fragment fragment) {
        super(base, fragment);
    }
}
