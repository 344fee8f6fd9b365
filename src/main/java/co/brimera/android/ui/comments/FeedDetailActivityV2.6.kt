package co.brimera.android.ui.comments

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.ViewTreeObserver
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.emoji.widget.EmojiTextView
import co.brimera.android.GlideRequests
import co.brimera.android.R
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.databinding.ActivityFeedDetailV2Binding
import co.brimera.android.di.Injectable
import co.brimera.android.extension.hide
import co.brimera.android.extension.show
import co.brimera.android.extension.throttleClick
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.ui.feed.adapter.HorizontalVideoAdapter
import co.brimera.android.ui.talkchat.listener.OnByteStringAvailableListener
import co.brimera.android.utils.SettingsManager
import co.brimera.android.utils.TimeAgo
import co.brimera.android.videocall.JanusRTCInterface
import co.brimera.android.videocall.PeerConnectionClient
import co.brimera.android.view.animation.CustomBlurTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import android.speech.tts.TextToSpeech
import timber.log.Timber

@SuppressLint("CheckResult")
class FeedDetailActivityV2 : BaseActivity(), JanusRTCInterface, PeerConnectionClient.PeerConnectionEvents,
    Injectable, TextToSpeech.OnInitListener, OnByteStringAvailableListener {

    lateinit var binding: ActivityFeedDetailV2Binding
    private lateinit var glide: GlideRequests
    private lateinit var horizontalVideoAdapter: HorizontalVideoAdapter
    private var isShowAudio: Boolean = false
    private var isShowPhoto: Boolean = false
    private var mSavedFeed: Feed? = null
    private val composite = CompositeDisposable()
    private var openTime: Int = 0

    // Fills the feed detail views (content, images, video thumbnails, audio area, likes and
    // live call areas) from the feed; when time == 1 the live call surfaces are set up too.
    private fun fillFeedContent(feed: Feed, time: Int) {
        // The last feed shown is kept here so other code can use it after this method returns.
        mSavedFeed = feed

        // Whitespace-only content is treated as empty and hides the text view.
        if (feed.content == null || feed.content!!.trim().isEmpty()) binding.feedContent.hide()
        else {
            binding.feedContent.show()
            binding.feedContent.text = feed.content
        }

        binding.displayName.text = feed.displayName
        glide.load(feed.avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .placeholder(R.drawable.circle_place_holder_image_profile)
            .into(binding.profileImage)

        binding.recentTime.text = TimeAgo.getTimeAgo(feed.createdAtInMs.toLong(), resources)

        // Thumbnails are shown only for call feeds whose maxAge has not expired. createdAtInMs and
        // maxAge are converted to Long before the expiry check.
        if (feed.maxAge != null && !TimeAgo.isVideoCallExpired(feed.createdAtInMs.toLong(), feed.maxAge!!.toLong()) && feed.withCall)
            binding.videoThumbs.show()
        else
            binding.videoThumbs.hide()

        // Practice feeds show thumbnails even when the check above hid them. Later steps can still
        // hide them again.
        if (feed.isPractice == true)  binding.videoThumbs.show()

        if (!feed.files.isNullOrEmpty()) {

            if (feed.files!![0].type == "image") {
                binding.postImage.show()
                binding.playButton.hide()
                isShowPhoto = true
                // The post image is loaded only when openTime is 1. Otherwise the view is shown
                // but no image is requested here.
                if (openTime == 1) {

                    // Only landscape or square images (width >= height, with a known dimension)
                    // use the width-based sizing. Portrait images or images without a dimension
                    // are center-cropped with a 600 ms cross-fade.
                    if (feed.files!![0].dimension != null && feed.files!![0].dimension!!.width >= feed.files!![0].dimension!!.height) {

                        // A stored width of 0 means no width has been saved yet. The view's width
                        // is only known after layout, so it is read in a layout callback.
                        if (SettingsManager.getFeedImageWidth(this) == 0) {
                            // Wait for layout so the image view's width is known, then store it.
                            binding.postImage.viewTreeObserver.addOnGlobalLayoutListener(object :
                                ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    // The listener removes itself first so the width is stored and
                                    // the image loaded once, not on every later layout pass.
                                    binding.postImage.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                    SettingsManager.setFeedImageWidth(
                                        this@FeedDetailActivityV2,
                                        binding.postImage.width
                                    )

                                    // If the view is narrower than the image, the image is scaled
                                    // down to the view width and its height follows the ratio
                                    // (Target.SIZE_ORIGINAL). For example, a 1080 px view and a
                                    // 2000×1500 image load at width 1080. If the view is not
                                    // narrower, the image is center-cropped at the view width
                                    // instead.
                                    if (binding.postImage.width < feed.files!![0].dimension!!.width) {
                                        glide.load(feed.files!![0].url)
                                            .override(
                                                SettingsManager.getFeedImageWidth(this@FeedDetailActivityV2),
                                                Target.SIZE_ORIGINAL
                                            )
                                            .placeholder(R.drawable.photo_placeholder)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .into(binding.postImage)
                                    } else
                                        glide.load(feed.files!![0].url)
                                            .override(
                                                SettingsManager.getFeedImageWidth(this@FeedDetailActivityV2),
                                                Target.SIZE_ORIGINAL
                                            )
                                            .centerCrop()
                                            .placeholder(R.drawable.photo_placeholder)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .into(binding.postImage)
                                }
                            })
                        } else {
                            // This makes the same choice as the layout callback, but uses the
                            // width stored by an earlier layout.
                            if (SettingsManager.getFeedImageWidth(this) < feed.files!![0].dimension!!.width) {
                                glide.load(feed.files!![0].url)
                                    .override(
                                        SettingsManager.getFeedImageWidth(this),
                                        Target.SIZE_ORIGINAL
                                    )
                                    .placeholder(R.drawable.photo_placeholder)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(binding.postImage)
                            } else
                                glide.load(feed.files!![0].url)
                                    .override(
                                        SettingsManager.getFeedImageWidth(this),
                                        Target.SIZE_ORIGINAL
                                    )
                                    .centerCrop()
                                    .placeholder(R.drawable.photo_placeholder)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(binding.postImage)
                        }
                    } else {
                        glide.load(feed.files!![0].url)
                            .centerCrop()
                            .placeholder(R.drawable.photo_placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transition(DrawableTransitionOptions.withCrossFade(600))
                            .into(binding.postImage)
                    }
                }
            }
            else if (feed.files!![0].type == "video") {
                binding.playButton.show()
                // Video files must carry a thumbnail; a null thumbnail throws here.
                glide.load(feed.files!![0].thumbnail!!.url)
                    .override(SettingsManager.getFeedImageWidth(this),Target.SIZE_ORIGINAL)
                    .placeholder(R.drawable.photo_placeholder)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.postImage)
            }

            // Audio is checked with a separate if, not else-if. An audio file hides the photo
            // views and sets up the remote player.
            if (feed.files!![0].type == "audio") {
                isShowAudio = true
                binding.feedAudioArea.show()
                initializePlayerRemote()
                binding.layoutPhoto.hide()
                binding.postImage.hide()
            }
        }
        else {
            binding.layoutPhoto.hide()
            binding.postImage.hide()
            findViewById<CardView>(R.id.feed_audio_area).hide()
        }

        // Thumbnails are hidden here only when the list is non-null and empty. A null list falls
        // through to the else branch.
        if (feed.calls != null && feed.calls.isNullOrEmpty()) {
            Timber.d("hide video")
            binding.videoThumbs.hide()
        }
        else {
            if (feed.call?.isPublic == true) {
                var isDisplayVideoThumbs = false
                // return@forEach only moves on to the next element and does not stop the loop. The
                // flag ends up true if any call has status "ended".
                feed.calls!!.forEach {
                    if (it.status == "ended") {
                        isDisplayVideoThumbs = true
                        return@forEach
                    }
                }
                Timber.d("isDisplayVideoThumbs = %s", isDisplayVideoThumbs)

                // Thumbnails are shown only for public calls with at least one ended call. A new
                // adapter is built over the full list each time this runs.
                if (isDisplayVideoThumbs) {
                    binding.videoThumbs.show()
                    horizontalVideoAdapter = HorizontalVideoAdapter(feed.calls)
                    Timber.d("feed.calls size = %d", feed.calls!!.size)
                    binding.videoThumbs!!.adapter = horizontalVideoAdapter
                }
                else {
                    Timber.d("hide video")
                    binding.videoThumbs.hide()
                }
            }
            else binding.videoThumbs.hide()
        }

        // Each call to this method adds one more click subscription to composite. Clicks are
        // throttled to 700 ms. isLiked is read from the feed object captured when this ran, not
        // from a later update. The completable finishes at once, so switchMap never waits on the
        // request.
        binding.heartButton
            .throttleClick(700)
            .switchMapCompletable {
                if (feed.isLiked) feedViewModel.deleteLike(feed._id)
                else feedViewModel.likeItem(feed._id)
                Completable.complete()
            }
            .subscribe()
            .addTo(composite)

        // likes must be non-null here; its size is the number shown.
        binding.likes.text = feed.likes!!.size.toString()

        // Practice feeds take the heart color from the likes list, while other feeds use isLiked.
        if (feed.isPractice == true) checkToSetHeartColorIcon(feed.likes)
        else {
            if (feed.isLiked) binding.heartButton.setImageResource(R.drawable.ic_action_like_on)
            else binding.heartButton.setImageResource(R.drawable.ic_action_like_off)
        }

        if (feed.call?.status == "active-live") {
            findViewById<RelativeLayout>(R.id.liveFeedArea).show()
            glide.load(feed.avatar)
                .placeholder(R.drawable.circle_place_holder_image_profile)
                .transform(CustomBlurTransformation(this))
                .into(findViewById(R.id.live_profile_icon))

            // Surfaces and click handlers are set up only when time is 1, so calling this method
            // again refreshes the views without starting the stream again.
            if (time == 1) {
                Timber.d("initLiveStreamingSurface")
                // isPublic must be non-null when a call is live. A public call, or a feed with
                // isPractice explicitly false, starts the stream at once. Any other case waits for
                // a tap on the area or on the privacy text.
                if (feed.call!!.isPublic!! || feed.isPractice == false) {
                    initLiveStreamingSurface(feed)
                    findViewById<TextView>(R.id.livePrivacyInfo).hide()
                }
                else {
                    findViewById<ImageButton>(R.id.zoom_live_streaming).hide()
                    findViewById<TextView>(R.id.livePrivacyInfo).show()
                    findViewById<RelativeLayout>(R.id.liveFeedArea).setOnClickListener {
                        // This acts only while the tag equals 200. The tag is set to 201 and put
                        // back to 200 after 300 ms, so a second tap within that window is ignored
                        // and the surface is not set up twice.
                        if (it.tag == 200) {

                            it.tag = 201
                            Handler(Looper.getMainLooper()).postDelayed({
                                it.tag = 200
                            }, 300)

                            findViewById<RelativeLayout>(R.id.videoCallArea).show()
                            findViewById<RelativeLayout>(R.id.knockingArea).show()

                            initLiveStreamingSurface(feed)
                            findViewById<TextView>(R.id.livePrivacyInfo).hide()
                        }
                    }
                    // This uses the same 200/201 tag guard as the live area, so tapping either
                    // view opens the stream once per 300 ms.
                    findViewById<TextView>(R.id.livePrivacyInfo).setOnClickListener {
                        if (it.tag == 200) {

                            it.tag = 201
                            Handler(Looper.getMainLooper()).postDelayed({
                                it.tag = 200
                            }, 300)

                            findViewById<RelativeLayout>(R.id.videoCallArea).show()
                            findViewById<RelativeLayout>(R.id.knockingArea).show()

                            initLiveStreamingSurface(feed)
                            findViewById<TextView>(R.id.livePrivacyInfo).hide()
                        }
                    }
                }

                // Subtitles are shown only when the call turns on auto subtitles, and this is only
                // evaluated on the first fill.
                if (feed.call?.enableAutoSubtitle == true) {
                    Timber.d("remoteSubtitle show()")
                    findViewById<EmojiTextView>(R.id.remoteSubTitle).show()
                } else {
                    Timber.d("remoteSubtitle hide()")
                    findViewById<EmojiTextView>(R.id.remoteSubTitle).hide()
                }

            }

            Timber.d("hide video")
            // A live stream always hides the thumbnails, whatever the earlier checks decided.
            binding.videoThumbs.hide()

        }
        else {
            findViewById<RelativeLayout>(R.id.liveFeedArea).hide()
            // The null check covers a layout where this view is absent. Clearing the view stops
            // any pending blurred avatar load.
            if (findViewById<ImageView>(R.id.live_profile_icon) != null)
                glide.clear(findViewById<ImageView>(R.id.live_profile_icon))
        }

        if (feed.call?.status == "active") {
            findViewById<RelativeLayout>(R.id.callLiveArea).show()

            glide.load(feed.avatar)
                .placeholder(R.drawable.circle_place_holder_image_profile)
                .transform(CustomBlurTransformation(this))
                .into(findViewById(R.id.feed_profile_icon))

            glide.load(feed.call!!.caller.avatar)
                .placeholder(R.drawable.circle_place_holder_image_profile)
                .transform(CustomBlurTransformation(this))
                .into(findViewById(R.id.remote_profile_icon))

            if (time == 1) {
                // Active calls follow the same public/practice rule as live streams, but call
                // initViewLiveCall.
                if (feed.call!!.isPublic!! || feed.isPractice == false) {
                    initViewLiveCall(feed)
                    findViewById<TextView>(R.id.callPrivacyInfo).hide()

                } else {
                    findViewById<TextView>(R.id.callPrivacyInfo).show()
                    // This is the same 300 ms tag guard, here for the private active call area.
                    findViewById<RelativeLayout>(R.id.callLiveArea).setOnClickListener {
                        if (it.tag == 200) {

                            it.tag = 201
                            Handler(Looper.getMainLooper()).postDelayed({
                                it.tag = 200
                            }, 300)

                            findViewById<RelativeLayout>(R.id.videoCallArea).show()
                            findViewById<RelativeLayout>(R.id.knockingArea).show()

                            initViewLiveCall(feed)
                            findViewById<TextView>(R.id.callPrivacyInfo).hide()
                        }
                    }
                    findViewById<TextView>(R.id.callPrivacyInfo).setOnClickListener {
                        if (it.tag == 200) {

                            it.tag = 201
                            Handler(Looper.getMainLooper()).postDelayed({
                                it.tag = 200
                            }, 300)

                            findViewById<RelativeLayout>(R.id.videoCallArea).show()
                            findViewById<RelativeLayout>(R.id.knockingArea).show()

                            initViewLiveCall(feed)
                            findViewById<TextView>(R.id.callPrivacyInfo).hide()
                        }
                    }
                }
            }

            // An active call also always hides the thumbnails.
            binding.videoThumbs.hide()
        }
        else {
            findViewById<RelativeLayout>(R.id.callLiveArea).hide()
            // Both avatar views are cleared so stale blurred images do not remain once the call is
            // no longer active.
            if (findViewById<ImageView>(R.id.feed_profile_icon) != null) glide.clear(findViewById<ImageView>(R.id.feed_profile_icon))
            if (findViewById<ImageView>(R.id.remote_profile_icon) != null) glide.clear(findViewById<ImageView>(R.id.remote_profile_icon))
        }
    }

}
