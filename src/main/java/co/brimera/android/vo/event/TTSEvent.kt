/*
 * Carries type, id and message strings; a plain class, so equality is by reference.
 */
package co.brimera.android.vo.event

class TTSEvent(
    val type: String,
    val id: String,
    val message: String
)
