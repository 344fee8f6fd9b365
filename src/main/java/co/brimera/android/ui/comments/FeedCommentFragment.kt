/*
 * Shows one feed post with its comment thread and lets the user reply with text, a recorded audio
 * clip or a camera photo. Arguments supply the feed and the comment type. onViewCreated wires the
 * list and observes comments and the feed from FeedsViewModel, and fillFeedContent redraws the
 * header on every feed emission. Sending goes through the view model, while a sync LiveData queues
 * a unique WorkManager job for each pending comment. Audio is captured with MediaRecorder under a
 * countdown limit, replayed with MediaPlayer and previewed through an ExoPlayer bound to
 * playerView. Calls and live streams start only after camera and audio permissions are granted,
 * and pending flags resume the chosen action in onRequestPermissionsResult.
 */
package co.brimera.android.ui.comments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf

import co.brimera.android.GlideApp
import co.brimera.android.GlideRequests
import co.brimera.android.R
import co.brimera.android.constants.LiveConstants
import co.brimera.android.constants.PermissionConstants
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.di.Injectable
import co.brimera.android.entities.base.Like
import co.brimera.android.entities.payloads.PostPayload
import co.brimera.android.extension.getContent
import co.brimera.android.extension.hasCameraAndRecordPermissions
import co.brimera.android.extension.hasRecordAudioPermission
import co.brimera.android.extension.hide
import co.brimera.android.extension.initCommentRecycleViewStyle
import co.brimera.android.extension.networkConnected
import co.brimera.android.extension.onChange
import co.brimera.android.extension.scaleXY
import co.brimera.android.extension.show
import co.brimera.android.extension.throttleClick
import co.brimera.android.photoview.PhotoViewActivity
import co.brimera.android.ui.base.BaseFragment
import co.brimera.android.ui.comments.adapter.CommentsPageListAdapter
import co.brimera.android.ui.feed.FeedsViewModel
import co.brimera.android.ui.feed.adapter.HorizontalVideoAdapter
import co.brimera.android.ui.profile.ProfileActivity
import co.brimera.android.ui.widget.MoreBottomSheetDialogFragment
import co.brimera.android.utils.Define
import co.brimera.android.utils.FileUtilities
import co.brimera.android.utils.KeyboardUtils
import co.brimera.android.utils.SettingsManager
import co.brimera.android.utils.TimeAgo
import co.brimera.android.videocall.call.livestream.LiveStreamActivity
import co.brimera.android.videocall.call.livestream.ViewLiveStreamActivity
import co.brimera.android.videocall.call.outgoing.OutgoingVideoCallActivity
import co.brimera.android.vo.CallInfo
import co.brimera.android.vo.PostInfo
import co.brimera.android.vo.UserInfo
import co.brimera.android.workers.SyncCommentWorker
import co.brimera.android.workers.WorkerHelper

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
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
import com.mikhaellopez.rxanimation.press

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_comments.*
import kotlinx.coroutines.launch

import okhttp3.RequestBody

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

import timber.log.Timber

/**
 * Needs to be built through newInstance so that arguments carry the feed. fetchComments, the send
 * button and the more button all dereference feedObject with !!, so they throw if the feed parcel
 * is missing.
 */
class FeedCommentFragment : BaseFragment(), Injectable {

    /**
     * currentWindow and playbackPosition are saved by releasePlayer from the outgoing ExoPlayer.
     * initializePlayer passes them to seekTo when it builds the next one.
     */
    private var currentWindow : Int = 0
    private var playbackPosition : Long = 0
    /**
     * Null means no preview player exists. initializePlayer creates one only in that case, and
     * releasePlayer sets it back to null.
     */
    private var exoPlayer: SimpleExoPlayer? = null

    /**
     * Cached so that initializePlayer prepares a player only once. releasePlayer clears it, so the
     * next preview is rebuilt from the current recordedAudioFileUri.
     */
    private var mediaSource: MediaSource? = null

    /**
     * Set by stopRecording from outputRecordedFile. buildMediaSource dereferences it with !!, so
     * the preview can only be built after a recording has stopped.
     */
    private var recordedAudioFileUri: Uri? = null
    /**
     * Assigned by each startRecording. Because it is lateinit, reading it in send, replay or
     * stopRecording before any recording has started throws.
     */
    private lateinit var outputRecordedFile: String
    private var myAudioRecorder: MediaRecorder? = null
    /**
     * True from startRecording until stopRecording runs or prepare fails. The record, replay and
     * delete handlers check it before calling stop.
     */
    private var isRecording: Boolean = false
    private lateinit var playerView: PlayerControlView

    /**
     * The countdown for the running recording. It is cancelled before a new one starts, so an
     * older countdown can't cut a newer recording short.
     */
    private var timer: CountDownTimer? = null
    /**
     * Tracks MediaPlayer replay. It is cleared on completion, or by the handler that then calls
     * stopPlaying.
     */
    private var isPlaying = false
    /**
     * isUploadAudio and isUploadPhoto choose which attachment the send button uploads, and audio
     * is used if both are true. isEnoughContent is driven only by the text box, so an attachment
     * alone can't be sent.
     */
    private var isUploadAudio = false
    private var isUploadPhoto = false
    private var isEnoughContent = false
    private var player: MediaPlayer? = null
    private var photoAttachFile: File? = null
    /**
     * Feed id remembered for a live stream that waits on a permission grant, read back in
     * onRequestPermissionsResult.
     */
    private var mFeedId: String = ""

    /**
     * Pending-action flags. They are set before asking for camera and audio permissions and are
     * cleared once the grant resumes the matching action.
     */
    private var mIsStartLiveStream = false
    private var mIsStartVideoCall = false
    /**
     * feedObject is the feed passed in arguments. mSavedFeed is the feed last rendered by
     * fillFeedContent, which the call button and the permission resume use.
     */
    private var feedObject: Feed? = null
    private var mSavedFeed : Feed? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first access through the injected factory, so viewModelFactory must be set
     * before onViewCreated reads viewModel.
     */
    private val viewModel: FeedsViewModel by viewModels { viewModelFactory }
    private lateinit var glide: GlideRequests
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var horizontalVideoAdapter: HorizontalVideoAdapter
    private lateinit var componentListener: ComponentListener
    private lateinit var adapter: CommentsPageListAdapter
    /**
     * Compared in onViewCreated against the two comment-type strings to pick the header title.
     */
    private var mCommentType: String? = ""
    /**
     * Holds the throttled-click subscriptions, and onDestroy clears them.
     */
    private val composite = CompositeDisposable()

    /**
     * Each comment emitted with isSyncPending queues a SyncCommentWorker whose input carries the
     * comment's localId. The work is unique under one name with REPLACE, so a newer pending
     * comment cancels a sync still queued or running for an earlier one. Each request waits for a
     * connected network and is delayed by two seconds.
     */
    private fun observeToSyncComment() {
        viewModel.getSyncDecision().observe(viewLifecycleOwner, Observer { comment ->
            if (comment.isSyncPending) {
                Timber.d("start sync comment: %s", comment.localId.toString())
                val constraints = Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                val input = workDataOf("KEY_LOCAL_ID" to comment.localId)
                val request = OneTimeWorkRequest.Builder(SyncCommentWorker::class.java)
                        .setConstraints(constraints)
                        .setInputData(input)
                        .setInitialDelay(2, TimeUnit.SECONDS)
                        .addTag("WORK_SYNC_COMMENT")
                        .build()
                WorkManager.getInstance(requireContext())
                        .enqueueUniqueWork(
                                "WORK_SYNC_COMMENT",
                                ExistingWorkPolicy.REPLACE,
                                request
                        )
            }
        })
    }

    /**
     * Reads the feed and comment type from arguments before any view logic runs. glide is bound to
     * this fragment's lifecycle, and playerView is looked up here because the preview code later
     * uses it as a lateinit field.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_comments, container, false)
        arguments?.let {
            feedObject = it.getParcelable(FeedCommentActivity.EXTRA_FEED_OBJECT)
            mCommentType = it.getString(FeedCommentActivity.EXTRA_COMMENT_TYPE)
        }

        glide = GlideApp.with(this)
        playerView = view.findViewById(R.id.audio_preview_view)
        return view
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout manager must exist before fetchComments, because the insert observer
        // registered there reads it.
        linearLayoutManager = LinearLayoutManager(view.context)
        initRecyclerView()
        fetchComments()

        // Renders the header once from the argument feed, so the post shows before the database
        // emission from getFeedById redraws it.
        feedObject?.let {
            fillFeedContent(it)
        }

        observeToSyncComment()

        setOnClickListener()
        // The activity title is the default, and only the timeline comment type replaces it.
        tv_timeline.text = resources.getString(R.string.title_activity)
        if (mCommentType == "EXTRA_ACTIVITY_COMMENT") {
            tv_timeline.text = resources.getString(R.string.title_activity)
        } else if (mCommentType == "EXTRA_TIMELINE_COMMENT") {
            tv_timeline.text = resources.getString(R.string.title_timeline)
        }

        hideInputMethod()

        // While the keyboard is up, the send button is shown. When it hides, the button stays
        // visible only if the text, after trimming, is not empty.
        KeyboardUtils.addKeyboardToggleListener(activity) { isVisible ->
            Timber.d("keyboard visible = %s", isVisible)
            if (isVisible) {
                btn_send.show()
            } else {
                val value = ed_new_comment.text.toString()
                if (value.trim().replace("(\\s)", "").isEmpty()) {
                    btn_send.hide()
                }
            }
        }

        // This is the only place that sets isEnoughContent, so sending follows the text box even
        // when an attachment is ready. The button is recolored here but never hidden.
        ed_new_comment.onChange { text ->
            if (text.trim().replace("(\\s)", "").isNotEmpty()) {
                btn_send.setTextColor(resources.getColor(R.color.color_timeline_button))
                isEnoughContent = true
                Timber.d("edit text is not empty")
                btn_send.show()
            } else {
                Timber.d("edit text is empty")
                btn_send.setTextColor(resources.getColor(R.color.gray_dark))
                isEnoughContent = false
            }
        }

    }

    /**
     * Wires the back actions, the send button and three throttled buttons. Their subscriptions go
     * into composite.
     */
    private fun setOnClickListener() {
        tv_timeline.setOnClickListener {
            requireActivity().finish()
        }

        timeline_back.setOnClickListener {
            requireActivity().finish()
        }

        // The checks run in order: locked account, then text present, then attachment or plain
        // text. An early return leaves the input and attachments as they are.
        btn_send.setOnClickListener { v ->
            if (SettingsManager.isLocked(requireContext())) {
                showErrorMessage("You are locked. Contact with Chatterly admin for more detail")
                return@setOnClickListener
            }

            if (!isEnoughContent) {
                return@setOnClickListener
            }

            // Audio wins when both flags are set: the recorded file is uploaded and any photo is
            // ignored. The request body is built from the file on disk, and the local path is
            // passed alongside it to uploadFileThenSendComment.
            if (isUploadAudio || isUploadPhoto) {
                val requestBody: RequestBody
                if (isUploadAudio) {
                    requestBody = FileUtilities.getRequestBody(File(outputRecordedFile), "audio")
                } else {
                    requestBody = FileUtilities.getRequestBody(photoAttachFile!!, "image")
                }
                if (isUploadAudio) {
                    viewModel.uploadFileThenSendComment(
                        "MESSAGE_TYPE_AUDIO",
                        feedObject!!.userId,
                        feedObject!!.id,
                        ed_new_comment.getContent(),
                        requestBody,
                        outputRecordedFile
                    )
                } else {
                    viewModel.uploadFileThenSendComment(
                        "MESSAGE_TYPE_PHOTO",
                        feedObject!!.userId,
                        feedObject!!.id,
                        ed_new_comment.getContent(),
                        requestBody,
                        photoAttachFile!!.absolutePath)
                }
            } else {
                // A text-only comment is a PostPayload with the content and feed id. The three
                // remaining fields are left null.
                val payload = PostPayload(ed_new_comment.getContent(),
                    feedObject!!.id, null, null, null)
                viewModel.createNewComment(feedObject!!.userId, payload)
            }

            // Input and attachment state is reset right after the hand-off, without waiting for
            // the upload. The recorded file path stays in outputRecordedFile until the next
            // recording replaces it.
            KeyboardUtils.forceCloseKeyboard(v)
            ed_new_comment.text.clear()
            isUploadAudio = false
            isUploadPhoto = false
            preview_photo_attachment.hide()
            preview_audio_attachment.hide()
        }

        // Each throttled click is switch-mapped to the Completable from press(), so a newer click
        // disposes the previous press animation. The bottom sheet describes the post as a "feed"
        // item with its user, id and content.
        btn_more.throttleClick(700L)
            .switchMapCompletable {
                val postInfo = PostInfo.Builder()
                    .type("feed")
                    .userId(feedObject!!.userId)
                    .feedId(feedObject!!.id)
                    .feedContent(feedObject!!.content)
                    .build()

                MoreBottomSheetDialogFragment.newInstance(postInfo)
                    .show(parentFragmentManager, "show_more_dialog_fragment")

                btn_more.press()
            }
            .subscribe()
            .addTo(composite)

        // Choosing a photo clears the audio flag first, so the photo becomes the only attachment
        // sent.
        btn_add_image.throttleClick(700L)
            .switchMapCompletable {
                isUploadAudio = false
                addPhotoToComment()
                btn_add_image.press()
            }
            .subscribe()
            .addTo(composite)

        // Choosing audio drops any photo, both the flag and the file, before recording starts.
        btn_add_audio.throttleClick(700L)
            .switchMapCompletable {
                isUploadPhoto = false
                photoAttachFile = null
                addAudioRecorderToComment()
                btn_add_audio.press()
            }
            .subscribe()
            .addTo(composite)
    }

    @SuppressLint("SetTextI18n")
    private fun initializePreviewAudioUI() {
        Timber.d( "init Preview Audio")
        releasePlayer()
        initializePlayer()
        cancel_audio_selection.setOnClickListener {
            preview_audio_attachment.hide()
            isUploadAudio = false
            recordedAudioFileUri = null
            releasePlayer()
        }
    }

    /**
     * The player is built only when none exists. It restores the saved window and position and
     * sets playWhenReady to false, so it waits for the user on playerView's controls. The media
     * source is checked separately, so a kept player is not prepared twice. prepare is called with
     * resetPosition true and resetState false.
     */
    private fun initializePlayer() {
        // Create a new instance
        if (exoPlayer == null) {
            Timber.d( "player == null")
            componentListener = ComponentListener()

            val trackSelector = DefaultTrackSelector(AdaptiveTrackSelection.Factory())
            exoPlayer = ExoPlayerFactory.newSimpleInstance(requireContext(), trackSelector)
            exoPlayer!!.addListener(componentListener)
            playerView.player = exoPlayer
            exoPlayer!!.playWhenReady = false
            exoPlayer!!.seekTo(currentWindow, playbackPosition)

        } else {
            Timber.d( "player != null")
        }
        if (mediaSource == null) {
            Timber.d( "mediaSource == null")
            mediaSource = buildMediaSource()
            mediaSource?.let {
                exoPlayer!!.prepare(it, true, false)
            }
        } else {
            Timber.d( "mediaSource != null")
        }
    }

    /**
     * Requires recordedAudioFileUri to be non-null. A progressive source reads the whole recorded
     * file through a DefaultDataSourceFactory tagged with the app's user agent.
     */
    private fun buildMediaSource(): MediaSource? {
        Timber.d( "recordedAudioFile Uri = %s", recordedAudioFileUri.toString())
        val userAgent = Util.getUserAgent(requireContext(), "ExoPlayerInfo")
        return ProgressiveMediaSource.Factory(DefaultDataSourceFactory(requireContext(), userAgent)).createMediaSource(
            recordedAudioFileUri!!
        )
    }

    // 126: request code for the record audio permission
    @AfterPermissionGranted(PermissionConstants.RC_RECORD_AUDIO_PERMISSION)
    private fun addAudioRecorderToComment() {
        // Runs from the audio button, and again from onRequestPermissionsResult after a grant.
        // Replay stays disabled until stopRecording enables it, so the file can't be played while
        // it is still being written.
        replay_record.isEnabled = false
        val context = requireContext()
        if (context.hasRecordAudioPermission()) {
            audio_record_layout.show()
            // If a recording is already running, a second entry starts nothing new and only
            // reassigns the three handlers below.
            if (!isRecording) {
                startRecording()
                timer?.cancel()
                // Caps a clip at ten seconds: CountDownTimer(10000, 200) ticks every 200 ms doing
                // nothing, and after 10 000 ms onFinish calls stopRecording.
                timer = object : CountDownTimer(10000, 200) {
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    override fun onFinish() {
                        stopRecording()
                    }
                }.start()

                // The chronometer counts up from the moment recording starts. stopRecording stops
                // it.
                chronometer.base = SystemClock.elapsedRealtime()
                chronometer.start()
            }

            // Stops recording and replay first, so that stopRecording has set recordedAudioFileUri
            // before initializePreviewAudioUI builds the media source from it. Only then is the
            // clip marked for upload.
            add_record.setOnClickListener {
                Timber.d( "isRecording = %s, isPlaying = %s", isRecording, isPlaying)
                if (isRecording) {
                    Timber.d( "stopRecording 1")
                    stopRecording()
                }
                if (isPlaying) {
                    isPlaying = false
                    Timber.d( "stopRecording 2")
                    stopPlaying()
                }
                preview_audio_attachment.show()
                audio_record_layout.hide()
                initializePreviewAudioUI()
                isUploadAudio = true
            }

            delete_record.setOnClickListener {
                showCancelAlertDialog()
            }

            // Replay acts as a toggle: a tap while playing stops and releases the MediaPlayer, and
            // any other tap starts it again from the beginning of the file.
            replay_record.setOnClickListener {
                Timber.d( "isRecording = %s", isRecording)
                if (isRecording) {
                    stopRecording()
                }
                if (isPlaying) {
                    isPlaying = false
                    Timber.d( "isPlaying = %s", isPlaying)
                    stopPlaying()
                } else {
                    Timber.d( "startPlaying")
                    startPlaying()
                }
            }
        } else {
            // Without permission, nothing is shown. The request carries a rationale, and a grant
            // re-enters this method through onRequestPermissionsResult.
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_record_permissions),
                    PermissionConstants.RC_RECORD_AUDIO_PERMISSION, *PermissionConstants.RECORD_AUDIO)
        }
    }

    /**
     * Confirms before discarding. DELETE hides the recorder, unmarks the audio attachment and
     * stops any recording or replay. CANCEL only shows a toast.
     */
    private fun showCancelAlertDialog() {
        MaterialAlertDialogBuilder(requireContext(), R.style.MyThemeOverlayAlertDialog).apply {
            setMessage("Delete this record?")
            setPositiveButton("DELETE") { _, _ ->
                audio_record_layout.hide()
                isUploadAudio = false
                if (isRecording) {
                    stopRecording()
                }

                if (isPlaying) {
                    stopPlaying()
                }
            }

            setNegativeButton("CANCEL") { _, _ ->
                Toast.makeText(requireContext(),
                        "You are not agree.", Toast.LENGTH_SHORT).show()
            }

            val alert = create()
            alert.show()
        }
    }

    /**
     * Each call asks FileUtilities for a new output path, so outputRecordedFile always names the
     * newest clip. The recorder is configured in the order MediaRecorder requires: source, format,
     * output file and encoder, then prepare and start.
     */
    private fun startRecording() {
        Timber.d( "start Recording")
        isRecording = true

        val context = requireContext()
        outputRecordedFile = FileUtilities.getRecordedAudioFileString(context)

        myAudioRecorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.DEFAULT)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setOutputFile(outputRecordedFile)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)

            // When prepare() fails, isRecording is reset and the recorder is released without
            // being started.
            try {
                prepare()
            } catch (ioe: IOException) {
                isRecording = false
                Timber.e(ioe)
                release()
                // Because apply is inline, this return leaves startRecording itself, so
                // myAudioRecorder is never assigned the released recorder.
                return
            }

            start()
        }
    }

    /**
     * Plays outputRecordedFile with a synchronous prepare. An IOException is only logged. The
     * completion listener clears isPlaying but leaves the player unreleased until stopPlaying or
     * onDestroy runs.
     */
    private fun startPlaying() {
        Timber.d( "startPlaying")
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
                Timber.d( "stop Playing")
                changePlayingStatus()
            }
        }
    }

    private fun changePlayingStatus() {
        isPlaying = false
        Timber.d( "is Playing = false")
    }

    /**
     * Releases and drops the MediaPlayer but does not touch isPlaying, so each caller clears that
     * flag itself.
     */
    private fun stopPlaying() {
        Timber.d( "stopPlaying")
        player?.release()
        player = null
    }

    /**
     * Null-safe calls let this run when no recorder exists, for example when the countdown fires
     * after the add button has already stopped recording. The checks on synthetic views cover
     * calls made after the view is gone.
     */
    private fun stopRecording() {
        Timber.d( "stopRecording function")
        isRecording = false
        if (chronometer != null) chronometer.stop()
        // stop() throws when it comes right after start, before any audio is written; the
        // recorder is released all the same.
        try {
            myAudioRecorder?.stop()
        } catch (e: RuntimeException) {
            Timber.e(e)
        }
        myAudioRecorder?.release()
        myAudioRecorder = null
        if (replay_record != null) replay_record.isEnabled = true
        // The file path becomes the preview uri whether or not stop succeeded, and
        // buildMediaSource reads the clip from it.
        recordedAudioFileUri = Uri.parse(outputRecordedFile)
        if (context == null) {
            return
        }
        Timber.d("loadMedia function")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        Timber.d("request Code = %d", requestCode)
        when (requestCode) {
            // camera and record audio permissions
            PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS -> {
                // Request 123 asks for camera and audio together; both must be granted. The pending
                // flag decides whether the call or the live stream resumes.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    if (mIsStartVideoCall) {
                        setupCall(mSavedFeed)
                        mIsStartVideoCall = false
                    } else if(mIsStartLiveStream) {
                        startLiveStreaming(mFeedId)
                        mIsStartLiveStream = false
                    }
                }
            }

            // record audio permission
            PermissionConstants.RC_RECORD_AUDIO_PERMISSION -> {
                // Only the first result is checked. A grant re-enters addAudioRecorderToComment,
                // which starts recording at once.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    addAudioRecorderToComment()
                }
            }

            else -> {
                // Any other request code goes to the superclass unchanged.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("requestCode = %d, resultCode = %d", requestCode, resultCode)
        // Only a successful camera capture is handled. It relies on photoAttachFile having been
        // set to the capture target before the camera was launched.
        if (resultCode == Activity.RESULT_OK) {
            Timber.d("requestCode = %d", requestCode)
            when (requestCode) {
                CAMERA_IMAGE_REQ_CODE -> {
                    Timber.d( "CAMERA_IMAGE_REQ_CODE")
                    preview_photo_attachment.show()
                    initPreviewPhotoAttachmentUI(photoAttachFile!!)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initPreviewPhotoAttachmentUI(file: File) {
        isUploadPhoto = true
        glide.load(file).into(photo_preview_attach)

        cancel_photo_preview_selection.setOnClickListener {
            preview_photo_attachment.hide()
            photoAttachFile = null
            isUploadPhoto = false
        }
    }

    private fun addPhotoToComment() {
    }

    /**
     * Keeps the soft keyboard hidden when the screen opens, so the thread is visible first.
     */
    private fun hideInputMethod() {
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    /**
     * The recycler is styled only when the synthetic view resolves.
     */
    private fun initRecyclerView() {
        if (recyclerView != null) {
            recyclerView!!.initCommentRecycleViewStyle()
        }
    }

    /**
     * The adapter is created and attached before observing, so the first emission has somewhere to
     * go. t1 is taken once, so every later emission logs the total time since this call. For
     * example, an emission 350 ms later logs 350. The item listeners are reassigned on every
     * emission.
     */
    private fun fetchComments() {
        adapter = CommentsPageListAdapter(glide)
        recyclerView!!.adapter = adapter
        val t1 = System.currentTimeMillis()
        viewModel.getCommentsById(feedObject!!.id).observe(viewLifecycleOwner, Observer { comments ->
            adapter.submitList(comments)
            Timber.d("comment size = %s, feedId = %s", comments.size, feedObject!!.id)

            val t2 = System.currentTimeMillis()
            Timber.d("loading comment time = %d", (t2-t1))
            ViewCompat.setNestedScrollingEnabled(recyclerView, false)

            // Passes the clicked audio holder to the adapter to keep. onDestroy later calls
            // adapter.releaseExoPlayer.
            adapter.setOnAudioMessageClickListener { viewHolder, _, _ ->
                adapter.saveAudioViewHolders(viewHolder)
            }

            adapter.setItemInteractionListener { comment, viewType, view ->
                when (viewType) {
                    // like
                    Define.BUTTON_LIKE -> {
                        // A like is applied through the view model first, and then a worker is
                        // scheduled with the comment id to send it.
                        val like = Like(SettingsManager.getUserId(context), SettingsManager.getUserDisplayName(context))
                        viewModel.likeThisComment(comment.id, like)

                        WorkerHelper.likeOrUnlikeCommentWorker(requireContext(), comment.id)
                    }
                    // more options
                    Define.BUTTON_MORE -> {
                        val postInfo = PostInfo.Builder()
                                .type("comment")
                                .userId(comment.userId)
                                .feedId(comment.id)
                                .feedContent(comment.content)
                                .build()

                        MoreBottomSheetDialogFragment.newInstance(postInfo)
                                .show(parentFragmentManager, "show_more_dialog_fragment")

                    }
                    // picture
                    Define.ITEM_COMMENT_PHOTO -> {
                        val intentPhotoView = Intent(context, PhotoViewActivity::class.java)
                        // Opens the first attached file of the comment, with a shared-element
                        // transition from the tapped view. It assumes the comment has at least one
                        // file.
                        intentPhotoView.putExtra(PhotoViewActivity.EXTRA_PHOTO_URL, comment!!.files!![0].url)
                        val optionsPhotoView = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), view, "share_transition_image")
                        requireContext().startActivity(intentPhotoView, optionsPhotoView.toBundle())

                    }
                    // avatar
                    Define.BUTTON_AVATAR -> {
                        // The user info is nested in a Bundle stored under the same
                        // "EXTRA_USER_INFO" key used inside it, so the profile screen unwraps it
                        // twice.
                        val intent = Intent(context, ProfileActivity::class.java)
                        val infoBundle = Bundle()
                        val userBuilder = UserInfo.Builder()
                                .type("EXTRA_COMMENT")
                                .avatar(comment.avatar)
                                .displayName(comment.displayName)
                                .userId(comment.userId)
                        val userInfo = userBuilder.build()
                        infoBundle.putParcelable("EXTRA_USER_INFO", userInfo)
                        intent.putExtra("EXTRA_USER_INFO", infoBundle)

                        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), view, "profile_image")
                        startActivity(intent, options.toBundle())

                    }
                }
            }
        })

        // When rows are inserted at the top and the first visible row is within 10, the list jumps
        // to 0 so the new comments show. For example, at row 4 it jumps, but at row 25 it stays
        // put. The scroll is launched in viewLifecycleOwner's scope, so it is dropped once the
        // view is destroyed.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0 && linearLayoutManager.findFirstVisibleItemPosition() <= 10) {
                    Timber.d("Scroll to position 0")
                    viewLifecycleOwner.lifecycleScope.launch {
                        recyclerView?.scrollToPosition(0)
                    }
                }
            }
        })

        // The call area starts hidden, and fillFeedContent shows it again when a call or
        // thumbnails apply.
        call_layout.hide()
        // A null result is only logged and the header keeps its last render. Any non-null feed
        // redraws it through fillFeedContent.
        viewModel.getFeedById(feedObject!!.id).observe(viewLifecycleOwner, Observer { feed1 ->
            if (feed1 != null) {
                Timber.d("feed != null")
                Timber.d( "SET LIKES getFeedById = %s", feed1.likes.size)
                val t2 = System.currentTimeMillis()
                Timber.d( "loading feed time = %d", (t2-t1))
                fillFeedContent(feed1)
            } else {
                Timber.d("feed result is null")
            }
        })
    }

    /**
     * Tears down in order: adapter players, click subscriptions and the keyboard listeners
     * registered through KeyboardUtils. Glide targets are cleared only for views that still
     * resolve. The recorder and MediaPlayer are released without stopping them, and the ExoPlayer
     * position is saved by releasePlayer.
     */
    override fun onDestroy() {
        super.onDestroy()
        adapter.releaseExoPlayer()
        composite.clear()
        KeyboardUtils.removeAllKeyboardToggleListeners()
        if (author_avatar != null) {
            Timber.d("glide clear author avatar")
            glide.clear(author_avatar)
        }

        if (post_image != null) {
            Timber.d("glide clear post image")
            glide.clear(post_image)
        }

        if (live_profile_icon != null) {
            Timber.d("glide clear live profile icon")
            glide.clear(live_profile_icon)
        }

        myAudioRecorder?.release()
        myAudioRecorder = null
        player?.release()
        player = null
        if (chronometer != null) chronometer.stop()
        releasePlayer()
    }

    @SuppressLint("SetTextI18n")
    private fun fillFeedContent(feed: Feed) {
        mSavedFeed = feed
        feed_content.text = feed.content
        author_displayName.text = feed.displayName

        glide.load(feed.avatar)
            .placeholder(R.drawable.user_placeholder)
            .into(author_avatar)

        history.text = TimeAgo.getTimeAgo(feed.createdAtInMs.toLong(), resources)

        if (SettingsManager.getUserId(context) == feed.userId) {
            call_button.setImageResource(R.drawable.ic_live_feed)
            call_button.scaleXY(1.6, 1.6)
            call_button.setOnClickListener {
                mIsStartLiveStream = true
                startLiveStreaming(feed.id)
                mFeedId = feed.id
            }
        } else {
            call_button.setImageResource(R.drawable.icon_accept_audio)
            call_button.scaleXY(0.8, 0.8)
            call_button.setOnClickListener {
                val context = requireContext()
                if (context.networkConnected()) {
                    mIsStartVideoCall = true
                    setupCall(mSavedFeed)
                } else {
                    showNoNetworkMessageDialog()
                }
            }
        }

        // The call button shows only when maxAge is present, TimeAgo reports the call window as
        // unexpired and withCall is true. The live and active-call branches below can hide it
        // again.
        val maxAge = feed.maxAge
        if (maxAge == null || TimeAgo.isVideoCallExpired(feed.createdAtInMs.toLong(), maxAge.toLong()) || !feed.withCall) {
            call_button.hide()
        } else {
            call_button.show()
            call_layout.show()
        }

        // Only the first file decides the media: "image" shows the picture and "audio" shows the
        // audio area. No files hides both.
        if (feed.files != null && feed.files.isNotEmpty()) {
            if (feed.files[0].type == "image") {
                post_image.show()
                glide.load(feed.files[0].url).centerCrop()
                    .placeholder(R.drawable.photo_placeholder)
                    .transition(DrawableTransitionOptions.withCrossFade(600))
                    .into(post_image)

                // The viewer intent is built once per render and captured by the click listener.
                // The listener checks context, so a tap after detaching opens nothing.
                val intent = Intent(context, PhotoViewActivity::class.java)
                intent.putExtra(PhotoViewActivity.EXTRA_PHOTO_URL, feed.files[0].url)

                post_image.setOnClickListener {  v ->
                    if (context != null) {
                        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), v, "post_image")
                        requireContext().startActivity(intent, options.toBundle())
                    }
                }
            }
            if (feed.files[0].type == "audio") {
                feed_audio_area.show()
            }
        } else {
            post_image.hide()
            feed_audio_area.hide()
        }

        // Thumbnails appear when at least one call has status "ended", but the adapter receives
        // the whole call list, not just the ended calls.
        if (feed.calls != null && feed.calls.isNotEmpty()) {
            val isDisplayVideoThumbs = feed.calls.any { it.status == "ended" }
            Timber.d("isDisplayVideoThumbs = %s", isDisplayVideoThumbs)
            if (isDisplayVideoThumbs) {
                video_thumbs.show()
                call_layout.show()
                val linearLayoutManager = LinearLayoutManager(context,
                        LinearLayoutManager.HORIZONTAL, false)
                video_thumbs.layoutManager = linearLayoutManager
                horizontalVideoAdapter = HorizontalVideoAdapter(feed.calls)
                Timber.d("feed.calls size = %d", feed.calls.size)
                video_thumbs.adapter = horizontalVideoAdapter
            } else {
                Timber.d("hide video")
                video_thumbs.hide()
            }
        } else {
            Timber.d( "hide video")
            video_thumbs.hide()
        }

        // A like on the feed is applied through the view model, and then a worker is scheduled
        // with the feed id to sync it.
        heart_area.throttleClick(700L)
            .switchMapCompletable {
                val like = Like(SettingsManager.getUserId(context), SettingsManager.getUserDisplayName(context))
                viewModel.likeThisFeed(feed.id, like)

                val context = requireContext()
                WorkerHelper.likeOrUnlikeFeedWorker(context, feed.id)

                heart_area.press()
            }
            .subscribe()
            .addTo(composite)

        // The count is the size of the likes list. The heart icon follows isLiked.
        likes.text = feed.likes.size.toString()
        if (feed.isLiked) {
            heart_button.setImageResource(R.drawable.ic_action_like_on)
        } else {
            heart_button.setImageResource(R.drawable.ic_action_like_off)
        }

        // While a live stream is running, the owner's avatar becomes a join button for other users
        // only. The live icon fades from alpha 1 to 0 over 600 ms and back, repeating forever,
        // which is one 1 200 ms blink. Thumbnails and the call button are hidden.
        if (feed.call?.status == "active-live") {
            liveFeedArea.show()
            glide.load(feed.avatar)
                .placeholder(R.drawable.user_placeholder)
                .into(live_profile_icon)

            live_profile_icon.setOnClickListener {
                if (SettingsManager.getUserId(context) != feed.userId) {
                    joinLiveStreaming(feed)
                }
            }

            val anim = AlphaAnimation(1.0f, 0.0f)
            anim.duration = 600 //You can manage the blinking time with this parameter
            anim.interpolator = LinearInterpolator()
            anim.repeatCount = Animation.INFINITE
            anim.repeatMode = Animation.REVERSE
            live_stream_icon.startAnimation(anim)

            Timber.d( "hide video")
            video_thumbs.hide()
            call_button.hide()
        } else {
            // Outside a live stream, the area is hidden and its avatar load is cleared, so a
            // recycled image can't linger.
            liveFeedArea.hide()
            if (live_profile_icon != null) {
                glide.clear(live_profile_icon)
            }
        }

        // For an ongoing call, both the feed owner's avatar and the caller's avatar are shown. The
        // status match means call is non-null, so the !! holds.
        if (feed.call?.status == "active") {
            callLiveArea.show()
            glide.load(feed.avatar)
                .placeholder(R.drawable.user_placeholder)
                .into(feed_profile_icon)

            glide.load(feed.call!!.caller.avatar)
                .placeholder(R.drawable.user_placeholder)
                .into(remote_profile_icon)

            val anim = AlphaAnimation(1.0f, 0.0f)
            anim.duration = 600 //You can manage the blinking time with this parameter
            anim.interpolator = LinearInterpolator()
            anim.repeatCount = Animation.INFINITE
            anim.repeatMode = Animation.REVERSE
            call_live_icon.startAnimation(anim)

            Timber.d( "hide video")
            video_thumbs.hide()
            call_button.hide()
        } else {
            callLiveArea.hide()
            if (feed_profile_icon != null) {
                glide.clear(feed_profile_icon)
            }
            if (remote_profile_icon != null) {
                glide.clear(remote_profile_icon)
            }
        }
    }

    /**
     * The room id, feed id and call id come from feed.call. The feed is also passed, wrapped in a
     * Bundle under EXTRA_FEED_OBJECT. context?. makes this do nothing once the fragment is
     * detached.
     */
    private fun joinLiveStreaming(feed: Feed?) {
        val intent = Intent(context, ViewLiveStreamActivity::class.java)
        intent.putExtra("CALL_INFO", CallInfo.Builder()
                .roomId(feed!!.call?.roomId)
                .feedId(feed.id)
                .callId(feed.call?.id)
                .build())
        intent.putExtra(FeedCommentActivity.EXTRA_FEED_OBJECT, Bundle().apply { putParcelable(FeedCommentActivity.EXTRA_FEED_OBJECT, feed) })

        context?.startActivity(intent)
    }

    // 123: request code for the camera and record audio permissions
    @AfterPermissionGranted(PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS)
    private fun startLiveStreaming(feedId: String) {
        // A live stream needs both camera and audio. If either is missing, permissions are
        // requested and onRequestPermissionsResult resumes using mIsStartLiveStream and mFeedId.
        val context = requireContext()
        if (context.hasCameraAndRecordPermissions()) {
            val intent = Intent(context, LiveStreamActivity::class.java)
            intent.putExtra("CALL_INFO", CallInfo.Builder()
                .feedId(feedId)
                .build())
            startActivity(intent)
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_camera_record),
                PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS, *PermissionConstants.CAMERA_RECORD_AUDIO)
        }
    }

    /**
     * Shows the call-type dialog only once permissions are held. Otherwise it requests them, and a
     * grant calls this again with mSavedFeed.
     */
    @AfterPermissionGranted(PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS)
    private fun setupCall(feed: Feed?) {
        val context = requireContext()
        if (context.hasCameraAndRecordPermissions()) {
            showStartCallTypeSelectionDialog(feed)
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_camera_record),
                PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS, *PermissionConstants.CAMERA_RECORD_AUDIO)
        }
    }

    /**
     * The views are looked up after show(), once the custom layout is attached to the dialog. The
     * !! assumes each id exists in custom_start_live_selection. Each choice dismisses the dialog
     * before starting the call.
     */
    private fun showStartCallTypeSelectionDialog(feed: Feed?) {
        MaterialAlertDialogBuilder(requireContext(), R.style.MyThemeOverlayAlertDialog).apply {
            val view = View.inflate(this@FeedCommentFragment.context, R.layout.custom_start_live_selection, null)
            this.setView(view)
            val alertDialog = create()
            alertDialog.show()

            val title: TextView = alertDialog.findViewById(R.id.start_live_title)!!
            title.text = resources.getString(R.string.start_call)

            val cancelBtn: TextView = alertDialog.findViewById(R.id.cancelBtn)!!
            cancelBtn.setOnClickListener {
                alertDialog.dismiss()
            }

            val videoCall: TextView = alertDialog.findViewById(R.id.video_call)!!
            videoCall.setOnClickListener {
                alertDialog.dismiss()
                startCall(feed, LiveConstants.LIVE_TYPE_VIDEO)
            }

            val audioCall: TextView = alertDialog.findViewById(R.id.audio_call)!!
            audioCall.setOnClickListener {
                alertDialog.dismiss()
                startCall(feed, LiveConstants.LIVE_TYPE_AUDIO)
            }
        }
    }

    /**
     * Permissions are checked again, because the dialog can stay open while they change. The call
     * targets the post by feed id, and the chosen type is sent as an int extra.
     */
    private fun startCall(feed: Feed?, callType: Int) {
        val context = requireContext()
        if (context.hasCameraAndRecordPermissions()) {
            val intent = Intent(context, OutgoingVideoCallActivity::class.java)
            intent.putExtra("CALL_INFO", CallInfo.Builder()
                .targetId(feed!!.id)
                .targetType("post")
                .build())
            intent.putExtra("INTENT_LIVE_TYPE", callType)
            startActivity(intent)
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_camera_record),
                PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS, *PermissionConstants.CAMERA_RECORD_AUDIO)
        }
    }

    /**
     * Only logs each playback state change together with playWhenReady. It is attached in
     * initializePlayer and removed in releasePlayer.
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

    /**
     * Saves the window and position before releasing, so initializePlayer can seek back to them.
     * The media source is dropped so the next preview is rebuilt, and playerView is detached.
     * Calling this with no player only logs.
     */
    private fun releasePlayer() {
        if (exoPlayer != null) {
            Timber.d( "releasePlayer player != null")
            exoPlayer?.let {
                it.playWhenReady = false
                it.playbackState
                playbackPosition = it.currentPosition
                currentWindow = it.currentWindowIndex
                it.removeListener(componentListener)
                it.release()
                if (mediaSource != null) {
                    mediaSource = null
                }
            }
            exoPlayer = null
            playerView.player = null
        } else {
            Timber.d( "releasePlayer player == null")
        }
    }

    /**
     * newInstance packs the feed and the comment type under the activity's extra keys, which
     * onCreateView reads back. CAMERA_IMAGE_REQ_CODE is the request code matched in
     * onActivityResult.
     */
    companion object {
        private const val CAMERA_IMAGE_REQ_CODE = 103
        fun newInstance(feed: Feed, commentType: String): FeedCommentFragment {
            val arg = Bundle()
            arg.putParcelable(FeedCommentActivity.EXTRA_FEED_OBJECT, feed)
            arg.putString(FeedCommentActivity.EXTRA_COMMENT_TYPE, commentType)

            val fragment = FeedCommentFragment()
            fragment.arguments = arg

            return fragment
        }
    }
}
