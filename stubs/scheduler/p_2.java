// Stands in for com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
// (transport-runtime): a context, c the event store, d the work scheduler, f the guard, g the clock,
// b the backend; a(context, attempt) uploads one batch: success is recorded, a failure is recorded
// and the next attempt scheduled.
package scheduler;

import android.content.Context;

import Y1.t_2;

public class p_2 {
    public final Context a;
    public final b_2 b;
    public final f2.d_2 c;
    public final a_2 d;
    public final g2.b_2 f;
    public final h2.a_2 g;

    public p_2(Context a, b_2 b, f2.d_2 c, a_2 d, g2.b_2 f, h2.a_2 g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.f = f;
        this.g = g;
    }

    public void a(t_2 context, int attempt) {
        Iterable events = (Iterable) f.k(new LoadTask(this, context));
        if (!events.iterator().hasNext()) {
            return;
        }
        if (b.a(context, events)) {
            f.k(new MultiTask(this, events));
        } else {
            // Any failed send is retried here; transport-runtime retries only transient errors and
            // discards events on fatal ones.
            f.k(new ClearAndScheduleTask(this, events, context, 0));
            d.a(context, attempt + 1);
        }
    }

    // WorkScheduler: a(context, attempt) is schedule.
    public interface a_2 {
        void a(t_2 context, int attempt);
    }

    // TransportBackend: a(context, events) sends a batch, true when it was taken.
    public interface b_2 {
        boolean a(t_2 context, Iterable events);
    }
}
