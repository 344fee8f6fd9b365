package co.brimera.android.ui.comments

import android.content.DialogInterface
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.Chronometer
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageButton
import androidx.emoji.widget.EmojiEditText
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import co.brimera.android.GlideRequests
import co.brimera.android.R
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.databinding.ActivityFeedDetailV2Binding
import co.brimera.android.di.Injectable
import co.brimera.android.extension.hide
import co.brimera.android.extension.show
import co.brimera.android.ui.comments.adapter.CommentsPageListAdapter
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.ui.talkchat.listener.OnByteStringAvailableListener
import co.brimera.android.utils.FileUtilities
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
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import java.io.IOException
import org.webrtc.SurfaceViewRenderer
import timber.log.Timber

class FeedDetailActivityV2 : BaseActivity(),
  JanusRTCInterface,
  PeerConnectionClient.PeerConnectionEvents,
  Injectable,
  TextToSpeech.OnInitListener, OnByteStringAvailableListener {

  internal lateinit var binding: ActivityFeedDetailV2Binding

  private lateinit var glide: GlideRequests

  private var feedObject: Feed? = null

  private var isUploadPhoto = false
  private var isUploadAudio = false
  private var isEnoughContent = false
  private var isPlaying = false
  private var isRecording = false

  private var myAudioRecorder: MediaRecorder? = null
  private lateinit var outputRecordedFile: String
  private var player: MediaPlayer? = null

  private var recordedAudioFileUri: Uri? = null

  internal lateinit var adapter: CommentsPageListAdapter

  private lateinit var playerView: PlayerControlView
  private var exoPlayer: SimpleExoPlayer? = null
  private var simpleExoPlayer: SimpleExoPlayer? = null
  private var mediaSource: MediaSource? = null
  private var remoteMediaSource: MediaSource? = null
  private var playbackPosition: Long = 0
  private var currentWindow: Int = 0

  private lateinit var componentListener: ComponentListener

  internal var remoteRender: SurfaceViewRenderer? = null
  internal var remoteRender1: SurfaceViewRenderer? = null

  /**
   * Confirming hides the recorder, clears the audio flag and stops any recording or playback still
   * running; the dialog cannot be dismissed by tapping outside.
   */
  private fun showCancelRecordAudioAlertDialog() {
    AlertDialog.Builder(this).apply {
      setMessage(R.string.cancel_audio_recording)
      setPositiveButton(R.string.cancel) { di: DialogInterface, _: Int ->
        findViewById<View>(R.id.audio_record_layout).hide()
        isUploadAudio = false
        controlBtnSendVisibility()

        if (isRecording) {
          stopRecording()
        }

        if (isPlaying) {
          stopPlaying()
        }

      }
      setNegativeButton(R.string.no) { di: DialogInterface, _: Int ->
        di.dismiss()
      }
      setCancelable(false)
    }.create().show()
  }

  /**
   * Send becomes visible once there is non-blank text, a recorded audio or a photo; this method
   * never hides it when all three are empty, it only clears isEnoughContent.
   */
  private fun controlBtnSendVisibility() {
    var inputText = findViewById<EmojiEditText>(R.id.input).text.toString()
    if (inputText.trim().isEmpty() && !isUploadAudio && !isUploadPhoto) {
      Timber.d("edit text is empty")
      isEnoughContent = false
    } else {
      isEnoughContent = true
      Timber.d("edit text is not empty")
      findViewById<ImageButton>(R.id.btn_send).show()
    }
  }

  /**
   * The output path is fetched fresh for every recording, and stopRecording later turns that same
   * path into recordedAudioFileUri for the preview player.
   */
  private fun startRecording() {
    Timber.d("start Recording")
    isRecording = true
    outputRecordedFile = FileUtilities.getRecordedAudioFileString(this)

    myAudioRecorder = MediaRecorder().apply {
      setAudioSource(MediaRecorder.AudioSource.DEFAULT)
      setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
      setOutputFile(outputRecordedFile)
      setAudioEncoder(MediaRecorder.AudioEncoder.AAC)

      try {
        prepare()
      } catch (ioe: IOException) {
        isRecording = false
        Timber.e(ioe)
      }
      // start() runs even when prepare() threw, so a failed prepare still reaches start() with
      // isRecording already reset to false.
      start()
    }

  }

  /**
   * Playback reads outputRecordedFile, so this must follow at least one startRecording; an
   * IOException is only logged and isPlaying stays true until completion fires.
   */
  private fun startPlaying() {
    Timber.d("startPlaying")
    isPlaying = true
    player = MediaPlayer().apply {
      try {
        setDataSource(outputRecordedFile)
        prepare()
        start()
      } catch (ioe: IOException) {
        Timber.e(ioe)
      }

      setOnCompletionListener {
        Timber.d("stop Playing")
        changePlayingStatus()
      }
    }
  }


  private fun changePlayingStatus() {
    isPlaying = false
    Timber.d("is Playing = false")
  }


  /**
   * The player is built once and reused; it starts paused at the saved window and position so a
   * re-create resumes where releaseRemotePlayer left off.
   */
  private fun initializePlayerRemote() {
    if (simpleExoPlayer == null) {
      Timber.d("player == null")
      componentListener = ComponentListener()
      val trackSelection = AdaptiveTrackSelection.Factory()
      simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(
        this,
        DefaultTrackSelector(trackSelection)
      )
      simpleExoPlayer!!.apply {
        addListener(componentListener)
        findViewById<PlaybackControlView>(R.id.remotePlayerView).player = this
        simpleExoPlayer!!.playWhenReady = false
        simpleExoPlayer!!.seekTo(currentWindow, playbackPosition)
      }

    } else {
      Timber.d("player != null")
    }
    // The source is built only once per player; releaseRemotePlayer clears it so the next call
    // prepares again.
    if (remoteMediaSource == null) {
      Timber.d("remoteMediaSource == null")
      remoteMediaSource = buildRemoteMediaSource()
      remoteMediaSource?.let {
        // resetPosition is true, so the position restored by seekTo above is discarded when the
        // source is prepared.
        simpleExoPlayer!!.prepare(it, true, false)
      }
    } else {
      Timber.d("mediaSource != null")
    }
  }

  /**
   * Position and window are saved before release so initializePlayerRemote can seek back to them.
   */
  private fun releaseRemotePlayer() {
    if (simpleExoPlayer != null) {
      Timber.d("releasePlayer player != null")
      simpleExoPlayer?.apply {
        playWhenReady = false
        (this!!.playbackState)
        playbackPosition = this.currentPosition
        currentWindow = this.currentWindowIndex
        removeListener(componentListener)
        release()
      }
      if (remoteMediaSource != null) {
        remoteMediaSource = null
      }
      simpleExoPlayer = null

      // Detaches the control view from the released player, since simpleExoPlayer is null at this
      // point.
      findViewById<PlaybackControlView>(R.id.remotePlayerView).player = simpleExoPlayer

    } else {
      Timber.d("releasePlayer player == null")
    }
  }

  /**
   * Plays only the first attached file of the feed; a feed with no files fails on the index.
   */
  private fun buildRemoteMediaSource(): MediaSource {
    Timber.d("buildMediaSource")
    val urlMediaSource = ProgressiveMediaSource.Factory(
      DefaultHttpDataSourceFactory("audioSource")

    ).createMediaSource(Uri.parse(feedObject!!.files!![0].url))
    return ConcatenatingMediaSource(urlMediaSource)
  }


  /**
   * Cancelling the preview drops the recorded uri and releases the player, so the next preview
   * rebuilds its media source from a new recording.
   */
  private fun initializePreviewAudioUI() {
    Timber.d("init Preview Audio")
    initializePlayer()

    findViewById<ImageButton>(R.id.cancel_audio_selection).setOnClickListener {
      findViewById<View>(R.id.preview_audio_attachment).hide()
      isUploadAudio = false
      controlBtnSendVisibility()
      recordedAudioFileUri = null
      releasePlayer()

    }
  }

  /**
   * Same create-once pattern as the remote player, but bound to playerView and sharing the saved
   * position fields with it.
   */
  private fun initializePlayer() {

    if (exoPlayer == null) {
      Timber.d("player == null")
      componentListener = ComponentListener()
      val trackSelection = AdaptiveTrackSelection.Factory()
      exoPlayer = ExoPlayerFactory.newSimpleInstance(this, DefaultTrackSelector(trackSelection))
      exoPlayer!!.apply {
        addListener(componentListener)
        playerView.player = this
        exoPlayer!!.playWhenReady = false
        exoPlayer!!.seekTo(currentWindow, playbackPosition)
      }

    } else {
      Timber.d("player != null")
    }
    if (mediaSource == null) {
      Timber.d("mediaSource == null")
      mediaSource = buildMediaSource()
      mediaSource?.let {
        exoPlayer!!.prepare(it, true, false)
      }
    } else {
      Timber.d("mediaSource != null")
    }
  }

  /**
   * Requires recordedAudioFileUri to be set, which stopRecording does.
   */
  private fun buildMediaSource(): MediaSource {
    Timber.d("recordedAudioFile Uri = %s", recordedAudioFileUri.toString())
    return ProgressiveMediaSource.Factory(
      DefaultDataSourceFactory(
        this,
        Util.getUserAgent(this, "ExoPlayerInfo")
      )
    ).createMediaSource(recordedAudioFileUri!!)
  }

  /**
   * Stopping enables replay and exposes the recording as a uri; the recorder is released and
   * nulled so a new recording creates a fresh one.
   */
  private fun stopRecording() {
    Timber.d("stopRecording function")
    isRecording = false
    findViewById<Chronometer>(R.id.chronometer)?.stop()
    myAudioRecorder?.apply {
      stop()
      release()
    }
    myAudioRecorder = null
    findViewById<AppCompatImageButton>(R.id.replay_record)?.isEnabled = true
    recordedAudioFileUri = Uri.parse(outputRecordedFile)
    Timber.d("loadMedia function")
  }

  private fun stopPlaying() {
    Timber.d("stopPlaying")
    player?.release()
    player = null
  }

  private fun fetchComments() {
    adapter = CommentsPageListAdapter(glide)
    binding.recyclerView.adapter = adapter
    // Change animations are turned off and then the animator is removed entirely, so updates from
    // submitList redraw rows without item animations.
    binding.recyclerView?.let {
      it.itemAnimator?.let {
        (it as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerView.itemAnimator = null
      }
    }

    // Without a feed id there is nothing to load; the adapter is still attached above so the list
    // shows empty rather than unset.
    feedObject?.id ?: return

    setCommentText(feedObject!!.children)
    viewModel.getCommentsById(feedObject?.id!!).observe(this) {
      adapter.submitList(it)
    }
    adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
      override fun onItemRangeInserted(
        positionStart: Int,
        itemCount: Int
      ) {
        // Auto-scroll happens only for inserts at the head of the list, while no remote renderer
        // is attached and the user is still within the first ten items, so reading older comments
        // is not interrupted.
        if (
          positionStart == 0
          && remoteRender == null
          && remoteRender1 == null
          && linearLayoutManager.findFirstVisibleItemPosition() <= 10
        ) {
          Timber.d("Scroll to position 0")
          // A feed whose call status is "active-live" never auto-scrolls; a feed with no call
          // always does when the conditions above hold.
          if (feedObject!!.call == null)
            scrollToBottomOfComment()
          else
            if (feedObject!!.call!!.status != "active-live")
              scrollToBottomOfComment()
        }
      }
    })

    // Keeps the comment count and text in step with the stored feed as it changes.
    viewModel.getFeedById(feedObject!!.id).observe(this) { feed ->
      if (feed != null) {
        binding.commentCount.text = getString(R.string.number_comments, feed.stats!!.comments)
        setCommentText(feed.children)
      }
    }
  }

  private inner class ComponentListener : Player.EventListener {

    override fun onPlayerStateChanged(
      playWhenReady: Boolean,
      playbackState: Int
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

}
