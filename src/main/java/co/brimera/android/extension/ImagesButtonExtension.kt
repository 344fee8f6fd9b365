/*
 * Switches an ImageButton between its selected and unselected looks by swapping the circular
 * background drawable and tinting the icon white or black.
 */
package co.brimera.android.extension

import android.content.Context
import android.graphics.Color
import android.widget.ImageButton

import androidx.core.content.ContextCompat

import co.brimera.android.R

fun ImageButton.selected(context: Context) {
    this.background=ContextCompat.getDrawable(context, R.drawable.circle_call_selected)
    // The colour filter tints the button's image, not the new background.
    this.setColorFilter(Color.parseColor("#FFFFFF"))
}

fun ImageButton.unSelected(context: Context) {
    this.background=ContextCompat.getDrawable(context, R.drawable.circle_call)
    this.setColorFilter(Color.parseColor("#000000"))
}
