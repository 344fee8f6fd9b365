/*
 * A callback object whose invoke does nothing, passed wherever a () -> Unit is expected.
 */
package co.brimera.android.ui.profile

object StoreChatCallback : () -> Unit {

    override fun invoke() {
    }
}
