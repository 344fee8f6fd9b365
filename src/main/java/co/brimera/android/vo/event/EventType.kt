/*
 * Wraps one Int id; not a data class, so equality is by reference.
 */
package co.brimera.android.vo.event

class EventType(val id: Int)
