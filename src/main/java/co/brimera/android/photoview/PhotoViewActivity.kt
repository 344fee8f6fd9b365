/*
 * Shows one photo full screen from a URL passed in the intent, tints the status bar and background
 * from the photo's colours, and lets the user drag the photo vertically to close the screen.
 * onCreate reads the extras, then either loads a placeholder or starts loadPhoto, and last wires
 * the drag handling onto whichever of the two PhotoViews the type extra picks. loadPhoto's
 * callback fills that same view, hides the other one, and takes the colour from a Palette. The
 * touch listener keeps counter, redispatching and the grab offsets across the events of one
 * gesture, and counter is reset only on ACTION_UP.
 */
package co.brimera.android.photoview

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.palette.graphics.Palette
import co.brimera.android.GlideApp
import co.brimera.android.GlideRequests
import co.brimera.android.R
import co.brimera.android.extension.hide
import co.brimera.android.utils.LangColorUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.chrisbanes.photoview.PhotoView
import io.sweers.rxpalette.RxPalette
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class PhotoViewActivity : AppCompatActivity() {

    /**
     * Read in onCreate before loadPhoto and addDragPhotoAnimation use it; the value "profile"
     * selects the profile_photo view, and anything else, including null, selects photo_view.
     */
    private var photoType: String? = null

    /**
     * Created on first use and bound to this activity; the same instance clears both views in
     * onDestroy.
     */
    private val glide: GlideRequests by lazy {
        GlideApp.with(this@PhotoViewActivity)
    }

    /**
     * Number of ACTION_MOVE events in the current gesture; more than 5 starts dragging, and fewer
     * than 5 at ACTION_UP counts as a tap.
     */
    var counter = 0

    /**
     * True while a MOVE event is sent back through dispatchTouchEvent, so the touch listener
     * consumes that nested copy at once instead of handling it twice.
     */
    private var redispatching = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photoview)
        // Grey is set first so the screen has a colour before the asynchronous palette result
        // arrives.
        setupDefaultBackground()
        fullScreen()
        val photoUrl: String?
        if (intent != null) {
            photoUrl = intent.getStringExtra(EXTRA_PHOTO_URL)
            photoType = intent.getStringExtra(EXTRA_PHOTO_TYPE)
            // An empty URL is treated like a missing one and shows the placeholder in photo_view.
            if (photoUrl == null || photoUrl == "") {
                glide.load(R.drawable.square_place_holder_image_profile)
                    .into(findViewById<PhotoView>(R.id.photo_view))
                findViewById<PhotoView>(R.id.profile_photo).hide()
            } else {
                loadPhoto(photoUrl)
            }
            Timber.d("photoUrl = %s", photoUrl)
        } else {
            glide.load(R.drawable.square_place_holder_image_profile)
                .into(findViewById<PhotoView>(R.id.photo_view))
            findViewById<PhotoView>(R.id.profile_photo).hide()
        }

        // Runs whatever the load outcome, so the drag handling sits on the same view that
        // loadPhoto fills.
        if (photoType != null && photoType == "profile") {
            val imageView: PhotoView = findViewById(R.id.profile_photo)
            addDragPhotoAnimation(imageView)
        } else {
            val imageView: PhotoView = findViewById(R.id.photo_view)
            addDragPhotoAnimation(imageView)
        }


    }

    private fun loadPhoto(photoUrl: String) {
        glide.asBitmap()
            .load(photoUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                    Timber.d("onLoadCleared")
                }

                override fun onResourceReady(
                    bitmap: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    if (photoType != null && photoType == "profile") {
                        findViewById<PhotoView>(R.id.profile_photo)
                            .setImageBitmap(bitmap)
                        findViewById<PhotoView>(R.id.photo_view).hide()
                    } else {
                        findViewById<PhotoView>(R.id.photo_view)
                            .setImageBitmap(bitmap)
                        findViewById<PhotoView>(R.id.profile_photo).hide()
                    }
                    // The palette is read in order: vibrant swatch first, then dominant swatch,
                    // then the default grey.
                    val paletteBuilder = Palette.Builder(bitmap).maximumColorCount(10)
                    // The subscriber hops into lifecycleScope, which runs on the main thread and
                    // is cancelled when the activity is destroyed, so window and views are touched
                    // only while the activity lives.
                    RxPalette.generate(paletteBuilder).subscribe { palette ->
                        lifecycleScope.launch {
                            delay(0)
                            val swatch = palette.vibrantSwatch
                            if (swatch != null) {
                                Timber.d("swatch rgb = %d", swatch.rgb)
                                Timber.d(
                                    "darker swatch rgb = %d",
                                    LangColorUtils.manipulateColor(swatch.rgb, 0.68f)
                                )
                                // Status bar and root both get the swatch colour passed through
                                // manipulateColor with 0.68, the same value logged just above.
                                window.statusBarColor =
                                    LangColorUtils.manipulateColor(swatch.rgb, 0.68f)
                                findViewById<ConstraintLayout>(R.id.root)
                                    .setBackgroundColor(
                                        LangColorUtils.manipulateColor(
                                            swatch.rgb,
                                            0.68f
                                        )
                                    )
                            } else if (palette.dominantSwatch != null) {
                                // The !! is covered by the null check in the branch condition.
                                palette.dominantSwatch!!.let {
                                    Timber.d("swatch rgb = %d", it.rgb)
                                    window.statusBarColor =
                                        LangColorUtils.manipulateColor(it.rgb, 0.68f)
                                    findViewById<ConstraintLayout>(R.id.root)
                                        .setBackgroundColor(
                                            LangColorUtils.manipulateColor(
                                                it.rgb,
                                                0.68f
                                            )
                                        )
                                }
                            } else {
                                // Same grey as setupDefaultBackground, so a photo with no swatch
                                // looks like the default screen.
                                window.statusBarColor = Color.parseColor("#424242")
                                findViewById<ConstraintLayout>(R.id.root)
                                    .setBackgroundColor(Color.parseColor("#424242"))
                            }
                        }
                    }
                }

            })
    }

    private fun startLoadHighQualityPhoto(photoUrl: String) {
        glide.load(photoUrl)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(findViewById<PhotoView>(R.id.photo_view))
    }

    private fun setupDefaultBackground() {
        window.statusBarColor = Color.parseColor("#424242")
        findViewById<ConstraintLayout>(R.id.root)
            .setBackgroundColor(Color.parseColor("#424242"))
    }

    var xCoOrdinate = 0f
    var yCoOrdinate = 0f
    private fun addDragPhotoAnimation(imageView: PhotoView) {
        val displayMetrics = resources.displayMetrics
        val screenCenterX = displayMetrics.widthPixels / 2
        // The status bar height is taken off before halving; for a 1080x1920 screen with a 63 px
        // bar this gives centres of 540 and 928.
        val screenCenterY = (displayMetrics.heightPixels - statusBarHeight) / 2
        // Centre-to-corner distance, the full scale for the drag distance; with 540 and 928 it is
        // about 1073.7, truncated to 1073 below.
        val maxHypo = Math.hypot(screenCenterX.toDouble(), screenCenterY.toDouble())
        imageView.setOnPhotoTapListener { view, x, y ->
            Timber.d("x = %f, y = %f", x, y)
        }
        imageView.setOnTouchListener { view, event ->
            if (redispatching) return@setOnTouchListener true
            // Each event is also passed to the view's own generic-motion and touch handlers before
            // the drag logic runs.
            imageView.dispatchGenericMotionEvent(event)
            imageView.onTouchEvent(event)

            imageView.attacher
            Timber.d("onTouch")
            // Position plus half the size gives the view's centre in parent coordinates, compared
            // against the screen centre.
            val imageViewCenterY = imageView.y + imageView.height / 2
            val imageViewCenterX = imageView.x + imageView.width / 2
            // distance of the image centre from the screen centre, scaled to 0..255
            val distanceX =
                Math.hypot(
                    (screenCenterX - imageViewCenterX).toDouble(),
                    (screenCenterY - imageViewCenterY).toDouble()
                )
                    .toFloat() * 255 / maxHypo.toInt()

            Timber.d("event masked = %s", event!!.actionMasked)
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Stores the gap between the view's top and the finger, so later moves keep
                    // the same grip point instead of snapping the top to the finger.
                    xCoOrdinate = imageView.x - event.rawX
                    yCoOrdinate = imageView.y - event.rawY
                    true
                }
                // A second finger is not handled here, so false is returned.
                MotionEvent.ACTION_POINTER_DOWN -> {
                    false
                }
                MotionEvent.ACTION_MOVE -> {
                    // more than 5 move events count as a drag
                    counter++
                    if (counter > 5) {

                        // Only the vertical position follows the finger, with duration 0 so it
                        // jumps without animating; a top at 400 grabbed at rawY 700 stores -300,
                        // so a finger at rawY 900 puts the top at 600.
                        imageView.animate()
                            .y(event.rawY + yCoOrdinate)
                            .setDuration(0)
                            .start()
                    } else {
                        Timber.d("dispatchTouchEvent(event)")
                        // The flag is set before re-entering the activity's dispatch and cleared
                        // in finally, so a throw cannot leave the listener swallowing every later
                        // event.
                        redispatching = true
                        try {
                            dispatchTouchEvent(event)
                        } finally {
                            redispatching = false
                        }
                        imageView.performClick()

                        imageView.dispatchGenericMotionEvent(event)

                        imageView.onTouchEvent(event)
                    }

                    true
                }
                MotionEvent.ACTION_UP -> {
                    // Fewer than 5 moves counts as a tap; exactly 5 falls to the drag branch
                    // although the view never moved, since moving needs more than 5.
                    if (counter < 5) {
                        Timber.d("dispatchTouchEvent(event)")
                        imageView.performClick()
                        imageView.onTouchEvent(event)
                    } else {
                        // With the 1073 scale, 70 out of 255 is about 295 px, so a centre more
                        // than roughly 295 px from the screen centre closes the screen; the
                        // distance uses the position left by earlier MOVE events.
                        if (distanceX > 70) {
                            supportFinishAfterTransition()
                            // Returns before counter is reset, as the activity is finishing.
                            return@setOnTouchListener false
                        }
                        // Otherwise the view slides back over 100 ms until its centre sits on the
                        // screen's centre line.
                        imageView.animate()
                            .y(screenCenterY.toFloat() - imageView.height / 2)
                            .setDuration(100)
                            .start()
                    }
                    // Only ACTION_UP resets the count; other actions such as ACTION_CANCEL fall to
                    // the else branch and leave it unchanged.
                    counter = 0
                    false
                }
                else -> false
            }
        }

        // Each callback returns true, so double taps and confirmed single taps are consumed here
        // and only their pointer count is logged; a null event throws at the !!.
        imageView.setOnDoubleTapListener(object : GestureDetector.OnDoubleTapListener {
            override fun onDoubleTap(e: MotionEvent?): Boolean {
                Timber.d("event = %s", e!!.pointerCount)
                return true
            }

            override fun onDoubleTapEvent(e: MotionEvent?): Boolean {
                Timber.d("event = %s", e!!.pointerCount)
                return true
            }

            override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                Timber.d("event = %s", e!!.pointerCount)
                return true
            }

        })
    }

    private val statusBarHeight: Int
        get() {
            var result = 0
            // Looked up by name among the platform's dimensions; getIdentifier returns 0 when the
            // name is not found, which leaves the result at 0.
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId)
            }
            return result
        }

    override fun onDestroy() {
        super.onDestroy()
        // Both views are cleared because either may have received a Glide load.
        glide.clear(findViewById<View>(R.id.photo_view))
        glide.clear(findViewById<View>(R.id.profile_photo))
    }

    private fun fullScreen() {
        // xor toggles the flag, so a second call would remove it again; it is called once, from
        // onCreate.
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility xor View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    companion object {
        /**
         * Intent extra keys; a caller sets EXTRA_PHOTO_TYPE to "profile" to show the photo in
         * profile_photo.
         */
        val EXTRA_PHOTO_URL = "EXTRA_PHOTO_URL"
        val EXTRA_PHOTO_TYPE = "EXTRA_PHOTO_TYPE"
    }

}
