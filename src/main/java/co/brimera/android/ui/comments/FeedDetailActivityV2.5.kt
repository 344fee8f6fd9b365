package co.brimera.android.ui.comments

import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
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
import co.brimera.android.databinding.ActivityFeedDetailV2Binding
import co.brimera.android.di.Injectable
import co.brimera.android.entities.base.Like
import co.brimera.android.photoview.PhotoViewActivity
import co.brimera.android.ui.comments.adapter.CommentsPageListAdapter
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.ui.profile.ProfileActivity
import co.brimera.android.ui.talkchat.listener.OnByteStringAvailableListener
import co.brimera.android.ui.widget.MoreBottomSheetDialogFragment
import co.brimera.android.utils.SettingsManager
import co.brimera.android.videocall.JanusRTCInterface
import co.brimera.android.videocall.PeerConnectionClient
import co.brimera.android.vo.PostInfo
import co.brimera.android.vo.UserInfo
import co.brimera.android.workers.SyncCommentWorker
import co.brimera.android.workers.WorkerHelper
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class FeedDetailActivityV2 : BaseActivity(), JanusRTCInterface,
        PeerConnectionClient.PeerConnectionEvents, Injectable, TextToSpeech.OnInitListener,
        OnByteStringAvailableListener {

    lateinit var adapter: CommentsPageListAdapter

    lateinit var binding: ActivityFeedDetailV2Binding

    private var feedObject: Feed? = null

    private var openTime = 0
    private var isSendButtonClick: Boolean = false
    private var isOpenPhoto: Boolean = false

    private var tts: TextToSpeech? = null

    var mCommentId: String? = null

    private var currentCommentsList: List<Comment>? = null

    private fun onCommentsListChanged(list: PagedList<Comment>) {
        with(adapter) {
            submitList(list)
            // Keeps a plain snapshot because a PagedList can change as pages load; the snapshot
            // holds null for items not yet loaded.
            currentCommentsList = list.snapshot()
            Timber.d("comment size = %s, feedId = %s",
                list.size, feedObject!!.id)
            // Nested scrolling is turned off because the list sits inside a NestedScrollView,
            // which does the scrolling; otherwise the two would compete for scroll gestures.
            ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false)

            setOnAudioMessageClickListener { holder, url, isPlaying ->
                adapter.saveAudioViewHolders(holder)
            }

            // The flag is consumed here, so only the first list update after a send scrolls to the
            // bottom; later updates from likes or syncs leave the position alone.
            if (isSendButtonClick) {
                isSendButtonClick = !isSendButtonClick
                Timber.d("isSendButtonClick = %s", isSendButtonClick)
                scrollToBottomOfComment()
            }

            // Action codes: 1 like, 2 more options, 4 read aloud, 5 profile, 10 photo; any other
            // code does nothing.
            setItemInteractionListener { comment, actionCode, view ->
                when (actionCode) {
                    // like the comment
                    1 -> {
                        // The like is applied locally first for immediate feedback, then a worker
                        // sends it to the server.
                        viewModel.likeThisComment(
                            comment.id,
                            Like(
                                SettingsManager.getUserId(this@FeedDetailActivityV2),
                                SettingsManager.getUserDisplayName(this@FeedDetailActivityV2)
                            )
                        )

                        // like comment here
                        WorkerHelper.likeOrUnlikeCommentWorker(this@FeedDetailActivityV2, comment.id)
                    }
                    // open the commenter's profile
                    5 -> {
                        // Marks that a child screen was opened from here, set before startActivity
                        // for both profile and photo.
                        isOpenPhoto = true
                        startActivity(
                            Intent(this@FeedDetailActivityV2, ProfileActivity::class.java).apply {
                                putExtra(
                                    "EXTRA_USER_INFO",
                                    Bundle().apply {
                                        putParcelable(
                                            "EXTRA_USER_INFO",
                                            UserInfo.Builder()
                                                .type("EXTRA_COMMENT")
                                                .userId(comment.userId)
                                                .displayName(comment.displayName)
                                                .avatar(comment.avatar)
                                                .build()
                                        )
                                    }
                                )
                            },
                            ActivityOptionsCompat.makeSceneTransitionAnimation(
                                this@FeedDetailActivityV2,
                                view,
                                "profile_image"
                            ).toBundle()
                        )
                    }

                    // open the attached photo
                    10 -> {
                        isOpenPhoto = true
                        startActivity(
                            Intent(this@FeedDetailActivityV2, PhotoViewActivity::class.java).apply {
                                // Assumes a comment sending code 10 has at least one file; the
                                // first file's url is the one shown.
                                putExtra(PhotoViewActivity.EXTRA_PHOTO_URL, comment!!.files!![0].url)
                            },
                            ActivityOptionsCompat.makeSceneTransitionAnimation(this@FeedDetailActivityV2,
                                view, "share_transition_image"
                            ).toBundle()
                        )
                    }

                    // read the comment aloud
                    4 -> {
                        // QUEUE_ADD plays after any speech already queued instead of interrupting
                        // it; if tts is still null the tap is ignored.
                        tts?.speak(comment.content,
                            TextToSpeech.QUEUE_ADD, null,null)
                    }

                    // show the more options sheet
                    2 -> {
                        MoreBottomSheetDialogFragment.newInstance(
                            PostInfo.Builder().type("comment")
                                .userId(comment.userId)
                                .feedId(comment.id)
                                .feedContent(comment.content)
                                .build()
                        )
                            .show(
                                supportFragmentManager,
                                "show_more_dialog_fragment"
                            )
                    }
                }
            }

            // find comment to focus
            findHighLightComment(list)

        }
    }

    private fun onFeedLoaded(feed: Feed?) {
        if (feed != null) {
            feedObject = feed
            // openTime increments after being passed, so the first load gets 0 and each reload a
            // higher count.
            fillFeedContent(feed, openTime++)
        } else {
            Timber.d("feed result is null")
        }
    }

    private fun setCommentText(commentCount: Int) {
        binding.commentNumber.text = commentCount.toString()
    }

    private fun findHighLightComment(list: PagedList<Comment>) {
        // With no target comment id there is nothing to highlight, so no coroutine starts.
        mCommentId ?: return
        lifecycleScope.launch {
            // get current position
            val commentList = list.snapshot()
            // Items not yet loaded are null and never match; the search stops at the first match.
            commentList.forEachIndexed { index, comment ->
                if (comment?.id == mCommentId) {
                    // scroll to position
                    binding.recyclerView.layoutManager?.scrollToPosition(index)

                    // run animation
                    highLightRecyclerViewItemAnimation(index)
                    // Leaves the whole coroutine once the target is found, so at most one item is
                    // scrolled to and animated.
                    return@launch
                }
            }
        }
    }

    fun highLightRecyclerViewItemAnimation(position: Int) {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // briefly fade the item so it stands out
                binding.recyclerView.findViewHolderForAdapterPosition(position)?.itemView?.let { itemView ->
                    itemView.alpha = 0.3f
                    itemView.animate().alpha(1f).start()
                }
            }
        }
    }

    fun highLightCurrentSpeakingComment(position: Int) {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // The activated state drives the item's highlight look; like the fade, it is
                // skipped for items with no visible view.
                binding.recyclerView.findViewHolderForAdapterPosition(position)?.itemView?.isActivated = true
            }
        }
    }

    fun unHighLightCurrentSpeakingComment(position: Int) {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                binding.recyclerView.findViewHolderForAdapterPosition(position)?.itemView?.isActivated = false
            }
        }
    }

    private fun scrollToBottomOfComment() {
        lifecycleScope.launch {
            // Waits just under a second before scrolling so the newly submitted list has time to
            // lay out; scrolling earlier would stop short of the new last comment.
            delay(980)
            // Posting to the scroll view runs the scroll after its pending layout pass, so
            // fullScroll sees the final content height.
            findViewById<NestedScrollView>(R.id.scrollView)!!.post { scrollToBottomAndFocusInput() }
        }
    }

    private fun scrollToBottomAndFocusInput() {
        findViewById<NestedScrollView>(R.id.scrollView).fullScroll(View.FOCUS_DOWN)
        // Checking focus first avoids a redundant focus request when the input already has it.
        if (!findViewById<EmojiEditText>(R.id.input).hasFocus()) {
            findViewById<EmojiEditText>(R.id.input).requestFocus()
        }
    }

    private fun observeToSyncComment() {
        viewModel.syncDecision.observe(this) { syncData ->
            if (syncData.isSyncPending) {
                Timber.d("start sync comment: %s", syncData.localId.toString())
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
                val data = workDataOf(
                    "KEY_LOCAL_ID" to syncData.localId
                )

                // The two-second initial delay and the CONNECTED constraint mean the worker waits
                // for both a short pause and network; offline, the job stays queued until
                // connectivity returns.
                val workRequest = OneTimeWorkRequestBuilder<SyncCommentWorker>()
                    .setConstraints(constraints)
                    .setInputData(data)
                    .setInitialDelay(2, TimeUnit.SECONDS)
                    .addTag("WORK_SYNC_COMMENT")
                    .build()

                // REPLACE under one fixed unique name means a newer pending comment cancels any
                // sync still queued for an earlier one, so only the latest localId is sent by this
                // request.
                WorkManager.getInstance(this).enqueueUniqueWork(
                    "WORK_SYNC_COMMENT",
                    ExistingWorkPolicy.REPLACE,
                    workRequest
                )
            }
        }
    }

    companion object


}
