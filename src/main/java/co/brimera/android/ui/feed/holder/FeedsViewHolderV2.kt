/*
 * Binds one feed post to a recycler row and routes the row's taps. It fills in the text, counts,
 * time and avatar, and shows thumbnails for recorded calls. It shows the first attached file as a
 * video thumbnail, as an image sized against a cached feed width, or as an audio player. It then
 * sets the presence tint and the banner for a live or active call. For audio, bind stores the URL
 * and creates a paused ExoPlayer through initializePlayer, the play and pause buttons drive that
 * player and report to the audio listener, and releasePlayer or the ended state tears it down. The
 * player, its source and the saved position are held per holder and persist across binds.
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
import androidx.cardview.widget.CardView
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
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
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
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import timber.log.Timber

class FeedsViewHolderV2(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Null until initializePlayer creates it, and reset to null by releasePlayer; every other
     * player method checks or force-unwraps it against this rule.
     */
    private var simpleExoPlayer: SimpleExoPlayer? = null
    /**
     * Saved by releasePlayer from the player's current position and passed to seekTo when the next
     * player is created, so it outlives a single bind.
     */
    private var playbackPosition: Long = 0
    /**
     * Window index saved with playbackPosition; the source has a single child, so in practice it
     * is the index of that one audio item.
     */
    private var currentWindow: Int = 0
    /**
     * Built at most once per player life; initializePlayer only builds and prepares when this is
     * null, and both releasePlayer and the ended state clear it so a later play rebuilds it.
     */
    private var mediaSource: MediaSource? = null

    /**
     * Assigned only in the audio branch of bind, before initializePlayer runs; releasePlayer reads
     * it, which is sound because a player can only exist after that branch ran.
     */
    private lateinit var playerView: PlayerControlView
    /**
     * Created together with each new player so a fresh listener is attached and later removed by
     * releasePlayer before release.
     */
    private lateinit var componentListener: FeedsViewHolderV2.ComponentListener
    private lateinit var exoPause: ImageButton
    private lateinit var exoPlay: ImageButton
    /**
     * Set in the audio branch and used by releasePlayer to report that playback stopped; touching
     * it before any audio bind would throw UninitializedPropertyAccessException.
     */
    private lateinit var mAudioListener: OnPlayPauseAudioItem

    /**
     * URL of the bound audio file, compared with the adapter's current playing URL and reported on
     * release.
     */
    private lateinit var audioUrl: String
    /**
     * Same value as audioUrl, but this is the one buildMediaSource parses, so it must be set
     * before initializePlayer is called.
     */
    private lateinit var audioFeedUrl: String

    private lateinit var horizontalVideoAdapter: HorizontalVideoAdapter

    /**
     * Every view's visibility, content and listeners are set again on each call because the holder
     * is recycled; any branch that hides a view also has to clear what an earlier bind put there.
     * The sections run in order, and the call banners near the end deliberately hide the thumbnail
     * strip that was set up earlier.
     */
    fun bind(feed: Feed,
             isSpeaking: Boolean,
             listener: FeedItemInteractionListener,
             onAudioListener: OnPlayPauseAudioItem,
             bindListener: OnBindAudioItem,
             glide: GlideRequests,
             currentAudioPlayingViewHolder: RecyclerView.ViewHolder?,
             currentAudioPlayingUrl: String?) {
        itemView.findViewById<TextView>(R.id.displayName).text = feed.displayName
        // Empty or null content hides both title views; otherwise isSpeaking picks the
        // rounded-background view with the reformatted text over the plain emoji view.
        if (feed.content != null && feed.content.isNotEmpty()) {
            if (isSpeaking) {
                itemView.findViewById<EmojiTextView>(R.id.post_title).hide()
                itemView.findViewById<RoundedBgTextView>(R.id.post_title_rounded).show()
                itemView.findViewById<RoundedBgTextView>(R.id.post_title_rounded).text = feed.content.getRoundedTextContent()
            } else {
                itemView.findViewById<EmojiTextView>(R.id.post_title).show()
                itemView.findViewById<EmojiTextView>(R.id.post_title).text = feed.content
                itemView.findViewById<RoundedBgTextView>(R.id.post_title_rounded).hide()
            }
        } else {
            itemView.findViewById<EmojiTextView>(R.id.post_title).hide()
            itemView.findViewById<RoundedBgTextView>(R.id.post_title_rounded).hide()
        }
        // The likes count is the size of the likes collection, while the comment count is the
        // feed's children value shown as is.
        itemView.findViewById<TextView>(R.id.likes).text = feed.likes.size.toString()
        itemView.findViewById<TextView>(R.id.comment_number).text = feed.children.toString()
        // createdAtInMs is widened to Long and TimeAgo turns it into a relative label using the
        // item's resources.
        val timeInLong = feed.createdAtInMs.toLong()
        itemView.findViewById<TextView>(R.id.recentTime).text = TimeAgo.getTimeAgo(timeInLong, itemView.resources)
        glide.load(feed.avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .placeholder(R.drawable.circle_place_holder_image_profile)
            .into(itemView.findViewById<ImageView>(R.id.profile_image))

        // set remote video thumbnail
        if (feed.calls.isNullOrEmpty()) {
            itemView.findViewById<RecyclerView>(R.id.video_thumbs).hide()
        } else {
            var setTheThumb = false
            val videoList = arrayListOf<CallEntity>()
            // Only calls that are ended, public and recorded qualify; the == true checks treat a
            // null flag as false. For example, three calls with just one ended, public and
            // recorded give a one-item list, and the strip is shown.
            for (call in feed.calls!!) {
                if (call.status == "ended" && call.isPublic == true && call.shouldRecord == true) {
                    videoList.add(call)
                    setTheThumb = true
                }
            }
            if (setTheThumb) {
                itemView.findViewById<RecyclerView>(R.id.video_thumbs).show()
                itemView.findViewById<RecyclerView>(R.id.video_thumbs).layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                // A new adapter is built on every bind from the filtered list, so rows never share
                // thumbnail lists.
                horizontalVideoAdapter = HorizontalVideoAdapter(videoList)
                itemView.findViewById<RecyclerView>(R.id.video_thumbs).adapter = horizontalVideoAdapter
            } else {
                itemView.findViewById<RecyclerView>(R.id.video_thumbs).hide()
            }
        }

        if (feed.files != null && feed.files.isNotEmpty()) {
            // Only the first file decides the media area; any other type leaves the image and
            // audio views as the previous bind left them.
            when (feed.files[0].type) {
                "video" -> {
                    itemView.findViewById<ImageView>(R.id.post_image).show()
                    itemView.findViewById<ImageView>(R.id.post_image).layout(0, 0, 0, 0)
                    itemView.findViewById<CardView>(R.id.feed_audio_area).hide()
                    // The video thumbnail must be present, or the force-unwrap throws; it is
                    // loaded at the cached feed width with the original height.
                    val url = feed.files[0].thumbnail!!.url
                    glide.load(url)
                        .override(SettingsManager.getFeedImageWidth(itemView.context), SIZE_ORIGINAL)
                        .placeholder(R.drawable.photo_placeholder)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(itemView.findViewById<ImageView>(R.id.post_image))
                    // The empty listener replaces any photo click handler left by an earlier image
                    // bind, so tapping a video thumbnail does nothing.
                    itemView.findViewById<ImageView>(R.id.post_image).setOnClickListener { }
                }
                "image" -> {
                    Timber.d("SET IMAGE Feed content = %s", feed.content)
                    itemView.findViewById<ImageView>(R.id.post_image).show()
                    itemView.findViewById<ImageView>(R.id.post_image).layout(0, 0, 0, 0)
                    itemView.findViewById<CardView>(R.id.feed_audio_area).hide()
                    // With known dimensions, portrait images (width < height) are centre-cropped
                    // with a 600 ms cross-fade. Landscape or square images are sized against the
                    // cached feed width instead. Without dimensions, the run block below loads the
                    // same way as portrait.
                    feed.files[0].dimension?.let { dimension ->
                        if (dimension.width < dimension.height) {
                            glide.load(feed.files[0].url)
                                .centerCrop()
                                .placeholder(R.drawable.photo_placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .transition(DrawableTransitionOptions.withCrossFade(600))
                                .into(itemView.findViewById<ImageView>(R.id.post_image))
                        } else {
                            // the feed image width is not known yet, measure it once the view is laid out
                            if (SettingsManager.getFeedImageWidth(itemView.context) == 0) {
                                // The listener removes itself on its first callback, so the width
                                // is measured and stored only once. Rows bound later read the
                                // stored value directly and skip this path.
                                val vto = itemView.findViewById<ImageView>(R.id.post_image).viewTreeObserver
                                vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                                    override fun onGlobalLayout() {
                                        itemView.findViewById<ImageView>(R.id.post_image).viewTreeObserver.removeOnGlobalLayoutListener(this)
                                        SettingsManager.setFeedImageWidth(itemView.context, itemView.findViewById<ImageView>(R.id.post_image).width)
                                        // An image wider than the measured view is scaled to the
                                        // view width without cropping; one no wider is
                                        // centre-cropped. For example, a 1600-wide image in a
                                        // 1080-wide view loads uncropped at 1080.
                                        if (itemView.findViewById<ImageView>(R.id.post_image).width < feed.files[0].dimension!!.width) {
                                            glide.load(feed.files[0].url)
                                                .override(SettingsManager.getFeedImageWidth(itemView.context), SIZE_ORIGINAL)
                                                .placeholder(R.drawable.photo_placeholder)
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .into(itemView.findViewById<ImageView>(R.id.post_image))
                                        } else {
                                            glide.load(feed.files[0].url)
                                                .override(SettingsManager.getFeedImageWidth(itemView.context), SIZE_ORIGINAL)
                                                .centerCrop()
                                                .placeholder(R.drawable.photo_placeholder)
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .into(itemView.findViewById<ImageView>(R.id.post_image))
                                        }
                                    }
                                })
                            } else {
                                // Same rule with the cached width: with 1440 stored, a 1200-wide
                                // image is centre-cropped, while a 2000-wide one is scaled down
                                // without cropping.
                                if (SettingsManager.getFeedImageWidth(itemView.context) < feed.files[0].dimension!!.width) {
                                    glide.load(feed.files[0].url)
                                        .override(SettingsManager.getFeedImageWidth(itemView.context), SIZE_ORIGINAL)
                                        .placeholder(R.drawable.photo_placeholder)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .into(itemView.findViewById<ImageView>(R.id.post_image))
                                } else {
                                    glide.load(feed.files[0].url)
                                        .override(SettingsManager.getFeedImageWidth(itemView.context), SIZE_ORIGINAL)
                                        .centerCrop()
                                        .placeholder(R.drawable.photo_placeholder)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .into(itemView.findViewById<ImageView>(R.id.post_image))
                                }
                            }

                        }
                    } ?: run {
                        glide.load(feed.files[0].url)
                            .centerCrop()
                            .placeholder(R.drawable.photo_placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transition(DrawableTransitionOptions.withCrossFade(600))
                            .into(itemView.findViewById<ImageView>(R.id.post_image))
                    }
                    // The NO_POSITION check drops taps that arrive while the row is being removed
                    // or has not been laid out, so the listener always gets a feed that still has
                    // a position.
                    itemView.findViewById<ImageView>(R.id.post_image).setOnClickListener {
                        if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                            listener.onItemClick(feed, Define.ITEM_FEED_PHOTO, itemView.findViewById<ImageView>(R.id.post_image))
                        }
                    }
                }
                "audio" -> {
                    mAudioListener = onAudioListener
                    Timber.d("Feed with audio link = %s", feed.files[0].url)
                    itemView.findViewById<CardView>(R.id.feed_audio_area).show()
                    itemView.findViewById<ImageView>(R.id.post_image).hide()
                    // Clearing cancels any pending image load, so a recycled image view cannot
                    // later show a stale photo.
                    glide.clear(itemView.findViewById<ImageView>(R.id.post_image))

                    // setup the player
                    audioUrl = feed.files[0].url

                    // The holder is reported to the bind listener with its URL before the player
                    // views are looked up.
                    bindListener.OnBindAudio(this, feed.files[0].url)

                    audioFeedUrl = feed.files[0].url

                    playerView = itemView.findViewById<PlaybackControlView>(R.id.player)
                    exoPlay = itemView.findViewById<ImageButton>(R.id.exo_play)
                    exoPause = itemView.findViewById<ImageButton>(R.id.exo_pause)

                    Timber.d("audioUrl = %s, currentAudioPlayingUrl = %s", audioUrl, currentAudioPlayingUrl)
                    // A URL that differs from the one the adapter reports as playing gets a
                    // paused, prepared player right away. When it matches, bind creates nothing,
                    // and a later play tap still goes through initializePlayer.
                    if (currentAudioPlayingUrl != audioUrl) {
                        // binding feed with a new audio url
                        Timber.d("init audio")
                        initializePlayer(itemView.context)
                    } else {
                        Timber.d("do not init audio")
                    }

                    // initializePlayer does nothing when both the player and its source already
                    // exist, so repeated taps reuse them; playback starts once the player is ready
                    // and the listener is told this URL is playing.
                    exoPlay.setOnClickListener {
                        initializePlayer(itemView.context)
                        simpleExoPlayer!!.playWhenReady = true
                        simpleExoPlayer!!.playbackState
                        onAudioListener.OnPlayPauseAudio(this, feed.files[0].url, true)
                    }

                    // The listener is told first that playback paused, then the player is made to
                    // exist and set not to play.
                    exoPause.setOnClickListener {
                        onAudioListener.OnPlayPauseAudio(this, feed.files[0].url, false)
                        initializePlayer(itemView.context)
                        simpleExoPlayer!!.playWhenReady = false
                        simpleExoPlayer!!.playbackState
                    }

                }
            }
        } else {
            // Without files, pending loads are cancelled and both the image and audio areas are
            // hidden.
            glide.clear(itemView.findViewById<ImageView>(R.id.post_image))
            itemView.findViewById<ImageView>(R.id.post_image).hide()
            itemView.findViewById<CardView>(R.id.feed_audio_area).hide()
        }



        itemView.findViewById<ImageView>(R.id.profile_image).setOnClickListener {
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(feed, Define.BUTTON_AVATAR, itemView.findViewById<ImageView>(R.id.profile_image))
            }
        }

        // Tapping the name reports the same avatar action as the profile image and passes the
        // profile image as the view.
        itemView.findViewById<TextView>(R.id.displayName).setOnClickListener {
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(feed, Define.BUTTON_AVATAR, itemView.findViewById<ImageView>(R.id.profile_image))
            }
        }

        // The title, comment icon and comment count all open the detail screen directly, without
        // going through the interaction listener.
        itemView.findViewById<EmojiTextView>(R.id.post_title).setOnClickListener { viewFeedDetail(itemView, feed) }

        itemView.findViewById<ImageView>(R.id.comment_icon).setOnClickListener { viewFeedDetail(itemView, feed) }

        itemView.findViewById<TextView>(R.id.comment_number).setOnClickListener { viewFeedDetail(itemView, feed) }

        itemView.findViewById<ImageView>(R.id.more_icon).setOnClickListener {
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(feed, Define.BUTTON_MORE, itemView.findViewById<ImageView>(R.id.more_icon))
            }
        }

        itemView.findViewById<ImageButton>(R.id.check_grammar).setOnClickListener {
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(feed, Define.BUTTON_GRAMMAR_CHECK, itemView.findViewById<ImageButton>(R.id.check_grammar))
            }
        }

        if (feed.isLiked) {
            itemView.findViewById<ImageView>(R.id.heart_button).setImageResource(R.drawable.ic_action_like_on)
        } else {
            itemView.findViewById<ImageView>(R.id.heart_button).setImageResource(R.drawable.ic_action_like_off)
        }

        // set online status icon for timeline view
        if (feed.userId == SettingsManager.getUserId(itemView.context)) {
            itemView.findViewById<AvatarView>(R.id.user_status).setImageResource(R.drawable.ic_online)
            itemView.findViewById<AvatarView>(R.id.user_status).imageTintList = ColorStateList.valueOf(Color.parseColor("#52A059"))
        } else {
            if (feed.onlineStatus == "online") {
                itemView.findViewById<AvatarView>(R.id.user_status).setImageResource(R.drawable.ic_online)
                itemView.findViewById<AvatarView>(R.id.user_status).imageTintList = ColorStateList.valueOf(Color.parseColor("#52A059"))
            } else {
                itemView.findViewById<AvatarView>(R.id.user_status).imageTintList = ColorStateList.valueOf(Color.parseColor(SettingsManager.getOfflineColorOthers(itemView.context)))
            }
        }


        // set the live feed caster
        if (feed.call?.status == "active-live") {
            itemView.findViewById<RelativeLayout>(R.id.liveFeedArea).show()
            glide.load(feed.avatar)
                .centerCrop()
                .placeholder(R.drawable.user_placeholder)
                .into(itemView.findViewById<ImageView>(R.id.live_profile_icon))
            // Only viewers other than the post's author open the detail screen from the live icon;
            // the author's tap does nothing.
            itemView.findViewById<ImageView>(R.id.live_profile_icon).setOnClickListener {
                if (SettingsManager.getUserId(itemView.context) != feed.userId) {
                    viewFeedDetail(itemView, feed)
                }
            }

            // Fades the icon from fully opaque to clear over 600 ms, reversing forever to give a
            // steady blink.
            val anim: Animation = AlphaAnimation(1.0f, 0.0f)
            anim.duration = 600
            anim.interpolator = LinearInterpolator()
            anim.repeatCount = Animation.INFINITE
            anim.repeatMode = Animation.REVERSE
            itemView.findViewById<ImageView>(R.id.live_stream_icon).startAnimation(anim)
            // The live banner takes the place of the recorded-call strip, even when qualifying
            // recordings exist.
            itemView.findViewById<RecyclerView>(R.id.video_thumbs).hide()
        } else {
            itemView.findViewById<RelativeLayout>(R.id.liveFeedArea).hide()
            // Clearing cancels the avatar load so a recycled row without a live call shows no
            // leftover icon.
            glide.clear(itemView.findViewById<ImageView>(R.id.live_profile_icon))
        }


        if (feed.call?.status == "active") {
            Timber.d("callees size = %d", feed.call.callees.size)
            itemView.findViewById<RelativeLayout>(R.id.callLiveArea).show()

            glide.load(feed.avatar)
                .placeholder(R.drawable.user_placeholder).into(itemView.findViewById<ImageView>(R.id.feed_profile_icon))

            // The caller's avatar uses a resource-only disk cache, unlike the feed avatar above
            // it.
            glide.load(feed.call.caller.avatar)
                .placeholder(R.drawable.user_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(itemView.findViewById<ImageView>(R.id.remote_profile_icon))

            itemView.findViewById<ImageView>(R.id.feed_profile_icon).setOnClickListener {
                viewFeedDetail(itemView, feed)
            }

            itemView.findViewById<ImageView>(R.id.remote_profile_icon).setOnClickListener {
                viewFeedDetail(itemView, feed)
            }

            val anim: Animation = AlphaAnimation(1.0f, 0.0f)
            anim.duration = 600
            anim.interpolator = LinearInterpolator()
            anim.repeatCount = Animation.INFINITE
            anim.repeatMode = Animation.REVERSE
            itemView.findViewById<ImageView>(R.id.call_live_icon).startAnimation(anim)

            // As with the live banner, an active call hides the recorded-call thumbnails set up
            // earlier in bind.
            itemView.findViewById<RecyclerView>(R.id.video_thumbs).hide()

        } else {
            itemView.findViewById<RelativeLayout>(R.id.callLiveArea).hide()
            glide.clear(itemView.findViewById<ImageView>(R.id.remote_profile_icon))
            glide.clear(itemView.findViewById<ImageView>(R.id.feed_profile_icon))
        }

        // The like tap goes through the setSafeOnClickListener extension rather than a plain
        // listener, with the same position guard as the other actions.
        itemView.findViewById<ImageView>(R.id.heart_button).setSafeOnClickListener {
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION) listener.onItemClick(
                feed,
                Define.BUTTON_LIKE,
                itemView.findViewById<ImageView>(R.id.heart_button)
            )
        }
    }

    /**
     * With no network a short toast is shown and nothing starts. Otherwise the call screen opens
     * with a CallInfo built from the call's room and id and the feed id. The feed must have a
     * call, or the force-unwrap throws.
     */
    private fun viewLiveCall(view: View, feed: Feed) {
        if (!view.context.networkConnected()) {
            Toast.makeText(view.context, view.context.resources.getString(R.string.no_network_connected), Toast.LENGTH_SHORT).show()
        } else {
            val intent = Intent(view.context, ViewLiveCallActivity::class.java)
            intent.putExtra(
                "CALL_INFO", CallInfo.Builder()
                    .roomId(feed.call!!.roomId)
                    .feedId(feed.id)
                    .callId(feed.call.id)
                    .build()
            )
            view.context?.startActivity(intent)
        }
    }

    /**
     * Same checks and CallInfo as viewLiveCall, but this opens the stream screen and also passes
     * the feed, wrapped in a Bundle, the same way viewFeedDetail does.
     */
    private fun joinLiveStreaming(view: View, feed: Feed) {
        if (!view.context.networkConnected()) {
            Toast.makeText(view.context, view.context.resources.getString(R.string.no_network_connected), Toast.LENGTH_SHORT).show()
        } else {
            val intent = Intent(view.context, ViewLiveStreamActivity::class.java)
            intent.putExtra(
                "CALL_INFO", CallInfo.Builder()
                    .roomId(feed.call!!.roomId)
                    .feedId(feed.id)
                    .callId(feed.call.id)
                    .build()
            )
            intent.putExtra(FeedCommentActivity.EXTRA_FEED_OBJECT, Bundle().apply { putParcelable(FeedCommentActivity.EXTRA_FEED_OBJECT, feed) })
            view.context?.startActivity(intent)
        }
    }

    /**
     * The feed is put into a Bundle under EXTRA_FEED_OBJECT, and that Bundle is then added under
     * the same key, so the receiver must read the Bundle first and the parcelable from it. The
     * comment type marks the request as coming from the timeline.
     */
    private fun viewFeedDetail(view: View, feed: Feed) {
        val intent = Intent(view.context, FeedDetailActivityV2::class.java)
        val bundle = Bundle()
        bundle.putParcelable(FeedCommentActivity.EXTRA_FEED_OBJECT, feed)
        intent.putExtra(FeedCommentActivity.EXTRA_FEED_OBJECT, bundle)
        intent.putExtra(FeedDetailActivityV2.EXTRA_COMMENT_TYPE, "EXTRA_TIMELINE_COMMENT")
        view.context.startActivity(intent)
    }


    /////// PLAYER LOGIC

    fun releasePlayer() {
        // Does nothing without a player. Otherwise it pauses, saves the position and window for
        // the next creation, and detaches the listener before release so no callbacks arrive
        // afterwards. It then clears the source and player so initializePlayer rebuilds both,
        // unbinds the view, and reports this URL as stopped.
        if (simpleExoPlayer != null) {
            Timber.d("releasePlayer simpleExoPlayer != null")
            simpleExoPlayer!!.playWhenReady = false
            simpleExoPlayer!!.playbackState
            playbackPosition = simpleExoPlayer!!.currentPosition
            currentWindow = simpleExoPlayer!!.currentWindowIndex
            simpleExoPlayer!!.removeListener(componentListener)
            simpleExoPlayer!!.release()
            if (mediaSource != null) {
                mediaSource = null
            }
            simpleExoPlayer = null
            playerView.player = null
            mAudioListener.OnPlayPauseAudio(this, audioUrl, false)
        } else {
            Timber.d("releasePlayer simpleExoPlayer == null")
        }
    }

    /**
     * Requires playerView and audioFeedUrl to be set, so it is only valid after the audio branch
     * of bind. A new player gets a fresh listener and an adaptive track selector, is bound to the
     * view, starts paused, and seeks to the saved window and position. The source is then built
     * and prepared only if none exists yet.
     */
    private fun initializePlayer(context: Context) {
        if (simpleExoPlayer == null) {
            Timber.d("simpleExoPlayer == null")
            componentListener = ComponentListener()
            val trackSelectionFactory = AdaptiveTrackSelection.Factory()
            val trackSelector = DefaultTrackSelector(trackSelectionFactory)
            simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(context, trackSelector)
            simpleExoPlayer!!.addListener(componentListener)
            playerView.player = simpleExoPlayer
            simpleExoPlayer!!.playWhenReady = false
            simpleExoPlayer!!.seekTo(currentWindow, playbackPosition)
        } else {
            Timber.d("simpleExoPlayer != null")
        }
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
     * Parses the stored URL, fetches it over HTTP with "audioSource" as the user agent, and wraps
     * the single progressive source in a ConcatenatingMediaSource with one child.
     */
    private fun buildMediaSource(): MediaSource {
        Timber.d("buildMediaSource")
        val uri = Uri.parse(audioFeedUrl)

        val dataSourceFactory = DefaultHttpDataSourceFactory("audioSource")

        // Create one source for a media file
        val audioSource = ProgressiveMediaSource.Factory(
            dataSourceFactory
        ).createMediaSource(uri)

        return ConcatenatingMediaSource(audioSource)
    }

    /**
     * Logs player state changes and releases the player when playback has ended.
     */
    private inner class ComponentListener : Player.EventListener {

        /**
         * Every state change is logged. Reaching the ended state releases the whole player, which
         * also reports the URL as stopped, so the next play tap creates a new player and source.
         */
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            var stateString = "UNKNOWN_STATE             -"
            when (playbackState) {
                Player.STATE_IDLE -> stateString = "ExoPlayer.STATE_IDLE      -"
                Player.STATE_BUFFERING -> stateString = "ExoPlayer.STATE_BUFFERING -"
                Player.STATE_READY -> stateString = "ExoPlayer.STATE_READY     -"
                Player.STATE_ENDED -> {
                    releasePlayer()
                    if (mediaSource != null) {
                        mediaSource = null
                    }
                    stateString = "ExoPlayer.STATE_ENDED     -"
                }
            }
            Timber.d("changed state to $stateString playWhenReady: $playWhenReady")
        }
    }
}
