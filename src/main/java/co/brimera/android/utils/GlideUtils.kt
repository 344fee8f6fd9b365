package co.brimera.android.utils

/**
 * Creates a listener that passes true to block when the image loads and false when it fails.
 */

fun loadListener(block: (Boolean) -> Unit) : GlideDrawableLoadListener {
    // Returns a new listener for each call.
    return GlideDrawableLoadListener(block)
}
