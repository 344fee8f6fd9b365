/*
 * Applies the library's blur with a fixed radius of 25 after the image is scaled down by the
 * sampling factor 3, so every caller gets the same look.
 */
package co.brimera.android.view.animation

import android.content.Context

import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * The strong blur of the avatars shown behind call screens.
 */
class CustomBlurTransformation(context: Context) : BlurTransformation(BLUR_RADIUS, SAMPLING) {

    companion object {
        private const val BLUR_RADIUS = 25
        private const val SAMPLING = 3
    }
}
