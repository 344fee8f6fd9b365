/*
 * View helpers for visibility, clicks and scale. hide uses GONE, so a view made invisible reports
 * false from both isShow and isHide. throttleClick emits the first click and drops others within
 * duration ms (1000 by default) on the main-thread scheduler.
 */
package co.brimera.android.extension

import android.view.View
import co.brimera.android.utils.SafeClickListener
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.hide() {
    this.visibility = View.GONE
}

fun View.isShow() = this.visibility == View.VISIBLE

fun View.isHide() = this.visibility == View.GONE

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.throttleClick(duration: Long = 1000): Observable<Unit> = this.clicks()
    .throttleFirst(duration, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())

/**
 * The callback is run through SafeClickListener rather than set directly.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

fun View.scaleXY(scaleX: Double, scaleY: Double) {
    this.scaleX = scaleX.toFloat()
    this.scaleY = scaleY.toFloat()
}
