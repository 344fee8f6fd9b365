/*
 * Singleton callback whose invoke does nothing.
 */
package co.brimera.android.ui.talkchat.detail

internal object EmptyStoreChatAction : () -> Unit {
    override fun invoke() {}
}
