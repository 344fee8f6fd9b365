package co.brimera.android.ui.comments

import android.content.res.ColorStateList
import android.graphics.Color
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.emoji.widget.EmojiEditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import co.brimera.android.GlideApp
import co.brimera.android.GlideRequests
import co.brimera.android.R
import co.brimera.android.data.room.entity.Comment
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.databinding.ActivityFeedDetailV2Binding
import co.brimera.android.di.Injectable
import co.brimera.android.extension.hide
import co.brimera.android.extension.invisible
import co.brimera.android.extension.onChange
import co.brimera.android.extension.show
import co.brimera.android.ui.comments.adapter.CommentsPageListAdapter
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.ui.feed.adapter.HorizontalVideoAdapter
import co.brimera.android.ui.talkchat.listener.OnByteStringAvailableListener
import co.brimera.android.utils.SettingsManager
import co.brimera.android.videocall.JanusRTCInterface
import co.brimera.android.videocall.PeerConnectionClient
import co.brimera.android.videocall.WebSocketChannel
import co.brimera.android.videocall.call.AppRTCAudioManager
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.PlayerControlView
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import org.webrtc.EglBase
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoFrame
import org.webrtc.VideoSink
import timber.log.Timber

class FeedDetailActivityV2 : BaseActivity(),JanusRTCInterface, PeerConnectionClient.PeerConnectionEvents,Injectable, TextToSpeech.OnInitListener, OnByteStringAvailableListener {

    companion object{

        const val EXTRA_ACTIVITY_COMMENT = "EXTRA_ACTIVITY_COMMENT"

        const val EXTRA_TALK_COMMENT = "EXTRA_TALK_COMMENT"

        const val EXTRA_TALK_FROM = "EXTRA_TALK_FROM"

        const val EXTRA_TIMELINE_COMMENT = "EXTRA_TIMELINE_COMMENT"

        const val EXTRA_FEED_OBJECT = "EXTRA_FEED_OBJECT"

        const val EXTRA_COMMENT_TYPE = "EXTRA_COMMENT_TYPE"
    }

    private lateinit var binding: ActivityFeedDetailV2Binding

    private var feedObject:Feed? = null

    private var mIsStartLiveStream = false
    private var mWebSocketChannel: WebSocketChannel? = null
    private var mIsStartVideoCall = false
    private var currentCommentsList: List<Comment>? = null
    private var isUploadAudio = false
    private var isUploadPhoto = false
    private var tempPhotoFilePath: String? = null
    private var photoAttachFile: File? = null
    private var isShowPhoto = false
    private var isRequestPhoto = false
    private var mCommentType: String? = ""
    private var mCommentId: String? = null
    private var isOpenPhoto = false
    private var outputRecordedFile: String? = null
    private var isShowAudio = false
    private var isRecording = false
    private var isPlaying = false
    private var isStop = false
    private var myAudioRecorder: MediaRecorder? = null
    private var recordedAudioFileUri: Uri? = null
    private var player: MediaPlayer? = null
    private var isVideoCall = false
    private var audioManager: AppRTCAudioManager? = null
    private var isRecordCall = false
    private var timer: CountDownTimer? = null
    private var isEnoughContent = false
    private var isSendButtonClick = false
    private var glide: GlideRequests? = null
    private var adapter: CommentsPageListAdapter? = null
    private var isInPipMode = false
    private var myFlag = 0
    private var mSavedFeed:Feed? = null
    private var horizontalVideoAdapter: HorizontalVideoAdapter? = null

    private lateinit var playerView: PlayerControlView

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: FeedDetailViewModel by viewModels { viewModelFactory }

    private val linearLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(this) }

    private var simpleExoPlayer: SimpleExoPlayer? = null

    private val composite = CompositeDisposable()

    /**
     * Runs the work on the io scheduler and delivers results on the main thread. Errors are
     * logged, then handed to onError if one was given. The subscription joins composite, so it
     * lives as long as that container does.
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
     * Created once per activity instance when the field is initialised, before onCreate runs.
     */
    private var rootEglBase: EglBase = EglBase.create()

    private var mCallId = ""
    private var openTime = 1

    /**
     * Three proxies feed the three remote renderers. Frames arriving before a renderer is attached
     * are dropped rather than queued.
     */
    private val remoteProxyRenderer = ProxyVideoSink()
    private val remoteProxyRenderer1 = ProxyVideoSink()
    private val remoteProxyRenderer2 = ProxyVideoSink()

    internal lateinit var remoteRender: SurfaceViewRenderer
    internal lateinit var remoteRender1: SurfaceViewRenderer
    internal lateinit var remoteRender2: SurfaceViewRenderer

    private var peerConnectionClient: PeerConnectionClient? = null
    private var peerConnectionParameters: PeerConnectionClient.PeerConnectionParameters? = null

    private var componentListener: ComponentListener? = null
    private var exoPlayer: SimpleExoPlayer? = null
    private var currentWindow = 0
    private var playbackPosition: Long = 0
    private var mediaSource: MediaSource? = null
    private var remoteMediaSource: MediaSource? = null

    private var tts: TextToSpeech? = null

    private var isPIPModeEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedDetailV2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // A restored instance skips reading the intent, so feedObject stays null after recreation.
        // Later steps reach it only through "?." to survive that.
        if(savedInstanceState == null) {
            if (intent != null) {
                val feedBundle = intent.getBundleExtra(EXTRA_FEED_OBJECT)
                // Throws if the intent has no feed bundle or the bundle has no Feed parcel. A
                // fresh start needs EXTRA_FEED_OBJECT as a Bundle wrapping the Feed under the same
                // key.
                feedObject = feedBundle?.getParcelable<Feed>(EXTRA_FEED_OBJECT)!!
                // May be null when the extra is absent, replacing the "" default.
                mCommentType = intent.getStringExtra(EXTRA_COMMENT_TYPE)
                mCommentId = intent.getStringExtra(EXTRA_TALK_FROM)
                Timber.d("userInfo feedId = %s, mCommentType = %s", feedObject!!.id, mCommentType)
            }
        }

        glide = GlideApp.with(this)

        playerView = findViewById(R.id.audio_preview_view)

        initRecyclerView()

        // Initialisation is asynchronous. This activity receives the result through its own
        // onInit, so speech is not usable until that callback fires.
        tts = TextToSpeech(this, this)

        observeToSyncComment()

        setOnClickListeners()

        // Keeps the keyboard closed when the screen opens, even though the comment input is
        // present.
        hideInputMethod()

        showOrHideCallButton()

        val btnGenerateQuestion = findViewById<ImageButton>(R.id.generate_questions)
        // The question generator button is always hidden on this screen.
        btnGenerateQuestion.hide()

        // Here we try to check if the user typed a text into input.
        binding.addCommentArea.findViewById<EmojiEditText>(R.id.input).onChange { chars ->
            val sendButton = findViewById<ImageButton>(R.id.btn_send)
            val checkMark = findViewById<TextView>(R.id.btn_check_grammar)
            // Audio or photo attachments count as enough content even when the text is blank. That
            // lets an attachment-only comment turn the grammar check active.
            if ((chars.trim().toString().replace("(\\s)", "").isNotEmpty() && chars.trim().toString().replace("(\\s)", "").isNotEmpty()) ||
                isUploadAudio ||
                isUploadPhoto
            ) {
                checkMark.setTextColor(ContextCompat.getColor(this, R.color.color_timeline_button))
                isEnoughContent = true
                Timber.d("edit text is not empty")
                // This listener only ever shows the send button. Hiding it on empty text is left
                // to the TextWatcher below.
                sendButton.show()
            } else {
                Timber.d("edit text is empty")
                checkMark.setTextColor(ContextCompat.getColor(this, R.color.gray_dark))
                isEnoughContent = false
            }
        }

        binding.addCommentArea.findViewById<EmojiEditText>(R.id.input).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                val btnSend = binding.addCommentArea.findViewById<ImageButton>(R.id.btn_send)

                // Unlike the onChange check, this one does not trim. Any character, whitespace
                // included, keeps the send button visible.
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

        setUserStatus()
    }

    private fun setUserStatus(){
        feedObject?.let {
            // The viewer's own feed always shows as online, whatever onlineStatus says.
            if(it.userId == SettingsManager.getUserId(this)){
                binding.userStatus.setImageResource(R.drawable.ic_online)
                binding.userStatus.imageTintList = ColorStateList.valueOf(Color.parseColor("#52A059"))
            }else{
               if(it.onlineStatus == "online"){
                   binding.userStatus.setImageResource(R.drawable.ic_online)
                   binding.userStatus.imageTintList = ColorStateList.valueOf(Color.parseColor("#52A059"))
               }else{
                   // Only the tint changes here. The icon keeps whatever image the layout or an
                   // earlier call set, coloured with the per-user offline colour from settings.
                   binding.userStatus.imageTintList = ColorStateList.valueOf(Color.parseColor(SettingsManager.getOfflineColorOthers(this)))
               }
            }
        }
    }

    private fun showOrHideCallButton(){
        // The call button appears only on other users' feeds, since calling yourself makes no
        // sense.
        if(feedObject?.userId == SettingsManager.getUserId(this)){
            binding.fabCall.hide()
        }else{
            binding.fabCall.show()
        }
    }

    private fun hideInputMethod(){
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    private inner class ComponentListener : Player.EventListener {

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // Every label is padded to the same width so the state column lines up in the log
            // output.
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
     * Lets a renderer be attached or detached while frames keep flowing. onFrame and setTarget
     * share one lock, so the target cannot change between the null check and the delivery below.
     */
    private class ProxyVideoSink : VideoSink {
        private var target: VideoSink? = null
        @Synchronized
        override fun onFrame(frame: VideoFrame) {
            // With no target attached, each frame is logged and discarded.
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
}
