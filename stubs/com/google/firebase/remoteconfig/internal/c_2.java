// Stands in for com.google.firebase.remoteconfig.internal.ConfigFetchHandler (firebase-config, not
// served): j is the backoff table in minutes; b(minimum interval s, cached task, headers) keeps the
// cached result while the last fetch is younger than the interval, else fetches through the client a.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public class c_2 {
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};
    public final a_2 a;
    public long c = -1;

    public c_2(a_2 a) {
        this.a = a;
    }

    public Task b(long minimumInterval, Task cached, Map headers) {
        long now = System.currentTimeMillis();
        // Here the fetch time lives only in memory; Firebase persists it in its metadata.
        if (cached.isSuccessful() && c >= 0 && now - c < minimumInterval * 1000) {
            return cached;
        }
        c = now;
        return a.a(headers);
    }

    // ConfigFetchHttpClient: a(headers) fetches the config.
    public interface a_2 {
        Task a(Map headers);
    }
}
