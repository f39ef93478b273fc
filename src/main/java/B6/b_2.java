/*
 * A coroutine exception handler that acts only on API levels from O up to but not including P,
 * where it passes the exception to the current thread's uncaught-exception pre-handler. It finds
 * Thread.getUncaughtExceptionPreHandler through reflection once and caches the result, a Method or
 * null, in _preHandler for later calls. On every other API level handleException returns without
 * doing anything.
 */
package B6;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlinx.coroutines.CoroutineExceptionHandler;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class b_2 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Holds this as a marker meaning the lookup has not run yet. After the lookup it holds the
     * cached Method, or null when the method is missing or is not public and static.
     */
    private volatile Object _preHandler = this;

    public b_2() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable e) {
        Method preHandlerGetter;
        // Only on API 26 and 27: forward to the thread's pre-handler, if any
        if (Build.VERSION_CODES.O <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            Object preHandler = _preHandler;
            if (preHandler != this) {
                preHandlerGetter = (Method) preHandler;
            } else {
                try {
                    Method mtd = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // The method is invoked with a null receiver, so it is kept only when it is
                    // both public and static.
                    preHandlerGetter = Modifier.isPublic(mtd.getModifiers()) && Modifier.isStatic(mtd.getModifiers()) ?
                            mtd : null;
                } catch (Throwable ignored) {
                    preHandlerGetter = null;
                }
                _preHandler = preHandlerGetter;
            }
            Object preHandler2;
            try {
                preHandler2 = preHandlerGetter != null ? preHandlerGetter.invoke(null) : null;
            } catch (IllegalAccessException | InvocationTargetException x) {
                // Failures from the reflective call are rethrown unchecked rather than ignored.
                throw new RuntimeException(x);
            }
            Thread.UncaughtExceptionHandler handler = preHandler2 instanceof Thread.UncaughtExceptionHandler ?
                    (Thread.UncaughtExceptionHandler) preHandler2 : null;
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), e);
            }
        }
    }
}
