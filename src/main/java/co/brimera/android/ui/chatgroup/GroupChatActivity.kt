/*
 * Hosts the group chat selection fragment by replacing the placeholder container's content in
 * onCreate, and makes the screen drag-to-dismiss through the elastic frame's listener. A drag
 * dismissal picks a return transition and then finishes after the transition. Back presses and
 * finish() both close with a slide-down animation.
 */
package co.brimera.android.ui.chatgroup

import android.os.Bundle
import android.transition.TransitionInflater
import co.brimera.android.R
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.view.widget.ElasticDragDismissFrameLayout
import timber.log.Timber

class GroupChatActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_group_chat_selection)
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(
            R.id.your_placeholder,
            GroupChatSelectionFragment.newInstance()
        )
        fragmentTransaction.commit()
        findViewById<ElasticDragDismissFrameLayout>(R.id.draggable_frame).addListener(object :
            ElasticDragDismissFrameLayout.SystemChromeFader(this) {
            override fun onDragDismissed() {
                Timber.d("onDragDismissed()")
                // A positive translation means the frame was dragged down, so the exit uses the
                // downward return transition; otherwise the default return transition stays.
                if (findViewById<ElasticDragDismissFrameLayout>(R.id.draggable_frame).getTranslationY() > 0) {
                    window.returnTransition =
                        TransitionInflater.from(this@GroupChatActivity)
                            .inflateTransition(R.transition.about_return_downward)
                }
                finishAfterTransition()
            }
        })
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The leaving screen slides down while the screen beneath stays still.
        overridePendingTransition(R.anim.nothing, R.anim.slide_down)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.nothing, R.anim.slide_down)
    }
}
