/*
 * Models an operation's outcome as data of type R, an exception, or a Loading state that fits
 * every type through Nothing.
 */
package co.brimera.android.data

sealed class Result<out R> {

    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
    object Loading : Result<Nothing>()

    override fun toString(): String {
        /**
         * Success's text is its data's string form.
         */
        return when (this) {
            is Success<*> -> data.toString()
            is Error -> exception.localizedMessage
            Loading -> "Loading"
        }
    }
}
