// Stands in for androidx.fragment.app.FragmentTransition (package-private in the fragment library):
// b(visibility, views) is setViewVisibility.
package m0;

import android.view.View;

import java.util.ArrayList;

public final class U_2 {
    public static void b(int visibility, ArrayList views) {
        // Null views throw; the library returns.
        for (Object view : views) {
            ((View) view).setVisibility(visibility);
        }
    }
}
