/*
 * Work unit that, when run, asks scheduler.d to schedule the job again with attempt plus one, so
 * attempt 2 becomes 3.
 */
package scheduler;

import Y1.t_2;

import scheduler.p_2;

public final class RetryScheduleTask implements g2.b_2.a_2 {
    public final p_2 scheduler;
    public final t_2 job;
    public final int attempt;

    public RetryScheduleTask(p_2 scheduler, t_2 job, int attempt) {
        this.scheduler = scheduler;
        this.job = job;
        this.attempt = attempt;
    }

    @Override // g2.b_2.a_2
    public final Object c() {
        this.scheduler.d.a(this.job, this.attempt + 1);
        return null;
    }
}
