/*
 * Delivers one activity result, taken from the outcome's field a, to the callback registered for
 * request code index, or stores it when no callback can take it. The registry's field a turns the
 * code into a string key, and that key drives every later lookup in e, d, g and f.
 */
package app.activity;

import androidx.activity.result.ActivityResultCallback;

import d.j_2$a;

public final class ActivityResultDispatch implements Runnable {
    public final j_2$a registry;
    public final int index;
    public final g.a_2.a_3 outcome;

    public ActivityResultDispatch(j_2$a registry, int index, g.a_2.a_3 outcome) {
        this.registry = registry;
        this.index = index;
        this.outcome = outcome;
    }

    @Override
    public final void run() {
        Object result = this.outcome.a;
        f.g_2 resultRegistry = this.registry;
        String str = (String) resultRegistry.a.get(this.index);
        // An unknown code drops the result and leaves the registry unchanged.
        if (str != null) {
            f.g_2.a_2 entry = (f.g_2.a_2) resultRegistry.e.get(str);
            if (entry != null) {
                ActivityResultCallback callback = entry.a;
                if (callback != null) {
                    // The callback fires only if the key was still in d, so a second dispatch for
                    // the same key is not delivered; either way nothing is stored.
                    if (resultRegistry.d.remove(str)) {
                        callback.onActivityResult(result);
                    }
                    return;
                }
            }
            // No callback registered: keep the result until one is
            resultRegistry.g.remove(str);
            resultRegistry.f.put(str, result);
        }
    }
}
