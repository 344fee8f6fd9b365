/*
 * Hosts the live-compose screen. On first creation it reads the user id, avatar and display name
 * from the launching intent, wraps them in a UserBrief and puts a ComposeLiveFragment into the
 * placeholder container. On recreation the fragment manager restores that fragment instead. A
 * drag-dismiss on the draggable frame finishes the activity, and back or finish plays a slide-down
 * exit.
 */
package co.brimera.android.ui.composelive

import android.os.Bundle
import android.transition.TransitionInflater
import co.brimera.android.R
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.view.widget.ElasticDragDismissFrameLayout
import timber.log.Timber

class ComposeLiveActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comment)

        // Skipping this when state is restored keeps recreation from stacking a second fragment
        // over the restored one.
        if (savedInstanceState == null && intent != null) {
            val userId = intent.getStringExtra("userId")
            val userAvatar = intent.getStringExtra("userAvatar")
            val userDisplayName = intent.getStringExtra("userDisplayName")

            // Each !! throws if its extra is missing, so callers must supply all three strings.
            val composeLiveFragment =
                ComposeLiveFragment.newInstance(UserBrief(userId!!, userAvatar!!, userDisplayName!!))
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.your_placeholder, composeLiveFragment)
                .commit()
        }


        val draggableFrame = findViewById<ElasticDragDismissFrameLayout>(R.id.draggable_frame)
        draggableFrame.addListener(object : ElasticDragDismissFrameLayout.SystemChromeFader(this) {
            override fun onDragDismissed() {
                Timber.d("onDragDismissed()")
                // A positive translationY means the frame was pulled down, so the exit uses the
                // downward return transition instead of the default.
                if (findViewById<ElasticDragDismissFrameLayout>(R.id.draggable_frame).translationY > 0) {
                    window.returnTransition = TransitionInflater.from(this@ComposeLiveActivity).inflateTransition(R.transition.about_return_downward)
                }
                finishAfterTransition()
            }
        })
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super, so the slide-down replaces the default exit animation.
        overridePendingTransition(R.anim.nothing, R.anim.slide_down)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.nothing, R.anim.slide_down)
    }

    /**
     * Bundles the three intent extras so the fragment gets one value.
     */
    data class UserBrief(val userId: String, val userAvatar: String, val userDisplayName: String)

}
