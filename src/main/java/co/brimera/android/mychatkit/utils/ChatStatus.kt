/*
 * Outcome codes for chat actions: a success and an error value per action, plus NO_NETWORK.
 */
package co.brimera.android.mychatkit.utils

enum class ChatStatus {
    SUCCESS_MUTE,
    SUCCESS_UNMUTE,
    SUCCESS_SEND_MESSAGE,
    SUCCESS_UPLOAD_PHOTO,
    SUCCESS_TYPING,

    ERROR_MUTE,
    ERROR_UNMUTE,
    ERROR_SEND_MESSAGE,
    ERROR_UPLOAD_PHOTO,
    ERROR_TYPING,

    NO_NETWORK
}
