package app.data

/**
 * Result of a repository call: the response it brought back, or what went wrong.
 */
sealed class Resource<out T> {

    data class Success<out T>(val data: T) : Resource<T>() {
        val value: T get() = data
    }

    data class Failure(val throwable: Throwable) : Resource<Nothing>() {
        val exception: Throwable get() = throwable
        val error: Throwable get() = throwable
    }
}
