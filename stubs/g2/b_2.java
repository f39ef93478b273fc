// Stands in for com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
// (transport-runtime): k(section) is runCriticalSection; a_2 is CriticalSection, c() is execute().
package g2;

public interface b_2 {
    Object k(a_2 section);

    interface a_2 {
        Object c();
    }
}
