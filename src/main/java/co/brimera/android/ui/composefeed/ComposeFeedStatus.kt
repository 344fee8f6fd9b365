package co.brimera.android.ui.composefeed

/**
 * The outcomes a compose-feed flow reports: upload or create errors, no network, and success.
 */
enum class ComposeFeedStatus {
    ERROR_UPLOAD_FAILED,
    ERROR_UPLOAD_NOT_SUCCESS,
    NO_NETWORK,
    ERROR_CREATE_FAILED,
    ERROR_CREATE_NOT_SUCCESS,
    SUCCESS,
    SUCCESS_UPLOAD
}
