/*
 * Two-field adapter used two ways. As a work unit it reads the stored job through the store's Y.
 * As a Task continuation it passes the finished task and a map to the remote config handler's b,
 * with 0 as the first argument.
 */
package scheduler;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import Y1.t_2;

import scheduler.p_2;

import java.util.Map;

public final class PairedTask implements g2.b_2.a_2, Continuation {
    public final Object first;
    public final Object second;

    public PairedTask(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // g2.b_2.a_2
    public final Object c() {
        p_2 scheduler = (p_2) this.first;
        t_2 job = (t_2) this.second;
        return scheduler.c.Y(job);
    }

    @Override // Continuation
    public final Object then(Task task) {
        com.google.firebase.remoteconfig.internal.c_2 handler = (com.google.firebase.remoteconfig.internal.c_2) this.first;
        Map map = (Map) this.second;
        int[] ignored = com.google.firebase.remoteconfig.internal.c_2.j;
        return handler.b(0L, task, map);
    }
}
