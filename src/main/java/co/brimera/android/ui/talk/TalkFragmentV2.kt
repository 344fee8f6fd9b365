/*
 * Shows the talk screen: a list of practices (talk topics) loaded through TalkViewModel. From it
 * the user can create or edit their own topic, open profiles and details, start a chat, call or
 * live stream, and reach the seasonal campaign screens. Data flows from LiveData observers set up
 * in onViewCreated into the adapter and into fields such as currentTalkList, currentUserTopic and
 * mMyOwnPracticeId, which the click handlers read later. A call or live stream that needs camera
 * and audio permissions is parked in mSavedPractice plus one of two pending flags, and
 * onRequestPermissionsResult resumes it after the grant. The local broadcast receiver is
 * registered in onStart, EventBus in onResume, and both are unregistered in onStop, so events
 * arrive only while the fragment is started.
 */
package co.brimera.android.ui.talk

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.emoji.widget.EmojiTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.SimpleItemAnimator

import co.brimera.android.GlideApp
import co.brimera.android.GlideOptions
import co.brimera.android.R
import co.brimera.android.campaigns.halloween.HalloweenBottomDialogFragment
import co.brimera.android.campaigns.xmas.JingleBellActivity
import co.brimera.android.campaigns.xmas.XMasQuestionActivity
import co.brimera.android.constants.EventConstants
import co.brimera.android.constants.LiveConstants
import co.brimera.android.constants.PermissionConstants
import co.brimera.android.data.NetworkState
import co.brimera.android.data.Status
import co.brimera.android.data.room.entity.Chat
import co.brimera.android.data.room.entity.Practice
import co.brimera.android.databinding.FragmentTalkV2Binding
import co.brimera.android.di.Injectable
import co.brimera.android.di.Injection
import co.brimera.android.entities.base.Match
import co.brimera.android.extension.hasCameraAndRecordPermissions
import co.brimera.android.extension.hide
import co.brimera.android.extension.networkConnected
import co.brimera.android.extension.selected
import co.brimera.android.extension.show
import co.brimera.android.extension.unSelected
import co.brimera.android.mychatkit.MyChatActivity
import co.brimera.android.ui.base.BaseFragment
import co.brimera.android.ui.comments.FeedCommentActivity
import co.brimera.android.ui.comments.FeedDetailActivityV2
import co.brimera.android.ui.composepractice.ComposePracticeActivity
import co.brimera.android.ui.composepractice.ComposePracticeBottomDialogFragment
import co.brimera.android.ui.games.IdiomGameActivity
import co.brimera.android.ui.leaderboard.LeaderBoardActivity
import co.brimera.android.ui.profile.ProfileActivity
import co.brimera.android.ui.talk.adapter.TalksListAdapterV2
import co.brimera.android.ui.talk.listener.TalksAdapterListener
import co.brimera.android.utils.SettingsManager
import co.brimera.android.videocall.call.livestream.LiveStreamActivity
import co.brimera.android.videocall.call.livestream.ViewLiveStreamActivity
import co.brimera.android.videocall.call.outgoing.OutgoingVideoCallActivity
import co.brimera.android.vo.CallInfo
import co.brimera.android.vo.UserInfo
import co.brimera.android.vo.event.EventType
import co.brimera.android.vo.event.FetchedRemoteConfigDone
import co.brimera.android.vo.mapper.FeedMapper
import co.brimera.android.vo.special_event.SpecialEvent

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.facebook.login.LoginManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.kaopiz.kprogresshud.KProgressHUD

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

import timber.log.Timber

/**
 * Acts as the TalksAdapterListener for its own list: initAdapter passes this fragment into
 * TalksListAdapterV2, so row, avatar, call, edit, live and busy taps come back through the
 * override methods below.
 */
class TalkFragmentV2 : BaseFragment(), Injectable, TalksAdapterListener {

    companion object {

        /**
         * Stores the id under the "practiceId" argument key; onViewCreated reads it back with
         * requireArguments, where it is only logged.
         */
        @JvmStatic
        fun newInstance(feedId: String) : TalkFragmentV2 {
            val args = Bundle()
            args.putString("practiceId", feedId)
            return TalkFragmentV2().apply {
                arguments = args
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access with the injected factory, so viewModelFactory must already
     * be injected by then; every observer in this class goes through this single instance.
     */
    private val talkViewModel: TalkViewModel by viewModels { viewModelFactory }
    private val glide by lazy { GlideApp.with(this) }

    /**
     * Holds the user's own current practice id as reported by getMyCurrentPracticeId; an empty
     * string means none, which also drives isOnline.
     */
    private var mMyOwnPracticeId = ""
    /**
     * mIsStartVideoCall and mIsStartLiveStream record which flow was waiting on the permission
     * request, and mSavedPractice records the practice it was for; onRequestPermissionsResult
     * reads all three and clears them on a full grant.
     */
    private var mIsStartVideoCall = false
    private var mIsStartLiveStream = false
    private var mSavedPractice : Practice? = null

    /**
     * True between onSaveInstanceState and the next onResume; createPracticeStatus checks it
     * because showing a DialogFragment after state is saved throws IllegalStateException.
     */
    private var isSaveInstanceState = false

    /**
     * Toggled by the video and record buttons in both configuration dialogs and reset to false
     * when either dialog is dismissed, so each dialog opens with audio-only and no recording.
     */
    private var isRecordCall = false
    private var isVideoCall = false

    internal lateinit var binding : FragmentTalkV2Binding
    internal lateinit var hudDialog : KProgressHUD
    internal lateinit var adapter: TalksListAdapterV2

    private lateinit var composePracticeBottomDialogFragment : ComposePracticeBottomDialogFragment
    /**
     * Marks the call dialog as opened by partner matching, so its call and chat buttons log the
     * auto-match events; cleared on dismiss or when no partner is found.
     */
    private var isFindPartner = false
    private var isOnline = false
    /**
     * Set together by the practice-list observer: if the list holds a practice of the current
     * user, the fab edits currentUserTopic instead of composing a new one.
     */
    private var isUpdateTalkTopic = false
    private var currentUserTopic : Practice? = null
    private var specialEvent: SpecialEvent? = null

    /**
     * Replaced by each emission of the practice list; the campaign screens receive this list as
     * their data.
     */
    internal var currentTalkList = ArrayList<Practice>()

    /**
     * Pairs with the unregister call in onStop; doing both in these two callbacks keeps the
     * receiver registered only while the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        Timber.d("register broadcast receiver")
        // Registered on every onStart and unregistered in onStop.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(onPracticeIdSelectedReceiver, IntentFilter("PRACTICEID"))
    }

    ////////////////////////////////////////////////////////////////////////////
    ///////////////// Broadcast to receive practice selected /////////////////
    ///////////////////////////////////////////////////////////////////////////

    private val onPracticeIdSelectedReceiver : BroadcastReceiver = object : BroadcastReceiver() {
        // Only the "PRACTICEID" action is handled; the intent is handed to logPracticeIdAfterDelay
        // in a coroutine on the fragment's lifecycleScope, so that work is cancelled if the
        // fragment is destroyed.
        override fun onReceive(contxt: Context?, intent: Intent?) {
            Timber.d("onReceive")
            when(intent?.action) {
                "PRACTICEID" -> this@TalkFragmentV2.lifecycleScope.launch {
                    logPracticeIdAfterDelay(intent)
                }
            }
        }
    }

    /**
     * binding is assigned here before onViewCreated runs; every later method that touches binding
     * depends on this order.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentTalkV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Click listeners and the item animator are set first, then the network observer and the
     * adapter; initAdapter both creates the adapter and starts the list observer that fills it, so
     * the adapter exists before any data arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListeners()
        styleRecyclerView()
        observeNetworkState()
        initAdapter()
        Timber.d("practiceId = %s", requireArguments().getString("practiceId"))
        observeLogoutState()
    }

    private fun observeLogoutState() {
        // Both SUCCESS and FAILED lead to finishAfterLogout; by then the positive button of the
        // logout dialog has already set the local login status to false, so a failed server call
        // still ends the session here.
        talkViewModel.logoutState.observe(viewLifecycleOwner, Observer {
            if (it.status == Status.SUCCESS || it.status == Status.FAILED) {
                viewLifecycleOwner.lifecycleScope.launch {
                    finishAfterLogout()
                }
            }
        })
    }

    /**
     * Starts the shake on btnSpecialEvent and hands control to startSpecialEventShake on each end
     * of the animation, inside viewLifecycleOwner's scope so the chain stops when the view is
     * destroyed.
     */
    private fun initSpecialEventAnimation() {
        val animShake: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake_button)
        binding.btnSpecialEvent.startAnimation(animShake)

        // The listener is attached after startAnimation. When the animation ends,
        // startSpecialEventShake runs again, so the shake repeats as long as the view lifecycle
        // lives.
        animShake.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                viewLifecycleOwner.lifecycleScope.launch {
                    startSpecialEventShake(animShake)
                }
            }
        })
    }

    /**
     * Asks for confirmation only when a network is available; otherwise the no-network dialog is
     * shown and nothing is logged out.
     */
    private fun logout() {
        if (context?.networkConnected()!!) showLogoutWarningDialog() else showNoNetworkMessageDialog()
    }

    private fun showLogoutWarningDialog() {
        val message = resources.getString(R.string.logout_confirmation_message)
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.MyThemeOverlayAlertDialog)

        builder.setMessage(message)
        // Logs out of the social login SDK when the stored login type matches, shows a spinner
        // kept in hudDialog, marks the user logged out, and ensures a unique id exists (created as
        // a random UUID and persisted the first time) before passing it to logOut; the outcome
        // comes back through observeLogoutState.
        builder.setPositiveButton(resources.getString(R.string.ok)) { _, _ ->
            //close session
            val type = SettingsManager.getLoginType(context)
            if ("LOGIN_FACEBOOK" == type) {
                LoginManager.getInstance().logOut()
            }
            hudDialog = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.see_you))
                .show()
            SettingsManager.setLoginStatus(context, false)
            var tmId = SettingsManager.getPrefUniqueId(context)
            if (tmId == null) {
                tmId = UUID.randomUUID().toString()
                SettingsManager.setPrefUniqueId(context, tmId)
            }
            talkViewModel.logOut(tmId)
        }

        // The cancel button only closes the dialog; no logout state is touched.
        builder.setNegativeButton(getString(R.string.cancel)) { _, _ -> return@setNegativeButton }

        val dialog = builder.create()
        dialog.show()
    }

    private fun styleRecyclerView() {
        // With change animations off, items that change are rebound in place without the
        // cross-fade; the cast requires the RecyclerView's animator to be a SimpleItemAnimator.
        val itemAnimator = binding.recyclerView.itemAnimator as SimpleItemAnimator
        itemAnimator.supportsChangeAnimations = false
    }

    private fun setOnClickListeners() {
        // Edits the user's existing topic when the current list holds one; otherwise opens the
        // compose flow for a new topic.
        binding.fab.setOnClickListener {
            if (isUpdateTalkTopic) currentUserTopic?.let { it1 -> updatePracticeStatus(it1) }
            else createPracticeStatus()
        }
        // Routes by the event type parsed in initSpecialEvent: "halloween" opens the
        // treat-or-trick dialog, "xmas" logs the tap and opens the Christmas screen; other types
        // do nothing.
        binding.btnSpecialEvent.setOnClickListener {
            if (specialEvent?.eventType != "") {
                if (specialEvent?.eventType == "halloween") showHalloweenDialog()
                if (specialEvent?.eventType == "xmas") {
                    trackEvent("tapXmasBox", TalkFragmentV2::class.java.simpleName)
                    showXMasDialog()
                }
            }
        }
    }

    /**
     * Passes the current practice list as a parcelable list extra and a flag saying practices are
     * present.
     */
    private fun showXMasDialog() {
        val intent = Intent(requireContext(), XMasQuestionActivity::class.java)
        intent.putParcelableArrayListExtra("EXTRA_PRACTICE_LIST", currentTalkList)
        intent.putExtra("EXTRA_HAS_PRACTICE", true)
        requireContext().startActivity(intent)
    }

    /**
     * The dialog is not cancelable, so it closes only through the treat, trick or close buttons,
     * each of which dismisses it.
     */
    private fun showHalloweenDialog() {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.MyThemeOverlayAlertDialog)
        val view = View.inflate(requireContext(), R.layout.dialog_halloween_treat_trick, null)
        val trickButton = view.findViewById<ImageButton>(R.id.trick)
        val treatButton = view.findViewById<ImageButton>(R.id.treat)
        val cancel = view.findViewById<ImageButton>(R.id.btn_close)

        builder.setView(view)
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.show()

        treatButton.setOnClickListener {
            dialog.dismiss()
            showHalloweenTreatOrTrick(true)
            trackEvent("tapHalloweenTreat", TalkFragmentV2::class.java.simpleName)
        }

        trickButton.setOnClickListener {
            showHalloweenTreatOrTrick(false)
            dialog.dismiss()
            trackEvent("tapHalloweenTrick",  TalkFragmentV2::class.java.simpleName)
        }

        cancel.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Opens the bottom sheet with the current practice list and whether treat (true) or trick
     * (false) was picked, tagged with its class name.
     */
    private fun showHalloweenTreatOrTrick(isTreat: Boolean) {
        val fragmentBottomDialogFragment =
            HalloweenBottomDialogFragment.newInstance(currentTalkList, isTreat)

        fragmentBottomDialogFragment.show(
            parentFragmentManager,
            HalloweenBottomDialogFragment::class.java.simpleName
        )
    }

    /**
     * An empty id is ignored; otherwise highLightTalkTopic runs on the Default dispatcher inside
     * the view lifecycle scope, so the search is cancelled if the view is destroyed.
     */
    fun findHighLightTalkTopic(id: String) {
        if (id == "") return
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                highLightTalkTopic(id)
            }
        }
    }

    /**
     * Switches to the Main dispatcher before playHighLightAnimation, so callers on a background
     * context, such as the search started by findHighLightTalkTopic, can call this safely.
     */
    internal fun highLightRecyclerViewItemAnimation(position: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                playHighLightAnimation(position)
            }
        }
    }

    /**
     * On API 26 (O) and below the compose screen is a full activity with a slide-up transition; on
     * newer versions it is a bottom sheet, which is skipped while isSaveInstanceState is true.
     */
    private fun createPracticeStatus() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
            val intent = Intent(context, ComposePracticeActivity::class.java)
            requireContext().startActivity(intent)
            this.requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.nothing)

        } else {
            if (!isSaveInstanceState) {
                composePracticeBottomDialogFragment = ComposePracticeBottomDialogFragment.newInstance(null)
                composePracticeBottomDialogFragment.show(
                    parentFragmentManager,
                    ComposePracticeBottomDialogFragment::class.java.simpleName
                )
            }
        }
    }

    /**
     * Reloads the user's current practice id and online flag; this observer uses the fragment
     * itself as lifecycle owner, not viewLifecycleOwner.
     */
    fun refreshData() {
        talkViewModel.getMyCurrentPracticeId(SettingsManager.getUserId(requireContext())).observe(this) {
            if (it != null) {
                mMyOwnPracticeId = it
                isOnline = it != ""
                Timber.d("isOnline = %s", it)
            }
        }
    }

    /**
     * Same split by API level as createPracticeStatus, but the practice being edited is passed
     * along: as the "feed" extra for the activity or through newInstance(feed) for the bottom
     * sheet.
     */
    private fun updatePracticeStatus(feed: Practice) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
            val intent = Intent(context, ComposePracticeActivity::class.java)
            intent.putExtra("feed", feed)
            requireContext().startActivity(intent)
            this.requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.nothing)

        } else {
            composePracticeBottomDialogFragment = ComposePracticeBottomDialogFragment.newInstance(feed)
            composePracticeBottomDialogFragment.show(
                parentFragmentManager,
                ComposePracticeBottomDialogFragment::class.java.simpleName
            )
        }
    }

    /**
     * LOADING shows the shimmer and hides the list; any other state stops and hides the shimmer
     * and shows the list again.
     */
    private fun observeNetworkState() {
        talkViewModel.networkState.observe(viewLifecycleOwner, { networkState ->
            Timber.d("network state = %s", Injection.provideGson().toJson(networkState))
            if (networkState == NetworkState.LOADING) {
                binding.shimmerViewContainer.startShimmer()
                binding.recyclerView.hide()
            } else {
                binding.shimmerViewContainer.stopShimmer()
                binding.shimmerViewContainer.hideShimmer()
                binding.shimmerViewContainer.hide()
                binding.recyclerView.show()
            }
        })
    }

    /**
     * New users skip refreshData. The isRegistered check is needed because EventBus throws if the
     * same subscriber registers twice, and onResume can run several times before onStop
     * unregisters.
     */
    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        if (!SettingsManager.isNewUser(context)) {
            refreshData()
        }
        trackScreen(activity as Activity, "talk")
        isSaveInstanceState = false

        if (!EventBus.getDefault().isRegistered(this)) {
            // register event bus
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Old practices are deleted before the list is fetched. The stored timeout is in minutes and
     * is converted to milliseconds: 5 minutes gives 5 * 60 * 1000 = 300000 ms.
     */
    private fun initAdapter() {
        talkViewModel.deleteOldPractices()
        val onlineTimeout = SettingsManager.getTimeoutOnlineStatus(context) * 60 * 1000L
        adapter = TalksListAdapterV2(this, onlineTimeout, glide)
        binding.recyclerView.adapter = adapter

        // fetch practice list
        talkViewModel.fetchPracticesList().observe(viewLifecycleOwner) {
            Timber.d("practices list = %d", it.size)
            adapter.setPractices(it)

            // check talk topic
            currentTalkList = it as ArrayList<Practice>
            // Example: if the list holds practices of users a and b and the current user is b,
            // isUpdateTalkTopic becomes true and currentUserTopic is b's first practice in list
            // order.
            isUpdateTalkTopic = it.any { p -> p.userId == SettingsManager.getUserId(requireContext()) }
            currentUserTopic = currentTalkList.firstOrNull { p -> p.userId == SettingsManager.getUserId(requireContext()) }
        }

        // A non-null id updates mMyOwnPracticeId and isOnline (an empty id means offline); a null
        // result instead clears the new-user flag, after which onResume starts calling
        // refreshData.
        talkViewModel.getMyCurrentPracticeId(SettingsManager.getUserId(context)).observe(viewLifecycleOwner) {
            if (it != null) {
                mMyOwnPracticeId = it
                isOnline = it != ""
                Timber.d("isOnline = %s", it)
            }  else {
                if (SettingsManager.isNewUser(context)) {
                    // set new user false
                    SettingsManager.setNewUser(context, false)
                }
            }
        }
    }

    /**
     * realTimeout is the time since the last open, in whole seconds (integer division): opening
     * 90500 ms after the last open gives 90. The welcome shows only when the stored event type is
     * "xmas" and that value has reached welcomePeriod.
     */
    private fun isShowXmasWelcome(): Boolean {
        val now = System.currentTimeMillis()
        val lastOpenTime = SettingsManager.getLastOpenAppTime(requireContext())
        val welcomePeriod = SettingsManager.getWelcomePeriod(requireContext())
        val realTimeout = (now  - lastOpenTime)/1000

        Timber.d("current = %s, lastOpenTime = %s, welcomePeriod = %s, realTimeout = %s", now, lastOpenTime, welcomePeriod, realTimeout)
        Timber.d("getEventType = %s", SettingsManager.getEventType(requireContext()))

        return SettingsManager.getEventType(requireContext()) == "xmas" && realTimeout >= welcomePeriod
    }

    /**
     * Runs once remote configs are fetched; see onFetchedRemoteConfigsDone.
     */
    private fun checkToShowSpecialEventScreen() {
        if (isShowXmasWelcome()) {
            startWelcomeSpecialEventScreen()
        }
    }

    /**
     * Resets the last-open time first, so the welcome shows again only after another full
     * welcomePeriod has passed.
     */
    private fun startWelcomeSpecialEventScreen() {
        SettingsManager.setLastOpenAppTime(requireContext(), System.currentTimeMillis())
        trackEvent("autoShowXmasWelcome", TalkFragmentV2::class.java.simpleName)
        val intent = Intent(requireContext(), JingleBellActivity::class.java)
        requireContext().startActivity(intent)
    }

    /**
     * Lets createPracticeStatus avoid showing a dialog fragment once state is saved; onResume
     * resets the flag.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Timber.d("onSaveInstanceState")
        isSaveInstanceState = true
    }

    /**
     * Opens the call configuration dialog when camera and audio permissions are held; otherwise
     * requests them, and the flow resumes in onRequestPermissionsResult using mSavedPractice.
     */
    @AfterPermissionGranted(PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS)
    private fun setupCall(practice: Practice?) {
        val context = requireContext()
        if (context.hasCameraAndRecordPermissions()) {
            showStartCallTypeSelectionDialog(practice)
        } else {
            val rationale = getString(R.string.rationale_camera_record)
            EasyPermissions.requestPermissions(this, rationale, PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS, *PermissionConstants.CAMERA_RECORD_AUDIO)
        }
    }

    /**
     * The dialog shows the practice's author, topic and avatar, and its toggles write the shared
     * isVideoCall and isRecordCall fields. Every field it sets is cleared again in the dismiss
     * listener set below.
     */
    private fun showStartCallTypeSelectionDialog(practice: Practice?) {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.MyThemeOverlayAlertDialog)
        val view = View.inflate(requireContext(), R.layout.suggest_dialog_call_configuration, null)
        val authorName = view.findViewById<EmojiTextView>(R.id.authorName)
        val talkTopic = view.findViewById<EmojiTextView>(R.id.talkTopic)
        val cancelBtn: ImageButton = view.findViewById(R.id.btnClose)
        val avatarImageView: ImageView = view.findViewById(R.id.profile_photo)

        val btnStartChat: Button = view.findViewById(R.id.btn_start_chat)
        val btnStartCall: Button = view.findViewById(R.id.btn_start_call)
        val btnVideo: ImageButton = view.findViewById(R.id.btn_video)
        val btnRecord: ImageButton = view.findViewById(R.id.btn_record)
        val tvVideo: TextView = view.findViewById(R.id.title_video)
        val tvRecord: TextView = view.findViewById(R.id.title_record)

        // The close button is made visible explicitly, because the dialog is not cancelable and
        // needs a way to exit.
        cancelBtn.show()
        authorName.text = practice?.displayName
        talkTopic.text = practice?.content
        // The avatar is loaded with a circle crop only when the practice has one; otherwise the
        // image view keeps its layout default.
        practice?.avatar?.let {
            GlideApp.with(this)
                .load(it)
                .apply(GlideOptions.bitmapTransform(CircleCrop()))
                .into(avatarImageView)
        }

        builder.setView(view)
        // This listener is replaced by setOnDismissListener on the created dialog below, which
        // resets isFindPartner as well.
        builder.setOnDismissListener { dialog -> isFindPartner = false }
        builder.setCancelable(false)
        val alertDialog = builder.create()

        // click this makes video call
        btnStartCall.setOnClickListener {
            if (isFindPartner) trackEvent("startCallAutoMatch", "talk")
            startCall(practice, if (!isVideoCall) LiveConstants.LIVE_TYPE_AUDIO else LiveConstants.LIVE_TYPE_VIDEO, isRecordCall, isFindPartner)
            alertDialog.dismiss()
        }

        // Opens a chat with the practice's author and asks the chat screen to send a greeting
        // message.
        btnStartChat.setOnClickListener {
            if (isFindPartner) trackEvent("startChatAutoMatch", "talk")
            startChat(practice, true)
            alertDialog.dismiss()
        }

        // The icon's look is updated from the old value before the flag flips; the label below
        // does the same, so tapping either the icon or the text toggles one shared state.
        btnVideo.setOnClickListener {
            if (isVideoCall) btnVideo.unSelected(requireContext()) else btnVideo.selected(requireContext())
            isVideoCall = !isVideoCall
        }

        tvVideo.setOnClickListener {
            if (isVideoCall) btnVideo.unSelected(requireContext()) else btnVideo.selected(requireContext())
            isVideoCall = !isVideoCall
        }

        btnRecord.setOnClickListener {
            if (isRecordCall) btnRecord.unSelected(requireContext()) else btnRecord.selected(requireContext())
            isRecordCall = !isRecordCall
        }

        tvRecord.setOnClickListener {
            if (isRecordCall) btnRecord.unSelected(requireContext()) else btnRecord.selected(
                requireContext()
            )
            isRecordCall = !isRecordCall
        }

        // Resets all three shared flags however the dialog closes, so the next dialog starts from
        // audio-only, not recording, and not auto-matched.
        alertDialog.setOnDismissListener {
            isRecordCall = false
            isVideoCall = false
            isFindPartner = false
        }

        cancelBtn.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    /**
     * The lookup key joins the current user id and the author id with a comma, for example
     * "u1,u2". The chat opens only when the result is a success; practice must not be null here.
     */
    private fun startChat(practice: Practice?, isSendHiMessage: Boolean) {
        val context = requireContext()
        if (!context.networkConnected()) {
            showNoNetworkMessageDialog()
            return
        }
        val currentId = SettingsManager.getUserId(context)
        val key: String = "${currentId},${practice!!.userId}"

        talkViewModel.getChatFromUserIdsList(key).observe(viewLifecycleOwner) {
            Timber.d("created Id = %s", it)
            if (it.isSuccess) openChatConversation(it.getOrNull(), isSendHiMessage)
        }

    }

    /**
     * The chat is wrapped in a Bundle stored under the same "EXTRA_CHAT" key as the intent extra,
     * so the receiving screen must unwrap it in two steps; a null chat opens nothing.
     */
    private fun openChatConversation(chat: Chat?, isSendHiMessage: Boolean) {
        if (chat == null) return
        val intent = Intent(context, MyChatActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("EXTRA_CHAT", chat)
        intent.putExtra("EXTRA_CHAT", bundle)
        intent.putExtra("EXTRA_IS_SEND_HI_MSG", isSendHiMessage)
        startActivity(intent)
    }

    /**
     * Checks permissions again because this is reached from the dialog, then checks the network.
     * Only with both does it start the outgoing call screen; a missing permission triggers a new
     * request instead.
     */
    private fun startCall(feed: Practice?, callType: Int, isRecord: Boolean, isFromAutoMatch: Boolean) {
        val context = requireContext()
        if (context.hasCameraAndRecordPermissions()) {
            if (!requireContext().networkConnected()) {
                showNoNetworkMessageDialog()
                return
            }
            val intent = Intent(getContext(), OutgoingVideoCallActivity::class.java)
            val builder = CallInfo.Builder()

            // The call target is the practice itself: targetId is the practice id, targetType is
            // "post", and feedId is "-1".
            intent.putExtra(
                "CALL_INFO", builder
                    .targetId(feed!!.id)
                    .targetType("post")
                    .feedId("-1")
                    .build()
            )
            intent.putExtra("INTENT_LIVE_TYPE", callType)
            intent.putExtra("IS_RECORD", isRecord)
            intent.putExtra("IS_AUTO_MATCH", isFromAutoMatch)
            startActivity(intent)
        } else {
            val rationale = getString(R.string.rationale_camera_record)
            EasyPermissions.requestPermissions(this, rationale, PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS, *PermissionConstants.CAMERA_RECORD_AUDIO)
        }
    }

    /**
     * Only the camera and audio request code is handled here; a pending video call takes
     * precedence over a pending live stream. The saved practice is cleared only when every
     * permission was granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS) {
            // Every permission result is checked before the saved flow is resumed.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                if (mIsStartVideoCall) {
                    setupCall(mSavedPractice)
                    mIsStartVideoCall = false
                } else if (mIsStartLiveStream) {
                    mSavedPractice?.let {
                        setupLiveStreaming(it)
                    }
                    mIsStartLiveStream = false
                }
                mSavedPractice = null
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Opens the profile screen with a UserInfo built from the practice, wrapped in a Bundle under
     * the same key as the extra.
     */
    override fun onAvatarClick(view: View, practice: Practice) {
        Timber.d("displayName = %s", practice.displayName)
        val intent = Intent(context, ProfileActivity::class.java)
        val info = UserInfo.Builder()
            .type("EXTRA_TALK")
            .userId(practice.userId)
            .avatar(practice.avatar)
            .displayName(practice.displayName)
            .feedId(practice.id)
            .build()
        val bundle = Bundle()
        bundle.putParcelable("EXTRA_USER_INFO", info)
        intent.putExtra("EXTRA_USER_INFO", bundle)
        requireContext().startActivity(intent)
    }

    /**
     * A practice whose call status is "active-live" opens the live viewer; any other status,
     * including no call, opens the detail screen with the talk comment type. In both cases the
     * practice is first converted to a feed object.
     */
    override fun onRowItemClick(practice: Practice) {
        Timber.d("displayName = %s", practice.displayName)
        val call = practice.call
        if (call?.status == "active-live") {
            val intent = Intent(requireContext(), ViewLiveStreamActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(
                FeedDetailActivityV2.EXTRA_FEED_OBJECT,
                FeedMapper.transformFeedFromPractice(practice)
            )
            intent.putExtra(FeedDetailActivityV2.EXTRA_FEED_OBJECT, bundle)
            startActivity(intent)
        } else {
            val intent = Intent(requireContext(), FeedDetailActivityV2::class.java)
            val bundle = Bundle()
            bundle.putParcelable(
                FeedCommentActivity.EXTRA_FEED_OBJECT,
                FeedMapper.transformFeedFromPractice(practice)
            )
            intent.putExtra(FeedCommentActivity.EXTRA_FEED_OBJECT, bundle)
            intent.putExtra(FeedDetailActivityV2.EXTRA_COMMENT_TYPE, "EXTRA_TALK_COMMENT")
            startActivity(intent)
        }


    }

    /**
     * A practice whose call status is "active" only gets a toast. Otherwise the practice is parked
     * as a pending video call before setupCall, so a permission grant can resume it. The
     * "startCall" event is logged on every tap, even offline or busy.
     */
    override fun onCallClick(practice: Practice) {
        Timber.d("displayName = %s", practice.displayName)
        val context = requireContext()
        if (context.networkConnected()) {
            val call = practice.call
            if (call?.status == "active") {
                Toast.makeText(getContext(), resources.getString(R.string.user_in_call), Toast.LENGTH_SHORT).show()
            } else {
                mIsStartVideoCall = true
                mSavedPractice = practice
                setupCall(practice)
            }
        } else {
            showNoNetworkMessageDialog()
        }
        trackEvent("startCall", "talk")
    }

    override fun onUpdateFeedClick(practice: Practice) {
        Timber.d("displayName = %s", practice.displayName)
        updatePracticeStatus(practice)
    }

    /**
     * Parks the practice as a pending live stream, clearing any pending call, so
     * onRequestPermissionsResult resumes the live flow after a grant.
     */
    override fun onStartLiveStreaming(practice: Practice) {
        mSavedPractice = practice
        mIsStartVideoCall = false
        mIsStartLiveStream = true
        setupLiveStreaming(practice)
    }

    /**
     * Called by the adapter when a tapped user is already in a call.
     */
    override fun onUserBusy() {
        showUserInCallAlertDialog()
    }

    /**
     * The live-stream counterpart of setupCall: the dialog opens only when camera and audio
     * permissions are held; otherwise the permissions are requested.
     */
    @AfterPermissionGranted(PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS)
    private fun setupLiveStreaming(practice: Practice) {
        val context = requireContext()
        if (context.hasCameraAndRecordPermissions()) {
            showStartLiveTypeSelectionDialog(practice)
        } else {
            val rationale = getString(R.string.rationale_camera_record)
            EasyPermissions.requestPermissions(this, rationale, PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS, *PermissionConstants.CAMERA_RECORD_AUDIO)
        }
    }

    /**
     * Uses the same isVideoCall and isRecordCall toggles as the call dialog. This dialog does not
     * touch isFindPartner.
     */
    private fun showStartLiveTypeSelectionDialog(practice: Practice) {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.MyThemeOverlayAlertDialog)
        val view: View = View.inflate(requireContext(), R.layout.dialog_live_configuration, null)
        val talkTopic: TextView = view.findViewById(R.id.talkTopic)
        val cancelBtn: ImageButton = view.findViewById(R.id.btn_close)
        val btnCancelLive: Button = view.findViewById(R.id.btn_cancel_live)
        val btnStartLive: Button = view.findViewById(R.id.btn_start_live)
        val btnVideo: ImageButton = view.findViewById(R.id.btn_video)
        val btnRecord: ImageButton = view.findViewById(R.id.btn_record)
        val tvVideo = view.findViewById<TextView>(R.id.title_video)
        val tvRecord = view.findViewById<TextView>(R.id.title_record)

        builder.setView(view)
        talkTopic.text = practice.content

        builder.setView(view)
        builder.setCancelable(false)
        val alertDialog = builder.create()
        alertDialog.show()

        // Reads the toggles at click time: with video off the stream starts as LIVE_TYPE_AUDIO.
        // The recording choice is passed through unchanged.
        btnStartLive.setOnClickListener {
            startLiveStreaming(
                practice,
                (if (!isVideoCall) LiveConstants.LIVE_TYPE_AUDIO else LiveConstants.LIVE_TYPE_VIDEO),
                isRecordCall
            )
            alertDialog.dismiss()
        }

        btnVideo.setOnClickListener {
            if (isVideoCall) btnVideo.unSelected(requireContext()) else btnVideo.selected(requireContext())
            isVideoCall = !isVideoCall
        }

        tvVideo.setOnClickListener {
            if (isVideoCall) btnVideo.unSelected(requireContext()) else btnVideo.selected(requireContext())
            isVideoCall = !isVideoCall
        }

        btnRecord.setOnClickListener {
            if (isRecordCall) btnRecord.unSelected(requireContext()) else btnRecord.selected(requireContext())
            isRecordCall = !isRecordCall
        }

        tvRecord.setOnClickListener {
            if (isRecordCall) btnRecord.unSelected(requireContext()) else btnRecord.selected(
                requireContext()
            )
            isRecordCall = !isRecordCall
        }

        // Clears the toggles on every dismissal, whether from starting the stream, cancelling or
        // closing.
        alertDialog.setOnDismissListener {
            isRecordCall = false
            isVideoCall = false
        }

        btnCancelLive.setOnClickListener {
            alertDialog.dismiss()
        }

        cancelBtn.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    /**
     * CallInfo here carries only the practice id as feedId; the stream type, recording flag and
     * topic text go as separate extras.
     */
    private fun startLiveStreaming(practice: Practice, liveType: Int, isRecord: Boolean) {
        val intent = Intent(context, LiveStreamActivity::class.java)

        intent.putExtra(
            "CALL_INFO",
            CallInfo.Builder()
                .feedId(practice.id)
                .build()
        )

        intent.putExtra("INTENT_LIVE_TYPE", liveType)
        intent.putExtra("IS_RECORD", isRecord)
        intent.putExtra("TOPIC", practice.content)
        startActivity(intent)
    }

    /**
     * Simple informational dialog; its OK button just dismisses it.
     */
    private fun showUserInCallAlertDialog() {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.MyThemeOverlayAlertDialog)
        builder.setTitle(R.string.user_busy)
            .setMessage(R.string.user_in_call)
            .setPositiveButton(resources.getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Registered with the default thread mode, so it runs on the thread that posts the event. It
     * refreshes the list rows, shows or hides the campaign button from the latest settings, then
     * checks the Christmas welcome.
     */
    @Subscribe
    fun onFetchedRemoteConfigsDone(event: FetchedRemoteConfigDone) {
        Timber.d("onFetchedRemoteConfigsDone")
        adapter.notifyDataSetChanged()
        initSpecialEvent()
        checkToShowSpecialEventScreen()
    }

    /**
     * Dispatches menu-style events by id; unknown ids are ignored. Partner finding sets
     * isFindPartner before the lookup so the dialog it opens logs auto-match events.
     */
    @Subscribe
    fun onReceiveEvents(event: EventType) {
        Timber.d("event Id = %d", event.id)
        when (event.id) {
            EventConstants.FIND_PARTNER_EVENT -> {
                isFindPartner = true
                trackEvent("findPartner", "talk")
                getSuggestionUser()
            }
            EventConstants.USER_RANKING_EVENT -> {
                trackEvent("viewLeaderBoard", TalkFragment::class.java.simpleName)
                val mainActivity = Intent(requireContext(), LeaderBoardActivity::class.java)
                requireContext().startActivity(mainActivity)
            }
            EventConstants.START_IDIOM_GAME_EVENT -> {
                openGameScreen()
            }
            EventConstants.SEND_FEED_BACK_EVENT -> rateThisApp()
            EventConstants.OPEN_FAN_PAGE_EVENT -> openFacebookFanPage()
            EventConstants.LOGOUT_EVENT -> logout()
            else -> {}
        }
    }

    /**
     * The special event is stored as a JSON string and parsed with Gson only when non-empty; with
     * an empty string, specialEvent keeps its earlier value, or null if none was parsed.
     */
    private fun initSpecialEvent() {
        Timber.d("specialEvent = %s", SettingsManager.getSpecialEvent(requireContext()))

        if (SettingsManager.getSpecialEvent(requireContext()) != "") {
            specialEvent = Injection.provideGson().fromJson<SpecialEvent>(
                SettingsManager.getSpecialEvent(requireContext()),
                SpecialEvent::class.java
            )
        }

        // Example: eventType "xmas" selects the gift drawable; "halloween", and any other value,
        // selects the pumpkin.
        val drawableRes: Int = if (specialEvent?.eventType == "xmas") R.drawable.xmas_gift else R.drawable.pumpkin

        // The button is shown and starts shaking only for "xmas" or "halloween"; a null event, an
        // empty type or any other type hides it.
        if (specialEvent != null && specialEvent?.eventType != "") {
            if (specialEvent?.eventType == "xmas" || specialEvent?.eventType == "halloween") {
                binding.btnSpecialEvent.show()
                GlideApp.with(requireContext()).load(drawableRes).placeholder(drawableRes).into(binding.btnSpecialEvent)
                initSpecialEventAnimation()
            } else {
                binding.btnSpecialEvent.hide()
            }
        } else {
            binding.btnSpecialEvent.hide()
        }
    }

    /**
     * Unregisters EventBus and the "PRACTICEID" receiver, undoing onResume and onStart, so neither
     * delivers events while the fragment is stopped.
     */
    override fun onStop() {
        super.onStop()
        // unregister event bus
        EventBus.getDefault().unregister(this)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(onPracticeIdSelectedReceiver)
        Timber.d("onStop")
    }

    /** The socket's auto-match for the member who waited: the same dialog as getSuggestionUser, for the partner's practice. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAutoMatch(match: Match) {
        // Delivered on the main thread because it opens a dialog. isFindPartner is set first so
        // the dialog's buttons log auto-match events; the practice is then parked as a pending
        // video call, as in getSuggestionUser.
        isFindPartner = true
        showStartCallTypeSelectionDialog(match.attach)
        mSavedPractice = match.attach
        mIsStartVideoCall = true
    }

    /**
     * When the result has no payload, partner finding ends by clearing isFindPartner. Otherwise
     * the match's practice opens the call dialog and is kept as the pending video-call target.
     */
    private fun getSuggestionUser() {
        talkViewModel.findPartnerTalking().observe(viewLifecycleOwner) {
            if (it?.payload == null) isFindPartner = false
            if (it?.payload != null) {
                showStartCallTypeSelectionDialog(it.payload.attach)
                mSavedPractice = it.payload.attach
                mIsStartVideoCall = true
            }
        }
    }

    /**
     * Logs the tap, then opens the idiom game screen.
     */
    private fun openGameScreen() {
        trackEvent("tapIdiomsGame", TalkFragmentV2::class.java.simpleName)
        val intent = Intent(requireContext(), IdiomGameActivity::class.java)
        requireContext().startActivity(intent)
    }

    /**
     * Opens the store app's page for this package first; if no activity can handle that URI, it
     * falls back to the store's web page.
     */
    private fun rateThisApp() {
        trackEvent("rateThisApp", TalkFragmentV2::class.java.simpleName)
        val appPackageName = activity?.packageName

        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }

    }

    /**
     * Lets newFacebookIntent choose between the native app and the web page for the fan page.
     */
    private fun openFacebookFanPage() {
        val pm = requireContext().packageManager
        startActivity(newFacebookIntent(pm))
    }

    /**
     * Starts from the web page URI. If the package named here is installed and enabled, the URI
     * switches to the in-app page, using the page id from settings. A missing package raises
     * NameNotFoundException, which is caught, so the web URI stays.
     */
    private fun newFacebookIntent(pm: PackageManager): Intent {
        var uri = Uri.parse("https://www.facebook.com/ExampleFanPage/") // fallback
        try {
            val applicationInfo = pm.getApplicationInfo("com.facebook.katana", 0)
            if (applicationInfo.enabled) {
                uri = Uri.parse("fb://page/" + SettingsManager.getBrimeRaFbPageId(context))
            }
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
        return Intent(Intent.ACTION_VIEW, uri)
    }

    /**
     * Only logs; listeners and receivers are already released in onStop.
     */
    override fun onDestroy() {
        super.onDestroy()
        Timber.d("onDestroy")
    }

}
