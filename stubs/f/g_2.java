// Stands in for androidx.activity.result.ActivityResultRegistry's internals (private in the activity
// library): a request code -> key, b key -> code, d launched keys, e key -> callback and contract,
// f parsed pending results, g pending results; a(code, resultCode, data) is dispatchResult.
package f;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.HashMap;

public class g_2 {
    public final HashMap<Integer, String> a = new HashMap<>();
    public final HashMap<String, Integer> b = new HashMap<>();
    public final ArrayList<String> d = new ArrayList<>();
    public final HashMap<String, a_2> e = new HashMap<>();
    public final HashMap<String, Object> f = new HashMap<>();
    public final Bundle g = new Bundle();

    public final boolean a(int requestCode, int resultCode, Intent data) {
        String key = a.get(requestCode);
        if (key == null) {
            return false;
        }
        a_2 entry = e.get(key);
        // Here the key leaves the launched list before the callback runs; AndroidX removes it only
        // after the callback returns.
        if (entry != null && entry.a != null && d.remove(key)) {
            entry.a.onActivityResult(entry.b.parseResult(resultCode, data));
        } else {
            f.remove(key);
            g.putParcelable(key, new ActivityResult(resultCode, data));
        }
        return true;
    }

    // ActivityResultRegistry.CallbackAndContract: a is the callback, b the contract.
    public static final class a_2 {
        public final ActivityResultCallback a;
        public final ActivityResultContract b;

        public a_2(ActivityResultCallback a, ActivityResultContract b) {
            this.a = a;
            this.b = b;
        }
    }
}
