package co.brimera.android.ui.comments

import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.speech.tts.TextToSpeech
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import co.brimera.android.GlideApp
import co.brimera.android.GlideRequests
import co.brimera.android.R
import co.brimera.android.data.room.entity.Comment
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.di.Injectable
import co.brimera.android.extension.hide
import co.brimera.android.extension.onChange
import co.brimera.android.extension.show
import co.brimera.android.extension.throttleClick
import co.brimera.android.ui.comments.adapter.CommentsPageListAdapter
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.ui.feed.adapter.HorizontalVideoAdapter
import co.brimera.android.ui.talkchat.listener.OnByteStringAvailableListener
import co.brimera.android.utils.KeyboardUtils
import co.brimera.android.videocall.JanusRTCInterface
import co.brimera.android.videocall.PeerConnectionClient
import co.brimera.android.videocall.WebSocketChannel
import co.brimera.android.videocall.call.AppRTCAudioManager
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.PlayerControlView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.io.File
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_feed_detail.*
import org.webrtc.EglBase
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoFrame
import org.webrtc.VideoSink
import timber.log.Timber

class FeedDetailActivity : BaseActivity(), JanusRTCInterface, PeerConnectionClient.PeerConnectionEvents,
    Injectable, TextToSpeech.OnInitListener, OnByteStringAvailableListener {

    companion object {
        const val EXTRA_ACTIVITY_COMMENT = "EXTRA_ACTIVITY_COMMENT"
        const val EXTRA_TALK_COMMENT = "EXTRA_TALK_COMMENT"
        const val EXTRA_TALK_FROM = "EXTRA_TALK_FROM"
        const val EXTRA_TIMELINE_COMMENT = "EXTRA_TIMELINE_COMMENT"

        @JvmField
        val EXTRA_FEED_OBJECT = "EXTRA_FEED_OBJECT"

        @JvmField
        val EXTRA_COMMENT_TYPE = "EXTRA_COMMENT_TYPE"
    }

    /** Forwards video frames to a target sink that can be swapped or cleared at any time. */
    private class ProxyVideoSink : VideoSink {
        private var target: VideoSink? = null

        /**
         * Synchronized together with setTarget, so a target cannot be swapped or cleared partway
         * through a frame. Frames may arrive on a different thread from the one that calls
         * setTarget.
         */
        @Synchronized
        override fun onFrame(frame: VideoFrame) {
            val target = this.target
            if (target == null) {
                Timber.d("Dropping frame in proxy because target is null.")
                return
            }
            target.onFrame(frame)
        }

        /**
         * Passing null detaches the renderer, and later frames are then dropped in onFrame.
         */
        @Synchronized
        fun setTarget(target: VideoSink?) {
            this.target = target
        }
    }

    /**
     * Only logs ExoPlayer state changes. The labels are padded to the same width so the log lines
     * line up.
     */
    private inner class ComponentListener : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            val stateString: String = when (playbackState) {
                Player.STATE_IDLE -> "ExoPlayer.STATE_IDLE      -"
                Player.STATE_BUFFERING -> "ExoPlayer.STATE_BUFFERING -"
                Player.STATE_READY -> "ExoPlayer.STATE_READY     -"
                Player.STATE_ENDED -> "ExoPlayer.STATE_ENDED     -"
                else -> "UNKNOWN_STATE             -"
            }
            Timber.d("changed state to $stateString playWhenReady: $playWhenReady")
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory is injected, so the view model must not be read before injection has filled
     * viewModelFactory.
     */
    private val viewModel by viewModels<FeedDetailViewModel> { viewModelFactory }

    private var mWebSocketChannel: WebSocketChannel? = null

    private var isInPipMode = false

    private var isPIPModeEnabled: Boolean = true
    private var player: MediaPlayer? = null
    private var outputRecordedFile: String? = null
    private var feedObject: Feed? = null
    private var myAudioRecorder: MediaRecorder? = null
    private lateinit var glide: GlideRequests
    private var tempPhotoFilePath: String? = null
    private var photoAttachFile: File? = null
    private var recordedAudioFileUri: Uri? = null
    private lateinit var tts: TextToSpeech
    private var isPlaying = false
    private lateinit var playerView: PlayerControlView
    private var isShowPhoto: Boolean = false
    private var isShowAudio: Boolean = false
    private var mSavedFeed: Feed? = null
    private var isRequestPhoto: Boolean = false
    private var isStop = false
    internal lateinit var adapter: CommentsPageListAdapter
    private var isEnoughContent: Boolean = false
    private var isSendButtonClick: Boolean = false
    private var mCommentType: String? = ""
    internal var myFlag: Int = 0
    private var horizontalVideoAdapter: HorizontalVideoAdapter? = null
    private var isUploadAudio: Boolean = false
    private var isUploadPhoto: Boolean = false
    /**
     * Created lazily on first use, so the layout manager is only built once the activity exists as
     * a Context.
     */
    private val linearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this)
    }

    /**
     * Holds the throttled click subscriptions set up in setOnClickListeners.
     */
    private val composite = CompositeDisposable()
    private var isRecording: Boolean = false
    private var isOpenPhoto: Boolean = false

    internal var mCommentId: String? = null

    internal var currentCommentsList: List<Comment>? = null

    private var audioManager: AppRTCAudioManager? = null
    private var componentListener: ComponentListener? = null
    private var currentWindow: Int = 0
    private var exoPlayer: SimpleExoPlayer? = null
    private var mIsStartLiveStream: Boolean = false
    private var mIsStartVideoCall: Boolean = false
    private var mediaSource: MediaSource? = null
    private var peerConnectionClient: PeerConnectionClient? = null
    private var peerConnectionParameters: PeerConnectionClient.PeerConnectionParameters? = null
    private var playbackPosition: Long = 0
    private var remoteMediaSource: MediaSource? = null
    internal var remoteRender: SurfaceViewRenderer? = null
    internal var remoteRender1: SurfaceViewRenderer? = null
    internal var remoteRender2: SurfaceViewRenderer? = null
    private var simpleExoPlayer: SimpleExoPlayer? = null
    private var timer: CountDownTimer? = null
    /**
     * Created when the activity is constructed, so it exists before any renderer or peer
     * connection uses it.
     */
    private var rootEglBase: EglBase = EglBase.create()
    private var mCallId: String = ""
    private var openTime: Int = 1
    private val remoteProxyRenderer = ProxyVideoSink()
    private val remoteProxyRenderer1 = ProxyVideoSink()
    private val remoteProxyRenderer2 = ProxyVideoSink()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feed_detail)
        // Extras are read only on a fresh start. On recreation, feedObject, mCommentType and
        // mCommentId keep their initial values here.
        if (savedInstanceState == null && intent != null) {
            val bundle = intent.getBundleExtra(EXTRA_FEED_OBJECT)
            // The `!!` throws if the intent has no bundle under EXTRA_FEED_OBJECT, or if that
            // bundle has no Feed under the same key.
            feedObject = bundle?.getParcelable<Feed>(EXTRA_FEED_OBJECT)!!
            mCommentType = intent.getStringExtra(EXTRA_COMMENT_TYPE)
            // The comment id is taken from the EXTRA_TALK_FROM extra.
            mCommentId = intent.getStringExtra(EXTRA_TALK_FROM)
            Timber.d("userInfo feedId = %s, mCommentType = %s", feedObject!!.id, mCommentType)
        }
        glide = GlideApp.with(this)
        playerView = findViewById(R.id.audio_preview_view)
        initRecyclerView()
        // The activity is its own OnInitListener, so the engine reports through this class's
        // onInit once it is ready.
        tts = TextToSpeech(this, this)

        observeToSyncComment()
        setOnClickListeners()
        hideInputMethod()
        changeFontForTextInputAndChronometer()

        // Shows the send button while the keyboard is open. When the keyboard closes, the button
        // stays visible only if the input still holds text.
        KeyboardUtils.addKeyboardToggleListener(this) { isShowKeyboard ->
            Timber.d("keyboard visible = %s", isShowKeyboard)
            if (isShowKeyboard) {
                btn_send.show()
            } else {
                if (input.text.toString().trim().replace("(\\s)", "").isNotEmpty() && input.text.toString().trim().replace(
                        "(\\s)",
                        ""
                    ).isNotEmpty()
                ) {
                    // The input still holds text, so the send button stays visible
                } else {
                    btn_send.hide()
                }
            }
        }
        // The question generator button starts hidden.
        generate_questions.hide()
        // Content counts as enough when the input has text or an audio or photo upload is pending.
        // Only this case recolours the grammar button and shows send. The empty case leaves the
        // send button's visibility unchanged.
        input.onChange { s ->
            if (s.trim().replace("(\\s)", "").isNotEmpty() && s.trim().replace("(\\s)", "").isNotEmpty() || isUploadAudio || isUploadPhoto) {
                btn_check_grammar.setTextColor(ContextCompat.getColor(this, R.color.color_timeline_button))
                isEnoughContent = true
                Timber.d("edit text is not empty")
                btn_send.show()
            } else {
                Timber.d("edit text is empty")
                btn_check_grammar.setTextColor(ContextCompat.getColor(this, R.color.gray_dark))
                isEnoughContent = false
            }
        }
    }


    /**
     * Stops the soft keyboard from opening by itself when the screen appears.
     */
    private fun hideInputMethod() {
        window!!.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
    }

    private fun setOnClickListeners() {
        val activity = this
        tv_timeline.setOnClickListener {
            processFinishThisActivity()
        }

        timeline_back.setOnClickListener { processFinishThisActivity() }
        btn_send.setOnClickListener { onSendButtonClick(activity, it) }
        // Clicks are throttled to one per 700 ms. switchMapCompletable cancels a previous click's
        // work that has not finished when a new click passes through. Each subscription goes into
        // composite, so clearing composite stops these handlers.
        btn_more.throttleClick(700)
            .switchMapCompletable { onMoreButtonClick(activity, it) }
            .subscribe().addTo(composite)
        feed_content.throttleClick(700)
            .switchMapCompletable { onFeedContentClick(activity, it) }
            .subscribe().addTo(composite)

        btn_add_image.throttleClick(700)
            .switchMapCompletable { onAddImageClick(activity, it) }
            .subscribe().addTo(composite)
        btn_add_audio.throttleClick(700)
            .switchMapCompletable { onAddAudioClick(activity, it) }
            .subscribe().addTo(composite)
        author_avatar.throttleClick(700)
            .switchMapCompletable { onAuthorAvatarClick(activity, it) }
            .subscribe().addTo(composite)

        // These two use plain listeners, so they are neither throttled nor cancelled by a later
        // click.
        author_displayName.setOnClickListener { onAuthorNameClick(activity, it) }
        btn_check_grammar.setOnClickListener { onCheckGrammarClick(activity, it) }
    }

}
