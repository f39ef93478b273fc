/*
 * The states a load reports: Loading and Done mark its bounds, Success carries data and Error
 * carries a throwable.
 */
package app.mods.data

sealed class Resource<out T> {
    object Loading : Resource<Nothing>()
    object Done : Resource<Nothing>()
    class Success<T>(val data: T) : Resource<T>()
    class Error(val throwable: Throwable) : Resource<Nothing>()
}
