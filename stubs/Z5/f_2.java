// Shim: Z5.f_2 is Hilt's FragmentComponentManager (see managers.GeneratedComponentManagerImpl);
// c() is generatedComponent(), b(context) is findActivity(context).
package Z5;

import android.content.Context;

import androidx.fragment.app.Fragment;

import managers.GeneratedComponentManagerImpl;

public final class f_2 extends GeneratedComponentManagerImpl {
    public f_2(Fragment fragment) {
        super(fragment);
    }

    public Object c() {
        return generatedComponent();
    }

    public static Context b(Context context) {
        return getActivity(context);
    }
}
