/*
 * Work unit whose c() returns the store's X result for the stored job, so whoever runs it receives
 * that value.
 */
package scheduler;

import Y1.t_2;

import scheduler.p_2;

public final class LoadTask implements g2.b_2.a_2 {
    public final p_2 scheduler;
    public final t_2 job;

    public LoadTask(p_2 scheduler, t_2 job) {
        this.scheduler = scheduler;
        this.job = job;
    }

    @Override // g2.b_2.a_2
    public final Object c() {
        return this.scheduler.c.X(this.job);
    }
}
