/*
 * Checks a dispatcher built over the main-looper Handler and the classes around it: delayed
 * resumption, removal of a pending block on cancellation, and the API-level check that decides
 * whether an exception reaches a thread pre-handler found by reflection. atApi overwrites SDK_INT
 * by reflection for a single block and restores it in finally. The static seen field carries what
 * the pre-handler received back to the test.
 */
package B6

import android.os.Build
import android.os.Handler
import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class HandlerDispatcherTest {
    private val handler = Handler(Looper.getMainLooper())
    private val dispatcher = e_2(handler)

    @Test
    fun delayResumesWithUnitWhenTheHandlerRunsTheBlock() {
        // Unconfined runs the coroutine up to its suspension inside launch, so result is still
        // null right after it and only changes when the continuation resumes.
        var result: Any? = null
        GlobalScope.launch(Dispatchers.Unconfined) {
            result = suspendCancellableCoroutine<Unit> { dispatcher.scheduleResumeAfterDelay(500, it) }
        }
        assertNull(result)
        // Advancing the paused main looper by exactly the 500 ms delay runs the posted block,
        // which is expected to resume the continuation with Unit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertSame(Unit, result)
    }

    @Test
    fun cancellationRemovesThePendingBlock() {
        lateinit var block: c_2
        // UNDISPATCHED with Unconfined runs the body synchronously, so block is assigned before
        // hasCallbacks reads it two lines later.
        val job = GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            suspendCancellableCoroutine<Unit> { cont ->
                block = c_2(cont, dispatcher)
                handler.postDelayed(block, 1000)
                @Suppress("UNCHECKED_CAST")
                cont.invokeOnCancellation(d_2(dispatcher, block) as (Throwable?) -> Unit)
            }
        }
        assertTrue(handler.hasCallbacks(block))
        // Cancelling the job fires the invokeOnCancellation handler, which must remove block from
        // the handler's queue long before its 1000 ms delay is due.
        job.cancel()
        assertFalse(handler.hasCallbacks(block))
    }

    @Test
    fun exceptionsGoToThePreHandlerOnApi26And27Only() {
        val preHandler = b_2()
        // Puts a Method into the field, instead of the b_2 instance that the next test shows there
        // before any lookup, so handleException invokes this class's preHandler() and reports
        // through seen.
        preHandlerField.set(preHandler, HandlerDispatcherTest::class.java.getMethod("preHandler"))
        // Each level resets seen, runs one handleException at that SDK_INT and is kept only if the
        // exception reached seen; 25, 26, 27, 28 must reduce to 26 and 27.
        val levels = listOf(25, 26, 27, 28).filter { api ->
            seen = null
            atApi(api) { preHandler.handleException(dispatcher, RuntimeException()) }
            seen != null
        }
        assertEquals(listOf(26, 27), levels)
    }

    @Test
    fun theLookupHappensOnceAndOnlyOnThoseLevels() {
        val preHandler = b_2()
        atApi(28) { preHandler.handleException(dispatcher, RuntimeException()) }
        // At level 28 the field still holds b_2 itself, which marks that no lookup has been made
        // yet.
        assertSame(preHandler, preHandlerField.get(preHandler))
        // The JVM's Thread has no getUncaughtExceptionPreHandler: the miss is kept, so no second lookup.
        atApi(26) { preHandler.handleException(dispatcher, RuntimeException()) }
        assertNull(preHandlerField.get(preHandler))
    }

    /**
     * Reaches b_2's private _preHandler so the tests can read it or preset it.
     */
    private val preHandlerField = b_2::class.java.getDeclaredField("_preHandler").apply { isAccessible = true }

    private fun atApi(api: Int, block: () -> Unit) {
        // The current SDK_INT is captured first and put back in finally, so a throwing block
        // cannot leave later calls at the wrong level.
        val sdk = Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", api)
        try {
            block()
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    companion object {
        /**
         * Static so the reflectively invoked preHandler() can write to it; it outlives a single
         * check, so every use resets it first.
         */
        var seen: Throwable? = null

        @JvmStatic
        fun preHandler() = Thread.UncaughtExceptionHandler { _, e -> seen = e }
    }
}
