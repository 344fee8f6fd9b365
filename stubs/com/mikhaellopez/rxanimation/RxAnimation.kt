// Stand-in for RxAnimation (com.mikhaellopez:rxanimation): View.press(), a shrink-and-restore animation as a Completable.
package com.mikhaellopez.rxanimation

import android.view.View
import io.reactivex.Completable

private const val PRESS_SCALE = 0.8f
private const val PRESS_HALF_DURATION_MS = 150L

fun View.press(): Completable = Completable.create { emitter ->
    emitter.setCancellable {
        animate().cancel()
        scaleX = 1f
        scaleY = 1f
    }
    animate().scaleX(PRESS_SCALE).scaleY(PRESS_SCALE).setDuration(PRESS_HALF_DURATION_MS)
        .withEndAction {
            animate().scaleX(1f).scaleY(1f).setDuration(PRESS_HALF_DURATION_MS)
                .withEndAction { emitter.onComplete() }
        }
}
