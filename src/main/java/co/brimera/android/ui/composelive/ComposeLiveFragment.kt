/*
 * Composes a live post in a bottom sheet: it shows the user from its arguments, takes post text
 * typed in or picked from a topic list, and can attach a photo that is compressed to JPEG and
 * previewed. Go live sends the text to the view model, and the post id that comes back either
 * closes the host activity or, if the call box is ticked, leads to a permission check, a
 * video/audio choice and LiveStreamActivity. A permission grant re-enters through
 * onRequestPermissionsResult, and the isAddPhoto and isStartLiveStream flags decide which step
 * resumes. Status updates from the view model close the progress dialog and report upload
 * failures.
 */
package co.brimera.android.ui.composelive

import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import co.brimera.android.GlideApp
import co.brimera.android.R
import co.brimera.android.constants.LiveConstants
import co.brimera.android.constants.PermissionConstants
import co.brimera.android.di.Injectable
import co.brimera.android.entities.payloads.PostPayload
import co.brimera.android.extension.hasCameraAndRecordPermissions
import co.brimera.android.extension.hasCameraAndStoragePermissions
import co.brimera.android.extension.hasMoreThanSixCharacters
import co.brimera.android.extension.hasNoContent
import co.brimera.android.extension.hide
import co.brimera.android.extension.onChange
import co.brimera.android.extension.show
import co.brimera.android.ui.composefeed.PostFeedAdapter
import co.brimera.android.utils.FileUtilities
import co.brimera.android.utils.StringUtilities
import co.brimera.android.videocall.call.livestream.LiveStreamActivity
import co.brimera.android.view.widget.CustomCheckBox
import co.brimera.android.vo.CallInfo

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import gun0912.tedimagepicker.builder.TedRxImagePicker

import id.zelory.compressor.Compressor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

import timber.log.Timber

/**
 * The injected viewModelFactory must be set before composeLiveViewModel is first read in
 * initViewModel, because the viewModels delegate builds the view model from it on first access.
 */
class ComposeLiveFragment : BottomSheetDialogFragment(), Injectable {

    /**
     * Imagem uri
     */
    private var imageFileUri: Uri? = null

    /**
     * Cleared when the user cancels the attached photo.
     */
    private var fileUri: Uri? = null

    /**
     * Set only by the photo button, so a camera/storage grant reopens the picker only when that
     * button started the request.
     */
    private var isAddPhoto: Boolean = false

    /**
     * Holds the compression subscription; its callback touches the view, so onDestroyView clears
     * it to stop results arriving after the view is gone.
     */
    private val disposables = CompositeDisposable()

    /**
     * Built in onViewCreated before initViewModel runs, so consumeStatus can always dismiss it.
     */
    private lateinit var progressBar: ProgressDialog

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val composeLiveViewModel: ComposeLiveViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Filled on a background dispatcher by initRecyclerView; reading it before that finishes
     * throws, because it is lateinit.
     */
    lateinit var topicsList: ArrayList<String>

    /**
     * Post id from createFeed, kept so a later camera/audio grant can resume setupLiveStreaming
     * with it.
     */
    private var feedId: String = ""
    /**
     * Marks that go live asked for camera/audio permission, so only that grant resumes the stream
     * setup.
     */
    private var isStartLiveStream = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.compose_live_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Not cancelable, so the user cannot close it; only consumeStatus dismisses it.
        progressBar = ProgressDialog(context).apply {
            setCancelable(false)
            setMessage("Going Live ...")
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
            progress = 0
            max = 100
        }

        // Falls back to "id_default" when newInstance did not supply the argument.
        requireView().findViewById<TextView>(R.id.user_name).text =
            requireArguments().getString("name", "id_default")

        GlideApp.with(view)
            .load(requireArguments().getString("avatar", "id_default"))
            .placeholder(R.drawable.user_placeholder)
            .into(requireView().findViewById<ImageView>(R.id.user_image))

        // Runs after progressBar exists, because the status observer it registers dismisses that
        // dialog.
        initViewModel()

        // Closes the whole host activity, not just the sheet; the null check avoids
        // requireActivity throwing once the fragment is detached.
        requireView().findViewById<TextView>(R.id.imb_action_cancel).setOnClickListener {
            if (activity != null) {
                requireActivity().finish()
            }
        }

        // Stays hidden until showSingleImage has a compressed file to preview.
        requireView().findViewById<View>(R.id.photo_attach_area).hide()
        requireView().findViewById<ImageButton>(R.id.image_attach).setOnClickListener {
            isAddPhoto = true
            addPhotoAttachment()
        }

        requireView().findViewById<ImageButton>(R.id.record_button).setOnClickListener {
        }

        // Swaps back to the attach buttons and drops the selected photo.
        requireView().findViewById<ImageButton>(R.id.cancel_photo_selection).setOnClickListener {
            requireView().findViewById<View>(R.id.photo_attach_area).hide()
            requireView().findViewById<View>(R.id.media_attach).show()
            fileUri = null
        }

        initRecyclerView()

        hideInputMethod()

        // The icon follows hasMoreThanSixCharacters, while the go-live click in initViewModel only
        // needs hasNoContent to be false, so a short non-empty text can still be sent.
        val createPostEditText = requireView().findViewById<EditText>(R.id.post_content)
        createPostEditText.onChange { status ->
            if (status.hasMoreThanSixCharacters()) {
                requireView().findViewById<ImageButton>(R.id.imb_action_go_live)
                    .setImageResource(R.drawable.ic_go_live_on)

                Timber.d("edit text is not empty")
            } else {
                requireView().findViewById<ImageButton>(R.id.imb_action_go_live)
                    .setImageResource(R.drawable.ic_go_live_off)

                Timber.d("edit text is empty")
            }
        }
    }

    /**
     * Sets the soft input mode on the host activity's window, so the keyboard starts hidden for
     * the whole window, not just this sheet.
     */
    private fun hideInputMethod() {
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
    }

    /**
     * clear() disposes the current subscriptions but keeps the container usable if the view is
     * created again.
     */
    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Opens the picker when camera and storage are already granted; otherwise it asks for them,
     * and onRequestPermissionsResult calls back here once every result is granted.
     */
    @AfterPermissionGranted(PermissionConstants.RC_CAMERA_STORAGE_PERMISSIONS)
    private fun addPhotoAttachment() {
        if (requireContext().hasCameraAndStoragePermissions()) {
            TedRxImagePicker.with(requireContext())
                .start()
                .subscribe(::showSingleImage, Throwable::printStackTrace)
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
     * Compresses the picked image off the main thread to a JPEG of at most 1280x720 at quality
     * 100, gives it a .jpg name, records it in imageFileUri and previews it with center crop and
     * 16-pixel rounded corners.
     */
    private fun showSingleImage(uri: Uri) {
        // The picked Uri is read as a plain file path; a null path makes the non-null assertion
        // throw.
        Timber.d("before compress size = %s", FileUtilities.getReadableFileSize(File(uri.path!!).length()))
        Compressor(context)
            .setCompressFormat(Bitmap.CompressFormat.JPEG)
            .setMaxWidth(1280)
            .setMaxHeight(720)
            .setQuality(100)
            .compressToFileAsFlowable(File(uri.path!!))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ file ->
                Timber.d("after compress size = %s", FileUtilities.getReadableFileSize(file.length()))
                val extension = FileUtilities.getFileExtension(file.name)
                val fileUri: Uri
                // A compressed file whose extension is not ".jpg" is renamed in its own directory,
                // so a base name of photo with a .png extension becomes photo.jpg.
                if (extension != ".jpg") {
                    val newFileName = FileUtilities.getFileNameWithoutExtension(file) + ".jpg"
                    val newFilePath = file.parentFile.absolutePath + File.separator + newFileName
                    Timber.d("newFileName = $newFileName, newFilePath = $newFilePath")
                    val newFile = File(newFilePath)
                    FileUtilities.rename(file, newFile)
                    fileUri = Uri.fromFile(newFile)
                } else {
                    fileUri = Uri.fromFile(file)
                }

                // Holds the final file; the attach buttons are swapped for the preview only after
                // compression succeeds.
                imageFileUri = fileUri
                requireView().findViewById<View>(R.id.photo_attach_area).show()
                requireView().findViewById<View>(R.id.media_attach).hide()
                val requestOptions = RequestOptions()
                    .transforms(CenterCrop(), RoundedCorners(16))
                GlideApp.with(requireContext())
                    .load(imageFileUri)
                    .apply(requestOptions)
                    .placeholder(R.drawable.photo_placeholder)
                    .into(requireView().findViewById<ImageView>(R.id.photo_attach))
            }) { throwable -> Timber.e(throwable) }.let(disposables::add)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Every grant result must be granted; the flag ensures the picker reopens only
            // when the photo button started the request, and it is cleared afterwards so a later
            // grant does not reopen it.
            PermissionConstants.RC_CAMERA_STORAGE_PERMISSIONS -> if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                if (isAddPhoto) {
                    addPhotoAttachment()
                    isAddPhoto = false
                }
            }
            // Same all-granted rule as above, resuming setupLiveStreaming with the stored feedId
            // only when go live made the request, then clearing the flag.
            PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS -> if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                if (isStartLiveStream) {
                    setupLiveStreaming(feedId)
                    isStartLiveStream = false

                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Builds the random topic list on Dispatchers.Default, and the coroutine is cancelled if the
     * view is destroyed first.
     */
    private fun initRecyclerView() {
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                topicsList =
                    StringUtilities.buildRandomList()
                setupTopicsList(topicsList)
            }
        }
    }

    /**
     * Launches on lifecycleScope's main dispatcher so it can touch views even when called from the
     * background block in initRecyclerView.
     */
    internal fun setupTopicsList(topicsList: ArrayList<String>) {
        viewLifecycleOwner.lifecycleScope.launch {
            val topicsListAdapter = PostFeedAdapter(topicsList, requireContext())

            requireView().findViewById<RecyclerView>(R.id.recyclerView)
                .setAdapter(topicsListAdapter)

            // Tapping a topic replaces the post text with it, which also fires the onChange
            // listener that switches the go-live icon.
            topicsListAdapter.setItemInteractionListener { _, position, _ ->
                requireView().findViewById<EditText>(R.id.post_content)
                    .setText(topicsList[position])
            }
        }
    }

    /**
     * Links view-model status to consumeStatus and wires go live, which creates the post and
     * decides from the result whether to stream.
     */
    private fun initViewModel() {
        composeLiveViewModel.getComposeFeedStatus().observe(viewLifecycleOwner, { result ->
            consumeStatus(result)
        })

        requireView().findViewById<ImageButton>(R.id.imb_action_go_live).setOnClickListener {
            if (!requireView().findViewById<EditText>(R.id.post_content).hasNoContent()) {

                // The post text and the state of the call box are passed; the other payload fields
                // stay null.
                val payload = PostPayload(
                    requireView().findViewById<EditText>(R.id.post_content).text.toString(),
                    null,
                    requireView().findViewById<CustomCheckBox>(R.id.ckb_with_call).isChecked,
                    null,
                    null
                )

                // createFeed returns an observable result; its value is the new post id, which is
                // stored before any permission request so a later grant can reuse it.
                composeLiveViewModel.createFeed(payload)
                    .observe(viewLifecycleOwner, { postId ->
                        Timber.d("postId = $postId")
                        isStartLiveStream = true
                        feedId = postId

                        // The box is read again when the id arrives, not when the post was sent;
                        // unticked means the flow ends by closing the host activity.
                        if (requireView().findViewById<CustomCheckBox>(R.id.ckb_with_call).isChecked) {
                            setupLiveStreaming(feedId)
                        } else {
                            requireActivity().finish()
                        }
                    })
            }
        }
    }

    /**
     * Shows the live type selection or displays the permission request dialog.
     */
    @AfterPermissionGranted(PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS)
    private fun setupLiveStreaming(feedId: String) {

        if (requireContext().hasCameraAndRecordPermissions()) {
            showStartLiveTypeSelectionDialog(feedId)
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.rationale_camera_record),
                PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS,
                *PermissionConstants.CAMERA_RECORD_AUDIO
            )
        }
    }

    /**
     * Looks up the dialog's views only after show(), because an AlertDialog builds its content
     * then; each non-null assertion throws if the custom layout lacks that id.
     */
    private fun showStartLiveTypeSelectionDialog(feedId: String) {

        val dialog = MaterialAlertDialogBuilder(
            requireContext(),
            R.style.MyThemeOverlayAlertDialog
        ).apply {
            setView(View.inflate(this@ComposeLiveFragment.context, R.layout.custom_start_live_selection, null))
        }.create()
        dialog.show()

        val cancelBtn = dialog.findViewById<TextView>(R.id.cancelBtn)
        val videoCallLayout = dialog.findViewById<TextView>(R.id.video_call)
        val audioCallLayout = dialog.findViewById<TextView>(R.id.audio_call)

        cancelBtn!!.setOnClickListener {
            dialog.dismiss()
        }

        videoCallLayout!!.setOnClickListener {
            dialog.dismiss()

            startLiveStreaming(feedId, LiveConstants.LIVE_TYPE_VIDEO)
        }

        audioCallLayout!!.setOnClickListener {
            dialog.dismiss()

            startLiveStreaming(feedId, LiveConstants.LIVE_TYPE_AUDIO)
        }
    }

    /**
     * finish() only schedules teardown of the host activity, so this fragment can still start
     * LiveStreamActivity right after. The intent carries a CallInfo built with just the feed id
     * and the chosen LIVE_TYPE constant.
     */
    private fun startLiveStreaming(feedId: String, liveType: Int) {

        requireActivity().finish()

        val intent = Intent(context, LiveStreamActivity::class.java)
        intent.putExtra(
            "CALL_INFO",
            CallInfo.Builder()
                .feedId(feedId)
                .build()
        )
        intent.putExtra("INTENT_LIVE_TYPE", liveType)
        startActivity(intent)
    }

    /**
     * Every create or upload error and SUCCESS dismiss the progress dialog; both upload errors
     * also show the same upload_failed toast; SUCCESS_UPLOAD and any other status change nothing.
     */
    private fun consumeStatus(composeFeedStatus: ComposeLiveStatus) {
        when {
            composeFeedStatus == ComposeLiveStatus.SUCCESS -> {
                progressBar.dismiss()
            }
            composeFeedStatus == ComposeLiveStatus.ERROR_CREATE_FAILED -> {
                progressBar.dismiss()
            }
            composeFeedStatus == ComposeLiveStatus.ERROR_CREATE_NOT_SUCCESS -> {
                progressBar.dismiss()
            }
            composeFeedStatus == ComposeLiveStatus.ERROR_UPLOAD_FAILED -> {
                Toast.makeText(
                    context,
                    requireContext().resources.getString(R.string.upload_failed),
                    Toast.LENGTH_LONG
                ).show()
                progressBar.dismiss()
            }
            composeFeedStatus == ComposeLiveStatus.ERROR_UPLOAD_NOT_SUCCESS -> {
                Toast.makeText(
                    context,
                    requireContext().resources.getString(R.string.upload_failed),
                    Toast.LENGTH_LONG
                ).show()
                progressBar.dismiss()
            }
            composeFeedStatus == ComposeLiveStatus.SUCCESS_UPLOAD -> {
            }

        }
    }

    companion object {
        /**
         * Stores the id, avatar and name under the keys onViewCreated reads; only name and avatar
         * are read there.
         */
        fun newInstance(userBrief: ComposeLiveActivity.UserBrief): ComposeLiveFragment {
            return ComposeLiveFragment().apply {
                arguments = Bundle().apply {
                    putString("id", userBrief.userId)
                    putString("avatar", userBrief.userAvatar)
                    putString("name", userBrief.userDisplayName)
                }
            }
        }
    }
}
