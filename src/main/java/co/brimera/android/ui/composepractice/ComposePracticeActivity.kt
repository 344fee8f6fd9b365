/*
 * Hosts the practice composer. On first creation it hands the Practice parcelable from the "feed"
 * extra to a ComposePracticeFragment in the placeholder. A drag-dismiss finishes the activity,
 * using the downward return transition when the frame was pulled down. One fade that excludes the
 * system bar backgrounds serves as both enter and exit transition. Back press sends new users who
 * are flagged for forced topic posting to MainActivity. Everyone else gets the default back
 * behaviour.
 */
package co.brimera.android.ui.composepractice

import android.content.Intent
import android.os.Bundle
import android.transition.Fade
import android.transition.TransitionInflater
import co.brimera.android.R
import co.brimera.android.data.room.entity.Practice
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.ui.common.MainActivity
import co.brimera.android.utils.SettingsManager
import co.brimera.android.view.widget.ElasticDragDismissFrameLayout
import timber.log.Timber

class ComposePracticeActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comment)

        if (savedInstanceState == null && intent != null) {
            // Passed straight through, so a missing extra reaches the fragment as null.
            val feed = intent.getParcelableExtra<Practice>("feed")
            val composeFragment = ComposePracticeFragment.newInstance(feed)
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.your_placeholder, composeFragment)
                    .commit()
        }

        val draggableFrame = findViewById<ElasticDragDismissFrameLayout>(R.id.draggable_frame)
        draggableFrame.addListener(object : ElasticDragDismissFrameLayout.SystemChromeFader(this) {
            override fun onDragDismissed() {
                Timber.d("onDragDismissed()")
                // Pulled-down frames get the downward exit. Other drags keep the window's default
                // return transition.
                if (findViewById<ElasticDragDismissFrameLayout>(R.id.draggable_frame).translationY > 0) {
                    window.returnTransition = TransitionInflater.from(this@ComposePracticeActivity).inflateTransition(R.transition.about_return_downward)
                }
                finishAfterTransition()
            }
        })

        // One fade, shared by enter and exit, leaving the system bars out
        val fade = Fade()
        fade.excludeTarget(android.R.id.statusBarBackground, true)
        fade.excludeTarget(android.R.id.navigationBarBackground, true)
        window.enterTransition = fade
        window.exitTransition = fade

    }

    override fun onBackPressed() {
        // This is set before finishing. The finish override below sets the same animation again
        // afterwards.
        overridePendingTransition(R.anim.nothing, R.anim.slide_down)

        if (SettingsManager.isNewUser(this)) {
            // Only a new user with the force flag is redirected. Both other paths fall back to the
            // default back handling.
            if (SettingsManager.isForceNewUserPostTopic(this)) {
                // Finishing first removes this screen from the back stack, so back from
                // MainActivity doesn't return here.
                finish()
                startActivity(Intent(this, MainActivity::class.java))
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun finish() {
        super.finish()
        // Applied after every finish, including the drag-dismiss and forced-redirect paths.
        overridePendingTransition(R.anim.nothing, R.anim.slide_down)
    }
}
