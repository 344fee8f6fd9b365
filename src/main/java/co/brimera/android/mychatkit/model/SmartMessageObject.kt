/*
 * Holds one chat message's text, timestamp, sender id and local-user flag.
 */
package co.brimera.android.mychatkit.model

class SmartMessageObject(
    val text:String,
    val isLocalUser:Boolean,
    val timestamp:Long,
    val userId: String,
) {
}
