/*
 * Shows one outgoing audio message with an ExoPlayer control, a date header, spacing margins, the
 * time and a seen marker. bind stores the URL and sync flag, drops a stale media source unless
 * this holder is the one playing, reports itself to the bind listener, and creates a player for
 * holders that are not playing. The play and pause buttons each ensure a player and source exist,
 * switch playWhenReady and report the new state. releasePlayer saves the position and tears the
 * player down, and ComponentListener calls it when playback ends. bind must run first, because
 * playerView, audioUrl, mAudioListener and the buttons are lateinit.
 */
package co.brimera.android.mychatkit.holder.outgoing

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.brimera.android.GlideRequests
import co.brimera.android.BrimeRaApp
import co.brimera.android.R
import co.brimera.android.data.room.dbview.ChatMessagesView
import co.brimera.android.extension.hide
import co.brimera.android.extension.show
import co.brimera.android.mychatkit.listener.OnBindAudioItem
import co.brimera.android.mychatkit.listener.OnPlayPauseAudioItem
import co.brimera.android.mychatkit.utils.DateUtilities
import co.brimera.android.utils.TimeAgo

import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util

import timber.log.Timber

class OutgoingAudioMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private lateinit var playerView: PlayerControlView

    private var player: SimpleExoPlayer? = null

    private var mediaSource: MediaSource? = null

    /**
     * playbackPosition and currentWindow are saved by releasePlayer and passed to seekTo when a
     * new player is built. Both start at 0.
     */
    private var playbackPosition: Long = 0

    private var currentWindow: Int = 0

    private lateinit var audioUrl: String

    /**
     * Chooses which kind of media source buildMediaSource creates.
     */
    private var isSyncPending:Boolean = false

    private lateinit var exoPlay: ImageButton

    private lateinit var exoPause: ImageButton

    /**
     * A new instance is made each time a player is created, and releasePlayer removes that same
     * instance. It is always set when player is non-null.
     */
    private lateinit var componentListener: ComponentListener
    private lateinit var mAudioListener: OnPlayPauseAudioItem


    fun bind(chatMessage: ChatMessagesView?,
             listener: OnPlayPauseAudioItem,
             bindListener: OnBindAudioItem,
             glide: GlideRequests,
             isLastMessage: Boolean,
             isDisplayDateHeader: Boolean,
             currentAudioPlayingViewHolder: RecyclerView.ViewHolder?,
             isDisplayMarginBetweenOtherUserAndCurrentUser: Boolean) {
        mAudioListener = listener
        // Only the first attached file is played, so files must not be empty.
        audioUrl = chatMessage!!.files[0].url
        isSyncPending = chatMessage.sync_pending
        with(itemView) {
            if (isDisplayDateHeader) {
                findViewById<TextView>(R.id.dateHeader).text = DateUtilities.getDateHeaderFormat(chatMessage.createdAtInMs.toLong())
                findViewById<TextView>(R.id.dateHeader).show()
                findViewById<View>(R.id.margin1).show()
            } else {
                findViewById<TextView>(R.id.dateHeader).hide()
                findViewById<View>(R.id.margin1).hide()
            }
            if (isDisplayMarginBetweenOtherUserAndCurrentUser) {
                findViewById<View>(R.id.margin).show()
            } else {
                findViewById<View>(R.id.margin).hide()
            }
            // Recycled holders, except the one currently playing, drop the old source so the next
            // initializePlayer builds one for this message's audioUrl.
            if (currentAudioPlayingViewHolder != this@OutgoingAudioMessageViewHolder &&
                this@OutgoingAudioMessageViewHolder.mediaSource != null) {
                this@OutgoingAudioMessageViewHolder.mediaSource = null
            }
            playerView = findViewById<PlayerControlView>(R.id.audio_message_outgoing_view)
            exoPlay = findViewById<ImageButton>(R.id.exo_play)
            exoPause = findViewById<ImageButton>(R.id.exo_pause)

            // Reported on every bind, whether or not a player is created below.
            bindListener.OnBindAudio(this@OutgoingAudioMessageViewHolder,audioUrl.toString())

            // The holder that is currently playing keeps its player and source untouched, so
            // playback carries on across rebinds.
            if(currentAudioPlayingViewHolder!=this@OutgoingAudioMessageViewHolder){
                initializePlayer(context)
            }

            // initializePlayer runs again on each click because the player may have been released,
            // for example after playback ended. It builds only what is missing.
            exoPlay.setOnClickListener {
                initializePlayer(context)
                player!!.playWhenReady = true
                player!!.playbackState
                listener.OnPlayPauseAudio(this@OutgoingAudioMessageViewHolder, audioUrl.toString(), true)

            }

            exoPause.setOnClickListener {

                initializePlayer(context)
                player!!.playWhenReady = false
                player!!.playbackState
                listener.OnPlayPauseAudio(this@OutgoingAudioMessageViewHolder, audioUrl.toString(), false)

            }

            findViewById<TextView>(R.id.chat_time).text = TimeAgo.getHourAndMinuteCreated(
                chatMessage.createdAtInMs.toLong())
            // The seen marker needs both conditions: the last message, and at least two read
            // entries. A last message with one read entry keeps it hidden.
            if (isLastMessage && chatMessage.reads.size >= 2) {
                findViewById<TextView>(R.id.seen_status).show()
            } else {
                findViewById<TextView>(R.id.seen_status).hide()
            }

        }
    }


    /**
     * Pauses playback, keeps the position and window for the next player, unregisters the
     * listener, and clears the player from the view. It then reports a paused state to the
     * listener. When no player exists, a call only logs.
     */
    fun releasePlayer() {

        if (this.player != null) {
            Timber.d("releasePlayer player != null")
            player!!.playWhenReady = false
            player!!.playbackState
            playbackPosition = player!!.currentPosition
            currentWindow = player!!.currentWindowIndex
            player!!.removeListener(componentListener as Player.EventListener)
            player!!.release()
            if (this.mediaSource != null) {
                this.mediaSource = null
            }
            this.player = null
            playerView.player = null
            mAudioListener.OnPlayPauseAudio(this@OutgoingAudioMessageViewHolder, audioUrl.toString(), false)

        } else {
            Timber.d("releasePlayer player == null")
        }
    }

    private fun initializePlayer(context: Context) {

        // A new player starts paused and seeks to the position saved by the last release before
        // any source is prepared.
        if (this.player == null) {
            Timber.d("player == null")
            val trackSelectionFactory = AdaptiveTrackSelection.Factory()

            val trackSelector: TrackSelector? = DefaultTrackSelector(trackSelectionFactory)
            componentListener = ComponentListener();

            this.player = ExoPlayerFactory.newSimpleInstance(context, trackSelector)
            player!!.addListener(componentListener as Player.EventListener)
            playerView.player = this.player
            player!!.playWhenReady = false
            player!!.seekTo(currentWindow, playbackPosition)
        } else {

            Timber.d("player != null")
        }

        // mediaSource is null on first use, after bind cleared it for a reused holder, and after
        // release or end of playback. A source is prepared only when it is freshly built, so an
        // existing prepared source is not reloaded.
        if (this.mediaSource == null) {
            Timber.d("mediaSource == null")
            this.mediaSource = buildMediaSource()
            if (this.mediaSource != null) {
                player!!.prepare(this.mediaSource!!, true, false)
            }
        } else {
            Timber.d("mediaSource != null")

        }
    }

    /**
     * Build mediaSource
     * isSyncPending true -> [ProgressiveMediaSource]
     * isSyncPending false -> [ConcatenatingMediaSource]
     */
    private fun buildMediaSource():MediaSource {
        Timber.d("buildMediaSource, isSyncPending = %s", isSyncPending)
        val uri = Uri.parse(audioUrl)
        val mMediaSource: MediaSource
        // A pending-sync message uses DefaultDataSourceFactory, which reads local file and content
        // URIs as well as http. A synced message uses an http-only factory, and its source is
        // wrapped in a ConcatenatingMediaSource holding one child.
        if(isSyncPending) {
            val userAgent: String = Util.getUserAgent(BrimeRaApp.appContext, "ExoPlayerInfo")
            val dataSourceFactory: DataSource.Factory =
                    DefaultDataSourceFactory(BrimeRaApp.appContext, userAgent)
            val mediaSourceFactory = ProgressiveMediaSource.Factory(dataSourceFactory)
             mMediaSource = mediaSourceFactory.createMediaSource(uri)
        }else{
            val mediaSourceFactory =
                    ProgressiveMediaSource.Factory(DefaultHttpDataSourceFactory("audioSource"))
            mMediaSource = ConcatenatingMediaSource(mediaSourceFactory.createMediaSource(uri))
        }
        return mMediaSource
    }


    private inner class ComponentListener : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            val stateString: String = when (playbackState) {
                Player.STATE_IDLE -> {
                    "ExoPlayer.STATE_IDLE      -"
                }
                Player.STATE_BUFFERING -> {
                    "ExoPlayer.STATE_BUFFERING -"
                }
                Player.STATE_READY -> {
                    "ExoPlayer.STATE_READY     -"
                }
                // When playback ends, the player is released, which also reports a paused state,
                // and the source is dropped. The next play click therefore builds a fresh player
                // and source.
                Player.STATE_ENDED -> {
                    releasePlayer()
                    if(mediaSource!=null){
                        mediaSource = null
                    }
                    "ExoPlayer.STATE_ENDED     -"
                }
                else -> {
                    "UNKNOWN_STATE             -"
                }
            }
            Timber.d("changed state to $stateString playWhenReady: $playWhenReady")
        }
    }

}
