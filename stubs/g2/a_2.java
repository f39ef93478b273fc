// Stands in for com.google.android.datatransport.runtime.synchronization.SynchronizationException.
package g2;

public class a_2 extends RuntimeException {
    public a_2(String message) {
        super(message);
    }
}
