/*
 * Work unit that, when run, passes the store's j the job and a time equal to the clock reading
 * plus the delay; a reading of 2000 plus 300 gives 2300.
 */
package scheduler;

import Y1.t_2;

import scheduler.p_2;

public final class DelayedScheduleTask implements g2.b_2.a_2 {
    public final p_2 scheduler;
    public final t_2 job;
    public final long delay;

    public DelayedScheduleTask(p_2 scheduler, t_2 job, long delay) {
        this.scheduler = scheduler;
        this.job = job;
        this.delay = delay;
    }

    @Override // g2.b_2.a_2
    public final Object c() {
        p_2 scheduler = this.scheduler;
        long time = scheduler.g.a() + this.delay;
        scheduler.c.j(time, this.job);
        return null;
    }
}
