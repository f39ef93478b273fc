/*
 * Ignores the scope argument and returns y applied to the stored z.
 */
package d0

import kotlinx.coroutines.CoroutineScope

internal class A_2(
  private val y: suspend (t: Any?) -> Any?,
  private val z: Any?
) {
  operator suspend fun invoke(scope: CoroutineScope): Any? {
    return y(z)
  }
}
