// Stand-in for Hilt's ViewComponentManager.FragmentContextWrapper (its constructors are not public):
// a fragment's context whose layout inflater is bound to it.
package managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * Ignores fragment; Hilt's wrapper drops its fragment and inflaters when the fragment is
 * destroyed.
 */
public class FragmentContextWrapper extends ContextWrapper {
    private LayoutInflater base;
    private LayoutInflater inflater;

    public FragmentContextWrapper(Context base, Fragment fragment) {
        super(base);
    }

    public FragmentContextWrapper(LayoutInflater base, Fragment fragment) {
        super(base.getContext());
        this.base = base;
    }

    @Override
    public Object getSystemService(String name) {
        if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        if (inflater == null) {
            inflater = (base != null ? base : LayoutInflater.from(getBaseContext())).cloneInContext(this);
        }
        return inflater;
    }
}
