/*
 * Shows a bottom-sheet composer where the user writes a post and may attach either one photo or
 * one recorded audio clip, then passes the text and a multipart upload body to
 * ComposeFeedViewModel.createNewFeed. A picked photo is re-encoded and scaled by Compressor on an
 * IO thread and kept as imageFileUri. Any String posted on the default EventBus while the sheet is
 * between onResume and onStop is taken as a recording path. That path feeds an ExoPlayer preview,
 * which is created on demand and released in onStop with its position saved. The view model's
 * status LiveData then drives the progress dialog, error toasts and dismissal, and recordings are
 * handed to CleanupRecordedAudioWorker once they are posted or discarded.
 */
package co.brimera.android.ui.composefeed

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.emoji.widget.EmojiEditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import co.brimera.android.GlideApp
import co.brimera.android.R
import co.brimera.android.constants.PermissionConstants
import co.brimera.android.databinding.ComposeFeedFragmentBinding
import co.brimera.android.di.Injectable
import co.brimera.android.extension.hasCameraAndStoragePermissions
import co.brimera.android.extension.hasRecordAudioPermission
import co.brimera.android.extension.networkConnected
import co.brimera.android.extension.getBitmapFromUri
import co.brimera.android.extension.hasNoContent
import co.brimera.android.extension.onChange
import co.brimera.android.extension.hasMoreThanSixCharacters
import co.brimera.android.extension.isContainsYoutubeLink
import co.brimera.android.extension.hide
import co.brimera.android.extension.show
import co.brimera.android.ui.base.BaseBottomDialogFragment
import co.brimera.android.ui.quiz.QuizActivity
import co.brimera.android.ui.record_audio.BSRecordAudioFragment
import co.brimera.android.utils.FileUtilities
import co.brimera.android.utils.KeyboardUtils
import co.brimera.android.utils.SettingsManager
import co.brimera.android.utils.StringUtilities
import co.brimera.android.workers.CleanupRecordedAudioWorker

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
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

import gun0912.tedimagepicker.builder.TedImagePicker

import id.zelory.compressor.Compressor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

import timber.log.Timber

/**
 * Implements Injectable so viewModelFactory is filled by injection; the viewModels delegate reads
 * the factory only on first access to viewModel, so injection must happen before that.
 */
class ComposeFeedBottomDialogFragment: BaseBottomDialogFragment(), Injectable {

    private var _binding: ComposeFeedFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Assigned only on API 29 and above in showSingleImage, to the path the decoded picture is
     * written to before compression.
     */
    private lateinit var tempPhotoFile: String
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: ComposeFeedViewModel by viewModels { viewModelFactory }
    /**
     * Created in onViewCreated, so posting relies on the view existing; shown on send and
     * dismissed by consumeStatus on every handled status except SUCCESS_UPLOAD.
     */
    private lateinit var progressBar: ProgressDialog
    /**
     * Raw path from the recording event, used both as the file to upload and as worker input;
     * empty until a recording arrives, and hasContentToPost counts any non-empty value as content.
     */
    private var outputRecordedFile: String = ""
    /**
     * file Uri of the compressed JPEG; when both this and recordedAudioFileUri are set, the image
     * is the one uploaded.
     */
    private var imageFileUri: Uri? = null
    /**
     * Parsed from the same string as outputRecordedFile; non-null gates player setup in onResume
     * and makes cleanRecordedAudioWorker do anything.
     */
    private var recordedAudioFileUri: Uri? = null
    internal lateinit var topicsList: ArrayList<String>
    /**
     * Playback window and position saved by releasePlayer and restored by the seekTo in
     * initializePlayer, so the preview resumes after onStop and onResume.
     */
    private var currentWindow = 0
    private var playbackPosition: Long = 0
    private var exoPlayer: SimpleExoPlayer? = null
    private lateinit var playerView: PlayerControlView
    private lateinit var componentListener: ComponentListener
    /**
     * Built at most once per player; releasePlayer clears it so the next initializePlayer builds
     * and prepares a fresh source.
     */
    private var mediaSource: MediaSource? = null
    /**
     * Held so onDestroyView can cancel a running compression before the binding is cleared.
     */
    private var compressDisposable: Disposable? = null

    companion object {
        /**
         * Stores the user's id, avatar and display name in the arguments bundle under the keys
         * "id", "avatar" and "name".
         */
        fun newInstance(userBrief: ComposeFeedActivity.UserBrief): ComposeFeedBottomDialogFragment {
            val fragment = ComposeFeedBottomDialogFragment()
            val args = Bundle()
            args.putString("id", userBrief.userId)
            args.putString("avatar", userBrief.userAvatar)
            args.putString("name", userBrief.userDisplayName)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = ComposeFeedFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreen(activity as Activity, "composePost")
        // A non-cancelable spinner, so the user cannot dismiss it by tapping outside while a post
        // is in flight.
        progressBar = ProgressDialog(context)
        progressBar.apply {
            setCancelable(false)
            setMessage("Posting Feed ...")
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
            progress = 0
            max = 100
        }

        // Observes status with viewLifecycleOwner, so results of createNewFeed are handled only
        // while the view exists.
        fetchData()
        setOnClickListener()

        // Both attachment previews start hidden; showSingleImage or onRecordAudioDone reveal one
        // and hide the attach buttons.
        binding.photoAttachArea.hide()
        binding.previewAudioAttachment.root.hide()
        initRecyclerView()
        hideInputMethod()

        // Recolours the send button on every edit: grey when the text fails
        // hasMoreThanSixCharacters and no photo is attached, the main colour otherwise; an audio
        // attachment is not considered here.
        binding.postContent.onChange { text ->
            if(!text.hasMoreThanSixCharacters() && imageFileUri == null) {
                binding.imbActionCreatePost.setColorFilter(Color.parseColor("#C5C5C5"))
                Timber.d("edit text is empty")
            }else {
                binding.imbActionCreatePost.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.main_color)
                )
                Timber.d("edit text is not empty")
            }
        }

        controlPostContentScrollable()

        // Assigned last in onViewCreated; initializePlayer and releasePlayer dereference it, and
        // they run only later, from onResume, the recording event or click handlers.
        playerView = binding.previewAudioAttachment.audioPreviewView
    }

    // Lets the post content scroll inside the bottom sheet until the finger is lifted
    private fun controlPostContentScrollable() {
        binding.postContent.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // Masking strips the pointer index bits so a multi-touch up still compares against
            // ACTION_UP.
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false leaves the touch to the EditText itself, so typing, selection and
            // scrolling keep working.
            false
        }
    }

    private fun setOnClickListener() {
        binding.imbActionCancel.setOnClickListener {
            val message = binding.postContent.text.toString()
            // "q" or "Q" as the post content opens the quiz instead of closing
            if ((message.isNotEmpty() && message == "q") || message == "Q") {
                val quizIntent = Intent(context, QuizActivity::class.java)
                startActivity(quizIntent)
            }else {
                // Closes the keyboard before either dismissing or showing the warning dialog.
                KeyboardUtils.forceCloseKeyboard(binding.postContent)
                // Whitespace-only text with no attachment dismisses straight away; any real
                // content asks for confirmation first.
                if (hasContentToPost()) {
                    showExitWarningDialog()
                } else {
                    dismiss()
                }
            }
        }

        binding.imageAttach.setOnClickListener {
            addPhotoAttachment()
        }

        binding.recordButton.setOnClickListener {
            openRecordAudioDialog()
        }

        binding.cancelPhotoSelection.setOnClickListener {
            // Removing the photo greys the send button even if the text would qualify; the
            // onChange listener recolours it on the next edit.
            requireView().findViewById<View>(R.id.photo_attach_area).hide()
            requireView().findViewById<View>(R.id.media_attach).show()
            imageFileUri = null

            binding.imbActionCreatePost.setColorFilter(Color.parseColor("#C5C5C5"))
        }

        requireView().findViewById<ImageButton>(R.id.cancel_audio_selection).setOnClickListener {
            // Queued before recordedAudioFileUri is nulled, because cleanRecordedAudioWorker
            // returns early when that Uri is null.
            cleanRecordedAudioWorker()
            binding.previewAudioAttachment.root.hide()
            binding.mediaAttach.show()
            recordedAudioFileUri = null
            releasePlayer()
        }

        // Checks run in order: account lock, then anonymous posting, then a tracking event, then
        // empty content, network and YouTube links; only if all pass is a request sent.
        binding.imbActionCreatePost.setOnClickListener {
            val context = requireContext()
            if (SettingsManager.isLocked(context)) {
                showErrorMessage("You are locked. Contact with Acme admin for more detail")
            }else if(!SettingsManager.enableAnonymousUserPostFeed(context) && SettingsManager.isAnonymous(context)) {
                showErrorMessage("Ooops! anonymous users are not able to post feed, please login with Google or Facebook account to post!")
            }else {
                trackEvent("postFeed", "composePost")
                // A photo alone is enough to post; an audio recording with empty text still hits
                // this toast.
                if(binding.postContent.hasNoContent() && imageFileUri == null) {
                    Toast.makeText(requireContext(), getString(R.string.enter_at_least_6_characters), Toast.LENGTH_LONG).show()
                }else if(context?.networkConnected() != true) {
                    showNoNetworkMessageDialog()
                }else if(binding.postContent.text.toString().isContainsYoutubeLink()) {
                    showYoutubeWarningDialog()
                }else {
                    // For a text-only post type, uriFile and body stay null.
                    var body: RequestBody? = null
                    var type: String? = null
                    var uriFile: Uri? = null
                    if (imageFileUri != null) {
                        // Builds the File from the Uri's path, which works because imageFileUri is
                        // always created with Uri.fromFile.
                        val file = File(imageFileUri?.path!!)
                        val fileBody = RequestBody.create(
                            FileUtilities.getPhotoMimeType(imageFileUri!!.path).toMediaTypeOrNull(),
                            file
                        )
                        uriFile = imageFileUri
                        body = MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("file", file.name, fileBody)
                            .addFormDataPart("targetType", "post")
                            .addFormDataPart("targetId", "101111111111")
                            .addFormDataPart("type", "image")
                            .build()
                        type = "image"
                    } else if (recordedAudioFileUri != null) {
                        // The uploaded file comes from the raw path string, while the MIME type is
                        // worked out from the parsed Uri's path.
                        val file = File(outputRecordedFile)
                        val fileBody = RequestBody.create(
                            FileUtilities.getAudioMimeType(recordedAudioFileUri!!.path).toMediaTypeOrNull(),
                            file
                        )
                        uriFile = recordedAudioFileUri
                        body = MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("file", file.name, fileBody)
                            .addFormDataPart("targetType", "post")
                            .addFormDataPart("targetId", "101111111111")
                            .addFormDataPart("type", "audio")
                            .build()
                        type = "audio"
                    }

                    // Stays visible until consumeStatus receives a status that dismisses it.
                    progressBar.show()

                    viewModel.createNewFeed(
                        type,
                        uriFile,
                        body,
                        binding.postContent.text.toString(),
                        false
                    )
                }
            }
        }
    }

    /**
     * When permission is missing, EasyPermissions asks for it; onRequestPermissionsResult below
     * calls this method again on a grant, and it re-checks permission before opening the dialog.
     */
    @AfterPermissionGranted(PermissionConstants.RC_RECORD_AUDIO_PERMISSION)
    private fun openRecordAudioDialog() {
        val context = requireContext()
        if (context.hasRecordAudioPermission()) {
            val recordAudioDialog = BSRecordAudioFragment.newInstance()
            recordAudioDialog.show(parentFragmentManager, "bsRecordAudioFragment")
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.rationale_record_permissions),
                PermissionConstants.RC_RECORD_AUDIO_PERMISSION,
                *PermissionConstants.RECORD_AUDIO)
        }
    }

    /**
     * Text is trimmed first, so "   " with no attachment returns false and the sheet closes
     * without warning.
     */
    private fun hasContentToPost(): Boolean {
        return when {
            binding.postContent.text.toString().trim().isNotEmpty() -> true
            outputRecordedFile.isNotEmpty() -> true
            imageFileUri != null -> true
            else -> false
        }
    }

    /**
     * Confirming queues cleanup of any recording, then closes both the alert and the sheet;
     * cancelling keeps the draft.
     */
    private fun showExitWarningDialog() {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.MyThemeOverlayAlertDialog)
        builder.setTitle(R.string.exit_compose_practice_title)
        builder.setPositiveButton(getString(R.string.ok)) { dialog, _ ->
            cleanRecordedAudioWorker()
            dialog.dismiss()
            dismiss()
        }
        builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Creates the player only if none exists, then prepares a media source only if none exists, so
     * repeated calls from onResume and the recording event do not stack players.
     */
    private fun initializePlayer() {
        if (exoPlayer == null) {
            Timber.d("player == null")
            componentListener = ComponentListener()
            val trackSelectionFactory = AdaptiveTrackSelection.Factory()
            val exoTrackSelector = DefaultTrackSelector(trackSelectionFactory)

            exoPlayer = ExoPlayerFactory.newSimpleInstance(requireContext(), exoTrackSelector).also {
                it.addListener(componentListener)
                playerView.player = it
                // Never autoplays; the user starts playback from the control view, and seekTo
                // restores the position saved by releasePlayer.
                it.playWhenReady = false
                it.seekTo(currentWindow, playbackPosition)
            }
        } else {
            Timber.d("player != null")
        }

        if (mediaSource == null) {
            Timber.d("mediaSource == null")
            mediaSource = buildMediaSource()
            mediaSource?.let { exoPlayer?.prepare(it, true, false) }
        }else {
            Timber.d("mediaSource != null")
        }
    }

    /**
     * Reads local or remote audio through DefaultDataSourceFactory; the !! throws if no recording
     * Uri is set, which both callers of initializePlayer rule out beforehand.
     */
    private fun buildMediaSource(): MediaSource {
        Timber.d("recordedAudioFile Uri = %s", recordedAudioFileUri.toString())
        val userAgentString = Util.getUserAgent(requireContext(), "ExoPlayerInfo")
        val dataSourceFactory = DefaultDataSourceFactory(requireContext(), userAgentString)
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(recordedAudioFileUri!!)
        return mediaSource
    }

    private fun hideInputMethod() {
        // Requests that the soft keyboard be hidden for the hosting activity's window, on open and
        // again in onStop.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    @AfterPermissionGranted(PermissionConstants.RC_CAMERA_STORAGE_PERMISSIONS)
    private fun addPhotoAttachment() {
        val context = requireContext()
        if (context.hasCameraAndStoragePermissions()) {
            TedImagePicker.with(requireContext())
                .start { uri ->
                    showSingleImage(uri)
                }
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.rationale_permissions),
                PermissionConstants.RC_CAMERA_STORAGE_PERMISSIONS,
                *PermissionConstants.CAMERA_AND_STORAGE
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The guard avoids registering twice, since onResume can run more than once and onStop
        // unregisters each time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // onStop released the player, so a resume with an attached recording rebuilds it at the
        // saved position.
        if (recordedAudioFileUri != null) {
            initializePlayer()
        }
    }

    @Subscribe
    fun onRecordAudioDone(recordedFile: String) {
        outputRecordedFile = recordedFile
        recordedAudioFileUri = Uri.parse(recordedFile)
        binding.previewAudioAttachment.root.show()
        binding.mediaAttach.hide()
        initializePlayer()
    }

    private fun showSingleImage(uri: Uri) {
        Timber.d("single image uri = %s", uri)
        var compressedFileToAttach: File? = null

        // On API 29 and above the picked Uri is decoded into a Bitmap and written as a JPEG to a
        // temp file; older versions use the Uri's path as a file directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                tempPhotoFile = FileUtilities.getTempPhotoFilePath(requireContext())
                Timber.d("tempPhotoFile = %s", tempPhotoFile)
                compressedFileToAttach = File(tempPhotoFile)
                val scaledBitmap = requireContext().getBitmapFromUri(uri)
                val fos = FileOutputStream(compressedFileToAttach)
                // Quality 100 keeps this first step near-lossless; the size reduction comes from
                // the Compressor pass below.
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                fos.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }else {
            // Requires the picker to return a Uri with a path; the !! throws otherwise.
            compressedFileToAttach = File(uri.path!!)
        }

        compressedFileToAttach?.let {
            // Scales down to fit within 1280 by 720 on an IO thread and delivers the new file on
            // the main thread, where the view is updated.
            compressDisposable = Compressor(context)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .setMaxWidth(1280).setMaxHeight(720).setQuality(100)
                .compressToFileAsFlowable(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { file ->
                        Timber.d("after compress size = %s", FileUtilities.getReadableFileSize(file.length()))

                        binding.photoAttachArea.show()
                        binding.mediaAttach.hide()

                        Timber.d("compress image file path = %s", file.absolutePath)
                        Timber.d("file name = %s", file.name)
                        Timber.d("file extension = %s", FileUtilities.getFileExtension(file.name))
                        // Forces a .jpg name: if getFileExtension reports something other than
                        // ".jpg", for example a name ending in ".jpeg", the file is renamed to its
                        // base name plus ".jpg" in the same folder.
                        imageFileUri = if (FileUtilities.getFileExtension(file.name) != ".jpg") {
                            val newFileName = FileUtilities.getFileNameWithoutExtension(file) + ".jpg"
                            val newFilePath = file.parentFile.absolutePath + File.separator + newFileName
                            Timber.d("newFileName = $newFileName, newFilePath = $newFilePath")
                            val newFileToAttach = File(newFilePath)
                            FileUtilities.rename(file, newFileToAttach)
                            Uri.fromFile(newFileToAttach)
                        } else {
                            Uri.fromFile(file)
                        }

                        binding.imbActionCreatePost.setColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.main_color)
                        )
                        // Loads the final file with a centre crop and 16 pixel rounded corners
                        // into the preview.
                        GlideApp
                            .with(requireContext())
                            .load(imageFileUri)
                            .apply(RequestOptions().transforms(
                                CenterCrop(),
                                RoundedCorners(16)))
                            .into(requireView().findViewById<ImageView>(R.id.photo_attach))
                    },
                    { throwable ->
                        Timber.e(throwable)
                    })
        }
    }

    /**
     * Camera and storage need every requested permission granted; record audio checks only the
     * first result.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when(requestCode) {
            PermissionConstants.RC_CAMERA_STORAGE_PERMISSIONS -> {
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    addPhotoAttachment()
                }
            }
            PermissionConstants.RC_RECORD_AUDIO_PERMISSION -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openRecordAudioDialog()
                }
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    private fun initRecyclerView() {
        // Builds the random topic list on Dispatchers.Default; setupTopicsList launches its own
        // coroutine on lifecycleScope, so the adapter is attached on the main thread.
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                topicsList = StringUtilities.buildRandomList()
                setupTopicsList(topicsList)
            }
        }
    }

    /**
     * Tapping a topic replaces the whole post text with it and moves the cursor to the end, which
     * also triggers the send-button recolouring.
     */
    internal fun setupTopicsList(topicsList: ArrayList<String>) {
        viewLifecycleOwner.lifecycleScope.launch {
            val adapter = PostFeedAdapter(topicsList, requireContext())
            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
            adapter.setItemInteractionListener { view, position, isClicked ->
                this@ComposeFeedBottomDialogFragment.requireView().findViewById<EmojiEditText>(R.id.post_content).setText(topicsList[position])
                this@ComposeFeedBottomDialogFragment.requireView().findViewById<EmojiEditText>(R.id.post_content).setSelection(this@ComposeFeedBottomDialogFragment.requireView().findViewById<EmojiEditText>(R.id.post_content).text!!.length)
            }
        }
    }

    private fun fetchData() {
        viewModel.getComposeFeedStatus().observe(viewLifecycleOwner) { status ->
            consumeStatus(status)
        }
    }

    /**
     * Maps each view-model status to UI effects; statuses not listed are ignored.
     */
    private fun consumeStatus(composeFeedStatus: ComposeFeedStatus) {
        when(composeFeedStatus) {
            // Only queues recording cleanup; the progress dialog stays up until a later create
            // status arrives.
            ComposeFeedStatus.SUCCESS_UPLOAD -> {
                cleanRecordedAudioWorker()
            }

            ComposeFeedStatus.ERROR_UPLOAD_FAILED -> {
                Toast.makeText(context, getString(R.string.upload_failed), Toast.LENGTH_LONG).show()
                progressBar.dismiss()
            }

            // The only path that dismisses the sheet after a successful post.
            ComposeFeedStatus.SUCCESS -> {
                progressBar.dismiss()
                this@ComposeFeedBottomDialogFragment.dismiss()
            }

            // A rejected create keeps the sheet open with a message; a failed create closes it
            // without one. Neither deletes the recording.
            ComposeFeedStatus.ERROR_CREATE_NOT_SUCCESS -> {
                progressBar.dismiss()
                Toast.makeText(context, "Could not create the post. Please try again.", Toast.LENGTH_LONG).show()
            }

            ComposeFeedStatus.ERROR_UPLOAD_NOT_SUCCESS -> {
                Toast.makeText(context, getString(R.string.upload_failed), Toast.LENGTH_LONG).show()
                progressBar.dismiss()
            }

            // Closes the sheet without a message, and without queuing recording cleanup.
            ComposeFeedStatus.ERROR_CREATE_FAILED -> {
                progressBar.dismiss()
                this@ComposeFeedBottomDialogFragment.dismiss()
            }
            else -> {}
        }
    }

    /**
     * Does nothing when no recording is attached; otherwise it enqueues one job carrying the
     * recording path.
     */
    private fun cleanRecordedAudioWorker() {
        if (recordedAudioFileUri == null) {
            return
        }

        val inputData = workDataOf(
            "KEY_RECORDED_AUDIO" to outputRecordedFile)
        // The job is delayed by one second, and WorkManager may run it later still.
        val cleanupRecordedAudioBuilder = OneTimeWorkRequestBuilder<CleanupRecordedAudioWorker>()
            .setInputData(inputData)
            .setInitialDelay(1, TimeUnit.SECONDS)
            .build()
        WorkManager
            .getInstance(requireContext())
            .enqueue(cleanupRecordedAudioBuilder)
    }

    /**
     * Releasing here pairs with the rebuild in onResume, and unregistering means recording events
     * posted while stopped are not delivered to this sheet.
     */
    override fun onStop() {
        super.onStop()
        releasePlayer()
        hideInputMethod()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Saves the position and window for the next initializePlayer, detaches the listener, frees
     * the player and clears mediaSource so a later init prepares again.
     */
    private fun releasePlayer() {
        if(exoPlayer != null) {
            Timber.d("releasePlayer player != null")
            exoPlayer!!.run {
                playWhenReady = false
                playbackState
                playbackPosition = currentPosition
                currentWindow = currentWindowIndex
                removeListener(componentListener)
                release()
                if (mediaSource != null) {
                    mediaSource = null
                }

                exoPlayer = null
                // Detaches the control view so it holds no reference to the released player.
                playerView.player = null
            }
        }else {
            Timber.d("releasePlayer player == null")
        }
    }

    /**
     * Only logs each playback state change with a padded label; it drives no UI.
     */
    private inner class ComponentListener: Player.EventListener {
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

    override fun onDestroyView() {
        // Disposed before the binding is cleared so a late compression result cannot reach the
        // binding after it is set to null.
        compressDisposable?.dispose()
        super.onDestroyView()
        _binding = null
    }
}
