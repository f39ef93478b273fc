// Shim: h3.a_2 is com.google.android.gms.tasks.Continuation; m(task) is then(task), the task wrapped as h3.i_2.
package h3;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public interface a_2 extends Continuation<Object, Object> {
    Object m(i_2 task);

    @Override
    default Object then(Task<Object> task) {
        return m(task instanceof i_2 ? (i_2) task : new i_2<>(task));
    }
}
