package co.brimera.android.ui.comments

import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.emoji.widget.EmojiEditText
import androidx.emoji.widget.EmojiTextView
import co.brimera.android.R
import co.brimera.android.constants.PermissionConstants
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.di.Injectable
import co.brimera.android.entities.payloads.PostPayload
import co.brimera.android.extension.getContent
import co.brimera.android.extension.hasCameraAndStoragePermissions
import co.brimera.android.extension.hide
import co.brimera.android.mychatkit.grammar_check.ChatMessGrammarCheckBSDialogFragment
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.ui.profile.ProfileActivity
import co.brimera.android.ui.talkchat.listener.OnByteStringAvailableListener
import co.brimera.android.ui.widget.MoreBottomSheetDialogFragment
import co.brimera.android.utils.FileUtilities
import co.brimera.android.utils.KeyboardUtils
import co.brimera.android.utils.SettingsManager
import co.brimera.android.videocall.JanusRTCInterface
import co.brimera.android.videocall.PeerConnectionClient
import co.brimera.android.vo.PostInfo
import co.brimera.android.vo.UserInfo
import co.brimera.android.vo.event.ChatGrammarFixEvent
import com.mikhaellopez.rxanimation.press
import gun0912.tedimagepicker.builder.TedRxImagePicker
import io.reactivex.CompletableSource
import java.io.File
import okhttp3.RequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber

/**
 * This activity shows one feed with its comments, sends text, photo or audio comments, and owns
 * the call connection that is torn down on exit.
 */
class FeedDetailActivity : BaseActivity(), JanusRTCInterface,
        PeerConnectionClient.PeerConnectionEvents, Injectable,
        TextToSpeech.OnInitListener,
        OnByteStringAvailableListener {

    companion object {
        private const val REQ_PERMISSION_PHOTO_CODE = 168

        private const val MESSAGE_TYPE_AUDIO = "MESSAGE_TYPE_AUDIO"
        private const val MESSAGE_TYPE_PHOTO = "MESSAGE_TYPE_PHOTO"

        private const val EXTRA_COMMENT = "EXTRA_COMMENT"
    }

    private var feedObject: Feed? = null
    private var isEnoughContent: Boolean = false
    private var isRequestPhoto: Boolean = false
    private var isUploadAudio: Boolean = false
    private var isUploadPhoto: Boolean = false

    private var isSendButtonClick = false
    private var photoAttachFile: File? = null

    private lateinit var outputRecordedFile: String

    private fun onSendClicked(view: View) {
        // The flag is set before the lock and content checks, so even a rejected tap marks the
        // button as clicked.
        isSendButtonClick = true
        if (SettingsManager.isLocked(this)) {
            showErrorMessage("You are locked. Contact with Parlora admin for more detail")
            return
        }
        // A tap with too little content changes nothing else: the text, the attachment flags and
        // the previews stay as they are.
        if (!isEnoughContent) {
            return
        }
        // Audio wins when both upload flags are set. The audio path reads outputRecordedFile,
        // which must be initialised by then or the lateinit access throws.
        if (isUploadAudio || isUploadPhoto) {
            val file: RequestBody = if (isUploadAudio) {
                FileUtilities.getRequestBody(File(outputRecordedFile), "audio")
            } else {
                FileUtilities.getRequestBody(photoAttachFile!!, "image")
            }
            // The stored path passed along is the recorded file for audio and the picked image's
            // absolute path for photos, matching the body built above.
            if (isUploadAudio){
                viewModel.uploadFileThenSendComment(MESSAGE_TYPE_AUDIO, feedObject!!.userId,
                        feedObject!!.id, findViewById<EmojiEditText>(R.id.input).getContent(), file, outputRecordedFile)
            } else {
                viewModel.uploadFileThenSendComment(MESSAGE_TYPE_PHOTO, feedObject!!.userId,
                        feedObject!!.id, findViewById<EmojiEditText>(R.id.input).getContent(), file, photoAttachFile!!.absolutePath)
            }
        } else if (feedObject != null) {
            val comment = PostPayload(findViewById<EmojiEditText>(R.id.input).getContent(), feedObject!!.id, null, null, null)
            viewModel.createNewComment(feedObject!!.userId, comment)
        }
        // The reset runs after any send, so attachments are single-use: both flags drop and both
        // previews hide even if the upload later fails.
        KeyboardUtils.forceCloseKeyboard(view)
        findViewById<EmojiEditText>(R.id.input).text.clear()
        isUploadAudio = false
        isUploadPhoto = false

        findViewById<View>(R.id.preview_photo_attachment).hide()
        findViewById<View>(R.id.preview_audio_attachment).hide()

        controlBtnSendVisibility()
    }

    /**
     * This needs a loaded feed; the non-null assertions throw before the dialog opens.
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
        // The returned press animation lets the click stream finish once the bounce ends. The
        // dialog is already showing by then.
        return findViewById<TextView>(R.id.btn_more).press()
    }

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

    private fun onAddImageClicked(o: Unit) : CompletableSource {
        // The audio flag is cleared so that sending uses the photo. The audio file path itself is
        // left in place.
        isUploadAudio = false
        isRequestPhoto = true
        addPhotoToComment()
        return findViewById<ImageButton>(R.id.btn_add_image).press()
    }

    private fun onAddAudioClicked(o: Unit) : CompletableSource {
        // The photo flag and file are dropped so that a stale image cannot ride along with the
        // recording.
        isUploadPhoto = false
        photoAttachFile = null
        addAudioRecorderToComment()
        return findViewById<ImageButton>(R.id.btn_add_audio).press()
    }

    private fun onAuthorAvatarClicked(o: Unit) : CompletableSource {
        val intent = Intent(this@FeedDetailActivity, ProfileActivity::class.java)
        val userInfo = UserInfo.Builder()
                .type(EXTRA_COMMENT)
                .avatar(feedObject?.avatar)
                .displayName(feedObject?.displayName)
                .userId(feedObject?.userId)
                .build()
        // The UserInfo is wrapped in a Bundle stored under the same key. The profile screen must
        // read the bundle first, then the parcelable inside it.
        val bundle = Bundle()
        bundle.putParcelable("EXTRA_USER_INFO", userInfo)
        intent.putExtra("EXTRA_USER_INFO", bundle)
        startActivity(intent)
        return findViewById<ImageView>(R.id.author_avatar).press()
    }

    /**
     * This mirrors onAuthorAvatarClicked for plain click listeners, without the press animation.
     */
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

    private fun onCheckGrammarClicked(view: View) {
        trackEvent("checkGrammarFeedComment", FeedDetailActivity::class.java.simpleName)
        // The text is trimmed first, so input made only of whitespace gets the empty-text toast
        // and is never checked.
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
     * EventBus delivers on the main thread because the handler writes to the input view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onApplyGrammarChecker(grammarFixedText: ChatGrammarFixEvent) {
        trackEvent("applyGrammarFixFeedComment", FeedDetailActivity::class.java.simpleName)
        findViewById<EmojiEditText>(R.id.input).setText(grammarFixedText.grammarFixed)
        // The cursor goes to the end of the replaced text. For a fix of 12 characters the
        // selection becomes 12.
        findViewById<EmojiEditText>(R.id.input).setSelection(grammarFixedText.grammarFixed.length)
    }
    // Grammar Check - End

    // Leaves the screen; an active call on the feed is disconnected and keeps the screen open
    private fun processFinishThisActivity() {
        KeyboardUtils.forceCloseKeyboard(findViewById<EmojiEditText>(R.id.input))
        // A public call counts as active when its status is "active" or "active-live"; a
        // non-public call is checked only when the feed is not a practice one. Either way, an
        // active call is disconnected without finishing.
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
                } else if (!feedObject!!.isPractice!!) {
                    if (call.status != null && (call.status == "active" || call.status == "active-live")) {
                        Timber.d("isCallActive = %s", true)
                        disconnectCall()
                        isCallActive = true
                    }
                }
            }

            // With no active call the screen disconnects and then finishes, so leaving always
            // tears down the call link first.
            if (!isCallActive) {
                Timber.d("isCallActive = %s", isCallActive)
                disconnectCall()
                finish()
            }
            return
        }

        // A feed without a call still gets disconnectCall before finishing, so the teardown runs
        // on every exit path.
        Timber.d("disconnectCall")
        disconnectCall()
        finish()
    }

    /**
     * EasyPermissions calls this method again once the request with this code is granted, so the
     * picker opens without a second tap.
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
}
