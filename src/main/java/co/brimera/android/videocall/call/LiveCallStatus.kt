/*
 * Lists outcomes of ending or rejecting a live call.
 */
package co.brimera.android.videocall.call

enum class LiveCallStatus {
    END_CALL,
    FAILED_END_CALL_BY_ME,
    SUCCESS_END_CALL_BY_ME,
    SUCCESS_REJECT_CALL,
    FAILED_REJECT_CALL
}
