// Stands in for the ads SDK's client flag holder (play-services-ads internals): d.c.a(key) reads a flag,
// a value put in c.t overrides the key's default.
package q2;

import com.google.android.gms.internal.ads.gb;

import java.util.HashMap;
import java.util.Map;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final a_2 c = new a_2();

    public static final class a_2 {
        public final Map<gb, Object> t = new HashMap<>();

        public Object a(gb key) {
            return t.containsKey(key) ? t.get(key) : key.a;
        }
    }
}
