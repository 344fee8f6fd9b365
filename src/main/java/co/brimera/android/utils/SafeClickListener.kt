/*
 * Wraps a click callback so that taps arriving within defaultInterval milliseconds of the last
 * accepted tap are ignored.
 */
package co.brimera.android.utils

import android.os.SystemClock
import android.view.View

class SafeClickListener(private var defaultInterval: Int = 1000,
                        private val onSafeCLick: (View) -> Unit) : View.OnClickListener {

    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        // With the default 1000 ms, a tap 400 ms after the last accepted one is dropped.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
