/*
 * Adapts Glide's load callbacks to one Boolean callback, passing true when a drawable is ready and
 * false when loading fails.
 */
package co.brimera.android.utils

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GlideDrawableLoadListener(private val block: (Boolean) -> Unit) : RequestListener<Drawable> {
    override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        block(true)
        // Returning false lets Glide go on to set the drawable on the target as usual.
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        block(false)
        // Returning true marks the failure as handled, so Glide does not call the target's
        // onLoadFailed.
        return true
    }
}
