// Stands in for kotlinx.coroutines.android.HandlerContext (kotlinx-coroutines-android internals): a
// dispatcher that posts to the handler v; a delay posts a c_2 and removes it through d_2 on cancellation.
package B6;

import android.os.Handler;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class e_2 extends f_2 {
    public final Handler v;

    public e_2(Handler v) {
        this.v = v;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        v.post(block);
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return this;
    }

    @Override
    public void scheduleResumeAfterDelay(long time, CancellableContinuation<? super Unit> continuation) {
        c_2 block = new c_2(new A6.i_2(continuation), this);
        v.postDelayed(block, time);
        continuation.invokeOnCancellation(new d_2(this, block));
    }
}
