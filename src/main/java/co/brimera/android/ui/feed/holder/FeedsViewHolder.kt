/*
 * Binds one feed entry to a RecyclerView row: author name, avatar and online dot, post text, like
 * and comment counts, an image or an audio clip, recorded public calls, live-call and live-stream
 * banners, and click handlers. The adapter calls bind each time it reuses the row, so each branch
 * both shows and hides views to clear what an earlier feed left on screen. Audio rows hold a
 * lazily created SimpleExoPlayer. initializePlayer builds that player and one progressive source
 * from audioFeedUrl, and releasePlayer tears both down when playback ends or when the owner asks.
 * Most clicks go to FeedItemInteractionListener with a Define code, and some open
 * FeedDetailActivity directly.
 */
package co.brimera.android.ui.feed.holder

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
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
import co.brimera.android.ui.comments.FeedDetailActivity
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
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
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
import com.google.android.exoplayer2.ui.PlaybackControlView
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory

import timber.log.Timber

/**
 * Player state outlives a single bind call. The lateinit player fields are set only on the audio
 * branch of bind, and releasePlayer reads them only while a player exists, which happens only
 * after that branch has run.
 */
class FeedsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    // list thumbnail video viewholder
    private lateinit var horizontalVideoAdapter: HorizontalVideoAdapter

    // ExoPlayer

    private lateinit var playerView: PlayerControlView
    /**
     * Play and pause buttons found by their ids inside the row's player control layout. bind
     * rewires both on every audio bind.
     */
    private lateinit var exoPlay: ImageButton
    private lateinit var exoPause: ImageButton
    /**
     * Null means no player. initializePlayer creates it and releasePlayer releases it and sets it
     * back to null.
     */
    private var simpleExoPlayer: SimpleExoPlayer? = null
    /**
     * Saved by releasePlayer and passed to seekTo when the next player is created. Both start at
     * window 0, position 0.
     */
    private var playbackPosition: Long = 0
    private var currentWindow: Int = 0
    /**
     * Set to the same URL as audioFeedUrl in bind. This copy is compared with the currently
     * playing URL and passed to the pause callback.
     */
    private lateinit var audioUrl: String
    /**
     * Stored on the audio branch so that releasePlayer can report a pause for this holder.
     */
    private lateinit var mAudioListener: OnPlayPauseAudioItem
    /**
     * Null means the current player has not been prepared. initializePlayer builds and prepares a
     * source only in that case.
     */
    private var mediaSource: MediaSource? = null
    private lateinit var audioFeedUrl: String
    /**
     * A new listener is created with each player and removed from it in releasePlayer.
     */
    private lateinit var componentListener : ComponentListener


    /**
     * isSpeaking picks between the rounded-background and plain title views.
     * currentAudioPlayingUrl decides whether an audio row creates a player right away.
     */
    fun bind(feed: Feed, isSpeaking: Boolean, listener: FeedItemInteractionListener, onAudioListener: OnPlayPauseAudioItem, bindListener: OnBindAudioItem, glide: GlideRequests, currentAudioPlayingViewHolder: RecyclerView.ViewHolder?, currentAudioPlayingUrl: String?) {
        this.itemView.findViewById<EmojiTextView>(R.id.user_name).text = feed.displayName

        // Null or empty content hides both title views, so neither shows stale text from a reused
        // row.
        if (feed.content == null || feed.content!!.isEmpty()) {
            this.itemView.findViewById<EmojiTextView>(R.id.post_title).hide()
            this.itemView.findViewById<RoundedBgTextView>(R.id.post_title_rounded).hide()
        } else {
            // Only one of the two title views is visible at a time. The rounded one gets the text
            // transformed by getRoundedTextContent.
            if (isSpeaking) {
                this.itemView.findViewById<EmojiTextView>(R.id.post_title).hide()
                this.itemView.findViewById<RoundedBgTextView>(R.id.post_title_rounded).show()
                this.itemView.findViewById<RoundedBgTextView>(R.id.post_title_rounded).text = feed.content.getRoundedTextContent()
            } else {
                this.itemView.findViewById<EmojiTextView>(R.id.post_title).show()
                this.itemView.findViewById<EmojiTextView>(R.id.post_title).text = feed.content
                this.itemView.findViewById<RoundedBgTextView>(R.id.post_title_rounded).hide()
            }

        }

        // The label is plural only above one, so 0 and 1 both use the singular string. For
        // example, 3 likes shows "3" with R.string.likes, and 0 likes shows "0" with
        // R.string.like.
        this.itemView.findViewById<TextView>(R.id.likes).text = feed.likes.size.toString()
        if (feed.likes.size > 1) {
            this.itemView.findViewById<TextView>(R.id.likesText).text = itemView.resources.getString(R.string.likes)
        } else {
            this.itemView.findViewById<TextView>(R.id.likesText).text = itemView.resources.getString(R.string.like)
        }

        // children is the comment count and follows the same rule: plural only when it is greater
        // than 1.
        this.itemView.findViewById<TextView>(R.id.comments).text = feed.children.toString()
        if (feed.children > 1) {
            this.itemView.findViewById<TextView>(R.id.comments_text).text = itemView.resources.getString(R.string.comments)
        } else {
            this.itemView.findViewById<TextView>(R.id.comments_text).text = itemView.resources.getString(R.string.comment)
        }

        // The creation time is widened to Long for TimeAgo, which formats it with the row's
        // resources.
        this.itemView.findViewById<TextView>(R.id.recent_time).text = TimeAgo.getTimeAgo(feed.createdAtInMs.toLong(), itemView.resources)
        // Avatar is circle-cropped, with a circular placeholder shown while it loads.
        glide.load(feed.avatar)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .placeholder(R.drawable.circle_place_holder_image_profile)
                .into(this.itemView.findViewById(R.id.profile_image))

        // A null or empty calls list short-circuits here, so the !! below only sees a non-null
        // list.
        if (feed.calls.isNullOrEmpty()) {
            this.itemView.findViewById<RecyclerView>(R.id.video_thumbs).hide()
        } else {
            // Collects the calls that ended and were both public and recorded. These feed the
            // horizontal thumbnail list.
            val listVideoCallRecorded = ArrayList<CallEntity>()

            var found = false
            feed.calls!!.forEach { call ->
                when (call.status) {
                    "ended" -> {
                        // A null isPublic or shouldRecord makes return@forEach skip only that
                        // call. For example, calls [ended/public/recorded, active,
                        // ended/public/null] leave exactly one entry in the list.
                        if (call.isPublic ?: return@forEach && call.shouldRecord ?: return@forEach) {
                            listVideoCallRecorded.add(element = call)
                            found = true
                        }
                    }
                }
            }
            // found is true exactly when the list is non-empty. Otherwise the thumbnail strip is
            // hidden.
            if (found) {
                this.itemView.findViewById<RecyclerView>(R.id.video_thumbs).show()
                // A new horizontal layout manager and adapter are attached on each bind, so the
                // strip always reflects this feed's calls.
                var layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                itemView.findViewById<RecyclerView>(R.id.video_thumbs).layoutManager = layoutManager

                horizontalVideoAdapter = HorizontalVideoAdapter(listVideoCallRecorded)
                itemView.findViewById<RecyclerView>(R.id.video_thumbs).adapter = horizontalVideoAdapter
            } else {
                this.itemView.findViewById<RecyclerView>(R.id.video_thumbs).hide()
            }
        }


        // Only the first file decides the layout. Its type "image" selects the picture branch and
        // "audio" selects the player branch.
        if (feed.files.isNullOrEmpty().not()) {
            if (feed.files!![0].type.equals("image")) {
                Timber.d("SET IMAGE Feed content = %s", feed.content)
                this.itemView.findViewById<ImageView>(R.id.post_image).show()
                this.itemView.findViewById<ImageView>(R.id.post_image).layout(0, 0, 0, 0)
                // The audio card is hidden so an image row reused from an audio row shows only the
                // picture.
                this.itemView.findViewById<CardView>(R.id.feed_audio_area).hide()

                // Get image
                Timber.d("original picture = %s", feed.files!![0])
                var dimensioner = feed.files!![0].dimension
                // Landscape or square images (width >= height) use fitCenter, keep their original
                // width and take the view's current height. Portrait images, or files without a
                // dimension, use centerCrop with a 600 ms crossfade. For example, 1920x1080 takes
                // the first branch and 1080x1920 takes the second.
                if (dimensioner != null && dimensioner.width >= dimensioner.height) {
                    glide.load(feed.files!![0].url)
                            .fitCenter()
                            .override(Target.SIZE_ORIGINAL, itemView.findViewById<ImageView>(R.id.post_image).height)
                            .placeholder(R.drawable.photo_placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(this.itemView.findViewById(R.id.post_image))
                } else {
                    glide.load(feed.files!![0].url)
                            .centerCrop()
                            .placeholder(R.drawable.photo_placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transition(DrawableTransitionOptions.withCrossFade(600))
                            .into(this.itemView.findViewById(R.id.post_image))
                }

                // The adapterPosition check drops taps on a row that has already left the adapter.
                // The same guard appears on most handlers below.
                this.itemView.findViewById<ImageView>(R.id.post_image).setOnClickListener(View.OnClickListener {
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        listener.onItemClick(feed, Define.ITEM_FEED_PHOTO, itemView.findViewById<ImageView>(R.id.post_image))
                    }
                })

            } else if (feed.files!![0].type.equals("audio")) {
                // Stored before anything here can call releasePlayer, which reports pauses through
                // this listener.
                this.mAudioListener = onAudioListener
                Timber.d("Feed with audio link = %s", feed.files!![0].url)

                this.itemView.findViewById<CardView>(R.id.feed_audio_area).show()
                this.itemView.findViewById<ImageView>(R.id.post_image).hide()
                // Clearing cancels any pending image load, so an earlier image request cannot land
                // in the hidden view.
                glide.clear(this.itemView.findViewById<ImageView>(R.id.post_image))

                this.audioUrl = feed.files!![0].url

                // Tells the owner which holder now shows which audio URL, so it can track and
                // release players across rows.
                bindListener.OnBindAudio(this, feed.files!![0].url);

                // audioFeedUrl and playerView must be set before initializePlayer runs, because it
                // builds the source from the URL and attaches the player to the view.
                audioFeedUrl = feed.files!![0].url
                // Set up ExoPlayer
                playerView = itemView.findViewById<PlaybackControlView>(R.id.player)
                exoPlay = itemView.findViewById(R.id.exo_play)
                exoPause = itemView.findViewById(R.id.exo_pause)

                Timber.d("audioUrl = %s, currentAudioPlayingUrl = %s", audioUrl, currentAudioPlayingUrl)
                // If this URL is the one already playing, no player is created during bind.
                // Otherwise a paused, prepared player is set up so the first tap only has to start
                // it.
                if (currentAudioPlayingUrl == audioUrl) {
                    // do not init audio
                    Timber.d("do not init audio")

                } else {
                    Timber.d("init audio")
                    initializePlayer(itemView.context)
                }


                // Play reuses the existing player and source when they exist, or creates them
                // first, then starts playback and reports true to the audio listener.
                exoPlay.setOnClickListener(View.OnClickListener {
                    initializePlayer(itemView.context)
                    simpleExoPlayer!!.playWhenReady = true;
                    simpleExoPlayer!!.playbackState
                    onAudioListener.OnPlayPauseAudio(this, feed.files!![0].url, true);
                })

                // Pause reports false first, then makes sure a player exists before pausing it.
                exoPause.setOnClickListener(View.OnClickListener {
                    onAudioListener.OnPlayPauseAudio(this, feed.files!![0].url, false);
                    initializePlayer(itemView.context)
                    simpleExoPlayer!!.playWhenReady = false;
                    simpleExoPlayer!!.playbackState
                })
            }
        } else { // if feed.files is null or empty
            // No files: cancels any image load and hides both the image and the audio card.
            glide.clear(this.itemView.findViewById<ImageView>(R.id.post_image))
            this.itemView.findViewById<ImageView>(R.id.post_image).hide()
            this.itemView.findViewById<CardView>(R.id.feed_audio_area).hide()
        }

        // Display call icon
        if (feed.maxAge != null && !TimeAgo.isVideoCallExpired(feed.createdAtInMs.toLong(), feed.maxAge!!.toLong()) && feed.withCall) {
            // Reached only when maxAge is set, TimeAgo.isVideoCallExpired reports the window from
            // createdAtInMs as still open, and withCall is true.
            this.itemView.findViewById<ImageButton>(R.id.call_button).show()
            // The post owner sees call_button and everyone else sees calling_button, so exactly
            // one of the two is visible.
            if (SettingsManager.getUserId(itemView.context) == feed.userId) {
                this.itemView.findViewById<ImageButton>(R.id.call_button).show()
                itemView.findViewById<ImageButton>(R.id.calling_button).hide()
            } else {
                this.itemView.findViewById<ImageButton>(R.id.call_button).hide()
                this.itemView.findViewById<ImageButton>(R.id.calling_button).show()
            }
        } else {
            this.itemView.findViewById<ImageButton>(R.id.call_button).hide()
            this.itemView.findViewById<ImageButton>(R.id.calling_button).hide()
        }

        // The avatar and the user name both send BUTTON_AVATAR with the profile image as the
        // anchor view.
        this.itemView.findViewById<ImageView>(R.id.profile_image).setOnClickListener(View.OnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(feed, Define.BUTTON_AVATAR, itemView.findViewById<ImageView>(R.id.profile_image))
            }
        })

        this.itemView.findViewById<EmojiTextView>(R.id.user_name).setOnClickListener(View.OnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(feed, Define.BUTTON_AVATAR, itemView.findViewById<ImageView>(R.id.profile_image))
            }
        })

        // The post title and the more area both send BUTTON_MORE anchored on more_area.
        this.itemView.findViewById<EmojiTextView>(R.id.post_title).setOnClickListener(View.OnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(feed, Define.BUTTON_MORE, itemView.findViewById<LinearLayout>(R.id.more_area))
            }
        })
        this.itemView.findViewById<LinearLayout>(R.id.more_area).setOnClickListener(View.OnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(feed, Define.BUTTON_MORE, itemView.findViewById<LinearLayout>(R.id.more_area))
            }
        })
        // Sends BUTTON_GRAMMAR_CHECK with the button itself as the anchor.
        this.itemView.findViewById<ImageButton>(R.id.check_grammar).setOnClickListener(View.OnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(feed, Define.BUTTON_GRAMMAR_CHECK, itemView.findViewById<ImageButton>(R.id.check_grammar))
            }
        })

        // Heart icon reflects whether the current user has liked the feed.
        if (feed.isLiked) {
            this.itemView.findViewById<ImageButton>(R.id.heart_button).setImageResource(R.drawable.ic_action_like_on);
        } else {
            this.itemView.findViewById<ImageButton>(R.id.heart_button).setImageResource(R.drawable.ic_action_like_off);

        }

        // The viewer's own posts always get the online icon and tint, whatever onlineStatus says.
        // Other users get it only when onlineStatus equals "online", and otherwise take the
        // offline colour string from SettingsManager.
        if (feed.userId == SettingsManager.getUserId(itemView.context)) {
            this.itemView.findViewById<ImageView>(R.id.user_status).setImageResource(R.drawable.ic_online);
            this.itemView.findViewById<ImageView>(R.id.user_status).imageTintList = ColorStateList.valueOf(Color.parseColor("#52A059"));
        } else if (feed.onlineStatus.equals("online")) {
            this.itemView.findViewById<ImageView>(R.id.user_status).setImageResource(R.drawable.ic_online);
            this.itemView.findViewById<ImageView>(R.id.user_status).imageTintList = ColorStateList.valueOf(Color.parseColor("#52A059"));
        } else {
            this.itemView.findViewById<ImageView>(R.id.user_status).imageTintList = ColorStateList.valueOf(Color.parseColor(SettingsManager.getOfflineColorOthers(itemView.context)));
        }

        // equals on a nullable String gives false for a null call or status, so feeds without a
        // call hide the live-stream banner.
        if (feed.call?.status.equals("active-live")) {
            this.itemView.findViewById<RelativeLayout>(R.id.liveFeedArea).show()
            glide.load(feed.avatar)
                    .centerCrop()
                    .placeholder(R.drawable.user_placeholder)
                    .into(itemView.findViewById<ImageView>(R.id.live_profile_icon))

            itemView.findViewById<ImageView>(R.id.live_profile_icon).setOnClickListener(View.OnClickListener {
                // Tapping the live icon opens the detail screen only for viewers who are not the
                // post owner.
                if (!SettingsManager.getUserId(itemView.context).equals(feed.userId)) {
                    viewFeedDetail(itemView, feed)
                }
            })

            // Alpha fades from 1 to 0 over 600 ms, then reverses, forever, so one full blink takes
            // 1200 ms.
            val anim = AlphaAnimation(1.0f, 0.0f)
            anim.setDuration(600) //You can manage the time of the blink with this parameter
            anim.setInterpolator(LinearInterpolator())
            anim.setRepeatCount(Animation.INFINITE);
            anim.setRepeatMode(Animation.REVERSE);
            itemView.findViewById<ImageView>(R.id.live_stream_icon).startAnimation(anim)

            // Runs after the call-thumbnail block, so a live stream always hides the thumbnails
            // even when recorded calls were found.
            this.itemView.findViewById<RecyclerView>(R.id.video_thumbs).hide()

        } else {
            this.itemView.findViewById<RelativeLayout>(R.id.liveFeedArea).hide()
            glide.clear(itemView.findViewById<ImageView>(R.id.live_profile_icon))
        }

        // status holds one value, so at most one of the live-stream and active-call banners is
        // visible.
        if (feed.call?.status.equals("active")) {
            // The !! is reached only when equals matched, which needs a non-null call.
            Timber.d("callees size = %d", feed.call!!.callees.size)

            this.itemView.findViewById<RelativeLayout>(R.id.callLiveArea).show()
            glide.load(feed.avatar)
                    .placeholder(R.drawable.user_placeholder)
                    .into(itemView.findViewById<ImageView>(R.id.feed_profile_icon))

            // The caller's avatar is cached as the decoded resource only.
            glide.load(feed.call!!.caller.avatar)
                    .placeholder(R.drawable.user_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(itemView.findViewById<ImageView>(R.id.remote_profile_icon))

            // Both avatars in the call banner open the detail screen, with no position check.
            itemView.findViewById<ImageView>(R.id.feed_profile_icon).setOnClickListener(View.OnClickListener {
                viewFeedDetail(itemView, feed)
            })

            itemView.findViewById<ImageView>(R.id.remote_profile_icon).setOnClickListener(View.OnClickListener {
                viewFeedDetail(itemView, feed)
            })

            val anim = AlphaAnimation(1.0f, 0.0f)
            anim.setDuration(600) //You  manage the time of the blink with this parameter
            anim.setInterpolator(LinearInterpolator())
            anim.setRepeatCount(Animation.INFINITE);
            anim.setRepeatMode(Animation.REVERSE);
            // Same 600 ms reversing blink as the live-stream icon.
            itemView.findViewById<ImageView>(R.id.call_live_icon).startAnimation(anim)

            // An active call also hides the recorded-call thumbnails.
            this.itemView.findViewById<RecyclerView>(R.id.video_thumbs).hide()

        } else {
            // Cancels both avatar loads so a reused row shows no stale faces.
            this.itemView.findViewById<RelativeLayout>(R.id.callLiveArea).hide()
            glide.clear(itemView.findViewById<ImageView>(R.id.remote_profile_icon))
            glide.clear(itemView.findViewById<ImageView>(R.id.feed_profile_icon))
        }

        // Like uses the setSafeOnClickListener extension, unlike the other handlers here.
        this.itemView.findViewById<LinearLayout>(R.id.likes_area).setSafeOnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(feed, Define.BUTTON_LIKE, itemView.findViewById<LinearLayout>(R.id.likes_area))
            }
        }

        // Comments open the detail screen directly rather than going through the listener.
        this.itemView.findViewById<LinearLayout>(R.id.comments_area).setOnClickListener(View.OnClickListener {
            viewFeedDetail(itemView, feed)
        })
        // Only the post owner can trigger this handler, which asks the listener to start a live
        // stream.
        this.itemView.findViewById<ImageButton>(R.id.call_button).setOnClickListener(View.OnClickListener {
            if (SettingsManager.getUserId(itemView.context) == feed.userId) {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    listener.onItemClick(feed, Define.ITEM_FEED_START_LIVE_STREAM, itemView.findViewById<ImageButton>(R.id.call_button))
                }
            }
        })
        // Sends BUTTON_CALL but passes call_button, not calling_button, as the anchor view.
        this.itemView.findViewById<ImageButton>(R.id.calling_button).setOnClickListener(View.OnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(feed, Define.BUTTON_CALL, itemView.findViewById<ImageButton>(R.id.call_button))
            }
        })
    }

    private fun viewLiveCall(view: View?, feed: Feed) {
        if (!view?.context!!.networkConnected()) {
            view?.context?.let { Toast.makeText(it, it.resources.getString(R.string.no_network_connected), Toast.LENGTH_SHORT).show() }
        } else {
            val intent = Intent(view.context, ViewLiveCallActivity::class.java)
            intent.putExtra("CALL_INFO", CallInfo.Builder().roomId(feed.call!!.roomId).feedId(feed.id).callId(feed.call!!.id).build())
            view.context?.let { it.startActivity(intent) }
        }
    }

    private fun joinLiveStreaming(view: View?, feed: Feed) {
        if (!view?.context!!.networkConnected()) {
            view?.context?.let { Toast.makeText(it, it.resources.getString(R.string.no_network_connected), Toast.LENGTH_SHORT).show() }
        } else {
            val intent = Intent(view.context, ViewLiveStreamActivity::class.java)
            intent.putExtra("CALL_INFO", CallInfo.Builder().roomId(feed.call!!.roomId).feedId(feed.id).callId(feed.call!!.id).build())
            intent.putExtra(FeedCommentActivity.EXTRA_FEED_OBJECT, Bundle().apply { putParcelable(FeedCommentActivity.EXTRA_FEED_OBJECT, feed) })
            view.context?.let { it.startActivity(intent) }
        }
    }

    /**
     * The feed is parcelled into a Bundle under EXTRA_FEED_OBJECT, and that Bundle is stored in
     * the intent under the same key, so the receiver reads the Bundle first and then the
     * parcelable. The comment type is always the timeline value.
     */
    private fun viewFeedDetail(view: View, feed: Feed) {
        val intent = Intent(view.context, FeedDetailActivity::class.java)
        val mBundle = Bundle()
        mBundle.putParcelable(FeedCommentActivity.EXTRA_FEED_OBJECT, feed)
        intent.putExtra(FeedCommentActivity.EXTRA_FEED_OBJECT, mBundle)
        intent.putExtra(FeedDetailActivity.EXTRA_COMMENT_TYPE, "EXTRA_TIMELINE_COMMENT")
        view.context.startActivity(intent)
    }


    /**
     * Logs each player state change. On STATE_ENDED it releases the player, so the next play tap
     * has to build a new player and media source.
     */
    private inner class ComponentListener : Player.EventListener {

        /**
         * playbackState is one of the Player.STATE_* constants. Any other value is logged as
         * unknown.
         */
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            val stateString: String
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
                else -> stateString = "UNKNOWN_STATE             -"
            }
            Timber.d("changed state to " + stateString
                    + " playWhenReady: " + playWhenReady)
        }

    }

    /**
     * Does nothing but log when no player exists. Otherwise it pauses, saves the window and
     * position for the next seekTo, detaches the listener, releases the player, clears the source,
     * unbinds the view and reports a pause for audioUrl.
     */
    fun releasePlayer() {
        if(simpleExoPlayer != null) {
            Timber.d("releasePlayer simpleExoPlayer != null")
            simpleExoPlayer!!.playWhenReady = false;
            simpleExoPlayer!!.playbackState;
            // Read before release, because the player cannot be queried afterwards.
            playbackPosition = simpleExoPlayer!!.currentPosition;
            currentWindow = simpleExoPlayer!!.currentWindowIndex;
            simpleExoPlayer!!.removeListener(componentListener);
            simpleExoPlayer!!.release();

            if (mediaSource != null) {
                mediaSource = null
            }
            simpleExoPlayer = null;
            // Unbinding the view stops its controls from pointing at a released player.
            playerView.player = null
            // Tells the owner this holder stopped, whether release came from playback ending or
            // from an outside caller.
            mAudioListener.OnPlayPauseAudio(this, audioUrl, false);
        }else {
            Timber.d("releasePlayer simpleExoPlayer == null")
        }
    }

    /**
     * Runs two independent steps, so it can be called repeatedly. A missing player is created
     * paused and seeked to the saved spot, and a missing source is built and prepared. When both
     * already exist the call only logs.
     */
    private fun initializePlayer(context: Context) {
        if (simpleExoPlayer == null) {
            Timber.d("simpleExoPlayer == null")

            componentListener = ComponentListener()
            // Adaptive track selection feeds the default track selector used to build the player.
            val trackSelectionFactory = AdaptiveTrackSelection.Factory();
            simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(context, DefaultTrackSelector(trackSelectionFactory));

            // Bind audio to ExoPlayer
            simpleExoPlayer!!.addListener(componentListener)
            playerView.player = simpleExoPlayer;
            simpleExoPlayer!!.playWhenReady = false;
            // Seeks to where releasePlayer last saved, which is window 0, position 0 on first use.
            simpleExoPlayer!!.seekTo(currentWindow, playbackPosition);
        } else {
            Timber.d("simpleExoPlayer != null")

        }

        if (mediaSource == null) {
            Timber.d("mediaSource == null")

            mediaSource = buildMediaSource();
            if (mediaSource != null) {
                // prepare is called with resetPosition true and resetState false.
                simpleExoPlayer!!.prepare(mediaSource!!, true, false);
            }
        } else {
            Timber.d("mediaSource != null")
        }
    }


    /**
     * MediaSource represents the media to be played.
     *
     * @return
     * MediaSource
     */
    private fun buildMediaSource(): MediaSource {
        // Parses audioFeedUrl, set in bind, into the URI to fetch.
        Timber.d("buildMediaSource")
        var DASH_URI = Uri.parse(audioFeedUrl)
        // The string passed to DefaultHttpDataSourceFactory is the HTTP user agent.
        val dashChunkSourceFactory = DefaultHttpDataSourceFactory("audioSource")

        // Source 1
        val mediaSource = ProgressiveMediaSource.Factory(dashChunkSourceFactory)
                .createMediaSource(DASH_URI)

        // Wraps the single progressive source in a ConcatenatingMediaSource, so the player sees a
        // one-item playlist.
        var concatenatingMediaSource = ConcatenatingMediaSource(mediaSource)
        return concatenatingMediaSource

    }

}
