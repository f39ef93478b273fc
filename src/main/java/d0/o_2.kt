/*
 * Calls z.b with z.c.y() in a loop until counter z.d reaches zero. It throws a cancellation
 * exception if z.a's Job becomes inactive.
 */
package d0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

internal class o_2(private val z: p_2<Any?>) {
  @OptIn(InternalCoroutinesApi::class)
  suspend operator fun invoke(scope: CoroutineScope) {
    // The counter must be above zero on entry, or check throws IllegalStateException.
    check(z.d.get() > 0) {
      "Check failed."
    }

    while (true) {
      val coroutineCtx = z.a.coroutineContext[Job]
      coroutineCtx?.let {
        if (!it.isActive) {
          throw it.getCancellationException()
        }
      }

      z.b(z.c.y())

      if (z.d.decrementAndGet() == 0) {
        break
      }
    }
  }
}
