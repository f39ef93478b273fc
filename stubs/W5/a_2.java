// Shim: W5.a_2 is Hilt's FragmentGetContextFix; a(context) is isFragmentGetContextFixDisabled(context).
package W5;

import android.content.Context;

import flags.ContextHelper;

public final class a_2 {
    public static boolean a(Context context) {
        return ContextHelper.hasHiltContext(context);
    }
}
