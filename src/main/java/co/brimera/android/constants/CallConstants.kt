/*
 * Holds two call-direction strings whose values equal their own names.
 */
package co.brimera.android.constants

object CallConstants {
    const val DIRECTION_OUT_GOING_CALL = "DIRECTION_OUT_GOING_CALL"
    const val DIRECTION_IN_COMING_CALL = "DIRECTION_IN_COMING_CALL"
}
