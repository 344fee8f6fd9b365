package co.brimera.android.ui.comments

import android.app.PictureInPictureParams
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.util.Rational
import android.view.View
import android.widget.Chronometer
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.app.ActivityOptionsCompat
import androidx.emoji.widget.EmojiEditText
import androidx.lifecycle.lifecycleScope
import co.brimera.android.R
import co.brimera.android.constants.PermissionConstants
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.di.Injectable
import co.brimera.android.extension.getBitmapFromUri
import co.brimera.android.extension.hasCameraAndStoragePermissions
import co.brimera.android.extension.hasRecordAudioPermission
import co.brimera.android.extension.hide
import co.brimera.android.extension.show
import co.brimera.android.mychatkit.grammar_check.ChatMessGrammarCheckBSDialogFragment
import co.brimera.android.photoview.PhotoViewActivity
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.ui.talkchat.listener.OnByteStringAvailableListener
import co.brimera.android.utils.AndroidUtilities
import co.brimera.android.utils.FileUtilities
import co.brimera.android.utils.KeyboardUtils
import co.brimera.android.videocall.JanusRTCInterface
import co.brimera.android.videocall.PeerConnectionClient
import co.brimera.android.videoplayer.VideoActivity
import co.brimera.android.vo.event.ChatGrammarFixEvent
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import gun0912.tedimagepicker.builder.TedRxImagePicker
import id.zelory.compressor.Compressor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.webrtc.SurfaceViewRenderer
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber

class FeedDetailActivityV2 : BaseActivity(), JanusRTCInterface, PeerConnectionClient.PeerConnectionEvents, Injectable,
    TextToSpeech.OnInitListener,
    OnByteStringAvailableListener {

    private var feedObject: Feed? = null

    private var photoAttachFile: File? = null
    private var isRequestPhoto = false
    private var isOpenPhoto = false

    private var isInPipMode: Boolean = false

    private lateinit var timer: CountDownTimer


    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration?) {
        Timber.d("isInPictureInPictureMode = $isInPictureInPictureMode")
        // The mode flag is only updated when a configuration accompanies the change; a null
        // configuration leaves the previous value in place.
        if (newConfig != null) {
            isInPipMode = isInPictureInPictureMode
        }

        Timber.d("isInPipMode = $isInPipMode, isStop = $isStop")
        // Leaving picture-in-picture while the activity is stopped means the PiP window was
        // dismissed, so the call is torn down here rather than left running with no visible
        // screen.
        if (!isInPictureInPictureMode && isStop) {
            disconnectCall()
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    fun enterPIPMode() {

        // Picture-in-picture exists only from API 24 and only on devices that declare the feature;
        // elsewhere this returns before any UI is hidden.
        if (Build.VERSION.SDK_INT < 24 || !packageManager.hasSystemFeature(
                PackageManager.FEATURE_PICTURE_IN_PICTURE
            )
        )
            return

        Timber.d("enterPIPMode")
        // hide all UI elements
        showOrHideUIs(false)

        if (Build.VERSION.SDK_INT >= 26) {
            val pipParamsBuilder = PictureInPictureParams.Builder()
            // A 480:360 ratio, i.e. 4:3, for the floating window on API 26 and above; API 24–25
            // has no parameters and uses the platform default shape.
            val rational = Rational(480, 360)
            pipParamsBuilder.setAspectRatio(rational)
            enterPictureInPictureMode(pipParamsBuilder.build())
        } else
            @Suppress("DEPRECATION")
            enterPictureInPictureMode()

        // check the mode again after a short delay
        lifecycleScope.launch {
            // Entering picture-in-picture is not confirmed synchronously, so the mode is read
            // after 30 ms; if it did not take effect, the back path runs instead.
            delay(30)
            checkPIPPermission()
        }
    }

    private var isPIPModeEnabled = false

    fun checkPIPPermission() {
        isPIPModeEnabled = isInPictureInPictureMode
        if (!isInPictureInPictureMode) {
            // Falls back to the normal back handling, which disconnects the call and may finish
            // the screen.
            onBackPressed()
        }
    }



    private fun openPhotoOrVideo(view: View) {
        if (feedObject == null) return
        if (feedObject!!.files == null) return
        // Only the first attached file is opened; any type other than "image" is treated as a
        // video.
        if (feedObject!!.files != null && feedObject!!.files!!.isNotEmpty()) {
            // Marks that a viewer was launched so the leave hint does not count as a reason for
            // picture-in-picture.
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


    @Suppress("UNUSED")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onApplyGrammarChecker(grammarFixedText: ChatGrammarFixEvent) {
        // The event is tracked under the name of FeedDetailActivity, not this class.
        val screenName = FeedDetailActivity::class.java.simpleName
        trackEvent("applyGrammarFixFeedComment", screenName)
        findViewById<EmojiEditText>(R.id.input).setText(grammarFixedText.grammarFixed)
        // Places the cursor at the end of the replaced text.
        findViewById<EmojiEditText>(R.id.input).setSelection(grammarFixedText.grammarFixed.length)
    }

    // An active public or non-practice call is only disconnected; otherwise the screen is closed as well.
    private fun processFinishThisActivity() {
        KeyboardUtils.forceCloseKeyboard(findViewById<EmojiEditText>(R.id.input))
        if (feedObject != null && feedObject!!.call != null) {
            val call = feedObject!!.call
            val isCallActive =
                if (call != null)
                    (call.isPublic == true || !feedObject!!.isPractice!!) && ("active" == call.status || "active-live" == call.status)
                else
                    false
            // Both branches disconnect; only the inactive-call branch also finishes the activity.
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
     * 168 must match the request code passed below and handled in onRequestPermissionsResult, so a
     * grant re-enters this method.
     */
    @AfterPermissionGranted(168)
    private fun addPhotoToComment() {
        if (hasCameraAndStoragePermissions(this)) {

            TedRxImagePicker.with(this)
                .start()
                .subscribe({ uri -> showSingleImage(uri) }, Throwable::printStackTrace)

        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.rationale_permissions),
                168,
                *PermissionConstants.CAMERA_AND_STORAGE
            )
        }
    }

    private lateinit var tempPhotoFilePath: String

    private fun showSingleImage(uri: Uri) {
        var myFile: File? = null
        // From Android Q the picked URI is not read as a plain file path, so the bitmap is decoded
        // and written to a temp JPEG at quality 100; older versions use the URI path directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                tempPhotoFilePath = FileUtilities.getTempPhotoFilePath(this)
                myFile = File(tempPhotoFilePath)

                val bm = getBitmapFromUri(this, uri)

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

        if (myFile == null)
            return

        // Scales down to fit 1280×720 while keeping JPEG quality 100; compression runs on the IO
        // scheduler and the result is delivered on the main thread.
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

                photoAttachFile = tempFile
                initPreviewPhotoAttachmentUI(photoAttachFile!!)

                // Cleared only on success; a compression error leaves the flag as it was.
                isRequestPhoto = false
            }, { error ->
                Timber.e(error)
            })
    }


    /**
     * Back never calls the superclass; all exits go through the call-aware finishing logic.
     */
    override fun onBackPressed() {
        processFinishThisActivity()
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        Timber.d("onUserLeaveHint()")
        // Picture-in-picture is entered only when the user leaves the app, and only if the check
        // below allows it.
        if (iWantToBeInPipModeNow())
            enterPIPMode()
    }

    private fun iWantToBeInPipModeNow(): Boolean {
        val add = false
        if (!isRequestPhoto && !isOpenPhoto && remoteRender == null && remoteRender1 == null) {
            // no state currently turns picture-in-picture on
        }
        // Always false with the current body, so leaving the app never enters picture-in-picture.
        return add
    }

    @AfterPermissionGranted(126)
    private fun addAudioRecorderToComment() {
        // Replay stays disabled until a recording exists to play.
        findViewById<AppCompatImageButton>(R.id.replay_record).isEnabled = false
        if (hasRecordAudioPermission(this)) {
            // Permission is granted
            val recordLayout: View = findViewById(R.id.audio_record_layout)
            recordLayout.show()

            // Re-entering while a recording is in progress keeps the running timer and only
            // rebinds the buttons.
            if (!isRecording) {
                startRecording()
                //time limit 10 seconds
                timer = object : CountDownTimer(10_000L, 200) {
                    override fun onFinish() {
                        stopRecording()
                    }

                    override fun onTick(millisUntilFinished: Long) {
                    }
                }.start()
                // The chronometer starts from zero so it shows the elapsed recording time.
                findViewById<Chronometer>(R.id.chronometer).base = SystemClock.elapsedRealtime()
                findViewById<Chronometer>(R.id.chronometer).start()
            }
            // Finishing stops any recording or playback first, then swaps the recorder for the
            // preview and marks audio for upload.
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
                126,
                *PermissionConstants.RECORD_AUDIO
            )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {

        when (requestCode) {

            // 168 is the photo permission code, matching addPhotoToComment; only the first result
            // is checked.
            168 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    addPhotoToComment()

            }

            // 123 resumes whichever of a video call or a live stream was pending and then clears
            // that flag; the video-call branch assumes a saved feed exists.
            123 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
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

    private fun showCancelRecordAudioAlertDialog() {
        val builder = MaterialAlertDialogBuilder(this, R.style.MyThemeOverlayAlertDialog)
        builder
            .setTitle(getString(R.string.delete_recorded_audio_title))
            .setMessage(getString(R.string.delete_recorded_audio_message))
            .setPositiveButton(getString(R.string.action_delete)) { _: DialogInterface, _: Int ->

                findViewById<AppCompatImageButton>(R.id.delete_record).isEnabled = false
                stopRecording()
                stopPlaying()
                // Stopping recording and playback before deleting keeps the file from being held
                // open while it is removed.
                AndroidUtilities.deleteFile(recordFile)

                val recordLayout: View = findViewById(R.id.audio_record_layout)
                recordLayout.hide()
                // With the audio discarded, the send button visibility is recomputed without it.
                isUploadAudio = false
                controlBtnSendVisibility()

            }
            .setNegativeButton(getString(R.string.no)) { dialog: DialogInterface, _: Int ->
                dialog.cancel()
            }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    // region start call
    private var isStop = false

    private var mIsStartVideoCall: Boolean = false
    private var mSavedFeed: Feed? = null

    private var mIsStartLiveStream: Boolean = false

    // endregion


    internal var remoteRender: SurfaceViewRenderer? = null
    internal var remoteRender1: SurfaceViewRenderer? = null


    private var isPlaying = false
    private var isRecording = false
    private var isUploadAudio: Boolean = false

    companion object
}
