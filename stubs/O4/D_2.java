// Stand-in for firebase-messaging's request deduplicator (O4.D_2): b maps a key to its pending task.
package O4;

import java.util.HashMap;
import java.util.Map;

public class D_2 {
    public final Map<String, Object> b = new HashMap<>();
}
