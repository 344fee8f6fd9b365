package co.brimera.android.ui.comments

import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.emoji.widget.EmojiTextView
import androidx.lifecycle.lifecycleScope
import co.brimera.android.GlideApp
import co.brimera.android.GlideOptions
import co.brimera.android.R
import co.brimera.android.constants.PermissionConstants
import co.brimera.android.data.room.entity.Chat
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.databinding.ActivityFeedDetailV2Binding
import co.brimera.android.di.Injectable
import co.brimera.android.entities.base.Like
import co.brimera.android.extension.hasCameraAndRecordPermissions
import co.brimera.android.extension.networkConnected
import co.brimera.android.extension.selected
import co.brimera.android.extension.show
import co.brimera.android.extension.unSelected
import co.brimera.android.mychatkit.MyChatActivity
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.ui.talkchat.listener.OnByteStringAvailableListener
import co.brimera.android.utils.SettingsManager
import co.brimera.android.videocall.JanusRTCInterface
import co.brimera.android.videocall.PeerConnectionClient
import co.brimera.android.videocall.call.outgoing.OutgoingVideoCallActivity
import co.brimera.android.vo.CallInfo
import co.brimera.android.workers.WorkerHelper
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mikhaellopez.rxanimation.press
import io.reactivex.CompletableSource
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber

class FeedDetailActivityV2 : BaseActivity(), JanusRTCInterface,
    PeerConnectionClient.PeerConnectionEvents, Injectable, TextToSpeech.OnInitListener,
    OnByteStringAvailableListener {

    lateinit var binding: ActivityFeedDetailV2Binding
    private var isVideoCall = true
    private var isRecordCall = false

    private fun likeFeed(feed: Feed): CompletableSource {
        val like = Like(SettingsManager.getUserId(this), SettingsManager.getUserDisplayName(this))
        getViewModel().likeThisFeed(feed.id, like)
        WorkerHelper.likeOrUnlikeFeedWorker(this, feed.id)

        // play like animation
        return binding.heartButton.press()
    }

    private fun showPrivateLiveDetail(v: View?) {
        showMessageDialog(resources.getString(R.string.private_live_detail_message))
    }

    private fun showPrivateLiveDetailAgain(v: View?) {
        showMessageDialog(resources.getString(R.string.private_live_detail_message))
    }

    private fun showPrivateCallDetail(v: View?) {
        showMessageDialog(resources.getString(R.string.private_call_detail_message))
    }

    private fun showPrivateCallDetailAgain(v: View?) {
        showMessageDialog(resources.getString(R.string.private_call_detail_message))
    }

    private fun checkToSetHeartColorIcon(likes: List<Like>?) {
        lifecycleScope.launch {
            updateHeartColorIcon(likes, this@FeedDetailActivityV2)
        }
    }

    /**
     * Request code 123 must match the one passed to requestPermissions below; EasyPermissions then
     * calls back this method once camera and audio are granted, so it reopens the call type dialog
     * without another tap.
     */
    @AfterPermissionGranted(123)
    private fun setupCall(feed: Feed) {
        if (hasCameraAndRecordPermissions()) {
            showStartCallTypeSelectionDialog(feed)
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.rationale_camera_record),
                123,
                *PermissionConstants.CAMERA_RECORD_AUDIO
            )
        }
    }

    /**
     * Associated the layout with Call type selection dialog
     * This dialog will have two options: Video Call and audio Call type
     * And redirects to the activity to make a call if needed.
     */
    private fun showStartCallTypeSelectionDialog(feed: Feed) {
        val dialogBuilder =
            MaterialAlertDialogBuilder(this, R.style.MyThemeOverlayAlertDialog)

        //setting custom layout to dialog
        val dialogView = View.inflate(this, R.layout.suggest_dialog_call_configuration, null)
        val author = dialogView.findViewById<EmojiTextView>(R.id.authorName)
        val content = dialogView.findViewById<EmojiTextView>(R.id.talkTopic)
        val closeButton = dialogView.findViewById<ImageButton>(R.id.btn_cancel)
        val avatar = dialogView.findViewById<ImageView>(R.id.cardViewImage)
        val btnStartChat = dialogView.findViewById<Button>(R.id.btn_start_chat)
        val btnStartCall = dialogView.findViewById<Button>(R.id.btn_start_call)
        val btnVideo = dialogView.findViewById<ImageButton>(R.id.btn_video)
        val btnRecord = dialogView.findViewById<ImageButton>(R.id.btn_record)
        val videoTitle = dialogView.findViewById<TextView>(R.id.title_video)
        val recordTitle = dialogView.findViewById<TextView>(R.id.title_record)

        closeButton.show()

        author.text = feed.displayName
        content.text = feed.content
        if (feed.avatar != null) {
            GlideApp.with(this)
                .load(feed.avatar)
                .apply(GlideOptions.bitmapTransform(CircleCrop()))
                .into(avatar)
        }
        dialogBuilder.setView(dialogView)
        // The call and live dialogs share isVideoCall and isRecordCall with this activity, so both
        // flags are cleared on every dismissal. Without this, a toggle left on here would carry
        // into the next dialog opened.
        dialogBuilder.setOnDismissListener {
            isRecordCall = false
            isVideoCall = false
        }
        // Not cancelable, so back or an outside touch cannot close it; the dialog closes only
        // through the close button, start call or start chat.
        dialogBuilder.setCancelable(false)
        val dialog = dialogBuilder.create()
        // The flags are read only at click time, so the value sent is whatever the toggles left.
        // After any earlier dismissal isVideoCall is false, so pressing start without touching the
        // video toggle sends 1.
        btnStartCall.setOnClickListener {
            // call type 0 is video, 1 is audio only
            startCall(feed, if (isVideoCall) 0 else 1, isRecordCall)
            // Dismissing after startCall runs the dismiss listener, which resets both flags only
            // after they have been read for this call.
            dialog.dismiss()
        }
        btnStartChat.setOnClickListener {
            startChat(feed, true)
            dialog.dismiss()
        }
        // The button and its title label run the same toggle, so a tap on either flips the state
        // once and keeps the icon's selected look in step with isVideoCall.
        btnVideo.setOnClickListener {
            if (isVideoCall) {
                btnVideo.unSelected(this)
            } else {
                btnVideo.selected(this)
            }
            isVideoCall = !isVideoCall
        }
        videoTitle.setOnClickListener {
            if (isVideoCall) {
                btnVideo.unSelected(this)
            } else {
                btnVideo.selected(this)
            }
            isVideoCall = !isVideoCall
        }
        // Same toggle for the record option, shared by the button and its title label.
        btnRecord.setOnClickListener {
            if (isRecordCall) {
                btnRecord.unSelected(this)
            } else {
                btnRecord.selected(this)
            }
            isRecordCall = !isRecordCall
        }
        recordTitle.setOnClickListener {
            if (isRecordCall) {
                btnRecord.unSelected(this)
            } else {
                btnRecord.selected(this)
            }
            isRecordCall = !isRecordCall
        }
        closeButton.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun startChat(feed: Feed, isSendHiMessage: Boolean) {
        // Member ids are joined as "currentUserId,feedUserId", the current user always first.
        val memberIds = SettingsManager.getUserId(this) + "," + feed.userId
        // The observer is bound to this activity's lifecycle; only a successful result opens the
        // conversation, and a failure is logged and otherwise ignored.
        getViewModel().getChatFromUserIdsList(memberIds).observe(this, { result: Result<Chat> ->
            Timber.d("created Id = %s", result)
            if (result.isSuccess) {
                openChatConversation(result.getOrNull(), isSendHiMessage)
            }
        })
    }

    private fun openChatConversation(chat: Chat?, isSendHiMessage: Boolean) {
        // A success may still carry a null chat; then nothing opens.
        if (chat == null) return
        val intent = Intent(this, MyChatActivity::class.java)
        val info = Bundle()
        // The chat travels inside a nested Bundle under "EXTRA_CHAT", put in the intent under the
        // same key, so the receiver has to unwrap the Bundle before reading the Parcelable.
        info.putParcelable("EXTRA_CHAT", chat)
        intent.putExtra("EXTRA_CHAT", info)
        intent.putExtra("EXTRA_IS_SEND_HI_MSG", isSendHiMessage)
        startActivity(intent)
    }

    /**
     * Method to setup call params and prepare to make a call
     *
     * @param callType is audio or video call type...
     */
    private fun startCall(feed: Feed?, callType: Int, isRecord: Boolean) {
        // Permissions are checked again here because startCall can be reached apart from
        // setupCall; if denied it asks with the same request code 123.
        if (hasCameraAndRecordPermissions()) {
            if (!networkConnected()) {
                showNoNetworkMessageDialog()
            } else {
                val intent = Intent(this, OutgoingVideoCallActivity::class.java)
                val info = CallInfo.Builder()
                    .targetId(feed!!.id)
                    .targetType("post")
                    .build()
                intent.putExtra("CALL_INFO", info)
                // callType is 0 for video and 1 for audio only, as chosen in the selection dialog.
                intent.putExtra("INTENT_LIVE_TYPE", callType)
                intent.putExtra("IS_RECORD", isRecord)
                startActivity(intent)
            }
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.rationale_camera_record),
                123,
                *PermissionConstants.CAMERA_RECORD_AUDIO
            )
        }
    }

    /**
     * Shares request code 123 with setupCall, so after a grant EasyPermissions calls back every
     * method annotated with 123 that it finds.
     */
    @AfterPermissionGranted(123)
    private fun setupLiveStreaming(feed: Feed) {
        if (hasCameraAndRecordPermissions()) {
            showStartLiveTypeSelectionDialog(feed)
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.rationale_camera_record),
                123,
                *PermissionConstants.CAMERA_RECORD_AUDIO
            )
        }
    }

    /**
     * Associated the layout with Live type selection dialog
     * This dialog lets the user toggle video and record options
     * and starts the live streaming.
     */
    private fun showStartLiveTypeSelectionDialog(feed: Feed) {
        val dialogBuilder =
            MaterialAlertDialogBuilder(this, R.style.MyThemeOverlayAlertDialog)

        //setting custom layout to dialog
        val dialogView = View.inflate(this, R.layout.dialog_live_configuration, null)
        val content = dialogView.findViewById<TextView>(R.id.talkTopic)
        val close = dialogView.findViewById<ImageButton>(R.id.btn_cancel)
        val btnCancel = dialogView.findViewById<Button>(R.id.btn_cancel_live)
        val btnStart = dialogView.findViewById<Button>(R.id.btn_start_live)
        val btnVideo = dialogView.findViewById<ImageButton>(R.id.btn_video)
        val btnRecord = dialogView.findViewById<ImageButton>(R.id.btn_record)
        val videoTitle = dialogView.findViewById<TextView>(R.id.title_video)
        val recordTitle = dialogView.findViewById<TextView>(R.id.title_record)

        dialogBuilder.setView(dialogView)

        //Perform actions on views
        content.text = feed.content
        dialogBuilder.setView(dialogView)
        // As with the call dialog, the live dialog closes only through its own buttons.
        dialogBuilder.setCancelable(false)
        val dialog = dialogBuilder.create()
        // Unlike the call dialog, start does not dismiss the dialog here, so the flags stay set
        // until the cancel or close handler ends it.
        btnStart.setOnClickListener {
            // live type 0 is video, 1 is audio only
            startLiveStreaming(
                feed.id,
                if (isVideoCall) 0 else 1,
                isRecordCall
            )
        }
        btnVideo.setOnClickListener {
            if (isVideoCall) {
                btnVideo.unSelected(this)
            } else {
                btnVideo.selected(this)
            }
            isVideoCall = !isVideoCall
        }
        videoTitle.setOnClickListener {
            if (isVideoCall) {
                btnVideo.unSelected(this)
            } else {
                btnVideo.selected(this)
            }
            isVideoCall = !isVideoCall
        }
        btnRecord.setOnClickListener {
            if (isRecordCall) {
                btnRecord.unSelected(this)
            } else {
                btnRecord.selected(this)
            }
            isRecordCall = !isRecordCall
        }
        recordTitle.setOnClickListener {
            if (isRecordCall) {
                btnRecord.unSelected(this)
            } else {
                btnRecord.selected(this)
            }
            isRecordCall = !isRecordCall
        }
        // Set on the built dialog rather than the builder; it still clears both shared flags so
        // the next dialog starts with video and record off.
        dialog.setOnDismissListener {
            isRecordCall = false
            isVideoCall = false
        }
        btnCancel.setOnClickListener { closeLiveDialog(dialog, it) }
        close.setOnClickListener { dismissLiveDialog(dialog, it) }
        dialog.show()
    }
}
