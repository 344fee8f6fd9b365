/*
 * Shows the caller's screen while an outgoing video call rings, sends the call request, and hands
 * off to a live call screen once the callee accepts. onCreate reads the CallInfo extras and fills
 * the callee header from one of three sources. It then observes the view model's status, call id
 * and error streams and sends the request. Acceptance and rejection arrive as EventBus events on
 * the main thread. Acceptance fetches the shared chat before launching the call activity, while
 * rejection shows a busy message and closes after two seconds.
 */
package co.brimera.android.videocall.call.outgoing

import android.content.Intent
import android.os.Bundle
import android.webkit.URLUtil

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import co.brimera.android.GlideApp
import co.brimera.android.BrimeRaApp
import co.brimera.android.R
import co.brimera.android.constants.LiveConstants
import co.brimera.android.data.room.entity.Chat
import co.brimera.android.databinding.ActivityOutgoingVideoCallBinding
import co.brimera.android.di.Injectable
import co.brimera.android.di.Injection
import co.brimera.android.entities.call.CallEntity
import co.brimera.android.extension.hide
import co.brimera.android.extension.show
import co.brimera.android.extension.startRejectCallWorker
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.utils.SettingsManager
import co.brimera.android.videocall.call.LiveCallActivity
import co.brimera.android.videocall.call.LiveCallStatus
import co.brimera.android.videocall.call.LiveCallV2Activity
import co.brimera.android.view.animation.CustomBlurTransformation
import co.brimera.android.vo.CallEvents
import co.brimera.android.vo.CallInfo

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class OutgoingVideoCallActivity : BaseActivity(), Injectable {

    data class FeedInfo(
        val avatar: String?,
        val feedContent: String,
        val name: String
    )

    /**
     * Read from the IS_AUTO_MATCH extra and passed unchanged to sendACallRequest.
     */
    private var isFromAutoMatch: Boolean = false
    private lateinit var binding: ActivityOutgoingVideoCallBinding
    private var callInfo: CallInfo? = null
    /**
     * Defaults to LiveConstants.LIVE_TYPE_VIDEO when the intent carries no INTENT_LIVE_TYPE extra.
     */
    private var mCallType: Int = 0
    private var isRecord: Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val outgoingCallViewModel: OutgoingCallViewModel by viewModels { viewModelFactory }
    /**
     * Stays empty until the view model's outGoingCallId emits; the cancel button reads the empty
     * value as "no call to reject yet".
     */
    private var outGoingCallId: String = ""
    /**
     * Set in initCallScreen, but in both post branches only once their observer fires, so it may
     * still be uninitialized when showEndCallUI runs.
     */
    private lateinit var calleeName: String

    private fun setOnClickListeners() {
        binding.ibtCancelCall.setOnClickListener {
            // With no call id yet there is nothing to reject, so the screen just closes; otherwise
            // the reject is handed to a worker before finishing.
            if (outGoingCallId == "") {
                finish()
            } else {
                startRejectCallWorker(outGoingCallId)
                finish()
            }
        }

        binding.btnOk.setOnClickListener {
            finish()
        }
    }

    /**
     * Replaces the ringing UI with the error text and an OK button that closes the screen; the
     * cancel button is hidden, leaving OK to dismiss it.
     */
    fun displayError(message: String) {
        binding.errorMsg.show()
        binding.btnOk.show()
        binding.errorMsg.text = message
        binding.ibtCancelCall.hide()

        // hide others
        binding.calling.hide()
        binding.calleeFeedContent.hide()
    }

    /**
     * Picks the header source: targetType "post" with feedId "-1" loads practice info, "post" with
     * any other feedId loads feed info, and every other case uses the avatar and name already in
     * CallInfo. Both post branches require a non-null targetId. The status and call-id observers
     * at the end are registered whatever the branch.
     */
    private fun initCallScreen() {
        if (callInfo!!.targetType == "post" && callInfo!!.feedId == "-1") {
            outgoingCallViewModel.getPracticeInfo(callInfo!!.targetId!!).observe(this, Observer { practiceInfo ->

                // loading background
                GlideApp.with(this)
                    .load(practiceInfo.avatar ?: R.drawable.square_place_holder_image_profile)
                    .placeholder(R.drawable.square_place_holder_image_profile)
                    .transform(CustomBlurTransformation(this))
                    .into(binding.profileBackground)

                // A null avatar falls back to the circular placeholder drawable, cropped to a
                // circle like a real avatar.
                GlideApp.with(this)
                    .load(practiceInfo.avatar ?: R.drawable.circle_place_holder_image_profile)
                    .placeholder(R.drawable.circle_place_holder_image_profile)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(binding.calleeProfileImage)

                calleeName = practiceInfo.name
                binding.calleeDisplayName.text = practiceInfo.name
                binding.calleeFeedContent.text = practiceInfo.feedContent
                binding.calleeFeedContent.isSelected = true
            })
        } else if (callInfo!!.targetType == "post" && callInfo!!.feedId != "-1") {
            outgoingCallViewModel.getFeedInfo(callInfo!!.targetId!!).observe(this, Observer {
                GlideApp.with(this).
                    load(it.avatar ?: R.drawable.square_place_holder_image_profile)
                    .transform(CustomBlurTransformation(BrimeRaApp.appContext))
                    .into(binding.profileBackground)

                // user avatar
                GlideApp.with(this)
                    .load(it.avatar ?: R.drawable.circle_place_holder_image_profile)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(binding.calleeProfileImage)

                calleeName = it.name
                binding.calleeDisplayName.text = it.name
                binding.calleeFeedContent.text = it.feedContent
                binding.calleeFeedContent.isSelected = true
            })
        } else{
            // hide feed-content
            binding.calleeFeedContent.hide()

            // setup background
            GlideApp.with(this@OutgoingVideoCallActivity).
                load(callInfo!!.otherUserAvatar)
                .transform(CustomBlurTransformation(BrimeRaApp.appContext))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.profileBackground)

            // A null or non-URL avatar shows a gray circle with the placeholder instead; the
            // blurred background load above is not guarded this way.
            if (URLUtil.isValidUrl(callInfo!!.otherUserAvatar)) {
                // main display avatar
                GlideApp.with(this)
                    .load(callInfo!!.otherUserAvatar)
                    .placeholder(R.drawable.circle_place_holder_image_profile)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(binding.calleeProfileImage)

            } else {
                binding.calleeProfileImage.setCircleBackgroundColor(resources.getColor(R.color.gray_light))
                GlideApp.with(this)
                    .load(R.drawable.circle_place_holder_image_profile)
                    .placeholder(R.drawable.circle_place_holder_image_profile)
                    .into(binding.calleeProfileImage)
            }

            // name
            binding.calleeDisplayName.text = callInfo?.otherUserName
            // calleeName is lateinit and is read by showEndCallUI; in the post branches it is set
            // only once the observer fires, so showEndCallUI checks that it is initialized.
            calleeName = callInfo?.otherUserName!!
        }
        // Status changes from the view model are routed to consumeStatus, which decides whether
        // the screen closes.
        val liveCallStatus = outgoingCallViewModel.liveCallStatus
        liveCallStatus.observe(this, Observer {
            consumeStatus(it)
        })

        // Keeps the latest server call id so the cancel button can reject that exact call.
        outgoingCallViewModel.outGoingCallId.observe(this, Observer {
            Timber.d("outGoingCallId = %s", it)
            outGoingCallId = it
        })
    }

    /**
     * Only END_CALL, SUCCESS_REJECT_CALL and FAILED_REJECT_CALL close the screen; every other
     * status, including null, leaves it ringing.
     */
    private fun consumeStatus(status: LiveCallStatus?) {
        when(status) {
            LiveCallStatus.END_CALL,
            LiveCallStatus.SUCCESS_REJECT_CALL,
            LiveCallStatus.FAILED_REJECT_CALL-> {
                finish()
            }
            else -> {}
        }
    }

    private fun sendCallRequest(callInfo: CallInfo, callType: Int, record: Boolean, isFromAutoMatch: Boolean) {
        // The auto-subtitle preference is read at request time, so a change made before this
        // screen opens is picked up.
        val enableAutoSubTitle = SettingsManager.getEnableAutoSubTitle(this)
        outgoingCallViewModel.sendACallRequest(
            callInfo, callType,
            record, enableAutoSubTitle,
            isFromAutoMatch
        )
    }

    // when the callee accepts the video call, get the chat with that user
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCalleeAcceptCallEvent(call: CallEntity) {
        Timber.d("onCalleAcceptCallEvent")
        val userId = SettingsManager.getUserId(this)
        // The call screen is not opened directly; the chat with the callee is looked up first and
        // only then is the call started.
        getChatFromServer(userId, call)
    }

    // when the chat is loaded from server, start call screen
    private fun settingUpCall(chat: Chat, callEntity: CallEntity) {
        startVideoCall(callEntity)
    }

    private fun startVideoCall(callEntity: CallEntity) {
        // The game-in-call setting chooses between the two live call activities; both receive the
        // same CallEntity and direction extras.
        val intent: Intent = if (SettingsManager.isEnableGameInCall(this)) {
            Intent(this, LiveCallV2Activity::class.java)
        } else {
            Intent(this, LiveCallActivity::class.java)
        }
        intent.putExtra(CALL_INFO, callEntity)
        intent.putExtra("INTENT_CALL_DIRECTION", "DIRECTION_OUT_GOING_CALL")
        startActivity(intent)
        // Finishing removes the ringing screen so back navigation from the live call does not
        // return to it.
        finish()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun startAudioCall(chat: Chat, callEntity: CallEntity) {
    }

    private fun getChatFromServer(userId: String?, call: CallEntity) {
        // Joins the current user and the first callee as a comma list, e.g. user "12" and callee
        // "34" give "12,34"; a null user id is formatted as "null".
        val userIds = String.format("%s,%s", userId, call.callees[0].id)
        Timber.d("userIds = %s", userIds)
        outgoingCallViewModel.getChatFromServerSuspend(userIds).observe(this, Observer { chat ->
            Timber.d("chat Id = %s", chat)
            // Null chat emissions are ignored, so the call screen opens only once a non-null chat
            // arrives.
            if (chat != null) {
                settingUpCall(chat, call)
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCalleeRejectCallEvent(event: CallEvents) {
        Timber.d("event = %s", Injection.provideGson().toJson(event))
        val userId = SettingsManager.getUserId(this)
        val caller = event.call.caller
        // Reacts only to reject events addressed to this user as caller; target "POST" and target
        // "CHAT" lead to the same busy UI, and since the target cannot match both, at most one
        // branch runs.
        if ("POST api/calls/reject" == event.type &&
            "POST" == event.target &&
            userId == caller.id) {
            Timber.d("case 1")
            showEndCallUI()
        }

        if ("POST api/calls/reject" == event.type &&
            "CHAT" == event.target &&
            userId == caller.id) {
            Timber.d("case 2")
            showEndCallUI()
        }
    }

    private fun showEndCallUI() {
        // Falls back to CallInfo's otherUserName, then to an empty string, covering post calls
        // whose info observer has not fired yet.
        val name = if (::calleeName.isInitialized) calleeName else callInfo?.otherUserName ?: ""
        binding.callerEndedCallMessage.text = String.format("%s is busy", name)
        binding.callerEndedCallMessage.show()
        binding.btnCallerEndedCall.show()
        binding.btnCallerEndedCall.setOnClickListener { finish() }
        binding.calling.hide()
        binding.calleeFeedContent.hide()
        binding.ibtCancelCall.hide()

        // Tied to lifecycleScope, so the delayed finish is cancelled if the activity is destroyed
        // first; the button allows closing sooner.
        lifecycleScope.launch {
            delay(2000L)
            finish()
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOutgoingVideoCallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // CALL_INFO must be present, since initCallScreen and sendCallRequest dereference callInfo
        // with !!.
        callInfo = intent.getParcelableExtra(CALL_INFO)
        mCallType = intent.getIntExtra("INTENT_LIVE_TYPE", LiveConstants.LIVE_TYPE_VIDEO)
        isRecord = intent.getBooleanExtra(IS_RECORD, false)

        isFromAutoMatch = intent.getBooleanExtra(IS_AUTO_MATCH, false)

        initCallScreen()

        // Null errors are skipped; a real message is shown after a 600 ms delay, swapping the
        // ringing UI for the error view.
        outgoingCallViewModel.errorMessage.observe(this, Observer {
            it?.let {
                lifecycleScope.launch {
                    delay(600)

                    displayError(it)
                }
            }
        })

        // Observers from initCallScreen and the error observer above are attached before the
        // request goes out.
        sendCallRequest(callInfo!!, mCallType, isRecord, isFromAutoMatch)
        setOnClickListeners()

        // check event bus
        if (!EventBus.getDefault().isRegistered(this)) {
            Timber.d("register event bus")
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        Timber.d("onStop")
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
        Timber.d("onDestroy")
    }

    /**
     * Intent extra keys read in onCreate; CALL_INFO is also the key under which the CallEntity is
     * passed to the live call activity.
     */
    companion object {
        const val CALL_INFO = "CALL_INFO"
        const val IS_RECORD = "IS_RECORD"
        const val IS_AUTO_MATCH = "IS_AUTO_MATCH"
    }
}
