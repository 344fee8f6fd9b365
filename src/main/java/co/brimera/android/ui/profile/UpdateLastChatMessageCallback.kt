/*
 * A callback object whose invoke does nothing, passed wherever a () -> Unit is expected.
 */
package co.brimera.android.ui.profile

object UpdateLastChatMessageCallback : () -> Unit {

    override fun invoke() {
    }
}
