/*
 * Holds three arrays of Android manifest permission names and three integer request codes; both
 * camera groups include CAMERA, and two groups include RECORD_AUDIO.
 */
package co.brimera.android.constants

import android.Manifest

object PermissionConstants {
    val CAMERA_RECORD_AUDIO: Array<String> =
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )
    val RECORD_AUDIO: Array<String> =
        arrayOf(
            Manifest.permission.RECORD_AUDIO
        )
    val CAMERA_AND_STORAGE: Array<String> =
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    /**
     * These three codes must stay distinct from one another.
     */
    const val RC_CAMERA_RECORD_AUDIO_PERMISSIONS = 123
    const val RC_RECORD_AUDIO_PERMISSION = 126
    const val RC_CAMERA_STORAGE_PERMISSIONS = 168
}
