/*
 * Binds one audio comment row in a RecyclerView: highlight background, circular avatar, plain or
 * rounded comment text, relative time, like count and heart icon, plus click handlers that forward
 * to a CommentItemInteractionListener. Each bind also points an ExoPlayer control view at the URL
 * of the comment's first file, with initializePlayer and buildMediaSource creating the player and
 * media source only when they are null. releasePlayer saves the position and window, then drops
 * both, so the next bind builds fresh ones. A rebind before releasePlayer keeps the player and
 * media source already held. ComponentListener only logs playback state changes.
 */
package co.brimera.android.ui.comments.holder

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.emoji.widget.EmojiTextView
import androidx.recyclerview.widget.RecyclerView

import co.brimera.android.GlideRequests
import co.brimera.android.BrimeRaApp
import co.brimera.android.R
import co.brimera.android.data.room.entity.Comment
import co.brimera.android.extension.getRoundedTextContent
import co.brimera.android.extension.hide
import co.brimera.android.extension.invisible
import co.brimera.android.extension.show
import co.brimera.android.mychatkit.listener.OnPlayPauseAudioItem
import co.brimera.android.ui.CommentItemInteractionListener
import co.brimera.android.utils.Define
import co.brimera.android.utils.TimeAgo

import com.android.example.text.styling.roundedbg.RoundedBgTextView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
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

import timber.log.Timber

class CommentsAudioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private lateinit var playerView: PlayerControlView
    private var player: SimpleExoPlayer? = null
    private var mediaSource: MediaSource? = null
    /**
     * Copied from comment.syncPending on each bind and read only by buildMediaSource to pick the
     * data source factory.
     */
    private var isSyncPending = false
    private lateinit var componentListener: ComponentListener
    /**
     * Saved by releasePlayer together with currentWindow and handed to seekTo when a new player is
     * created; both start at 0, so a first player seeks to the start of window 0.
     */
    private var playbackPosition: Long = 0
    private var currentWindow: Int = 0
    /**
     * Set in bind before initializePlayer runs, because buildMediaSource parses it and reading it
     * earlier would throw for an uninitialized lateinit.
     */
    private lateinit var audioCommentUrl: String
    /**
     * Refreshes every view for the given comment. isHighLight picks the background, and
     * isSpeakingOut picks which of the two text views shows the content.
     */
    fun bind(comment: Comment,
             listener: CommentItemInteractionListener,
             onAudioListener: OnPlayPauseAudioItem,
             glide: GlideRequests,
             isHighLight: Boolean,
             isSpeakingOut: Boolean
    ) {
        if (isHighLight)
            itemView.findViewById<ConstraintLayout>(R.id.comment_item)
                .setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.shimmer_default))
        else itemView.findViewById<ConstraintLayout>(R.id.comment_item)
            .setBackgroundResource(R.drawable.bg_comment_item)


        glide.load(comment.avatar)
            .placeholder(R.drawable.circle_place_holder_image_profile)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(itemView.findViewById<ImageView>(R.id.profile_image))
        isSyncPending = comment.syncPending


        // Empty content hides both text views. The speak button is hidden below under the same
        // condition.
        if (comment.content.isEmpty()) {
            itemView.findViewById<EmojiTextView>(R.id.comment).hide()
            itemView.findViewById<RoundedBgTextView>(R.id.comment_rounded).hide()
        } else {
            // While speaking out, the plain view is made invisible, not hidden, so it keeps its
            // layout space under the rounded view.
            if (isSpeakingOut) {
                itemView.findViewById<EmojiTextView>(R.id.comment).invisible()
                itemView.findViewById<RoundedBgTextView>(R.id.comment_rounded).show()
                itemView.findViewById<RoundedBgTextView>(R.id.comment_rounded)
                    .text = comment.content.getRoundedTextContent()
            } else {
                itemView.findViewById<EmojiTextView>(R.id.comment).show()
                itemView.findViewById<RoundedBgTextView>(R.id.comment_rounded).hide()
            }
        }
        // The plain text is set in every case, including when the view is hidden or invisible.
        itemView.findViewById<EmojiTextView>(R.id.comment).text = comment.content
        itemView.findViewById<EmojiTextView>(R.id.user_name).text = comment.displayName
        itemView.findViewById<TextView>(R.id.history)
            .text = TimeAgo.getTimeAgo(
            comment.createdAtInMs.toLong(),
            itemView.resources
        )
        itemView.findViewById<TextView>(R.id.likes).text = comment.likes.size.toString()
        // The avatar and the user name both report Define.BUTTON_AVATAR and both pass the avatar
        // image as the view.
        itemView.findViewById<ImageView>(R.id.profile_image).setOnClickListener {
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION) // Don't do anything if the position is no longer valid.
                listener.onItemClick(
                    comment,
                    Define.BUTTON_AVATAR,
                    itemView.findViewById<ImageView>(R.id.profile_image)
                )

        }
        itemView.findViewById<EmojiTextView>(R.id.user_name).setOnClickListener {
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION) // Don't do anything if the position is no longer valid.
                listener.onItemClick(
                    comment,
                    Define.BUTTON_AVATAR,
                    itemView.findViewById<ImageView>(R.id.profile_image)
                )

        }
        if (comment.isLiked)
            itemView.findViewById<ImageView>(R.id.heart_button)
            .setImageResource(R.drawable.ic_action_like_on)
        else itemView.findViewById<ImageView>(R.id.heart_button)
            .setImageResource(R.drawable.ic_action_like_off)

        if (comment.content.isEmpty())
            itemView.findViewById<ImageButton>(R.id.speak).hide()
        else itemView.findViewById<ImageButton>(R.id.speak).show()

        // Runs on every bind, before the player for this row is set up.
        onAudioListener.OnPlayPauseAudio(this, "", false)
        // Requires comment.files to be non-null and non-empty. A null list throws
        // NullPointerException, and an empty one throws IndexOutOfBoundsException.
        audioCommentUrl = comment.files!![0].url
        // Must be assigned before initializePlayer, which attaches the player to this view, and
        // before releasePlayer, which clears it.
        playerView = itemView.findViewById<PlaybackControlView>(R.id.player)
        initializePlayer(itemView.context)
        itemView.findViewById<ImageView>(R.id.heart_button).setOnClickListener {
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION) // Don't do anything if the position is no longer valid.
                listener.onItemClick(
                    comment,
                    Define.BUTTON_LIKE,
                    itemView.findViewById<ImageView>(R.id.heart_button)
                )

        }

        itemView.findViewById<ImageButton>(R.id.speak).setOnClickListener {
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION) // Don't do anything if the position is no longer valid.
                listener.onItemClick(
                    comment,
                    Define.BUTTON_SPEAK,
                    itemView.findViewById<ImageButton>(R.id.speak)
                )

        }

        itemView.findViewById<ImageButton>(R.id.more).setOnClickListener {
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION) // Don't do anything if the position is no longer valid.
                listener.onItemClick(
                    comment,
                    Define.BUTTON_MORE,
                    itemView.findViewById<ImageButton>(R.id.more)
                )
        }
    }

    /**
     * Order matters here: pause first, then read position and window while the player is still
     * alive, remove the listener, and only then release. Clearing mediaSource and player makes the
     * next initializePlayer build both again. If no player exists, it only logs.
     */
    fun releasePlayer() {
        if (player != null) {
            Timber.d("releasePlayer player != null")
            player!!.playWhenReady = false
            player!!.playbackState
            playbackPosition = player!!.currentPosition
            currentWindow = player!!.currentWindowIndex
            player!!.removeListener(componentListener)
            player!!.release()
            if (mediaSource != null) mediaSource = null
            player = null
            // Detaches the control view so it no longer refers to the released player.
            playerView.player = null
        } else Timber.d("releasePlayer player == null")
    }

    /**
     * The player is created with playWhenReady false, so audio starts only from the control view.
     * The listener is created along with each new player, so releasePlayer always removes the
     * listener that was added.
     */
    private fun initializePlayer(c: Context) {

        if (player == null) {
            Timber.d("player == null")
            componentListener = ComponentListener()
            val trackSelectionFactory = AdaptiveTrackSelection.Factory()
            val trackSelector = DefaultTrackSelector(trackSelectionFactory)
            player =
                ExoPlayerFactory.newSimpleInstance(
                    c,
                    trackSelector
                )
            player!!.addListener(componentListener)
            playerView.player = player
            player!!.playWhenReady = false
            player!!.seekTo(currentWindow, playbackPosition)
        } else Timber.d("player != null")

        // prepare runs only when a new media source is built. With an existing source, the player
        // is left as it is.
        if (mediaSource == null) {
            Timber.d("mediaSource == null")
            mediaSource = buildMediaSource()
            player!!.prepare(mediaSource!!, true, false)
        } else Timber.d("mediaSource != null")

    }

    /**
     * A pending-sync comment uses DefaultDataSourceFactory, which reads local file and content
     * URIs as well as http ones, with an app-context user agent. Other comments use an HTTP-only
     * factory with the user agent "audioSource", and their single progressive source is wrapped in
     * a ConcatenatingMediaSource.
     */
    private fun buildMediaSource(): MediaSource {
        Timber.d("buildMediaSource")
        val uri: Uri = Uri.parse(audioCommentUrl)
        return if (isSyncPending) {
            val userAgent: String = Util.getUserAgent(BrimeRaApp.appContext, "ExoPlayerInfo")
            val dataSourceFactory: DataSource.Factory =
                DefaultDataSourceFactory(BrimeRaApp.appContext, userAgent)
            val mediaSource: ProgressiveMediaSource =
                ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(uri)
            mediaSource

        } else {
            val dataSourceFactory: DataSource.Factory =
                DefaultHttpDataSourceFactory("audioSource")
            val mediaSource =
                ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
            ConcatenatingMediaSource(mediaSource)

        }
    }

    /**
     * Inner class, so it can be built from the holder. Only state changes are handled; other
     * events fall back to the interface defaults.
     */
    private inner class ComponentListener : Player.EventListener {
        // Implementing some Player methods that we need
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // The labels are padded to one width so the log lines line up. A state outside the
            // four listed keeps the UNKNOWN_STATE label.
            var state = "UNKNOWN_STATE             -"
            when (playbackState) {
                Player.STATE_IDLE -> {
                    state = "ExoPlayer.STATE_IDLE      -"
                }
                Player.STATE_BUFFERING -> {
                    state = "ExoPlayer.STATE_BUFFERING -"
                }
                Player.STATE_READY -> {
                    state = "ExoPlayer.STATE_READY     -"
                }
                Player.STATE_ENDED -> {
                    state = "ExoPlayer.STATE_ENDED     -"
                }
            }
            Timber.d("changed state to $state playWhenReady: $playWhenReady")

        }
    }


}
