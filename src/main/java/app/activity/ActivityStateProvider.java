/*
 * Snapshots the activity's result registry, read from field D, into a bundle so it can be rebuilt
 * when the activity is recreated.
 */
package app.activity;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

import d.j_2;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Saves the state of the activity's result registry into a bundle.
 */
public final class ActivityStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final j_2 activity;

    public ActivityStateProvider(j_2 activity) {
        this.activity = activity;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        f.g_2 registry = activity.D;
        HashMap keyToCode = registry.b;
        // Codes and keys come from the same unmodified HashMap, so the two lists line up by
        // position: the code at position 0 belongs to the key at position 0.
        bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(keyToCode.values()));
        bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(keyToCode.keySet()));
        bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(registry.d));
        // A clone is stored so later puts or removes on g do not alter the saved copy.
        bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", (Bundle) registry.g.clone());
        return bundle;
    }
}
