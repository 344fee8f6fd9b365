/*
 * Singleton () -> Unit whose invoke does nothing.
 */
package co.brimera.android.ui.talkchat.detail

internal object EmptyUpdateLastChatMessageAction : () -> Unit {
    override fun invoke() {}
}
