package co.brimera.android.ui.comments

import android.Manifest
import android.speech.tts.TextToSpeech
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.emoji.widget.EmojiTextView
import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.GlideRequests
import co.brimera.android.R
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.di.Injectable
import co.brimera.android.di.Injection
import co.brimera.android.extension.hide
import co.brimera.android.extension.scaleXY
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
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.Target
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

class FeedDetailActivity : BaseActivity(), JanusRTCInterface,
    PeerConnectionClient.PeerConnectionEvents, Injectable, TextToSpeech.OnInitListener,
    OnByteStringAvailableListener {
    private lateinit var glide: GlideRequests

    private var mSavedFeed: Feed? = null

    private val composite = CompositeDisposable()
    private var openTime = 0

    private var isShowPhoto = false
    private lateinit var horizontalVideoAdapter: HorizontalVideoAdapter

    /**
     * Refills every view from one Feed. Pass time == 1 only on the first fill, because the live
     * stream and call views are set up once and later fills only refresh their visibility and
     * images.
     */
    private fun fillFeedContent(feed: Feed, time: Int) {
        mSavedFeed = feed
        // Content that is null or only whitespace hides the text view instead of showing an empty
        // line.
        feed.content?.let {
            if (it.trim().isNotEmpty()) {
                findViewById<EmojiTextView>(R.id.feed_content).show()
                findViewById<EmojiTextView>(R.id.feed_content).text = feed.content
            } else {
                findViewById<EmojiTextView>(R.id.feed_content).hide()
            }
        } ?: kotlin.run {
            findViewById<EmojiTextView>(R.id.feed_content).hide()
        }

        findViewById<TextView>(R.id.author_displayName).text = feed.displayName
        glide.load(feed.avatar)
            .placeholder(R.drawable.circle_place_holder_image_profile)
            .into(findViewById(R.id.author_avatar))

        findViewById<TextView>(R.id.history).text = TimeAgo.getTimeAgo(feed.createdAtInMs.toLong(), resources)

        // On your own feed the button goes live and is scaled to 1.6. On someone else's feed it is
        // an audio-call icon scaled to 0.6 that opens the pick screen.
        if (SettingsManager.getUserId(this@FeedDetailActivity) == feed.userId) {
            findViewById<ImageButton>(R.id.call_button).setImageResource(R.drawable.ic_live_feed)
            findViewById<ImageButton>(R.id.call_button).scaleXY(1.6, 1.6)
            findViewById<ImageButton>(R.id.call_button).setOnClickListener {
                if (isPermissionGranted(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_PHONE_STATE
                    )
                ) {
                    startLiveV2Activity(feed)
                } else {
                    askPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_PHONE_STATE,
                        requestCode = Constants.REQ_CODE_NEW_CALL
                    )
                }
            }
        } else {
            findViewById<ImageButton>(R.id.call_button).setImageResource(R.drawable.icon_accept_audio)
            findViewById<ImageButton>(R.id.call_button).scaleXY(0.6, 0.6)
            findViewById<ImageButton>(R.id.call_button).setOnClickListener {
                if (isPermissionGranted(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_PHONE_STATE
                    )
                ) {
                    // Reads mSavedFeed so the pick screen gets the feed from the latest fill, not
                    // the one captured when the listener was set.
                    mSavedFeed?.let { startPickActivity(it) }
                } else {
                    askPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_PHONE_STATE,
                        requestCode = Constants.REQ_CODE_PICK_CALL
                    )
                }
            }
        }

        // The call button shows only if maxAge is set, the call window has not expired and the
        // feed allows calls. The practice check below can show it again regardless of expiry.
        if (feed.maxAge != null &&
            !TimeAgo.isVideoCallExpired(feed.createdAtInMs.toLong(), feed.maxAge.toLong()) &&
            feed.withCall
        ) {
            findViewById<ImageButton>(R.id.call_button).show()
            findViewById<RelativeLayout>(R.id.call_layout).show()
        } else {
            findViewById<ImageButton>(R.id.call_button).hide()
        }

        // A practice feed always shows the call button, even when the check above hid it.
        if (feed.isPractice == true) {
            findViewById<ImageButton>(R.id.call_button).show()
            findViewById<RelativeLayout>(R.id.call_layout).show()
        }

        if (!feed.files.isNullOrEmpty()) {

            if (feed.files[0].type == "image") {
                findViewById<ImageView>(R.id.post_image).show()
                isShowPhoto = true
                // The post image is loaded only when openTime is 1. Other fills just keep it
                // visible and rebind the click.
                if (openTime == 1) {
                    // A landscape or square image, where width >= height, is fitted to the view's
                    // current height at its original width. A portrait image, or one with no
                    // dimension, is center-cropped with a 600 ms cross-fade.
                    if (feed.files[0].dimension != null &&
                        feed.files[0].dimension!!.width >= feed.files[0].dimension!!.height
                    ) {
                        Timber.d("feed detail image dimension = %s", Injection.provideGson().toJson(feed.files[0].dimension))
                        glide.load(feed.files[0].url)
                            .fitCenter()
                            .placeholder(R.drawable.photo_placeholder)
                            .override(
                                Target.SIZE_ORIGINAL,
                                findViewById<ImageView>(R.id.post_image).height
                            )
                            .into(findViewById(R.id.post_image))
                    } else {
                        glide.load(feed.files[0].url)
                            .centerCrop()
                            .placeholder(R.drawable.photo_placeholder)
                            .transition(DrawableTransitionOptions.withCrossFade(600))
                            .into(findViewById(R.id.post_image))
                    }
                }
                findViewById<ImageView>(R.id.post_image).setOnClickListener {
                    // Opens the first file's URL in the large photo screen, starting at index 0.
                    startActivity(AppIntent.newLargePhotoIntent(context = this, feed.files!![0].url, 0))
                }
            }
            // Only the first file's type is checked, so an audio file is used only when it comes
            // first in the list.
            if (feed.files[0].type == "audio") {
                isShowAudio = true
                findViewById<CardView>(R.id.feed_audio_area).show()
                initializePlayerRemote()
            }
        } else {
            findViewById<ImageView>(R.id.post_image).hide()
            findViewById<CardView>(R.id.feed_audio_area).hide()
        }

        // Only a non-null empty list hides the thumbnails here. A null list makes isEmpty() return
        // null, which is not true, so it falls through to the else branch.
        if (feed.calls?.isEmpty() == true) {
            Timber.d("hide video")
            findViewById<RecyclerView>(R.id.video_thumbs).hide()
        } else {
            if (feed.call?.isPublic == true) {
                // Thumbnails appear only for a public call that has at least one call with status
                // "ended".
                val isDisplayVideoThumbs = feed.calls!!.any { it.status == "ended" }
                Timber.d("isDisplayVideoThumbs = %s", isDisplayVideoThumbs)
                if (isDisplayVideoThumbs) {

                    findViewById<RecyclerView>(R.id.video_thumbs).show()
                    findViewById<RelativeLayout>(R.id.call_layout).show()

                    horizontalVideoAdapter = HorizontalVideoAdapter(feed.calls!!)
                    Timber.d("feed.calls size = %d", feed.calls!!.size)
                    findViewById<RecyclerView>(R.id.video_thumbs).adapter = horizontalVideoAdapter
                } else {
                    Timber.d("hide video")
                    findViewById<RecyclerView>(R.id.video_thumbs).hide()
                }
            } else {
                findViewById<RecyclerView>(R.id.video_thumbs).hide()
            }
        }

        // Clicks are throttled to 700 ms. switchMapCompletable drops a like update that is still
        // running when a newer click arrives.
        findViewById<LinearLayout>(R.id.heart_area)
            .throttleClick(700)
            .switchMapCompletable {
                if (isPermissionGranted(Manifest.permission.INTERNET)) {
                    MainPreference(context = this).let {
                        val userStatus = it.getStatus()
                        val userToken = it.getToken()
                        val userId = it.getUserId()
                        // Visitors, or users with an empty token or user id, get the login dialog
                        // and no like is sent.
                        if (userStatus == Status.Visitor || userToken?.isNotEmpty() == false || userId?.isNotEmpty() == false) {
                            ConstructLikeActivity.startDialogLoginSignUpFragment(context = this@FeedDetailActivity)
                            return@switchMapCompletable Completable.complete()
                        } else {
                            // Practice feeds also update the like count for this user before the
                            // like itself is toggled.
                            if (feed.isPractice == true) {
                                viewModel.isLikedCount(loginId = userId, feed = feed)
                            }
                            return@switchMapCompletable viewModel.updateLike(feed)
                        }
                    }
                } else {
                    askPermissions(
                        Manifest.permission.INTERNET,
                        requestCode = Constants.REQ_CODE_PERMISSION_INTERNET
                    )
                    return@switchMapCompletable Completable.complete()
                }
            }.subscribe().addTo(composite)


        findViewById<TextView>(R.id.likes).text = feed.likes.size.toString()

        // Zero and one like both use the singular label. Only two or more use the plural.
        if (feed.likes.size > 1) {
            findViewById<TextView>(R.id.likesText).text = this.getString(R.string.likes)
        } else {
            findViewById<TextView>(R.id.likesText).text = this.getString(R.string.like)
        }

        // Practice feeds work out the heart state from the likes list. Other feeds use the isLiked
        // flag.
        if (feed.isPractice == true) {
            checkToSetHeartColorIcon(feed.likes)
        } else {
            if (feed.isLiked) {
                findViewById<ImageView>(R.id.heart_button).setImageResource(R.drawable.ic_action_like_on)
            } else {
                findViewById<ImageView>(R.id.heart_button).setImageResource(R.drawable.ic_action_like_off)
            }
        }


        // This runs after the call button, media and thumbnail blocks, so a live feed always ends
        // with thumbnails and the call button hidden, whatever the earlier blocks showed. Keep
        // this order.
        if (feed.call?.status == "active-live") {
            findViewById<RelativeLayout>(R.id.liveFeedArea).show()

            glide.load(feed.avatar)
                .placeholder(R.drawable.circle_place_holder_image_profile)
                .transform(CustomBlurTransformation(this))
                .into(findViewById(R.id.live_profile_icon))

            // The live surface is only set up on the first fill
            if (time == 1) {
                Timber.d("initLiveStreamingSurface")

                // Public calls, and feeds whose isPractice is false, attach the stream at once.
                // Otherwise the viewer has to tap the area or the privacy note, and the camera,
                // audio and phone-state permissions must be granted first.
                if (feed.call!!.isPublic!! || feed.isPractice == false) {
                    initLiveStreamingSurface(feed)
                    findViewById<TextView>(R.id.livePrivacyInfo).hide()
                } else {
                    findViewById<ImageButton>(R.id.zoom_live_streaming).hide()
                    findViewById<TextView>(R.id.livePrivacyInfo).show()

                    findViewById<RelativeLayout>(R.id.liveFeedArea).setOnClickListener {
                        Timber.d("feed call livePrivacyInfo feed.call.isPublic = %s", mSavedFeed?.call?.isPublic)
                        if (isPermissionGranted(
                                Manifest.permission.CAMERA,
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.READ_PHONE_STATE
                            )
                        ) {
                            // Reads mSavedFeed rather than the captured feed, so a tap after a
                            // later refill uses the newest data.
                            mSavedFeed?.let { initLiveStreamingSurface(it) }
                            findViewById<TextView>(R.id.livePrivacyInfo).hide()
                        } else {
                            askPermissions(
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.RECORD_AUDIO,
                                    Manifest.permission.READ_PHONE_STATE,
                                    requestCode = Constants.REQ_CODE_WATCH_PRIVATE_CALL
                            )
                        }
                    }
                    findViewById<TextView>(R.id.livePrivacyInfo).setOnClickListener {
                        Timber.d("livePrivacyInfo = %s", Position.Watch)
                        if (isPermissionGranted(
                                Manifest.permission.CAMERA,
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.READ_PHONE_STATE
                            )
                        ) {
                            mSavedFeed?.let { initLiveStreamingSurface(it) }
                            findViewById<TextView>(R.id.livePrivacyInfo).hide()
                        } else {
                            askPermissions(
                                Manifest.permission.CAMERA,
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.READ_PHONE_STATE,
                                requestCode = Constants.REQ_CODE_WATCH_PRIVATE_CALL
                            )
                        }
                    }
                }


                // Remote subtitles are shown or hidden once, on the first fill, based on the
                // call's enableAutoSubtitle flag.
                if (feed.call?.enableAutoSubtitle == true) {
                    Timber.d("remoteSubtitle show()")
                    findViewById<EmojiTextView>(R.id.remoteSubTitle).show()
                } else {
                    Timber.d("remoteSubtitle hide()")
                    findViewById<EmojiTextView>(R.id.remoteSubTitle).hide()
                }
            }

            Timber.d("hide video")
            findViewById<RecyclerView>(R.id.video_thumbs).hide()
            findViewById<ImageButton>(R.id.call_button).hide()

        } else {
            // Clearing the image cancels any pending blurred avatar load, so it cannot land after
            // the live area is hidden.
            findViewById<RelativeLayout>(R.id.liveFeedArea).hide()
            findViewById<ImageView>(R.id.live_profile_icon)?.let {
                glide.clear(it)
            }
        }

        // Same rule as the live block: an active call hides thumbnails and the call button even if
        // earlier blocks showed them, so this also has to stay after them.
        if (feed.call?.status == "active") {
            findViewById<RelativeLayout>(R.id.callLiveArea).show()
            glide.load(feed.avatar)
                .placeholder(R.drawable.circle_place_holder_image_profile)
                .transform(CustomBlurTransformation(this))
                .into(findViewById(R.id.feed_profile_icon))
            glide.load(feed.call!!.caller!!.avatar)
                .placeholder(R.drawable.circle_place_holder_image_profile)
                .transform(CustomBlurTransformation(this))
                .into(findViewById(R.id.remote_profile_icon))

            // The call view is only set up on the first fill
            if (time == 1) {
                // Same gate as the live stream: it attaches right away when the call is public or
                // the feed is not practice, and otherwise waits for a tap with permissions
                // granted.
                if (feed.call!!.isPublic!! || feed.isPractice == false) {
                    initViewLiveCall(feed)
                    findViewById<TextView>(R.id.callPrivacyInfo).hide()
                } else {
                    findViewById<TextView>(R.id.callPrivacyInfo).show()

                    findViewById<RelativeLayout>(R.id.callLiveArea).setOnClickListener {
                        if (isPermissionGranted(
                                Manifest.permission.CAMERA,
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.READ_PHONE_STATE
                            )
                        ) {
                            mSavedFeed?.let { initViewLiveCall(it) }
                            findViewById<TextView>(R.id.callPrivacyInfo).hide()
                        } else {
                            askPermissions(
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.RECORD_AUDIO,
                                    Manifest.permission.READ_PHONE_STATE,
                                    requestCode = Constants.REQ_CODE_WATCH_PRIVATE_CALL
                            )
                        }
                    }
                    findViewById<TextView>(R.id.callPrivacyInfo).setOnClickListener {
                        if (isPermissionGranted(
                                Manifest.permission.CAMERA,
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.READ_PHONE_STATE
                            )
                        ) {
                            mSavedFeed?.let { initViewLiveCall(it) }
                            findViewById<TextView>(R.id.callPrivacyInfo).hide()
                        } else {
                            askPermissions(
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.RECORD_AUDIO,
                                    Manifest.permission.READ_PHONE_STATE,
                                    requestCode = Constants.REQ_CODE_WATCH_PRIVATE_CALL
                            )
                        }
                    }
                }

            }


            findViewById<RecyclerView>(R.id.video_thumbs).hide()
            findViewById<ImageButton>(R.id.call_button).hide()
        } else {
            // Clears both blurred avatars so a load still in flight does not show up once the call
            // area is hidden.
            findViewById<RelativeLayout>(R.id.callLiveArea).hide()
            findViewById<ImageView>(R.id.feed_profile_icon)?.let {
                glide.clear(it)
            }
            findViewById<ImageView>(R.id.remote_profile_icon)?.let {
                glide.clear(it)
            }
        }
    }

    private var isShowAudio = false

}
