/*
 * Bottom sheet that starts recording an audio clip as soon as its view is created, lets the user
 * replay it, and then either hands the file path on over EventBus or discards it. Recording goes
 * through MediaRecorder into a path from FileUtilities, capped by a ten-second CountDownTimer that
 * calls stopRecording. The chronometer shows the elapsed time. The isRecording and isPlaying flags
 * steer the buttons: replay, add and delete all end an active recording first. Deleting enqueues a
 * WorkManager job that receives the recorded path, but only after stopRecording has run.
 */
package co.brimera.android.ui.record_audio

import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import co.brimera.android.R
import co.brimera.android.databinding.BsRecordAudioBinding
import co.brimera.android.utils.FileUtilities
import co.brimera.android.workers.CleanupRecordedAudioWorker

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.io.IOException
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

open class BSRecordAudioFragment : BottomSheetDialogFragment() {

  private var _binding: BsRecordAudioBinding? = null
  /**
   * Throws if read before onCreateView has inflated the view.
   */
  private val binding get() = _binding!!
  private var isPlaying = false
  private var isRecording = false
  /**
   * Assigned in startRecording; playback, the EventBus post and the cleanup job all read this
   * path.
   */
  private lateinit var outputRecordedFile: String
  /**
   * Stays null until stopRecording runs; cleanRecordedAudioWorker uses it only as a sign that a
   * recording was finished.
   */
  private var recordedAudioFileUri: Uri? = null
  private var player: MediaPlayer? = null
  private var myAudioRecorder: MediaRecorder? = null
  private var timer: CountDownTimer? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = BsRecordAudioBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    if (Build.VERSION.SDK_INT >= 23) {
      val decorView = dialog?.window!!.decorView
      decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
    startRecordingAudio()
    setOnClickListeners()
  }

  private fun startRecordingAudio() {
    if (!isRecording) {
      startRecording()
      // The timer lasts 10000 ms with a tick every 200 ms. onTick is empty, so its only effect is
      // onFinish stopping the recording after ten seconds.
      val millisTime: Long = 10000
      val millisInterval: Long = 200
      timer = object : CountDownTimer(millisTime, millisInterval) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
          stopRecording()
        }
      }.start()
      binding.apply {
        // Setting base to the current elapsed time makes the chronometer count from zero.
        chronometer.base = SystemClock.elapsedRealtime()
        chronometer.start()
      }
    }
  }

  private fun startRecording() {
    Timber.d("start Recording")
    // The flag is set before prepare so the catch can clear it.
    isRecording = true
    outputRecordedFile = FileUtilities.getRecordedAudioFileString(requireContext())
    // When prepare fails, the catch resets isRecording and takeIf then stores null instead of the
    // released recorder.
    myAudioRecorder = MediaRecorder().apply {
      setAudioSource(MediaRecorder.AudioSource.DEFAULT)
      setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
      setOutputFile(outputRecordedFile)
      setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
      try {
        prepare()
        // start() runs only once prepare() has succeeded.
        start()
      } catch (e: IOException) {
        isRecording = false
        release()
        Timber.e(e)
      }
    }.takeIf { isRecording }
  }

  /**
   * Runs after a button tap, when the timer finishes and in onDestroy. After the first run
   * myAudioRecorder is null, so later calls only update the views and parse the path again.
   */
  private fun stopRecording() {
    Timber.d("stopRecording function")
    isRecording = false
    binding.chronometer.stop()
    myAudioRecorder?.apply {
      // stop() throws when it comes right after start, before any audio is written; the
      // recorder is released all the same.
      try {
        stop()
      } catch (e: RuntimeException) {
        Timber.e(e)
      }
      release()
    }
    myAudioRecorder = null
    // Replay becomes available only once a recording has been stopped.
    binding.replayRecord.isEnabled = true
    recordedAudioFileUri = Uri.parse(outputRecordedFile)
  }

  private fun startPlaying() {
    isPlaying = true
    player = MediaPlayer().apply {
      try {
        setDataSource(outputRecordedFile)
        prepare()
        start()
      } catch (e: IOException) {
        Timber.e(e)
      }
      // When the clip ends, only the flag is cleared; the player stays allocated until stopPlaying
      // releases it.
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
    // A null player is skipped, so onDestroy can call this whether or not playback ever started.
    player?.release()
    player = null
  }

  private fun setOnClickListeners() {
    // A tap during recording ends it first, then toggles playback: a tap while idle plays, and a
    // tap during playback releases the player.
    binding.replayRecord.setOnClickListener {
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

    binding.addRecord.setOnClickListener {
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
      // The recorded path is posted as a plain String on the default EventBus before the sheet
      // closes.
      val eventBusObjectString = EventBus.getDefault()
      eventBusObjectString.post(outputRecordedFile)
      this.dismiss()
    }

    binding.deleteRecord.setOnClickListener {
      showCancelRecordAudioAlertDialog()
    }
  }

  private fun showCancelRecordAudioAlertDialog() {
    val alertDialogBuilder = MaterialAlertDialogBuilder(
      requireContext(),
      R.style.MyThemeOverlayAlertDialog
    )
    alertDialogBuilder.setTitle(getString(R.string.delete_recorded_audio_title))
    alertDialogBuilder.setMessage(getString(R.string.delete_recorded_audio_message))
    // Ends recording and playback, schedules deletion of the file, then closes the sheet.
    alertDialogBuilder.setPositiveButton(getString(R.string.yes)) { _, _ ->
      if (isRecording) {
        stopRecording()
      }
      if (isPlaying) {
        stopPlaying()
      }

      cleanRecordedAudioWorker()
      this@BSRecordAudioFragment.dismiss()
    }
    alertDialogBuilder.setNegativeButton(getString(R.string.no)) { dialog, _ ->
      dialog.dismiss()
    }
    val alertDialog = alertDialogBuilder.create()
    alertDialog.show()
  }

  private fun cleanRecordedAudioWorker() {
    // Returns without scheduling anything when stopRecording has never run.
    if (recordedAudioFileUri == null) {
      return
    }
    // The worker receives the path under KEY_RECORDED_AUDIO and starts no sooner than one second
    // after enqueueing.
    val data = workDataOf(
      "KEY_RECORDED_AUDIO" to outputRecordedFile
    )
    val cleanupRecordedAudioWorker = OneTimeWorkRequestBuilder<CleanupRecordedAudioWorker>()
      .setInputData(data)
      .setInitialDelay(1, TimeUnit.SECONDS)
      .build()
    WorkManager.getInstance(requireContext()).enqueue(cleanupRecordedAudioWorker)
  }

  override fun onDestroy() {
    super.onDestroy()
    // Releases any player and ends any recording, so neither MediaPlayer nor MediaRecorder is kept
    // once the fragment is destroyed.
    stopPlaying()
    stopRecording()
  }

  companion object {
    fun newInstance() = BSRecordAudioFragment()
  }
}
