/*
 * Builds color filters that lay a translucent white or black wash over whatever they draw, to
 * lighten or darken it.
 */
package co.brimera.android.view.utils

import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

object ColorUtils {

    /**
     * A filter that sets the brightness of what it draws, in percent: 100 leaves it as it is,
     * lower darkens it, higher lightens it.
     */
    fun setBrightness(percent: Int): ColorFilter {
        return if (percent >= 100) {
            // The white wash grows linearly: 150 gives 50*255/100 = 127, about half opaque; 200 or
            // more gives fully opaque white.
            val alpha = ((percent - 100) * 255 / 100).coerceAtMost(255)
            // SRC_ATOP paints only over pixels already drawn, so transparent areas stay
            // transparent.
            PorterDuffColorFilter(Color.argb(alpha, 255, 255, 255), PorterDuff.Mode.SRC_ATOP)
        } else {
            // The black wash: 70 gives 30*255/100 = 76, and 0 gives 255, fully black.
            val alpha = ((100 - percent) * 255 / 100).coerceAtLeast(0)
            PorterDuffColorFilter(Color.argb(alpha, 0, 0, 0), PorterDuff.Mode.SRC_ATOP)
        }
    }
}
