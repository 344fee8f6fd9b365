/*
 * Hosts the comment screen for one feed post and closes it when that post or its author is
 * removed. onCreate reads the Feed and, on first creation only, places a FeedCommentFragment built
 * from it and the comment-type extra. Between onStart and onStop the activity listens on the
 * default EventBus for PostEvent messages.
 */
package co.brimera.android.ui.comments

import android.os.Bundle
import co.brimera.android.R
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.vo.PostEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

class FeedCommentActivity : BaseActivity() {

    private lateinit var feedObject: Feed

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feed_comment)
        // Only on first creation; after recreation the fragment manager restores the fragment, and
        // feedObject is read again from the intent.
        if (savedInstanceState == null) {
            if (intent != null) {
                // The Feed parcelable sits inside a bundle extra, and both use the key
                // EXTRA_FEED_OBJECT; either missing one throws.
                this.feedObject = intent.getBundleExtra(EXTRA_FEED_OBJECT)!!.getParcelable<Feed>(EXTRA_FEED_OBJECT)!!
                Timber.d("userInfo feedId = %s", feedObject.id)
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                fragmentTransaction.replace(
                    R.id.your_placeholder, FeedCommentFragment.newInstance(
                        feedObject,
                        intent.getStringExtra(EXTRA_COMMENT_TYPE)!!
                    )
                )
                fragmentTransaction.commit()
            }

        } else if (intent != null) {
            this.feedObject = intent.getBundleExtra(EXTRA_FEED_OBJECT)!!.getParcelable<Feed>(EXTRA_FEED_OBJECT)!!
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so events arrive only while the screen is started.
        EventBus.getDefault().register(this)
    }

    @Subscribe
    fun onPostDeleteOrReport(postEvent: PostEvent) {

        if (postEvent.postId == this.feedObject.id) {
            finish()
        }

        // Only "block" events compare the author, so a block of feedObject.userId closes the
        // screen even for another postId.
        if (postEvent.type.equals("block")) {
            if (postEvent.userId == this.feedObject.userId) {
                finish()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        const val EXTRA_ACTIVITY_COMMENT = "EXTRA_ACTIVITY_COMMENT"
        const val EXTRA_TIMELINE_COMMENT = "EXTRA_TIMELINE_COMMENT"
        const val EXTRA_FEED_OBJECT = "EXTRA_FEED_OBJECT"
        const val EXTRA_COMMENT_TYPE = "EXTRA_COMMENT_TYPE"
    }

}
