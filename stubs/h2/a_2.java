// Stands in for com.google.android.datatransport.runtime.time.Clock (transport-runtime): a() is getTime().
package h2;

public interface a_2 {
    long a();
}
