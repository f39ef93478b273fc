// Stands in for androidx.datastore.core.InitializerApi (datastore-core): a(transform) is updateData.
package d0

internal interface k_2<T> {
  suspend fun a(transform: suspend (t: T) -> T): T
}
