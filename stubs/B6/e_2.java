// Stands in for kotlinx.coroutines.android.HandlerContext (kotlinx-coroutines-android internals): a
// dispatcher that posts to the handler v; a delay posts a c_2 and removes it through d_2 on cancellation.
package B6;

import android.os.Handler;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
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
        // Returns itself, so blocks are always posted; the library's immediate dispatcher runs
        // them inline when already on the handler's looper.
        return this;
    }

    @Override
    public void scheduleResumeAfterDelay(long time, CancellableContinuation<? super Unit> continuation) {
        c_2 block = new c_2(continuation, this);
        v.postDelayed(block, time);
        continuation.invokeOnCancellation(new d_2(this, block));
    }

    // Delay's default members, which Java implementers must hand on to themselves.
    @Override
    public Object delay(long time, Continuation<? super Unit> continuation) {
        return Delay.DefaultImpls.delay(this, time, continuation);
    }

    @Override
    public DisposableHandle invokeOnTimeout(long time, Runnable block, CoroutineContext context) {
        return Delay.DefaultImpls.invokeOnTimeout(this, time, block, context);
    }
}
