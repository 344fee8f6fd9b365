/*
 * Fills one row of a RecyclerView feed for a video post and wires its taps, with a separate
 * ExoPlayer path for audio. bind does all of the view work on each call. Each branch sets both the
 * shown and the hidden state, or clears a Glide target, because a recycled row keeps whatever the
 * previous feed left in it. The audio path is initializePlayer, which lazily creates a player and
 * prepares a source from buildMediaSource; ComponentListener releases the player when playback
 * ends; releasePlayer saves the position and tells mAudioListener that audio stopped. The lateinit
 * fields (playerView, audioFeedUrl, audioUrl, mAudioListener) must be assigned before these player
 * methods read them, or Kotlin throws UninitializedPropertyAccessException.
 */
package co.brimera.android.ui.feed.holder

import agency.tango.android.avatarview.views.AvatarView
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.emoji.widget.EmojiTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.GlideRequests
import co.brimera.android.R
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.entities.call.CallEntity
import co.brimera.android.extension.getRoundedTextContent
import co.brimera.android.extension.hide
import co.brimera.android.extension.networkConnected
import co.brimera.android.extension.setSafeOnClickListener
import co.brimera.android.extension.show
import co.brimera.android.mychatkit.listener.OnBindAudioItem
import co.brimera.android.mychatkit.listener.OnPlayPauseAudioItem
import co.brimera.android.ui.FeedItemInteractionListener
import co.brimera.android.ui.comments.FeedCommentActivity
import co.brimera.android.ui.comments.FeedDetailActivityV2
import co.brimera.android.ui.feed.adapter.HorizontalVideoAdapter
import co.brimera.android.utils.Define
import co.brimera.android.utils.SettingsManager
import co.brimera.android.utils.TimeAgo
import co.brimera.android.videocall.call.livestream.ViewLiveCallActivity
import co.brimera.android.videocall.call.livestream.ViewLiveStreamActivity
import co.brimera.android.vo.CallInfo
import com.android.example.text.styling.roundedbg.RoundedBgTextView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import timber.log.Timber

class FeedsVideoViewHolderV2(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Null while no player exists. initializePlayer creates it and releasePlayer sets it back to
     * null, so a non-null value means the player is live and attached to playerView.
     */
    private var simpleExoPlayer: SimpleExoPlayer? = null
    /**
     * A null value makes initializePlayer build and prepare a new source. releasePlayer and the
     * end-of-playback handler both reset it, so the next start reloads the audio.
     */
    private var mediaSource: MediaSource? = null
    private lateinit var playerView: PlayerControlView
    /**
     * Replaced by a new adapter on each bind that finds recorded public calls.
     */
    private lateinit var horizontalVideoAdapter: HorizontalVideoAdapter
    /**
     * Saved by releasePlayer and passed to seekTo on the next initializePlayer. It starts at 0, so
     * the first player starts at the beginning.
     */
    private var playbackPosition: Long = 0
    private var currentWindow = 0
    /**
     * Created together with each new player, so releasePlayer can remove the same instance it
     * added.
     */
    private lateinit var componentListener: ComponentListener
    private lateinit var exoPlay: ImageButton
    private lateinit var exoPause: ImageButton
    private lateinit var mAudioListener: OnPlayPauseAudioItem
    /**
     * Passed back to mAudioListener when the player is released, so the listener can tell which
     * audio stopped.
     */
    private lateinit var audioUrl: String
    /**
     * Parsed into the URI that buildMediaSource streams from.
     */
    private lateinit var audioFeedUrl: String

    /**
     * Only feed, isSpeaking, listener and glide are read here. Every click handler captures this
     * call's feed, and each rebind replaces the earlier handlers.
     */
    fun bind(
        feed: Feed,
        isSpeaking: Boolean,
        listener: FeedItemInteractionListener,
        onAudioListener: OnPlayPauseAudioItem,
        bindListener: OnBindAudioItem,
        glide: GlideRequests,
        currentAudioPlayingViewHolder: RecyclerView.ViewHolder?,
        currentAudioPlayingUrl: String?,
    ) {
        val context = itemView.context

        // name
        itemView.findViewById<TextView>(R.id.displayName).text = feed.displayName

        // Null or empty content hides both title views. Otherwise isSpeaking picks the
        // rounded-background view, filled from getRoundedTextContent, over the plain emoji view,
        // and the other view is hidden.
        if (feed.content == null || feed.content.isEmpty()) {
            itemView.findViewById<EmojiTextView>(R.id.post_title).hide()
            itemView.findViewById<RoundedBgTextView>(R.id.post_title_rounded).hide()
        } else {
            if (isSpeaking) {
                itemView.findViewById<EmojiTextView>(R.id.post_title).hide()
                itemView.findViewById<RoundedBgTextView>(R.id.post_title_rounded).show()
                itemView.findViewById<RoundedBgTextView>(R.id.post_title_rounded).text =
                    feed.content.getRoundedTextContent()
            } else {
                itemView.findViewById<EmojiTextView>(R.id.post_title).show()
                itemView.findViewById<EmojiTextView>(R.id.post_title).text = feed.content

                itemView.findViewById<RoundedBgTextView>(R.id.post_title_rounded).hide()
            }
        }

        // The like count is the size of the likes collection, while the comment count is the
        // children value shown as it is.
        itemView.findViewById<TextView>(R.id.likes).text = feed.likes.size.toString()
        itemView.findViewById<TextView>(R.id.comment_number).text = feed.children.toString()
        // createdAtInMs is widened to Long before it is turned into relative text with the
        // context's resources.
        itemView.findViewById<TextView>(R.id.recentTime).text =
            TimeAgo.getTimeAgo(feed.createdAtInMs.toLong(), context.resources)

        glide.load(feed.avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .placeholder(R.drawable.circle_place_holder_image_profile)
            .into(itemView.findViewById<ImageView>(R.id.profile_image))

        // The thumbnail strip lists only calls whose status is "ended", with isPublic true and
        // shouldRecord true. For example, with one ended public recorded call, one ended private
        // call and one active call, the strip shows one thumbnail. If no call matches, the strip
        // is hidden.
        if (feed.calls.isNullOrEmpty()) {
            itemView.findViewById<RecyclerView>(R.id.video_thumbs).hide()
        } else {
            var isShowVideoThumbs = false
            val callEntities: MutableList<CallEntity> = ArrayList()
            for (entity in feed.calls!!) {
                if (entity.status == "ended" && entity.isPublic == true) {
                    if (entity.shouldRecord != null && entity.shouldRecord == true) {
                        isShowVideoThumbs = true
                        callEntities.add(entity)
                    }
                }
            }
            if (isShowVideoThumbs) {
                itemView.findViewById<RecyclerView>(R.id.video_thumbs).show()
                itemView.findViewById<RecyclerView>(R.id.video_thumbs).layoutManager = LinearLayoutManager(context,
                    LinearLayoutManager.HORIZONTAL,
                    false)
                // A new adapter is built on each bind, so thumbnails from a recycled row never
                // remain.
                horizontalVideoAdapter = HorizontalVideoAdapter(callEntities)
                itemView.findViewById<RecyclerView>(R.id.video_thumbs).adapter = horizontalVideoAdapter
            } else {
                itemView.findViewById<RecyclerView>(R.id.video_thumbs).hide()
            }
        }

        // The image width is measured once and kept in SettingsManager, where 0 means not yet
        // measured. On the first bind, the code waits for a layout pass, stores post_image's
        // width, then loads the thumbnail. Later binds use the stored width directly.
        if (SettingsManager.getFeedImageWidth(context) == 0) {
            itemView.findViewById<ImageView>(R.id.post_image)
                .viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    @Suppress("DEPRECATION")
                    override fun onGlobalLayout() {
                        // The listener removes itself first, so the width is stored and the image
                        // loaded only once, even though global layout fires repeatedly.
                        itemView.findViewById<ImageView>(R.id.post_image).viewTreeObserver.removeOnGlobalLayoutListener(this)

                        // get and set the width from settingsManager for bunch of process required
                        SettingsManager.setFeedImageWidth(context, itemView.findViewById<ImageView>(R.id.post_image).width)

                        // Loads at the stored width with the original height. If post_image lays
                        // out at 1080 px, the request is override(1080, SIZE_ORIGINAL). files must
                        // be non-null and non-empty, and its first entry must have a thumbnail, or
                        // the !! or the index throws.
                        glide.load(feed.files!![0].thumbnail!!.url)
                            .override(SettingsManager.getFeedImageWidth(context), Target.SIZE_ORIGINAL)
                            .placeholder(R.drawable.photo_placeholder)
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(itemView.findViewById<ImageView>(R.id.post_image))
                    }
                })
        } else {
            glide.load(feed.files!![0].thumbnail!!.url)
                .override(SettingsManager.getFeedImageWidth(context), Target.SIZE_ORIGINAL)
                .placeholder(R.drawable.photo_placeholder)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(itemView.findViewById<ImageView>(R.id.post_image))
        }

        // Each of these handlers forwards the tap only while the holder still has an adapter
        // position. The image and the play button both report ITEM_FEED_VIDEO with post_image as
        // the view.
        itemView.findViewById<ImageView>(R.id.post_image).setOnClickListener {
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(feed, Define.ITEM_FEED_VIDEO, itemView.findViewById<ImageView>(R.id.post_image))
            }
        }
        itemView.findViewById<ImageButton>(R.id.play_button).setOnClickListener {
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(feed, Define.ITEM_FEED_VIDEO, itemView.findViewById<ImageView>(R.id.post_image))
            }
        }
        // The avatar and the display name both report BUTTON_AVATAR, always passing profile_image
        // as the view.
        itemView.findViewById<ImageView>(R.id.profile_image).setOnClickListener {
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(feed, Define.BUTTON_AVATAR, itemView.findViewById<ImageView>(R.id.profile_image))
            }
        }
        itemView.findViewById<TextView>(R.id.displayName).setOnClickListener {
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(feed, Define.BUTTON_AVATAR, itemView.findViewById<ImageView>(R.id.profile_image))
            }
        }
        // The title, comment icon and comment count open the detail screen directly, without the
        // position check.
        itemView.findViewById<EmojiTextView>(R.id.post_title).setOnClickListener {
            viewFeedDetail(itemView, feed)
        }
        itemView.findViewById<ImageView>(R.id.comment_icon).setOnClickListener {
            viewFeedDetail(itemView, feed)
        }
        itemView.findViewById<TextView>(R.id.comment_number).setOnClickListener {
            viewFeedDetail(itemView, feed)
        }

        itemView.findViewById<ImageView>(R.id.more_icon).setOnClickListener {
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(feed, Define.BUTTON_MORE, itemView.findViewById<ImageView>(R.id.more_icon))
            }
        }

        // The heart icon is set on every bind, so a recycled row never shows another post's like
        // state.
        if (feed.isLiked) {
            itemView.findViewById<ImageView>(R.id.heart_button)
                .setImageResource(R.drawable.ic_action_like_on)
        } else {
            itemView.findViewById<ImageView>(R.id.heart_button)
                .setImageResource(R.drawable.ic_action_like_off)
        }

        // profile status
        if (feed.userId == SettingsManager.getUserId(context)) {
            itemView.findViewById<AvatarView>(R.id.user_status)
                .setImageResource(R.drawable.ic_online)
            itemView.findViewById<AvatarView>(R.id.user_status)
                .imageTintList = ColorStateList.valueOf(Color.parseColor("#52A059"))
        } else {
            if (feed.onlineStatus == "online") {
                itemView.findViewById<AvatarView>(R.id.user_status)
                    .setImageResource(R.drawable.ic_online)
                itemView.findViewById<AvatarView>(R.id.user_status)
                    .imageTintList = ColorStateList.valueOf(Color.parseColor("#52A059"))
            } else {
                itemView.findViewById<AvatarView>(R.id.user_status)
                    .imageTintList = ColorStateList.valueOf(Color.parseColor(SettingsManager.getOfflineColorOthers(context!!)))
            }

        }
        // For "active-live", the live panel shows the author's avatar and a blinking icon, and it
        // hides the thumbnail strip set up above. In the else branch the panel is hidden and its
        // Glide target cleared, so a recycled row shows no stale avatar.
        if (feed.call?.status == "active-live") {
            itemView.findViewById<RelativeLayout>(R.id.liveFeedArea).show()
            glide
                .load(feed.avatar)
                .centerCrop()
                .placeholder(R.drawable.user_placeholder)
                .into(itemView.findViewById<ImageView>(R.id.live_profile_icon))
            // A tap on the live icon opens the detail screen only for other users' streams; on the
            // viewer's own stream it does nothing.
            itemView.findViewById<ImageView>(R.id.live_profile_icon).setOnClickListener {
                if (SettingsManager.getUserId(context) != feed.userId) {
                    viewFeedDetail(itemView, feed)
                }
            }

            // Fades from fully opaque to transparent in 600 ms and then back, repeating forever,
            // so one blink cycle takes 1200 ms.
            val anim = AlphaAnimation(
                1.0f, 0.0f)
            anim.duration = 600 //You can manage the blinking time with this parameter
            anim.interpolator = LinearInterpolator()
            anim.repeatCount = Animation.INFINITE
            anim.repeatMode = Animation.REVERSE
            itemView.findViewById<ImageView>(R.id.live_stream_icon).startAnimation(anim)

            itemView.findViewById<RecyclerView>(R.id.video_thumbs).hide()
        } else {
            itemView.findViewById<RelativeLayout>(R.id.liveFeedArea).hide()
            glide.clear(itemView.findViewById<ImageView>(R.id.live_profile_icon))
        }

        // For "active", the call panel shows the feed author and the caller side by side, and
        // either avatar opens the detail screen. Only one status value is compared, so at most one
        // of the live and call panels is shown.
        if (feed.call?.status == "active") {
            // Requires call.callees to be non-null for the size lookup.
            Timber.d("callees size = %d", feed.call!!.callees.size)
            itemView.findViewById<RelativeLayout>(R.id.callLiveArea).show()
            glide
                .load(feed.avatar)
                .placeholder(R.drawable.user_placeholder)
                .into(itemView.findViewById<ImageView>(R.id.feed_profile_icon))
            glide
                .load(feed.call!!.caller.avatar)
                .placeholder(R.drawable.user_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(itemView.findViewById<ImageView>(R.id.remote_profile_icon))
            itemView.findViewById<ImageView>(R.id.feed_profile_icon).setOnClickListener {
                viewFeedDetail(itemView, feed)
            }
            itemView.findViewById<ImageView>(R.id.remote_profile_icon).setOnClickListener {
                viewFeedDetail(itemView, feed)
            }

            val anim = AlphaAnimation(
                1.0f, 0.0f)
            anim.duration = 600 //You can manage the blinking time with this parameter
            anim.interpolator = LinearInterpolator()
            anim.repeatCount = Animation.INFINITE
            anim.repeatMode = Animation.REVERSE
            itemView.findViewById<ImageView>(R.id.call_live_icon).startAnimation(anim)

            itemView.findViewById<RecyclerView>(R.id.video_thumbs).hide()
        } else {
            // Both avatar targets are cleared so a recycled row cancels pending loads and drops
            // old images.
            itemView.findViewById<RelativeLayout>(R.id.callLiveArea).hide()
            glide.clear(itemView.findViewById<ImageView>(R.id.remote_profile_icon))
            glide.clear(itemView.findViewById<ImageView>(R.id.feed_profile_icon))
        }

        // Unlike the other handlers, the like tap goes through the setSafeOnClickListener
        // extension, and it still reports BUTTON_LIKE only while the holder has a position.
        itemView.findViewById<ImageView>(R.id.heart_button).setSafeOnClickListener {
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(feed, Define.BUTTON_LIKE, itemView.findViewById<ImageView>(R.id.heart_button))
            }
        }
    }

    /**
     * The view must be non-null, or the !! throws. When offline it shows a toast and opens
     * nothing. Otherwise it starts ViewLiveCallActivity with a CallInfo built from the call's room
     * id and id plus the feed id, stored under "CALL_INFO". This requires feed.call to be
     * non-null.
     */
    private fun viewLiveCall(view: View?, feed: Feed) {
        val context = view?.context!!
        if (!context.networkConnected()) {
            val resources = context.resources
            Toast.makeText(context, resources.getString(R.string.no_network_connected), Toast.LENGTH_SHORT).show()
        } else {
            val mIntent = Intent(context, ViewLiveCallActivity::class.java)
            val mCallInfo = CallInfo.Builder()
                .roomId(feed.call!!.roomId)
                .feedId(feed.id)
                .callId(feed.call!!.id)
                .build()
            mIntent.putExtra("CALL_INFO", mCallInfo)
            context.startActivity(mIntent)
        }
    }

    /**
     * Same flow as viewLiveCall, but it targets ViewLiveStreamActivity. It also attaches the feed
     * inside a Bundle under EXTRA_FEED_OBJECT, in the same way viewFeedDetail does.
     */
    private fun joinLiveStreaming(view: View?, feed: Feed) {
        val context = view?.context!!
        if (!context.networkConnected()) {
            val resources = context.resources
            Toast.makeText(context, resources.getString(R.string.no_network_connected), Toast.LENGTH_SHORT).show()
        } else {
            val mIntent = Intent(context, ViewLiveStreamActivity::class.java)
            val mCallInfo = CallInfo.Builder()
                .roomId(feed.call!!.roomId)
                .feedId(feed.id)
                .callId(feed.call!!.id)
                .build()
            mIntent.putExtra("CALL_INFO", mCallInfo)
            mIntent.putExtra(FeedCommentActivity.EXTRA_FEED_OBJECT, Bundle().apply { putParcelable(FeedCommentActivity.EXTRA_FEED_OBJECT, feed) })
            context.startActivity(mIntent)
        }
    }

    /**
     * Opens the detail screen with no network check. The feed is put in a Bundle under
     * EXTRA_FEED_OBJECT, and that Bundle is then added as an extra under the same key, alongside
     * the comment type "EXTRA_TIMELINE_COMMENT".
     */
    private fun viewFeedDetail(view: View, feed: Feed) {
        val mIntent = Intent(view.context, FeedDetailActivityV2::class.java)
        val pBundle = Bundle()
        pBundle.putParcelable(FeedCommentActivity.EXTRA_FEED_OBJECT, feed)
        mIntent.putExtra(FeedCommentActivity.EXTRA_FEED_OBJECT, pBundle)
        mIntent.putExtra(FeedDetailActivityV2.EXTRA_COMMENT_TYPE, "EXTRA_TIMELINE_COMMENT")
        view.context.startActivity(mIntent)
    }

    /**
     * Release ExoPlayer.
     */
    fun releasePlayer() {
        // Does nothing without a player. Otherwise it stops playback, saves the position and
        // window for the next initializePlayer, removes the listener before releasing, and
        // detaches the player from playerView. Then it reports audioUrl as stopped to
        // mAudioListener.
        if (simpleExoPlayer != null) {
            Timber.d("releasePlayer simpleExoPlayer != null")
            simpleExoPlayer!!.playWhenReady = false
            val playbackState = simpleExoPlayer!!.playbackState
            playbackPosition = simpleExoPlayer!!.currentPosition
            currentWindow = simpleExoPlayer!!.currentWindowIndex
            simpleExoPlayer!!.removeListener(componentListener)
            simpleExoPlayer!!.release()
            if (mediaSource != null) {
                // Clearing the source makes the next initializePlayer build and prepare a new one.
                mediaSource = null
            }
            simpleExoPlayer = null
            playerView.player = null
            mAudioListener.OnPlayPauseAudio(this, audioUrl, false)
        } else {
            Timber.d("releasePlayer simpleExoPlayer == null")
        }
    }

    private fun initializePlayer(context: Context) {
        // A player is created only when none exists. It is attached to playerView and seeked to
        // the saved window and position. playWhenReady is false, so preparing it does not start
        // playback.
        if (simpleExoPlayer == null) {

            // a factory to create an AdaptiveVideoTrackSelection
            Timber.d("simpleExoPlayer == null")
            componentListener = ComponentListener()
            val trackSelectionFactory: ExoTrackSelection.Factory = AdaptiveTrackSelection.Factory()

            // using a DefaultTrackSelector with an adaptive video selection factory
            simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(context,
                DefaultTrackSelector(trackSelectionFactory))
            simpleExoPlayer!!.addListener(componentListener)
            playerView.player = simpleExoPlayer
            simpleExoPlayer!!.playWhenReady = false
            simpleExoPlayer!!.seekTo(currentWindow, playbackPosition)
        } else {
            Timber.d("simpleExoPlayer != null")
        }
        // The source is built and prepared only when none is held. This makes repeated calls cheap
        // and lets a player created after releasePlayer reload the audio.
        if (mediaSource == null) {
            Timber.d("mediaSource == null")
            mediaSource = buildMediaSource()
            if (mediaSource != null) {
                simpleExoPlayer!!.prepare(mediaSource!!, true, false)
            }
        } else {
            Timber.d("mediaSource != null")
        }
    }

    /**
     * Create new MediaSource.
     *
     * @return MediaSource
     */
    private fun buildMediaSource(): MediaSource {
        // Streams audioFeedUrl over HTTP with the user agent "audioSource", wrapped in a
        // ConcatenatingMediaSource that holds just that one item.
        Timber.d("buildMediaSource")
        val audioUri = Uri.parse(audioFeedUrl)
        // Produces DataSource instances through which media data is loaded.
        val audioSource = ProgressiveMediaSource.Factory(DefaultHttpDataSourceFactory("audioSource")).createMediaSource(
            audioUri)
        return ConcatenatingMediaSource(audioSource)
    }

    /**
     * An inner class, so it can call releasePlayer and reset mediaSource on the holder. Each state
     * change is logged, and reaching STATE_ENDED releases the player, which also tells
     * mAudioListener that the audio stopped.
     */
    private inner class ComponentListener : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            val STATE_INFO: String
            when (playbackState) {
                Player.STATE_IDLE -> STATE_INFO = "ExoPlayer.STATE_IDLE      -"
                Player.STATE_BUFFERING -> STATE_INFO = "ExoPlayer.STATE_BUFFERING -"
                Player.STATE_READY -> STATE_INFO = "ExoPlayer.STATE_READY     -"
                Player.STATE_ENDED -> {
                    STATE_INFO = "ExoPlayer.STATE_ENDED     -"
                    // releasePlayer has already cleared mediaSource by this point, so the check
                    // below finds it null.
                    releasePlayer()
                    if (mediaSource != null) {
                        mediaSource = null
                    }
                }
                else -> STATE_INFO = "UNKNOWN_STATE             -"
            }
            Timber.d("changed state to " + STATE_INFO
                    + " playWhenReady: " + playWhenReady)
        }
    }
}
