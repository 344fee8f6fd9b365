/*
 * Keeps one global layout listener per caller lambda on the activity's content view, each
 * comparing the window's visible frame with the root height. The listeners are remembered in a map
 * so a repeated add or removeAllKeyboardToggleListeners can detach them. The map holds those views
 * until removal, so a screen that adds a listener must call removeAllKeyboardToggleListeners when
 * it goes away.
 */
package co.brimera.android.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard and tells listeners when it opens or closes, judged from how much of
 * the window the keyboard covers.
 */
object KeyboardUtils {

    /** A window that loses more than this height (dp) to the bottom has a keyboard over it. */
    private const val KEYBOARD_MIN_HEIGHT_DP = 100f

    /**
     * Keyed by the listener lambda itself, so only the same lambda object replaces an entry.
     */
    private val toggleListeners = HashMap<(Boolean) -> Unit, Pair<View, ViewTreeObserver.OnGlobalLayoutListener>>()

    /**
     * Calls listener with true when the keyboard opens over the activity and false when it closes;
     * nothing is registered for a null activity.
     */
    fun addKeyboardToggleListener(activity: Activity?, listener: (Boolean) -> Unit) {
        val root = activity?.findViewById<View>(android.R.id.content) ?: return
        // Detaches an earlier registration of the same lambda, so it never gets two callbacks per
        // layout.
        removeKeyboardToggleListener(listener)
        // 100 dp in pixels: with density 3 this is 300 px.
        val minHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, KEYBOARD_MIN_HEIGHT_DP, root.resources.displayMetrics)
        // Null until the first layout, so the first pass always reports a state.
        var lastVisible: Boolean? = null
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val visibleFrame = Rect()
            root.getWindowVisibleDisplayFrame(visibleFrame)
            // Height lost at the bottom: a root of 2400 px and a visible frame of 1500 px leave
            // 900, more than 300, so the keyboard counts as open.
            val isVisible = root.rootView.height - visibleFrame.height() > minHeight
            if (isVisible != lastVisible) {
                lastVisible = isVisible
                listener(isVisible)
            }
        }
        root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        toggleListeners[listener] = root to layoutListener
    }

    private fun removeKeyboardToggleListener(listener: (Boolean) -> Unit) {
        toggleListeners.remove(listener)?.let { (view, layoutListener) ->
            view.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        }
    }

    fun removeAllKeyboardToggleListeners() {
        toggleListeners.values.forEach { (view, layoutListener) ->
            view.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        }
        toggleListeners.clear()
    }

    fun hideKeyboard(activity: Activity?) {
        // Uses the focused view, or the decor view when nothing has focus; either gives a window
        // token to hide from.
        val view = activity?.currentFocus ?: activity?.window?.decorView ?: return
        forceCloseKeyboard(view)
    }

    fun forceCloseKeyboard(view: View?) {
        view ?: return
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
