package co.brimera.android.ui.talkchat.detail

/**
 * No-op callback, usable where a last-message update action is required.
 */
private object EmptyUpdateLastChatMessageAction : () -> Unit {
    override fun invoke() {}
}
