// Stands in for com.google.android.datatransport.runtime.TransportContext (transport-runtime): the
// backend a batch of events is sent for (its members are not called here).
package Y1;

/**
 * Empty and made with new here; transport-runtime's TransportContext is abstract and built through
 * its builder with a backend name.
 */
public class t_2 {
}
