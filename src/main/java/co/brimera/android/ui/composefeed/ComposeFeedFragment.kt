/*
 * Builds a post composer screen where the user types text, optionally attaches one compressed
 * photo or one recorded audio clip, and submits it through ComposeFeedViewModel. Clicking send
 * packs any attachment into a multipart form body and passes it with the typed text to
 * createNewFeed. The fragment then observes status values from the view model, which close the
 * screen or show a message. Recorded audio arrives as an EventBus String from the recording bottom
 * sheet, so the fragment registers on the bus in onViewCreated and onStart and unregisters in
 * onStop. An ExoPlayer previews the clip; it is released in onStop and rebuilt in onStart at the
 * saved window and position, and a WorkManager job is handed the recorded file path for cleanup.
 */
package co.brimera.android.ui.composefeed

import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.emoji.widget.EmojiEditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import co.brimera.android.GlideApp
import co.brimera.android.R
import co.brimera.android.constants.PermissionConstants
import co.brimera.android.databinding.ComposeFeedFragmentBinding
import co.brimera.android.di.Injectable
import co.brimera.android.extension.getBitmapFromUri
import co.brimera.android.extension.hasCameraAndStoragePermissions
import co.brimera.android.extension.hasRecordAudioPermission
import co.brimera.android.extension.hasMoreThanSixCharacters
import co.brimera.android.extension.hasNoContent
import co.brimera.android.extension.hide
import co.brimera.android.extension.isContainsYoutubeLink
import co.brimera.android.extension.onChange
import co.brimera.android.extension.show
import co.brimera.android.ui.base.BaseFragment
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
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import gun0912.tedimagepicker.builder.TedRxImagePicker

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

class ComposeFeedFragment : BaseFragment(), Injectable {
    private var _binding: ComposeFeedFragmentBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView, which clears
     * _binding; reading it outside that window throws a NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * URI of the compressed JPEG that is ready to upload. When it is non-null a photo is attached,
     * and the send handler checks it before any audio.
     */
    private var imageFileUri: Uri? = null
    /**
     * Set from the recorded path in onRecordAudioDone. When non-null, onStart rebuilds the player,
     * and it gates the cleanup job in cleanRecordedAudioWorker.
     */
    private var recordedAudioFileUri: Uri? = null
    /**
     * Raw path of the recorded clip; the empty string means nothing was recorded, which
     * hasContentToPost relies on. The audio upload body is read from this path.
     */
    private var outputRecordedFile: String = ""
    /**
     * Cached source for the preview player; releasePlayer nulls it so the next initializePlayer
     * builds and prepares a fresh one.
     */
    private var mediaSource: MediaSource? = null
    /**
     * Together with playbackPosition, saved by releasePlayer and passed to seekTo in
     * initializePlayer, so the preview resumes where it stopped across onStop and onStart.
     */
    private var currentWindow = 0
    private var playbackPosition: Long = 0
    private var exoPlayer: SimpleExoPlayer? = null
    /**
     * Holds the image compression subscription so onDestroyView can dispose it before the result
     * callback reaches for a destroyed view.
     */
    private var compressDisposable: Disposable? = null
    private lateinit var playerView: PlayerControlView
    private lateinit var componentListener: ComponentListener
    private lateinit var tempPhotoFilePath: String
    private lateinit var topicsList: ArrayList<String>
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var progressBar: ProgressDialog
    /**
     * Created lazily on first access using the injected factory, so it must not be touched before
     * injection has filled viewModelFactory.
     */
    private val composeFeedViewModel: ComposeFeedViewModel by viewModels { this.viewModelFactory }

    companion object {
        /**
         * Packs the user's id, avatar and display name into the arguments bundle under the keys
         * id, avatar and name.
         */
        fun newInstance(userBrief: ComposeFeedActivity.UserBrief): ComposeFeedFragment =
            ComposeFeedFragment().apply {
                arguments = Bundle().apply {
                    putString("id", userBrief.userId)
                    putString("avatar", userBrief.userAvatar)
                    putString("name", userBrief.userDisplayName)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned root itself.
        _binding = ComposeFeedFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize progressBar
        progressBar = ProgressDialog(context)
        // Not cancelable, so the spinner stays up while a post is in flight; only consumeStatus
        // dismisses it.
        progressBar.setCancelable(false)
        progressBar.setMessage("Posting Feed ...")
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressBar.progress = 0
        progressBar.max = 100

        // Observation starts here, before any click listener exists, so no status from
        // createNewFeed can be missed.
        fetchData()
        setOnClickListeners()
        // Both attachment previews start hidden. Each is shown once a photo is compressed or an
        // audio clip arrives, and media_attach is hidden in turn.
        binding.photoAttachArea.hide()
        binding.previewAudioAttachment.root.hide()
        initRecyclerView()
        hideInputMethod()

        // Only the send icon's tint follows the text: main_color once hasMoreThanSixCharacters
        // holds, gray otherwise. The click handler runs its own hasNoContent check.
        binding.postContent.onChange {
            if (it.hasMoreThanSixCharacters()) {
                binding.imbActionCreatePost.setColorFilter(
                        ContextCompat.getColor(
                                requireContext(),
                                R.color.main_color
                        )
                )
                Timber.d("edit text is not empty")
            } else {
                binding.imbActionCreatePost.setColorFilter(Color.parseColor("#C5C5C5"))
                Timber.d("edit text is empty")
            }
        }

        // Guarded because onStart registers too, and EventBus throws if the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Must be assigned before initializePlayer runs, since that method binds the player to
        // this view.
        playerView = binding.previewAudioAttachment.audioPreviewView
    }

    private fun setOnClickListeners() {
        // Text of q or Q opens QuizActivity. Otherwise, pending text, a recording or a photo
        // brings up a confirmation dialog, and an empty composer hides the keyboard and finishes
        // the activity at once.
        binding.imbActionCancel.setOnClickListener {
            if(binding.postContent.text.toString().isNotEmpty() && binding.postContent.text.toString() == "q" || binding.postContent.text.toString() == "Q" ){
                startActivity(Intent(context,QuizActivity::class.java))
            } else if (hasContentToPost()) {
                showExitWarningDialog()
            } else {
                val act = activity
                act?.apply {
                    KeyboardUtils.hideKeyboard(this)
                    finish()
                }
            }
        }

        // Goes through addPhotoAttachment, which either opens the picker or asks for camera and
        // storage permissions.
        binding.imageAttach.setOnClickListener {
            addPhotoAttachment()
        }

        // Opens the recording bottom sheet; the finished file path comes back through
        // onRecordAudioDone.
        binding.recordButton.setOnClickListener {
            BSRecordAudioFragment.newInstance()
                    .show(parentFragmentManager, "bsRecordAudioFragment")
        }

        // Clearing imageFileUri means the next send carries no photo; the attach buttons come
        // back.
        binding.cancelPhotoSelection.setOnClickListener {
            binding.photoAttachArea.hide()
            binding.mediaAttach.show()
            imageFileUri = null
        }

        // Cleanup is scheduled before recordedAudioFileUri is nulled, because
        // cleanRecordedAudioWorker returns early when that URI is null. The player is then
        // released.
        requireView().findViewById<ImageButton>(R.id.cancel_audio_selection)
                .setOnClickListener {
                    cleanRecordedAudioWorker()
                    binding.previewAudioAttachment.root.hide()
                    binding.mediaAttach.show()
                    recordedAudioFileUri = null
                    releasePlayer()
                }

        // Checks run in order: a locked account, then an anonymous user when anonymous posting is
        // disabled, then the content checks.
        binding.imbActionCreatePost.setOnClickListener {
            if(SettingsManager.isLocked(requireContext())){
                showErrorMessage("You are locked. Contact with Wordbridge admin for more detail")

            } else if( ! SettingsManager.enableAnonymousUserPostFeed(requireContext()) && SettingsManager.isAnonymous(
                            requireContext())){
                showErrorMessage("Ooops! anonymous users are not able to post feed, please login with Google or Facebook account to post!")

            } else {
                // Called for every attempt that passes the account checks, before the text is
                // validated.
                trackEvent("postFeed", "composePost")

                if (binding.postContent.hasNoContent()) {
                    Toast.makeText(
                            requireContext(),
                            getString(R.string.enter_at_least_6_characters),
                            Toast.LENGTH_LONG
                    )
                            .show()
                } else if (binding.postContent.text.toString().isContainsYoutubeLink()) {
                    // Text containing a YouTube link is not posted; a warning dialog is shown
                    // instead.
                    showYoutubeWarningDialog()

                } else {
                    // All three stay null for a text-only post, so createNewFeed then receives a
                    // null type, URI and body.
                    var requestBody: RequestBody? = null
                    var imageUri: Uri? = null
                    var textPostFeedType: String? = null

                    // The photo is checked before the audio, so at most one attachment goes into a
                    // single request.
                    if (imageFileUri != null) {
                        // imageFileUri always comes from Uri.fromFile in showSingleImage, so its
                        // path is a local file path.
                        val file = File(imageFileUri!!.path!!)
                        val photoRequestBody = RequestBody.create(
                                FileUtilities.getPhotoMimeType(imageFileUri!!.path).toMediaTypeOrNull(),
                                file
                        )
                        imageUri = imageFileUri

                        // A form with the file part plus the targetType, targetId and type fields;
                        // type matches the textPostFeedType passed alongside.
                        requestBody =
                                MultipartBody.Builder()
                                        .setType(MultipartBody.FORM)
                                        .addFormDataPart("file", file.name, photoRequestBody)
                                        .addFormDataPart("targetType", "post")
                                        .addFormDataPart("targetId", "101111111111")
                                        .addFormDataPart("type", "image")
                                        .build()
                        textPostFeedType = "image"
                    } else if (recordedAudioFileUri != null) {
                        // The file content is read from outputRecordedFile, while the MIME type is
                        // derived from the URI path made from that same string.
                        val file = File(outputRecordedFile)
                        val audioRequestBody = RequestBody.create(
                                FileUtilities.getAudioMimeType(recordedAudioFileUri!!.path).toMediaTypeOrNull(),
                                file
                        )
                        // The audio URI travels in the same imageUri argument that a photo uses.
                        imageUri = recordedAudioFileUri

                        requestBody =
                                MultipartBody.Builder()
                                        .setType(MultipartBody.FORM)
                                        .addFormDataPart("file", file.name, audioRequestBody)
                                        .addFormDataPart("targetType", "post")
                                        .addFormDataPart("targetId", "101111111111")
                                        .addFormDataPart("type", "audio")
                                        .build()
                        textPostFeedType = "audio"
                    }

                    // Stays visible until consumeStatus handles a create or upload status.
                    progressBar.show()

                    composeFeedViewModel.createNewFeed(textPostFeedType, imageUri, requestBody,
                            requireView().findViewById<EmojiEditText>(
                                    R.id
                                            .post_content
                            ).text.toString(),
                            false)
                }
            }
        }
    }

    /**
     * Whitespace-only text counts as empty. A recording path or an attached photo alone is enough
     * to prompt before leaving.
     */
    private fun hasContentToPost(): Boolean {
        return binding.postContent.text.toString().trim().isNotEmpty() ||
                outputRecordedFile.isNotEmpty() || imageFileUri != null
    }

    /**
     * The positive button schedules audio cleanup, hides the keyboard and finishes the activity;
     * the negative button only closes the dialog.
     */
    private fun showExitWarningDialog() {
        val builder: AlertDialog.Builder =
                MaterialAlertDialogBuilder(requireContext(), R.style.MyThemeOverlayAlertDialog)
        builder.setTitle(R.string.exit_compose_practice_title).setPositiveButton(
                getString(R.string.ok)){dialog, _ ->
            dialog.dismiss()
            val act = activity
            act?.apply {
                cleanRecordedAudioWorker()
                KeyboardUtils.hideKeyboard(act)
                finish()
            }
        }.setNegativeButton(
                getString(R.string.cancel),
                DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })

        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    /**
     * Shows the recording sheet if the permission is already held, otherwise requests it.
     * onRequestPermissionsResult calls this again once the first result is granted.
     */
    @AfterPermissionGranted(PermissionConstants.RC_RECORD_AUDIO_PERMISSION)
    private fun openRecordAudioDialog() {
        if (requireContext().hasRecordAudioPermission()) {
            BSRecordAudioFragment.newInstance()
                    .show(parentFragmentManager, "bsRecordAudioFragment")

        } else {
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.rationale_record_permissions),
                    PermissionConstants.RC_RECORD_AUDIO_PERMISSION,
                    *PermissionConstants.RECORD_AUDIO
            )
        }
    }

    /**
     * Safe to call repeatedly from onStart and onRecordAudioDone: a player is created only when
     * none exists, and a source is built and prepared only when none is cached.
     */
    private fun initializePlayer() {
        if (null == exoPlayer) {
            Timber.d("player == null")
            componentListener = ComponentListener()
            val adaptiveTrackSelectionFactory: ExoTrackSelection.Factory = AdaptiveTrackSelection
                    .Factory()
            exoPlayer = ExoPlayerFactory.newSimpleInstance(
                    requireContext(),
                    DefaultTrackSelector(adaptiveTrackSelectionFactory)
            )
            exoPlayer!!.addListener(componentListener)
            playerView.player = exoPlayer
            // The player starts paused. The seek restores the position saved by releasePlayer,
            // which is window 0 at 0 ms on first creation.
            exoPlayer!!.playWhenReady = false
            exoPlayer!!.seekTo(currentWindow, playbackPosition)
        } else {
            Timber.d("player != null")
        }

        if (null == mediaSource) {
            Timber.d("mediaSource == null")
            mediaSource = buildMediaSource()
            mediaSource?.let {
                // ExoPlayer's prepare is called with resetPosition true and resetState false.
                exoPlayer!!.prepare(it, true, false)
            }
        } else {
            Timber.d("mediaSource != null")
        }
    }

    /**
     * Builds a progressive source for the local clip. It needs recordedAudioFileUri to be
     * non-null, which both paths into initializePlayer guarantee: onStart checks it and
     * onRecordAudioDone sets it first.
     */
    private fun buildMediaSource(): MediaSource {
        Timber.d("recordedAudioFile Uri = %s", recordedAudioFileUri.toString())
        val userAgent = Util.getUserAgent(requireContext(), "ExoPlayerInfo")
        val dataSourceFactory = DefaultDataSourceFactory(requireContext(), userAgent)
        return ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(recordedAudioFileUri!!)
    }

    /**
     * EventBus delivers any posted String to this subscriber. The path becomes outputRecordedFile
     * and, through toUri, recordedAudioFileUri, then the audio preview replaces the attach
     * buttons.
     */
    @Subscribe
    fun onRecordAudioDone(recordedFile: String) {
        outputRecordedFile = recordedFile
        recordedAudioFileUri = recordedFile.toUri()

        binding.previewAudioAttachment.root.show()
        binding.mediaAttach.hide()
        initializePlayer()
    }

    private fun hideInputMethod() {
        // SOFT_INPUT_STATE_HIDDEN keeps the keyboard closed when the screen first appears.
        requireActivity().window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
    }

    /**
     * With permissions held, the picker emits the chosen URI to showSingleImage, and picker errors
     * are only printed. Without them, EasyPermissions shows the rationale and requests them.
     */
    @AfterPermissionGranted(PermissionConstants.RC_CAMERA_STORAGE_PERMISSIONS)
    private fun addPhotoAttachment() {
        if (requireContext().hasCameraAndStoragePermissions()) {
            TedRxImagePicker.with(requireContext())
                    .start()
                    .subscribe(this::showSingleImage, Throwable::printStackTrace)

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
     * On Android Q and later, the picked URI is decoded to a bitmap and written as a quality-100
     * JPEG to a temp path, which gives the compressor a real file; before Q the URI path is used
     * as the file directly.
     */
    private fun showSingleImage(uri: Uri) {
        var compressImageFile: File? = null

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                tempPhotoFilePath = FileUtilities.getTempPhotoFilePath(requireContext())
                compressImageFile = File(tempPhotoFilePath)
                val bitmap = requireContext().getBitmapFromUri(uri)
                val out = FileOutputStream(compressImageFile)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
                out.close()

            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else {
            compressImageFile = File(uri.path!!)
        }

        // Compressor scales the image to fit within 1280x720 as a JPEG on the io scheduler, and
        // the result is handled on the main thread.
        compressImageFile?.let { file ->
            compressDisposable = Compressor(context)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setMaxWidth(1280)
                    .setMaxHeight(720)
                    .setQuality(100)
                    .compressToFileAsFlowable(file)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ compressedFile: File ->
                        Timber.d("after compress size = %s",
                                 FileUtilities.getReadableFileSize(compressedFile.length()))

                        // The photo preview replaces the attach buttons only after compression
                        // succeeds.
                        requireView().findViewById<View>(R.id.photo_attach_area).show()
                        requireView().findViewById<View>(R.id.media_attach).hide()

                        Timber.d("compress image file path = %s", compressedFile.absolutePath)
                        Timber.d("file name = %s", compressedFile.name)
                        Timber.d("file extension = %s",
                                 FileUtilities.getFileExtension(compressedFile.name))

                        val newAvatarUri: Uri
                        // The extension is compared with .jpg including the dot. A compressed file
                        // named photo.jpeg, for example, is renamed to photo.jpg in the same
                        // directory before its URI is taken.
                        if (FileUtilities.getFileExtension(compressedFile.name) != ".jpg") {
                            val newFileName: String =
                                    FileUtilities.getFileNameWithoutExtension(compressedFile) +
                                            ".jpg"
                            val newFilePath =
                                    compressedFile.parentFile.absolutePath + File.separator + newFileName

                            Timber.d("newFileName = $newFileName, newFilePath = $newFilePath")
                            val newFile = File(newFilePath)
                            FileUtilities.rename(compressedFile, newFile)
                            newAvatarUri = Uri.fromFile(newFile)
                        } else {
                            newAvatarUri = Uri.fromFile(compressedFile)
                        }

                        // Set only here, after compression, so a send pressed earlier goes out
                        // without the photo.
                        imageFileUri = newAvatarUri

                        // The preview is center-cropped with a 16 px corner radius.
                        val options = RequestOptions()
                                .transforms(CenterCrop(), RoundedCorners(16))

                        GlideApp.with(requireContext())
                                .load(imageFileUri)
                                .apply(options)
                                .into(requireView().findViewById<ImageView>(R.id.photo_attach))
                    }, { error: Throwable? -> Timber.e(error) })
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        when (requestCode) {
            PermissionConstants.RC_CAMERA_STORAGE_PERMISSIONS -> {
                // The action is retried only when every requested permission was granted.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    addPhotoAttachment()
                }
            }
            PermissionConstants.RC_RECORD_AUDIO_PERMISSION -> {
                // For audio only the first result is checked, since a single permission group is
                // requested.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openRecordAudioDialog()
                }
            }
            else -> {
                // Request codes not handled here go to the default handling.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    private fun initRecyclerView() {
        // The topic list is built on the Default dispatcher. setupTopicsList then launches on
        // lifecycleScope, which runs on the main thread, before it touches views.
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                topicsList = StringUtilities.buildRandomList()
                setupTopicsList(topicsList)
            }
        }
    }

    private fun setupTopicsList(topicsList: ArrayList<String>) {
        viewLifecycleOwner.lifecycleScope.launch {
            // A new adapter is attached to the recyclerView each time this runs, backed by the
            // given list.
            val postFeedAdapter = PostFeedAdapter(topicsList, requireContext())
            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = postFeedAdapter
            // Tapping a topic replaces the post text with it and moves the cursor to the end. For
            // a 12-character topic, the selection goes to index 12.
            postFeedAdapter.setItemInteractionListener { _, position, _ ->
                requireView().findViewById<EmojiEditText>(R.id.post_content)
                        .setText(topicsList[position])
                requireView()
                        .findViewById<EmojiEditText>(R.id.post_content)
                        .apply {
                            setSelection(
                                    requireView().findViewById<EmojiEditText>(
                                            R.id.post_content
                                    ).text!!.length
                            )
                        }
            }
        }
    }

    private fun fetchData() {
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed and resume
        // for a recreated view.
        composeFeedViewModel.getComposeFeedStatus().observe(viewLifecycleOwner, { composeFeedStatus: ComposeFeedStatus ->
            consumeStatus(
                    composeFeedStatus
            )
        })
    }

    private fun consumeStatus(composeFeedStatus: ComposeFeedStatus) {
        // Statuses not listed, such as any in-progress value, fall into the empty else and change
        // nothing.
        when (composeFeedStatus) {
            ComposeFeedStatus.SUCCESS -> {
                // Success and a failed create close the screen; a rejected create keeps it open
                // with a message. The dialog is dismissed after finish() is requested.
                requireActivity().finish()
                progressBar.dismiss()
            }
            ComposeFeedStatus.ERROR_CREATE_FAILED -> {
                requireActivity().finish()
                progressBar.dismiss()
            }
            // A rejected create keeps the composer open with its content, so the user can send
            // again.
            ComposeFeedStatus.ERROR_CREATE_NOT_SUCCESS -> {
                progressBar.dismiss()
                Toast.makeText(context, "Could not create the post. Please try again.", Toast.LENGTH_LONG).show()
            }
            // Both upload failures keep the screen open with a toast.
            ComposeFeedStatus.ERROR_UPLOAD_FAILED, ComposeFeedStatus.ERROR_UPLOAD_NOT_SUCCESS -> {
                Toast.makeText(
                        context,
                        resources.getString(R.string.upload_failed),
                        Toast
                                .LENGTH_LONG
                ).show()
                progressBar.dismiss()
            }
            // Only schedules cleanup of the uploaded recording; the spinner stays up until a
            // create status arrives.
            ComposeFeedStatus.SUCCESS_UPLOAD -> {
                cleanRecordedAudioWorker()
            }
            else -> {
            }
        }
    }

    /**
     * Does nothing when no audio is attached. Otherwise it hands outputRecordedFile to
     * CleanupRecordedAudioWorker under KEY_RECORDED_AUDIO, to run after a one-second delay.
     */
    private fun cleanRecordedAudioWorker() {
        if (null == recordedAudioFileUri) {
            return
        }

        val cleanupRecordedAudioData: Data =
                Data.Builder().putString("KEY_RECORDED_AUDIO", outputRecordedFile).build()
        val cleanupRecordedAudioWorker: OneTimeWorkRequest =
                OneTimeWorkRequestBuilder<CleanupRecordedAudioWorker>()
                        .setInputData(cleanupRecordedAudioData)
                        .setInitialDelay(1, TimeUnit.SECONDS)
                        .build()

        WorkManager.getInstance(requireContext()).enqueue(cleanupRecordedAudioWorker)
    }

    /**
     * Re-registers on the bus after onStop unregistered, and rebuilds the preview player when a
     * clip is still attached.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        if (null != recordedAudioFileUri) {
            initializePlayer()
        }
    }

    override fun onStop() {
        super.onStop()

        // Unregistering here means recording results posted while the fragment is stopped are not
        // delivered to it.
        EventBus.getDefault().unregister(this)
        releasePlayer()
    }

    /**
     * Saves the window and position before release so initializePlayer can seek back. It also
     * clears mediaSource so a new source is prepared, and detaches the player from the view.
     */
    private fun releasePlayer() {
        if (null != exoPlayer) {
            Timber.d("releasePlayer player != null")
            exoPlayer!!.playWhenReady = false
            exoPlayer!!.playbackState
            playbackPosition = exoPlayer!!.currentPosition
            currentWindow = exoPlayer!!.currentWindowIndex
            exoPlayer!!.removeListener(componentListener)
            exoPlayer!!.release()

            mediaSource?.let {
                this.mediaSource = null
            }

            exoPlayer = null
            playerView.player = null
        } else {
            Timber.d("releasePlayer player == null")
        }
    }

    /**
     * The compression subscription is disposed before the binding is cleared, so its callback
     * cannot run against a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        compressDisposable?.dispose()
        _binding = null
    }

    /**
     * Only logs each player state change with playWhenReady; it does not affect playback.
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
            Timber.d(
                    "changed state to $stateString playWhenReady: $playWhenReady"
            )
        }
    }
}
