/*
 * Runs a live talk session that pairs a WebRTC call, signalled through WebSocketChannel and driven
 * by PeerConnectionClient, with the chat room of the same conversation. onCreate takes the chat
 * room from the intent, or resolves it from user ids through the view model, then builds the paged
 * message list and joins the call as incoming or outgoing. Signalling callbacks move the call
 * forward: a joined publisher leads to a peer connection and an offer, remote JSEPs become remote
 * descriptions, and ICE candidates are trickled back. The chat side sends text, a compressed photo
 * or a recorded clip of up to 20 seconds, with the isUploadPhoto and isUploadAudio flags shared by
 * the click handlers. Back press and onUserLeaveHint try picture-in-picture, while onStop, the
 * cancel button and call events can end the call through disconnectCall, which also finishes the
 * activity.
 */
package co.brimera.android.ui.talkchat.detail

import android.app.NotificationManager
import android.content.Context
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
import android.os.Handler
import android.os.Parcelable
import android.os.PowerManager
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.Rational
import android.view.View
import android.widget.Chronometer
import android.widget.ImageButton
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityOptionsCompat
import androidx.emoji.widget.EmojiEditText
import androidx.lifecycle.Observer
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
import co.brimera.android.R
import co.brimera.android.constants.LiveConstants
import co.brimera.android.constants.PermissionConstants
import co.brimera.android.data.room.dbview.ChatMessagesView
import co.brimera.android.data.room.entity.Chat
import co.brimera.android.data.room.entity.ChatUserEntity
import co.brimera.android.data.room.entity.LastMessageEntity
import co.brimera.android.di.Injectable
import co.brimera.android.di.Injection
import co.brimera.android.entities.call.CallEntity
import co.brimera.android.entities.call.CallUser
import co.brimera.android.entities.payloads.MarkMessageSeenPayload
import co.brimera.android.extension.getContent
import co.brimera.android.extension.hasCameraAndRecordPermissions
import co.brimera.android.extension.hasCameraAndStoragePermissions
import co.brimera.android.extension.hasNoContent
import co.brimera.android.extension.hasRecordAudioPermission
import co.brimera.android.extension.hide
import co.brimera.android.extension.onChange
import co.brimera.android.extension.show
import co.brimera.android.mychatkit.adapter.ChatRoomPageListAdapter
import co.brimera.android.mychatkit.utils.ChatStatus
import co.brimera.android.notification.constants.NotificationConstants.ID
import co.brimera.android.photoview.PhotoViewActivity
import co.brimera.android.service.SocketIOService
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.ui.common.MainActivity
import co.brimera.android.ui.feedback.FeedbackActivity
import co.brimera.android.ui.talkchat.listener.OnByteStringAvailableListener
import co.brimera.android.utils.FileUtilities
import co.brimera.android.utils.KeyboardUtils
import co.brimera.android.utils.SettingsManager
import co.brimera.android.utils.Utility
import co.brimera.android.videocall.JanusConnection
import co.brimera.android.videocall.JanusRTCInterface
import co.brimera.android.videocall.PeerConnectionClient
import co.brimera.android.videocall.WebSocketChannel
import co.brimera.android.videocall.call.AppRTCAudioManager
import co.brimera.android.videocall.call.OnCallEvents
import co.brimera.android.view.animation.CustomBlurTransformation
import co.brimera.android.vo.CallEvents
import co.brimera.android.vo.CallInfo
import co.brimera.android.vo.ChatRoomInfo
import co.brimera.android.vo.MessageEvent
import co.brimera.android.workers.CleanupRecordedAudioWorker
import co.brimera.android.workers.SyncChatMessageWorker
import co.brimera.android.workers.WorkerHelper
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.protobuf.ByteString
import gun0912.tedimagepicker.builder.TedRxImagePicker
import id.zelory.compressor.Compressor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.math.BigInteger
import java.nio.ByteBuffer
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_talk_chat_detail.*
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.webrtc.Camera1Enumerator
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraEnumerator
import org.webrtc.DataChannel
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription
import org.webrtc.StatsReport
import org.webrtc.VideoCapturer
import org.webrtc.VideoFrame
import org.webrtc.VideoSink
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber

/**
 * Serves as its own signalling delegate, peer connection event sink and call control target, so
 * WebSocketChannel and PeerConnectionClient report straight back into the methods below.
 */
class TalkChatDetailActivity : BaseActivity(), JanusRTCInterface, PeerConnectionClient.PeerConnectionEvents,
    OnCallEvents, Injectable, OnByteStringAvailableListener, ChatRoomPageListAdapter.QuestionChatClickListener {

    companion object {
        /**
         * Intent key for the user id string that is read only when the intent carries no chat room
         * info. It is passed unchanged to the view model to look up the chat.
         */
        const val EXTRA_USER_IDS = "EXTRA_USER_IDS"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily through the injected factory, so viewModelFactory must be injected before the
     * first access, which happens during onCreate.
     */
    private val viewModel by viewModels<TalkChatDetailViewModel> { viewModelFactory }

    private lateinit var adapter: ChatRoomPageListAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Set only on the outgoing path, from the call info. initLiveCall joins this room for outgoing
     * calls and passes null for incoming ones.
     */
    private var mRoomId: String? = null
    /**
     * Created with the activity and shared by both renderers and PeerConnectionClient.
     * disconnectCall releases it and sets it to null, so any later render init receives a null EGL
     * context.
     */
    private var rootEglBase: EglBase? = EglBase.create()
    private var mCallInfo: CallEntity? = null
    private var chatRoomInfo: ChatRoomInfo? = null
    private var mWebSocketChannel: WebSocketChannel? = null
    private var peerConnectionParameters: PeerConnectionClient.PeerConnectionParameters? = null
    private var peerConnectionClient: PeerConnectionClient? = null
    private var audioManager: AppRTCAudioManager? = null
    /**
     * Tracks whether speakerphone was chosen through onToggleMic. It starts false, which matches
     * the earpiece selected in onCreate.
     */
    private var micEnabled = false
    /**
     * "0" for a video call and "1" for an audio call, as set in startJoinTalkChatSession. Other
     * methods compare it with the string form of LiveConstants.LIVE_TYPE_VIDEO.
     */
    private var mCallType: String = ""
    /**
     * Used by the end-call worker and by the accept request. It stays empty when the intent gives
     * neither call direction.
     */
    private var mCallId: String = ""
    /**
     * Assigned only after initLiveCall returns. setNameAndAvatars reads it to choose where the
     * remote avatar comes from.
     */
    private var mCallDirection: String = ""
    private var isFrontCamera = true
    private var isEnableSubtitle = true
    private var videoCapturer: VideoCapturer? = null
    /**
     * Frames reach the renderers through these proxies, so releaseRenders can clear the target and
     * later frames are dropped instead of hitting a released view.
     */
    private val remoteProxyRenderer = ProxyVideoSink()
    private val localProxyVideoSink = ProxyVideoSink()
    private val glide by lazy { GlideApp.with(applicationContext) }
    private var mCallUsers: List<CallUser>? = null
    private var remoteAvatarUrl: String? = null
    private lateinit var playerView: PlayerControlView
    private lateinit var componentListener: ComponentListener
    private var exoPlayer: SimpleExoPlayer? = null
    private var mediaSource: MediaSource? = null
    private val compositeDisposable = CompositeDisposable()
    /**
     * At most one attachment is meant to be pending. The photo and audio handlers clear the other
     * flag, and the send button and the input watcher read both.
     */
    private var isUploadPhoto = false
    private var isUploadAudio = false
    private var isRecording = false
    private var isPlaying = false
    private var myAudioRecorder: MediaRecorder? = null
    private var recordedAudioFileUri: Uri? = null
    private var photoAttachFile: File? = null
    var mChronometer: Chronometer? = null
    private var timer: CountDownTimer? = null
    private var isFinishByMe = false
    private var currentPlayingUrl: String = ""
    /**
     * Starts true. checkPIPPermission overwrites it with the real PiP state a moment after each
     * entry attempt. onBackPressed and onStop branch on it.
     */
    private var isPIPModeEnabled = true
    /**
     * Set just before the photo viewer or image picker opens and cleared in onResume. This keeps
     * onStop from ending the call while that screen covers this one.
     */
    private var isShowingChildScreen = false
    private val isFirstRequest = AtomicBoolean(true)



    private var player: MediaPlayer? = null

    /**
     * Assigned in startRecording. cleanRecordedAudioWorker reads it only after
     * recordedAudioFileUri is set, and stopRecording sets that URI only after a recording has
     * started, so the lateinit is initialised by then.
     */
    private lateinit var outputRecordedFile: String



    var btnCancelCall: ImageButton? = null




    // ExoPlayer implementation
    private var playbackPosition: Long = 0

    private var currentWindow = 0

    private fun hideCallUI() {
        callLiveArea.hide()
        cancel_call.hide()
        chatTitle.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any synthetic view reference below, because those
        // references resolve against it.
        setContentView(R.layout.activity_talk_chat_detail)

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices keep the
        // default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        setOnClickListeners()

        // Must be assigned before initializePlayer or releasePlayer run, since both touch
        // playerView.player.
        playerView = findViewById(R.id.audio_preview_view)

        listenKeyboardEvent()

        listenChatInputChange()

        if (intent != null) {
            // A present chat room info means the chat is already known, so the list and the call
            // can start at once.
            chatRoomInfo = intent.getParcelableExtra("EXTRA_CHAT_ROOM_INFO")

            if (chatRoomInfo != null) {
                // start from normal case not notification
                Timber.d("start from normal")

                initChatRecyclerView()

                // Requires a "CALL_INFO" extra, because startJoinTalkChatSession dereferences it
                // with !!.
                startJoinTalkChatSession()
            } else {
                // start from notification click
                Timber.d("start from notification")


                // Without chat room info the chat is loaded asynchronously. processChatObject then
                // builds the list and starts the call when the LiveData delivers.
                userIds = intent.getStringExtra(EXTRA_USER_IDS)

                getChatFromUserIdsList(userIds)}
        } else {
            Timber.d("intent == null")
        }


        // The audio manager starts on both paths, before any call is connected. Earpiece is chosen
        // first, and onToggleMic later switches the default device.
        audioManager = AppRTCAudioManager.create(applicationContext)
        Timber.d("Starting the audio manager...")
        audioManager?.start { audioDevice, availableAudioDevices ->
            onAudioManagerDevicesChanged(audioDevice, availableAudioDevices)
        }
        audioManager?.selectAudioDevice(AppRTCAudioManager.AudioDevice.EARPIECE)
    }



    private var userIds: String? = null

    /**
     * Reads the call info, decides between audio and video, and takes the incoming or outgoing
     * path before loading avatars. The incoming path may stop here waiting for permissions, and
     * the call then starts from onRequestPermissionsResult.
     */
    private fun startJoinTalkChatSession() {


        mCallInfo = intent.getParcelableExtra("CALL_INFO")

        Timber.d("call info 1= %s", Injection.provideGson().toJson(mCallInfo))
        Timber.d("ROBIN call Id 3 = %s", mCallInfo?.id)

        // Defaults to video. isDisabledVideo switches the type to audio before initLiveCall
        // chooses renderers and parameters.
        mCallType = "0"

        if (mCallInfo!!.isDisabledVideo) {
            mCallType = "1"
        }
        Timber.d("mCallType = %s", mCallType)
        mCallUsers = mCallInfo!!.callees

        Timber.d(
            "call direction = %s",
            intent.getStringExtra("INTENT_CALL_DIRECTION")
        )

        // Only the incoming path checks camera and record permissions, through
        // setupIncomingCallTask. The outgoing path goes straight to initLiveCall.
        if ("DIRECTION_IN_COMING_CALL" == intent.getStringExtra("INTENT_CALL_DIRECTION")) {
            val isOpenFromNotification = "CALL_FROM_NOTIFICATION" == intent.getStringExtra(
                "INTENT_CALL_ORIGIN"
            )
            Timber.d("isOpenFromNotification = %s", isOpenFromNotification)
            if (isOpenFromNotification) {
                // Cancels the call notification, then sends the socket service a stop action
                // followed by a plain start. Both intents go out in that order, one after the
                // other.
                removeNotification()

                // Restart the socket service when the incoming call is opened from a notification
                var intent = Intent(this, SocketIOService::class.java)
                intent.action = "ACTION_STOP_SERVICE"
                startService(intent)
                startService(
                    Intent(
                        applicationContext,
                        SocketIOService::class.java
                    )
                )
            }
            setupIncomingCallTask()
        } else if ("DIRECTION_OUT_GOING_CALL" == intent.getStringExtra("INTENT_CALL_DIRECTION")) {
            // Outgoing calls join the room named in the call info, so mRoomId must be set before
            // initLiveCall reads it.
            mRoomId = mCallInfo!!.roomId
            mCallId = mCallInfo!!.id
            initLiveCall("DIRECTION_OUT_GOING_CALL")
            mCallDirection = "DIRECTION_OUT_GOING_CALL"
        }

        // Runs after mCallDirection is set on the outgoing path. On an incoming call that waits
        // for permissions, mCallDirection is still empty, so the remote avatar is looked up
        // through the view model instead of the caller field.
        setNameAndAvatars()
    }

    /**
     * Acts only on a successful result. A failed lookup leaves the screen without a list and
     * without a call.
     */
    private fun getChatFromUserIdsList(userIds: String?) {
        viewModel.getChatFromUserIdsList(userIds!!).observe(this, Observer {
            Timber.d("created Id = %s", it)
            if (it.isSuccess) {
                val data = it.getOrNull()

                processChatObject(data!!)
            }
        })
    }

    private fun listenChatInputChange() {
        // Highlights and shows the send button when the trimmed input has text. When the input is
        // empty, the button turns grey only if no photo or audio attachment is pending, so a
        // pending attachment keeps it active.
        findViewById<EmojiEditText>(R.id.input).onChange {
            if (it.trim().replace("(\\s)", "").isNotEmpty()) {
                btn_send.setTextColor(resources.getColor(R.color.color_timeline_button))
                Timber.d("edit text is not empty")
                btn_send.show()
            } else {
                Timber.d("edit text is empty")
                if (!isUploadAudio && !isUploadPhoto) {
                    btn_send.setTextColor(resources.getColor(R.color.gray_dark))
                }
            }
        }

        // Turns keystrokes into typing signals. Each text is lower-cased and trimmed, debounced by
        // 100 ms, repeats are dropped and anything under two characters is ignored. For example,
        // "Hi" followed by "hi " both map to "hi", so only one signal is sent, and a lone "a"
        // sends none.
        val disposable =
            Observable.create<String> { subscriber ->
                input.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {}

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        subscriber.onNext(s.toString())
                    }
                })
            }
                .map { text -> text.toLowerCase(Locale.getDefault()).trim() }
                .debounce(100, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .filter { text -> text.length >= 2 }
                .subscribe { text ->
                    // Update chat typing status
                    val chatId = chatRoomInfo?.chatId
                    viewModel.onStartTyping(chatId!!)
                }

        // Held so the text watcher subscription can be disposed together with the activity's other
        // disposables.
        compositeDisposable.add(disposable)

        // Registered here so the sync observer is set up only once, during onCreate.
        observeToSyncMessage()
    }

    /**
     * For each pending sync decision, queues a network-bound worker with a 2 second delay. The
     * unique name with REPLACE keeps only the newest request, so two decisions in quick succession
     * leave only the later local id queued.
     */
    private fun observeToSyncMessage() {
        viewModel.getSyncDecision().observe(this) { syncData ->
            if (syncData.isSyncPending) {
                Timber.d("start sync chat message: %s", syncData.localId.toString())
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

                val data = workDataOf(
                    "KEY_LOCAL_ID" to syncData.localId
                )

                val work = OneTimeWorkRequestBuilder<SyncChatMessageWorker>()
                    .setConstraints(constraints)
                    .setInputData(data)
                    .setInitialDelay(2, TimeUnit.SECONDS)
                    .addTag("WORK_SYNC_CHAT_MESSAGE")
                    .build()

                WorkManager.getInstance(this)
                    .enqueueUniqueWork(
                        "WORK_SYNC_CHAT_MESSAGE",
                        ExistingWorkPolicy.REPLACE,
                        work
                    )
            }
        }
    }

    private fun listenKeyboardEvent() {
        // Showing the keyboard always shows the send button. Hiding it removes the button only
        // when the input holds no text.
        KeyboardUtils.addKeyboardToggleListener(this) { isVisible ->
            Timber.d("keyboard visible = %s", isVisible)

            if (isVisible) {
                btn_send.show()
            } else {
                // hide the send button when edit text is empty
                val inputText = input.text.toString()

                if (inputText.trim().replace("(\\s)", "").isEmpty()) {
                    btn_send.hide()
                }
            }
        }
    }

    private fun initChatRecyclerView() {
        // reverseLayout is true, so position 0 sits at the bottom. Scrolling to 0 elsewhere
        // therefore means jumping to the newest end.
        linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true)

        chatRecyclerView.layoutManager = linearLayoutManager

        (chatRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        // remove item animations
        chatRecyclerView.itemAnimator = null

        fetchChatMessages()
    }

    /**
     * Creates the adapter, observes the paged messages and wires the item callbacks. It also
     * registers the auto-scroll observer, the seen marker and the chat status observer, so it must
     * run after chatRoomInfo is set.
     */
    private fun fetchChatMessages() {

        adapter =
            ChatRoomPageListAdapter(GlideApp.with(this), this)

        // Set adapter to RecyclerView
        chatRecyclerView.adapter = adapter

        Timber.d("chatId = %s", chatRoomInfo!!.chatId!!)

        val startTime = System.currentTimeMillis()

        // The callbacks below are registered inside this observer, so they are set again on every
        // new list. Each new registration replaces the previous listener.
        viewModel.getChatMessagesById(SettingsManager.getUserId(this), chatRoomInfo!!.chatId!!)
            .observe(this) {
                Timber.d("loading time = %d", System.currentTimeMillis() - startTime)

                adapter.submitList(it)

                controlDisplayEmptyState(it)

                // Tracks a single current audio holder. Starting playback releases whatever was
                // playing before, and pausing clears the current holder only if it is the one
                // being paused.
                adapter.setOnPlayPauseAudioItem { holder, url, isPlaying ->
                    Timber.d("currentUrl = %s url = %s, isPlaying = %s", currentPlayingUrl, url, isPlaying)
                    if (isPlaying) {
                        adapter.releasePreviousAudio(adapter.getCurrentPlayingViewHolder())
                        adapter.setCurrentPlayingViewHolder(holder)
                    } else {
                        if (holder == adapter.getCurrentPlayingViewHolder()) {
                            adapter.setCurrentPlayingViewHolder(null)
                        }
                    }
                }
                adapter.setOnBindAudioItem { viewHolder, _ ->
                    adapter.saveAudioViewHolders(viewHolder)
                }

                adapter.setOnMessageClickListener { chatMessagesView, messageType, itemView ->
                    if (messageType != null) {
                        when {
                            // Photo messages open the first attached file's URL in the viewer with
                            // a shared element transition. This needs at least one file on the
                            // message.
                            messageType.contentEquals("MESSAGE_TYPE_PHOTO") -> {
                                val intent = Intent(this, PhotoViewActivity::class.java)
                                intent.putExtra(
                                    PhotoViewActivity.EXTRA_PHOTO_URL, chatMessagesView.files[0].url
                                )
                                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                                    this,
                                    itemView,
                                    "share_transition_image"
                                )
                                // Set before startActivity so that the onStop caused by the viewer
                                // keeps the call running.
                                isShowingChildScreen = true
                                startActivity(intent, options.toBundle())
                            }
                            // Recorded videos and call-again messages are not acted on during a
                            // talk. A dialog explains this instead.
                            messageType.contentEquals("MESSAGE_TYPE_RECORDED_VIDEO") -> {
                                val string =
                                    resources.getString(R.string.message_can_not_play_when_talk)
                                showMessageDialog(string)
                            }
                            messageType.contentEquals("MESSAGE_TYPE_CALL_AGAIN") -> {
                                val string =
                                    resources.getString(R.string.message_can_not_call_when_talk)
                                showMessageDialog(string)


                            }
                        }
                    }
                }
            }

        // Observe to check to clean previous recorded audio file
        viewModel.isCleanRecordedAudio.observe(this, Observer {
            // Each true emission queues a cleanup of the last recorded file. Nothing is queued
            // while no recording has produced a URI.
            if (it) {
                cleanRecordedAudioWorker()
            }
        })

        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Calling notifyItemRangeChanged on the inserted range forces those rows to rebind. It
            // fires onItemRangeChanged rather than this method, so it does not recurse.
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                Timber.d("positionStart = %d, itemCount= %d", positionStart, itemCount)

                adapter.notifyItemRangeChanged(positionStart, itemCount)


                // Follows new messages only when the user is near the newest end. For example,
                // with the first visible position at 4 the list jumps to 0, but at 25 it stays
                // where it is.
                if (positionStart == 0) {
                    if (linearLayoutManager.findFirstVisibleItemPosition() <= 10) {
                        Timber.d("Scroll to position 0")
                        linearLayoutManager.scrollToPosition(0)
                    }
                }
            }

        })

        // Check to mark messages seen
        if (chatRoomInfo!!.lastChatMessageId != null) {
            viewModel.checkToMarkMessagesSeen(
                chatRoomInfo!!.chatId!!,
                MarkMessageSeenPayload(chatRoomInfo!!.lastChatMessageId!!)
            )
        }

        viewModel.getChatStatus().observe(this) {
            consumeChatStatus(it)
        }
    }

    /**
     * Queues a one-shot worker one second out with the recorded file path. Without a recorded URI
     * there is no file to clean, so it returns early.
     */
    private fun cleanRecordedAudioWorker() {
        if (recordedAudioFileUri == null) {
            return
        }
        val data = workDataOf(
            "KEY_RECORDED_AUDIO" to outputRecordedFile
        )

        val work = OneTimeWorkRequestBuilder<CleanupRecordedAudioWorker>()
            .setInputData(data)
            .setInitialDelay(1, TimeUnit.SECONDS)
            .build()

        WorkManager.getInstance(this)
            .enqueue(work)
    }

    /**
     * Shows the empty icon and text when the list has no items and hides them otherwise. A null
     * list throws at the !!.
     */
    private fun controlDisplayEmptyState(it: PagedList<ChatMessagesView>?) {
        if (it!!.isEmpty()) {
            emptyIcon.show()
            emptyText.show()
        } else {
            emptyIcon.hide()
            emptyText.hide()
        }
    }

    /**
     * isInPictureInPictureMode exists only from API 24. On those devices, returning while not in
     * PiP restores the input bar and list that hideUIs removed.
     */
    override fun onRestart() {
        super.onRestart()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!isInPictureInPictureMode) {
                showUIs()
            }
        }

    }

    private fun showUIs() {
        input_bar.show()
        chatRecyclerView.show()
    }

    private fun hideUIs() {
        input_bar.hide()
        chatRecyclerView.hide()
    }

    /**
     * Runs 30 ms after each PiP request and records whether PiP actually took effect. If it did
     * not, the flag becomes false and onBackPressed is called again, this time showing the exit
     * dialog instead of retrying PiP.
     */
    fun checkPIPPermission() {
        isPIPModeEnabled = isInPictureInPictureMode
        if (!isInPictureInPictureMode) {
            onBackPressed()
        }
    }

    /**
     * While PiP is supported and not yet found unavailable, back minimises the call into PiP.
     * Otherwise a non-cancelable dialog asks before leaving.
     */
    override fun onBackPressed() {
        Timber.d("onBackPressed")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && packageManager
                .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) && isPIPModeEnabled
        ) {
            enterPIPMode()
        } else {

            val builder = MaterialAlertDialogBuilder(this, R.style.MyThemeOverlayAlertDialog)

            builder.setTitle(getString(R.string.confirmation_exit_talk))

            builder.setPositiveButton(resources.getString(R.string.ok)) { dialog, which ->

                disconnectCall()
                WorkerHelper.startEndCallWorker(applicationContext, mCallId)
                super.onBackPressed()
                dialog.dismiss()
            }
            builder.setNegativeButton(getString(R.string.cancel)) { dialog, which ->
                dialog.dismiss()
            }

            builder.setCancelable(false)

            val dialog: AlertDialog = builder.create()
            dialog.show()


        }
    }

    /**
     * Pressing home or switching apps moves the talk into PiP instead of leaving the screen.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        enterPIPMode()
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        Timber.d("isInPictureInPictureMode = %s", isInPictureInPictureMode)
        // Leaving PiP, whether by expanding the window or dismissing it, brings back the chat
        // views hidden on entry.
        if (!isInPictureInPictureMode) {
            showUIs()
        }
    }

    // Entering PIP Mode
    fun enterPIPMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && packageManager
                .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        ) {
            // The chat input and list are hidden first, so the PiP window shows only the call
            // views.
            hideUIs()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) enterPictureInPictureMode() else enterPictureInPictureMode()

            // Allows the mode change time to apply before checkPIPPermission reads
            // isInPictureInPictureMode.
            Handler().postDelayed({ checkPIPPermission() }, 30)
        }
    }

    /**
     * Twice the local renderer's width over its height. For example, a 360×640 view gives
     * Rational(720, 640).
     */
    private val pipRatio: Rational
        get() {
            val w = renderCallOne.width * 2
            val h = renderCallOne.height
            return Rational(w, h)
        }

    private fun consumeChatStatus(it: ChatStatus?) {
        // Only the four mute and unmute outcomes show a toast. Every other status, and null, is
        // ignored.
        when (it) {
            ChatStatus.SUCCESS_MUTE -> Toast.makeText(
                this,
                "Success to mute this chat",
                Toast.LENGTH_LONG
            ).show()
            ChatStatus.SUCCESS_UNMUTE -> Toast.makeText(
                this,
                "Success to un mute this chat",
                Toast.LENGTH_LONG
            ).show()
            ChatStatus.ERROR_MUTE -> Toast.makeText(
                this,
                "Failed to mute this chat",
                Toast.LENGTH_LONG
            ).show()
            ChatStatus.ERROR_UNMUTE -> Toast.makeText(
                this,
                "Failed to un mute this chat",
                Toast.LENGTH_LONG
            ).show()
            else -> {}
        }
    }

    /**
     * The local avatar always gets the blur transformation. For an incoming call the remote avatar
     * comes straight from the caller in the call info. Otherwise the view model resolves it from
     * the callees and this user's id, and only the second and third components of the result are
     * used.
     */
    private fun setNameAndAvatars() {
        glide
            .load(SettingsManager.getUserAvatar(applicationContext))
            .transform(CustomBlurTransformation(applicationContext))
            .placeholder(R.drawable.square_place_holder_image_profile)
            .into(local_profile_icon)

        // Does nothing when the call has no callees, so remote_profile_icon keeps its placeholder.
        if (mCallUsers != null) {
            if (!mCallUsers!!.isEmpty()) {
                Timber.d("Start getting remote caller information, mCallDirection = %s", mCallDirection)
                if ("DIRECTION_IN_COMING_CALL" == mCallDirection) {
                    Timber.d(
                        "remote avatar = %s, name = %s",
                        mCallInfo!!.caller.avatar, mCallInfo!!.caller.displayName
                    )
                    remoteAvatarUrl = mCallInfo!!.caller.avatar

                    glide.load(mCallInfo!!.caller.avatar)
                        .transform(CustomBlurTransformation(applicationContext))
                        .placeholder(R.drawable.square_place_holder_image_profile)
                        .into(remote_profile_icon)
                } else {
                    val userId = SettingsManager.getUserId(this)

                    viewModel.getRemoteCallerInfo(mCallUsers!!, userId)
                        .observe(this, Observer { user ->
                            val (_, displayName, avatar) = user
                            Timber.d("remote avatar = %s", avatar)
                            glide.load(avatar)
                                .transform(CustomBlurTransformation(applicationContext))
                                .placeholder(R.drawable.square_place_holder_image_profile)
                                .into(remote_profile_icon!!)

                            remoteAvatarUrl = avatar
                        })
                }
            }
        }
    }

    /**
     * Cancels only the notification posted under ID.CALL_ID.
     */
    private fun removeNotification() {
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(ID.CALL_ID)
    }

    private fun onAudioManagerDevicesChanged(
        device: AppRTCAudioManager.AudioDevice, availableDevices: Set<AppRTCAudioManager.AudioDevice>
    ) {
        Log.d("ECKECK", "onAudioManagerDevicesChanged: "+availableDevices+", "+
                "selected: "+device
        )
        // Only speakerphone and wired headset change the icon. Other devices leave the current
        // icon in place.
        if(device== AppRTCAudioManager.AudioDevice.SPEAKER_PHONE){
            toggle_mic.setImageResource(R.drawable.ic_speaker)
        }else if(device== AppRTCAudioManager.AudioDevice.WIRED_HEADSET){
            toggle_mic.setImageResource(R.drawable.ic_headphone)
        }
    }

    private fun setOnClickListeners() {
        // The end-call worker is queued first. Then disconnectCall stops media and finishes the
        // activity, and the feedback screen is launched after finish has been requested.
        cancel_call.setOnClickListener {
            isFinishByMe = true
            Timber.d("cancel call then finish()")

            WorkerHelper.startEndCallWorker(applicationContext, mCallId)

            disconnectCall()

            showFeedbackActivity()
        }
        toggle_mic.setOnClickListener { onToggleMic() }


        btn_send.setOnClickListener {
            val text: String

            // Attachment sends need text. When the input is empty the text is a default caption,
            // "send_photo" or "send_audio"; otherwise it is the input content.
            if (isUploadAudio || isUploadPhoto) { // upload file message
                if (input.text.toString()
                        .isEmpty()
                ) { // default text for uploading file without content text
                    text = if (isUploadPhoto) {
                        resources.getString(R.string.send_photo)
                    } else {
                        resources.getString(R.string.send_audio)
                    }
                } else { // actual text
                    text = input.getContent()
                }

                // Audio sends the file at outputRecordedFile and photos send photoAttachFile. Each
                // file is wrapped as a request body typed "audio" or "image".
                val file: RequestBody = if (isUploadAudio) {
                    FileUtilities.getRequestBody(File(outputRecordedFile), "audio")
                } else {
                    FileUtilities.getRequestBody(photoAttachFile!!, "image")
                }

                // The file path is passed along with the body and the message type, so the view
                // model gets both the upload and the local path.
                if (isUploadAudio) {
                    viewModel.uploadFileThenSendComment(
                        "MESSAGE_TYPE_AUDIO",
                        chatRoomInfo?.chatId!!,
                        text,
                        file,
                        outputRecordedFile
                    )
                } else {
                    viewModel.uploadFileThenSendComment(
                        "MESSAGE_TYPE_PHOTO",
                        chatRoomInfo?.chatId!!,
                        text,
                        file,
                        photoAttachFile!!.absolutePath
                    )
                }
            } else {
                /**
                 * Just send message/emoji
                 */
                if (input.getContent().isNotEmpty()) {
                    viewModel.sendMessage(chatRoomInfo?.chatId!!, input.getContent())
                }
            }

            // After any send, or an empty tap, both attachment flags are cleared, both previews
            // hidden, the preview player released and the input cleared, leaving no attachment
            // pending.
            isUploadAudio = false
            isUploadPhoto = false

            preview_photo_attachment.hide()
            preview_audio_attachment.hide()
            releasePlayer()

            /**
             * Clean up text input at the end
             */
            input.text?.clear()
        }

        // Choosing a photo drops the pending audio flag, so the next send takes the photo path.
        btn_add_image.setOnClickListener {
            isUploadAudio = false

            if (input.hasNoContent()) {
                btn_send.hide()
            }
            sendPhotoChatMessage()
        }

        // The button is hidden at setup, but its listener is still attached in case the button is
        // shown again.
        btn_add_audio.hide()
        btn_add_audio.setOnClickListener {
            isUploadPhoto = false

            if (input.hasNoContent()) {
                btn_send.hide()
            }

            // Choosing audio clears the photo file as well as the photo flag, so a photo picked
            // earlier cannot be sent by mistake.
            photoAttachFile = null

            sendAudioChatMessage()
        }

        // Scroll to latest message
        fab_scroll_down.setOnClickListener { chatRecyclerView.scrollToPosition(0) }
    }

    private fun showFeedbackActivity() {
        val intent = Intent(this, FeedbackActivity::class.java)
        // The call info is passed to the feedback screen under the same key this screen reads.
        intent.putExtra("CALL_INFO", mCallInfo as Parcelable?)
        startActivity(intent)
    }

    @AfterPermissionGranted(100)
    private fun setupIncomingCallTask() {
        if (hasCameraAndRecordPermissions()) {
            mCallId = mCallInfo!!.id
            initLiveCall("DIRECTION_IN_COMING_CALL")
            mCallDirection = "DIRECTION_IN_COMING_CALL"
        } else {
            EasyPermissions.requestPermissions(
                this, "Camera and audio is required for call",
                PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS, *PermissionConstants.CAMERA_RECORD_AUDIO
            )
        }
    }

    /**
     * Builds the signalling channel on the shared web socket. Incoming calls start with no room
     * id, and didCreateRoom later sends the new room to the peer. Outgoing calls join mRoomId. The
     * delegate is set so the channel reports back to this activity.
     */
    private fun initLiveCall(direction: String) {
        mWebSocketChannel = WebSocketChannel()
        if ("DIRECTION_IN_COMING_CALL" == direction) {
            mWebSocketChannel?.initConnection(MainActivity.getWebSocket(), null)
        } else {
            mWebSocketChannel?.initConnection(MainActivity.getWebSocket(), mRoomId)
        }
        mWebSocketChannel?.setDelegate(this)

        // Video calls prepare both renderers on the shared EGL context and point the remote proxy
        // at renderCallTwo. The two parameter sets differ only in the seventh argument, 0 for
        // video and 128 for audio.
        if (mCallType == "0") { // video call

            createLocalRender()
            renderCallTwo?.init(rootEglBase?.eglBaseContext, null)
            remoteProxyRenderer.setTarget(renderCallTwo)

            peerConnectionParameters = PeerConnectionClient.PeerConnectionParameters(
                false,
                320,
                240,
                10,
                "H264",
                true,
                0,
                "opus",
                false,
                false,
                false,
                false,
                false
            )

        } else { // audio call
            peerConnectionParameters = PeerConnectionClient.PeerConnectionParameters(
                false,
                320,
                240,
                10,
                "H264",
                true,
                128,
                "opus",
                false,
                false,
                false,
                false,
                false
            )
        }

        // Only the factory is created here. The peer connection itself is created in
        // offerPeerConnection, after the signalling side reports a joined publisher.
        peerConnectionClient = PeerConnectionClient(
            applicationContext, rootEglBase, peerConnectionParameters, this, true
        )
        val options = PeerConnectionFactory.Options()
        peerConnectionClient?.setPeerConnectionFactoryOptions(options)
        peerConnectionClient?.createPeerConnectionFactory(
            this, peerConnectionParameters, this
        )

    }

    /**
     * The local view starts mirrored for the front camera, and onCameraSwitch flips the mirror on
     * each switch.
     */
    private fun createLocalRender() {
        renderCallOne?.init(rootEglBase?.eglBaseContext, null)
        renderCallOne?.setEnableHardwareScaler(true)
        localProxyVideoSink.setTarget(renderCallOne)
        renderCallOne?.setMirror(true)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // Each request code reruns the action that asked for it. Photo and call require every
        // permission granted, while audio checks only the first result.
        when (requestCode) {
            PermissionConstants.RC_CAMERA_STORAGE_PERMISSIONS -> {
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    sendPhotoChatMessage()
                }
            }
            PermissionConstants.RC_RECORD_AUDIO_PERMISSION -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    sendAudioChatMessage()
                }
            }
            PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS -> {
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    setupIncomingCallTask()
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    @AfterPermissionGranted(PermissionConstants.RC_CAMERA_STORAGE_PERMISSIONS)
    private fun sendPhotoChatMessage() {
        if (hasCameraAndStoragePermissions()) {
            isShowingChildScreen = true
            TedRxImagePicker.with(this)
                .start()
                .subscribe(this::showSingleImage) { it.printStackTrace() }
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.rationale_permissions),
                PermissionConstants.RC_CAMERA_STORAGE_PERMISSIONS,
                *PermissionConstants.CAMERA_AND_STORAGE
            )
        }
    }

    private fun showSingleImage(uri: Uri) {
        // uri.path is used directly as a file path. The file is compressed to JPEG on the io
        // scheduler, fitting within 1280×720 at quality 100, and the result is handled on the main
        // thread.
        Timber.d(
            "before compress size = %s",
            FileUtilities.getReadableFileSize(
                File(uri.path!!).length()
            )
        )

        // 1280 * 720 is HD for mid-size image
        Compressor(this)
            .setCompressFormat(Bitmap.CompressFormat.JPEG)
            .setMaxWidth(1280)
            .setMaxHeight(720)
            .setQuality(100)
            .compressToFileAsFlowable(File(uri.path!!))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ compressedFile ->
                Timber.d(
                    "after compress size = %s",
                    FileUtilities.getReadableFileSize(compressedFile.length())
                )
                // Change UI
                preview_photo_attachment.show()

                /**
                 * For the case, android don't recognize the compressedFile type
                 * should convert back .jpg
                 */
                val fileName = compressedFile.name
                val extension = FileUtilities.getFileExtension(fileName)
                var newCompressFile = compressedFile

                // Any extension value other than exactly ".jpg" makes the file get renamed in the
                // same directory to its base name plus ".jpg". The renamed file then becomes the
                // attachment.
                if (extension != ".jpg") {
                    val newFileName: String? = FileUtilities.getFileNameWithoutExtension(
                        newCompressFile
                    ) + ".jpg"
                    val newFilePath: String? =
                        newCompressFile.parentFile!!.absolutePath + File.separator + newFileName

                    Timber.d("newFileName = $newFileName, newFilePath = $newFilePath")

                    val newFile = File(newFilePath)

                    FileUtilities.rename(newCompressFile, newFile)

                    newCompressFile = newFile
                }


                // Stored for btn_send, which reads it with !! on the photo path.
                photoAttachFile = newCompressFile
                initPreviewPhotoAttachmentUI(newCompressFile)
            }) { throwable ->
                Timber.e(
                    throwable
                )
            }
    }

    /**
     * Marks the photo as pending, activates the send button and shows the preview. Cancelling the
     * preview clears the file and flag and hides send when there is no text.
     */
    private fun initPreviewPhotoAttachmentUI(file: File) {
        Timber.d("file exist??? = %s", file.exists())


        isUploadPhoto = true

        btn_send.show()
        btn_send.setTextColor(resources.getColor(R.color.color_timeline_button))
        GlideApp.with(this).load(file).into(photo_preview_attach)

        cancel_photo_preview_selection.setOnClickListener {
            preview_photo_attachment.hide()
            photoAttachFile = null
            isUploadPhoto = false

            if (input.hasNoContent()) {
                btn_send.hide()
            }
        }
    }


    @AfterPermissionGranted(PermissionConstants.RC_RECORD_AUDIO_PERMISSION)
    private fun sendAudioChatMessage() {
        replay_record.isEnabled = false

        if (hasRecordAudioPermission()) {

            // Handle hide UIs
            audio_record_layout.show()

            // Start recording with a count down that stops it automatically
            if (!isRecording) {

                // Start Recording
                startRecording()

                timer = object : CountDownTimer(
                    20000L, 200L
                ) {
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    override fun onFinish() {
                        stopRecording()
                    }
                }.start()

                //Set the base time for the Chronometer
                chronometer.base = SystemClock.elapsedRealtime()

                chronometer.start()
            }

            // Finishing early, for example after 8 seconds, stops the recorder and cancels the cap
            // timer through stopRecording. Any replay is stopped, and then the clip is moved into
            // the ExoPlayer preview as the pending audio attachment.
            add_record.setOnClickListener {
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

                preview_audio_attachment.show()
                audio_record_layout.hide()

                initializePreviewAudioUI()

                isUploadAudio = true
                btn_send.show()
                btn_send.setTextColor(resources.getColor(R.color.color_timeline_button))
            }
            delete_record.setOnClickListener {
                showCancelRecordAudioAlertDialog()
            }
            // Toggles replay of the recorded file. A running recording is stopped first so the
            // file is complete before playback starts.
            replay_record.setOnClickListener {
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
            EasyPermissions.requestPermissions(
                this, getString(R.string.rationale_record_permissions),
                PermissionConstants.RC_RECORD_AUDIO_PERMISSION, *PermissionConstants.RECORD_AUDIO
            )
        }
    }

    private fun processChatObject(chat: Chat?) {
        // A null chat shows a dialog and stops, so neither the list nor the call starts.
        if (chat == null) {
            showMessageDialog("This chat is not available at this moment")
            return
        }

        // Process Chat User
        for (dto in chat.users) {
            viewModel.insertChatUser(
                ChatUserEntity(
                    dto.id!!, dto.displayName, dto.avatar
                )
            )
        }

        // Process Chat Message
        if (chat.lastMessages.isNotEmpty()) {
            viewModel.insertLastMessage(
                LastMessageEntity(
                    chat.id, chat.lastMessages?.get(0)?.id, chat.lastMessages?.get(0)?.content, chat.lastMessages
                        .get(0).createdAtInMs!!, Utility.isNewMessage(
                        chat.lastMessages?.get(0)
                    )
                )
            )
        } else { // in normal case, this should not happen
            viewModel.insertLastMessage(
                LastMessageEntity(
                    chat.id, null, null, chat.createdAtInMs, false
                )
            )
        }

        var displayName: String? = null
        var chatAvatar: String? = null
        var isGroupChat: Boolean


        // Get chat information for display (name, avatar, ...)
        if (chat.users.size > 2) { // group chat
            isGroupChat = true
            displayName = chat.title
            chatAvatar = ""
        } else {
            isGroupChat = false
            if (chat.users.get(0).id == SettingsManager.getUserId(this)) {
                displayName = chat.users.get(1).displayName
                chatAvatar = chat.users.get(1).avatar
                Timber.d("avatar = %s", chatAvatar)
            } else {
                displayName = chat.users.get(0).displayName
                chatAvatar = chat.users.get(0).avatar
            }
        }

        var lastChatMessageId: String? = null
        // Init current chat
        if (chat.lastMessages.isNotEmpty()) {
            lastChatMessageId = chat.lastMessages.get(0).id
        }
        // isGroupChat is stored as the string "true" or "false". Once chatRoomInfo is set, the
        // same list and call setup as the normal path can run.
        chatRoomInfo = ChatRoomInfo.Builder()
            .chatId(chat.id)
            .chatRoomName(displayName)
            .isGroupChat(isGroupChat.toString())
            .otherUserAvatar(chatAvatar)
            .lastChatMessageId(lastChatMessageId)
            .build()
        initChatRecyclerView()

        startJoinTalkChatSession()
    }

    /**
     * On confirmation, hides the recorder, drops the pending audio flag and stops any recording or
     * playback in progress. The send button is hidden when there is no text.
     */
    private fun showCancelRecordAudioAlertDialog() {


        val builder = MaterialAlertDialogBuilder(this, R.style.MyThemeOverlayAlertDialog)

        builder.setTitle(resources.getString(R.string.delete_recorded_audio_title))

        builder.setMessage(resources.getString(R.string.delete_recorded_audio_message))

        builder.setPositiveButton(resources.getString(R.string.yes)) { _, _ ->

            audio_record_layout.hide()
            isUploadAudio = false

            if (input.hasNoContent()) {
                btn_send.hide()
            }

            if (isRecording) {
                stopRecording()
            }

            if (isPlaying) {
                stopPlaying()
            }
        }
        builder.setNegativeButton(resources.getString(R.string.no)) { dialog, _ ->
            dialog.dismiss()
        }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Loads the recorded clip into the preview player. Cancelling the preview drops the URI and
     * releases the player, so a later preview must be rebuilt from a new recording.
     */
    private fun initializePreviewAudioUI() {
        Timber.d("init Preview Audio")

        initializePlayer()

        cancel_audio_selection.setOnClickListener {
            preview_audio_attachment.hide()
            isUploadAudio = false

            if (input.hasNoContent()) {
                btn_send.hide()
            }

            recordedAudioFileUri = null
            releasePlayer()
        }
    }

    private fun initializePlayer() {
        // An existing player is kept. A new one gets the state listener, is bound to playerView,
        // waits for the user to press play and seeks to the saved window and position.
        if (exoPlayer == null) {
            Timber.d("player == null")
            componentListener = ComponentListener()

            // setup default track selector
            val trackSelectionFactory = AdaptiveTrackSelection.Factory()

            // Create a SimpleExoPlayer from the available renders
            exoPlayer = ExoPlayerFactory.newSimpleInstance(this, DefaultTrackSelector(trackSelectionFactory)).apply {
                componentListener.let { addListener(it) }
            }

            playerView.player = exoPlayer
            exoPlayer!!.playWhenReady = false
            exoPlayer!!.seekTo(currentWindow, playbackPosition)
        } else {
            Timber.d("player != null")
        }

        // The source is built only when none is set. releasePlayer clears it, so after a release
        // the next preview loads the current recording.
        if (mediaSource == null) {
            Timber.d("mediaSource == null")
            mediaSource = buildMediaSource()
            exoPlayer!!.prepare(mediaSource!!, true, false)
        } else {
            Timber.d("mediaSource != null")
        }
    }

    private fun buildMediaSource(): MediaSource {
        Timber.d("recordedAudioFile Uri = %s", recordedAudioFileUri.toString())
        val userAgent = Util.getUserAgent(this, "ExoPlayerInfo")
        val dataSourceFactory = DefaultDataSourceFactory(this, userAgent)
        // recordedAudioFileUri must already be set by stopRecording, or the !! throws.
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(recordedAudioFileUri!!)
    }



    /**
     * Each recording gets a fresh output path. The setup calls run in the order MediaRecorder
     * requires: source, format, output file, encoder, then prepare and start. On failure
     * isRecording is reset and the error logged.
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
                start()

            } catch (ise: Throwable) {
                isRecording = false

                Timber.e(ise)
            }
        }
    }

    // Play Audio
    private fun startPlaying() {
        Timber.d("startPlaying")
        isPlaying = true

        // Plays the raw recorded file. An IOException is only logged. On completion isPlaying is
        // cleared, but the player stays allocated until stopPlaying releases it.
        player = MediaPlayer().apply {
            try {
                setDataSource(outputRecordedFile)
                prepare()
                start()
            } catch (e: IOException) {
                Timber.e(e)
            }

            setOnCompletionListener {
                Timber.d("stop Playing")
                changePlayingStatus()
            }
        }
    }

    private fun changePlayingStatus() {
        isPlaying = false
        Timber.d("is Playing = false")
    }

    private fun stopPlaying() {
        Timber.d("stopPlaying")
        player?.release()
        player = null
    }

    // Stop Audio
    private fun stopRecording() {
        Timber.d("stopRecording function")
        isRecording = false
        timer?.cancel()

        // Stop Chronometer
        if (chronometer != null) {
            chronometer.stop()
        }

        try {
            myAudioRecorder?.stop()
            myAudioRecorder?.release()

        } catch (e: Exception) {

        }
        myAudioRecorder = null


        if (replay_record != null) {
            replay_record.isEnabled = true
        }

        recordedAudioFileUri = Uri.parse(outputRecordedFile)
    }

    override fun onDestroy() {
        super.onDestroy()
        // disconnectCall may already have run. A second run skips destroyRoom and the audio
        // manager stop, because both references were set to null the first time.
        disconnectCall()
        KeyboardUtils.removeAllKeyboardToggleListeners()

        releasePlayer()
    }

    /**
     * Saves the position and window for the next initializePlayer, then detaches the listener,
     * releases the player and clears both references so the next preview starts fresh.
     */
    private fun releasePlayer() {
        if (exoPlayer != null) {
            Timber.d("releasePlayer player != null")
            exoPlayer!!.playWhenReady = false
            exoPlayer!!.playbackState
            playbackPosition = exoPlayer!!.currentPosition
            currentWindow = exoPlayer!!.currentWindowIndex
            exoPlayer!!.removeListener(componentListener)
            exoPlayer!!.release()

            if (mediaSource != null) {
                mediaSource = null
            }


            exoPlayer = null
            playerView.player = null
        } else {
            Timber.d("releasePlayer player == null")
        }
    }

    /**
     * Only logs each playback state change along with playWhenReady.
     */
    private inner class ComponentListener : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            Timber.d(
                "changed state to " + when (playbackState) {
                    Player.STATE_IDLE -> "ExoPlayer.STATE_IDLE      -"
                    Player.STATE_BUFFERING -> "ExoPlayer.STATE_BUFFERING -"
                    Player.STATE_READY -> "ExoPlayer.STATE_READY     -"
                    Player.STATE_ENDED -> "ExoPlayer.STATE_ENDED     -"
                    else -> "UNKNOWN_STATE             -"
                } +
                    " playWhenReady: " + playWhenReady
            )
        }
    }

    /**
     * onFrame and setTarget share the instance lock, so a target that is swapped or cleared is
     * never half-seen by a frame delivered on another thread. A null target drops the frame.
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

    // Question from message bubble
    override fun onQuestionClick(chatMessagesView: ChatMessagesView) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEvents(event: CallEvents?) {
        if (event != null) {
            Timber.d("event = %s", event.getType())
            Timber.d("callId = %s", event.getCall().id)
            disconnectCall()
            showFeedbackActivity()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecordedVideoGenerated(event: MessageEvent) {
        // When the server reports a generated call video, rebinds the first two rows, which are
        // the newest end of the reversed list.
        if (event.message == "POST api/calls/end#video-generated") {
            Timber.d("notifyDataSetChanged()")
            adapter.notifyItemRangeChanged(0, 2)
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume()")
        // Coming back from the viewer or picker clears the flag. A video call restarts the camera
        // source that onStop stopped.
        isShowingChildScreen = false
        if (peerConnectionClient != null && mCallType == LiveConstants.LIVE_TYPE_VIDEO.toString()) { // video call
            this.peerConnectionClient?.startVideoSource()
        }

        // Start voice recognition when the activity resumes
        if (isEnableSubtitle) {
            startRecognition()
        }
    }

    /**
     * Sends the text as UTF-8 over the data channel, with the binary flag set to false.
     */
    private fun sendData(data: String) {
        peerConnectionClient?.sendDataChannel(DataChannel.Buffer(ByteBuffer.wrap(data.toByteArray(Charsets.UTF_8)), false))
    }

    private fun createVideoCapturer(): VideoCapturer? {
        // Uses Camera2 when the device supports it and falls back to Camera1 with texture capture.
        // It returns null when no camera opens, and offerPeerConnection passes that null on.
        val videoCapturer: VideoCapturer?
        videoCapturer = if (useCamera2()) {
            Timber.d("Creating capturer using camera2 API.")
            createCameraCapturer(Camera2Enumerator(this))
        } else {
            Timber.d("Creating capturer using camera1 API.")
            createCameraCapturer(Camera1Enumerator(captureToTexture()))
        }
        if (videoCapturer == null) {
            Timber.d("Failed to open camera")
            return null
        }
        return videoCapturer
    }

    /**
     * Tries each front-facing camera first and then any other camera. It returns the first
     * capturer created, or null when none succeeds.
     */
    private fun createCameraCapturer(enumerator: CameraEnumerator): VideoCapturer? {
        val deviceNames: Array<String> = enumerator.deviceNames
        Timber.d("Looking for front facing camera")
        for (deviceName in deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                Timber.d("Creating front facing camera capturer.")
                val videoCapturer: VideoCapturer? = enumerator.createCapturer(deviceName, null)
                if (videoCapturer != null) {
                    return videoCapturer
                }
            }
        }
        Timber.d("Looking for other camera")
        for (deviceName in deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                Timber.d("Creating other camera capturer")
                val videoCapturer: VideoCapturer? = enumerator.createCapturer(deviceName, null)
                if (videoCapturer != null) {
                    return videoCapturer
                }
            }
        }
        return null
    }

    private fun captureToTexture(): Boolean {
        return true
    }

    private fun useCamera2(): Boolean {
        return Camera2Enumerator.isSupported(this)
    }

    override fun onStop() {
        super.onStop()
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        val isScreenOn = powerManager.isInteractive
        Timber.d("isPipMode = %s, isScreenOn = %s", isPIPModeEnabled, isScreenOn)

        // The camera source is stopped on every stop, and onResume restarts it for video calls.
        peerConnectionClient?.stopVideoSource()

        // Leaving the screen while PiP is still allowed and the screen is on counts as leaving the
        // talk: the call ends and feedback opens. With the screen off, or while a photo viewer or
        // picker opened from here is shown, only the video source stops and the call stays up.
        if (isPIPModeEnabled && isScreenOn && !isShowingChildScreen) {
            disconnectCall()
            showFeedbackActivity()
        }

        // Stops call and message events from reaching this activity once it is no longer visible.
        EventBus.getDefault().unregister(this)
    }

    override fun onPublisherRemoteJsep(handleId: BigInteger?, jsep: JSONObject?) {
        // The jsep type string maps to the SDP type, and the answer is applied to the publisher
        // connection for this handle. A null jsep throws at the !!.
        val type = SessionDescription.Type.fromCanonicalForm(jsep!!.optString("type"))
        val sdp = jsep.optString("sdp")
        Timber.d("sdp = %s", sdp)

        val sessionDescription = SessionDescription(type, sdp)
        peerConnectionClient?.setRemoteDescription(handleId, sessionDescription)
    }

    override fun didCreateRoom(roomID: String?) {
        // Only the incoming side creates the room, so only it tells the peer the new room id.
        if (roomID != null && "DIRECTION_IN_COMING_CALL" == mCallDirection) {
            sendRoomIDToPeer(roomID)
        }
    }

    private fun sendRoomIDToPeer(roomID: String) {
        val callInfo: CallInfo = CallInfo.Builder()
            .callId(mCallId)
            .roomId(roomID)
            .build()

        // Accepts with media type 1 for a video call and 2 otherwise. For example, mCallType "1"
        // gives 2.
        val acceptedMediaType = if (mCallType == LiveConstants.LIVE_TYPE_VIDEO.toString()) {
            1
        } else {
            2
        }

        Timber.d("acceptedMediaType = %s", acceptedMediaType)

        viewModel.acceptACallRequest(callInfo, acceptedMediaType)
    }

    override fun subscriberHandleRemoteJsep(handleId: BigInteger?, jsep: JSONObject?) {
        val type = SessionDescription.Type.fromCanonicalForm(jsep!!.optString("type"))
        val sdp = jsep.optString("sdp")
        Timber.d("sdp = %s", sdp)

        val sessionDescription = SessionDescription(type, sdp)
        // Same parsing as the publisher path, but the description goes to the subscriber side of
        // that handle.
        peerConnectionClient?.subscriberHandleRemoteJsep(handleId, sessionDescription)
    }

    override fun didDestroyRoom(roomID: String?) {
        Timber.d("did destroy room = %s", roomID)
    }

    override fun onPublisherJoined(handleId: BigInteger?) {
        Timber.d("handleId = %d", handleId)
        // A joined publisher is the signal to create the local peer connection and send an offer.
        offerPeerConnection(handleId)
    }

    private fun offerPeerConnection(handleId: BigInteger?) {
        Timber.d("handleId = %d", handleId)

        // Only video calls open a camera. An audio call passes the existing videoCapturer, which
        // is null unless set before, and createOffer's result comes back through
        // onLocalDescription.
        if (mCallType == LiveConstants.LIVE_TYPE_VIDEO.toString()) { // video call
            videoCapturer = createVideoCapturer()
        }

        peerConnectionClient?.createPeerConnection(
            true, rootEglBase, localProxyVideoSink, videoCapturer, handleId
        )
        peerConnectionClient?.createOffer(handleId)
    }

    override fun onLeaving(handleId: BigInteger?) {
        Timber.d("handleId = %d", handleId)
    }

    override fun didFailed(event: String, jo: JSONObject?, response: String) {
        // Signalling failures are reported with the "liveCall" tag along with the event, payload
        // and response.
        trackCallError(event, "liveCall", jo, response)
    }

    override fun onRemoteRender(connection: JanusConnection?) {
        Timber.d("onRemoteRender")

        // Renderer changes must happen on the UI thread. For video the remote track feeds
        // renderCallTwo directly, and the local avatar gives way to the remote view.
        runOnUiThread {
            Timber.d("onRemoteRender()")

            if (mCallType == "0") { // video call
                connection!!.videoTrack.addSink(renderCallTwo)

                local_profile_icon!!.hide()
                renderCallTwo.show()
            }

            lifecycleScope.launch {
            }
        }
    }

    override fun onIceCandidate(candidate: IceCandidate?, handleId: BigInteger?) {
        // A null candidate marks the end of gathering for that handle and is reported as trickle
        // complete instead.
        if (candidate != null) {
            mWebSocketChannel!!.trickleCandidate(handleId, candidate)
        } else {
            mWebSocketChannel!!.trickleCandidateComplete(handleId)
        }
    }

    override fun onIceDisconnected() {
        Timber.d("onIceDisconnected()")
    }

    override fun onPeerConnectionClosed() {
        Timber.d("onPeerConnectionClosed()")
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

    override fun onDisconnected() {
        runOnUiThread {

        }
    }

    override fun onLocalDescription(sdp: SessionDescription?, handleId: BigInteger?) {
        // The local SDP created for a handle goes back to signalling as the publisher's offer.
        mWebSocketChannel?.publisherCreateOffer(handleId, sdp)

    }

    override fun onPeerConnectionStatsReady(reports: Array<StatsReport>?) {

    }

    override fun onReceivedData(message: String?) {
        Timber.d("received Message = %s", message)
        // Text from the data channel is shown as the remote subtitle.
        remoteSubtitle.text = message
    }

    override fun onRemoteDescription(sdp: SessionDescription?, handleId: BigInteger?) {
        // A remote offer applied to a subscriber handle is answered through signalling.
        mWebSocketChannel!!.subscriberCreateAnswer(handleId, sdp)
    }

    override fun onPeerConnectionError(description: String?) {
        Timber.e(description)
    }

    /**
     * Tears down in dependency order. The room is destroyed first, then the renderers are released
     * before the EGL context they draw with, then the peer connection is closed and the audio
     * manager stopped, and finally the activity finishes.
     */
    private fun disconnectCall() {
        Timber.d("disconnectCall")
        if (mWebSocketChannel != null) mWebSocketChannel?.destroyRoom()


        mWebSocketChannel = null
        this.releaseRenders()
        rootEglBase?.release()
        rootEglBase = null
        if (peerConnectionClient != null) {
            Timber.d("close PeerConnection")
            peerConnectionClient?.close()
        } else {
            Timber.d("peerConnectionClient == null")
        }

        audioManager?.let {
            it.stop()
            audioManager = null
        }

        finish()
    }

    /**
     * Each renderer is released and its proxy target cleared, so frames still in flight are
     * dropped by the proxy.
     */
    private fun releaseRenders() {
        Timber.d("releaseRenders()")
        if (renderCallOne != null) renderCallOne?.release()
        localProxyVideoSink.setTarget(null)
        if (renderCallTwo != null) renderCallTwo?.release()
        remoteProxyRenderer.setTarget(null)
    }

    override fun onCallHangUp() {
        Timber.d("onCallHangUp()")
    }

    override fun onToggleMic(): Boolean {
        // Works only once a peer connection client exists. Each press flips between speakerphone
        // and earpiece as the default device and updates the icon; the first press returns true
        // and shows the speaker.
        if (peerConnectionClient != null) {
            micEnabled = !micEnabled
            Timber.d("micEnabled = %s", micEnabled)

            if(micEnabled){
                audioManager?.setDefaultAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE)
                toggle_mic.setImageResource(R.drawable.ic_speaker)
            }else{
                audioManager?.setDefaultAudioDevice(AppRTCAudioManager.AudioDevice.EARPIECE)
                toggle_mic.setImageResource(R.drawable.ic_headphone)
            }
        }
        return micEnabled
    }

    override fun onCameraSwitch() {
        // Audio calls have no camera to switch.
        if (mCallType == "1") { // audio call
            Timber.d("return on camera switch")
            return
        }

        if (peerConnectionClient != null) {
            peerConnectionClient?.switchCamera()
            // The front camera is shown mirrored and the back camera is not. The flag is flipped
            // after the mirror is set so it follows the camera now in use.
            if (isFrontCamera) {
                Timber.d("setMirror false")
                renderCallOne?.setMirror(false)
            } else {
                Timber.d("setMirror true")
                renderCallOne?.setMirror(true)
            }

            isFrontCamera = !isFrontCamera
        }
    }

    override fun onCaptureFormatChange(width: Int, height: Int, framerate: Int) {
        // Forwards capture format changes unchanged to the peer connection client.
        peerConnectionClient?.changeCaptureFormat(width, height, framerate)
    }


    private fun startRecognition() {}
    override fun onAvailable(byteString: ByteString) {}

}
