/*
 * Checks the d0 migration runner and actor loop with test migrations and an Api. The migrations
 * log every call, apply only if told to and append their name to the data, and the Api keeps
 * whatever its transform returns.
 */
package d0

import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

class DataStorePiecesTest {
    private val log = mutableListOf<String>()

    private fun migration(name: String, applies: Boolean, cleanUpFails: Boolean = false) = object : d_2<Any?> {
        override suspend fun a() {
            log += "cleanUp $name"
            if (cleanUpFails) throw IOException(name)
        }

        override suspend fun b(data: Any?) = applies

        override suspend fun c(data: Any?): Any? {
            log += "migrate $name"
            return "$data+$name"
        }
    }

    private class Api(var data: Any?) : k_2<Any?> {
        /**
         * Chained transforms build on each other: "v1" becomes "v1+a", then "v1+a+c".
         */
        override suspend fun a(transform: suspend (t: Any?) -> Any?): Any? = transform(data).also { data = it }
    }

    @Test
    fun onlyApplicableMigrationsRunThenEveryCleanUp() = runBlocking {
        val api = Api("v1")
        // b does not apply, so it is neither migrated nor cleaned up, and every migration runs
        // before any clean-up.
        e_2(listOf(migration("a", true), migration("b", false), migration("c", true)))(api)
        assertEquals("v1+a+c", api.data)
        assertEquals(listOf("migrate a", "migrate c", "cleanUp a", "cleanUp c"), log)
    }

    @Test
    fun theFirstCleanUpFailureIsThrownWithTheOthersSuppressed() = runBlocking {
        try {
            h_2.a(listOf(migration("a", true, true), migration("b", true), migration("c", true, true)), Api(0))
            // fail() throws AssertionError, which the IOException catch lets through.
            fail()
        } catch (e: IOException) {
            assertEquals("a", e.message)
            // c's failure is attached to a's, and b's clean-up still ran between them.
            assertEquals(listOf("c"), e.suppressed.map { it.message })
            assertEquals(listOf("cleanUp a", "cleanUp b", "cleanUp c"), log.filter { it.startsWith("cleanUp") })
        }
    }

    @Test
    fun theActorConsumesUntilTheCountReachesZero() = runBlocking {
        val actor = p_2<Any?>(this) { log += "got $it" }
        listOf(1, 2, 3).forEach { actor.c.send(it) }
        actor.c.send(4)
        // With d at 3, the test expects three elements handled and the fourth never handled.
        actor.d.set(3)
        o_2(actor)(this)
        assertEquals(listOf("got 1", "got 2", "got 3"), log)
    }

    @Test
    fun theActorStopsWhenItsScopeIsCancelled() = runBlocking {
        // The scope's job is cancelled before the loop starts, so nothing may be consumed.
        val scope = kotlinx.coroutines.CoroutineScope(Job().apply { cancel() })
        val actor = p_2<Any?>(scope) { log += "got $it" }
        actor.c.send(1)
        actor.d.set(1)
        try {
            o_2(actor)(scope)
            fail()
        } catch (e: CancellationException) {
            assertEquals(emptyList<String>(), log)
        }
    }
}
