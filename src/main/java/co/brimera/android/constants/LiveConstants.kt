/*
 * Defines two integer live types: video is 0, audio is 1.
 */
package co.brimera.android.constants

object LiveConstants {
    const val LIVE_TYPE_VIDEO = 0
    const val LIVE_TYPE_AUDIO = 1
}
