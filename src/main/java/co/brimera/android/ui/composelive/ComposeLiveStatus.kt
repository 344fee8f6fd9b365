/*
 * Outcomes the compose view model posts while creating or uploading content.
 */
package co.brimera.android.ui.composelive

enum class ComposeLiveStatus {
    ERROR_UPLOAD_FAILED,
    ERROR_UPLOAD_NOT_SUCCESS,
    NO_NETWORK,
    ERROR_CREATE_FAILED,
    ERROR_CREATE_NOT_SUCCESS,
    SUCCESS,
    SUCCESS_UPLOAD
}
