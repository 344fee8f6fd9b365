/*
 * Shows one feed post with its comments, lets the user comment with an optional photo or recorded
 * audio, and can join the post's live stream or call as a WebRTC viewer. onCreate reads the Feed
 * from the intent; onResume refills the post views and refetches comments through
 * FeedDetailViewModel, which also sends comments. The isUploadAudio, isUploadPhoto and
 * isEnoughContent flags carry composer state between the input watcher, the previews and
 * onSendClicked. For live viewing, WebSocketChannel and PeerConnectionClient pass descriptions and
 * ICE candidates through this activity's callbacks, frames reach SurfaceViewRenderers via
 * ProxyVideoSink, and disconnectCall tears it all down.
 */
package co.brimera.android.ui.comments

import android.app.PictureInPictureParams
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Rational
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Chronometer
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.PopupMenu
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.emoji.widget.EmojiEditText
import androidx.emoji.widget.EmojiTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import co.brimera.android.GlideApp
import co.brimera.android.GlideRequests
import co.brimera.android.R
import co.brimera.android.constants.LiveConstants
import co.brimera.android.constants.PermissionConstants
import co.brimera.android.data.room.entity.Comment
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.di.Injectable
import co.brimera.android.di.Injection
import co.brimera.android.entities.base.Like
import co.brimera.android.entities.payloads.PostPayload
import co.brimera.android.extension.getBitmapFromUri
import co.brimera.android.extension.getContent
import co.brimera.android.extension.getRoundedTextContent
import co.brimera.android.extension.hasCameraAndRecordPermissions
import co.brimera.android.extension.hasCameraAndStoragePermissions
import co.brimera.android.extension.hasRecordAudioPermission
import co.brimera.android.extension.hide
import co.brimera.android.extension.initCommentRecycleViewStyle
import co.brimera.android.extension.networkConnected
import co.brimera.android.extension.onChange
import co.brimera.android.extension.scaleXY
import co.brimera.android.extension.show
import co.brimera.android.extension.throttleClick
import co.brimera.android.mychatkit.grammar_check.ChatMessGrammarCheckBSDialogFragment
import co.brimera.android.photoview.PhotoViewActivity
import co.brimera.android.ui.comments.adapter.CommentsPageListAdapter
import co.brimera.android.ui.comments.highLightSpeakingComment as highLightSpeakingCommentInBackground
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
import co.brimera.android.view.animation.CustomBlurTransformation
import co.brimera.android.view.widget.CustomCheckBox
import co.brimera.android.vo.CallEvents
import co.brimera.android.vo.CallInfo
import co.brimera.android.vo.MessageEvent
import co.brimera.android.vo.PostEvent
import co.brimera.android.vo.PostInfo
import co.brimera.android.vo.SyncData
import co.brimera.android.vo.UserInfo
import co.brimera.android.vo.event.ChatGrammarFixEvent
import co.brimera.android.vo.event.TTSEvent
import co.brimera.android.workers.SyncCommentWorker
import co.brimera.android.workers.WorkerHelper
import com.android.example.text.styling.roundedbg.RoundedBgTextView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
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
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.protobuf.ByteString
import com.jakewharton.rxbinding3.view.clicks
import com.mikhaellopez.rxanimation.press
import gun0912.tedimagepicker.builder.TedRxImagePicker
import id.zelory.compressor.Compressor
import io.reactivex.CompletableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.math.BigInteger
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_feed_detail.*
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
 * Acts as the Janus signalling delegate, the peer-connection event sink and the TextToSpeech init
 * listener. Its EventBus subscriber methods are registered in onResume and unregistered in onStop,
 * so events posted while the activity is stopped do not reach it.
 */
class FeedDetailActivity : BaseActivity(), JanusRTCInterface, PeerConnectionClient.PeerConnectionEvents,
    Injectable, TextToSpeech.OnInitListener, OnByteStringAvailableListener {

    companion object {
        const val EXTRA_ACTIVITY_COMMENT = "EXTRA_ACTIVITY_COMMENT"
        const val EXTRA_TALK_COMMENT = "EXTRA_TALK_COMMENT"
        const val EXTRA_TALK_FROM = "EXTRA_TALK_FROM"
        const val EXTRA_TIMELINE_COMMENT = "EXTRA_TIMELINE_COMMENT"

        @JvmField
        val EXTRA_FEED_OBJECT = "EXTRA_FEED_OBJECT"

        /**
         * Read into mCommentType. The values this activity compares it against are
         * EXTRA_ACTIVITY_COMMENT, EXTRA_TALK_COMMENT and EXTRA_TIMELINE_COMMENT.
         */
        @JvmField
        val EXTRA_COMMENT_TYPE = "EXTRA_COMMENT_TYPE"

        private const val REQ_PERMISSION_PHOTO_CODE = 168

        /**
         * Type tags passed to uploadFileThenSendComment to say which kind of file the comment
         * carries.
         */
        private const val MESSAGE_TYPE_AUDIO = "MESSAGE_TYPE_AUDIO"
        private const val MESSAGE_TYPE_PHOTO = "MESSAGE_TYPE_PHOTO"

        /**
         * Used as the UserInfo type when the feed author's profile is opened.
         */
        private const val EXTRA_COMMENT = "EXTRA_COMMENT"

        /**
         * Preference keys read and written through getBooleanValue and setBooleanValue by the call
         * settings dialog. IS_REMEMBER_CALL_SETTING decides whether the other two are restored
         * into the switches.
         */
        private const val IS_REMEMBER_CALL_SETTING = "IS_REMEMBER_CALL_SETTING"
        private const val IS_RECORD_CALL = "IS_RECORD_CALL"
        private const val IS_VIDEO_CALL = "IS_VIDEO_CALL"

        /**
         * Maximum width and height handed to Compressor in showSingleImage.
         */
        private const val MAX_IMAGE_COMPRESSION_WIDTH = 1280

        private const val MAX_IMAGE_COMPRESSION_HEIGHT = 720

        /**
         * Length of the CountDownTimer in addAudioRecorderToComment, 10000 ms. After it runs out,
         * stopRecording runs on its own.
         */
        private const val WAIT_RECORDING_DURATION = 10000L
    }

    /** Forwards video frames to a target sink that can be swapped or cleared at any time. */
    private class ProxyVideoSink : VideoSink {
        /**
         * Read and written only under the instance lock. Because of that, setTarget(null) cannot
         * return while a frame is still being passed to the old target.
         */
        private var target: VideoSink? = null

        /**
         * Copies the target into a local before the null check. A null target drops the frame
         * instead of holding it for later.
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
         * Called with a renderer in initLiveStreamingSurface and initViewLiveCall, and with null
         * in releaseRenders.
         */
        @Synchronized
        fun setTarget(target: VideoSink?) {
            this.target = target
        }
    }

    /**
     * Added to whichever ExoPlayer initializePlayer or initializePlayerRemote creates. It only
     * logs state changes.
     */
    private inner class ComponentListener : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // The labels are padded to one width so that log lines for different states line up.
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

    /**
     * Filled by dependency injection, since the class is Injectable. It must be set before
     * viewModel is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * viewModels is lazy, so the factory is only asked on first access. That first access happens
     * in onCreate through observeToSyncComment.
     */
    private val viewModel by viewModels<FeedDetailViewModel> { viewModelFactory }

    /**
     * Signalling channel for the current live stream or call. It is created in
     * initLiveStreamingSurface or initViewLiveCall and closed and cleared in disconnectCall.
     */
    private var mWebSocketChannel: WebSocketChannel? = null

    /**
     * Updated in onPictureInPictureModeChanged, and only when a configuration comes with the
     * change.
     */
    private var isInPipMode = false

    private var isPIPModeEnabled: Boolean = true
    /**
     * MediaPlayer used to replay the recording. It is null when nothing is playing or after
     * stopPlaying.
     */
    private var player: MediaPlayer? = null
    /**
     * Path of the latest recording, assigned at the start of startRecording before prepare can
     * fail. Reading it before any recording would throw. Every reader (replay, preview, upload)
     * sits behind listeners that addAudioRecorderToComment only installs after it has called
     * startRecording.
     */
    private lateinit var outputRecordedFile: String
    /**
     * The post being shown. onCreate sets it from the intent, and the non-null assertions across
     * the class rely on it being there.
     */
    private var feedObject: Feed? = null
    /**
     * The live recorder between startRecording and stopRecording, and null otherwise.
     */
    private var myAudioRecorder: MediaRecorder? = null
    private lateinit var glide: GlideRequests
    /**
     * Path of the JPEG copy made from the picked image on Android Q and later.
     */
    private var tempPhotoFilePath: String? = null
    /**
     * File that a photo comment uploads. It is replaced by the compressed copy once compression
     * finishes, and cleared when the photo preview is cancelled or audio is chosen instead.
     */
    private var photoAttachFile: File? = null
    /**
     * Uri of the last finished recording. buildMediaSource needs it to be non-null.
     */
    private var recordedAudioFileUri: Uri? = null
    // speech interface
    private var tts: TextToSpeech? = null
    /**
     * True from startPlaying until playback completes or stopPlaying runs. The replay button
     * toggles on this flag.
     */
    private var isPlaying = false
    private lateinit var playerView: PlayerControlView
    /**
     * Remembered so that showOrHideUIs(true) restores only the media views this feed actually has.
     */
    private var isShowPhoto: Boolean = false
    private var isShowAudio: Boolean = false
    // use to save Feed content
    private var mSavedFeed: Feed? = null
    /**
     * True from the add-image tap until a compressed photo is previewed.
     */
    private var isRequestPhoto: Boolean = false
    /**
     * Set in onStop and never reset here. onPictureInPictureModeChanged disconnects the call when
     * picture-in-picture ends after such a stop.
     */
    private var isStop = false
    /**
     * Recreated by every fetchComments call. onDestroy expects it to have been created.
     */
    internal lateinit var adapter: CommentsPageListAdapter
    /**
     * Gate checked by onSendClicked. It is true when the input has text or an attachment is ready.
     */
    private var isEnoughContent: Boolean = false
    /**
     * Set by a send so that the next comment list delivered in fetchComments scrolls to the bottom
     * once. The flag is cleared there.
     */
    private var isSendButtonClick: Boolean = false
    /**
     * Which screen opened the comments. It picks the title, the analytics labels and the
     * deleted-post message.
     */
    private var mCommentType: String? = ""
    /**
     * Reset to 0 in disconnectCall.
     */
    internal var myFlag: Int = 0
    private lateinit var horizontalVideoAdapter: HorizontalVideoAdapter
    /**
     * onSendClicked checks isUploadAudio before isUploadPhoto, so audio wins if both are set.
     */
    private var isUploadAudio: Boolean = false
    private var isUploadPhoto: Boolean = false
    /**
     * Only used by the inserted-items observer in fetchComments to read the first visible
     * position.
     */
    private val linearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this)
    }

    /**
     * Holds the click subscriptions until onDestroy clears them.
     */
    private val composite = CompositeDisposable()
    private var isRecording: Boolean = false
    /**
     * Set before a photo viewer opens so that the following onResume skips refetching comments.
     * onResume clears it again.
     */
    private var isOpenPhoto: Boolean = false

    /**
     * Id of a comment to highlight, taken from EXTRA_TALK_FROM. findHighLightComment does nothing
     * while it is null.
     */
    internal var mCommentId: String? = null

    /**
     * Snapshot of the paged list, taken on each delivery. highLightSpeakingComment does nothing
     * until it exists.
     */
    internal var currentCommentsList: List<Comment>? = null

    private var audioManager: AppRTCAudioManager? = null
    private lateinit var componentListener: ComponentListener
    /**
     * Saved by both releasePlayer and releaseRemotePlayer, and passed to seekTo when either player
     * is next created. The recording preview and the post audio therefore share this position.
     */
    private var currentWindow: Int = 0
    private var exoPlayer: SimpleExoPlayer? = null
    /**
     * Set when the user starts a live stream or call, so the permission result knows which flow to
     * resume. The flag is cleared once that flow has been resumed.
     */
    private var mIsStartLiveStream: Boolean = false
    private var mIsStartVideoCall: Boolean = false
    /**
     * Source for the recording preview. stopRecording sets it to null after each new recording so
     * that initializePlayer builds a fresh one.
     */
    private var mediaSource: MediaSource? = null
    /**
     * Created together with the WebRTC surfaces and closed in disconnectCall. The signalling
     * callbacks assert that it is non-null.
     */
    private var peerConnectionClient: PeerConnectionClient? = null
    private lateinit var peerConnectionParameters: PeerConnectionClient.PeerConnectionParameters
    private var playbackPosition: Long = 0
    private var remoteMediaSource: MediaSource? = null
    /**
     * The single live-stream surface. When it is non-null, initLiveStreamingSurface has already
     * run; the scroll check in fetchComments and the call-layout observer also read it.
     */
    internal var remoteRender: SurfaceViewRenderer? = null
    /**
     * The two surfaces of the call view. When remoteRender1 is non-null, initViewLiveCall has
     * already run.
     */
    internal var remoteRender1: SurfaceViewRenderer? = null
    internal var remoteRender2: SurfaceViewRenderer? = null
    private var simpleExoPlayer: SimpleExoPlayer? = null
    /**
     * Countdown that stops a recording automatically. It is cancelled before a new one starts.
     */
    private var timer: CountDownTimer? = null
    /**
     * EGL context shared by the surfaces and the peer connection. It is created on demand and
     * released in disconnectCall.
     */
    private var rootEglBase: EglBase? = null
    /**
     * Id of the live call set up in initLiveStreamingSurface. Elsewhere it is only logged.
     */
    private var mCallId: String = ""
    /**
     * Load counter. fillFeedContent loads the post image only while it equals 1.
     */
    private var openTime = 0
    // Forward remote video frames to the surface renderers
    private val remoteProxyRenderer = ProxyVideoSink()
    /**
     * Targets for the call view's two surfaces, set in initViewLiveCall.
     */
    private val remoteProxyRenderer1 = ProxyVideoSink()
    private val remoteProxyRenderer2 = ProxyVideoSink()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be in place before any of the view lookups below.
        setContentView(R.layout.activity_feed_detail)
        // Extras are read on every creation, so a recreated activity gets the same feedObject,
        // mCommentType and mCommentId again.
        if (intent != null) {
            val bundle = intent.getBundleExtra(EXTRA_FEED_OBJECT)
            // The non-null assertion means an intent without the Feed bundle makes creation throw
            // here.
            feedObject = bundle?.getParcelable<Feed>(EXTRA_FEED_OBJECT)!!
            mCommentType = intent.getStringExtra(EXTRA_COMMENT_TYPE)
            // The id of the comment to highlight arrives under EXTRA_TALK_FROM.
            mCommentId = intent.getStringExtra(EXTRA_TALK_FROM)
            Timber.d("userInfo feedId = %s, mCommentType = %s", feedObject!!.id, mCommentType)
        }
        glide = GlideApp.with(this)
        playerView = findViewById(R.id.audio_preview_view)
        initRecyclerView()
        // The activity is both the context and the init listener. onInit runs once the engine is
        // ready and installs the utterance listener there.
        tts = TextToSpeech(this, this)

        observeToSyncComment()
        // The click streams subscribed here stay in composite until onDestroy.
        setOnClickListeners()
        hideInputMethod()
        changeFontForTextInputAndChronometer()

        // Shows the send button whenever the keyboard opens. When the keyboard closes, the button
        // is hidden only if the input holds no text.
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
        // The question generator stays hidden on this screen.
        generate_questions.hide()
        // Recomputes isEnoughContent on every edit. Text, or a pending audio or photo, makes a
        // send possible and colours the grammar button. An empty input greys the button but leaves
        // hiding the send button to the keyboard listener.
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
     * Keeps the soft keyboard closed when the screen opens.
     */
    private fun hideInputMethod() {
        window!!.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
    }

    /**
     * Back and title taps go through processFinishThisActivity, so an active call is handled
     * before the screen is left.
     */
    private fun setOnClickListeners() {
        tv_timeline.setOnClickListener {
            processFinishThisActivity()
        }

        timeline_back.setOnClickListener { processFinishThisActivity() }
        btn_send.setOnClickListener { onSendClicked(it) }
        // Each throttled stream runs its handler when switchMapCompletable maps the click, then
        // plays the returned press animation. A newer click disposes the previous animation.
        btn_more.throttleClick(700)
            .switchMapCompletable { onMoreTitleClicked(it) }
            .subscribe().addTo(composite)
        feed_content.throttleClick(700)
            .switchMapCompletable { onMoreContentClicked(it) }
            .subscribe().addTo(composite)

        btn_add_image.throttleClick(700)
            .switchMapCompletable { onAddImageClicked(it) }
            .subscribe().addTo(composite)
        btn_add_audio.throttleClick(700)
            .switchMapCompletable { onAddAudioClicked(it) }
            .subscribe().addTo(composite)
        author_avatar.throttleClick(700)
            .switchMapCompletable { onAuthorAvatarClicked(it) }
            .subscribe().addTo(composite)

        author_displayName.setOnClickListener { onAuthorAvatarTapped(it) }
        btn_check_grammar.setOnClickListener { onCheckGrammarClicked(it) }
    }


    /**
     * Sends the composed comment. An attachment goes through uploadFileThenSendComment together
     * with its local path; plain text goes through createNewComment.
     */
    private fun onSendClicked(view: View) {
        isSendButtonClick = true
        // A locked account stops here, before any content check.
        if (SettingsManager.isLocked(this)) {
            showErrorMessage("You are locked. Contact with Parlora admin for more detail")
            return
        }
        if (!isEnoughContent) {
            return
        }
        // Audio is checked first: if both flags were set, the photo would not be sent.
        if (isUploadAudio || isUploadPhoto) {
            val file: RequestBody = if (isUploadAudio) {
                FileUtilities.getRequestBody(File(outputRecordedFile), "audio")
            } else {
                // isUploadPhoto is only set after showSingleImage has stored photoAttachFile, and
                // the assertion relies on that.
                FileUtilities.getRequestBody(photoAttachFile!!, "image")
            }
            if (isUploadAudio){
                viewModel.uploadFileThenSendComment(MESSAGE_TYPE_AUDIO, feedObject!!.userId,
                        feedObject!!.id, findViewById<EmojiEditText>(R.id.input).getContent(), file, outputRecordedFile)
            } else {
                viewModel.uploadFileThenSendComment(MESSAGE_TYPE_PHOTO, feedObject!!.userId,
                        feedObject!!.id, findViewById<EmojiEditText>(R.id.input).getContent(), file, photoAttachFile!!.absolutePath)
            }
        } else if (feedObject != null) {
            // Without an attachment, only the text and the feed id go into PostPayload.
            val comment = PostPayload(findViewById<EmojiEditText>(R.id.input).getContent(), feedObject!!.id, null, null, null)
            viewModel.createNewComment(feedObject!!.userId, comment)
        }
        KeyboardUtils.forceCloseKeyboard(view)
        // The input is cleared before the attachment flags are. controlBtnSendVisibility at the
        // end then recomputes isEnoughContent from the empty state: with no text and no attachment
        // it becomes false, so a second tap stops at the check above.
        findViewById<EmojiEditText>(R.id.input).text!!.clear()
        isUploadAudio = false
        isUploadPhoto = false

        // Both previews are hidden, whichever kind was sent.
        findViewById<View>(R.id.preview_photo_attachment).hide()
        findViewById<View>(R.id.preview_audio_attachment).hide()

        controlBtnSendVisibility()
    }

    /**
     * Opens the more-actions sheet for the whole post and returns the press animation that
     * switchMapCompletable runs.
     */
    private fun onMoreTitleClicked(o: Unit) : CompletableSource {
        val postInfo = PostInfo.Builder()
                .type("feed")
                .userId(feedObject!!.userId)
                .feedId(feedObject!!.id)
                .feedContent(feedObject!!.content)
                .build()
        MoreBottomSheetDialogFragment.newInstance(postInfo)
                .show(supportFragmentManager, "show_more_dialog_fragment")
        return findViewById<TextView>(R.id.btn_more).press()
    }

    /**
     * Opens the same sheet as the title button, this time from a tap on the post text.
     */
    private fun onMoreContentClicked(o: Unit) : CompletableSource {
        val postInfo = PostInfo.Builder()
                .type("feed")
                .userId(feedObject!!.userId)
                .feedId(feedObject!!.id)
                .feedContent(feedObject!!.content)
                .build()
        MoreBottomSheetDialogFragment.newInstance(postInfo)
                .show(supportFragmentManager, "show_more_dialog_fragment")
        return findViewById<EmojiTextView>(R.id.feed_content).press()
    }

    /**
     * Choosing a photo drops any pending audio. isRequestPhoto stays true until a compressed photo
     * is previewed.
     */
    private fun onAddImageClicked(o: Unit) : CompletableSource {
        isUploadAudio = false
        isRequestPhoto = true
        addPhotoToComment()
        return findViewById<ImageButton>(R.id.btn_add_image).press()
    }

    /**
     * Choosing audio drops any pending photo file before recording starts.
     */
    private fun onAddAudioClicked(o: Unit) : CompletableSource {
        isUploadPhoto = false
        photoAttachFile = null
        addAudioRecorderToComment()
        return findViewById<ImageButton>(R.id.btn_add_audio).press()
    }

    /**
     * Opens the feed author's profile, passing a UserInfo in a Bundle under EXTRA_USER_INFO. The
     * tap on the display name below does the same, but without the press animation.
     */
    private fun onAuthorAvatarClicked(o: Unit) : CompletableSource {
        val intent = Intent(this@FeedDetailActivity, ProfileActivity::class.java)
        val userInfo = UserInfo.Builder()
                .type(EXTRA_COMMENT)
                .avatar(feedObject?.avatar)
                .displayName(feedObject?.displayName)
                .userId(feedObject?.userId)
                .build()
        val bundle = Bundle()
        bundle.putParcelable("EXTRA_USER_INFO", userInfo)
        intent.putExtra("EXTRA_USER_INFO", bundle)
        startActivity(intent)
        return findViewById<ImageView>(R.id.author_avatar).press()
    }

    private fun onAuthorAvatarTapped(view: View) {
        val intent = Intent(this@FeedDetailActivity, ProfileActivity::class.java)
        val userInfo = UserInfo.Builder()
                .type(EXTRA_COMMENT)
                .avatar(feedObject?.avatar)
                .displayName(feedObject?.displayName)
                .userId(feedObject?.userId)
                .build()
        val bundle = Bundle()
        bundle.putParcelable("EXTRA_USER_INFO", userInfo)
        intent.putExtra("EXTRA_USER_INFO", bundle)
        startActivity(intent)
    }

    /**
     * Input that is blank after trimming shows a toast instead of the grammar dialog.
     */
    private fun onCheckGrammarClicked(view: View) {
        trackEvent("checkGrammarFeedComment", FeedDetailActivity::class.java.simpleName)
        val textForChecking = findViewById<EmojiEditText>(R.id.input).text.toString().trim()
        if (textForChecking.isEmpty()) {
            Toast.makeText(this@FeedDetailActivity, getString(R.string.text_is_empty), Toast.LENGTH_SHORT).show()
            return
        }
        showCheckGrammarDialog(textForChecking)
    }

    private fun showCheckGrammarDialog(textForChecking: String) {
        ChatMessGrammarCheckBSDialogFragment.newInstance(textForChecking)
                .show(supportFragmentManager, "grammarCheckDialog")
    }

    /**
     * The dialog's fix comes back as an EventBus event on the main thread. It replaces the input
     * text and puts the cursor at the end.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onApplyGrammarChecker(grammarFixedText: ChatGrammarFixEvent) {
        trackEvent("applyGrammarFixFeedComment", FeedDetailActivity::class.java.simpleName)
        findViewById<EmojiEditText>(R.id.input).setText(grammarFixedText.grammarFixed)
        findViewById<EmojiEditText>(R.id.input).setSelection(grammarFixedText.grammarFixed.length)
    }
    // Grammar Check - End

    // Leaves the screen; an active call on the feed is disconnected and keeps the screen open
    private fun processFinishThisActivity() {
        // The keyboard is closed first, whichever branch follows.
        KeyboardUtils.forceCloseKeyboard(findViewById<EmojiEditText>(R.id.input))
        // Examples: a public call with status "active-live" is disconnected and the screen stays
        // open. A public call with status "ended" is disconnected and the screen finishes. A
        // non-public call whose isPractice is null or true also finishes, because only isPractice
        // == false enters the second test.
        if (feedObject != null && feedObject!!.call != null) {
            var isCallActive = false
            val call = feedObject!!.call

            if (call != null) {
                if (call.isPublic != null && call.isPublic!!) {
                    if (call.status != null && (call.status == "active" || call.status == "active-live")) {
                        Timber.d("isCallActive = %s", true)
                        disconnectCall()
                        isCallActive = true
                    }
                } else if (feedObject!!.isPractice == false) {
                    if (call.status != null && (call.status == "active" || call.status == "active-live")) {
                        Timber.d("isCallActive = %s", true)
                        disconnectCall()
                        isCallActive = true
                    }
                }
            }

            if (!isCallActive) {
                Timber.d("isCallActive = %s", isCallActive)
                disconnectCall()
                finish()
            }
            return
        }

        // A feed without a call still runs disconnectCall to drop any leftover WebRTC state, then
        // finishes.
        Timber.d("disconnectCall")
        disconnectCall()
        finish()
    }

    /**
     * Rerun once camera and storage are granted, either through EasyPermissions or through
     * onRequestPermissionsResult. Each picked image goes to showSingleImage; picker errors are
     * only printed.
     */
    @AfterPermissionGranted(REQ_PERMISSION_PHOTO_CODE)
    private fun addPhotoToComment() {
        if (hasCameraAndStoragePermissions()) {
            TedRxImagePicker.with(this)
                    .start()
                    .subscribe({ uri -> showSingleImage(uri) }, Throwable::printStackTrace)
        } else {
            // Ask for both permissions
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.rationale_permissions),
                    REQ_PERMISSION_PHOTO_CODE,
                    *PermissionConstants.CAMERA_AND_STORAGE)
        }
    }

// The photo and audio attachment flow, the recording and playback controls, and
// picture-in-picture handling of FeedDetailActivity.
// Members used here but declared elsewhere in the class:
// private fun processFinishThisActivity()
// private fun addPhotoToComment()
// private fun initializePreviewAudioUI()
// private fun stopRecording()
// private fun stopPlaying()
// private fun setupCall(feed: Feed)
// private fun setupLiveStreaming(feed: Feed)
// private fun initPreviewPhotoAttachmentUI(file: File)
// private fun showOrHideUIs(isShow: Boolean)
// private fun disconnectCall()
    private fun showSingleImage(uri: Uri) {
        // Both Android routes end in the same compression step. On Q and later the copy is
        // previewed at once and later replaced in photoAttachFile when compression finishes.
        var photoFile: File? = null
        // After Android Q, we need to copy file from the URI into file
        // before Android Q, we can use uri.path
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // this is the path for saving temporary photo file.
            try {
                tempPhotoFilePath = FileUtilities.getTempPhotoFilePath(this)
                photoFile = File(tempPhotoFilePath)
                // photoFile is assigned before the decode. An IOException while writing therefore
                // still leaves it non-null, and the preview and compression go on with whatever
                // was written.
                val bitmap: Bitmap = getBitmapFromUri(uri)
                val outStream: OutputStream = FileOutputStream(photoFile)
                // The copy is written at quality 100; the only size reduction is the Compressor
                // step below.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
                outStream.flush()
                outStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            if (photoFile == null) {
                return
            }
            photoAttachFile = photoFile
            initPreviewPhotoAttachmentUI(photoFile)
        } else {
            // uri.path must be non-null here, or the assertion throws.
            photoFile = File(uri.path!!)
        }
        if (photoFile == null) return
        // Compresses within the 1280 by 720 bounds at quality 100. The work runs on the IO
        // scheduler and delivers on the main thread, so the callback can touch views.
        Compressor(this).setCompressFormat(Bitmap.CompressFormat.JPEG).setMaxWidth(MAX_IMAGE_COMPRESSION_WIDTH).setMaxHeight(MAX_IMAGE_COMPRESSION_HEIGHT).setQuality(100).compressToFileAsFlowable(photoFile).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            Timber.d("after compress size = %s", FileUtilities.getReadableFileSize(it.length()))
            val fileExtension = FileUtilities.getFileExtension(it.name)
            // A result whose extension, as getFileExtension reports it, is not ".jpg" is renamed
            // to the same base name with .jpg. For example, if it reports ".jpeg" for photo.jpeg,
            // the file becomes photo.jpg in the same folder.
            photoAttachFile = if (fileExtension != ".jpg") {
                val newFileName = FileUtilities.getFileNameWithoutExtension(it) + ".jpg"
                // The name is joined to the parent path with a separator, so the new file sits
                // inside the same folder.
                val newFilePath = it.parentFile!!.absolutePath + File.separator + newFileName
                Timber.d("newFileName = $newFileName, newFilePath = $newFilePath")
                val newFile = File(newFilePath)
                FileUtilities.rename(it, newFile)
                newFile
            } else it
            // Preview photo
            findViewById<View>(R.id.preview_photo_attachment).show()
            initPreviewPhotoAttachmentUI(photoAttachFile!!)
            // Cleared only on success; after a compression error the flag stays true.
            isRequestPhoto = false
        }) {
            Timber.e(it)
        }
    }

    // region OVERRIDE Activity METHODS
    override fun onBackPressed() {
        // Routes through processFinishThisActivity instead of the default finish.
        processFinishThisActivity()
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        Timber.d("onUserLeaveHint()")
        if (iWantToBeInPipModeNow()) {
            enterPIPMode()
        }
    }

    private fun iWantToBeInPipModeNow(): Boolean {
        if (!isRequestPhoto && !isOpenPhoto && (remoteRender == null) && (remoteRender1 == null)) {
        }
        return false
    }

    /**
     * Leaving picture-in-picture after onStop has run disconnects the call. Leaving it while the
     * activity is still started keeps the call going.
     */
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean, newConfig: Configuration?
    ) {
        Timber.d("isInPictureInPictureMode = $isInPictureInPictureMode")
        newConfig?.let {
            isInPipMode = isInPictureInPictureMode
        }
        Timber.d("isInPipMode = $isInPipMode, isStop = $isStop")
        if (!isInPictureInPictureMode && isStop) {
            disconnectCall()
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }
    // endregion

    // region PIP function.
    fun enterPIPMode() {
        // Needs Android N and the picture-in-picture system feature; without them nothing happens.
        // The comment UI is hidden first so that only the live area shows in the small window. On
        // O and later the window is 480:360, which is 4:3.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && packageManager.hasSystemFeature(
                PackageManager.FEATURE_PICTURE_IN_PICTURE
            )
        ) {
            Timber.d("enterPIPMode")
            showOrHideUIs(false)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                enterPictureInPictureMode(
                    PictureInPictureParams.Builder().setAspectRatio(Rational(480, 360)).build()
                )
            } else enterPictureInPictureMode()
            // After 30 ms, checkPIPPermission reads whether the switch took effect.
            lifecycleScope.launch {
                delay(30)
                checkPIPPermission()
            }
        }
    }

    /**
     * Records whether picture-in-picture is active. When it is not, the screen takes the
     * back-press route.
     */
    fun checkPIPPermission() {
        isPIPModeEnabled = isInPictureInPictureMode
        if (!isInPictureInPictureMode) {
            onBackPressed()
        }
    }
    // endregion

    @AfterPermissionGranted(PermissionConstants.RC_RECORD_AUDIO_PERMISSION)
    private fun addAudioRecorderToComment() {
        // Replay stays disabled until stopRecording enables it. Without RECORD_AUDIO this method
        // only asks for the permission; with it, it opens the recorder, starts a recording and
        // rebinds the recorder buttons.
        findViewById<AppCompatImageButton>(R.id.replay_record).isEnabled = false

        // Requests the record-audio permission under RC_RECORD_AUDIO_PERMISSION, the code this
        // method's annotation listens for.
        fun createAudioRecord() {
            val recordPermissionsResult = getString(R.string.rationale_record_permissions)
            EasyPermissions.requestPermissions(this, recordPermissionsResult, PermissionConstants.RC_RECORD_AUDIO_PERMISSION, *PermissionConstants.RECORD_AUDIO)
        }

        // Starts a recording only when none is running. A second tap while recording just keeps
        // the recorder layout visible.
        fun manipulateAudio() {
            findViewById<View>(R.id.audio_record_layout).show()
            if (!isRecording) {
                startRecording()

                // Recording will be stopped after 10 seconds.
                timer?.cancel()
                // Ticks every 200 ms with nothing to do; only onFinish matters. If startRecording
                // failed in prepare, the timer still runs, and its stopRecording finds no
                // recorder, so it only resets the controls.
                timer = object : CountDownTimer(WAIT_RECORDING_DURATION, 200) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        stopRecording()
                    }
                }.start()

                // The chronometer counts from now, so it shows the elapsed recording time.
                findViewById<Chronometer>(R.id.chronometer).base = SystemClock.elapsedRealtime()
                findViewById<Chronometer>(R.id.chronometer).start()
            }
        }

        // The listeners are replaced on every call, so repeated taps do not stack handlers.
        fun manipulateInterfaceButtons() {
            // Accepting the recording stops it and any replay, swaps the recorder layout for the
            // preview, and marks audio as the pending attachment. When the countdown later ends,
            // stopRecording runs again with no recorder held.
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
                findViewById<View>(R.id.preview_audio_attachment).show()
                findViewById<View>(R.id.audio_record_layout).hide() // hide recording UI.
                initializePreviewAudioUI()
                isUploadAudio = true
                controlBtnSendVisibility()
            }

            findViewById<AppCompatImageButton>(R.id.delete_record).setOnClickListener { showCancelRecordAudioAlertDialog() }

            // Toggles replay. A running recording is stopped first, then playback starts or stops
            // depending on isPlaying.
            findViewById<AppCompatImageButton>(R.id.replay_record).setOnClickListener {
                Timber.d("isRecording = %s", isRecording)
                if (isRecording) stopRecording()
                if (isPlaying) {
                    isPlaying = false
                    Timber.d("isPlaying = %s", isPlaying)
                    stopPlaying()
                } else {
                    Timber.d("startPlaying")
                    startPlaying()
                }
            }
        }

        // Both inner steps need the permission; without it, only the request is made.
        if (hasRecordAudioPermission()) {
            manipulateAudio()
            manipulateInterfaceButtons()
            return
        }

        createAudioRecord()
    }

    /**
     * Resumes the flow that asked for the permission. An empty grantResults, which Android
     * delivers when the request is interrupted, counts as denied.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        when (requestCode) {
            PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS -> {
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    // mIsStartVideoCall is checked first. If both flags were set, only the call
                    // resumes and the live-stream flag stays set.
                    if (mIsStartVideoCall) {
                        setupCall(mSavedFeed!!)
                        mIsStartVideoCall = false
                    } else if (mIsStartLiveStream) {
                        mSavedFeed?.let {
                            setupLiveStreaming(it)
                        }
                        mIsStartLiveStream = false
                    }
                }
            }
            REQ_PERMISSION_PHOTO_CODE -> {
                // Calls addPhotoToComment directly. It now passes its permission check and opens
                // the picker.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) addPhotoToComment()
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Delete hides the recorder, drops the audio attachment flag, and stops recording and replay.
     * "No" just closes the dialog.
     */
    private fun showCancelRecordAudioAlertDialog() {
        val dialogAlert = MaterialAlertDialogBuilder(
            this, R.style.MyThemeOverlayAlertDialog
        ).apply {
            this.setTitle(getString(R.string.delete_recorded_audio_title)).setMessage(getString(R.string.delete_recorded_audio_message)).setPositiveButton(
                getString(R.string.action_delete)
            ) { _, _ ->
                findViewById<View>(R.id.audio_record_layout).hide()
                isUploadAudio = false
                controlBtnSendVisibility()

                if (isRecording) {
                    stopRecording()
                }
                if (isPlaying) {
                    stopPlaying()
                }
            }.setNegativeButton(getString(R.string.no)) { dialog, _ ->
                dialog.dismiss()
            }
        }

        dialogAlert.create().show()
    }

    /**
     * Only ever shows the send button; hiding it is left to the keyboard listener. Example: empty
     * input with a photo pending sets isEnoughContent true and shows the button. Empty input with
     * nothing pending sets it false and returns.
     */
    private fun controlBtnSendVisibility() {
        val trim: String = findViewById<EmojiEditText>(R.id.input).text.toString().trim()
        if (trim.isEmpty() && !isUploadAudio && !isUploadPhoto) {
            Timber.d("edit text is empty")
            isEnoughContent = false
            return
        }

        isEnoughContent = true

        Timber.d("edit text is not empty")
        findViewById<ImageButton>(R.id.btn_send).show()
    }

    /**
     * Each recording gets a fresh path from FileUtilities, kept in outputRecordedFile for replay,
     * preview and upload. isRecording is set before prepare so that a failing prepare can reset
     * it.
     */
    private fun startRecording() {
        Timber.d("start Recording")
        isRecording = true
        outputRecordedFile = FileUtilities.getRecordedAudioFileString(this)

        val mediaRecorder = MediaRecorder()

        // MediaRecorder needs the audio source, then the output format, then the file and encoder,
        // all before prepare. The result is AAC in an MPEG-4 container.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT)
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        mediaRecorder.setOutputFile(outputRecordedFile)
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)

        try {
            mediaRecorder.prepare()
        } catch (ioe: IOException) {
            // On a failed prepare the recorder is released and myAudioRecorder keeps its previous
            // value.
            isRecording = false
            Timber.e(ioe)
            mediaRecorder.release()
            return
        }

        // start() is only reached when prepare() succeeded.
        mediaRecorder.start()

        // Stored only after start, so stopRecording never sees a recorder that was not started.
        myAudioRecorder = mediaRecorder
    }

    /**
     * Plays outputRecordedFile with a new MediaPlayer each time, prepared synchronously. If the
     * file cannot be opened, the error is logged but isPlaying is still true and the player is
     * kept, so the next replay tap takes the stop branch.
     */
    private fun startPlaying() {
        Timber.d("startPlaying")
        isPlaying = true
        val mediaPlayer = MediaPlayer()
        try {
            mediaPlayer.setDataSource(outputRecordedFile)
            mediaPlayer.prepare()
            mediaPlayer.start()

        } catch (ex: IOException) {
            Timber.e(ex)
        }

        // On completion isPlaying is cleared, so the next replay tap starts playback again instead
        // of stopping.
        mediaPlayer.setOnCompletionListener {
            Timber.d("isPlaying is done = %s", false)
            isPlaying = false
            player = null
            stopPlaying()
        }
        player = mediaPlayer
    }


    private fun stopRecording() {
        Timber.d("stopRecording function")
        isRecording = false
        if (findViewById<Chronometer?>(R.id.chronometer) != null) {
            findViewById<Chronometer>(R.id.chronometer).stop()
        }
        // The recorder is stopped before it is released, and the field is cleared either way, so
        // calling this twice does not touch a released recorder. stop() throws when it comes right
        // after start, before any audio is written; the recorder is released all the same.
        if (myAudioRecorder != null) {
            try {
                myAudioRecorder!!.stop()
            } catch (e: RuntimeException) {
                Timber.e(e)
            }
            myAudioRecorder!!.release()
        }
        myAudioRecorder = null
        if (findViewById<AppCompatImageButton?>(R.id.replay_record) != null) {
            findViewById<AppCompatImageButton>(R.id.replay_record).isEnabled = true
        }
        // The path is parsed without a scheme. ExoPlayer's DefaultDataSource reads scheme-less
        // URIs as local files.
        recordedAudioFileUri = Uri.parse(outputRecordedFile)
        // Clearing mediaSource makes the next initializePlayer build a source for this new
        // recording.
        mediaSource = null
        Timber.d("loadMedia function")
    }

    /**
     * Releases the replay player if there is one; player is null afterwards either way.
     */
    private fun stopPlaying() {
        Timber.d("stopPlaying")

        if (player != null) {
            player!!.release()
        }

        player = null
    }

    /**
     * Builds a new adapter and observes the comments of feedObject. Each delivery resubmits the
     * list, snapshots it for TTS highlighting, rebinds the item listeners and looks for the
     * comment to highlight. When the feed has no id, the method returns after installing the empty
     * adapter.
     */
    private fun fetchComments() {
        adapter = CommentsPageListAdapter(glide)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        if (feedObject?.id == null) {
            return
        }
        // feedObject.children picks the singular or plural heading.
        setCommentText(feedObject!!.children)
        viewModel.getCommentsById(feedObject?.id!!)
            .observe(
                this,
                Observer {
                    adapter.submitList(it)
                    // snapshot() copies the loaded items, which highLightSpeakingComment searches
                    // later.
                    currentCommentsList = it.snapshot()
                    val commentsCount = it.size
                    Timber.d("comment size = %s, feedId = %s", commentsCount, feedObject!!.id)
                    // With nested scrolling off, the list moves with the outer NestedScrollView
                    // that scrollToBottomOfComment scrolls.
                    ViewCompat.setNestedScrollingEnabled(findViewById<RecyclerView>(R.id.recyclerView), false)
                    adapter.setOnAudioMessageClickListener { holder, audioUri, isOutgoing ->
                        adapter.saveAudioViewHolders(holder)
                    }
                    if (isSendButtonClick) {
                        isSendButtonClick = false
                        Timber.d("isSendButtonClick = %s", isSendButtonClick)
                        scrollToBottomOfComment()
                    }
                    // Shows a popup whose like icon is filled when the comment is liked and
                    // outlined otherwise.
                    adapter.setItemInteractionListener { comment, i, view ->
                        Timber.d("Show Popup Menu for = %s, position = %s", comment, i)
                        val checked = comment.isLiked
                        val likedIconDrawable = if (checked) {
                            ContextCompat.getDrawable(this, R.drawable.ic_baseline_thumb_up_24)!!
                        } else {
                            ContextCompat.getDrawable(this, R.drawable.ic_baseline_thumb_up_off_alt_24)!!
                        }
                        val popupMenu = PopupMenu(this, view)
                        popupMenu.menuInflater.inflate(R.menu.like_comment_menu, popupMenu.menu)
                        popupMenu.menu.findItem(R.id.menu_like).icon = likedIconDrawable
                        popupMenu.setOnMenuItemClickListener { menuItem: MenuItem ->
                            when (menuItem.itemId) {
                                R.id.menu_like -> {
                                    return@setOnMenuItemClickListener true
                                }
                            }
                            Timber.d("Menu item clicked = %s", menuItem)
                            false
                        }
                        popupMenu.show()
                    }
                    findHighLightComment(it)
                },
            )

        adapter.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(
                    positionStart: Int,
                    itemCount: Int,
                ) {
                    // Examples: an item inserted at 0 while the first visible row is 3 and no live
                    // surface exists scrolls to the bottom. With the first visible row at 12, or
                    // while the call is "active-live", nothing scrolls.
                    if (positionStart == 0 &&
                        remoteRender == null &&
                        remoteRender1 == null &&
                        linearLayoutManager.findFirstVisibleItemPosition() <= 10
                    ) {
                        Timber.d("Scroll to position 0")
                        if (feedObject!!.call == null) scrollToBottomOfComment()
                        else {
                            val call = feedObject!!.call
                            if (call!!.status != "active-live") scrollToBottomOfComment()
                        }
                    }
                }
            },
        )

        if (findViewById<RelativeLayout>(R.id.call_layout).visibility == View.GONE) {
            findViewById<RelativeLayout>(R.id.call_layout).hide()
        }

        // Hides the call area when the feed has a call but no live-stream surface is running.
        viewModel.getFeedById(feedObject!!.id)
            .observe(
                this,
                Observer { feed ->
                    if (feed.call != null) {
                        if (remoteRender == null) {
                            findViewById<RelativeLayout>(R.id.call_layout).hide()
                        }
                    }
                },
            )
    }

    /**
     * Builds or reuses the preview player for the recording. The cancel button drops the audio
     * attachment, forgets the recording Uri and releases the player.
     */
    private fun initializePreviewAudioUI() {
        Timber.d("init Preview Audio")
        initializePlayer()

        findViewById<ImageButton>(R.id.cancel_audio_selection)
            .setOnClickListener {
                val previewAudioContainer = findViewById<View>(R.id.preview_audio_attachment)
                previewAudioContainer.hide()
                isUploadAudio = false
                controlBtnSendVisibility()
                recordedAudioFileUri = null
                releasePlayer()
            }
    }

    /**
     * Creates the preview player once and keeps it across calls. A source is built only when
     * mediaSource is null, which stopRecording arranges for each new recording. playWhenReady
     * false leaves starting playback to the control view.
     */
    private fun initializePlayer() {
        if (exoPlayer == null) {
            Timber.d("player == null")
            componentListener = ComponentListener()

            // a factory to create an AdaptiveTrackSelection
            val adaptiveTrackSelectionFactory: AdaptiveTrackSelection.Factory =
                AdaptiveTrackSelection.Factory()
            exoPlayer = ExoPlayerFactory.newSimpleInstance(this, DefaultTrackSelector(adaptiveTrackSelectionFactory))
            exoPlayer!!.addListener(componentListener)
            playerView.player = exoPlayer
            exoPlayer!!.playWhenReady = false
            exoPlayer!!.seekTo(currentWindow, playbackPosition)
        } else {
            Timber.d("player != null")
        }

        if (mediaSource == null) {
            Timber.d("mediaSource == null")
            mediaSource = buildMediaSource()
            if (mediaSource != null) exoPlayer!!.prepare(mediaSource!!, true, false)
        } else {
            Timber.d("mediaSource != null")
        }
    }

    /**
     * recordedAudioFileUri must already be set. stopRecording sets it before the preview opens.
     */
    private fun buildMediaSource(): MediaSource {
        Timber.d("recordedAudioFile Uri = %s", recordedAudioFileUri.toString())
        val dataSourceFactory: DataSource.Factory =
            DefaultDataSourceFactory(this, Util.getUserAgent(this, "ExoPlayerInfo"))
        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(recordedAudioFileUri!!)
    }

    private fun changePlayingStatus() {
        isPlaying = false
        Timber.d("is Playing = false")
    }

    /**
     * Same lifecycle as initializePlayer, but for the post's own audio. The player is bound to
     * remotePlayerView and rebuilt after every releaseRemotePlayer.
     */
    private fun initializePlayerRemote() {
        if (simpleExoPlayer == null) {
            Timber.d("player == null")
            componentListener = ComponentListener()

            // a factory to create an AdaptiveTrackSelection
            val adaptiveTrackSelectionFactory: AdaptiveTrackSelection.Factory =
                AdaptiveTrackSelection.Factory()
            simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(this, DefaultTrackSelector(adaptiveTrackSelectionFactory))
            simpleExoPlayer!!.addListener(componentListener)
            findViewById<PlaybackControlView>(R.id.remotePlayerView).player = simpleExoPlayer
            simpleExoPlayer!!.playWhenReady = false
            simpleExoPlayer!!.seekTo(currentWindow, playbackPosition)
        } else {
            Timber.d("player != null")
        }

        if (remoteMediaSource == null) {
            Timber.d("remoteMediaSource == null")
            remoteMediaSource = buildRemoteMediaSource()
            if (remoteMediaSource != null) simpleExoPlayer!!.prepare(remoteMediaSource!!, true, false)
        } else {
            Timber.d("mediaSource != null")
        }
    }

    /**
     * Streams the first file's URL over HTTP. fillFeedContent only reaches this for feeds whose
     * first file is audio, so files[0] exists.
     */
    private fun buildRemoteMediaSource(): MediaSource {
        Timber.d("buildMediaSource")

        val uri = Uri.parse(feedObject!!.files?.get(0)!!.url)
        val dataDataSourceFactory: DataSource.Factory =
            DefaultHttpDataSourceFactory("audioSource")

        // A ConcatenatingMediaSource with one child plays just that file.
        return ConcatenatingMediaSource(
            ProgressiveMediaSource.Factory(dataDataSourceFactory).createMediaSource(
                uri,
            ),
        )
    }

    /**
     * Saves the position and window, detaches the listener and the view, and clears the source so
     * the next initializePlayerRemote builds a new one. It runs when the UI is hidden for
     * picture-in-picture and on destroy.
     */
    private fun releaseRemotePlayer() {
        if (simpleExoPlayer != null) {
            Timber.d("releasePlayer player != null")
            simpleExoPlayer!!.playWhenReady = false
            val playbackState = this.simpleExoPlayer!!.playbackState
            playbackPosition = this.simpleExoPlayer!!.currentPosition
            currentWindow = simpleExoPlayer!!.currentWindowIndex
            simpleExoPlayer!!.removeListener(componentListener)
            simpleExoPlayer!!.release()
            if (remoteMediaSource != null) remoteMediaSource = null
            simpleExoPlayer = null
            findViewById<PlaybackControlView>(R.id.remotePlayerView).player = null
        } else {
            Timber.d("releasePlayer player == null")
        }
    }

    // pos tells which part of the comment was clicked: 1 like, 2 more menu, 5 profile, 10 photo
    private fun onCommentClick(comment: Comment, pos: Int, sharedElement: View) {
        when (pos) {
            Define.BUTTON_LIKE -> {
                val currentLike = Like(SettingsManager.getUserId(this), SettingsManager.getUserDisplayName(this))
                viewModel.likeThisComment(comment.id, currentLike)
                WorkerHelper.likeOrUnlikeCommentWorker(this, comment.id)
            }
            Define.BUTTON_MORE -> {
                val postInfo = PostInfo.Builder().type("comment").userId(comment.userId).feedId(comment.id).feedContent(comment.content).build()
                val dialog = MoreBottomSheetDialogFragment.newInstance(postInfo)
                dialog.show(supportFragmentManager, "show_more_dialog_fragment")
            }
            Define.BUTTON_AVATAR -> {
                isOpenPhoto = true
                val intent = Intent(this, ProfileActivity::class.java)

                val newUserInfo = UserInfo.Builder().type("EXTRA_COMMENT").avatar(comment.avatar)
                        .displayName(comment.displayName).userId(comment.userId).build()
                val bundle = Bundle()
                bundle.putParcelable("EXTRA_USER_INFO", newUserInfo)
                intent.putExtra("EXTRA_USER_INFO", bundle)
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                        sharedElement, "profile_image")
                startActivity(intent, options.toBundle())
            }
            Define.ITEM_COMMENT_PHOTO -> {
                isOpenPhoto = true
                val intent = Intent(this, PhotoViewActivity::class.java)

                intent.putExtra(PhotoViewActivity.EXTRA_PHOTO_URL, comment.files!![0].url)
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                        sharedElement, "share_transition_image")
                startActivity(intent, options.toBundle())
            }

        }
    }


    private fun onFeedLoaded(feed: Feed?) {
        if (feed != null) {
            this.feedObject = feed
            // openTime increments before being passed, so the first loaded feed gets 1 (it sets up the
            // live surfaces and loads the photo) and each reload a higher count (it only refreshes).
            fillFeedContent(feed, ++openTime)
        } else {
            Timber.d("feed result is null")
        }
    }

    /**
     * Example: 0 or 1 comment shows the singular string; 2 or more shows the plural.
     */
    private fun setCommentText(size: Int) {
        if (size <= 1)
            findViewById<TextView>(R.id.comments_text).text = getString(R.string.commentbig)
        else
            findViewById<TextView>(R.id.comments_text).text = getString(R.string.commentsbig)
    }

    /**
     * Only runs when the screen was opened on a specific comment. The search runs in
     * lifecycleScope and ends if the activity is destroyed.
     */
    private fun findHighLightComment(data: PagedList<Comment>?) {
        if (mCommentId == null) return
        lifecycleScope.launch {
            data?.let { highLightMatchingComment(it) }
        }
    }

    /**
     * These three can be called from a background thread. They launch on lifecycleScope, whose
     * dispatcher is Main, so the view work runs on the UI thread.
     */
    internal fun highLightRecyclerViewItemAnimation(position: Int) {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                animateHighLightedItem(position)
            }
        }
    }

    internal fun highLightCurrentSpeakingComment(position: Int) {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                scrollToSpeakingComment(position)
            }
        }
    }

    internal fun unHighLightCurrentSpeakingComment(position: Int) {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                unHighlightSpeakingCommentRoutine(position)
            }
        }
    }

    /**
     * Waits 980 ms, then posts the full scroll to the scroll view's queue and focuses the input if
     * it lacks focus. Because it runs in lifecycleScope, a destroy during the wait cancels it.
     */
    private fun scrollToBottomOfComment() {
        lifecycleScope.launch {
            delay(980)
            findViewById<NestedScrollView>(R.id.scrollView)!!.post { findViewById<NestedScrollView>(R.id.scrollView).fullScroll(NestedScrollView.FOCUS_DOWN) ; if (!findViewById<EmojiEditText>(R.id.input).hasFocus()) {findViewById<EmojiEditText>(R.id.input).requestFocus()}  }
        }
    }

    /**
     * Each pending SyncData queues a SyncCommentWorker with its local id, needing a connected
     * network and starting 2 s later. The unique name with REPLACE cancels older work under that
     * name: if local ids 7 and 8 arrive within the 2 s delay, only the work for 8 runs.
     */
    private fun observeToSyncComment() {
        viewModel.getSyncDecision().observe(this) { shouldSync: SyncData ->
            if (shouldSync.isSyncPending) {
                Timber.d("start sync comment: %s", shouldSync.localId.toString())
                val constraints = Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                val data = workDataOf("KEY_LOCAL_ID" to shouldSync.localId)


                val syncCommentWork = OneTimeWorkRequestBuilder<SyncCommentWorker>()
                        .setConstraints(constraints)
                        .setInputData(data)
                        .setInitialDelay(2, TimeUnit.SECONDS)
                        .addTag("WORK_SYNC_COMMENT")
                        .build()

                WorkManager.getInstance(this).enqueueUniqueWork(
                        "WORK_SYNC_COMMENT",
                        ExistingWorkPolicy.REPLACE,
                        syncCommentWork)

            }
        }
    }

    /**
     * Redraws the post from feed on every call. The one-time setup for the live stream and the
     * call (surfaces, privacy gates, subtitles) runs only when time is 1. onResume passes 0, so it
     * only refreshes those views.
     */
    private fun fillFeedContent(feed: Feed, time: Int) {
        mSavedFeed = feed
        // Null content and blank content both hide the text view.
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
        // an audio-call icon scaled to 0.6 that starts a call.
        if (SettingsManager.getUserId(this@FeedDetailActivity) == feed.userId) {
            findViewById<ImageButton>(R.id.call_button).setImageResource(R.drawable.ic_live_feed)
            findViewById<ImageButton>(R.id.call_button).scaleXY(1.6, 1.6)
            findViewById<ImageButton>(R.id.call_button).setOnClickListener {
                mIsStartLiveStream = true
                setupLiveStreaming(feed)
            }
        } else {
            findViewById<ImageButton>(R.id.call_button).setImageResource(R.drawable.icon_accept_audio)
            findViewById<ImageButton>(R.id.call_button).scaleXY(0.6, 0.6)
            findViewById<ImageButton>(R.id.call_button).setOnClickListener {
                mIsStartVideoCall = true
                // Reads mSavedFeed so the call gets the feed from the latest fill, not
                // the one captured when the listener was set.
                mSavedFeed?.let { setupCall(it) }
            }
        }

        // The call button shows for a feed with a call whose maxAge has not passed since
        // createdAtInMs. A null maxAge, or withCall false, hides it, unless isPractice is true,
        // which shows it in any case.
        if (feed.maxAge != null &&
            !TimeAgo.isVideoCallExpired(feed.createdAtInMs.toLong(), feed.maxAge.toLong()) &&
            feed.withCall
        ) {
            findViewById<ImageButton>(R.id.call_button).show()
            findViewById<RelativeLayout>(R.id.call_layout).show()
        } else {
            findViewById<ImageButton>(R.id.call_button).hide()
        }

        if (feed.isPractice == true) {
            findViewById<ImageButton>(R.id.call_button).show()
            findViewById<RelativeLayout>(R.id.call_layout).show()
        }

        if (!feed.files.isNullOrEmpty()) {

            // Only the first file decides the media: an image or an audio file. Any other type
            // shows neither.
            if (feed.files[0].type == "image") {
                findViewById<ImageView>(R.id.post_image).show()
                isShowPhoto = true
                // The image is loaded only while openTime is 1; the branch below picks the scaling
                // from the stored dimension.
                if (openTime == 1) {
                    // Example: a 1920 by 1080 or square image is fitted without cropping at its
                    // original width and the view's current height. A 1080 by 1920 image, or one
                    // with no dimension, is centre-cropped with a 600 ms cross-fade.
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
                    // Opens the first file's URL in the large photo screen.
                    isOpenPhoto = true
                    startActivity(Intent(this, PhotoViewActivity::class.java).putExtra(PhotoViewActivity.EXTRA_PHOTO_URL, feed.files!![0].url))
                }
            }
            if (feed.files[0].type == "audio") {
                isShowAudio = true
                findViewById<CardView>(R.id.feed_audio_area).show()
                initializePlayerRemote()
            }
        } else {
            findViewById<ImageView>(R.id.post_image).hide()
            findViewById<CardView>(R.id.feed_audio_area).hide()
        }

        // A null or empty list hides the thumbnails here.
        if (feed.calls.isNullOrEmpty()) {
            Timber.d("hide video")
            findViewById<RecyclerView>(R.id.video_thumbs).hide()
        } else {
            // Thumbnails show only for a public call whose list holds at least one ended call.
            // Example: statuses active and ended show them; only active, or a non-public call,
            // hides them.
            if (feed.call?.isPublic == true) {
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

        // Subscribed again on every fill; the subscription stays in composite until onDestroy.
        findViewById<LinearLayout>(R.id.heart_area)
            .throttleClick(700)
            .switchMapCompletable {
                val like = Like(SettingsManager.getUserId(this), SettingsManager.getUserDisplayName(this))
                viewModel.likeThisFeed(feed.id, like)
                WorkerHelper.likeOrUnlikeFeedWorker(this, feed.id)
                findViewById<LinearLayout>(R.id.heart_area).press()
            }.subscribe().addTo(composite)


        findViewById<TextView>(R.id.likes).text = feed.likes.size.toString()

        // Example: 0 or 1 like uses the singular label; 2 or more uses the plural.
        if (feed.likes.size > 1) {
            findViewById<TextView>(R.id.likesText).text = this.getString(R.string.likes)
        } else {
            findViewById<TextView>(R.id.likesText).text = this.getString(R.string.like)
        }

        // Practice feeds mark the heart from the like list; other feeds use their isLiked flag.
        if (feed.isPractice == true) {
            checkToSetHeartColorIcon(feed.likes)
        } else {
            if (feed.isLiked) {
                findViewById<ImageView>(R.id.heart_button).setImageResource(R.drawable.ic_action_like_on)
            } else {
                findViewById<ImageView>(R.id.heart_button).setImageResource(R.drawable.ic_action_like_off)
            }
        }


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
                // Otherwise the viewer has to tap the area or the privacy note, and the camera
                // and audio permissions must be granted first.
                if (feed.call!!.isPublic!! || feed.isPractice == false) {
                    initLiveStreamingSurface(feed)
                    findViewById<TextView>(R.id.livePrivacyInfo).hide()
                } else {
                    findViewById<ImageButton>(R.id.zoom_live_streaming).hide()
                    findViewById<TextView>(R.id.livePrivacyInfo).show()

                    // Both gate listeners reread mSavedFeed, so a tap after a refill uses the
                    // latest feed. Granting the permission from here does not attach the stream by
                    // itself, because onRequestPermissionsResult only acts on the start flags.
                    findViewById<RelativeLayout>(R.id.liveFeedArea).setOnClickListener {
                        Timber.d("feed call livePrivacyInfo feed.call.isPublic = %s", mSavedFeed?.call?.isPublic)
                        if (hasCameraAndRecordPermissions()) {
                            mSavedFeed?.let { initLiveStreamingSurface(it) }
                            findViewById<TextView>(R.id.livePrivacyInfo).hide()
                        } else {
                            EasyPermissions.requestPermissions(
                                    this, getString(R.string.rationale_camera_record),
                                    PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS,
                                    *PermissionConstants.CAMERA_RECORD_AUDIO)
                        }
                    }
                    findViewById<TextView>(R.id.livePrivacyInfo).setOnClickListener {
                        if (hasCameraAndRecordPermissions()) {
                            mSavedFeed?.let { initLiveStreamingSurface(it) }
                            findViewById<TextView>(R.id.livePrivacyInfo).hide()
                        } else {
                            EasyPermissions.requestPermissions(
                                    this, getString(R.string.rationale_camera_record),
                                    PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS,
                                    *PermissionConstants.CAMERA_RECORD_AUDIO)
                        }
                    }
                }


                // Subtitles appear only when the call enables them. onReceivedData fills in the
                // text.
                if (feed.call?.enableAutoSubtitle == true) {
                    Timber.d("remoteSubtitle show()")
                    findViewById<EmojiTextView>(R.id.remoteSubTitle).show()
                } else {
                    Timber.d("remoteSubtitle hide()")
                    findViewById<EmojiTextView>(R.id.remoteSubTitle).hide()
                }
            }

            // While live, the recorded-call thumbnails and the call button are hidden, whatever
            // was decided above.
            Timber.d("hide video")
            findViewById<RecyclerView>(R.id.video_thumbs).hide()
            findViewById<ImageButton>(R.id.call_button).hide()

        } else {
            findViewById<RelativeLayout>(R.id.liveFeedArea).hide()
            // Clearing the Glide request frees the blurred avatar when there is no live stream.
            findViewById<ImageView>(R.id.live_profile_icon)?.let {
                glide.clear(it)
            }
        }

        // The call view shows both the post author and the caller, blurred. caller is asserted to
        // be non-null.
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
                // Same gate as the live stream: public calls, or isPractice == false, start the
                // call view at once. Other calls wait for a tap with the camera and microphone
                // permissions granted.
                if (feed.call!!.isPublic!! || feed.isPractice == false) {
                    initViewLiveCall(feed)
                    findViewById<TextView>(R.id.callPrivacyInfo).hide()
                } else {
                    findViewById<TextView>(R.id.callPrivacyInfo).show()

                    findViewById<RelativeLayout>(R.id.callLiveArea).setOnClickListener {
                        if (hasCameraAndRecordPermissions()) {
                            mSavedFeed?.let { initViewLiveCall(it) }
                            findViewById<TextView>(R.id.callPrivacyInfo).hide()
                        } else {
                            EasyPermissions.requestPermissions(
                                    this, getString(R.string.rationale_camera_record),
                                    PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS,
                                    *PermissionConstants.CAMERA_RECORD_AUDIO)
                        }
                    }
                    findViewById<TextView>(R.id.callPrivacyInfo).setOnClickListener {
                        if (hasCameraAndRecordPermissions()) {
                            mSavedFeed?.let { initViewLiveCall(it) }
                            findViewById<TextView>(R.id.callPrivacyInfo).hide()
                        } else {
                            EasyPermissions.requestPermissions(
                                    this, getString(R.string.rationale_camera_record),
                                    PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS,
                                    *PermissionConstants.CAMERA_RECORD_AUDIO)
                        }
                    }
                }

            }


            // Hidden during an active call, overriding the earlier decisions.
            findViewById<RecyclerView>(R.id.video_thumbs).hide()
            findViewById<ImageButton>(R.id.call_button).hide()
        } else {
            findViewById<RelativeLayout>(R.id.callLiveArea).hide()
            findViewById<ImageView>(R.id.feed_profile_icon)?.let {
                glide.clear(it)
            }
            findViewById<ImageView>(R.id.remote_profile_icon)?.let {
                glide.clear(it)
            }
        }
    }

    private fun fillFeedContent(feed: Feed) {
        startLiveImageView.setOnClickListener {
            if (mCommentType == "EXTRA_TALK_COMMENT") {
                trackEvent("startLive", "talkComment")
            } else {
                trackEvent("startLive", "feedComment")
            }
            if (networkConnected()) {
                mIsStartLiveStream = true
                setupLiveStreaming(feed)
            } else {
                showNoNetworkMessageDialog()
            }
            mSavedFeed = feed
        }

        startCallImageView.setOnClickListener {
            if (mCommentType == "EXTRA_TALK_COMMENT") {
                trackEvent("startCall", "talkComment")
            } else {
                trackEvent("startCall", "feedComment")
            }
            if (networkConnected()) {
                mIsStartVideoCall = true
                setupCall(mSavedFeed!!)
            } else {
                showNoNetworkMessageDialog()
            }
        }

        postImageView.setOnClickListener { view ->
            isOpenPhoto = true
            val intent = Intent(this, PhotoViewActivity::class.java)
            intent.putExtra(PhotoViewActivity.EXTRA_PHOTO_URL, feed.files!![0].url)
            val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, "post_image")
            startActivity(intent, compat.toBundle())
        }

        // Each tap on the heart area likes the feed, queues the sync work and plays the press animation
        findViewById<LinearLayout>(R.id.heart_area).clicks()
                .flatMapCompletable {
                    val like = Like(SettingsManager.getUserId(this), SettingsManager.getUserDisplayName(this))
                    viewModel.likeThisFeed(feed.id, like)
                    WorkerHelper.likeOrUnlikeFeedWorker(this, feed.id)
                    findViewById<LinearLayout>(R.id.heart_area).press()
                }
                .subscribe()

        privateLiveImageView.setOnClickListener {
            showMessageDialog(resources.getString(R.string.private_live_detail_message))
        }
        privateLiveTextView.setOnClickListener {
            showMessageDialog(resources.getString(R.string.private_live_detail_message))
        }
        privateCallImageView.setOnClickListener {
            showMessageDialog(resources.getString(R.string.private_call_detail_message))
        }
        privateCallTextView.setOnClickListener {
            showMessageDialog(resources.getString(R.string.private_call_detail_message))
        }
    }

    /**
     * A practice feed's heart is selected when the current user id appears in likes. Example:
     * likes from users a and b, with b as the current user, select it.
     */
    private fun checkToSetHeartColorIcon(likes: List<Like>) {
        lifecycleScope.launch {
            val userId = SettingsManager.getUserId(this@FeedDetailActivity)
            findViewById<LinearLayout>(R.id.heart_area).isSelected = likes.any { it.id == userId }
        }
    }

    /**
     * Goes on to showStartLiveTypeSelectionDialog only when camera and microphone are granted.
     * Otherwise it requests them, and onRequestPermissionsResult later resumes through
     * mIsStartLiveStream.
     */
    @AfterPermissionGranted(PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS)
    private fun setupLiveStreaming(feed: Feed) {

        if (hasCameraAndRecordPermissions()) {

            showStartLiveTypeSelectionDialog(feed)

        } else {

            EasyPermissions.requestPermissions(
                    this, getString(R.string.rationale_camera_record),
                    PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS,
                    *PermissionConstants.CAMERA_RECORD_AUDIO)
        }
    }

    /**
     * Goes on to the call settings dialog only when camera and microphone are granted. Otherwise
     * it requests them, and onRequestPermissionsResult later resumes through mIsStartVideoCall and
     * mSavedFeed.
     */
    @AfterPermissionGranted(PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS)
    private fun setupCall(feed: Feed) {
        if (hasCameraAndRecordPermissions()) {

            showStartCallTypeSelectionDialog(feed)

        } else {

            EasyPermissions.requestPermissions(
                    this, getString(R.string.rationale_camera_record),
                    PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS,
                    *PermissionConstants.CAMERA_RECORD_AUDIO)
        }
    }

    /**
     * Prefills the video and record switches from preferences when remember was ticked last time.
     * Whichever button closes the dialog, the dismiss listener stores the switches only when
     * remember is ticked, and always stores the remember flag itself. Example: untick remember and
     * press Call; next time the switches start from the layout defaults.
     */
    private fun showStartCallTypeSelectionDialog(feed: Feed) {
        val builder = MaterialAlertDialogBuilder(this, R.style.MyThemeOverlayAlertDialog)
        val customView = View.inflate(this, R.layout.dialog_call_configuration, null)
        val videoOrAudioOption = customView.findViewById<SwitchMaterial>(R.id.switch_video)
        val recordOption = customView.findViewById<SwitchMaterial>(R.id.switch_record)
        val authorName = customView.findViewById<EmojiTextView>(R.id.authorName)
        val talkTopic = customView.findViewById<EmojiTextView>(R.id.talkTopic)
        val rememberCheckbox = customView.findViewById<CustomCheckBox>(R.id.checkbox_remember)
        authorName.text = feed.displayName
        talkTopic.text = feed.content

        val isRememberLiveSetting = getBooleanValue(IS_REMEMBER_CALL_SETTING)
        Timber.d("isRememberLiveSetting = %s", isRememberLiveSetting)
        if (isRememberLiveSetting) {
            val isVideoCall = getBooleanValue(IS_VIDEO_CALL)
            videoOrAudioOption.isChecked = isVideoCall
            recordOption.isChecked = getBooleanValue(IS_RECORD_CALL)
        }
        rememberCheckbox.isChecked = isRememberLiveSetting

        builder.setView(customView)
        builder.setPositiveButton(resources.getString(R.string.call)) { dialog, _ ->

            // 0 starts a video call, 1 an audio call
            if (videoOrAudioOption.isChecked) {
                startCall(feed, LiveConstants.LIVE_TYPE_VIDEO, recordOption.isChecked)
            } else {
                startCall(feed, LiveConstants.LIVE_TYPE_AUDIO, recordOption.isChecked)
            }
            dialog.dismiss()
        }
        builder.setNegativeButton(resources.getString(R.string.cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        builder.setOnDismissListener {
            Timber.d("OnDismiss Dialog")
            if (rememberCheckbox.isChecked) {
                Timber.d("rememberCheckbox.isChecked")
                setBooleanValue(IS_VIDEO_CALL, videoOrAudioOption.isChecked)
                setBooleanValue(IS_RECORD_CALL, recordOption.isChecked)
            }
            setBooleanValue(IS_REMEMBER_CALL_SETTING, rememberCheckbox.isChecked)
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Checks permissions again before opening the outgoing call screen with the post as its
     * target. The call type and the record flag go along as extras.
     */
    private fun startCall(feed: Feed?, callType: Int, isRecord: Boolean) {
        if (hasCameraAndRecordPermissions()) {
            val intent = Intent(this, OutgoingVideoCallActivity::class.java)
            intent.putExtra("CALL_INFO", CallInfo.Builder()
                    .targetId(feed!!.id)
                    .targetType("post")
                    .build())
            intent.putExtra("INTENT_LIVE_TYPE", callType)
            intent.putExtra("IS_RECORD", isRecord)
            startActivity(intent)
        } else {

            EasyPermissions.requestPermissions(
                    this, getString(R.string.rationale_camera_record),
                    PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS,
                    *PermissionConstants.CAMERA_RECORD_AUDIO)
        }
    }

    private fun startLiveStreaming(feedId: String, liveType: Int, isRecord: Boolean) {
        val intent = Intent(this, LiveStreamActivity::class.java)
        intent.putExtra("CALL_INFO", CallInfo.Builder()
                .feedId(feedId)
                .build())
        intent.putExtra("INTENT_LIVE_TYPE", liveType)
        intent.putExtra("IS_RECORD", isRecord)
        startActivity(intent)
    }


    /**
     * Stops and shuts down TextToSpeech first. Then it releases the call, the click subscriptions,
     * the keyboard listeners, the Glide loads, the recorder (released without stop), the replay
     * player and both ExoPlayers.
     */
    override fun onDestroy() {
        if (tts != null) {
            tts!!.stop()
            tts!!.shutdown()
        }
        super.onDestroy()
        Timber.d("onDestroy()")
        disconnectCall()

        adapter.releaseExoPlayer()
        // clear disposes the subscriptions but leaves the container usable.
        composite.clear()

        KeyboardUtils.removeAllKeyboardToggleListeners()

        if (findViewById<ImageView>(R.id.author_avatar) != null) {
            Timber.d("glide clear author avatar")
            glide.clear(findViewById<ImageView>(R.id.author_avatar))
        }

        if (findViewById<ImageView>(R.id.post_image) != null) {
            Timber.d("glide clear post image")
            glide.clear(findViewById<ImageView>(R.id.post_image))
        }

        if (findViewById<ImageView>(R.id.live_profile_icon) != null) {
            Timber.d("glide clear live profile icon")
            glide.clear(findViewById<ImageView>(R.id.live_profile_icon))
        }

        if (myAudioRecorder != null) {
            myAudioRecorder!!.release()
        }
        myAudioRecorder = null
        if (player != null) {
            player!!.release()
        }
        player = null

        releasePlayer()
        releaseRemotePlayer()
    }

    /**
     * Mirror of releaseRemotePlayer for the recording preview. initializePlayer builds a new
     * player afterwards.
     */
    private fun releasePlayer() {
        if (exoPlayer != null){
            Timber.d("releasePlayer player != null")
            exoPlayer!!.playWhenReady = false
            exoPlayer!!.playbackState
            playbackPosition = exoPlayer!!.currentPosition
            currentWindow = exoPlayer!!.currentWindowIndex
            exoPlayer!!.removeListener(this.componentListener)
            exoPlayer!!.release()
            if (mediaSource != null) {
                mediaSource = null
            }
            exoPlayer = null
            playerView.player = null
        }else {
            Timber.d("releasePlayer player == null")
        }
    }

    /**
     * Returns at once when a live surface exists, so repeated taps and refills set it up only
     * once. It opens signalling on the app-wide socket for the call's room, initialises the
     * renderer on the shared EGL context, points the proxy at it, and creates the peer-connection
     * factory with audio on. The surface stays hidden behind the avatar until onRemoteRender
     * reports a stream.
     */
    private fun initLiveStreamingSurface(it: Feed) {
        if (remoteRender != null) return
        Timber.d("init Live Streaming Surface, room Id = %s", it.call!!.roomId)
        mCallId = it.call.id
        findViewById<ImageView>(R.id.live_profile_icon).show()
        findViewById<SurfaceViewRenderer>(R.id.remote_live_stream).hide()
        if (it.call.isDisabledVideo) {
            findViewById<ImageButton>(R.id.zoom_live_streaming).hide()
        } else {
            // Zoom hands off to the full-screen viewer. This screen's connection is torn down
            // first.
            findViewById<ImageButton>(R.id.zoom_live_streaming).setOnClickListener { _ ->
                disconnectCall()
                startViewLiveStreamingActivity(it)
            }
        }

        mWebSocketChannel = WebSocketChannel()
        mWebSocketChannel!!.initConnection(MainActivity.getWebSocket(), it.call.roomId)
        mWebSocketChannel!!.setDelegate(this)

        if (rootEglBase == null) {
            Timber.d("rootEglBase recreating")
            rootEglBase = EglBase.create()
        }

        if (remoteRender == null) {
            Timber.d("remoteRender recreating")
            remoteRender = findViewById<SurfaceViewRenderer>(R.id.remote_live_stream)
        }

        remoteRender!!.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
        remoteRender!!.init(rootEglBase!!.eglBaseContext, null)

        remoteProxyRenderer.setTarget(remoteRender)

        // The parameter list is identical to the one in initViewLiveCall.
        peerConnectionParameters = PeerConnectionClient.PeerConnectionParameters(
                false,
                480,
                360,
                10,
                "H264",
                true,
                0,
                "opus",
                false,
                false,
                false,
                false,
                false)

        peerConnectionClient = PeerConnectionClient(applicationContext, rootEglBase, peerConnectionParameters, this, false)
        val options = PeerConnectionFactory.Options()
        peerConnectionClient!!.setPeerConnectionFactoryOptions(options)
        peerConnectionClient!!.createPeerConnectionFactory(this, peerConnectionParameters, this)
        peerConnectionClient!!.setAudioEnabled(true)
    }

    /**
     * Passes the feed in a Bundle under EXTRA_FEED_OBJECT, the same layout that onCreate reads.
     */
    private fun startViewLiveStreamingActivity(it: Feed) {
        val intent = Intent(this@FeedDetailActivity, ViewLiveStreamActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable(EXTRA_FEED_OBJECT, it)
        intent.putExtra(EXTRA_FEED_OBJECT, bundle)
        startActivity(intent)
    }

    private fun initRecyclerView() {
        if (findViewById<RecyclerView>(R.id.recyclerView) != null) {
            findViewById<RecyclerView>(R.id.recyclerView).initCommentRecycleViewStyle()
        }
    }

    /**
     * Returns when the call view already exists. It uses two surfaces on the shared EGL context
     * with hardware scaling, each fed through its own proxy. Unlike the live-stream path, it
     * starts with audio off.
     */
    private fun initViewLiveCall(it: Feed) {
        if (remoteRender1 != null) return
        mWebSocketChannel = WebSocketChannel()
        mWebSocketChannel!!.initConnection(MainActivity.getWebSocket(), it.call!!.roomId)
        mWebSocketChannel!!.setDelegate(this)

        remoteRender1 = findViewById(R.id.remote_video_1)
        remoteRender2 = findViewById(R.id.remote_video_2)

        findViewById<SurfaceViewRenderer>(R.id.renderCallOne).hide()
        findViewById<SurfaceViewRenderer>(R.id.renderCallTwo).hide()

        findViewById<ImageView>(R.id.feed_profile_icon).show()
        findViewById<ImageView>(R.id.remote_profile_icon).show()

        if(it.call.isDisabledVideo) {
            findViewById<ImageButton>(R.id.zoom_live_streaming).hide()
        }

        if (rootEglBase == null) {
            Timber.d("rootEglBase recreating")
            rootEglBase = EglBase.create()
        }

        remoteRender1!!.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
        remoteRender2!!.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
        remoteRender1!!.init(rootEglBase!!.eglBaseContext, null)
        remoteRender2!!.init(rootEglBase!!.eglBaseContext, null)

        remoteRender1!!.setEnableHardwareScaler(true)
        remoteRender2!!.setEnableHardwareScaler(true)

        remoteProxyRenderer1.setTarget(remoteRender1)
        remoteProxyRenderer2.setTarget(remoteRender2)

        peerConnectionParameters = PeerConnectionClient.PeerConnectionParameters(
                false,
                480,
                360,
                10,
                "H264",
                true,
                0,
                "opus",
                false,
                false,
                false,
                false,
                false)

        peerConnectionClient = PeerConnectionClient(applicationContext, rootEglBase, peerConnectionParameters, this, false)
        val options = PeerConnectionFactory.Options()
        peerConnectionClient!!.setPeerConnectionFactoryOptions(options)
        peerConnectionClient!!.createPeerConnectionFactory(this, peerConnectionParameters, this)
        peerConnectionClient!!.setAudioEnabled(false)
    }

    /**
     * Marks the photo as the pending attachment before controlBtnSendVisibility runs, so the send
     * button shows even with empty text. Cancel drops the file and the flag.
     */
    private fun initPreviewPhotoAttachmentUI(it: File) {
        isUploadPhoto = true
        controlBtnSendVisibility()
        glide.load(it).into(findViewById<ImageView>(R.id.photo_preview_attach))

        findViewById<ImageButton>(R.id.cancel_photo_preview_selection).setOnClickListener {
            findViewById<View>(R.id.preview_photo_attachment).hide()
            photoAttachFile = null
            isUploadPhoto = false
            controlBtnSendVisibility()
        }
    }

    /**
     * Uses EventBus's default posting thread, so the dialog is sent to the UI thread. Events for
     * other posts are ignored.
     */
    @Subscribe
    fun onPostDeleteOrReport(postEvent: PostEvent) {
        if (feedObject != null && postEvent.postId == feedObject!!.id) {
            KeyboardUtils.forceCloseKeyboard(findViewById<EmojiEditText>(R.id.input))
            runOnUiThread {
                showFeedOrTopicDeletedInformation()
            }
        }
    }

    /**
     * QUEUE_ADD appends the text after anything still being spoken. The event id becomes the
     * utterance id, which the listener in onInit compares with the feed id to tell the post from a
     * comment.
     */
    private fun speakOut(message: TTSEvent){
        tts?.speak(message.message, TextToSpeech.QUEUE_ADD, null, message.id)?: run{
            Toast.makeText(this, getString(R.string.tts_not_supported), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Speaks first, then records an analytics event for the three known screens. Any other comment
     * type records nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpeakOut(event: TTSEvent) {
        speakOut(event)
        mCommentType?.also {
            when(it){
                "EXTRA_TIMELINE_COMMENT"-> {
                    trackEvent("ttsFeedComment", "feedComment")
                }

                "EXTRA_ACTIVITY_COMMENT"-> {
                    trackEvent("ttsActivityComment", "feedComment")
                }

                "EXTRA_TALK_COMMENT"->{
                    trackEvent("ttsTalkComment", "talkComment")
                }
            }
        }
    }

    /**
     * The dialog is not cancelable, so the user must press OK. Example: a public call with status
     * "active" is disconnected and deletedInformationFinish finishes the screen. A non-public
     * active call, or a public call that has ended, finishes at once.
     */
    private fun showFeedOrTopicDeletedInformation(){
        val materialBuilder: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(
            this, R.style.MyThemeOverlayAlertDialog)

        var message = getString(R.string.topic_deleted_before)
        if(mCommentType != "EXTRA_TALK_COMMENT"){
            message = getString(R.string.feed_deleted_before)
        }

        materialBuilder.setMessage(message)
        materialBuilder.setCancelable(false)
        materialBuilder.setPositiveButton(resources.getString(R.string.ok)
        ) { initDialog, _ ->
            initDialog.dismiss()
            // Set when a live public call must be torn down first; in that case the activity is
            // finished by deletedInformationFinish rather than by the plain finish() below, so it is
            // never finished twice.
            var needToWaitApi = false
            feedObject?.let {
                it.call?.let { feedCall->
                    feedCall.isPublic?.let { isPublic ->
                        // only disconnect call if this is call and not ended before
                        if(isPublic){
                            feedCall.status?.let { status ->
                                if(status == "active" || status == "active-live"){
                                    needToWaitApi = true
                                    disconnectCall()
                                    lifecycleScope.launch {
                                        deletedInformationFinish()
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if(!needToWaitApi){
                finish()
            }
        }
        val initDialog = materialBuilder.create()
        initDialog.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEvents(event: CallEvents?) {
        event?.let {
            Timber.d("event = %s", it.type)
            val callId = it.call.id
            Timber.d("callId = %s", callId)
            Timber.d("mcCallId = %s", mCallId)
            // A call event that arrives before the feed is loaded, or for a feed without a call,
            // is ignored. Only the end event for this feed's own call closes the keyboard and
            // disconnects.
            if (callId == feedObject?.call?.id && "POST api/calls/end" == it.type) {
                KeyboardUtils.forceCloseKeyboard(findViewById<EmojiEditText>(R.id.input))
                disconnectCall()
            }
        }
    }

    /**
     * Refreshes the thumbnails after a recorded video is generated, but only if the adapter exists
     * and the list is visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecordedVideoGenerated(event: MessageEvent) {
        if(event.message == "POST api/calls/end#video-generated"){
            Timber.d("notifyDataSetChanged()")
            if (!::horizontalVideoAdapter.isInitialized) return
            val adapter = horizontalVideoAdapter
            if (findViewById<RecyclerView>(R.id.video_thumbs).visibility == View.VISIBLE) {
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Registers with EventBus only if not yet registered, since registering the same subscriber
     * twice throws. onStop unregisters.
     */
    override fun onResume() {
        super.onResume()

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        Timber.d("onResume()")
        // Restores the views hidden for picture-in-picture.
        showOrHideUIs(true)

        feedObject?.let {
            // time 0 refreshes the post without the one-time live and call setup.
            fillFeedContent(it, 0)
        }

        // Returning from the photo picker or a photo viewer keeps the current adapter and list.
        if (!isUploadPhoto && !isOpenPhoto) {
            Timber.d("refetch Comments")
            fetchComments()
        }

        isOpenPhoto = false

        mCommentType?.let {
            when(it){
                "EXTRA_ACTIVITY_COMMENT" ->{
                    findViewById<TextView>(R.id.tv_timeline).text = getString(R.string.title_activity)
                    trackScreen(this, "feedComment")
                }
                "EXTRA_TALK_COMMENT"->{
                    findViewById<TextView>(R.id.tv_timeline).text = getString(R.string.title_talk)
                    trackScreen(this, "talkComment")
                }
                "EXTRA_TIMELINE_COMMENT"-> {
                    findViewById<TextView>(R.id.tv_timeline).text = getString(R.string.title_newsfeed)
                    trackScreen(this, "feedComment")
                }
            }
        }
    }

    /**
     * isStop is read by onPictureInPictureModeChanged when picture-in-picture ends.
     */
    override fun onStop() {
        super.onStop()
        isStop = true
        EventBus.getDefault().unregister(this)
    }

    /**
     * false prepares the small window: everything but the live area is hidden, the post audio
     * player is released, and the live surface switches to ASPECT_FIT so the whole frame fits.
     * true restores the views and, for an audio post, recreates the player.
     */
    private fun showOrHideUIs(isShow : Boolean) {
        if (isShow) {
            findViewById<RelativeLayout>(R.id.title_fragment_comment).show()
            findViewById<LinearLayout>(R.id.like_more_area).show()
            findViewById<CardView>(R.id.card_comment).show()
            findViewById<LinearLayout>(R.id.add_comment_area).show()
            findViewById<EmojiTextView>(R.id.feed_content).show()
            if (isShowPhoto){
                findViewById<ImageView>(R.id.post_image).show()
            }
            if (isShowAudio){
                findViewById<CardView>(R.id.feed_audio_area).show()
                initializePlayerRemote()
            }
            remoteRender?.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
        } else {
            findViewById<RelativeLayout>(R.id.title_fragment_comment).hide()
            findViewById<LinearLayout>(R.id.like_more_area).hide()
            findViewById<CardView>(R.id.card_comment).hide()
            findViewById<LinearLayout>(R.id.add_comment_area).hide()
            findViewById<EmojiTextView>(R.id.feed_content).hide()
            findViewById<ImageView>(R.id.post_image).hide()
            findViewById<CardView>(R.id.feed_audio_area).hide()
            releaseRemotePlayer()
            findViewById<ImageButton>(R.id.zoom_live_streaming).hide()
            remoteRender?.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
        }
    }

    /**
     * Publisher side of the exchange: onPublisherJoined creates the peer connection and its offer,
     * and onLocalDescription sends the offer through the channel. The answer arrives here as a
     * JSEP object with type and sdp and becomes the remote description.
     */
    override fun onPublisherRemoteJsep(handleId: BigInteger?, jsep: JSONObject?) {
        Timber.d("handleId = %d", handleId)
        Timber.d("jsep = %s", jsep.toString())
        val type: SessionDescription.Type? = SessionDescription.Type.fromCanonicalForm(jsep!!.optString("type"))
        val sdp = jsep.optString("sdp")
        val sessionDescription = SessionDescription(type, sdp)
        peerConnectionClient!!.setRemoteDescription(handleId, sessionDescription)
    }

    override fun didCreateRoom(roomID: String?) {
        Timber.d("roomID = %s", roomID)
    }

    /**
     * Subscriber side: the remote offer goes to the peer connection, and its answer comes back
     * through onRemoteDescription to subscriberCreateAnswer.
     */
    override fun subscriberHandleRemoteJsep(handleId: BigInteger?, jsep: JSONObject?) {
        Timber.d("handleId = %d", handleId)
        Timber.d("jsep = %s", jsep.toString())
        val type: SessionDescription.Type? = SessionDescription.Type.fromCanonicalForm(jsep!!.optString("type"))
        val sdp = jsep.optString("sdp")
        val sessionDescription = SessionDescription(type, sdp)
        peerConnectionClient!!.subscriberHandleRemoteJsep(handleId, sessionDescription)
    }

    override fun didDestroyRoom(roomID: String?) {
        Timber.d("did destroy room = %s", roomID)
    }

    override fun onPublisherJoined(handleId: BigInteger?) {
        Timber.d("handleId = %d", handleId)
        offerPeerConnection(handleId)
    }

    /**
     * Only remoteProxyRenderer is handed to the peer connection here.
     */
    private fun offerPeerConnection(forHandleId: BigInteger?) {
        Timber.d("handleId = %d", forHandleId)
        peerConnectionClient!!.createPeerConnection(false, rootEglBase, remoteProxyRenderer, null, forHandleId)
        peerConnectionClient!!.createOffer(forHandleId)
    }

    override fun onLeaving(handleId: BigInteger?) {
        Timber.d("handleId = %d", handleId)
    }

    override fun didFailed(event: String, jo: JSONObject?, response: String) {
        trackCallError(event, "feedComment", jo, response)
    }

    /**
     * The render work is posted to the UI thread. An existing live surface is shown; otherwise
     * remoteRenderSetup prepares one.
     */
    override fun onRemoteRender(connection: JanusConnection?) {
        Timber.d("onRemoteRender")
        if (remoteRender != null) {
            runOnUiThread {
                lifecycleScope.launch {
                    showRemoteRender(connection)
                }
            }
        }
        else{
            runOnUiThread {
                lifecycleScope.launch {
                    remoteRenderSetup(connection)
                }
            }
        }
    }

    /**
     * The code treats a null candidate as the end of gathering and sends trickle-complete for that
     * handle.
     */
    override fun onIceCandidate(candidate: IceCandidate?, handleId: BigInteger?) {
        candidate?.also {
            mWebSocketChannel?.trickleCandidate(handleId, it)
        }?:run{
            mWebSocketChannel?.trickleCandidateComplete(handleId)
        }
    }

    override fun onIceDisconnected() {
        Timber.d("onIceDisconnected()")
    }

    /**
     * A closed peer connection finishes the screen directly, without the call checks in
     * processFinishThisActivity.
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
     * A lost connection takes the same route as a back press.
     */
    override fun onDisconnected() {

        processFinishThisActivity()
    }

    /**
     * Sends the local offer as the publisher. With no channel, nothing is sent.
     */
    override fun onLocalDescription(sdp: SessionDescription?, handleId: BigInteger?) {
        mWebSocketChannel?.publisherCreateOffer(handleId, sdp)
    }

    override fun onRemoteDescription(sdp: SessionDescription, handleId: BigInteger) {
        mWebSocketChannel?.subscriberCreateAnswer(handleId, sdp)
    }

    override fun onPeerConnectionStatsReady(reports: Array<StatsReport>) {}

    override fun onPeerConnectionError(description: String?) {
        Timber.e(description)
    }


    /**
     * Every resource is checked and cleared, so repeated calls from back press, call events,
     * picture-in-picture and onDestroy only release what is still held. The room is destroyed
     * before the socket closes, and the surfaces initialised on rootEglBase are released before it
     * is.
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

        rootEglBase?.let {
            it.release()
            rootEglBase = null
        }


        if (peerConnectionClient != null) {
            Timber.d("close peer connection")
            peerConnectionClient!!.close()
            peerConnectionClient = null
        } else {
            Timber.d(" peer connection is NULL")
        }
        audioManager?.let {
            it.stop()
            audioManager = null
        }
    }

    /**
     * Each surface is released first, then its proxy is pointed at null.
     */
    private fun releaseRenders() {
        if (remoteRender != null) {
            Timber.d("release remoteRender and reset it to NULL")
            remoteRender!!.release()
            remoteRender = null
        } else {
            Timber.d("remoteRender == NULL")
        }

        remoteProxyRenderer.setTarget(null)

        if (remoteRender1 != null) {
            remoteRender1!!.release()
            remoteRender1 = null
        }
        remoteProxyRenderer1.setTarget(null)

        if (remoteRender2 != null) {
            remoteRender2!!.release()
            remoteRender2 = null
        }
        remoteProxyRenderer2.setTarget(null)

    }

    /**
     * Implements method of TextToSpeech.OnInitListener interface
     */
    override fun onInit(status: Int) {
        // On success, US English is set and the utterance listener is installed; a missing or
        // unsupported language is only logged. The callbacks post to the UI thread. An utterance
        // whose id matches the saved feed swaps the post text for the rounded-background copy
        // while speaking, and swaps back on done or error. Any other id toggles comment
        // highlighting.
        if (status == TextToSpeech.SUCCESS) {

            // Set preferred language to US english
            val result = tts!!.setLanguage(Locale.US)

            tts!!.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) {

                    Timber.d("utteranceId = %s", utteranceId)

                    runOnUiThread {
                        if (utteranceId == mSavedFeed!!.id) {
                            val txt =
                                findViewById<EmojiTextView>(R.id.feed_content).text.toString()
                            if (txt.trim().isNotEmpty()) {
                                findViewById<EmojiTextView>(R.id.feed_content).hide()
                                findViewById<RoundedBgTextView>(R.id.feed_content_rounded).show()
                                findViewById<RoundedBgTextView>(R.id.feed_content_rounded).text =
                                    mSavedFeed!!.content!!.getRoundedTextContent()
                            }
                        } else {
                            highLightSpeakingComment(utteranceId, true)
                        }

                    }
                }

                override fun onDone(utteranceId: String?) {
                    Timber.d("utteranceId = %s", utteranceId)
                    runOnUiThread {
                        if (utteranceId == mSavedFeed!!.id) {
                            val txt =
                                findViewById<EmojiTextView>(R.id.feed_content).text.toString()
                            if (txt.trim().isNotEmpty()) {
                                findViewById<EmojiTextView>(R.id.feed_content).show()
                                findViewById<RoundedBgTextView>(R.id.feed_content_rounded).hide()
                            }
                        } else {
                            highLightSpeakingComment(utteranceId, false)
                        }

                    }
                }

                override fun onError(utteranceId: String?) {
                    Timber.d("utteranceId = %s", utteranceId)
                    runOnUiThread {
                        if (utteranceId == mSavedFeed!!.id) {
                            val txt =
                                findViewById<EmojiTextView>(R.id.feed_content).text.toString()
                            if (txt.trim().isNotEmpty()) {
                                findViewById<EmojiTextView>(R.id.feed_content).show()
                                findViewById<RoundedBgTextView>(R.id.feed_content_rounded).hide()
                            }
                        } else {
                            highLightSpeakingComment(utteranceId, false)
                        }

                    }
                }


            })
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Timber.d("The Language specified is not supported!")
            }
        } else {
            Timber.d("Initilization Failed!")
        }
    }

    /**
     * [commentId] is the id of the comment that is spoken by TextToSpeech.
     *
     * The comment is highlighted in the background while [isSpeakingOut] is true
     */
    private fun highLightSpeakingComment(commentId: String?, isSpeakingOut: Boolean) {

        // Stops here when there is no id or no comment list has been loaded yet.
        if (commentId == null || currentCommentsList == null)
            return

        lifecycleScope.launch {

            // The search runs on Dispatchers.Default, off the UI thread.
            withContext(Dispatchers.Default) {

                highLightSpeakingCommentInBackground(commentId, isSpeakingOut)
            }
        }
    }

    override fun onAvailable(byteString: ByteString) {
        TODO("Not yet implemented")
    }

    /**
     * A null message leaves the subtitle unchanged. Any text shows the subtitle view, even when
     * fillFeedContent hid it.
     */
    override fun onReceivedData(message: String?) {

        Timber.d("remote subtitle message = %s", message)

        message?.let {

            findViewById<EmojiTextView>(R.id.remoteSubTitle).show()

            findViewById<EmojiTextView>(R.id.remoteSubTitle).text = message


        }

    }

    private fun changeFontForTextInputAndChronometer() {}

    private fun showStartLiveTypeSelectionDialog(feed: Feed) {}
}
