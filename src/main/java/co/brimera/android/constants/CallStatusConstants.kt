/*
 * Holds three lowercase, hyphenated call status strings: ended, waiting-callees, rejected.
 */
package co.brimera.android.constants

object CallStatusConstants {
    const val ENDED = "ended"
    const val WAITING_CALLEES = "waiting-callees"
    const val REJECTED = "rejected"
}
