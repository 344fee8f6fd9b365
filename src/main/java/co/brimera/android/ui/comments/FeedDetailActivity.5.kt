package co.brimera.android.ui.comments

import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.widget.NestedScrollView
import androidx.emoji.widget.EmojiEditText
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedList
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import co.brimera.android.R
import co.brimera.android.data.room.entity.Comment
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.di.Injectable
import co.brimera.android.entities.base.Like
import co.brimera.android.photoview.PhotoViewActivity
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.ui.profile.ProfileActivity
import co.brimera.android.ui.talkchat.listener.OnByteStringAvailableListener
import co.brimera.android.ui.widget.MoreBottomSheetDialogFragment
import co.brimera.android.utils.SettingsManager
import co.brimera.android.videocall.JanusRTCInterface
import co.brimera.android.videocall.PeerConnectionClient
import co.brimera.android.vo.PostInfo
import co.brimera.android.vo.SyncData
import co.brimera.android.vo.UserInfo
import co.brimera.android.workers.SyncCommentWorker
import co.brimera.android.workers.WorkerHelper
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class FeedDetailActivity : BaseActivity(), JanusRTCInterface,
        PeerConnectionClient.PeerConnectionEvents,
        Injectable,
        TextToSpeech.OnInitListener,
        OnByteStringAvailableListener {


    private var feedObject: Feed? = null
    private var isOpenPhoto = false
    private var openTime = 0
    private var mCommentId: String? = null


    // pos tells which part of the comment was clicked: 1 like, 2 more menu, 5 profile, 10 photo
    private fun onCommentClick(comment: Comment, pos: Int, sharedElement: View) {
        when (pos) {
            1 -> {
                // The like is applied locally through the view model first, then a worker sends it
                // for the same comment id.
                val currentLike = Like(SettingsManager.getUserId(this), SettingsManager.getUserDisplayName(this))
                viewModel.likeThisComment(comment.id, currentLike)
                WorkerHelper.likeOrUnlikeCommentWorker(this, comment.id)
            }
            2 -> {
                // A comment reuses the feed PostInfo shape: the comment id goes into feedId, and
                // type "comment" tells them apart.
                val postInfo = PostInfo.Builder().type("comment").userId(comment.userId).feedId(comment.id).feedContent(comment.content).build()
                val dialog = MoreBottomSheetDialogFragment.newInstance(postInfo)
                dialog.show(supportFragmentManager, "show_more_dialog_fragment")
            }
            5 -> {
                // Marks that another screen was opened from here, set before startActivity in both
                // the profile and the photo branch.
                isOpenPhoto = true
                val intent = Intent(this, ProfileActivity::class.java)

                val newUserInfo = UserInfo.Builder().type("EXTRA_COMMENT").avatar(comment.avatar)
                        .displayName(comment.displayName).userId(comment.userId).build()
                val bundle = Bundle()
                // The UserInfo is wrapped in a Bundle stored under the same key, so the receiver
                // must read a Bundle extra first, then the parcelable inside it.
                bundle.putParcelable("EXTRA_USER_INFO", newUserInfo)
                intent.putExtra("EXTRA_USER_INFO", bundle)
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                        sharedElement, "profile_image")
                startActivity(intent, options.toBundle())
            }
            10 -> {
                isOpenPhoto = true
                val intent = Intent(this, PhotoViewActivity::class.java)

                // Assumes a photo click only comes from a comment with at least one file; a null
                // or empty files list throws here.
                intent.putExtra(PhotoViewActivity.EXTRA_PHOTO_URL, comment.files!![0].url)
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                        sharedElement, "share_transition_image")
                startActivity(intent, options.toBundle())
            }

        }
    }


    private fun onFeedLoaded(feed: Feed?) {
        if (feed != null) {
            this.feedObject = feed
            // openTime is passed before it is incremented, so the first loaded feed gets 0, the
            // next 1, and so on; fillFeedContent can tell the first fill from later refreshes.
            fillFeedContent(feed, openTime++)
        } else {
            Timber.d("feed result is null")
        }
    }

    private fun setCommentText(size: Int) {
        // Zero and one comment both use the singular label.
        if (size <= 1)
            findViewById<TextView>(R.id.comments_text).text = getString(R.string.commentbig)
        else
            findViewById<TextView>(R.id.comments_text).text = getString(R.string.commentsbig)
    }

    private fun findHighLightComment(data: PagedList<Comment>?) {
        // No coroutine starts unless a specific comment id was requested for highlighting.
        if (mCommentId == null) return
        lifecycleScope.launch {
            findHighLightCommentBody(data)
        }
    }

    /**
     * These helpers may be called off the main thread, so the view work is switched to
     * Dispatchers.Main inside the lifecycle scope, which also drops it once the activity is
     * destroyed.
     */
    private fun highLightRecyclerViewItemAnimation(position: Int) {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                animateRecyclerViewItem(position)
            }
        }
    }

    private fun highLightCurrentSpeakingComment(position: Int) {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                highLightSpeakingComment(position)
            }
        }
    }

    private fun unHighLightCurrentSpeakingComment(position: Int) {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                unHighLightSpeakingComment(position)
            }
        }
    }

    private fun scrollToBottomOfComment() {
        lifecycleScope.launch {
            // The delay runs before scrolling so the list has time to lay out; scrolling is posted
            // to the view so it runs after the next layout pass, then the input takes focus if it
            // lacks it.
            delay(980)
            findViewById<NestedScrollView>(R.id.scrollView)!!.post { findViewById<NestedScrollView>(R.id.scrollView).fullScroll(NestedScrollView.FOCUS_DOWN) ; if (!findViewById<EmojiEditText>(R.id.input).hasFocus()) {findViewById<EmojiEditText>(R.id.input).requestFocus()}  }
        }
    }

    /**
     * Each pending sync enqueues unique work named "WORK_SYNC_COMMENT" with REPLACE, so a newer
     * pending comment cancels a queued or running sync for an earlier localId; only the latest
     * localId is handed to SyncCommentWorker.
     */
    private fun observeToSyncComment() {
        viewModel.getSyncDecision().observe(this) { shouldSync: SyncData ->
            if (shouldSync.isSyncPending) {
                Timber.d("start sync comment: %s", shouldSync.localId.toString())
                val constraints = Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                val data = workDataOf("KEY_LOCAL_ID" to shouldSync.localId)


                // Waits 2 seconds and for a connected network before running, so an offline send
                // stays queued until connectivity returns.
                val syncCommentWork = OneTimeWorkRequestBuilder<SyncCommentWorker>()
                        .setConstraints(constraints)
                        .setInputData(data)
                        .setInitialDelay(2, TimeUnit.SECONDS)
                        .addTag("WORK_SYNC_COMMENT")
                        .build()

                WorkManager.getInstance(this).enqueueUniqueWork(
                        "WORK_SYNC_COMMENT",
                        ExistingWorkPolicy.REPLACE,
                        syncCommentWork)

            }
        }
    }
    companion object
}
