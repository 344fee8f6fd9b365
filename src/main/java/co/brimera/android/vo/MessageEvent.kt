package co.brimera.android.vo

/**
 * EventBus event named by its message ("LOGIN_SUCCESSFULLY", "LOGOUT_SUCCESSFULLY", "Learn", ...);
 * Java subscribers read the fields directly.
 */
class MessageEvent(@JvmField val message: String, @JvmField val data: String)
