/*
 * A full-screen activity that reads a user's id, avatar and display name from intent extras and,
 * on first creation, places a ComposeFeedFragment built from them in the placeholder. It wires
 * drag-to-dismiss on the frame, choosing a downward return transition when the frame was dragged
 * down, and sets a fade for entering and exiting that leaves the system bar backgrounds out. Back
 * and finish both end with a slide-down animation.
 */
package co.brimera.android.ui.composefeed

import android.os.Bundle
import android.transition.Fade
import android.transition.TransitionInflater
import co.brimera.android.R
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.view.widget.ElasticDragDismissFrameLayout
import timber.log.Timber

/**
 * Hosts the create post experience
 */
class ComposeFeedActivity() : BaseActivity() {

    /**
     * Bundles the three intent extras so they reach the fragment factory as one value.
     */
    data class UserBrief(val userId: String, val userAvatar: String, val userDisplayName: String)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackScreen(this, "composePost")
        setContentView(R.layout.activity_comment)
        /**
         * Only on a fresh start: after recreation the fragment manager restores the existing
         * fragment, and skipping this avoids building a second one.
         */
        if (savedInstanceState == null && intent != null) {
            // All three extras must be present, because the !! operators below throw if any of
            // them is missing.
            val userId = intent.getStringExtra("userId")
            val userAvatar = intent.getStringExtra("userAvatar")
            val userDisplayName = intent.getStringExtra("userDisplayName")

            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.your_placeholder,
                    ComposeFeedFragment.newInstance(
                        UserBrief(
                            userId!!,
                            userAvatar!!,
                            userDisplayName!!
                        )
                    )
                )
                .commit()
        }
        findViewById<ElasticDragDismissFrameLayout>(R.id.draggable_frame)
            .addListener(object : ElasticDragDismissFrameLayout.SystemChromeFader(this) {
                override fun onDragDismissed() {
                    Timber.d("onDragDismissed()")
                    // When dismissed downward, use a downward return transition.
                    if (findViewById<ElasticDragDismissFrameLayout>(R.id.draggable_frame).translationY > 0) {
                        window.returnTransition = TransitionInflater.from(this@ComposeFeedActivity)
                            .inflateTransition(R.transition.about_return_downward)
                    }
                    finishAfterTransition()
                }
            })
        val fade = Fade()
        /**
         * Excluding the bar backgrounds keeps them from fading along with the content.
         */
        fade.excludeTarget(android.R.id.statusBarBackground, true)
        fade.excludeTarget(android.R.id.navigationBarBackground, true)
        window.enterTransition = fade
        window.exitTransition = fade
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Keeps the current screen still while this one slides down.
        overridePendingTransition(R.anim.nothing, R.anim.slide_down)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.nothing, R.anim.slide_down)
    }

}
