// Stands in for com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
// (transport-runtime): e() resets the client metrics.
package f2;

public interface c_2 {
    Object e();
}
