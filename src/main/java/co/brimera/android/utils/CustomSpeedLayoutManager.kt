/*
 * Lays out a RecyclerView list like LinearLayoutManager but replaces its smooth scroll with one
 * whose speed is fixed per inch of screen, so a scroll of the same physical length takes the same
 * time on any density.
 */
package co.brimera.android.utils

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager whose smooth scroll runs slowly enough to follow subtitles as they play.
 * The conversation layouts name it in app:layoutManager.
 */
class CustomSpeedLayoutManager : LinearLayoutManager {

    constructor(context: Context) : super(context)

    /**
     * RecyclerView calls this four-argument constructor by reflection when a layout sets
     * app:layoutManager.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Milliseconds per pixel: on a 480 dpi screen 200 / 480 is about 0.42 ms, so a
                // 1000-pixel scroll takes about 417 ms, eight times the library's default of 25 ms
                // per inch.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
            }
        }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    companion object {
        private const val MILLISECONDS_PER_INCH = 200f
    }
}
