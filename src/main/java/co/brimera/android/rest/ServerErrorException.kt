package co.brimera.android.rest

import java.io.IOException

/**
 * Exception for an error response code from the server.
 */
class ServerErrorException (val code: Int) : IOException()  {
    /**
     * Every server error code is treated as retryable; code is not consulted.
     */
    fun shouldRetry(): Boolean { return true }
}
