/*
 * Runnable that first runs the store's a() inside the guard through CursorProcessor, then checks
 * the device's active network. When offline it queues a RetryScheduleTask; otherwise it calls the
 * scheduler's a with the job and attempt. A g2.a_2 thrown inside the try falls back to scheduling
 * the next attempt, and onFinished runs in every case.
 */
package scheduler;

import Y1.t_2;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import scheduler.p_2;

import java.util.Objects;

public final class ConnectivityJob implements Runnable {
    public final p_2 scheduler;
    public final t_2 job;
    public final int attempt;
    public final Runnable onFinished;

    public ConnectivityJob(p_2 scheduler, t_2 job, int attempt, Runnable onFinished) {
        this.scheduler = scheduler;
        this.job = job;
        this.attempt = attempt;
        this.onFinished = onFinished;
    }

    @Override // java.lang.Runnable
    public final void run() {
        p_2 scheduler = this.scheduler;
        t_2 job = this.job;
        int attempt = this.attempt;
        Runnable onFinished = this.onFinished;
        g2.b_2 guard = scheduler.f;
        try {
            f2.d_2 store = scheduler.c;
            Objects.requireNonNull(store);
            guard.k(new CursorProcessor(store));
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) scheduler.a.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                // Offline: schedule the job again with the next attempt number.
                guard.k(new RetryScheduleTask(scheduler, job, attempt));
                return;
            }
            scheduler.a(job, attempt);
        } catch (g2.a_2 e) {
            // This has the same outcome as the offline branch, but scheduler.d is called directly
            // instead of through the guard.
            scheduler.d.a(job, attempt + 1);
        } finally {
            onFinished.run();
        }
    }
}
