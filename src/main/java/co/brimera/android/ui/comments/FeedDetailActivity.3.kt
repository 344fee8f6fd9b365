package co.brimera.android.ui.comments

import android.app.PictureInPictureParams
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.util.Rational
import android.view.View
import android.widget.Chronometer
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.emoji.widget.EmojiEditText
import androidx.lifecycle.lifecycleScope
import co.brimera.android.R
import co.brimera.android.constants.PermissionConstants
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.di.Injectable
import co.brimera.android.extension.getBitmapFromUri
import co.brimera.android.extension.hasRecordAudioPermission
import co.brimera.android.extension.hide
import co.brimera.android.extension.show
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.ui.talkchat.listener.OnByteStringAvailableListener
import co.brimera.android.utils.FileUtilities
import co.brimera.android.videocall.JanusRTCInterface
import co.brimera.android.videocall.PeerConnectionClient
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import id.zelory.compressor.Compressor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.webrtc.SurfaceViewRenderer
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber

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
private const val MAX_IMAGE_COMPRESSION_WIDTH = 1280

private const val MAX_IMAGE_COMPRESSION_HEIGHT = 720

private const val WAIT_RECORDING_DURATION = 10000L

class FeedDetailActivity : BaseActivity(), JanusRTCInterface, PeerConnectionClient.PeerConnectionEvents, Injectable,
    TextToSpeech.OnInitListener, OnByteStringAvailableListener {
    private var isEnoughContent = false

    private var isInPipMode = false

    private var isOpenPhoto = false

    private var isPlaying = false

    private var isRecording = false

    private var isRequestPhoto = false

    private var isStop = false

    private var isUploadAudio = false

    private var isUploadPhoto = false

    private var mIsStartLiveStream = false

    private var mIsStartVideoCall = false

    private var mSavedFeed: Feed? = null

    private var myAudioRecorder: MediaRecorder? = null

    private lateinit var outputRecordedFile: String

    private var photoAttachFile: File? = null

    private var player: MediaPlayer? = null

    private var remoteRender: SurfaceViewRenderer? = null

    private var remoteRender1: SurfaceViewRenderer? = null

    private lateinit var tempPhotoFilePath: String

    private var timer: CountDownTimer? = null

    private var isPIPModeEnabled = false

    companion object

    private fun showSingleImage(uri: Uri) {
        var photoFile: File? = null
        // After Android Q, we need to copy file from the URI into file
        // before Android Q, we can use uri.path
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // this is the path for saving temporary photo file.
            try {
                tempPhotoFilePath = FileUtilities.getTempPhotoFilePath(this)
                photoFile = File(tempPhotoFilePath)
                val bitmap: Bitmap = getBitmapFromUri(uri)
                val outStream: OutputStream = FileOutputStream(photoFile)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
                outStream.flush()
                outStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // photoFile is set before the decode, so it stays non-null even when decoding or
            // writing fails and leaves an empty or partial file.
            if (photoFile == null) {
                return
            }
            initPreviewPhotoAttachmentUI(photoFile)
        } else {
            // Below Q the URI path is used as a file path directly, and a URI without a path
            // throws here.
            photoFile = File(uri.path!!)
        }
        if (photoFile == null) return
        // The image is scaled to fit within 1280 by 720 on an IO thread, and the result is handled
        // on the main thread for the UI.
        Compressor(this).setCompressFormat(Bitmap.CompressFormat.JPEG).setMaxWidth(MAX_IMAGE_COMPRESSION_WIDTH).setMaxHeight(MAX_IMAGE_COMPRESSION_HEIGHT).setQuality(100).compressToFileAsFlowable(photoFile).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            Timber.d("after compress size = %s", FileUtilities.getReadableFileSize(it.length()))
            val fileExtension = FileUtilities.getFileExtension(it.name)
            // The result is renamed to end in .jpg when its extension differs, so the attachment
            // always has a JPEG name.
            photoAttachFile = if (fileExtension != ".jpg") {
                val newFileName = FileUtilities.getFileNameWithoutExtension(it) + ".jpg"
                // The name is joined to the parent path with no separator, so the new file sits
                // beside the folder rather than inside it.
                val newFilePath = it.parentFile!!.absolutePath + newFileName
                Timber.d("newFileName = $newFileName, newFilePath = $newFilePath")
                val newFile = File(newFilePath)
                FileUtilities.rename(it, newFile)
                newFile
            } else it
            // Preview photo
            findViewById<View>(R.id.preview_photo_attachment).show()
            initPreviewPhotoAttachmentUI(photoAttachFile!!)
            // isRequestPhoto is cleared only on success; a compression error leaves it set.
            isRequestPhoto = false
        }) {
            Timber.e(it)
        }
    }

    // region OVERRIDE Activity METHODS
    override fun onBackPressed() {
        processFinishThisActivity()
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        Timber.d("onUserLeaveHint()")
        if (iWantToBeInPipModeNow()) {
            enterPIPMode()
        }
    }

    /**
     * The if body is empty, so this always returns false and onUserLeaveHint never enters
     * picture-in-picture from here.
     */
    private fun iWantToBeInPipModeNow(): Boolean {
        if (!isRequestPhoto && !isOpenPhoto && (remoteRender == null) && (remoteRender1 == null)) {
        }
        return false
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean, newConfig: Configuration?
    ) {
        Timber.d("isInPictureInPictureMode = $isInPictureInPictureMode")
        newConfig?.let {
            // isInPipMode is only updated when the system passes a non-null configuration, so a
            // null newConfig leaves the previous value in place.
            isInPipMode = isInPictureInPictureMode
        }
        Timber.d("isInPipMode = $isInPipMode, isStop = $isStop")
        // Leaving picture-in-picture after the activity was stopped means the user closed the
        // floating window, so the call is torn down rather than restored.
        if (!isInPictureInPictureMode && isStop) {
            disconnectCall()
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }
    // endregion

    // region PIP function.
    fun enterPIPMode() {
        // Picture-in-picture needs API 24 and the device feature; without both, nothing is hidden
        // and the screen stays as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && packageManager.hasSystemFeature(
                PackageManager.FEATURE_PICTURE_IN_PICTURE
            )
        ) {
            Timber.d("enterPIPMode")
            showOrHideUIs(false)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The aspect ratio 480:360 reduces to 4:3, the shape of the floating window on API
                // 26 and above.
                enterPictureInPictureMode(
                    PictureInPictureParams.Builder().setAspectRatio(Rational(480, 360)).build()
                )
            } else enterPictureInPictureMode()
            // The short delay gives the system time to switch modes before
            // isInPictureInPictureMode is read; if the switch did not happen, the activity is
            // finished through the back path.
            lifecycleScope.launch {
                delay(30)
                checkPIPPermission()
            }
        }
    }

    fun checkPIPPermission() {
        isPIPModeEnabled = isInPictureInPictureMode
        if (!isInPictureInPictureMode) {
            onBackPressed()
        }
    }
    // endregion

    @AfterPermissionGranted(126)
    private fun addAudioRecorderToComment() {
        // Replay stays disabled while a new recording starts, so there is no file to play back
        // yet.
        findViewById<AppCompatImageButton>(R.id.replay_record).isEnabled = false

        fun createAudioRecord() {
            val recordPermissionsResult = getString(R.string.rationale_record_permissions)
            EasyPermissions.requestPermissions(this, recordPermissionsResult, 126, *PermissionConstants.RECORD_AUDIO)
        }

        fun manipulateAudio() {
            findViewById<View>(R.id.audio_record_layout).show()
            if (!isRecording) {
                startRecording()

                // Recording will be stopped after 10 seconds.
                timer = object : CountDownTimer(WAIT_RECORDING_DURATION, 200) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        stopRecording()
                    }
                }.start()

                // The chronometer base is reset to now so the shown time starts at zero and
                // matches the 10 s timer.
                findViewById<Chronometer>(R.id.chronometer).base = SystemClock.elapsedRealtime()
                findViewById<Chronometer>(R.id.chronometer).start()
            }
        }

        fun manipulateInterfaceButtons() {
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

        // With the permission present the controls are wired at once; otherwise the request is
        // made and this method runs again through the annotation.
        if (hasRecordAudioPermission()) {
            manipulateAudio()
            manipulateInterfaceButtons()
            return
        }

        // No recording starts here; it waits for the permission result.
        createAudioRecord()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        when (requestCode) {
            // Code 123 resumes whichever of video call or live stream was waiting for permission,
            // and clears its flag so it is not started twice.
            123 -> {
                // Only the first permission is checked, and an empty grant array from a cancelled
                // request would throw here.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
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
            // Code 168 resumes the photo attachment after its permission is granted.
            168 -> {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) addPhotoToComment()
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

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

                // Deleting stops any recording or playback still running so the recorder and
                // player do not keep going behind the hidden layout.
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

    private fun controlBtnSendVisibility() {
        val trim: String = findViewById<EmojiEditText>(R.id.input).text.toString().trim()
        // The send button appears once there is text, audio or a photo; it is never hidden here,
        // only isEnoughContent goes false.
        if (trim.isEmpty() && !isUploadAudio && !isUploadPhoto) {
            Timber.d("edit text is empty")
            isEnoughContent = false
            return
        }

        isEnoughContent = true

        Timber.d("edit text is not empty")
        findViewById<ImageButton>(R.id.btn_send).show()
    }

    private fun startRecording() {
        Timber.d("start Recording")
        isRecording = true
        // Each recording gets a new output path, and playback reads from the same field, so replay
        // always plays the latest recording.
        outputRecordedFile = FileUtilities.getRecordedAudioFileString(this)

        val mediaRecorder = MediaRecorder()

        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT)
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        mediaRecorder.setOutputFile(outputRecordedFile)
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)

        try {
            mediaRecorder.prepare()
        } catch (ioe: IOException) {
            // isRecording is cleared so the buttons and the timer do not treat this attempt as a
            // live recording.
            isRecording = false
            Timber.e(ioe)
        }

        // start() is still called when prepare() failed, with isRecording already reset to false.
        mediaRecorder.start()

        myAudioRecorder = mediaRecorder
    }

    private fun startPlaying() {
        Timber.d("startPlaying")
        isPlaying = true
        val mediaPlayer = MediaPlayer()
        try {
            // An IOException here is only logged, yet isPlaying stays true and the player is still
            // stored, so the next replay press takes the stop path.
            mediaPlayer.setDataSource(outputRecordedFile)
            mediaPlayer.prepare()
            mediaPlayer.start()

        } catch (ex: IOException) {
            Timber.e(ex)
        }

        // The completion listener clears player before stopPlaying runs, so stopPlaying sees no
        // player to release here.
        mediaPlayer.setOnCompletionListener {
            Timber.d("isPlaying is done = %s", false)
            isPlaying = false
            player = null
            stopPlaying()
        }
        player = mediaPlayer
    }

}
