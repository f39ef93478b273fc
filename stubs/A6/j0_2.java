// Shim: A6.j0_2 is kotlinx.coroutines.Job (a Job returned by A6.Q_2.h); e(cause) is cancel(cause).
package A6;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class j0_2 {
    public final Job job;

    public j0_2(Job job) {
        this.job = job;
    }

    public void e(CancellationException cause) {
        job.cancel(cause);
    }
}
