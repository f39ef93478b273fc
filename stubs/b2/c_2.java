// Stands in for com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
// (transport-runtime); a_2 is its Reason.
package b2;

public final class c_2 {
    public enum a_2 {
        MAX_RETRIES_REACHED
    }
}
