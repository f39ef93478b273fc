// Stand-in for a firebase-messaging internal holder of a shared executor.
package q4;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class T_2 {
    public static final ExecutorService a = Executors.newCachedThreadPool();
}
