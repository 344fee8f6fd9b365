/*
 * Shows an incoming voice message and plays its first attached file with an ExoPlayer that belongs
 * to this holder. bind sets up the header, avatar and name, and creates a paused player unless
 * this holder is the one currently playing. The play and pause buttons lazily build the player and
 * an HTTP media source, then report each change to the OnPlayPauseAudioItem listener.
 * releasePlayer, also called when playback ends, saves the position, frees the player and reports
 * a pause. The fields player, mediaSource and the saved position are the state these methods
 * share.
 */
package co.brimera.android.mychatkit.holder.incoming

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.brimera.android.GlideRequests
import co.brimera.android.R
import co.brimera.android.data.room.dbview.ChatMessagesView
import co.brimera.android.extension.hide
import co.brimera.android.extension.invisible
import co.brimera.android.extension.show
import co.brimera.android.mychatkit.listener.OnBindAudioItem
import co.brimera.android.mychatkit.listener.OnMessageClickListener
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
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory

import de.hdodenhof.circleimageview.CircleImageView

import timber.log.Timber

class IncomingAudioMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Non-null only between initializePlayer and releasePlayer. Once it is set, bind has already
     * assigned audioUrl and mAudioListener, and playerView exists.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * A null value tells initializePlayer to build and prepare a new source for audioUrl.
     */
    private var mediaSource: MediaSource? = null
    private lateinit var componentListener: ComponentListener
    private lateinit var playerView: PlayerControlView
    private lateinit var exoPlay: ImageButton
    private lateinit var exoPause: ImageButton
    private lateinit var audioUrl: String // url of this item's audio
    private lateinit var mAudioListener: OnPlayPauseAudioItem

    // Player States
    private var playbackPosition: Long = 0

    /**
     * These hold the position saved by releasePlayer, and initializePlayer seeks to them when it
     * creates a player. Both start at 0.
     */
    private var currentWindow: Int = 0


    /**
     * currentAudioPlayingUrl is compared by identity with this holder; it is a holder, not a URL.
     * chatMessage must be non-null and have at least one file, otherwise the !! or files[0]
     * throws.
     */
    fun bind(
            chatMessage: ChatMessagesView?,
            listener: OnPlayPauseAudioItem,
            bindListener: OnBindAudioItem,
            messageClickListener: OnMessageClickListener,
            glide: GlideRequests,
            isDisplayName: Boolean,
            isDisplayAvatar: Boolean,
            isDisplayDateHeader: Boolean,
            currentAudioPlayingUrl: RecyclerView.ViewHolder?
    ) {
        mAudioListener = listener
        audioUrl = chatMessage!!.files[0].url
        Timber.d("isDisplayDate Header = %s", isDisplayDateHeader)
        if (isDisplayDateHeader) {
            itemView.findViewById<TextView>(R.id.dateHeader).text = DateUtilities.getDateHeaderFormat(chatMessage.createdAtInMs.toLong())
            itemView.findViewById<TextView>(R.id.dateHeader).show()
        } else itemView.findViewById<TextView>(R.id.dateHeader).hide()

        if (isDisplayAvatar) {
            itemView.findViewById<CircleImageView>(R.id.profile_image).show()

            glide.load(chatMessage.avatar)
                    .placeholder(R.drawable.circle_place_holder_image_profile)
                    .into(itemView.findViewById<CircleImageView>(R.id.profile_image))

            // A tap on the avatar reports the whole message with the "MESSAGE_TYPE_PROFILE" tag
            // and a null third argument.
            itemView.findViewById<CircleImageView>(R.id.profile_image).setOnClickListener { messageClickListener.onMessageClick(chatMessage, "MESSAGE_TYPE_PROFILE", null) }
        } else {
            itemView.findViewById<CircleImageView>(R.id.profile_image).invisible()
            // Clearing the request stops a recycled row from later showing another sender's
            // avatar.
            glide.clear(itemView.findViewById<CircleImageView>(R.id.profile_image))
        }

        if (isDisplayName) {
            itemView.findViewById<TextView>(R.id.chat_nickname).show()
            itemView.findViewById<TextView>(R.id.chat_nickname).text = chatMessage.displayName
        } else {
            itemView.findViewById<TextView>(R.id.chat_nickname).hide()
        }

        // A recycled holder may still hold the source of its old message. Dropping it makes
        // initializePlayer prepare the new audioUrl. The holder that is currently playing keeps
        // its source so playback is not reset.
        if (mediaSource != null && currentAudioPlayingUrl != this) mediaSource = null

        playerView = itemView.findViewById(R.id.audio_message_incoming_view)
        exoPlay = itemView.findViewById(R.id.exo_play)
        exoPause = itemView.findViewById(R.id.exo_pause)

        bindListener.OnBindAudio(this, audioUrl)
        // Every holder except the one currently playing gets a paused, prepared player here.
        if (currentAudioPlayingUrl != this) initializePlayer(itemView.context)

        // initializePlayer comes first so the player is never null when playWhenReady is set, even
        // after releasePlayer. The listener is told about the start afterwards.
        exoPlay.setOnClickListener {
            initializePlayer(itemView.context)
            player!!.playWhenReady = true
            val playbackState = player!!.playbackState
            listener.OnPlayPauseAudio(this, audioUrl, true)
        }

        // Here the listener hears about the pause before the player is created or paused.
        exoPause.setOnClickListener {
            listener.OnPlayPauseAudio(this, audioUrl, false)
            initializePlayer(itemView.context)
            player!!.playWhenReady = false
            val playbackState = player!!.playbackState
        }

        itemView.findViewById<TextView>(R.id.chat_time).text = TimeAgo.getHourAndMinuteCreated(chatMessage.createdAtInMs.toLong())
    }

    /**
     * Pauses this holder only when url equals its own audioUrl. It creates the player first if
     * needed, so a call with a matching url always ends with a paused, prepared player.
     */
    fun setPlaying(context: Context, url: String) {
        Timber.d("playing url = %s", url)
        Timber.d("current url = %s", audioUrl)
        // pause current audio
        if (audioUrl == url) {
            initializePlayer(context)
            player!!.playWhenReady = false
            val playbackState = player!!.playbackState
        }
    }

    /**
     * This does nothing but log when no player exists, so it can be called more than once.
     */
    fun releasePlayer() {
        if (player != null) {
            Timber.d("releasePlayer player != null")
            player!!.playWhenReady = false
            val playbackState = player!!.playbackState
            // The position and window are read before release, because the released player can no
            // longer report them.
            playbackPosition = player!!.currentPosition
            currentWindow = player!!.currentWindowIndex
            player!!.removeListener(componentListener)
            player!!.release()
            if (mediaSource != null) mediaSource = null
            // The listener always hears "not playing" on release, including when it is triggered
            // by the end of playback.
            mAudioListener.OnPlayPauseAudio(this, audioUrl, false)
            player = null
            // Detaching the view keeps its controls from pointing at the released player.
            playerView.player = null
        } else {
            Timber.d("releasePlayer player == null")
        }
    }

    /**
     * This can be called repeatedly. It creates the player only when none exists and builds the
     * source only when mediaSource is null. playerView must be assigned before the first call,
     * which bind does.
     */
    private fun initializePlayer(context: Context) {
        if (player == null) {
            Timber.d("player == null")
            componentListener = ComponentListener()
            val trackSelectionFactory = AdaptiveTrackSelection.Factory()
            player = ExoPlayerFactory.newSimpleInstance(context, DefaultTrackSelector(trackSelectionFactory))
            player!!.addListener(componentListener)
            playerView.player = player
            player!!.playWhenReady = false
            // The player stays paused until a play click sets playWhenReady.
            player!!.seekTo(currentWindow, playbackPosition)
        } else {
            Timber.d("player != null")
        }
        if (mediaSource == null) {
            Timber.d("mediaSource == null")
            mediaSource = buildMediaSource()
            // prepare is called with resetPosition true and resetState false.
            if (mediaSource != null) player!!.prepare(mediaSource!!, true, false)
        } else {
            Timber.d("mediaSource != null")
        }
    }

    private fun buildMediaSource(): MediaSource? {
        Timber.d("buildMediaSource")
        val uri = Uri.parse(audioUrl)

        // The source streams audioUrl over HTTP with "audioSource" as the user agent.
        val progressiveMediaSource: MediaSource = ProgressiveMediaSource.Factory(DefaultHttpDataSourceFactory("audioSource"))
                .createMediaSource(uri)

        // The progressive source is wrapped in a concatenating source with this one child.
        return ConcatenatingMediaSource(progressiveMediaSource)
    }

    private inner class ComponentListener : Player.EventListener {

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            var stateString: String = "UNKNOWN_STATE             -"
            when (playbackState) {
                Player.STATE_IDLE -> stateString = "ExoPlayer.STATE_IDLE      -"
                Player.STATE_BUFFERING -> stateString = "ExoPlayer.STATE_BUFFERING -"
                Player.STATE_READY -> stateString = "ExoPlayer.STATE_READY     -"
                // At the end of playback the player is released and the source dropped, so the
                // next play click builds both again from the saved state.
                Player.STATE_ENDED -> {
                    stateString = "ExoPlayer.STATE_ENDED     -"
                    releasePlayer()
                    if (mediaSource != null) mediaSource = null

                }
            }
            Timber.d("changed state to " + stateString +
                    " playWhenReady: " + playWhenReady)
        }
    }
}
