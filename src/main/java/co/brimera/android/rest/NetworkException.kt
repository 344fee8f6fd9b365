package co.brimera.android.rest

import java.io.IOException

/**
 * Exception on network related error.
 */
class NetworkException : IOException(){
    /**
     * Network errors are always treated as retryable.
     */
    fun shouldRetry(): Boolean {
        return true
    }
}
