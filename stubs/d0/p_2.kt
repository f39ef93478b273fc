// Stands in for androidx.datastore.core.SimpleActor (datastore-core internals): a scope, b consumeMessage,
// c the message queue (y() is receive()), d the count of messages not yet consumed.
package d0

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

internal class p_2<T>(val a: CoroutineScope, val b: suspend (T) -> Unit) {
  val c = Channel<T>(Channel.UNLIMITED)
  val d = AtomicInteger(0)
}

internal suspend fun <T> ReceiveChannel<T>.y(): T = receive()
