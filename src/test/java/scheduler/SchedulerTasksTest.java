/*
 * Checks the scheduler's connectivity job and small tasks against an in-memory store that logs
 * each call and holds one pending "event". The clock is fixed at 1000 and the guard just calls c
 * on the section it gets. The expected logs fix what runs, in which order, and with which attempt
 * or time.
 */
package scheduler;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import Y1.t_2;

@RunWith(RobolectricTestRunner.class)
public class SchedulerTasksTest {
    /**
     * JUnit makes a new instance for each test, so log and batch start fresh.
     */
    private final List<String> log = new ArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();
    private final t_2 job = new t_2();
    private final List<Object> batch = new ArrayList<>(List.of("event"));

    private final f2.d_2 store = new f2.d_2() {
        public int a() { log.add("cleanUp"); return 0; }
        public void g0(Iterable events) { log.add("failure " + events); }
        public void j(long time, t_2 context) { log.add("next call " + time); }
        public void l(Iterable events) { log.add("success " + events); }
        public Iterable X(t_2 context) { return batch; }
        // Reports pending events while batch is non-empty; X hands back that same list.
        public boolean Y(t_2 context) { return !batch.isEmpty(); }
    };

    private final p_2 uploader = new p_2(context, (ctx, events) -> true, store,
            (ctx, attempt) -> log.add("schedule attempt " + attempt), section -> section.c(), () -> 1000L);

    private void run(int attempt) {
        new ConnectivityJob(uploader, job, attempt, () -> log.add("finished")).run();
    }

    @Test
    public void onlineTheJobCleansUpThenUploads() {
        run(1);
        assertEquals(List.of("cleanUp", "success [event]", "finished"), log);
    }

    @Test
    public void offlineTheJobCleansUpThenReschedulesTheNextAttempt() {
        // With no active network, the job schedules the given attempt plus one instead of
        // uploading.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        run(1);
        assertEquals(List.of("cleanUp", "schedule attempt 2", "finished"), log);
    }

    @Test
    public void aGuardFailureReschedulesAndStillFinishes() {
        p_2 locked = new p_2(context, null, store, (ctx, attempt) -> log.add("schedule attempt " + attempt),
                section -> { throw new g2.a_2("locked"); }, () -> 0L);
        new ConnectivityJob(locked, job, 4, () -> log.add("finished")).run();
        assertEquals(List.of("schedule attempt 5", "finished"), log);
    }

    @Test
    public void theScheduleTasksUseTheClock() {
        new DelayedScheduleTask(uploader, job, 300).c();
        new ClearAndScheduleTask(uploader, batch, job, 500).c();
        new RetryScheduleTask(uploader, job, 1).c();
        // Times are the clock's 1000 plus each delay, giving 1300 and 1500, and the
        // clear-and-schedule task first reports the batch as failed.
        assertEquals(List.of("next call 1300", "failure [event]", "next call 1500", "schedule attempt 2"), log);
        assertEquals(batch, new LoadTask(uploader, job).c());
        assertEquals(true, new PairedTask(uploader, job).c());
    }

    @Test
    public void theCursorProcessorReportsEachRowAsDroppedAtTheRetryLimit() {
        f2.v_2 sqliteStore = new f2.v_2();
        MatrixCursor cursor = new MatrixCursor(new String[] {"count", "log_source"});
        cursor.addRow(new Object[] {3, "ads"});
        cursor.addRow(new Object[] {2, "ads"});
        new CursorProcessor(sqliteStore).apply(cursor);
        // Both rows have log source ads, so their counts add up under one key: 3 + 2 = 5.
        assertEquals(Map.of("ads/MAX_RETRIES_REACHED", 5L), sqliteStore.a);
        assertEquals(0, new CursorProcessor(store).c());
    }

    @Test
    public void theRemoteConfigContinuationFetchesWithTheHeaders() throws Exception {
        Map<String, String> headers = Map.of("X-Test", "1");
        com.google.firebase.remoteconfig.internal.c_2 handler = new com.google.firebase.remoteconfig.internal.c_2(Tasks::forResult);
        Task fetched = (Task) new PairedTask(handler, headers).then(Tasks.<Object>forResult("cached"));
        // Tasks::forResult echoes what it is given, so a result equal to the headers rather than
        // "cached" shows the continuation fetched with them.
        assertEquals(headers, fetched.getResult());
    }
}
