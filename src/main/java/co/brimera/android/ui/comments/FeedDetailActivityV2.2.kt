package co.brimera.android.ui.comments

import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.emoji.widget.EmojiEditText
import co.brimera.android.R
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.databinding.ActivityFeedDetailV2Binding
import co.brimera.android.di.Injectable
import co.brimera.android.entities.payloads.PostPayload
import co.brimera.android.extension.getContent
import co.brimera.android.extension.hide
import co.brimera.android.extension.throttleClick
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
import com.mikhaellopez.rxanimation.press
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import okhttp3.RequestBody
import java.io.File

class FeedDetailActivityV2 : BaseActivity(), JanusRTCInterface,
    PeerConnectionClient.PeerConnectionEvents, Injectable,
    TextToSpeech.OnInitListener, OnByteStringAvailableListener {
    /**
     * Holds every click subscription created in setOnClickListeners. They live until this
     * composite is cleared.
     */
    private val composite = CompositeDisposable()

    private lateinit var outputRecordedFile: String

    private var feedObject: Feed? = null
    private var isEnoughContent: Boolean = false
    private var isUploadAudio = false
    private var isUploadPhoto = false
    private var isSendButtonClick = false
    private var photoAttachFile: File? = null
    private var isRequestPhoto = false
    private var mCommentType: String? = null
    private var mSavedFeed: Feed? = null

    private lateinit var binding: ActivityFeedDetailV2Binding

    private fun setOnClickListeners() {
        binding.btnBack
            .setOnClickListener {
                processFinishThisActivity()
            }

        (findViewById<ImageButton>(R.id.btn_send))
            .setOnClickListener {
                sendChatMessage(it)
            }

        // throttleClick(700) drops repeated taps within 700 ms, so the sheet is not stacked.
        // switchMapCompletable ignores an earlier press animation if a new tap arrives.
        binding.feedContent.throttleClick(700L)
            .switchMapCompletable {
                // Requires feedObject to be loaded. A tap before that throws on the !!
                // dereferences.
                MoreBottomSheetDialogFragment
                    .newInstance(
                        PostInfo
                            .Builder()
                            .type("feed")
                            .commentType(mCommentType)
                            .userId(feedObject!!.userId)
                            .feedId(feedObject!!.id)
                            .feedContent(feedObject!!.content)
                            .build()
                    )
                    .show(
                        supportFragmentManager,
                        "show_more_dialog_fragment"
                    )
                // The completable returned here finishes the switchMap step. The dialog is already
                // shown by the time the press animation runs.
                binding.feedContent.press()
            }
            .subscribe()
            .addTo(composite)

        (findViewById<ImageButton>(R.id.btn_add_image))
            .throttleClick(700)
            .switchMapCompletable {
                // Choosing a photo cancels any pending audio attachment. isUploadPhoto is set
                // elsewhere, once a photo is actually attached.
                isUploadAudio = false
                isRequestPhoto = true
                addPhotoToComment()
                (findViewById<ImageButton>(R.id.btn_add_image)).press()
            }
            .subscribe()
            .addTo(composite)

        (findViewById<ImageButton>(R.id.btn_add_audio))
            .throttleClick(700)
            .switchMapCompletable {
                // Choosing audio drops the photo flag and file, so a stale image cannot be
                // uploaded alongside or instead of the recording.
                isUploadPhoto = false
                photoAttachFile = null
                addAudioRecorderToComment()
                (findViewById<ImageButton>(R.id.btn_add_audio)).press()
            }
            .subscribe()
            .addTo(composite)

        // Opens the poster's profile. The null-safe reads mean UserInfo may carry null fields if
        // the feed has not loaded yet.
        binding.profileImage.throttleClick(700L)
            .switchMapCompletable {
                val intent = Intent(this, ProfileActivity::class.java)
                val userInfo = UserInfo.Builder()
                    .type("EXTRA_COMMENT")
                    .avatar(feedObject?.avatar)
                    .displayName(feedObject?.displayName)
                    .userId(feedObject?.userId)
                    .build()
                val bundle = Bundle()
                // ProfileActivity receives the parcelable nested inside a Bundle under the same
                // key, not as a direct extra.
                bundle.putParcelable("EXTRA_USER_INFO", userInfo)
                intent.putExtra("EXTRA_USER_INFO", bundle)
                startActivity(intent)
                binding.profileImage.press()
            }
            .subscribe()
            .addTo(composite)

        // Same navigation as the avatar tap but without throttling, so fast double taps can start
        // two profile screens.
        binding.displayName.setOnClickListener {
            val intent = Intent(this, ProfileActivity::class.java)
            val userInfo = UserInfo.Builder()
                .type("EXTRA_COMMENT")
                .avatar(feedObject?.avatar)
                .displayName(feedObject?.displayName)
                .userId(feedObject?.userId)
                .build()
            val bundle = Bundle()
            bundle.putParcelable("EXTRA_USER_INFO", userInfo)
            intent.putExtra("EXTRA_USER_INFO", bundle)
            startActivity(intent)
        }

        (findViewById<TextView>(R.id.btn_check_grammar))
            .setOnClickListener {
                // The event is tagged with FeedDetailActivity's name, not this class's.
                trackEvent("checkGrammarFeedComment", FeedDetailActivity::class.java.simpleName)
                val txt: String =
                    (findViewById<EmojiEditText>(R.id.input)).text.toString().trim()
                // Trimmed input is checked, so whitespace-only text counts as empty and no grammar
                // dialog opens.
                if (txt.isEmpty()) {
                    Toast.makeText(
                        this,
                        getString(R.string.text_is_empty),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    showCheckGrammarDialog(txt)
                }
            }

        binding.btnMore.throttleClick(700L)
            .switchMapCompletable {
                MoreBottomSheetDialogFragment
                    .newInstance(
                        PostInfo
                            .Builder()
                            .type("feed")
                            .commentType(mCommentType)
                            .userId(feedObject!!.userId)
                            .feedId(feedObject!!.id)
                            .feedContent(feedObject!!.content)
                            .build()
                    )
                    .show(supportFragmentManager, "show_more_dialog_fragment")
                binding.btnMore.press()
            }
            .subscribe()
            .addTo(composite)

        binding.postImage.setOnClickListener {
            openPhotoOrVideo(it)
        }

        binding.playButton.setOnClickListener {
            openPhotoOrVideo(it)
        }
        binding.layoutPhoto.setOnClickListener {
            openPhotoOrVideo(it)
        }

        // Requires mSavedFeed to be set before the call button is usable. Otherwise the !! throws.
        binding.fabCall.setOnClickListener {
            setupCall(mSavedFeed!!)
        }

    }

    /**
     * Send path. Rejects the send when SettingsManager reports the account locked. Otherwise it
     * sends only if isEnoughContent is set. Audio takes priority over photo when both flags are
     * set, and a plain text comment is sent only when neither is set.
     */
    private fun sendChatMessage(view: View) {
        isSendButtonClick = true
        if (SettingsManager.isLocked(this)) {
            showErrorMessage("You are locked. Contact with Talkbridge admin for more detail")
        } else {
            if (isEnoughContent) {
                if (isUploadAudio || isUploadPhoto) {
                    // The audio branch reads outputRecordedFile, which is lateinit. If
                    // isUploadAudio is true before a recording path is assigned, this throws
                    // UninitializedPropertyAccessException.
                    val requestBody: RequestBody = if (isUploadAudio) {
                        FileUtilities.getRequestBody(File(outputRecordedFile), "audio")
                    } else {
                        // A photo upload requires photoAttachFile to be non-null whenever
                        // isUploadPhoto is true. The audio button nulls it, so the two flags must
                        // stay consistent.
                        FileUtilities.getRequestBody(photoAttachFile!!, "image")
                    }
                    if (isUploadAudio) {
                        getViewModel().uploadFileThenSendComment(
                            "MESSAGE_TYPE_AUDIO",
                            feedObject!!.userId,
                            feedObject!!.id,
                            (findViewById<EmojiEditText>(R.id.input)).getContent(),
                            requestBody,
                            outputRecordedFile
                        )
                    } else {
                        getViewModel().uploadFileThenSendComment(
                            "MESSAGE_TYPE_PHOTO",
                            feedObject!!.userId,
                            feedObject!!.id,
                            (findViewById<EmojiEditText>(R.id.input)).getContent(),
                            requestBody,
                            photoAttachFile!!.absolutePath
                        )
                    }
                } else if (feedObject != null) {
                    val postPayload = PostPayload(
                        (findViewById<EmojiEditText>(R.id.input)).getContent(),
                        feedObject!!.id,
                        null,
                        null,
                        null
                    )
                    getViewModel().createNewComment(feedObject!!.userId, postPayload)
                }
                // The input and attachment state are reset right after the request is issued, not
                // when it completes. A failed upload therefore leaves the composer empty.
                KeyboardUtils.forceCloseKeyboard(view)
                (findViewById<EmojiEditText>(R.id.input)).text.clear()
                isUploadAudio = false
                isUploadPhoto = false
                (findViewById<View>(R.id.preview_photo_attachment)).hide()
                (findViewById<View>(R.id.preview_audio_attachment)).hide()
                // Runs after the flags are cleared, so the send button's visibility reflects the
                // now-empty composer.
                controlBtnSendVisibility()
            }
        }
    }


    companion object


}
