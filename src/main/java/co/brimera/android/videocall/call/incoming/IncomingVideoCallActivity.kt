/*
 * Shows the ringing screen for an incoming call whose CallEntity arrives in the intent extras,
 * with the caller's name and avatar, an optional post text, and accept and reject buttons.
 * onCreate reads the call, wires the buttons, registers for EventBus call events and starts a
 * looping vibration and the default ringtone, which onDestroy stops. Accepting passes through a
 * camera and audio permission check before the call moves to LiveCallActivity or
 * LiveCallV2Activity. The screen closes when the view model reports END_CALL, when the user
 * rejects, or two seconds after a reject event for this user shows the ended-call message.
 */
package co.brimera.android.videocall.call.incoming

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Bundle
import android.os.Vibrator
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import co.brimera.android.GlideApp
import co.brimera.android.R
import co.brimera.android.constants.PermissionConstants
import co.brimera.android.data.room.entity.Chat
import co.brimera.android.databinding.ActivityIncomingVideoCallBinding
import co.brimera.android.di.Injectable
import co.brimera.android.di.Injection
import co.brimera.android.entities.call.CallEntity
import co.brimera.android.extension.startRejectCallWorker
import co.brimera.android.extension.hasCameraAndRecordPermissions
import co.brimera.android.extension.hide
import co.brimera.android.extension.show
import co.brimera.android.notification.constants.NotificationConstants.ID
import co.brimera.android.service.SocketIOService
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.utils.SettingsManager
import co.brimera.android.videocall.call.LiveCallActivity
import co.brimera.android.videocall.call.LiveCallStatus
import co.brimera.android.videocall.call.LiveCallV2Activity
import co.brimera.android.videocall.call.LiveCallViewModel
import co.brimera.android.view.animation.CustomBlurTransformation
import co.brimera.android.vo.CallEvents
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber
import javax.inject.Inject

class IncomingVideoCallActivity : BaseActivity(), Injectable {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var binding: ActivityIncomingVideoCallBinding

    /**
     * Built by the injected factory, so viewModelFactory must be set before this property is first
     * read in fillDatas.
     */
    private val liveCallViewModel: LiveCallViewModel by viewModels { viewModelFactory }

    private lateinit var mCall: CallEntity
    /**
     * Kept apart from mCall so the reject worker gets the id after the screen has begun to finish.
     */
    private var mCallId: String = ""
    private var isOpenFromNotification = false
    /**
     * False means the audio button was pressed, so the call is passed on with video disabled.
     */
    private var isAcceptVideoCall: Boolean = false

    private lateinit var ringtone: Ringtone
    /**
     * Created on first use; every path that ends ringing cancels it, including both accept
     * buttons, reject, the end-call UI and onDestroy.
     */
    private val vibrator: Vibrator by lazy { getSystemService(Context.VIBRATOR_SERVICE) as Vibrator }

    /**
     * fillDatas runs before registerEventBus so mCall is already set when onCalleeRejectCallEvent
     * reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIncomingVideoCallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        fillDatas()
        setOnClickListeners()
        registerEventBus()
        setupVibrationAndRingtone()
    }

    private fun registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun fillDatas() {
        // The !! throws at once if the launching intent carries no CALL_INFO parcel.
        mCall = intent.getParcelableExtra<CallEntity>("CALL_INFO")!!

        val openFromNotification = intent.getStringExtra("INTENT_CALL_ORIGIN")

        // The constant is compared first, so a missing origin extra yields false and not an
        // exception.
        isOpenFromNotification = ("CALL_FROM_NOTIFICATION" == openFromNotification)
        Timber.d("isOpenFromNotification = %s", isOpenFromNotification)
        if (isOpenFromNotification) {
            //Start socket io service if this activity is started from a notification.
            startService(Intent(this, SocketIOService::class.java))
            removeNotification()
        }
        mCallId = mCall.id
        val callerName: String = mCall.caller.displayName
        val callerAvatar = mCall.caller.avatar
        // Observed from here so an END_CALL status can close the screen even before the user acts.
        getLiveCallStatus()

        // An audio-only call hides the video button, leaving only the audio accept path.
        if (mCall.isDisabledVideo) {
            binding.acceptVideoCall.hide()
            binding.incomingCallTitle.text = getString(R.string.incoming_audio_call)
        }

        when (mCall.targetType) {
            "post" -> {
                // The observer follows this activity's lifecycle; setting isSelected lets a
                // marquee-style text view scroll the feed text.
                liveCallViewModel.getFeedInfo(mCall.targetId).observe(this) { info ->
                    binding.calleeFeedContent.text = info.feedContent
                    binding.calleeFeedContent.isSelected = true
                }
            }
            else -> {
                // Any targetType other than "post", null included, hides the feed line.
                binding.calleeFeedContent.hide()
            }
        }

        binding.callerName.text = callerName
        GlideApp.with(this)
            .load(callerAvatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .placeholder(R.drawable.circle_place_holder_image_profile)
            .into(binding.callerAvatar)

        // The same avatar is loaded a second time, blurred, as the full-screen background.
        GlideApp.with(this)
            .load(callerAvatar)
            .transform(CustomBlurTransformation(this))
            .into(binding.profileBackground)
    }

    private fun setOnClickListeners() {
        // Accepting audio uses the same path with isAcceptVideoCall still false, so the call is
        // forwarded as a copy with isDisabledVideo = true.
        binding.acceptAudioCall.setOnClickListener {
            vibrator.cancel()
            acceptVideoCall()
        }

        binding.acceptVideoCall.setOnClickListener {
            vibrator.cancel()
            // Set before acceptVideoCall so the extra it builds carries mCall unchanged.
            isAcceptVideoCall = true
            acceptVideoCall()
        }

        binding.rejectCall.setOnClickListener {
            //REJECT CALL
            if(mCall.isFromAutoMatch != null) {
                if(mCall.isFromAutoMatch!!) {
                    trackEvent("rejectCallFromAutoMatch", "incomingCall")
                } else {
                    trackEvent("rejectCall", "incomingCall")
                }
            } else {
                trackEvent("rejectCall", "incomingCall")
            }
            Timber.d("reject incoming call")
            vibrator.cancel()
            finish()
            // finish() only schedules the close, so this line still runs and queues the reject
            // work for mCallId.
            startRejectCallWorker(mCallId)
        }

        // This button is shown only by showEndCallUI and lets the user close before the two-second
        // delay.
        binding.btnCallerEndedCall.setOnClickListener { finish() }
    }

    private fun setupVibrationAndRingtone() {
        //Vibrator
        val pattern = longArrayOf(0L, 1000L, 1000L)
        // Durations alternate off and on: wait 0 ms, buzz 1000 ms, pause 1000 ms; a repeat index
        // of 0 loops from the start until cancel() is called.
        vibrator.vibrate(pattern, 0)

        //Ringtone
        val alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        // Kept in a field so onDestroy can stop it.
        ringtone = RingtoneManager.getRingtone(applicationContext, alert)
        ringtone.play()
    }

    private fun removeNotification() {
        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Clears the call notification that opened this screen, using the shared notification id.
        notificationManager.cancel(ID.CALL_ID)
    }

    private fun getLiveCallStatus() {
        liveCallViewModel.getLiveCallStatus().observe(this) {
            consumeStatus(it)
        }
    }

    private fun consumeStatus(callStatus: LiveCallStatus?) {
        // Only END_CALL acts; null and every other status are ignored.
        if (callStatus === LiveCallStatus.END_CALL) {
            Timber.d("end call")
            finish()
        }
    }

    /**
     * Runs on the main thread, so it may change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCalleeRejectCallEvent(event: CallEvents) {
        Timber.d("onCallEvents, callEvent = %s", Injection.provideGson().toJson(event))
        val currentUserId: String = SettingsManager.getUserId(this)
        val callerId: String = event.call.caller.id
        // For a "POST" target the current user may be the caller (case 1) or any listed callee
        // (case 2); either one switches to the end-call UI.
        if ("POST api/calls/reject" == event.type && "POST" == event.target) {
            //Case 1: current user is the caller
            if (currentUserId == callerId) {
                Timber.d("case 1")
                showEndCallUI()
            } else
            {
                // A user id that appears more than once in callees calls showEndCallUI once per
                // match, each starting its own delayed finish.
                for (callee in event.call.callees) {
                    if (currentUserId == callee.id) {
                        Timber.d("case 2")
                        showEndCallUI()
                    }
                }
            }
        }

        // For a "CHAT" target only callees are checked; the caller gets no end-call UI here.
        if ("POST api/calls/reject" == event.type && "CHAT" == event.target) {
            for (callee in event.call.callees) {
                if (currentUserId == callee.id) {
                    Timber.d("case 3")
                    showEndCallUI()
                }
            }
        }
    }

    private fun showEndCallUI() {
        vibrator.cancel()
        // A caller named "Ana" gives the text "Ana ended this call".
        val content: String = String.format("%s ended this call", mCall.caller.displayName)
        binding.callerEndedCallMessage.text = content
        binding.callerEndedCallMessage.show()
        binding.btnCallerEndedCall.show()

        binding.incomingCallTitle.hide()
        binding.calleeFeedContent.hide()
        binding.acceptAudioCall.hide()
        binding.acceptVideoCall.hide()
        binding.rejectCall.hide()

        // Tied to the activity's lifecycle, so if the activity is destroyed first the pending
        // finish is cancelled with it.
        lifecycleScope.launch {
            delay(2000)
            finish()
        }
    }

    @AfterPermissionGranted(PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS)
    private fun acceptAudioCall() {
        if(hasCameraAndRecordPermissions()) {
            // Copies mCall by position, but with mCall.status in two slots and true in the sixth.
            val callEntity = CallEntity(
                mCall.id, mCall.caller, mCall.callees, mCall.status, mCall.status,
                true, mCall.endedAt,mCall.endedAtInMs,mCall.endedBy, mCall.acceptedAt,
                mCall.acceptedAtInMs, mCall.rejectedAt,mCall.rejectedAtInMs,mCall.rejectedBy,
                mCall.createdAt, mCall.createdAtInMs,mCall.targetId,mCall.targetType,
                mCall.shouldRecord, mCall.enableAutoSubtitle, mCall.isFromAutoMatch, mCall.recordUrl,
                mCall.thumbnailUrl, mCall.isPublic
            )
            // Joins the two user ids with a comma: current user "u1" and caller "u2" give "u1,u2".
            val chatFirstMessageContent = "${SettingsManager.getUserId(this)},${mCall.caller.id}"
            liveCallViewModel.getChatFromUserIdsList(chatFirstMessageContent).observe(this) {
                // Only a successful result moves on; a failure is dropped with no message.
                if(it.isSuccess) {
                    settingUpAudioCall(it.getOrThrow(), callEntity)
                }
            }
        } else {
            // Without the permissions, EasyPermissions shows the rationale and requests them under
            // the shared request code.
            val rationale = getString(R.string.rationale_camera_record)
            EasyPermissions.requestPermissions(this, rationale,
                PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS, *PermissionConstants.CAMERA_RECORD_AUDIO)
        }
    }


    @AfterPermissionGranted(PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS)
    private fun acceptVideoCall() {
        if(hasCameraAndRecordPermissions()) {
            // A user setting picks which live call screen takes over.
            val intent = if(SettingsManager.isEnableGameInCall(this)) {
                Intent(this, LiveCallV2Activity::class.java)
            } else {
                Intent(this, LiveCallActivity::class.java)
            }

            intent.putExtra("CALL_INFO", if (isAcceptVideoCall) mCall else mCall.copy(isDisabledVideo = true))
            // Tells the live call screen that this user is the callee.
            intent.putExtra("INTENT_CALL_DIRECTION", "DIRECTION_IN_COMING_CALL")
            startActivity(intent)
            // Closing here runs onDestroy, which stops the ringtone and vibration.
            finish()
        } else {
            val rationale = getString(R.string.rationale_camera_record)
            EasyPermissions.requestPermissions(this, rationale,
                PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS, *PermissionConstants.CAMERA_RECORD_AUDIO)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if(requestCode == PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS) {
            // An empty result array, which can happen when the request is interrupted, re-runs
            // acceptVideoCall, and that method checks the permissions again and may ask once more.
            if(grantResults.isEmpty()) {
                acceptVideoCall()
            } else {
                // Every result must be granted; acceptVideoCall then checks camera and record
                // together before it opens the call screen.
                if(grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    acceptVideoCall()
                }
            }

        } else {
            // Other request codes go to the base class unchanged.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun settingUpAudioCall(chat: Chat, callEntity: CallEntity) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerEventBus in onCreate so no further call events reach this closing
        // screen.
        EventBus.getDefault().unregister(this)

        vibrator.cancel()
        // ringtone is lateinit; it is set in setupVibrationAndRingtone during onCreate.
        ringtone.stop()
    }
}
