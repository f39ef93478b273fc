/*
 * Holds a scheduler, events, a job and a delay. When c() runs, it hands the events to the store's
 * g0, then passes the store's j a computed time and the job.
 */
package scheduler;

import Y1.t_2;

import scheduler.p_2;

public final class ClearAndScheduleTask implements g2.b_2.a_2 {
    public final p_2 scheduler;
    public final Iterable events;
    public final t_2 job;
    public final long delay;

    public ClearAndScheduleTask(p_2 scheduler, Iterable events, t_2 job, long delay) {
        this.scheduler = scheduler;
        this.events = events;
        this.job = job;
        this.delay = delay;
    }

    @Override // g2.b_2.a_2
    public final Object c() {
        p_2 scheduler = this.scheduler;
        Iterable events = this.events;
        t_2 job = this.job;
        long delay = this.delay;
        f2.d_2 store = scheduler.c;
        store.g0(events);
        // The time is the clock reading plus the delay, so a reading of 1000 and a delay of 500
        // give 1500.
        store.j(delay + scheduler.g.a(), job);
        return null;
    }
}
