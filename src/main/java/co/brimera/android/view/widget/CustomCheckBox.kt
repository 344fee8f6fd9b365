/*
 * Adds a way to change the checked state without its transition; otherwise it is the AppCompat
 * check box with the checkbox style as default.
 */
package co.brimera.android.view.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatCheckBox

/**
 * The app's check box; its look comes from the layouts that place it.
 */
class CustomCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.checkboxStyle
) : AppCompatCheckBox(context, attrs, defStyleAttr) {

    /**
     * With animate, the box's drawable plays its change; without, it shows the new state at once.
     */
    fun setChecked(checked: Boolean, animate: Boolean) {
        isChecked = checked
        // jumpDrawablesToCurrentState ends any running state animation of the drawables, so the
        // final state is drawn on the next frame.
        if (!animate) jumpDrawablesToCurrentState()
    }
}
