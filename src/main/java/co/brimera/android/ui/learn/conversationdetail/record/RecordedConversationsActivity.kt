/*
 * Lists the recordings saved for one conversation, plays the tapped recording with ExoPlayer and
 * shares a recording through the system chooser. The conversation id comes in as an intent extra,
 * and the view model loads the matching rows. When the list is not empty, the observer installs a
 * new adapter and hides the empty state. Each tap releases any live player, storing its window and
 * position, then builds a new player and media source for that row's path. The player is also
 * released in onDestroy.
 */
package co.brimera.android.ui.learn.conversationdetail.record

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider

import co.brimera.android.R
import co.brimera.android.data.room.entity.RecordedConversation
import co.brimera.android.di.Injectable
import co.brimera.android.di.Injection
import co.brimera.android.extension.hide
import co.brimera.android.ui.common.BaseActivity

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

import java.io.File

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_recorded_conversations.*

import timber.log.Timber

class RecordedConversationsActivity: BaseActivity(), Injectable,
    RecordedConversationAdapter.RecordedConversationAdapterListener {

    companion object {
        /**
         * Intent key for the conversation id. initAdapter reads it with !!, so starting this
         * screen without it throws.
         */
        val EXTRA_CONVERSATION_ID = "EXTRA_CONVERSATION_ID"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily through the injected factory, so injection must happen before initAdapter
     * first touches it.
     */
    private val viewModel: RecordedConversationsViewModel by viewModels { viewModelFactory }

    /**
     * Assigned only when the observed list is non-empty. The click callbacks that use it come from
     * that adapter, so they only fire after it is set.
     */
    private lateinit var adapter: RecordedConversationAdapter

    private lateinit var componentListener: ComponentListener

    /**
     * Null whenever no player is live. releasePlayer resets it so that initExoPlayer builds a
     * fresh one.
     */
    private var exoPlayer: SimpleExoPlayer? = null

    private var conversationId = ""
    private var playerView: PlayerControlView? = null

    private var mediaSource: MediaSource? = null

    /**
     * Filled by releasePlayer and passed to seekTo when the next player is built. Both values are
     * 0 for the first playback.
     */
    private var currentWindow: Int = 0
    private var playbackPosition: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        trackEvent(
            "openRecordedConversation",
            RecordedConversationsActivity::class.java.simpleName)

        setContentView(R.layout.activity_recorded_conversations)

        setOnClickListeners()
        initAdapter()
    }

    private fun initAdapter() {
        // The !! throws NullPointerException if the extra is missing.
        conversationId = intent.getStringExtra(EXTRA_CONVERSATION_ID)!!
        Timber.d("conversationId = %s", conversationId)
        viewModel.getAllRecordedConversations(conversationId).observe(
            this, {
            Timber.d("recordedConversations = %s", Injection.provideGson().toJson(it))
            // On an empty list no adapter is created and the empty-state view stays visible.
            if (it.isEmpty()) {
                Timber.d("empty")
            } else {
                adapter = RecordedConversationAdapter(it, this)
                recyclerView.adapter = adapter
                empty_state.hide()
            }
        })
    }

    private fun setOnClickListeners() {
        back_button.setOnClickListener {
            finish()
        }
    }

    private fun initExoPlayer(playerView: PlayerControlView, uri: Uri) {
        // Because onRecordedConversationClick releases the player first, this branch runs on every
        // tap.
        if (exoPlayer == null) {
            Timber.d("player == null")
            componentListener = ComponentListener()

            var trackSelector = DefaultTrackSelector(this)

            // now we will build our exoPlayer and assign it to simple player in xml.
            exoPlayer = SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build()

            exoPlayer?.addListener(componentListener)
            playerView.player = exoPlayer
            exoPlayer?.playWhenReady = true
            exoPlayer?.seekTo(currentWindow, playbackPosition)
        } else {
            Timber.d("player != null")
        }

        // releasePlayer also clears mediaSource, so a new source for the given uri is built each
        // time. In prepare, the true flag resets playback to the window's default position and the
        // false flag keeps player state.
        if (mediaSource == null) {
            Timber.d("mediaSource == null")
            mediaSource = buildMediaSource(uri)
            mediaSource?.let {
                exoPlayer?.prepare(it, true, false)
            }

        } else {
            Timber.d("mediaSource != null")
        }

    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        // The user agent combines app details with the given name and is used by the data source
        // factory, which opens file and network uris alike.
        val userAgent = Util.getUserAgent(this, "ExoPlayerInfo")
        return ProgressiveMediaSource.Factory(DefaultDataSourceFactory(this, userAgent))
            .createMediaSource(uri)
    }

    /**
     * Only logs state changes. It is added to each new player and removed again in releasePlayer.
     */
    private inner class ComponentListener : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            val stateString: String
            when (playbackState) {
                Player.STATE_IDLE -> stateString = "ExoPlayer.STATE_IDLE      -"
                Player.STATE_BUFFERING -> stateString = "ExoPlayer.STATE_BUFFERING -"
                Player.STATE_READY -> stateString = "ExoPlayer.STATE_READY     -"
                Player.STATE_ENDED -> stateString = "ExoPlayer.STATE_ENDED     -"
                else -> stateString = "UNKNOWN_STATE             -"
            }
            Timber.d(
                "changed state to $stateString playWhenReady: $playWhenReady"
            )
        }
    }


    override fun onRecordedConversationClick(
        recordedConversation: RecordedConversation,
        position: Int
    ) {
        trackEvent(
            "playRecordedConversation",
            RecordedConversationsActivity::class.java.simpleName)

        // The tapped row is marked as highlighted before playback starts.
        adapter.setHighlightAndPosition(true, position)

        // Frees the previous player and source, so only one player exists at a time.
        releasePlayer()

        playerView = findViewById<PlayerControlView>(R.id.player)
        playerView!!.let {
            // recordedPath is parsed as a uri. A plain filesystem path gives a uri with no scheme.
            val uri = Uri.parse(recordedConversation.recordedPath)
            initExoPlayer(it, uri)
        }
    }

    override fun onShareRecordedConversation(recordedConversation: RecordedConversation) {
        trackEvent(
            "shareRecordedConversation",
            RecordedConversationsActivity::class.java.simpleName)
        // The authority must match a FileProvider declared for the app. getUriForFile throws
        // IllegalArgumentException if the file lies outside that provider's configured paths.
        val uri = FileProvider.getUriForFile(this, "co.brimera.android.provider", File(recordedConversation.recordedPath))

        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, uri)
            type = "audio/m4a"
        }
        startActivity(Intent.createChooser(shareIntent, "Share"))
    }

    /**
     * A long click on a recording does nothing.
     */
    override fun onRecordedConversationLongClick(recordedConversation: RecordedConversation) {
    }

    private fun releasePlayer() {
        if (exoPlayer != null) {
            Timber.d("releasePlayer player != null")
            exoPlayer?.let {
                // Playback is paused before its position and window index are read.
                it.playWhenReady = false
                val playbackState: Int = it.playbackState
                playbackPosition = it.currentPosition
                currentWindow = it.currentWindowIndex
                it.removeListener(componentListener)
                it.release()
                if (mediaSource != null) {
                    mediaSource = null
                }
                exoPlayer = null
                // Detaches the control view so it no longer points at the released player.
                playerView?.player = null
            }
        } else {
            Timber.d("releasePlayer player == null")
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Also runs when nothing was played, in which case it only logs.
        releasePlayer()
    }
}
