// Stands in for com.google.android.datatransport.runtime.scheduling.persistence.EventStore
// (transport-runtime): a() cleanUp, g0 recordFailure, j recordNextCallTime, l recordSuccess,
// X loadBatch, Y hasPendingEventsFor.
package f2;

import Y1.t_2;

public interface d_2 {
    int a();

    void g0(Iterable events);

    void j(long time, t_2 context);

    void l(Iterable events);

    Iterable X(t_2 context);

    boolean Y(t_2 context);
}
