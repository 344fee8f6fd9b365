/*
 * Shows one feed post in full and lets the user comment on it with text, a photo or a short audio
 * recording, while also previewing any live call or live stream attached to the post. The feed
 * arrives in the intent; onResume fills the views and fetchComments observes both the comment
 * pages and the stored feed through FeedDetailViewModel, and each feed emission flows through
 * onFeedLoaded into fillFeedContent. Sends and likes go to the view model, and pending sync
 * decisions schedule SyncCommentWorker. Live previews open a WebSocketChannel and a
 * PeerConnectionClient whose callbacks land back in this class, and disconnectCall tears both
 * down.
 */
package co.brimera.android.ui.comments

import android.annotation.SuppressLint
import android.app.PictureInPictureParams
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.Editable
import android.text.TextWatcher
import android.util.Rational
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.Button
import android.widget.Chronometer
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageButton
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.emoji.widget.EmojiEditText
import androidx.emoji.widget.EmojiTextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import co.brimera.android.GlideApp
import co.brimera.android.GlideOptions
import co.brimera.android.GlideRequests
import co.brimera.android.R
import co.brimera.android.constants.LiveConstants
import co.brimera.android.constants.PermissionConstants
import co.brimera.android.data.room.entity.Chat
import co.brimera.android.data.room.entity.Comment
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.databinding.ActivityFeedDetailV2Binding
import co.brimera.android.di.Injectable
import co.brimera.android.entities.base.Like
import co.brimera.android.entities.payloads.PostPayload
import co.brimera.android.extension.getBitmapFromUri
import co.brimera.android.extension.getContent
import co.brimera.android.extension.getRoundedTextContent
import co.brimera.android.extension.hasCameraAndRecordPermissions
import co.brimera.android.extension.hasCameraAndStoragePermissions
import co.brimera.android.extension.hasRecordAudioPermission
import co.brimera.android.extension.hide
import co.brimera.android.extension.invisible
import co.brimera.android.extension.networkConnected
import co.brimera.android.extension.onChange
import co.brimera.android.extension.selected
import co.brimera.android.extension.show
import co.brimera.android.extension.throttleClick
import co.brimera.android.extension.unSelected
import co.brimera.android.mychatkit.MyChatActivity
import co.brimera.android.mychatkit.grammar_check.ChatMessGrammarCheckBSDialogFragment
import co.brimera.android.photoview.PhotoViewActivity
import co.brimera.android.ui.comments.adapter.CommentsPageListAdapter
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.ui.common.MainActivity
import co.brimera.android.ui.feed.adapter.HorizontalVideoAdapter
import co.brimera.android.ui.profile.ProfileActivity
import co.brimera.android.ui.talkchat.listener.OnByteStringAvailableListener
import co.brimera.android.ui.widget.MoreBottomSheetDialogFragment
import co.brimera.android.utils.Define
import co.brimera.android.utils.FileUtilities
import co.brimera.android.utils.KeyboardUtils
import co.brimera.android.utils.SettingsManager
import co.brimera.android.utils.TimeAgo
import co.brimera.android.videocall.JanusConnection
import co.brimera.android.videocall.JanusRTCInterface
import co.brimera.android.videocall.PeerConnectionClient
import co.brimera.android.videocall.WebSocketChannel
import co.brimera.android.videocall.call.AppRTCAudioManager
import co.brimera.android.videocall.call.livestream.LiveStreamActivity
import co.brimera.android.videocall.call.livestream.ViewLiveStreamActivity
import co.brimera.android.videocall.call.outgoing.OutgoingVideoCallActivity
import co.brimera.android.videoplayer.VideoActivity
import co.brimera.android.view.animation.CustomBlurTransformation
import co.brimera.android.vo.CallEvents
import co.brimera.android.vo.CallInfo
import co.brimera.android.vo.MessageEvent
import co.brimera.android.vo.PostEvent
import co.brimera.android.vo.PostInfo
import co.brimera.android.vo.UserInfo
import co.brimera.android.vo.event.ChatGrammarFixEvent
import co.brimera.android.vo.event.TTSEvent
import co.brimera.android.workers.SyncCommentWorker
import co.brimera.android.workers.WorkerHelper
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
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.protobuf.ByteString
import com.mikhaellopez.rxanimation.press
import gun0912.tedimagepicker.builder.TedRxImagePicker
import id.zelory.compressor.Compressor
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigInteger
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.PeerConnectionFactory
import org.webrtc.RendererCommon
import org.webrtc.SessionDescription
import org.webrtc.StatsReport
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoFrame
import org.webrtc.VideoSink
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber

/**
 * Hosts the whole screen and is itself the delegate for the signalling channel
 * (JanusRTCInterface), the peer connection events, text-to-speech initialization and byte-string
 * callbacks, so all of those callbacks run methods of this class directly. The lint suppression
 * covers the Rx subscribe calls whose returned Disposable is not kept, such as the image picker
 * and the compressor subscriptions.
 */
@SuppressLint("CheckResult")
class FeedDetailActivityV2 : BaseActivity(),JanusRTCInterface, PeerConnectionClient.PeerConnectionEvents,Injectable, TextToSpeech.OnInitListener, OnByteStringAvailableListener {

    /**
     * Intent keys shared with the screens that start this one. The comment type values are also
     * compared as plain string literals in onResume, onSpeakOut and
     * showFeedOrTopicDeletedInformation, so those literals must stay equal to these constants'
     * values.
     */
    companion object{

        const val EXTRA_ACTIVITY_COMMENT = "EXTRA_ACTIVITY_COMMENT"

        const val EXTRA_TALK_COMMENT = "EXTRA_TALK_COMMENT"

        /**
         * Key under which a launcher passes a comment id; onCreate stores it in mCommentId so that
         * each comment list update scrolls to that comment and flashes it.
         */
        const val EXTRA_TALK_FROM = "EXTRA_TALK_FROM"

        const val EXTRA_TIMELINE_COMMENT = "EXTRA_TIMELINE_COMMENT"

        /**
         * Used at two levels: as the intent key of a Bundle and as the key of the Feed parcelable
         * inside that Bundle. startViewLiveStreamingActivity builds the same nesting for the
         * viewer screen.
         */
        const val EXTRA_FEED_OBJECT = "EXTRA_FEED_OBJECT"

        /**
         * Key for the comment type string, which selects the analytics names and the wording of
         * the deleted-post dialog.
         */
        const val EXTRA_COMMENT_TYPE = "EXTRA_COMMENT_TYPE"
    }

    /**
     * Inflated in onCreate before any view access; reading it earlier throws because it is
     * lateinit.
     */
    lateinit var binding: ActivityFeedDetailV2Binding

    /**
     * Starts as the Feed from the intent and is replaced by every non-null feed the view model
     * emits, so later reads see the stored copy rather than the one the screen was launched with.
     */
    private var feedObject:Feed? = null

    /**
     * Read only in onRequestPermissionsResult to decide whether a camera and audio grant resumes
     * the live-streaming flow; it is cleared after that resume.
     */
    private var mIsStartLiveStream = false
    /**
     * Created by initViewLiveCall or initLiveStreamingSurface and set back to null by
     * disconnectCall; the ICE and description callbacks reach it through "?.", so they do nothing
     * once it is gone.
     */
    private var mWebSocketChannel: WebSocketChannel? = null
    private var mIsStartVideoCall = false
    /**
     * Snapshot of the latest comment page; highLightSpeakingComment returns early while it is
     * null.
     */
    var currentCommentsList: List<Comment>? = null
    /**
     * Together with isUploadPhoto, picks the send path in sendChatMessage. The add-image handler
     * clears this flag and the add-audio handler clears isUploadPhoto, so at most one attachment
     * kind is pending when send runs.
     */
    private var isUploadAudio = false
    private var isUploadPhoto = false
    /**
     * Path of the full-quality JPEG copy written on Android 10 and above before compression.
     */
    private var tempPhotoFilePath: String? = null
    /**
     * Compressed image that sendChatMessage uploads; the add-audio handler resets it to null.
     */
    private var photoAttachFile: File? = null
    /**
     * Remembers that the post has an image, so showOrHideUIs can show postImage again when
     * picture-in-picture ends.
     */
    private var isShowPhoto = false
    /**
     * True from the add-image tap until the compressed file is ready; read by
     * iWantToBeInPipModeNow.
     */
    private var isRequestPhoto = false
    /**
     * Replaced in onCreate by the intent's EXTRA_COMMENT_TYPE, which can be null; every reader
     * compares it with a literal, so null simply matches no case.
     */
    private var mCommentType: String? = ""
    /**
     * When set, findHighLightComment scrolls to the comment with this id after each list update.
     */
    var mCommentId: String? = null
    /**
     * Set before launching a profile, photo or video screen so that the following onResume skips
     * refetching comments; onResume clears it right after that check.
     */
    private var isOpenPhoto = false
    /**
     * Assigned by startRecording; the audio path of sendChatMessage and startPlaying read it, so a
     * recording must have started before either runs.
     */
    private lateinit var outputRecordedFile: String
    private var isShowAudio = false
    private var isRecording = false
    private var isPlaying = false
    /**
     * Set in onStop; onPictureInPictureModeChanged uses it to tear the call down when
     * picture-in-picture ends after the activity has stopped.
     */
    private var isStop = false
    private var myAudioRecorder: MediaRecorder? = null
    /**
     * Set by stopRecording from the recorded file path and cleared when the audio preview is
     * cancelled; buildMediaSource dereferences it, so it must be set before the preview player is
     * built.
     */
    private var recordedAudioFileUri: Uri? = null
    private var player: MediaPlayer? = null
    /**
     * Shared by both start dialogs: their toggles flip it and their dismiss listeners set it and
     * isRecordCall to false. Example: the first dialog opens with video on and recording off;
     * after any dismissal both are off, so the next dialog starts with audio only and no
     * recording.
     */
    private var isVideoCall = true
    private var audioManager: AppRTCAudioManager? = null
    private var isRecordCall = false
    /**
     * Limits one recording; the previous timer is cancelled before a new one starts.
     */
    private var timer: CountDownTimer? = null
    /**
     * Gate checked by sendChatMessage; the input listener, controlBtnSendVisibility and
     * initPreviewPhotoAttachmentUI set it.
     */
    private var isEnoughContent = false
    /**
     * Set by every send attempt and cleared by the next comment list update, which then scrolls to
     * the bottom once.
     */
    private var isSendButtonClick = false
    private lateinit var glide: GlideRequests
    /**
     * Rebuilt by each fetchComments; onDestroy calls releaseExoPlayer on it, which relies on
     * fetchComments having run at least once.
     */
    lateinit var adapter: CommentsPageListAdapter
    /**
     * Updated only when the system passes a configuration along with the mode change.
     */
    private var isInPipMode = false
    internal var myFlag = 0
    /**
     * Last feed given to fillFeedContent. The call button and the text-to-speech listener read it
     * with "!!", so both need at least one fill to have happened first.
     */
    private var mSavedFeed:Feed? = null
    /**
     * Built only when a public call list contains an ended call; onRecordedVideoGenerated checks
     * that it has been initialized before refreshing it.
     */
    private lateinit var horizontalVideoAdapter: HorizontalVideoAdapter

    /**
     * Control view for the recorded-audio preview player; bound in onCreate and detached in
     * releasePlayer.
     */
    private lateinit var playerView: PlayerControlView

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved lazily on first access, which happens in observeToSyncComment during onCreate, so
     * viewModelFactory must already be injected by then.
     */
    private val viewModel: FeedDetailViewModel by viewModels { viewModelFactory }

    /**
     * Built on first use; fetchComments reads its first visible position to decide whether new
     * comments trigger an auto-scroll.
     */
    private val linearLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(this) }

    /**
     * Plays the post's own audio file from its URL; created by initializePlayerRemote and freed by
     * releaseRemotePlayer.
     */
    private var simpleExoPlayer: SimpleExoPlayer? = null

    /**
     * Holds the click-stream subscriptions and the addCompletable work; onDestroy clears it, which
     * disposes every subscription it holds.
     */
    private val composite = CompositeDisposable()

    /**
     * Runs the completable on an IO thread and delivers its outcome on the main thread; errors are
     * logged and then handed to onError when one is given. The subscription joins composite, so it
     * is disposed in onDestroy.
     */
    internal fun addCompletable(completable: Completable, onError: ((Throwable) -> Unit)? = null) {
        composite.add(
            completable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    Timber.e(it)
                    onError?.invoke(it)
                }.subscribe()
        )
    }

    /**
     * One EGL context shared by every remote renderer; created on first need and released by
     * disconnectCall after the renderers that were initialized with it.
     */
    private var rootEglBase: EglBase? = null

    /**
     * Id of the call whose live stream is shown; set by initLiveStreamingSurface and logged in
     * onCallEvents.
     */
    private var mCallId = ""
    /**
     * Counts feed loads; fillFeedContent loads the post image only while this field equals 1.
     */
    private var openTime = 0

    /**
     * Each proxy forwards frames to one renderer: initLiveStreamingSurface targets this one,
     * initViewLiveCall the other two, and releaseRenders points all three at null.
     */
    private val remoteProxyRenderer = ProxyVideoSink()
    private val remoteProxyRenderer1 = ProxyVideoSink()
    private val remoteProxyRenderer2 = ProxyVideoSink()

    /**
     * Non-null means the live stream surface is set up; initLiveStreamingSurface returns early
     * while it is set, and the comment list stops auto-scrolling.
     */
    internal var remoteRender: SurfaceViewRenderer? = null
    /**
     * Non-null means the call view is set up; initViewLiveCall returns early while it is set.
     */
    internal var remoteRender1: SurfaceViewRenderer? = null
    internal var remoteRender2: SurfaceViewRenderer? = null

    /**
     * Created by each surface setup; the JSEP handlers and offerPeerConnection dereference it with
     * "!!", so they rely on a setup having run first.
     */
    private var peerConnectionClient: PeerConnectionClient? = null
    private lateinit var peerConnectionParameters: PeerConnectionClient.PeerConnectionParameters

    /**
     * One field serves both ExoPlayer instances; each initialize call assigns a fresh listener
     * before adding it to its player.
     */
    private lateinit var componentListener: ComponentListener
    private var exoPlayer: SimpleExoPlayer? = null
    /**
     * Position and window are saved whenever either player is released and restored by seekTo in
     * the next initialize call, so the two players share one saved position.
     */
    private var currentWindow = 0
    private var playbackPosition: Long = 0
    /**
     * Null means initializePlayer must build and prepare a new source; stopRecording nulls it so
     * that a new recording is picked up by the preview.
     */
    private var mediaSource: MediaSource? = null
    /**
     * Same role as mediaSource for the post's own audio; releaseRemotePlayer nulls it so the next
     * initialize rebuilds it.
     */
    private var remoteMediaSource: MediaSource? = null

    /**
     * Created in onCreate with this activity as the init listener; usable for speech only after
     * onInit reports success.
     */
    private var tts: TextToSpeech? = null

    private var isPIPModeEnabled = true

    /**
     * Order matters: the binding and content view come first, then the feed from the intent, then
     * the listeners and observers that read views and the feed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedDetailV2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // The feed is read from the intent on every creation, restored instances included.
        // Later steps still reach it through "?." in case it is not loaded yet.
        if(feedObject == null) {
            if (intent != null) {
                val feedBundle = intent.getBundleExtra(EXTRA_FEED_OBJECT)
                // The launcher must put a Bundle holding the Feed under EXTRA_FEED_OBJECT; without
                // it the "!!" throws here and the screen fails to open.
                feedObject = feedBundle?.getParcelable<Feed>(EXTRA_FEED_OBJECT)!!
                mCommentType = intent.getStringExtra(EXTRA_COMMENT_TYPE)
                // The comment to highlight arrives under the EXTRA_TALK_FROM key.
                mCommentId = intent.getStringExtra(EXTRA_TALK_FROM)
                Timber.d("userInfo feedId = %s, mCommentType = %s", feedObject!!.id, mCommentType)
            }
        }

        // Glide requests are tied to this activity, so pending loads stop with its lifecycle.
        glide = GlideApp.with(this)

        // Bound before any preview player is created, because initializePlayer attaches the player
        // to this view.
        playerView = findViewById(R.id.audio_preview_view)

        initRecyclerView()

        // Initialization is asynchronous; onInit runs later and installs the progress listener
        // that drives the highlighting.
        tts = TextToSpeech(this, this)

        // Starts observing sync decisions; this is also the first access that creates the view
        // model.
        observeToSyncComment()

        setOnClickListeners()

        // Keeps the keyboard closed when the screen opens.
        hideInputMethod()

        // The call button shows only when the author is not the signed-in user; with no feed
        // loaded the ids differ, so it shows.
        showOrHideCallButton()

        val btnGenerateQuestion = findViewById<ImageButton>(R.id.generate_questions)
        btnGenerateQuestion.hide()

        // Here we try to check if the user typed a text into input.
        binding.addCommentArea.findViewById<EmojiEditText>(R.id.input).onChange { chars ->
            val sendButton = findViewById<ImageButton>(R.id.btn_send)
            val checkMark = findViewById<TextView>(R.id.btn_check_grammar)
            // Content counts as enough when the trimmed text has characters or an attachment is
            // pending; only then does the grammar-check label turn active and isEnoughContent
            // allow sending. The else branch leaves the send button as it is, because the second
            // watcher below decides its visibility.
            if ((chars.trim().toString().replace("(\\s)", "").isNotEmpty() && chars.trim().toString().replace("(\\s)", "").isNotEmpty()) ||
                isUploadAudio ||
                isUploadPhoto
            ) {
                checkMark.setTextColor(ContextCompat.getColor(this, R.color.color_timeline_button))
                isEnoughContent = true
                Timber.d("edit text is not empty")
                sendButton.show()
            } else {
                Timber.d("edit text is empty")
                checkMark.setTextColor(ContextCompat.getColor(this, R.color.gray_dark))
                isEnoughContent = false
            }
        }

        // Drives the send button from the raw length, so whitespace counts. Example: typing two
        // spaces shows the button, but the trimmed text is empty, isEnoughContent stays false and
        // a tap only marks isSendButtonClick.
        binding.addCommentArea.findViewById<EmojiEditText>(R.id.input).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                val btnSend = binding.addCommentArea.findViewById<ImageButton>(R.id.btn_send)

                // Empty text makes the button invisible, which keeps its layout space instead of
                // removing it.
                if (s == null || s.isEmpty()) {
                    btnSend.invisible()
                } else {
                    btnSend.show()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.addCommentArea.findViewById<View>(R.id.chat_input_area).findViewById<EmojiEditText>(
            R.id.input).hint = this.getString(R.string.hint_write_a_comment)

        // Reads feedObject, so it must run after the intent has been read.
        setUserStatus()
    }

    /**
     * The viewer's own post always shows the online icon in green. For other authors, "online"
     * gets the same look, and any other status changes only the tint to the stored offline colour,
     * keeping whatever icon the layout set.
     */
    private fun setUserStatus(){
        feedObject?.let {
            if(it.userId == SettingsManager.getUserId(this)){
                binding.userStatus.setImageResource(R.drawable.ic_online)
                binding.userStatus.imageTintList = ColorStateList.valueOf(Color.parseColor("#52A059"))
            }else{
               if(it.onlineStatus == "online"){
                   binding.userStatus.setImageResource(R.drawable.ic_online)
                   binding.userStatus.imageTintList = ColorStateList.valueOf(Color.parseColor("#52A059"))
               }else{
                   binding.userStatus.imageTintList = ColorStateList.valueOf(Color.parseColor(SettingsManager.getOfflineColorOthers(this)))
               }
            }
        }
    }

    private fun showOrHideCallButton(){
        if(feedObject?.userId == SettingsManager.getUserId(this)){
            binding.fabCall.hide()
        }else{
            binding.fabCall.show()
        }
    }

    private fun hideInputMethod(){
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    /**
     * Only logs ExoPlayer state changes; both the preview player and the remote player use it.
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
            Timber.d("changed state to $stateString playWhenReady: $playWhenReady")
        }

    }

    /**
     * Lets the renderer behind a stream be swapped or removed while frames keep arriving from
     * WebRTC. Both methods are synchronized, so a frame is never handed to a target while it is
     * being replaced; with no target the frame is dropped.
     */
    private class ProxyVideoSink : VideoSink {
        private var target: VideoSink? = null
        @Synchronized
        override fun onFrame(frame: VideoFrame) {
            if (target == null) {
                Timber.d("Dropping frame in proxy because target is null.")
                return
            }
            target!!.onFrame(frame)
        }

        @Synchronized
        fun setTarget(target: VideoSink?) {
            this.target = target
        }
    }

    /**
     * Registers every click on the screen. The Rx-based handlers go through throttleClick and
     * switchMapCompletable, where a new click replaces the previous press animation, and each
     * subscription is added to composite for disposal in onDestroy.
     */
    private fun setOnClickListeners() {
        binding.btnBack
            .setOnClickListener {
                processFinishThisActivity()
            }

        (findViewById<ImageButton>(R.id.btn_send))
            .setOnClickListener {
                sendChatMessage(it)
            }

        // Tapping the post text opens the same options sheet as btnMore; feedObject must be loaded
        // because its fields are read with "!!".
        binding.feedContent.throttleClick(700L)
            .switchMapCompletable {
                MoreBottomSheetDialogFragment
                    .newInstance(
                        PostInfo
                            .Builder()
                            .type("feed")
                            .commentType(mCommentType)
                            .userId(feedObject!!.userId)
                            .feedId(feedObject!!.id)
                            .feedContent(feedObject!!.content)
                            .build()
                    )
                    .show(
                        supportFragmentManager,
                        "show_more_dialog_fragment"
                    )
                // The press animation is the completable switchMapCompletable waits on, so the
                // next click can cancel it.
                binding.feedContent.press()
            }
            .subscribe()
            .addTo(composite)

        (findViewById<ImageButton>(R.id.btn_add_image))
            .throttleClick(700)
            .switchMapCompletable {
                // Picking an image drops any pending audio and marks the picker as active until
                // compression finishes.
                isUploadAudio = false
                isRequestPhoto = true
                addPhotoToComment()
                (findViewById<ImageButton>(R.id.btn_add_image)).press()
            }
            .subscribe()
            .addTo(composite)

        (findViewById<ImageButton>(R.id.btn_add_audio))
            .throttleClick(700)
            .switchMapCompletable {
                // Starting an audio recording drops any pending photo.
                isUploadPhoto = false
                photoAttachFile = null
                addAudioRecorderToComment()
                (findViewById<ImageButton>(R.id.btn_add_audio)).press()
            }
            .subscribe()
            .addTo(composite)

        binding.profileImage.throttleClick(700L)
            .switchMapCompletable {
                // Opens the author's profile with the feed's avatar, name and id; the UserInfo is
                // wrapped in a Bundle and both use the key "EXTRA_USER_INFO".
                val intent = Intent(this, ProfileActivity::class.java)
                val userInfo = UserInfo.Builder()
                    .type("EXTRA_COMMENT")
                    .avatar(feedObject?.avatar)
                    .displayName(feedObject?.displayName)
                    .userId(feedObject?.userId)
                    .build()
                val bundle = Bundle()
                bundle.putParcelable("EXTRA_USER_INFO", userInfo)
                intent.putExtra("EXTRA_USER_INFO", bundle)
                startActivity(intent)
                binding.profileImage.press()
            }
            .subscribe()
            .addTo(composite)

        // Same profile launch as the avatar, without throttling or the press animation.
        binding.displayName.setOnClickListener {
            val intent = Intent(this, ProfileActivity::class.java)
            val userInfo = UserInfo.Builder()
                .type("EXTRA_COMMENT")
                .avatar(feedObject?.avatar)
                .displayName(feedObject?.displayName)
                .userId(feedObject?.userId)
                .build()
            val bundle = Bundle()
            bundle.putParcelable("EXTRA_USER_INFO", userInfo)
            intent.putExtra("EXTRA_USER_INFO", bundle)
            startActivity(intent)
        }

        (findViewById<TextView>(R.id.btn_check_grammar))
            .setOnClickListener {
                // The event is reported under FeedDetailActivity's simple name, not under this
                // class's name.
                trackEvent("checkGrammarFeedComment", FeedDetailActivity::class.java.simpleName)
                val txt: String =
                    (findViewById<EmojiEditText>(R.id.input)).text.toString().trim()
                // Whitespace-only text counts as empty here because the text is trimmed first.
                if (txt.isEmpty()) {
                    Toast.makeText(
                        this,
                        getString(R.string.text_is_empty),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    showCheckGrammarDialog(txt)
                }
            }

        binding.btnMore.throttleClick(700L)
            .switchMapCompletable {
                MoreBottomSheetDialogFragment
                    .newInstance(
                        PostInfo
                            .Builder()
                            .type("feed")
                            .commentType(mCommentType)
                            .userId(feedObject!!.userId)
                            .feedId(feedObject!!.id)
                            .feedContent(feedObject!!.content)
                            .build()
                    )
                    .show(supportFragmentManager, "show_more_dialog_fragment")
                binding.btnMore.press()
            }
            .subscribe()
            .addTo(composite)

        // The post image, the play button and the photo layout all open the first attached file.
        binding.postImage.setOnClickListener {
            openPhotoOrVideo(it)
        }

        binding.playButton.setOnClickListener {
            openPhotoOrVideo(it)
        }
        binding.layoutPhoto.setOnClickListener {
            openPhotoOrVideo(it)
        }

        binding.fabCall.setOnClickListener {
            // Uses mSavedFeed, which only fillFeedContent sets, so a tap before the first fill
            // throws.
            setupCall(mSavedFeed!!)
        }

    }

    /**
     * Sends what the input area holds: an audio or photo upload with the text as caption, or a
     * plain text comment, and then resets the input and attachment state. Nothing is sent while
     * the account is locked or while isEnoughContent is false.
     */
    private fun sendChatMessage(view: View) {
        // Set even when the send is rejected, so the next list update still scrolls to the bottom.
        isSendButtonClick = true
        if (SettingsManager.isLocked(this)) {
            showErrorMessage("You are locked. Contact with Talkbridge admin for more detail")
        } else {
            if (isEnoughContent) {
                if (isUploadAudio || isUploadPhoto) {
                    // The request body comes from the recorded file or the compressed photo,
                    // labelled "audio" or "image" to match the branch below.
                    val requestBody: RequestBody = if (isUploadAudio) {
                        FileUtilities.getRequestBody(File(outputRecordedFile), "audio")
                    } else {
                        FileUtilities.getRequestBody(photoAttachFile!!, "image")
                    }
                    if (isUploadAudio) {
                        // Uploads the file and then creates the comment; the local path is passed
                        // along with the body.
                        viewModel.uploadFileThenSendComment(
                            "MESSAGE_TYPE_AUDIO",
                            feedObject!!.userId,
                            feedObject!!.id,
                            (findViewById<EmojiEditText>(R.id.input)).getContent(),
                            requestBody,
                            outputRecordedFile
                        )
                    } else {
                        viewModel.uploadFileThenSendComment(
                            "MESSAGE_TYPE_PHOTO",
                            feedObject!!.userId,
                            feedObject!!.id,
                            (findViewById<EmojiEditText>(R.id.input)).getContent(),
                            requestBody,
                            photoAttachFile!!.absolutePath
                        )
                    }
                } else if (feedObject != null) {
                    val postPayload = PostPayload(
                        (findViewById<EmojiEditText>(R.id.input)).getContent(),
                        feedObject!!.id,
                        null,
                        null,
                        null
                    )
                    viewModel.createNewComment(feedObject!!.userId, postPayload)
                }
                // Reset after any accepted send: keyboard closed, text cleared, both attachment
                // flags and previews cleared, then isEnoughContent recomputed, which comes out
                // false now that everything is empty.
                KeyboardUtils.forceCloseKeyboard(view)
                (findViewById<EmojiEditText>(R.id.input)).text!!.clear()
                isUploadAudio = false
                isUploadPhoto = false
                (findViewById<View>(R.id.preview_photo_attachment)).hide()
                (findViewById<View>(R.id.preview_audio_attachment)).hide()
                controlBtnSendVisibility()
            }
        }
    }

    /**
     * Tracks the mode and tears the call down when the user leaves picture-in-picture after the
     * activity has stopped, such as when the floating window is closed.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration?) {
        Timber.d("isInPictureInPictureMode = $isInPictureInPictureMode")
        if (newConfig != null) {
            isInPipMode = isInPictureInPictureMode
        }

        Timber.d("isInPipMode = $isInPipMode, isStop = $isStop")
        if (!isInPictureInPictureMode && isStop) {
            disconnectCall()
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    /**
     * Enters picture-in-picture only on API 24 and above on devices that report the feature;
     * elsewhere nothing changes and the UI stays as it is.
     */
    fun enterPIPMode() {

        if (Build.VERSION.SDK_INT < 24 || !packageManager.hasSystemFeature(
                PackageManager.FEATURE_PICTURE_IN_PICTURE
            )
        )
            return

        Timber.d("enterPIPMode")
        // hide all UI elements
        showOrHideUIs(false)

        // API 26 and above pass a 480 by 360 aspect ratio, which reduces to 4:3; older versions
        // use the parameterless call.
        if (Build.VERSION.SDK_INT >= 26) {
            val pipParamsBuilder = PictureInPictureParams.Builder()
            val rational = Rational(480, 360)
            pipParamsBuilder.setAspectRatio(rational)
            enterPictureInPictureMode(pipParamsBuilder.build())
        } else
            @Suppress("DEPRECATION")
            enterPictureInPictureMode()

        // check the mode again after a short delay
        lifecycleScope.launch {
            // If the activity is not in picture-in-picture 30 ms later, checkPIPPermission leaves
            // through onBackPressed.
            delay(30)
            checkPIPPermission()
        }
    }

    /**
     * Records whether the switch took effect; a failed switch runs the back path, which
     * disconnects the call and may finish the screen.
     */
    fun checkPIPPermission() {
        isPIPModeEnabled = isInPictureInPictureMode
        if (!isInPictureInPictureMode) {
            onBackPressed()
        }
    }

    /**
     * Only the first file is opened: type "image" goes to the photo viewer with a shared-element
     * transition named "post_image", and any other type goes to the video player. isOpenPhoto
     * keeps the next onResume from refetching comments.
     */
    private fun openPhotoOrVideo(view: View) {
        if (feedObject == null) return
        if (feedObject!!.files == null) return
        if (feedObject!!.files != null && feedObject!!.files!!.isNotEmpty()) {
            isOpenPhoto = true
            if (feedObject!!.files!![0].type == "image") {
                val intent = Intent(this, PhotoViewActivity::class.java)
                intent.putExtra(PhotoViewActivity.EXTRA_PHOTO_URL, feedObject!!.files!![0].url)
                val p = ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, "post_image").toBundle()
                startActivity(intent, p)
            } else {
                val intent = Intent(this, VideoActivity::class.java)
                intent.putExtra(VideoActivity.ARG_VIDEO_URL, feedObject!!.files!![0].url)
                startActivity(intent)
            }
        }
    }

    private fun showCheckGrammarDialog(textForChecking: String) {
        val checkGrammarDialogFragment = ChatMessGrammarCheckBSDialogFragment.newInstance(textForChecking)
        checkGrammarDialogFragment.show(supportFragmentManager, "grammarCheckDialog")
    }


    /**
     * Delivered on the main thread while the activity is registered with EventBus, from onResume
     * to onStop; it replaces the input text and moves the cursor to the end.
     */
    @Suppress("UNUSED")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onApplyGrammarChecker(grammarFixedText: ChatGrammarFixEvent) {
        val screenName = FeedDetailActivity::class.java.simpleName
        trackEvent("applyGrammarFixFeedComment", screenName)
        findViewById<EmojiEditText>(R.id.input).setText(grammarFixedText.grammarFixed)
        findViewById<EmojiEditText>(R.id.input).setSelection(grammarFixedText.grammarFixed.length)
    }

    // An active public or non-practice call is only disconnected; otherwise the screen is closed as well.
    private fun processFinishThisActivity() {
        KeyboardUtils.forceCloseKeyboard(findViewById<EmojiEditText>(R.id.input))
        if (feedObject != null && feedObject!!.call != null) {
            val call = feedObject!!.call
            // The keyboard is closed first and the call is always disconnected. Example: a
            // practice post (isPractice true) with a private call in status "active" is not
            // counted as active, so the screen also finishes; a public call in "active-live" only
            // disconnects and the screen stays open.
            val isCallActive =
                if (call != null)
                    (call.isPublic == true || feedObject!!.isPractice == false) && ("active" == call.status || "active-live" == call.status)
                else
                    false
            if (isCallActive) {
                Timber.d("isCallActive = %s", isCallActive)
                disconnectCall()
            } else {
                Timber.d("isCallActive = %s", isCallActive)
                disconnectCall()
                finish()
            }
        } else {
            Timber.d("disconnectCall")
            disconnectCall()
            finish()
        }
    }

    /**
     * EasyPermissions calls this again once the camera and storage grant arrives. With permission,
     * the picked URI goes to showSingleImage; picker errors are only printed.
     */
    @AfterPermissionGranted(PermissionConstants.RC_CAMERA_STORAGE_PERMISSIONS)
    private fun addPhotoToComment() {
        if (hasCameraAndStoragePermissions()) {

            TedRxImagePicker.with(this)
                .start()
                .subscribe({ uri -> showSingleImage(uri) }, Throwable::printStackTrace)

        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.rationale_permissions),
                PermissionConstants.RC_CAMERA_STORAGE_PERMISSIONS,
                *PermissionConstants.CAMERA_AND_STORAGE
            )
        }
    }

    /**
     * Makes a local file from the picked image, compresses it, ensures a .jpg name and hands it to
     * initPreviewPhotoAttachmentUI, which sends it at once.
     */
    private fun showSingleImage(uri: Uri) {
        var myFile: File? = null
        // On Android 10 and above the URI is decoded to a bitmap and written as a full-quality
        // JPEG temp file; below that the URI's path is used directly as a file path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                tempPhotoFilePath = FileUtilities.getTempPhotoFilePath(this)
                myFile = File(tempPhotoFilePath)

                val bm = getBitmapFromUri(uri)

                val os = FileOutputStream(myFile)
                bm.compress(Bitmap.CompressFormat.JPEG, 100, os)
                os.flush()
                os.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else {
            myFile = File(uri.path!!)
        }

        // Only the Android 10 branch can leave myFile null, when it fails before the File object
        // is made.
        if (myFile == null)
            return

        // Scales the image to fit within 1280 by 720 at JPEG quality 100 on an IO thread and
        // delivers the resulting file on the main thread.
        Compressor(this)
            .setCompressFormat(Bitmap.CompressFormat.JPEG)
            .setMaxWidth(1280)
            .setMaxHeight(720)
            .setQuality(100)
            .compressToFileAsFlowable(myFile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ file ->
                Timber.d("after compress size = %s", FileUtilities.getReadableFileSize(file.length()))
                var tempFile = file

                val fileName = tempFile.name

                // give the compressed file a .jpg extension
                if (FileUtilities.getFileExtension(fileName) != ".jpg") {
                    val newFileName =
                        FileUtilities.getFileNameWithoutExtension(tempFile) + ".jpg"
                    val newFilePath = tempFile.parentFile!!.absolutePath + File.separator + newFileName
                    Timber.d("newFileName = $newFileName, newFilePath = $newFilePath")
                    val toBeOverWriteFile = File(newFilePath)
                    FileUtilities.rename(tempFile, toBeOverWriteFile)
                    tempFile = toBeOverWriteFile
                }

                // Sending happens immediately, so there is no photo preview step; isRequestPhoto
                // is cleared only after that send has run.
                photoAttachFile = tempFile
                initPreviewPhotoAttachmentUI(photoAttachFile!!)

                isRequestPhoto = false
            }, { error ->
                Timber.e(error)
            })
    }


    /**
     * Does not call super; processFinishThisActivity decides whether the screen finishes.
     */
    override fun onBackPressed() {
        processFinishThisActivity()
    }

    /**
     * Called when the user leaves through home or recents; picture-in-picture is entered only when
     * iWantToBeInPipModeNow returns true.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        Timber.d("onUserLeaveHint()")
        if (iWantToBeInPipModeNow())
            enterPIPMode()
    }

    private fun iWantToBeInPipModeNow(): Boolean {
        val add = false
        if (!isRequestPhoto && !isOpenPhoto && remoteRender == null && remoteRender1 == null) {
            // no state currently turns picture-in-picture on
        }
        return add
    }

    /**
     * Opens the recorder panel and starts recording at once unless a recording is already running.
     * The three panel buttons receive new listeners on every call, and replay stays disabled until
     * stopRecording enables it.
     */
    @AfterPermissionGranted(PermissionConstants.RC_RECORD_AUDIO_PERMISSION)
    private fun addAudioRecorderToComment() {
        findViewById<AppCompatImageButton>(R.id.replay_record).isEnabled = false
        if (hasRecordAudioPermission()) {
            // Permission is granted
            val recordLayout: View = findViewById(R.id.audio_record_layout)
            recordLayout.show()

            if (!isRecording) {
                startRecording()
                //time limit 10 seconds
                timer?.cancel()
                // Only onFinish acts; the 200 ms ticks do nothing.
                timer = object : CountDownTimer(10_000L, 200) {
                    override fun onFinish() {
                        stopRecording()
                    }

                    override fun onTick(millisUntilFinished: Long) {
                    }
                }.start()
                // The chronometer restarts from now so the displayed time matches the new
                // recording.
                findViewById<Chronometer>(R.id.chronometer).base = SystemClock.elapsedRealtime()
                findViewById<Chronometer>(R.id.chronometer).start()
            }
            // Accepting the recording stops recording and playback, shows the preview and marks
            // audio as the pending attachment; the preview player needs recordedAudioFileUri,
            // which stopRecording sets.
            findViewById<AppCompatImageButton>(R.id.add_record).setOnClickListener {
                Timber.d("isRecording = %s, isPlaying = %s", isRecording, isPlaying)
                if (isRecording) {
                    Timber.d("stopRecording 1")
                    stopRecording()
                }
                if (isPlaying) {
                    isPlaying = false
                    Timber.d("stopRecording 2")
                    stopPlaying()
                }

                val previewLayout: View = findViewById(R.id.preview_audio_attachment)
                previewLayout.show()
                recordLayout.hide()
                initializePreviewAudioUI()
                isUploadAudio = true
                controlBtnSendVisibility()
            }
            findViewById<AppCompatImageButton>(R.id.delete_record).setOnClickListener {
                showCancelRecordAudioAlertDialog()
            }
            // Toggles playback of the recorded file; an ongoing recording is stopped first so the
            // file is complete before it is played.
            findViewById<AppCompatImageButton>(R.id.replay_record).setOnClickListener {
                Timber.d("isRecording = %s", isRecording)
                if (isRecording) {
                    stopRecording()
                }
                if (isPlaying) {
                    isPlaying = false
                    Timber.d("isPlaying = %s", isPlaying)
                    stopPlaying()
                } else {
                    Timber.d("startPlaying")
                    startPlaying()
                }
            }

        } else {
            /*
             * Request one permission
             */
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.rationale_record_permissions),
                PermissionConstants.RC_RECORD_AUDIO_PERMISSION,
                *PermissionConstants.RECORD_AUDIO
            )
        }
    }

    /**
     * Handles two request codes here; any other code goes to super.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {

        when (requestCode) {

            // 168 is the photo permission code, matching addPhotoToComment; every result must be
            // granted.
            PermissionConstants.RC_CAMERA_STORAGE_PERMISSIONS -> {
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
                    addPhotoToComment()

            }

            // A full camera and audio grant resumes whichever of the call or live stream flows is
            // flagged, using mSavedFeed; the call path requires mSavedFeed to be set.
            PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS -> {
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    if (mIsStartVideoCall) {
                        setupCall(mSavedFeed!!)
                        mIsStartVideoCall = false
                    } else if (mIsStartLiveStream) {
                        if (mSavedFeed != null) {
                            setupLiveStreaming(mSavedFeed!!)
                        }
                        mIsStartLiveStream = false
                    }
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

  /**
   * Confirming hides the record panel, drops the pending audio and stops any recording or
   * playback; the dialog cannot be dismissed by back or an outside tap.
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
   * Recomputes isEnoughContent from the trimmed text and the attachment flags; it can show the
   * send button but never hides it.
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
   * A new output path is made for every recording. MediaRecorder needs the source, then the
   * format, then the file and encoder before prepare, so the order of these calls must stay. If
   * prepare fails, isRecording is reset and nothing is recorded.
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
        // start() runs only after a successful prepare().
        start()
      } catch (ioe: IOException) {
        isRecording = false
        Timber.e(ioe)
      }
    }

  }

  /**
   * Plays the last recording with MediaPlayer, preparing synchronously on the calling thread;
   * isPlaying is set first and cleared by the completion listener.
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


  /**
   * Called by the completion listener so that the next replay tap starts playback instead of
   * stopping it.
   */
  private fun changePlayingStatus() {
    isPlaying = false
    Timber.d("is Playing = false")
  }


  /**
   * Creates the remote player once, attaches it to the remote_player controls paused at the saved
   * position, and builds and prepares a source for the post's first file only when none exists.
   * The last two prepare arguments reset the position but keep the player state.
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
        findViewById<PlaybackControlView>(R.id.remote_player).player = this
        simpleExoPlayer!!.playWhenReady = false
        simpleExoPlayer!!.seekTo(currentWindow, playbackPosition)
      }

    } else {
      Timber.d("player != null")
    }
    if (remoteMediaSource == null) {
      Timber.d("remoteMediaSource == null")
      remoteMediaSource = buildRemoteMediaSource()
      remoteMediaSource?.let {
        simpleExoPlayer!!.prepare(it, true, false)
      }
    } else {
      Timber.d("mediaSource != null")
    }
  }

  /**
   * Saves position and window, removes the listener and releases the player; nulling the source
   * makes the next initializePlayerRemote rebuild it, and the controls are detached by assigning
   * the now-null player.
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

      findViewById<PlaybackControlView>(R.id.remote_player).player = simpleExoPlayer

    } else {
      Timber.d("releasePlayer player == null")
    }
  }

  /**
   * Streams the first file's URL over HTTP with "audioSource" as the user agent; the concatenating
   * wrapper holds just this one source. The feed must have at least one file when this runs.
   */
  private fun buildRemoteMediaSource(): MediaSource {
    Timber.d("buildMediaSource")
    val urlMediaSource = ProgressiveMediaSource.Factory(
      DefaultHttpDataSourceFactory("audioSource")

    ).createMediaSource(Uri.parse(feedObject!!.files!![0].url))
    return ConcatenatingMediaSource(urlMediaSource)
  }


  /**
   * Builds the preview player and wires its cancel button, which drops the pending audio, forgets
   * the URI and releases the player.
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
   * Same pattern as initializePlayerRemote, but for the recorded file and the playerView controls.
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
   * The URI comes from a plain file path with no scheme; ExoPlayer's DefaultDataSource reads such
   * URIs as local files.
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
   * Tolerates repeat calls: the recorder is null-checked, and the RuntimeException that stop
   * throws when nothing valid was recorded is caught before release. Afterwards replay is enabled
   * and the preview source is cleared so the new file is loaded.
   */
  private fun stopRecording() {
    Timber.d("stopRecording function")
    isRecording = false
    findViewById<Chronometer>(R.id.chronometer)?.stop()
    myAudioRecorder?.apply {
      try {
        stop()
      } catch (e: RuntimeException) {
        Timber.e(e)
      }
      release()
    }
    myAudioRecorder = null
    findViewById<AppCompatImageButton>(R.id.replay_record)?.isEnabled = true
    mediaSource = null
    recordedAudioFileUri = Uri.parse(outputRecordedFile)
    Timber.d("loadMedia function")
  }

  /**
   * Release alone stops playback; isPlaying is left for the caller to reset.
   */
  private fun stopPlaying() {
    Timber.d("stopPlaying")
    player?.release()
    player = null
  }

  /**
   * Runs from each onResume that is not returning from an upload or an opened viewer. It installs
   * a new adapter without item animations, observes the feed's comments and the feed itself, and
   * registers auto-scroll for new items; without a feed id it stops after installing the adapter.
   */
  private fun fetchComments() {
    adapter = CommentsPageListAdapter(glide)
    binding.recyclerView.adapter = adapter
    binding.recyclerView?.let {
      it.itemAnimator?.let {
        (it as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerView.itemAnimator = null
      }
    }

    feedObject?.id ?: return

    // Shows the count carried by the current feed until the stored feed arrives.
    setCommentText(feedObject!!.children)
    viewModel.getCommentsById(feedObject?.id!!).observe(this) {
      onCommentsListChanged(it)
    }
    adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
      override fun onItemRangeInserted(
        positionStart: Int,
        itemCount: Int
      ) {
        // New items at the top scroll the page down to the input only while no live surface is set
        // up and the first visible position is at most 10; during an "active-live" call the page
        // keeps its position.
        if (
          positionStart == 0
          && remoteRender == null
          && remoteRender1 == null
          && linearLayoutManager.findFirstVisibleItemPosition() <= 10
        ) {
          Timber.d("Scroll to position 0")
          if (feedObject!!.call == null)
            scrollToBottomOfComment()
          else
            if (feedObject!!.call!!.status != "active-live")
              scrollToBottomOfComment()
        }
      }
    })

    // Keeps the feed shown (content, likes, comment count and text) in step with the stored feed as it changes.
    viewModel.getFeedById(feedObject!!.id).observe(this) { feed ->
      onFeedLoaded(feed)
      if (feed != null) {
        // setCommentText runs right after and overwrites this formatted text with the bare count,
        // so a feed with 5 children shows "5".
        binding.commentNumber.text = getString(R.string.number_comments, feed.children)
        setCommentText(feed.children)
      }
    }
  }

    /**
     * Each page update resubmits the list, keeps a snapshot for text-to-speech highlighting and
     * installs the item listeners again on the current adapter.
     */
    private fun onCommentsListChanged(list: PagedList<Comment>) {
        with(adapter) {
            submitList(list)
            currentCommentsList = list.snapshot()
            Timber.d("comment size = %s, feedId = %s",
                list.size, feedObject!!.id)
            ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false)

            // Audio taps only register the holder with the adapter through saveAudioViewHolders.
            setOnAudioMessageClickListener { holder, url, isPlaying ->
                adapter.saveAudioViewHolders(holder)
            }

            // Scrolls once per send: the flag is flipped back to false before scrolling.
            if (isSendButtonClick) {
                isSendButtonClick = !isSendButtonClick
                Timber.d("isSendButtonClick = %s", isSendButtonClick)
                scrollToBottomOfComment()
            }

            setItemInteractionListener { comment, actionCode, view ->
                when (actionCode) {
                    // like the comment
                    Define.BUTTON_LIKE -> {
                        // The like is applied through the view model and also queued through
                        // WorkerHelper for the comment id.
                        viewModel.likeThisComment(
                            comment.id,
                            Like(
                                SettingsManager.getUserId(this@FeedDetailActivityV2),
                                SettingsManager.getUserDisplayName(this@FeedDetailActivityV2)
                            )
                        )

                        // like comment here
                        WorkerHelper.likeOrUnlikeCommentWorker(this@FeedDetailActivityV2, comment.id)
                    }
                    // open the commenter's profile
                    Define.BUTTON_AVATAR -> {
                        // Marks isOpenPhoto so that returning from the profile does not refetch
                        // comments.
                        isOpenPhoto = true
                        startActivity(
                            Intent(this@FeedDetailActivityV2, ProfileActivity::class.java).apply {
                                putExtra(
                                    "EXTRA_USER_INFO",
                                    Bundle().apply {
                                        putParcelable(
                                            "EXTRA_USER_INFO",
                                            UserInfo.Builder()
                                                .type("EXTRA_COMMENT")
                                                .userId(comment.userId)
                                                .displayName(comment.displayName)
                                                .avatar(comment.avatar)
                                                .build()
                                        )
                                    }
                                )
                            },
                            ActivityOptionsCompat.makeSceneTransitionAnimation(
                                this@FeedDetailActivityV2,
                                view,
                                "profile_image"
                            ).toBundle()
                        )
                    }

                    // open the attached photo
                    Define.ITEM_COMMENT_PHOTO -> {
                        isOpenPhoto = true
                        startActivity(
                            Intent(this@FeedDetailActivityV2, PhotoViewActivity::class.java).apply {
                                // Assumes the comment has at least one file.
                                putExtra(PhotoViewActivity.EXTRA_PHOTO_URL, comment!!.files!![0].url)
                            },
                            ActivityOptionsCompat.makeSceneTransitionAnimation(this@FeedDetailActivityV2,
                                view, "share_transition_image"
                            ).toBundle()
                        )
                    }

                    // read the comment aloud
                    Define.BUTTON_SPEAK -> {
                        // Queued without an utterance id, so the progress callbacks receive null,
                        // which matches neither the feed id nor any comment, and nothing is
                        // highlighted.
                        tts?.speak(comment.content,
                            TextToSpeech.QUEUE_ADD, null,null)
                    }

                    // show the more options sheet
                    Define.BUTTON_MORE -> {
                        // The comment's own id is passed as the feed id for the options sheet.
                        MoreBottomSheetDialogFragment.newInstance(
                            PostInfo.Builder().type("comment")
                                .userId(comment.userId)
                                .feedId(comment.id)
                                .feedContent(comment.content)
                                .build()
                        )
                            .show(
                                supportFragmentManager,
                                "show_more_dialog_fragment"
                            )
                    }
                }
            }

            // find comment to focus
            findHighLightComment(list)

        }
    }

    /**
     * A null feed is only logged; the previous feedObject stays in place.
     */
    private fun onFeedLoaded(feed: Feed?) {
        if (feed != null) {
            feedObject = feed
            // openTime increments before being passed, so the first load gets 1 (it sets up the live
            // surfaces and loads the photo) and each reload a higher count (it only refreshes).
            fillFeedContent(feed, ++openTime)
        } else {
            Timber.d("feed result is null")
        }
    }

    private fun setCommentText(commentCount: Int) {
        binding.commentNumber.text = commentCount.toString()
    }

    /**
     * Searches the current snapshot for mCommentId, scrolls to the first match and flashes it;
     * placeholders not yet loaded are null and skipped through "?.". Without a match the list
     * stays where it is, and the search repeats on every page update.
     */
    private fun findHighLightComment(list: PagedList<Comment>) {
        mCommentId ?: return
        lifecycleScope.launch {
            // get current position
            val commentList = list.snapshot()
            commentList.forEachIndexed { index, comment ->
                if (comment?.id == mCommentId) {
                    // scroll to position
                    binding.recyclerView.layoutManager?.scrollToPosition(index)

                    // run animation
                    highLightRecyclerViewItemAnimation(index)
                    return@launch
                }
            }
        }
    }

    /**
     * Only an item that is already laid out can be faded; when its holder is not present yet,
     * nothing happens.
     */
    fun highLightRecyclerViewItemAnimation(position: Int) {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // briefly fade the item so it stands out
                binding.recyclerView.findViewHolderForAdapterPosition(position)?.itemView?.let { itemView ->
                    itemView.alpha = 0.3f
                    itemView.animate().alpha(1f).start()
                }
            }
        }
    }

    /**
     * Sets the item's activated state while its comment is spoken;
     * unHighLightCurrentSpeakingComment clears it, and items not laid out are skipped.
     */
    fun highLightCurrentSpeakingComment(position: Int) {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                binding.recyclerView.findViewHolderForAdapterPosition(position)?.itemView?.isActivated = true
            }
        }
    }

    fun unHighLightCurrentSpeakingComment(position: Int) {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                binding.recyclerView.findViewHolderForAdapterPosition(position)?.itemView?.isActivated = false
            }
        }
    }

    /**
     * Waits 980 ms, then posts the scroll to the NestedScrollView; the coroutine is cancelled with
     * the activity's lifecycle.
     */
    private fun scrollToBottomOfComment() {
        lifecycleScope.launch {
            delay(980)
            findViewById<NestedScrollView>(R.id.scrollView)!!.post { scrollToBottomAndFocusInput() }
        }
    }

    private fun scrollToBottomAndFocusInput() {
        findViewById<NestedScrollView>(R.id.scrollView).fullScroll(View.FOCUS_DOWN)
        if (!findViewById<EmojiEditText>(R.id.input).hasFocus()) {
            findViewById<EmojiEditText>(R.id.input).requestFocus()
        }
    }

    /**
     * Each pending decision enqueues unique work named "WORK_SYNC_COMMENT" with REPLACE, so a
     * newer pending comment replaces any still-queued one. The work waits for a network connection
     * and at least two seconds, and carries the local id as input.
     */
    private fun observeToSyncComment() {
        viewModel.getSyncDecision().observe(this) { syncData ->
            if (syncData.isSyncPending) {
                Timber.d("start sync comment: %s", syncData.localId.toString())
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
                val data = workDataOf(
                    "KEY_LOCAL_ID" to syncData.localId
                )

                val workRequest = OneTimeWorkRequestBuilder<SyncCommentWorker>()
                    .setConstraints(constraints)
                    .setInputData(data)
                    .setInitialDelay(2, TimeUnit.SECONDS)
                    .addTag("WORK_SYNC_COMMENT")
                    .build()

                WorkManager.getInstance(this).enqueueUniqueWork(
                    "WORK_SYNC_COMMENT",
                    ExistingWorkPolicy.REPLACE,
                    workRequest
                )
            }
        }
    }

    // Fills the feed detail views (content, images, video thumbnails, audio area, likes and
    // live call areas) from the feed; when time == 1 the live call surfaces are set up too.
    private fun fillFeedContent(feed: Feed, time: Int) {
        // Saved first so that the call button and the speech listener see this feed.
        mSavedFeed = feed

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

        // Thumbnails show while the call window of maxAge since creation is still open and the
        // post has a call; practice posts force them on. The calls checks further down can still
        // hide them.
        if (feed.maxAge != null && !TimeAgo.isVideoCallExpired(feed.createdAtInMs.toLong(), feed.maxAge!!.toLong()) && feed.withCall)
            binding.videoThumbs.show()
        else
            binding.videoThumbs.hide()

        if (feed.isPractice == true)  binding.videoThumbs.show()

        if (!feed.files.isNullOrEmpty()) {

            if (feed.files!![0].type == "image") {
                binding.postImage.show()
                binding.playButton.hide()
                isShowPhoto = true
                // Reads the openTime field, not the time argument: the image loads whenever the
                // field is 1, which covers the first feed load and any onResume refill before a
                // second load; once openTime reaches 2 the current image stays.
                if (openTime == 1) {

                    // Wide or square images are sized by the view width; taller ones are
                    // center-cropped with a 600 ms cross-fade.
                    if (feed.files!![0].dimension != null && feed.files!![0].dimension!!.width >= feed.files!![0].dimension!!.height) {

                        // A stored width of 0 means it has never been measured, so the width is
                        // taken from the first layout pass and saved for later loads.
                        if (SettingsManager.getFeedImageWidth(this) == 0) {
                            // Wait for layout so the image view's width is known, then store it.
                            binding.postImage.viewTreeObserver.addOnGlobalLayoutListener(object :
                                ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    binding.postImage.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                    SettingsManager.setFeedImageWidth(
                                        this@FeedDetailActivityV2,
                                        binding.postImage.width
                                    )

                                    // Example: a 1080-wide view and a 1920-wide image load at
                                    // width 1080 with the original height and no crop; an 800-wide
                                    // image is center-cropped into the same width.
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
                // Videos show the play button over their thumbnail, which must be present.
                binding.playButton.show()
                glide.load(feed.files!![0].thumbnail!!.url)
                    .override(SettingsManager.getFeedImageWidth(this),Target.SIZE_ORIGINAL)
                    .placeholder(R.drawable.photo_placeholder)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.postImage)
            }

            // Audio posts hide the image area and prepare the remote player for the file.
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

        // A null or empty list hides the thumbnails here.
        if (feed.calls.isNullOrEmpty()) {
            Timber.d("hide video")
            binding.videoThumbs.hide()
        }
        else {
            // Public calls show the recordings row only when at least one call has ended;
            // return@forEach only moves to the next element, and the flag stays true once set.
            if (feed.call?.isPublic == true) {
                var isDisplayVideoThumbs = false
                feed.calls!!.forEach {
                    if (it.status == "ended") {
                        isDisplayVideoThumbs = true
                        return@forEach
                    }
                }
                Timber.d("isDisplayVideoThumbs = %s", isDisplayVideoThumbs)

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
        // throttled to 700 ms.
        binding.heartButton
            .throttleClick(700)
            .switchMapCompletable {
                likeFeed(feed)
            }
            .subscribe()
            .addTo(composite)

        // likes must be non-null here.
        binding.likes.text = feed.likes!!.size.toString()

        // Practice posts colour the heart from the likes list; other posts use isLiked.
        if (feed.isPractice == true) checkToSetHeartColorIcon(feed.likes)
        else {
            if (feed.isLiked) binding.heartButton.setImageResource(R.drawable.ic_action_like_on)
            else binding.heartButton.setImageResource(R.drawable.ic_action_like_off)
        }

        // An "active-live" call shows the live area behind a blurred avatar; its surfaces are set
        // up only when time is 1, and the recordings row is hidden afterwards.
        if (feed.call?.status == "active-live") {
            findViewById<RelativeLayout>(R.id.liveFeedArea).show()
            glide.load(feed.avatar)
                .placeholder(R.drawable.circle_place_holder_image_profile)
                .transform(CustomBlurTransformation(this))
                .into(findViewById(R.id.live_profile_icon))

            if (time == 1) {
                Timber.d("initLiveStreamingSurface")
                // isPublic must be non-null. Public or non-practice posts connect at once; private
                // practice posts wait for a tap on the live area or on the privacy text.
                if (feed.call!!.isPublic!! || feed.isPractice == false) {
                    initLiveStreamingSurface(feed)
                    findViewById<TextView>(R.id.livePrivacyInfo).hide()
                }
                else {
                    findViewById<ImageButton>(R.id.zoom_live_streaming).hide()
                    findViewById<TextView>(R.id.livePrivacyInfo).show()
                    findViewById<RelativeLayout>(R.id.liveFeedArea).setOnClickListener {
                        // Acts only while the tag is 200: it becomes 201 and returns to 200 after
                        // 300 ms, so a second tap within that window does nothing.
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

                // Subtitles are shown only when the call enables them.
                if (feed.call?.enableAutoSubtitle == true) {
                    Timber.d("remoteSubtitle show()")
                    findViewById<EmojiTextView>(R.id.remoteSubTitle).show()
                } else {
                    Timber.d("remoteSubtitle hide()")
                    findViewById<EmojiTextView>(R.id.remoteSubTitle).hide()
                }

            }

            Timber.d("hide video")
            binding.videoThumbs.hide()

        }
        else {
            // Clears the blurred avatar request when the live area is hidden.
            findViewById<RelativeLayout>(R.id.liveFeedArea).hide()
            if (findViewById<ImageView>(R.id.live_profile_icon) != null)
                glide.clear(findViewById<ImageView>(R.id.live_profile_icon))
        }

        // An "active" call shows the call area with blurred avatars of the author and the caller,
        // and sets up its two renderers under the same rules as the live stream.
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
                if (feed.call!!.isPublic!! || feed.isPractice == false) {
                    initViewLiveCall(feed)
                    findViewById<TextView>(R.id.callPrivacyInfo).hide()

                } else {
                    findViewById<TextView>(R.id.callPrivacyInfo).show()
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

            binding.videoThumbs.hide()
        }
        else {
            findViewById<RelativeLayout>(R.id.callLiveArea).hide()
            if (findViewById<ImageView>(R.id.feed_profile_icon) != null) glide.clear(findViewById<ImageView>(R.id.feed_profile_icon))
            if (findViewById<ImageView>(R.id.remote_profile_icon) != null) glide.clear(findViewById<ImageView>(R.id.remote_profile_icon))
        }
    }

    /**
     * Applies the like locally, queues the sync for the feed id and returns the press animation
     * for switchMapCompletable to wait on.
     */
    private fun likeFeed(feed: Feed): CompletableSource {
        val like = Like(SettingsManager.getUserId(this), SettingsManager.getUserDisplayName(this))
        viewModel.likeThisFeed(feed.id, like)
        WorkerHelper.likeOrUnlikeFeedWorker(this, feed.id)

        // play like animation
        return binding.heartButton.press()
    }

    private fun showPrivateLiveDetail(v: View?) {
        showMessageDialog(resources.getString(R.string.private_live_detail_message))
    }

    private fun showPrivateLiveDetailAgain(v: View?) {
        showMessageDialog(resources.getString(R.string.private_live_detail_message))
    }

    private fun showPrivateCallDetail(v: View?) {
        showMessageDialog(resources.getString(R.string.private_call_detail_message))
    }

    private fun showPrivateCallDetailAgain(v: View?) {
        showMessageDialog(resources.getString(R.string.private_call_detail_message))
    }

    /**
     * A null list is passed on as empty.
     */
    private fun checkToSetHeartColorIcon(likes: List<Like>?) {
        lifecycleScope.launch {
            checkToSetHeartColorIconTask(likes.orEmpty())
        }
    }

    /**
     * Shows the call type dialog when camera and audio are granted; otherwise it asks for them,
     * and either EasyPermissions or onRequestPermissionsResult can bring the flow back here.
     */
    @AfterPermissionGranted(PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS)
    private fun setupCall(feed: Feed) {
        if (hasCameraAndRecordPermissions()) {
            showStartCallTypeSelectionDialog(feed)
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.rationale_camera_record),
                PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS,
                *PermissionConstants.CAMERA_RECORD_AUDIO
            )
        }
    }

    /**
     * Associated the layout with Call type selection dialog
     * This dialog will have two options: Video Call and audio Call type
     * And redirects to the activity to make a call if needed.
     */
    private fun showStartCallTypeSelectionDialog(feed: Feed) {
        val dialogBuilder =
            MaterialAlertDialogBuilder(this, R.style.MyThemeOverlayAlertDialog)

        //setting custom layout to dialog
        val dialogView = View.inflate(this, R.layout.suggest_dialog_call_configuration, null)
        val author = dialogView.findViewById<EmojiTextView>(R.id.authorName)
        val content = dialogView.findViewById<EmojiTextView>(R.id.talkTopic)
        val closeButton = dialogView.findViewById<ImageButton>(R.id.btnClose)
        val avatar = dialogView.findViewById<ImageView>(R.id.profile_photo)
        val btnStartChat = dialogView.findViewById<Button>(R.id.btn_start_chat)
        val btnStartCall = dialogView.findViewById<Button>(R.id.btn_start_call)
        val btnVideo = dialogView.findViewById<ImageButton>(R.id.btn_video)
        val btnRecord = dialogView.findViewById<ImageButton>(R.id.btn_record)
        val videoTitle = dialogView.findViewById<TextView>(R.id.title_video)
        val recordTitle = dialogView.findViewById<TextView>(R.id.title_record)

        closeButton.show()

        author.text = feed.displayName
        content.text = feed.content
        if (feed.avatar != null) {
            GlideApp.with(this)
                .load(feed.avatar)
                .apply(GlideOptions.bitmapTransform(CircleCrop()))
                .into(avatar)
        }
        dialogBuilder.setView(dialogView)
        dialogBuilder.setOnDismissListener {
            isRecordCall = false
            isVideoCall = false
        }
        dialogBuilder.setCancelable(false)
        val dialog = dialogBuilder.create()
        // startCall reads both flags before the dismissal resets them.
        btnStartCall.setOnClickListener {
            // call type 0 is video, 1 is audio only
            startCall(feed, if (isVideoCall) LiveConstants.LIVE_TYPE_VIDEO else LiveConstants.LIVE_TYPE_AUDIO, isRecordCall)
            dialog.dismiss()
        }
        btnStartChat.setOnClickListener {
            startChat(feed, true)
            dialog.dismiss()
        }
        // The icon and its title toggle the same flag, keeping the icon selection and isVideoCall
        // in step.
        btnVideo.setOnClickListener {
            if (isVideoCall) {
                btnVideo.unSelected(this)
            } else {
                btnVideo.selected(this)
            }
            isVideoCall = !isVideoCall
        }
        videoTitle.setOnClickListener {
            if (isVideoCall) {
                btnVideo.unSelected(this)
            } else {
                btnVideo.selected(this)
            }
            isVideoCall = !isVideoCall
        }
        btnRecord.setOnClickListener {
            if (isRecordCall) {
                btnRecord.unSelected(this)
            } else {
                btnRecord.selected(this)
            }
            isRecordCall = !isRecordCall
        }
        recordTitle.setOnClickListener {
            if (isRecordCall) {
                btnRecord.unSelected(this)
            } else {
                btnRecord.selected(this)
            }
            isRecordCall = !isRecordCall
        }
        closeButton.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun startChat(feed: Feed, isSendHiMessage: Boolean) {
        // The members are the viewer id and the author id joined by a comma; a failed result opens
        // nothing.
        val memberIds = SettingsManager.getUserId(this) + "," + feed.userId
        viewModel.getChatFromUserIdsList(memberIds).observe(this, { result: Result<Chat> ->
            Timber.d("created Id = %s", result)
            if (result.isSuccess) {
                openChatConversation(result.getOrNull(), isSendHiMessage)
            }
        })
    }

    private fun openChatConversation(chat: Chat?, isSendHiMessage: Boolean) {
        if (chat == null) return
        val intent = Intent(this, MyChatActivity::class.java)
        val info = Bundle()
        info.putParcelable("EXTRA_CHAT", chat)
        intent.putExtra("EXTRA_CHAT", info)
        intent.putExtra("EXTRA_IS_SEND_HI_MSG", isSendHiMessage)
        startActivity(intent)
    }

    /**
     * Method to setup call params and prepare to make a call
     *
     * @param callType is audio or video call type...
     */
    private fun startCall(feed: Feed?, callType: Int, isRecord: Boolean) {
        // Checks the permissions again and then the network; the outgoing call targets the post by
        // its id with target type "post".
        if (hasCameraAndRecordPermissions()) {
            if (!networkConnected()) {
                showNoNetworkMessageDialog()
            } else {
                val intent = Intent(this, OutgoingVideoCallActivity::class.java)
                val info = CallInfo.Builder()
                    .targetId(feed!!.id)
                    .targetType("post")
                    .build()
                intent.putExtra("CALL_INFO", info)
                intent.putExtra("INTENT_LIVE_TYPE", callType)
                intent.putExtra("IS_RECORD", isRecord)
                startActivity(intent)
            }
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.rationale_camera_record),
                PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS,
                *PermissionConstants.CAMERA_RECORD_AUDIO
            )
        }
    }

    /**
     * Same permission flow as setupCall, leading to the live type dialog instead.
     */
    @AfterPermissionGranted(PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS)
    private fun setupLiveStreaming(feed: Feed) {
        if (hasCameraAndRecordPermissions()) {
            showStartLiveTypeSelectionDialog(feed)
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.rationale_camera_record),
                PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS,
                *PermissionConstants.CAMERA_RECORD_AUDIO
            )
        }
    }

    /**
     * Associated the layout with Live type selection dialog
     * This dialog lets the user toggle video and record options
     * and starts the live streaming.
     */
    private fun showStartLiveTypeSelectionDialog(feed: Feed) {
        val dialogBuilder =
            MaterialAlertDialogBuilder(this, R.style.MyThemeOverlayAlertDialog)

        //setting custom layout to dialog
        val dialogView = View.inflate(this, R.layout.dialog_live_configuration, null)
        val content = dialogView.findViewById<TextView>(R.id.talkTopic)
        val close = dialogView.findViewById<ImageButton>(R.id.btn_close)
        val btnCancel = dialogView.findViewById<Button>(R.id.btn_cancel_live)
        val btnStart = dialogView.findViewById<Button>(R.id.btn_start_live)
        val btnVideo = dialogView.findViewById<ImageButton>(R.id.btn_video)
        val btnRecord = dialogView.findViewById<ImageButton>(R.id.btn_record)
        val videoTitle = dialogView.findViewById<TextView>(R.id.title_video)
        val recordTitle = dialogView.findViewById<TextView>(R.id.title_record)

        dialogBuilder.setView(dialogView)

        //Perform actions on views
        content.text = feed.content
        dialogBuilder.setView(dialogView)
        dialogBuilder.setCancelable(false)
        val dialog = dialogBuilder.create()
        // Start does not dismiss the dialog, so the toggles keep their values until cancel or
        // close dismisses it.
        btnStart.setOnClickListener {
            // live type 0 is video, 1 is audio only
            startLiveStreaming(
                feed.id,
                if (isVideoCall) LiveConstants.LIVE_TYPE_VIDEO else LiveConstants.LIVE_TYPE_AUDIO,
                isRecordCall
            )
        }
        btnVideo.setOnClickListener {
            if (isVideoCall) {
                btnVideo.unSelected(this)
            } else {
                btnVideo.selected(this)
            }
            isVideoCall = !isVideoCall
        }
        videoTitle.setOnClickListener {
            if (isVideoCall) {
                btnVideo.unSelected(this)
            } else {
                btnVideo.selected(this)
            }
            isVideoCall = !isVideoCall
        }
        btnRecord.setOnClickListener {
            if (isRecordCall) {
                btnRecord.unSelected(this)
            } else {
                btnRecord.selected(this)
            }
            isRecordCall = !isRecordCall
        }
        recordTitle.setOnClickListener {
            if (isRecordCall) {
                btnRecord.unSelected(this)
            } else {
                btnRecord.selected(this)
            }
            isRecordCall = !isRecordCall
        }
        dialog.setOnDismissListener {
            isRecordCall = false
            isVideoCall = false
        }
        btnCancel.setOnClickListener { dialog.dismiss() }
        close.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * The live stream screen gets the feed id inside CallInfo, plus the live type and the record
     * flag.
     */
    private fun startLiveStreaming(feedId: String?, liveType: Int, isRecord: Boolean) {
        val liveStreamIntent = Intent(this, LiveStreamActivity::class.java)
        liveStreamIntent.putExtra("CALL_INFO",
            CallInfo.Builder()
                .feedId(feedId).build())
        liveStreamIntent.putExtra("INTENT_LIVE_TYPE", liveType)
        liveStreamIntent.putExtra("IS_RECORD", isRecord)
        startActivity(liveStreamIntent)
    }

    /**
     * Joins the call's room through the shared main socket and prepares two remote renderers with
     * audio off for this preview; it returns early when already set up.
     */
    private fun initViewLiveCall(feedObject: Feed) {
        if (remoteRender1 != null) return

        mWebSocketChannel = WebSocketChannel()
        mWebSocketChannel!!.initConnection(
            MainActivity.getWebSocket(), feedObject.call!!.roomId)
        // The delegate makes the signalling callbacks of this class handle the room.
        mWebSocketChannel!!.setDelegate(this)

        remoteRender1 = findViewById(R.id.remote_video_one)
        remoteRender2 = findViewById(R.id.remote_video_two)

        val render1 = findViewById<SurfaceViewRenderer>(R.id.renderCallOne)
        render1.hide()
        val render2 = findViewById<SurfaceViewRenderer>(R.id.renderCallTwo)
        render2.hide()
        val feedProfileIcon = findViewById<ImageView>(R.id.feed_profile_icon)
        feedProfileIcon.show()
        val remoteProfileIcon = findViewById<ImageView>(R.id.remote_profile_icon)
        remoteProfileIcon.show()

        if (feedObject.call!!.isDisabledVideo) {
            findViewById<ImageButton>(R.id.zoom_live_streaming).hide()
        }

        if (rootEglBase == null) {
            Timber.d("rootEglBase recreating")
            rootEglBase = EglBase.create()
        }

        // Each renderer must be initialized with the shared EGL context before its proxy starts
        // forwarding frames to it.
        remoteRender1!!.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
        remoteRender2!!.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)

        remoteRender1!!.init(rootEglBase!!.eglBaseContext, null)
        remoteRender2!!.init(rootEglBase!!.eglBaseContext, null)

        remoteRender1!!.setEnableHardwareScaler(true)
        remoteRender2!!.setEnableHardwareScaler(true)

        remoteProxyRenderer1.setTarget(remoteRender1!!)
        remoteProxyRenderer2.setTarget(remoteRender2!!)

        peerConnectionParameters = PeerConnectionClient.PeerConnectionParameters(
            false, 480, 360, 10, "H264", true,
            0, "opus", false, false, false, false, false)
        peerConnectionClient = PeerConnectionClient(
            applicationContext, rootEglBase!!,
            peerConnectionParameters, this, false
        )
        val options = PeerConnectionFactory.Options()

        peerConnectionClient!!.setPeerConnectionFactoryOptions(options)
        peerConnectionClient!!.createPeerConnectionFactory(
            this,
            peerConnectionParameters, this
        )
        peerConnectionClient!!.setAudioEnabled(false)
    }

    /**
     * Joins the live stream's room and prepares one remote renderer with audio on; it returns
     * early when already set up.
     */
    private fun initLiveStreamingSurface(feedObject: Feed) {
        if (remoteRender != null) return

        Timber.d("init Live Streaming Surface, room Id = %s", feedObject.call!!.roomId)
        mCallId = feedObject.call!!.id


        findViewById<ImageView>(R.id.live_profile_icon).show()
        findViewById<SurfaceViewRenderer>(R.id.remote_live_stream).hide()
        if (feedObject.call!!.isDisabledVideo) {
            findViewById<ImageButton>(R.id.zoom_live_streaming).hide()
        } else {
            // Disconnecting first releases the renderer and the peer connection before the
            // full-screen viewer opens with the feed.
            findViewById<ImageButton>(R.id.zoom_live_streaming).setOnClickListener {
                disconnectCall()
                startViewLiveStreamingActivity(feedObject)
            }
        }
        mWebSocketChannel = WebSocketChannel()
        mWebSocketChannel!!.initConnection(
            MainActivity.getWebSocket(), feedObject.call!!.roomId)
        mWebSocketChannel!!.setDelegate(this)

        if (rootEglBase == null) {
            Timber.d("rootEglBase recreating")
            rootEglBase = EglBase.create()
        }
        if (remoteRender == null) {
            Timber.d("remoteRender recreating")
            remoteRender = findViewById(R.id.remote_video_view)
        }
        remoteRender!!.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)

        remoteRender!!.init(rootEglBase!!.eglBaseContext, null)

        remoteProxyRenderer.setTarget(remoteRender!!)
        peerConnectionParameters = PeerConnectionClient.PeerConnectionParameters(
            false, 480, 360, 10, "H264", true,
            0, "opus", false, false, false, false, false)
        peerConnectionClient = PeerConnectionClient(
            applicationContext, rootEglBase!!,
            peerConnectionParameters, this, false
        )
        val options = PeerConnectionFactory.Options()


        peerConnectionClient?.setPeerConnectionFactoryOptions(options)
        peerConnectionClient?.createPeerConnectionFactory(
            this,
            peerConnectionParameters, this
        )
        peerConnectionClient?.setAudioEnabled(true)
    }

    /**
     * Same nested Bundle format as the intent this activity reads in onCreate.
     */
    private fun startViewLiveStreamingActivity(feedObject: Feed) {
        val viewLiveStreamIntent = Intent(this, ViewLiveStreamActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable(EXTRA_FEED_OBJECT, feedObject)
        viewLiveStreamIntent.putExtra(EXTRA_FEED_OBJECT, bundle)
        startActivity(viewLiveStreamIntent)
    }

    private fun initRecyclerView() {
        val recyclerView = binding.recyclerView
    }

    /**
     * Marks the photo as ready to upload and sends it
     */
    private fun initPreviewPhotoAttachmentUI(file: File) {
        isUploadPhoto = true
        isEnoughContent = true
        sendChatMessage(findViewById<ImageButton>(R.id.btn_send))
    }

    override fun onDestroy() {
        // Text-to-speech is stopped and shut down first; after that the call, the adapter's
        // player, the subscriptions, the keyboard listeners, the Glide requests, the recorder, the
        // MediaPlayer and both ExoPlayers are released.
        if (tts != null) {
            tts!!.stop()
        }
        if (tts != null) {
            tts!!.shutdown()
        }
        super.onDestroy()
        Timber.d("onDestroy()")
        disconnectCall()
        // adapter is lateinit, so this relies on fetchComments having run.
        adapter.releaseExoPlayer()
        composite.clear()
        KeyboardUtils.removeAllKeyboardToggleListeners()

        if (binding.profileImage != null) {
            Timber.d("glide clear author avatar")
            glide.clear(binding.profileImage)
        }
        if (binding.postImage != null) {
            Timber.d("glide clear post image")
            glide.clear(binding.postImage)
        }
        if (findViewById<ImageView>(R.id.live_profile_icon) != null) {
            Timber.d("glide clear live profile icon")
            glide.clear(findViewById<ImageView>(R.id.live_profile_icon))
        }
        myAudioRecorder?.release()
        myAudioRecorder = null
        player?.release()
        player = null
        releasePlayer()
        releaseRemotePlayer()
    }

    /**
     * Mirror of releaseRemotePlayer for the preview player and its playerView controls.
     */
    private fun releasePlayer() {
        if (exoPlayer != null) {
            Timber.d("releasePlayer player != null")
            exoPlayer!!.playWhenReady = false
            val playbackState = exoPlayer!!.playbackState

            playbackPosition = exoPlayer!!.currentPosition
            currentWindow = exoPlayer!!.currentWindowIndex
            exoPlayer!!.removeListener(componentListener)
            exoPlayer!!.release()
            mediaSource?.let {
                mediaSource = null
            }

            exoPlayer = null
            playerView.player = null
        } else {
            Timber.d("releasePlayer player == null")
        }
    }

    /**
     * Without a thread mode EventBus calls this on the posting thread, so the dialog is shown
     * through runOnUiThread. Only events for this feed's id count.
     */
    @Subscribe
    fun onPostDeleteOrReport(postEvent: PostEvent) {
        if (feedObject != null && postEvent.postId == feedObject!!.id) {
            // If delete or report happen, close keyboard and show the deleted notice.
            KeyboardUtils.forceCloseKeyboard(findViewById<EmojiEditText>(R.id.input))
            runOnUiThread { showFeedOrTopicDeletedInformation() }
        }
    }

    /**
     * Speaks the text and logs a tracking event keyed by the comment type; unknown or null types
     * skip tracking.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpeakOut(event: TTSEvent) {
        speakOut(event)

        if (mCommentType != null) {
            when (mCommentType) {
                "EXTRA_TALK_COMMENT" -> trackEvent("ttsTalkComment",
                    "talkComment")
                "EXTRA_ACTIVITY_COMMENT" -> trackEvent("ttsActivityComment",
                    "feedComment")
                "EXTRA_TIMELINE_COMMENT" -> trackEvent("ttsFeedComment",
                    "feedComment")
            }
        }
    }

    /**
     * event.id becomes the utterance id, so onInit's listener can tell the feed text, whose id
     * equals the feed id, from a comment.
     */
    private fun speakOut(event: TTSEvent) {
        if (tts != null) {
            tts?.speak(event.message, TextToSpeech.QUEUE_ADD, null, event.id)
        } else {
            Toast.makeText(this, getString(R.string.tts_not_supported), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The message depends on whether this is a talk comment screen. After OK, a public call that
     * is "active" or "active-live" is disconnected first; in every case the screen closes two
     * seconds later.
     */
    private fun showFeedOrTopicDeletedInformation() {
        val builder = MaterialAlertDialogBuilder(this, R.style.MyThemeOverlayAlertDialog)
        if (mCommentType == "EXTRA_TALK_COMMENT") {
            builder.setMessage(getString(R.string.topic_deleted_before))
        }else{
            builder.setMessage(getString(R.string.feed_deleted_before))
        }
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string.ok)) { dialogInterface: DialogInterface, _: Int ->
            dialogInterface.dismiss()
            if (feedObject != null) {
                if (feedObject!!.call != null) {
                    val call = feedObject!!.call!!
                    var isAvailable = false
                    if (call.isPublic == true) {
                        val status = call.status
                        if (status != null) {
                            if (status == "active" || status == "active-live") {
                                isAvailable = true
                                disconnectCall()
                                leaveThisScreen()
                            }
                        }
                    }
                    if (!isAvailable) {
                        leaveThisScreen()
                    }
                }else{
                    leaveThisScreen()
                }
            }else{
                leaveThisScreen()
            }
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * The coroutine is cancelled if the activity is destroyed before the 2000 ms pass.
     */
    private fun leaveThisScreen() {
        lifecycleScope.launch {
            delay(2000)
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEvents(event: CallEvents?) {
        if (event != null) {
            Timber.d("event = %s", event.type)
            val callId = event.call.id
            Timber.d("callId = %s", callId)
            Timber.d("mcCallId = %s", mCallId)
            // A feed without a call matches no event. Events for other calls are ignored, so only
            // an end of the shown call tears the session down.
            if (callId == feedObject?.call?.id) {
                // Only the end event tears the call down; the screen itself stays open.
                if ("POST api/calls/end" == event.type) {
                    val composeCommentEntry = findViewById<EmojiEditText>(R.id.input)
                    KeyboardUtils.forceCloseKeyboard(composeCommentEntry)
                    disconnectCall()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecordedVideoGenerated(event: MessageEvent) {
        if (event.message == "POST api/calls/end#video-generated") {
            Timber.d("notifyDataSetChanged()")
            // horizontalVideoAdapter is lateinit, so it is refreshed only once it has been set.
            // The refresh only happens while the thumbnails are visible.
            if (::horizontalVideoAdapter.isInitialized && binding.videoThumbs.isVisible) {
                horizontalVideoAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Registers with EventBus when needed, since onStop unregisters. The refill passes time 0,
     * which refreshes the views without setting up live surfaces.
     */
    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        Timber.d("onResume()")
        showOrHideUIs(true)
        if (feedObject != null) {
            fillFeedContent(feedObject!!, 0)
        }
        // Skipped after a photo upload or when returning from a screen opened with isOpenPhoto.
        if (!isUploadPhoto && !isOpenPhoto) {
            Timber.d("refetch Comments")
            fetchComments()
        }
        isOpenPhoto = false
        if (mCommentType != null) {
            when (mCommentType) {
                "EXTRA_TALK_COMMENT" -> {
                    trackScreen(this, "talkComment")
                }
                "EXTRA_ACTIVITY_COMMENT", "EXTRA_TIMELINE_COMMENT" -> {
                    trackScreen(this, "feedComment")
                }
            }
        }
    }

    /**
     * After unregistering, events posted while the activity is stopped are not delivered here.
     */
    override fun onStop() {
        super.onStop()
        isStop = true
        EventBus.getDefault().unregister(this)
    }

    /**
     * true restores the comment UI and the remote audio player and fills the video; false hides
     * the title, input, text, image, audio card and zoom button, releases the remote player and
     * fits the video for picture-in-picture.
     */
    private fun showOrHideUIs(isShow: Boolean) {
        if (isShow) {
            val titleContainer = findViewById<RelativeLayout>(R.id.title_fragment_comment)
            titleContainer.show()
            binding.apply {
                addCommentArea.show()
                feedContent.show()
                if (isShowPhoto) {
                    postImage.show()
                }
                if (isShowAudio) {
                    findViewById<CardView>(R.id.feed_audio_area).show()
                    initializePlayerRemote()
                }
            }
            remoteRender?.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
        } else {
            val titleContainer = findViewById<RelativeLayout>(R.id.title_fragment_comment)
            titleContainer.hide()
            binding.apply {
                addCommentArea.hide()
                feedContent.hide()
                postImage.hide()
                findViewById<CardView>(R.id.feed_audio_area).hide()
                releaseRemotePlayer()
                findViewById<ImageButton>(R.id.zoom_live_streaming).hide()
            }
            remoteRender?.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
        }
    }

    /**
     * The JSEP JSON carries "type" and "sdp"; they become a SessionDescription applied as the
     * remote description for that handle, and jsep must be non-null.
     */
    override fun onPublisherRemoteJsep(handleId: BigInteger?, jsep: JSONObject?) {
        Timber.d("handleId = %d", handleId)
        Timber.d("jsep = %s", jsep.toString())
        val type = SessionDescription.Type.fromCanonicalForm(jsep!!.optString("type"))
        val sdp = jsep.optString("sdp")
        val sdp2 = SessionDescription(type, sdp)
        peerConnectionClient!!.setRemoteDescription(handleId, sdp2)
    }

    override fun didCreateRoom(roomID: String?) {
        Timber.d("roomID = %s", roomID)
    }

    /**
     * Same parsing as onPublisherRemoteJsep, passed to the subscriber path of the client.
     */
    override fun subscriberHandleRemoteJsep(handleId: BigInteger?, jsep: JSONObject?) {
        Timber.d("handleId = %d", handleId)
        Timber.d("jsep = %s", jsep.toString())
        val type = SessionDescription.Type.fromCanonicalForm(jsep!!.optString("type"))
        val sdp = jsep.optString("sdp")
        val sdp2 = SessionDescription(type, sdp)
        peerConnectionClient!!.subscriberHandleRemoteJsep(handleId, sdp2)
    }

    override fun didDestroyRoom(roomID: String?) {
        Timber.d("did destroy room = %s", roomID)
    }

    override fun onPublisherJoined(handleId: BigInteger?) {
        Timber.d("handleId = %d", handleId)
        offerPeerConnection(handleId)
    }

    /**
     * The peer connection for the handle renders into remoteProxyRenderer; the offer goes out
     * later through onLocalDescription.
     */
    private fun offerPeerConnection(handleId: BigInteger?) {
        Timber.d("handleId = %d", handleId)
        peerConnectionClient!!.createPeerConnection(false, rootEglBase, remoteProxyRenderer, null, handleId)
        peerConnectionClient!!.createOffer(handleId)
    }

    override fun onLeaving(handleId: BigInteger?) {
        Timber.d("handleId = %d", handleId)
    }

    override fun didFailed(event: String, jo: JSONObject?, response: String) {
        trackCallError(event, "feedComment", jo, response)
    }

    /**
     * Both paths switch to the main thread; an existing live renderer goes through
     * onRemoteRenderTask, otherwise setupRemoteRender runs.
     */
    override fun onRemoteRender(connection: JanusConnection?) {
        Timber.d("onRemoteRender")
        if (remoteRender != null) {
            runOnUiThread {
                lifecycleScope.launch {
                    onRemoteRenderTask(connection)
                }
            }
        } else {
            runOnUiThread {
                lifecycleScope.launch {
                    setupRemoteRender(this@FeedDetailActivityV2, connection)
                }
            }
        }
    }

    /**
     * A null candidate marks the end of gathering and is sent as trickleCandidateComplete.
     */
    override fun onIceCandidate(candidate: IceCandidate?, handleId: BigInteger?) {
        if (candidate != null) {
            mWebSocketChannel?.trickleCandidate(handleId, candidate)
        } else {
            mWebSocketChannel?.trickleCandidateComplete(handleId)
        }
    }

    override fun onIceDisconnected() {
        Timber.d("onIceDisconnected()")
    }

    /**
     * A closed peer connection ends the screen.
     */
    override fun onPeerConnectionClosed() {
        Timber.d("onPeerConnectionClosed()")
        finish()
    }

    override fun onIceConnected() {
        Timber.d("onIceConnected()")
    }

    override fun onIceCandidatesRemoved(candidates: Array<IceCandidate>?) {
        Timber.d("onIceCandidatesRemoved()")
    }

    override fun onConnected() {
        Timber.d("onConnected()")
    }

    /**
     * Takes the back path, which decides whether to finish.
     */
    override fun onDisconnected() {
        processFinishThisActivity()
    }

    /**
     * Local descriptions go out as publisher offers; remote ones are answered through the
     * subscriber path below.
     */
    override fun onLocalDescription(sdp: SessionDescription?, handleId: BigInteger?) {
        mWebSocketChannel?.publisherCreateOffer(handleId, sdp)
    }

    /**
     * Each non-null message replaces the subtitle text and makes it visible.
     */
    override fun onReceivedData(message: String?) {
        Timber.d("remote subtitle message = %s", message)
        if (message != null) {
            findViewById<EmojiTextView>(R.id.remoteSubTitle).show()
            findViewById<EmojiTextView>(R.id.remoteSubTitle).text = message
        }
    }

    override fun onRemoteDescription(sdp: SessionDescription?, handleId: BigInteger?) {
        mWebSocketChannel?.subscriberCreateAnswer(handleId, sdp)
    }

    override fun onPeerConnectionError(description: String?) {
        Timber.e(description)
    }

    /**
     * Idempotent: every resource is null-checked and nulled, so back, picture-in-picture exit, a
     * call end and onDestroy can all call it. The renderers are released before the EGL context
     * they were initialized with, and the peer connection after that.
     */
    private fun disconnectCall() {
        Timber.d("disconnectCall()")
        myFlag = 0
        if (mWebSocketChannel != null) {
            mWebSocketChannel?.destroyRoom()
            mWebSocketChannel?.closeWebSocket()

            mWebSocketChannel = null
        }
        releaseRenders()
        if (rootEglBase != null) {
            rootEglBase!!.release()
            rootEglBase = null
        }
        if (peerConnectionClient != null) {
            Timber.d("close peer connection")
            peerConnectionClient!!.close()
            peerConnectionClient = null
        } else {
            Timber.d(" peer connection is NULL")
        }
        if (audioManager != null) {
            audioManager!!.stop()
            audioManager = null
        }
    }

    /**
     * Afterwards all three proxies drop incoming frames and the render fields are null, so both
     * surface setups can run again.
     */
    private fun releaseRenders() {
        if(remoteRender != null) {
            Timber.d("release remoteRender and reset it to NULL")

            remoteRender!!.release()
            remoteRender = null
        } else {
            Timber.d("remoteRender == NULL")
        }

        remoteProxyRenderer.setTarget(null)
        if(remoteRender1 != null) {
            remoteRender1!!.release()
            remoteRender1 = null
        }

        remoteProxyRenderer1.setTarget(null)
        if(remoteRender2 != null) {
            remoteRender2!!.release()
            remoteRender2 = null
        }

        remoteProxyRenderer2.setTarget(null)
    }

    /**
     * On success it sets US English and installs the progress listener; its callbacks come from
     * the speech engine's thread, so each one moves to the UI thread. mSavedFeed must be set by
     * the time any callback runs.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            val result: Int = tts!!.setLanguage(Locale.US)

            tts!!.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onDone(utteranceId: String?) {
                    Timber.d("utteranceId = %s", utteranceId)

                    runOnUiThread {
                        // The feed's own utterance finishing restores the plain text view in place
                        // of the rounded one; other ids remove the highlight from their comment.
                        if (utteranceId == mSavedFeed!!.id) {
                            val msg: String = binding.feedContent.text.toString()
                            if (msg.trim().isNotEmpty()) {
                                binding.feedContent.show()
                                findViewById<RoundedBgTextView>(R.id.feed_content_rounded).hide()
                            }
                        } else {
                            highLightSpeakingComment(utteranceId, false)
                        }
                    }
                }

                // Same handling as onDone, for speech aborted by an error.
                override fun onError(utteranceId: String?) {
                    Timber.d("utteranceId = %s", utteranceId)

                    runOnUiThread {
                        // triggered when the playback is aborted due to an error
                        if (utteranceId == mSavedFeed!!.id) {
                            val msg: String = binding.feedContent.text.toString()
                            if (msg.trim().isNotEmpty()) {
                                binding.feedContent.show()
                                findViewById<RoundedBgTextView>(R.id.feed_content_rounded).hide()
                            }
                        } else {
                            highLightSpeakingComment(utteranceId, false)
                        }
                    }
                }

                // Speaking the feed swaps in the rounded text view showing its content, which must
                // be non-null.
                override fun onStart(utteranceId: String?) {
                    Timber.d("utteranceId = %s", utteranceId)
                    runOnUiThread {
                        if (utteranceId == mSavedFeed!!.id) {
                            var msg: String =
                                binding.feedContent.text.toString()
                            if (msg.trim().isNotEmpty()) {
                                binding.feedContent.hide()
                                findViewById<RoundedBgTextView>(R.id.feed_content_rounded).show()
                                findViewById<RoundedBgTextView>(R.id.feed_content_rounded).text =
                                    mSavedFeed!!.content!!.getRoundedTextContent()
                            }
                        } else {
                            highLightSpeakingComment(utteranceId, true)
                        }
                    }
                }
            })

            // An unsupported language is only logged; speech is still attempted.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Timber.d("The Language specified is not supported!")
            }
        } else {
            Timber.d("Initilization Failed!")
        }
    }

    /**
     * Null ids or a missing snapshot do nothing; otherwise the matching runs on the default
     * dispatcher, off the main thread.
     */
    private fun highLightSpeakingComment(commentId: String?, isSpeakingOut: Boolean) {
        if(commentId == null || currentCommentsList == null) {
            return
        }
        lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                highLightSpeakingCommentTask(commentId, isSpeakingOut)
            }
        }
    }

    override fun onAvailable(byteString: ByteString) {
        TODO("Not yet implemented")
    }

    override fun onPeerConnectionStatsReady(reports: Array<out StatsReport>?) {

    }
}
