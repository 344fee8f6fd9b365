/*
 * Holds a type string and an activity count; plain class, so reference equality.
 */
package co.brimera.android.vo.event

class NewActivitiesEvent(
    val type: String,
    val numberActivities: Int
)
