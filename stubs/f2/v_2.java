// Stands in for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
// (transport-runtime): y is its ("proto") encoding; c(count, reason, logSource) is recordLogEventDropped, kept
// here as counts per log source and reason; a_2 is its Function.
package f2;

import java.util.HashMap;
import java.util.Map;

public class v_2 {
    public static final V1.c_2 y = new V1.c_2();
    public final Map<String, Long> a = new HashMap<>();

    public void c(long count, b2.c_2.a_2 reason, String logSource) {
        // Counts stay in memory here, not in the library's database.
        a.merge(logSource + "/" + reason, count, Long::sum);
    }

    public interface a_2 {
        Object apply(Object input);
    }
}
