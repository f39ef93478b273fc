// Stands in for androidx.datastore.core.DataMigration (datastore-core): a() is cleanUp, b(data) is
// shouldMigrate, c(data) is migrate.
package d0

internal interface d_2<T> {
  suspend fun a()

  suspend fun b(data: T): Boolean

  suspend fun c(data: T): T
}
