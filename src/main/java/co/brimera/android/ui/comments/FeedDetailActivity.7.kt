package co.brimera.android.ui.comments

import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.LinearLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.emoji.widget.EmojiTextView
import androidx.lifecycle.lifecycleScope
import co.brimera.android.R
import co.brimera.android.constants.PermissionConstants
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.di.Injectable
import co.brimera.android.entities.base.Like
import co.brimera.android.extension.hasCameraAndRecordPermissions
import co.brimera.android.extension.networkConnected
import co.brimera.android.photoview.PhotoViewActivity
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.ui.talkchat.listener.OnByteStringAvailableListener
import co.brimera.android.utils.SettingsManager
import co.brimera.android.videocall.JanusRTCInterface
import co.brimera.android.videocall.PeerConnectionClient
import co.brimera.android.videocall.call.livestream.LiveStreamActivity
import co.brimera.android.videocall.call.outgoing.OutgoingVideoCallActivity
import co.brimera.android.view.widget.CustomCheckBox
import co.brimera.android.vo.CallInfo
import co.brimera.android.workers.WorkerHelper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.switchmaterial.SwitchMaterial
import com.jakewharton.rxbinding3.view.clicks
import com.mikhaellopez.rxanimation.press
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber

class FeedDetailActivity : BaseActivity(), JanusRTCInterface, PeerConnectionClient.PeerConnectionEvents, Injectable,
        TextToSpeech.OnInitListener, OnByteStringAvailableListener {

    private var isOpenPhoto = false
    private var mIsStartLiveStream = false
    private var mIsStartVideoCall = false
    private var mCommentType: String? = null
    private var mSavedFeed: Feed? = null

    companion object {
        private const val IS_REMEMBER_CALL_SETTING = "IS_REMEMBER_CALL_SETTING"
        private const val IS_RECORD_CALL = "IS_RECORD_CALL"
        private const val IS_VIDEO_CALL = "IS_VIDEO_CALL"
    }

    private fun fillFeedContent(feed: Feed) {
        startLiveImageView.setOnClickListener {
            // The comment type only changes the analytics label; the live flow itself is the same
            // either way.
            if (mCommentType == "EXTRA_TALK_COMMENT") {
                trackEvent("startLive", "talkComment")
            } else {
                trackEvent("startLive", "feedComment")
            }
            if (networkConnected()) {
                mIsStartLiveStream = true
                setupLiveStreaming(feed)
            } else {
                showNoNetworkMessageDialog()
            }
            // Runs whether or not the network check passed, so a later call tap can use this feed
            // even after a live tap that showed the no-network dialog.
            mSavedFeed = feed
        }

        startCallImageView.setOnClickListener {
            if (mCommentType == "EXTRA_TALK_COMMENT") {
                trackEvent("startCall", "talkComment")
            } else {
                trackEvent("startCall", "feedComment")
            }
            if (networkConnected()) {
                mIsStartVideoCall = true
                // startCallImageView reads mSavedFeed, which only the live button's listener sets,
                // so tapping call before any live tap throws on the !! here.
                setupCall(mSavedFeed!!)
            } else {
                showNoNetworkMessageDialog()
            }
        }

        postImageView.setOnClickListener { view ->
            isOpenPhoto = true
            val intent = Intent(this, PhotoViewActivity::class.java)
            // Shows only the first attached file, so a feed with no files throws here.
            intent.putExtra(PhotoViewActivity.EXTRA_PHOTO_URL, feed.files[0].url)
            // The "post_image" name must match the transition name on the photo screen's view for
            // the shared animation to run.
            val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, "post_image")
            startActivity(intent, compat.toBundle())
        }

        // Each tap on the heart area likes the feed, queues the sync work and plays the press animation
        findViewById<LinearLayout>(R.id.heart_area).clicks()
                .flatMapCompletable {
                    // The like carries the current user's id and display name as read from
                    // SettingsManager at tap time.
                    val like = Like(SettingsManager.getUserId(this), SettingsManager.getUserDisplayName(this))
                    viewModel.likeThisFeed(feed.id, like)
                    // The local like is applied first and the worker is queued after, so the heart
                    // can update before the server sync runs.
                    WorkerHelper.likeOrUnlikeFeedWorker(this, feed.id)
                    findViewById<LinearLayout>(R.id.heart_area).press()
                }
                .subscribe()

        privateLiveImageView.setOnClickListener {
            showMessageDialog(resources.getString(R.string.private_live_detail_message))
        }
        privateLiveTextView.setOnClickListener {
            showMessageDialog(resources.getString(R.string.private_live_detail_message))
        }
        privateCallImageView.setOnClickListener {
            showMessageDialog(resources.getString(R.string.private_call_detail_message))
        }
        privateCallTextView.setOnClickListener {
            showMessageDialog(resources.getString(R.string.private_call_detail_message))
        }
    }

    private fun checkToSetHeartColorIcon(likes: List<Like>) {
        // Reads the user id inside the lifecycle scope, so the heart state is not set once the
        // activity is destroyed.
        lifecycleScope.launch {
            val userId = SettingsManager.getUserId(this@FeedDetailActivity)
            // Selected only when some like belongs to the current user; an empty list leaves the
            // heart unselected.
            findViewById<LinearLayout>(R.id.heart_area).isSelected = likes.any { it.userId == userId }
        }
    }

    /**
     * The same request code 123 is used by setupLiveStreaming, setupCall and startCall, so a grant
     * result cannot tell which of them asked.
     */
    @AfterPermissionGranted(123)
    private fun setupLiveStreaming(feed: Feed) {

        if (hasCameraAndRecordPermissions(this)) {

            showStartLiveTypeSelectionDialog(feed)

        } else {

            EasyPermissions.requestPermissions(
                    this, getString(R.string.rationale_camera_record),
                    123,
                    *PermissionConstants.CAMERA_RECORD_AUDIO)
        }
    }

    @AfterPermissionGranted(123)
    private fun setupCall(feed: Feed) {
        if (hasCameraAndRecordPermissions(this)) {

            showStartCallTypeSelectionDialog(feed)

        } else {

            EasyPermissions.requestPermissions(
                    this, getString(R.string.rationale_camera_record),
                    123,
                    *PermissionConstants.CAMERA_RECORD_AUDIO)
        }
    }

    private fun showStartCallTypeSelectionDialog(feed: Feed) {
        val builder = MaterialAlertDialogBuilder(this, R.style.MyThemeOverlayAlertDialog)
        val customView = View.inflate(this, R.layout.dialog_call_configuration, null)
        val videoOrAudioOption = customView.findViewById<SwitchMaterial>(R.id.switch_video)
        val recordOption = customView.findViewById<SwitchMaterial>(R.id.switch_record)
        val authorName = customView.findViewById<EmojiTextView>(R.id.authorName)
        val talkTopic = customView.findViewById<EmojiTextView>(R.id.talkTopic)
        val rememberCheckbox = customView.findViewById<CustomCheckBox>(R.id.checkbox_remember)
        authorName.text = feed.displayName
        talkTopic.text = feed.content

        // The remember flag decides whether the stored video and record choices are applied; when
        // it is false the switches keep their layout defaults.
        val isRememberLiveSetting = getBooleanValue(IS_REMEMBER_CALL_SETTING)
        Timber.d("isRememberLiveSetting = %s", isRememberLiveSetting)
        if (isRememberLiveSetting) {
            val isVideoCall = getBooleanValue(IS_VIDEO_CALL)
            videoOrAudioOption.isChecked = isVideoCall
            recordOption.isChecked = getBooleanValue(IS_RECORD_CALL)
        }
        rememberCheckbox.isChecked = isRememberLiveSetting

        builder.setView(customView)
        builder.setPositiveButton(resources.getString(R.string.call)) { dialog, _ ->

            // 0 starts a video call, 1 an audio call
            if (videoOrAudioOption.isChecked) {
                startCall(feed, 0, recordOption.isChecked)
            } else {
                startCall(feed, 1, recordOption.isChecked)
            }
            dialog.dismiss()
        }
        builder.setNegativeButton(resources.getString(R.string.cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        // Saving on dismiss covers both buttons and a back-press, since every dismissal passes
        // through here.
        builder.setOnDismissListener {
            Timber.d("OnDismiss Dialog")
            // The video and record choices are stored only when remember is ticked, but the
            // remember flag itself is always written, so unticking it keeps the old stored choices
            // while hiding them next time.
            if (rememberCheckbox.isChecked) {
                Timber.d("rememberCheckbox.isChecked")
                setBooleanValue(IS_VIDEO_CALL, videoOrAudioOption.isChecked)
                setBooleanValue(IS_RECORD_CALL, recordOption.isChecked)
            }
            setBooleanValue(IS_REMEMBER_CALL_SETTING, rememberCheckbox.isChecked)
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Permissions are checked again here because the dialog can outlive a revoke; on refusal the
     * request is repeated instead of starting the call.
     */
    private fun startCall(feed: Feed?, callType: Int, isRecord: Boolean) {
        if (hasCameraAndRecordPermissions(this)) {
            val intent = Intent(this, OutgoingVideoCallActivity::class.java)
            // The call is aimed at the post itself by id with target type "post", not at the
            // author.
            intent.putExtra("CALL_INFO", CallInfo.Builder()
                    .targetId(feed!!.id)
                    .targetType("post")
                    .build())
            intent.putExtra("INTENT_LIVE_TYPE", callType)
            intent.putExtra("IS_RECORD", isRecord)
            startActivity(intent)
        } else {

            EasyPermissions.requestPermissions(
                    this, getString(R.string.rationale_camera_record),
                    123,
                    *PermissionConstants.CAMERA_RECORD_AUDIO)
        }
    }

    private fun startLiveStreaming(feedId: String, liveType: Int, isRecord: Boolean) {
        val intent = Intent(this, LiveStreamActivity::class.java)
        intent.putExtra("CALL_INFO", CallInfo.Builder()
                .feedId(feedId)
                .build())
        intent.putExtra("INTENT_LIVE_TYPE", liveType)
        intent.putExtra("IS_RECORD", isRecord)
        startActivity(intent)
    }

}
