package co.brimera.android.ui.comments

import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.speech.tts.TextToSpeech
import android.view.MenuItem
import android.view.View
import android.widget.Chronometer
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.GlideRequests
import co.brimera.android.R
import co.brimera.android.data.room.entity.Comment
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.di.Injectable
import co.brimera.android.extension.hide
import co.brimera.android.ui.comments.adapter.CommentsPageListAdapter
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.ui.talkchat.listener.OnByteStringAvailableListener
import co.brimera.android.videocall.JanusRTCInterface
import co.brimera.android.videocall.PeerConnectionClient
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlaybackControlView
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import org.webrtc.SurfaceViewRenderer
import timber.log.Timber

class FeedDetailActivity :
    BaseActivity(),
    Injectable,
    OnByteStringAvailableListener,
    TextToSpeech.OnInitListener,
    PeerConnectionClient.PeerConnectionEvents,
    JanusRTCInterface {
    lateinit var adapter: CommentsPageListAdapter
    private var feedObject: Feed? = null
    private var isSendButtonClick = false
    lateinit var remoteRender: SurfaceViewRenderer
    lateinit var remoteRender1: SurfaceViewRenderer
    private lateinit var outputRecordedFile: String
    private lateinit var glide: GlideRequests
    private var myAudioRecorder: MediaRecorder? = null
    private var isUploadAudio = false
    private var isRecording = false
    private var player: MediaPlayer? = null
    private var recordedAudioFileUri: Uri? = null
    private var isPlaying = false
    private lateinit var playerView: PlayerControlView
    private var exoPlayer: SimpleExoPlayer? = null
    private var simpleExoPlayer: SimpleExoPlayer? = null
    private var mediaSource: MediaSource? = null
    private var remoteMediaSource: MediaSource? = null
    private var playbackPosition = 0L
    private var currentWindow = 0
    private lateinit var componentListener: ComponentListener
    var currentCommentsList: List<Comment>? = null

    private fun stopRecording() {
        Timber.d("stopRecording function")
        isRecording = false
        // The chronometer and replay button may not be in the current layout, so each lookup is
        // checked before use.
        if (findViewById<Chronometer?>(R.id.chronometer) != null) {
            findViewById<Chronometer>(R.id.chronometer).stop()
        }
        // The recorder is stopped before it is released, and the field is cleared either way, so
        // calling this twice does not touch a released recorder.
        if (myAudioRecorder != null) {
            myAudioRecorder!!.stop()
            myAudioRecorder!!.release()
        }
        myAudioRecorder = null
        if (findViewById<AppCompatImageButton?>(R.id.replay_record) != null) {
            findViewById<AppCompatImageButton>(R.id.replay_record).isEnabled = true
        }
        // The recorded file path becomes the URI for the preview player; buildMediaSource fails on
        // a null URI, so recording must stop before the preview player is prepared.
        recordedAudioFileUri = Uri.parse(outputRecordedFile)
        Timber.d("loadMedia function")
    }

    private fun stopPlaying() {
        Timber.d("stopPlaying")

        // Releasing frees the native player; the field is then nulled so later calls skip it.
        if (player != null) {
            player!!.release()
        }

        player = null
    }

    private fun fetchComments() {
        adapter = CommentsPageListAdapter(glide)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Without a feed id neither observer can be registered; the adapter is still attached so
        // the list shows empty instead of having no adapter.
        if (feedObject?.id == null) {
            return
        }
        // The comment header text is set from the feed's children before the first page arrives
        // from the view model.
        setCommentText(feedObject!!.children)
        viewModel.getCommentsById(feedObject?.id!!)
            .observe(
                this,
                Observer {
                    adapter.submitList(it)
                    // Keeps a plain list copy of the current page so other code can read the
                    // comments without holding the paged list.
                    currentCommentsList = it.snapshot()
                    val commentsCount = it.size
                    Timber.d("comment size = %s, feedId = %s", commentsCount, feedObject!!.id)
                    ViewCompat.setNestedScrollingEnabled(findViewById<RecyclerView>(R.id.recyclerView), false)
                    adapter.setOnAudioMessageClickListener { holder, audioUri, isOutgoing ->
                        adapter.saveAudioViewHolders(holder)
                    }
                    // The flag is set elsewhere before sending and cleared on the first list
                    // update that follows, so only that one update scrolls to the bottom; later
                    // updates leave the scroll position alone.
                    if (isSendButtonClick) {
                        isSendButtonClick = false
                        Timber.d("isSendButtonClick = %s", isSendButtonClick)
                        scrollToBottomOfComment()
                    }
                    // The listener is installed again on every list update; each call replaces the
                    // previous one, so only one popup handler is active.
                    adapter.setItemInteractionListener { comment, i, view ->
                        Timber.d("Show Popup Menu for = %s, position = %s", comment, i)
                        val checked = comment.like
                        val likedIconDrawable = if (checked) {
                            ContextCompat.getDrawable(this, R.drawable.ic_baseline_thumb_up_24)!!
                        } else {
                            ContextCompat.getDrawable(this, R.drawable.ic_baseline_thumb_up_off_alt_24)!!
                        }
                        val popupMenu = PopupMenu(this, view)
                        popupMenu.menuInflater.inflate(R.menu.like_comment_menu, popupMenu.menu)
                        popupMenu.menu.findItem(R.id.menu_like).icon = likedIconDrawable
                        popupMenu.setOnMenuItemClickListener { menuItem: MenuItem ->
                            when (menuItem.itemId) {
                                // Selecting the like item is reported as handled; any other item
                                // falls through, is logged and returns false so the menu treats it
                                // as unhandled.
                                R.id.menu_like -> {
                                    return@setOnMenuItemClickListener true
                                }
                            }
                            Timber.d("Menu item clicked = %s", menuItem)
                            false
                        }
                        popupMenu.show()
                    }
                    findHighLightComment(it)
                },
            )

        adapter.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(
                    positionStart: Int,
                    itemCount: Int,
                ) {
                    // Auto-scroll on inserts at the top applies only while neither remote renderer
                    // has been set up (no call view is attached) and the list is still near its
                    // start (first visible item at most 10), so a user who has scrolled further is
                    // not pulled away.
                    if (positionStart == 0 &&
                        !::remoteRender.isInitialized &&
                        !::remoteRender1.isInitialized &&
                        linearLayoutManager.findFirstVisibleItemPosition() <= 10
                    ) {
                        Timber.d("Scroll to position 0")
                        // A feed with no call, or with a call whose status is anything other than
                        // "active-live", scrolls to the newest comment; during a live call the
                        // list stays where it is.
                        if (feedObject!!.call == null) scrollToBottomOfComment()
                        else {
                            val call = feedObject!!.call
                            if (call!!.status != "active-live") scrollToBottomOfComment()
                        }
                    }
                }
            },
        )

        if (findViewById<RelativeLayout>(R.id.call_layout).visibility == View.GONE) {
            findViewById<RelativeLayout>(R.id.call_layout).hide()
        }

        viewModel.getFeedById(feedObject!!.id)
            .observe(
                this,
                Observer { feed ->
                    if (feed.call != null) {
                        // When the feed has a call but the remote renderer has not been set up,
                        // the call layout is hidden because there is no video to show in it.
                        if (!::remoteRender.isInitialized) {
                            findViewById<RelativeLayout>(R.id.call_layout).hide()
                        }
                    }
                },
            )
    }

    private fun initializePreviewAudioUI() {
        Timber.d("init Preview Audio")
        initializePlayer()

        findViewById<ImageButton>(R.id.cancel_audio_selection)
            .setOnClickListener {
                // Cancelling the preview hides it, turns off audio upload, updates the send
                // button, drops the recorded URI and releases the player, so the next preview
                // starts from a fresh media source.
                val previewAudioContainer = findViewById<View>(R.id.preview_audio_attachment)
                previewAudioContainer.hide()
                isUploadAudio = false
                controlBtnSendVisibility()
                recordedAudioFileUri = null
                releasePlayer()
            }
    }

    private fun initializePlayer() {
        // The local player is created only once; later calls reuse it and only prepare a source if
        // none exists yet.
        if (exoPlayer == null) {
            Timber.d("player == null")
            // Both the local and remote players share this listener field; creating one player
            // replaces the listener reference held for the other.
            componentListener = ComponentListener()

            // a factory to create an AdaptiveTrackSelection
            val adaptiveTrackSelectionFactory: AdaptiveTrackSelection.Factory =
                AdaptiveTrackSelection.Factory()
            exoPlayer = ExoPlayerFactory.newSimpleInstance(this, DefaultTrackSelector(adaptiveTrackSelectionFactory))
            exoPlayer!!.addListener(componentListener)
            playerView.player = exoPlayer
            exoPlayer!!.playWhenReady = false
            // Resumes from the saved window and position, which start at 0 and 0 for a first
            // playback.
            exoPlayer!!.seekTo(currentWindow, playbackPosition)
        } else {
            Timber.d("player != null")
        }

        if (mediaSource == null) {
            Timber.d("mediaSource == null")
            mediaSource = buildMediaSource()
            // prepare(source, true, false) resets the position to the start of the source without
            // clearing the player state.
            if (mediaSource != null) exoPlayer!!.prepare(mediaSource!!, true, false)
        } else {
            Timber.d("mediaSource != null")
        }
    }

    private fun buildMediaSource(): MediaSource {
        Timber.d("recordedAudioFile Uri = %s", recordedAudioFileUri.toString())
        val dataSourceFactory: DataSource.Factory =
            DefaultDataSourceFactory(this, Util.getUserAgent(this, "ExoPlayerInfo"))
        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(recordedAudioFileUri!!)
    }

    /**
     * Only logs state changes, padding each state name to the same width so the log lines line up.
     */
    private inner class ComponentListener : Player.EventListener {
        override fun onPlayerStateChanged(
            playWhenReady: Boolean,
            playbackState: Int,
        ) {
            val stateString: String = when (playbackState) {
                Player.STATE_IDLE -> "ExoPlayer.STATE_IDLE      -"
                Player.STATE_BUFFERING -> "ExoPlayer.STATE_BUFFERING -"
                Player.STATE_READY -> "ExoPlayer.STATE_READY     -"
                Player.STATE_ENDED -> "ExoPlayer.STATE_ENDED     -"
                else -> "UNKNOWN_STATE             -"
            }
            Timber.d("changed state to $stateString playWhenReady: $playWhenReady")
        }
    }

    private fun changePlayingStatus() {
        isPlaying = false
        Timber.d("is Playing = false")
    }

    private fun initializePlayerRemote() {
        if (simpleExoPlayer == null) {
            Timber.d("player == null")
            componentListener = ComponentListener()

            // a factory to create an AdaptiveTrackSelection
            val adaptiveTrackSelectionFactory: AdaptiveTrackSelection.Factory =
                AdaptiveTrackSelection.Factory()
            simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(this, DefaultTrackSelector(adaptiveTrackSelectionFactory))
            simpleExoPlayer!!.addListener(componentListener)
            findViewById<PlaybackControlView>(R.id.remotePlayerView).player = simpleExoPlayer
            simpleExoPlayer!!.playWhenReady = false
            simpleExoPlayer!!.seekTo(currentWindow, playbackPosition)
        } else {
            Timber.d("player != null")
        }

        if (remoteMediaSource == null) {
            Timber.d("remoteMediaSource == null")
            remoteMediaSource = buildRemoteMediaSource()
            if (remoteMediaSource != null) simpleExoPlayer!!.prepare(remoteMediaSource!!, true, false)
        } else {
            Timber.d("mediaSource != null")
        }
    }

    private fun buildRemoteMediaSource(): MediaSource {
        Timber.d("buildMediaSource")

        // Streams the first file attached to the feed over HTTP; the feed must have at least one
        // file with a non-null URL or this throws.
        val uri = Uri.parse(feedObject!!.files?.get(0)!!.url)
        val dataDataSourceFactory: DataSource.Factory =
            DefaultHttpDataSourceFactory("audioSource")

        return ConcatenatingMediaSource(
            ProgressiveMediaSource.Factory(dataDataSourceFactory).createMediaSource(
                uri,
            ),
        )
    }

    private fun releaseRemotePlayer() {
        if (simpleExoPlayer != null) {
            Timber.d("releasePlayer player != null")
            simpleExoPlayer!!.playWhenReady = false
            val playbackState = this.simpleExoPlayer!!.playbackState
            // Position and window are saved before release so the next initializePlayerRemote
            // resumes where playback stopped.
            playbackPosition = this.simpleExoPlayer!!.currentPosition
            currentWindow = simpleExoPlayer!!.currentWindowIndex
            // The listener is removed before release, and the field is nulled afterward, so the
            // next call builds a new player and media source.
            simpleExoPlayer!!.removeListener(componentListener)
            simpleExoPlayer!!.release()
            if (remoteMediaSource != null) remoteMediaSource = null
            simpleExoPlayer = null
            // The control view is detached so it does not keep a reference to the released player.
            findViewById<PlaybackControlView>(R.id.remotePlayerView).player = null
        } else {
            Timber.d("releasePlayer player == null")
        }
    }
}
