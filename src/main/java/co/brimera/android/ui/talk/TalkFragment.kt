/*
 * Shows the talk screen: a list of practice posts from TalkViewModel, a switch that mirrors
 * whether the current user has a practice of their own posted, and a speed-dial menu for rating,
 * learning, auto-matching and games. LiveData observers feed the list adapter and the switch. The
 * latest values are kept in currentTalkList, mMyOwnPracticeId and isOnline, which click handlers
 * and seasonal campaign screens read later. A call starts from an adapter callback or an
 * auto-match result, goes through setupCall and its permission request to a selection dialog, and
 * ends in a call activity or a chat. EventBus and a local broadcast receiver are registered in
 * onStart and released in onStop, and remote-config events refresh the adapter and the seasonal
 * button.
 */
package co.brimera.android.ui.talk

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityOptionsCompat
import androidx.emoji.widget.EmojiEditText
import androidx.emoji.widget.EmojiTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf

import co.brimera.android.GlideApp
import co.brimera.android.GlideOptions
import co.brimera.android.GlideRequests
import co.brimera.android.R
import co.brimera.android.campaigns.halloween.HalloweenBottomDialogFragment
import co.brimera.android.campaigns.xmas.JingleBellActivity
import co.brimera.android.campaigns.xmas.XMasQuestionActivity
import co.brimera.android.constants.LiveConstants
import co.brimera.android.constants.PermissionConstants
import co.brimera.android.data.NetworkState
import co.brimera.android.data.room.entity.Chat
import co.brimera.android.data.room.entity.Practice
import co.brimera.android.databinding.FragmentTalkBinding
import co.brimera.android.di.Injectable
import co.brimera.android.di.Injection
import co.brimera.android.entities.payloads.base.FeedbackPayload
import co.brimera.android.extension.hasCameraAndRecordPermissions
import co.brimera.android.extension.networkConnected
import co.brimera.android.extension.initDefaultStyle
import co.brimera.android.extension.hide
import co.brimera.android.extension.show
import co.brimera.android.extension.invisible
import co.brimera.android.mychatkit.MyChatActivity
import co.brimera.android.ui.base.BaseFragment
import co.brimera.android.ui.comments.FeedCommentActivity
import co.brimera.android.ui.comments.FeedDetailActivityV2
import co.brimera.android.ui.composepractice.ComposePracticeActivity
import co.brimera.android.ui.composepractice.ComposePracticeBottomDialogFragment
import co.brimera.android.ui.feedback.RateAppBottomDialogFragment
import co.brimera.android.ui.games.IdiomGameActivity
import co.brimera.android.ui.leaderboard.LeaderBoardActivity
import co.brimera.android.ui.profile.ProfileActivity
import co.brimera.android.ui.profile.editprofile.EditProfileBottomDialogFragment
import co.brimera.android.ui.talk.adapter.TalksListAdapter
import co.brimera.android.ui.talk.listener.TalksAdapterListener
import co.brimera.android.utils.KeyboardUtils
import co.brimera.android.utils.SettingsManager
import co.brimera.android.videocall.call.outgoing.OutgoingVideoCallActivity
import co.brimera.android.view.widget.CustomCheckBox
import co.brimera.android.vo.CallInfo
import co.brimera.android.vo.MessageEvent
import co.brimera.android.vo.UserInfo
import co.brimera.android.vo.event.FetchedRemoteConfigDone
import co.brimera.android.vo.mapper.FeedMapper
import co.brimera.android.vo.special_event.SpecialEvent
import co.brimera.android.workers.DeleteFeedWorker

import com.andrew.fab.SpeedDialMenuAdapter
import com.andrew.fab.SpeedDialMenuItem
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.gson.JsonObject
import com.ybs.countrypicker.Country

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_talk.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

import timber.log.Timber

/**
 * List rows call back into this fragment through TalksAdapterListener for avatar, row, call, edit
 * and busy events. Injectable marks it for dependency injection, which fills viewModelFactory.
 */
class TalkFragment : BaseFragment(), Injectable, TalksAdapterListener {
    /**
     * Kept only so the rating bottom sheet made in showFeedback on newer SDKs can be referenced
     * after it is shown.
     */
    private var rateAppBottomDialogFragment: RateAppBottomDialogFragment? = null

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The viewModels delegate reads viewModelFactory lazily, so the factory must be injected
     * before talkViewModel is first touched.
     */
    private val talkViewModel: TalkViewModel by viewModels { viewModelFactory }
    /**
     * mIsStartVideoCall and mSavedPractice hold a pending call across the permission prompt.
     * onCallClick and getSuggestionUser set them, and onRequestPermissionsResult resumes setupCall
     * with the saved practice while the flag is true.
     */
    private var mIsStartVideoCall = false
    private var mSavedPractice: Practice? = null
    /**
     * Id of the user's own current practice, or empty when there is none. Both practice-id
     * observers set it, and deleteAllMyCurrentPractices hands it to the delete worker.
     */
    private var mMyOwnPracticeId = ""
    /**
     * buildFeedbackObject writes device details into this single object. Repeated calls overwrite
     * the same keys rather than adding new ones.
     */
    private var mFeedbackObject = JsonObject()

    /**
     * Assigned in initAdapter during onViewCreated. onFetchedRemoteConfigsDone later calls
     * notifyDataSetChanged on it.
     */
    lateinit var adapter: TalksListAdapter
    lateinit var binding: FragmentTalkBinding
    /**
     * Bound to this fragment, so image loads follow the fragment's lifecycle. It is created on
     * first use.
     */
    private val glide: GlideRequests by lazy { GlideApp.with(this) }

    /**
     * True from the moment an auto-match is requested until the selection dialog is dismissed or
     * the search returns no partner. While true, call and chat starts are tracked as auto-match
     * events.
     */
    private var isFindPartner = false
    /**
     * Set in onSaveInstanceState and cleared in onResume. createPracticeStatus does not show its
     * bottom sheet while this is set, because committing a dialog fragment after state is saved
     * throws IllegalStateException.
     */
    private var isSaveInstanceState: Boolean = false
    /**
     * True when the observed own-practice id is non-empty. The switch click uses it to decide
     * whether to ask before turning talk off, and setVisibilityOfSwitchAndSuggest reads it again
     * after its delay.
     */
    private var isOnline: Boolean = false
    private var composePracticeBottomDialogFragment: ComposePracticeBottomDialogFragment? = null
    private var buttonIcon = 0
    /**
     * Index into speedDialSizeOptions, whose second value is the menu count. With 4 the menu shows
     * four items, matching the four positions handled below. With 0 the menu is empty. A value
     * outside 0..4 fails in getCount with an index error.
     */
    private var speedDialSize = 4
    private val speedDialSizeOptions = arrayOf(
        Pair("None", 0),
        Pair("1 item", 1),
        Pair("2 items", 2),
        Pair("3 items", 3),
        Pair("4 items", 4)
    )
    private var specialEvent: SpecialEvent? = null
    /**
     * Positions 0 to 3 mean rate, learn, auto-match and games, both when items are built and when
     * they are clicked. Adding an item needs both when branches and the size options changed
     * together.
     */
    private val speedDialMenuAdapter =
        object : SpeedDialMenuAdapter() {
            override fun getCount(): Int =
                speedDialSizeOptions[speedDialSize].second

            override fun getMenuItem(
                context: Context,
                position: Int
            ): SpeedDialMenuItem {
                // Any position past 3 throws, so getCount must never return more than 4.
                return when (position) {
                    0 -> SpeedDialMenuItem(
                        context,
                        R.drawable.ic_round_rate_review_24,
                        getString(R.string.rate_us)
                    )
                    1 -> SpeedDialMenuItem(
                        context,
                        R.drawable.ic_round_learn_24,
                        getString(R.string.learn)
                    )
                    2 -> SpeedDialMenuItem(
                        context,
                        R.drawable.ic_findpeople,
                        getString(R.string.auto_match)
                    )
                    3 -> SpeedDialMenuItem(
                        context,
                        R.drawable.ic_game,
                        getString(R.string.idiom_games)
                    )
                    else -> throw IllegalArgumentException("No menu item: $position")
                }
            }

            // Labels are left exactly as SpeedDialMenuItem builds them.
            override fun onPrepareItemLabel(
                context: Context,
                position: Int,
                label: TextView
            ) {
            }

            override fun onMenuItemClick(position: Int): Boolean {
                Timber.d("position = %d", position)
                when (position) {
                    0 -> rateThisApp()
                    1 -> navigateToLearnFragment()
                    // isFindPartner is set before the request, so the dialog that
                    // getSuggestionUser opens from the result logs auto-match events for call and
                    // chat.
                    2 -> {
                        isFindPartner = true
                        trackEvent("findPartner", "talk")
                        getSuggestionUser()
                    }
                    3 -> openGameScreen()
                }
                return true
            }

            override fun fabRotationDegrees(): Float {
                return if (buttonIcon == 0) {
                    -135.0f
                } else {
                    0.0f
                }
            }
        }

    /**
     * Listens for the local PRACTICEID broadcast only between onStart and onStop. On receipt it
     * only logs the practiceId extra, from a coroutine in the fragment's lifecycle scope.
     */
    private val onPracticeIdSelectedReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(contxt: Context?, intent: Intent?) {
                Timber.d("onReceive")
                val action = intent?.action
                if (action != null) {
                    when (action) {
                        "PRACTICEID" -> lifecycleScope.launch {
                            Timber.d("practiceId = %s", intent?.getStringExtra("practiceId"))
                        }
                    }
                }
            }
        }

    /**
     * Registers EventBus and the PRACTICEID receiver; onStop undoes both. The isRegistered check
     * is needed because onCreate may already have registered this fragment, and registering the
     * same subscriber twice makes EventBus throw.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        Timber.d("register broadcast receiver")
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            onPracticeIdSelectedReceiver,
            IntentFilter("PRACTICEID")
        )
    }

    /**
     * Registers EventBus early, so a remote-config event can be received before onStart runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attaching to the parent, because the fragment manager adds the returned
        // root view itself.
        binding = FragmentTalkBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * initAdapter assigns the lateinit adapter that remote-config events use later.
     * requireArguments throws if the fragment was not built through newInstance, because then
     * there is no arguments bundle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListeners()
        styleRecyclerView()
        observeNetworkState()
        initAdapter()
        setupFabButton()
        Timber.d("practiceId = %s", requireArguments().getString("practiceId"))
        initProfile()
        checkCurrentUser()
    }

    /**
     * Country and more must both be set to show the ranking entry. If either is missing, the
     * profile reminder is shown with a looping shake. A null user changes nothing, and a null
     * LiveData means nothing is observed at all.
     */
    private fun checkCurrentUser() {
        talkViewModel.getCurrentUser(SettingsManager.getUserId(requireContext()))?.observe(
            viewLifecycleOwner, { user ->
                if (user != null) {
                    if (user.country != null && user.more != null) {
                        binding.updateProfileReminder.root.hide()
                        binding.userRanking.root.show()
                    } else {
                        binding.updateProfileReminder.root.show()
                        initShakeAnimationForUpdatingProfile()
                        binding.userRanking.root.invisible()
                    }
                }
            }
        )
    }

    /**
     * Each time the shake animation ends, it is started again from a coroutine in the view
     * lifecycle scope. The button keeps shaking for as long as the view exists.
     */
    private fun initSpecialEventAnimation() {
        val animShake =
            AnimationUtils.loadAnimation(requireContext(), R.anim.shake_button)
        binding.btnSpecialEvent.startAnimation(animShake)
        animShake.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                viewLifecycleOwner.lifecycleScope.launch {
                    binding.btnSpecialEvent.startAnimation(animShake)
                }
            }
        })
    }

    /**
     * Uses the same endless restart as the special-event shake, but on the profile-update
     * reminder.
     */
    private fun initShakeAnimationForUpdatingProfile() {
        val animShake =
            AnimationUtils.loadAnimation(requireContext(), R.anim.shake_user_ranking)
        binding.updateProfileReminder.updateProfileReminder.startAnimation(animShake)
        animShake.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                viewLifecycleOwner.lifecycleScope.launch {
                    binding.updateProfileReminder.updateProfileReminder.startAnimation(animShake)
                }
            }
        })
    }

    /**
     * Loads the saved avatar into the header image, cropped to a circle.
     */
    private fun initProfile() {
        glide.load(SettingsManager.getUserAvatar(requireContext()))
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(profile_image)
    }

    /**
     * Installs the speed-dial adapter above and turns on a content cover with a fixed colour
     * behind the open menu. The main button's own click does nothing.
     */
    private fun setupFabButton() {
        fab.setOnClickListener { }
        fab.setSpeedDialMenuAdapter(speedDialMenuAdapter)
        fab.setContentCoverEnabled(true)
        fab.setContentCoverEnabled(true)
        fab.setContentCoverColour(Color.parseColor("#66E5E5E5"))
    }

    private fun styleRecyclerView() {
        recyclerView.initDefaultStyle()
    }

    private fun setOnClickListeners() {
        // Tapping the title scrolls the list back to the first practice.
        binding.tvTalk.setOnClickListener {
            binding.recyclerView.scrollToPosition(0)
        }

        binding.createPractice.setOnClickListener {
            createPracticeStatus()
        }

        // Reads the switch state at click time. If it is on and the user has an own practice, a
        // turn-off confirmation appears. If it is off, the compose flow opens. If it is on while
        // isOnline is false, nothing happens.
        binding.switchTalk.setOnClickListener {
            Timber.d(
                "setOnClickListener isChecked = %s, isOnline = %s",
                binding.switchTalk.isOn,
                isOnline
            )
            Timber.d("")
            if (binding.switchTalk.isOn) {
                if (isOnline) {
                    showTurnOffTalkAlertDialog()
                }
            } else {
                createPracticeStatus()
            }
        }

        // Opens the user's own profile with a shared-element transition on the avatar. The extra
        // named EXTRA_USER_INFO holds a Bundle, and that Bundle holds the UserInfo under the same
        // key.
        binding.profileImage.setOnClickListener {
            val intent = Intent(context, ProfileActivity::class.java)
            val userInfo = UserInfo.Builder()
                .type("EXTRA_TALK")
                .userId(SettingsManager.getUserId(requireContext()))
                .avatar(SettingsManager.getUserAvatar(requireContext()))
                .displayName(SettingsManager.getUserDisplayName(requireContext()))
                .build()
            val args = Bundle()
            args.putParcelable("EXTRA_USER_INFO", userInfo)
            intent.putExtra("EXTRA_USER_INFO", args)
            val activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                requireActivity(), binding.profileImage,
                "profile_image"
            )
            this.requireContext().startActivity(intent, activityOptions.toBundle())
        }
        // Acts only when the event type is halloween or xmas. A null event, an empty type or any
        // other type does nothing.
        binding.btnSpecialEvent.setOnClickListener {
            if (specialEvent != null) {
                if (specialEvent?.eventType != "") {
                    if (specialEvent?.eventType == "halloween") {
                        showHalloweenDialog()
                    }
                    if (specialEvent?.eventType == "xmas") {
                        trackEvent(
                            "tapXmasBox",
                            TalkFragment::class.java.simpleName
                        )
                        showXMasDialog()
                    }
                }
            }
        }
        binding.userRanking.root.setOnClickListener {
            trackEvent(
                "viewLeaderBoard",
                TalkFragment::class.java.simpleName
            )
            val intent = Intent(requireContext(), LeaderBoardActivity::class.java)
            this.requireContext().startActivity(intent)
        }
        binding.updateProfileReminder.root.setOnClickListener {
            trackEvent(
                "updateProfile",
                TalkFragment::class.java.simpleName
            )
            EditProfileBottomDialogFragment().show(
                parentFragmentManager,
                TalkFragment::class.java.simpleName
            )
        }
    }

    /**
     * Sends the latest list from the practices observer to the question screen. EXTRA_HAS_PRACTICE
     * is passed as true whatever the list holds.
     */
    private fun showXMasDialog() {
        val intent = Intent(requireContext(), XMasQuestionActivity::class.java)
        intent.putParcelableArrayListExtra(
            "EXTRA_PRACTICE_LIST",
            currentTalkList
        )
        intent.putExtra("EXTRA_HAS_PRACTICE", true)
        requireContext().startActivity(intent)
    }

    /**
     * The dialog cannot be cancelled, so only the treat, trick or close buttons end it. Treat and
     * trick both dismiss it and open the bottom sheet with the current list, differing only in the
     * isTreat flag.
     */
    private fun showHalloweenDialog() {
        val builder =
            MaterialAlertDialogBuilder(
                requireContext(),
                R.style.MyThemeOverlayAlertDialog
            )
        val dialogView = View.inflate(requireContext(), R.layout.dialog_halloween_treat_trick, null)
        val trickButton = dialogView.findViewById<ImageButton>(R.id.trick)
        val treatButton = dialogView.findViewById<ImageButton>(R.id.treat)
        val closeButton = dialogView.findViewById<ImageButton>(R.id.btn_close)
        builder.setView(dialogView)
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.show()
        treatButton.setOnClickListener {
            dialog.dismiss()
            showHalloweenTreatOrTrick(true)
            trackEvent(
                "tapHalloweenTreat",
                TalkFragment::class.java.simpleName
            )
        }
        trickButton.setOnClickListener {
            showHalloweenTreatOrTrick(false)
            dialog.dismiss()
            trackEvent(
                "tapHalloweenTrick",
                TalkFragment::class.java.simpleName
            )
        }
        closeButton.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Each emission of the practices observer replaces this list. The campaign screens and
     * findHighLightTalkTopic read it. It starts empty, so a campaign opened before the first
     * emission receives no practices.
     */
    var currentTalkList = arrayListOf<Practice>()
    private fun showHalloweenTreatOrTrick(isTreat: Boolean) {
        HalloweenBottomDialogFragment.newInstance(currentTalkList, isTreat)
            .show(parentFragmentManager, HalloweenBottomDialogFragment::class.java.simpleName)
    }

    /**
     * Turn off deletes the user's practices and queues the remote delete. Cancel sets the switch
     * back on.
     */
    private fun showTurnOffTalkAlertDialog() {
        val builder = MaterialAlertDialogBuilder(
            requireContext(),
            R.style.MyThemeOverlayAlertDialog
        )
        builder.setTitle(R.string.turn_off_talk_alert_title)
        builder.setMessage(R.string.turn_off_talk_alert_message)
        builder.setPositiveButton(resources.getString(R.string.turn_off)) { dialog, _ ->
            deleteAllMyCurrentPractices()
            dialog.dismiss()
        }
        builder.setNegativeButton(resources.getString(R.string.cancel)) { dialog, _ ->
            dialog.dismiss()
            binding.switchTalk.isOn = true
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Sends the user id and the current time in milliseconds, as a string, to the view model. The
     * worker gets mMyOwnPracticeId, which is still empty if no own practice id has been observed
     * yet.
     */
    private fun deleteAllMyCurrentPractices() {
        talkViewModel.deleteMyCurrentPractices(
            SettingsManager.getUserId(context),
            System.currentTimeMillis().toString()
        )
        startDeleteFeedWorker(mMyOwnPracticeId)
    }

    /**
     * The work waits until a network connection exists. If the worker asks for a retry, the delays
     * grow linearly from 10 seconds. Using one unique name with REPLACE means a newer request
     * cancels any pending or running delete queued under that name.
     */
    private fun startDeleteFeedWorker(id: String) {
        Timber.d("id = %s", id)
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val data : Data = workDataOf(
            "KEY_POST_ID" to id
        )

        val mWork = OneTimeWorkRequest.Builder(DeleteFeedWorker::class.java)
            .setConstraints(constraints)
            .setInputData(data)
            .setInitialDelay(0, TimeUnit.SECONDS)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
            .build()
        val workManager = WorkManager.getInstance(requireContext())
        workManager.enqueueUniqueWork("WORK_DELETE_FEED", ExistingWorkPolicy.REPLACE, mWork)
    }

    /**
     * An empty id returns at once. Otherwise the id is looked up on Dispatchers.Default. It must
     * be called while the fragment has a view, because viewLifecycleOwner throws when there is
     * none.
     */
    fun findHighLightTalkTopic(id: String) {
        if (id == "") {
            return
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                withContext(Dispatchers.Default) {
                    // Look up the practice's position in the current list and highlight it
                    val position = currentTalkList.indexOfFirst { it.id == id }
                    if (position != -1) {
                        highLightRecyclerViewItemAnimation(position)
                    }
                }
            }
        }
    }

    /**
     * Moves back to the main dispatcher before touching the RecyclerView, since callers may be on
     * a background thread. It only scrolls to the item; no other highlight is drawn.
     */
    fun highLightRecyclerViewItemAnimation(position: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                binding.recyclerView.scrollToPosition(position)
            }
        }
    }

    /**
     * On API 26 and below the compose screen opens as a full activity with a slide-up transition.
     * On API 27 and above it opens as a bottom sheet, skipped once state has been saved. For
     * example, API 26 opens the activity and API 27 the sheet. The activity path has no
     * saved-state check.
     */
    private fun createPracticeStatus() {
        if (Build.VERSION.SDK_INT <= 26) {
            requireContext().startActivity(Intent(context, ComposePracticeActivity::class.java))
            requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.nothing)
        } else {
            if (!isSaveInstanceState) {
                composePracticeBottomDialogFragment = ComposePracticeBottomDialogFragment.newInstance(null)
                composePracticeBottomDialogFragment?.show(
                    parentFragmentManager,
                    ComposePracticeBottomDialogFragment::class.java.simpleName
                )
            }
        }
    }

    /**
     * Handles the own-practice id like the observer in initAdapter. The difference is that a null
     * id always turns the switch off here, and the new-user flag is left to
     * setVisibilityOfSwitchAndSuggest. onResume calls this only for users who are not new.
     */
    fun refreshData() {
        talkViewModel.getMyCurrentPracticeId(SettingsManager.getUserId(context))
            .observe(this, { feedId ->
                if (feedId != null) {
                    mMyOwnPracticeId = feedId
                    isOnline = feedId != ""
                    Timber.d("isOnline = %s", feedId)
                    setVisibilityOfSwitchAndSuggest(isOnline)
                } else {
                    setVisibilityOfSwitchAndSuggest(false)
                }
            })
    }

    /**
     * Uses the same API 26 split as createPracticeStatus, but passes the practice to edit. The
     * bottom sheet is shown without the saved-state check.
     */
    private fun updatePracticeStatus(feed: Practice) {
        if (Build.VERSION.SDK_INT <= 26) {
            val intent = Intent(context, ComposePracticeActivity::class.java)
            intent.putExtra("feed", feed)
            requireContext().startActivity(intent)
            requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.nothing)
        } else {
            composePracticeBottomDialogFragment = ComposePracticeBottomDialogFragment.newInstance(feed)
            composePracticeBottomDialogFragment?.show(
                parentFragmentManager,
                ComposePracticeBottomDialogFragment::class.java.simpleName
            )
        }
    }

    /**
     * LOADING starts the shimmer and hides the list. Every other state, errors included, stops and
     * hides the shimmer and shows the list.
     */
    private fun observeNetworkState() {
        talkViewModel.networkState.observe(viewLifecycleOwner, { state ->
            Timber.d("network state = %s", Injection.provideGson().toJson(state))
            if (state == NetworkState.LOADING) {
                shimmer_view_container.startShimmer()
                recyclerView.hide()
            } else {
                shimmer_view_container.stopShimmer()
                shimmer_view_container.hideShimmer()
                shimmer_view_container.hide()
                recyclerView.show()
            }
        })
    }

    /**
     * Clearing isSaveInstanceState here lets createPracticeStatus show its bottom sheet again. New
     * users skip refreshData; the observer set up in initAdapter handles their first id.
     */
    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        if (!SettingsManager.isNewUser(context)) {
            refreshData()
        }
        trackScreen(activity as Activity, "talk")
        isSaveInstanceState = false
    }

    /**
     * Old practices are removed through the view model before the list is observed. The timeout
     * setting is treated as minutes: a value of 5 gives 5 * 60 * 1000 = 300000 ms for the adapter.
     */
    private fun initAdapter() {
        talkViewModel.deleteOldPractices()
        val timeoutMillis =
            SettingsManager.getTimeoutOnlineStatus(context) * 60 * 1000L
        adapter =
            TalksListAdapter(this, timeoutMillis, glide)
        recyclerView.adapter = adapter

        talkViewModel.fetchPracticesList().observe(viewLifecycleOwner, { practicesList ->
            Timber.d("practices list = %d", practicesList.size)
            adapter.setPractices(practicesList)
            // Holds only while the emitted list is an ArrayList; any other List type would throw
            // ClassCastException at this cast.
            currentTalkList = practicesList as ArrayList<Practice>
        })

        // A non-null id updates the own id and isOnline and then the views. A null id for a new
        // user only clears the new-user flag, so the views keep their layout state on that first
        // emission.
        talkViewModel.getMyCurrentPracticeId(SettingsManager.getUserId(context))
            .observe(viewLifecycleOwner, { feedId ->
                if (feedId != null) {
                    mMyOwnPracticeId = feedId
                    isOnline = feedId != ""
                    Timber.d("isOnline = %s", feedId)
                    setVisibilityOfSwitchAndSuggest(isOnline)
                } else {
                    if (!SettingsManager.isNewUser(context)) {
                        setVisibilityOfSwitchAndSuggest(false)
                    } else {
                        SettingsManager.setNewUser(context, false)
                    }
                }
            })
    }

    /**
     * For a new user this only clears the flag, so the next call is the one that updates the
     * views. Online hides the suggestion, create button and divider and turns the switch on.
     * Offline shows them and turns the switch off.
     */
    private fun setVisibilityOfSwitchAndSuggest(isOnline: Boolean) {
        if (SettingsManager.isNewUser(context)) {
            SettingsManager.setNewUser(context, false)
        } else {
            if (isOnline) {
                Timber.d("set switch button true")
                binding.switchTalk.isOn = true
                binding.practiceSuggest.hide()
                binding.createPractice.hide()
                binding.divider1.hide()
            } else {
                Timber.d("set switch button false")
                binding.switchTalk.isOn = false
                binding.practiceSuggest.show()
                binding.createPractice.show()
                binding.divider1.show()
                // The first-visit flag is cleared before the delay, so the automatic welcome or
                // compose prompt runs at most once per stored flag.
                if (SettingsManager.isFirstTimeOpenTalk(context)) {
                    SettingsManager.setIsFirstTimeOpenTalk(context, false)
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(400L)
                        // Reads the field isOnline, not the parameter, after the 400 ms delay. An
                        // own practice id that arrives during the delay therefore switches to the
                        // special-event check instead of prompting to compose.
                        if (!this@TalkFragment.isOnline) {
                            if (isShowXmasWelcome()) {
                                Timber.d("show here")
                                startWelcomeSpecialEventScreen()
                            } else {
                                Timber.d("createPracticeStatus here" )
                                createPracticeStatus()
                            }
                        } else {
                            Timber.d("show here")
                            checkToShowSpecialEventScreen()
                        }
                    }
                } else {
                    Timber.d("show here")
                }
            }
        }
    }

    /**
     * The time since the last open is converted to seconds and compared with the welcome period,
     * so the period is treated as seconds. For example, a last open 90000 ms ago gives 90. With a
     * period of 60 and event type xmas, this returns true; with a period of 120 it returns false.
     */
    private fun isShowXmasWelcome(): Boolean {
        val currentTimeStamp = System.currentTimeMillis()
        val lastOpenAppTimeStamp = SettingsManager.getLastOpenAppTime(requireContext())
        val welcomePeriod = SettingsManager.getWelcomePeriod(requireContext())
        val lastOpenTime = currentTimeStamp - lastOpenAppTimeStamp
        val realTimeout = lastOpenTime / 1000
        Timber.d(
            "current = %s, lastOpenTime = %s, welcomePeriod = %s, realTimeout = %s",
            currentTimeStamp,
            lastOpenAppTimeStamp,
            welcomePeriod,
            realTimeout
        )
        Timber.d(
            "getEventType = %s",
            SettingsManager.getEventType(requireContext())
        )
        return SettingsManager.getEventType(requireContext()) == "xmas" && realTimeout >= welcomePeriod
    }

    /**
     * Used on the path where the user is online. It shows the welcome only when isShowXmasWelcome
     * allows it and otherwise does nothing.
     */
    private fun checkToShowSpecialEventScreen() {
        if (isShowXmasWelcome()) {
            startWelcomeSpecialEventScreen()
        }
    }

    /**
     * Stores the current time as the last open time before launching. The welcome-period countdown
     * starts over, so the screen does not open automatically again until that period has passed.
     */
    private fun startWelcomeSpecialEventScreen() {
        SettingsManager.setLastOpenAppTime(requireContext(), System.currentTimeMillis())
        trackEvent(
            "autoShowXmasWelcome",
            TalkFragment::class.java.simpleName
        )
        requireContext().startActivity(
            Intent(
                requireContext(),
                JingleBellActivity::class.java
            )
        )
    }

    /**
     * Marks that state has been saved; createPracticeStatus checks this flag before showing its
     * bottom sheet.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Timber.d("onSaveInstanceState")
        isSaveInstanceState = true
    }

    /**
     * With camera and record permissions granted, the selection dialog opens. Otherwise they are
     * requested with a rationale, and onRequestPermissionsResult can resume with the saved
     * practice once they are granted.
     */
    @AfterPermissionGranted(PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS)
    private fun setupCall(practice: Practice?) {
        if (requireContext().hasCameraAndRecordPermissions()) {
            showStartCallTypeSelectionDialog(practice)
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
     * Fills the author, topic, avatar and country flag from the practice. A null practice leaves
     * the texts empty and skips both images.
     */
    private fun showStartCallTypeSelectionDialog(practice: Practice?) {
        val builder =
            MaterialAlertDialogBuilder(
                requireContext(),
                R.style.MyThemeOverlayAlertDialog
            )
        val dialogView =
            View.inflate(
                requireContext(),
                R.layout.suggest_dialog_call_configuration,
                null
            )
        val switchVideoCallConfigure = dialogView.findViewById<SwitchMaterial>(R.id.switch_video)
        val switchRecordCallConfigure = dialogView.findViewById<SwitchMaterial>(R.id.switch_record)
        val displayName = dialogView.findViewById<EmojiTextView>(R.id.authorName)
        val topic = dialogView.findViewById<EmojiTextView>(R.id.talkTopic)
        val rememberCheckbox = dialogView.findViewById<CustomCheckBox>(R.id.checkbox_remember)
        val closeButton = dialogView.findViewById<ImageButton>(R.id.btnClose)

        val icon = dialogView.findViewById<ImageView>(R.id.profile_photo)
        val countryIcon = dialogView.findViewById<ImageView>(R.id.country_flag)
        closeButton.show()
        displayName.text = practice?.displayName
        topic.text = practice?.content
        if (practice?.avatar != null) {
            GlideApp.with(this)
                .load(practice.avatar)
                .apply(GlideOptions.bitmapTransform(CircleCrop()))
                .into(icon)
        }
        // The flag shows only when the practice's user has a country and the ISO lookup finds it.
        // Otherwise the flag view is made invisible.
        if (practice?.user?.country != null &&
            Country.getCountryByISO(practice.user.country) != null) {
            countryIcon.show()
            GlideApp.with(this)
                .load(
                    Country.getCountryByISO(practice.user.country)
                        .flag
                )
                .into(countryIcon)
        } else {
            countryIcon.invisible()
        }

        // With remember on, both switches come from stored values. Otherwise the record switch
        // takes the default only until the user has changed it once, and any toggle marks it as
        // changed.
        val isRememberLiveSetting = getBooleanValue("IS_REMEMBER_CALL_SETTING")
        Timber.d("isRememberLiveSetting = %s", isRememberLiveSetting)
        if (isRememberLiveSetting) {
            switchVideoCallConfigure.isChecked = getBooleanValue("IS_VIDEO_CALL")
            switchRecordCallConfigure.isChecked = getBooleanValue("IS_RECORD_CALL")
        } else {
            if (!SettingsManager.isChangeDefaultRecord(requireContext())) {
                switchRecordCallConfigure.isChecked =
                    SettingsManager.isDefaultRecordCall(requireContext())
            }
            switchRecordCallConfigure.setOnCheckedChangeListener { _, _ ->
                SettingsManager.setChangeDefaultRecord(requireContext(), true)
            }
        }
        rememberCheckbox.isChecked = isRememberLiveSetting
        builder.setView(dialogView)
        // The video switch chooses the video or audio live type. The record switch and
        // isFindPartner are passed through unchanged to startCall.
        builder.setPositiveButton(resources.getString(R.string.call)) { dialog, _ ->
            if (isFindPartner) {
                trackEvent("startCallAutoMatch", "talk")
            }
            if (switchVideoCallConfigure.isChecked) {
                startCall(
                    practice,
                    LiveConstants.LIVE_TYPE_VIDEO,
                    switchRecordCallConfigure.isChecked,
                    isFindPartner
                )
            } else {
                startCall(
                    practice,
                    LiveConstants.LIVE_TYPE_AUDIO,
                    switchRecordCallConfigure.isChecked,
                    isFindPartner
                )
            }
            dialog.dismiss()
        }
        // The negative button opens a chat with a hi message instead of calling.
        builder.setNegativeButton(resources.getString(R.string.say_hi)) { dialog, _ ->
            if (isFindPartner) {
                trackEvent("startChatAutoMatch", "talk")
            }
            startChat(practice, true)
            dialog.dismiss()
        }
        // Runs on every dismissal, including after Call or Say hi. The switch values are saved
        // only when remember is checked. The remember flag itself is always saved, and
        // isFindPartner is reset so later calls are not counted as auto-match.
        builder.setOnDismissListener {
            Timber.d("OnDismiss Dialog")
            if (rememberCheckbox.isChecked) {
                Timber.d("rememberCheckbox.isChecked")
                SettingsManager.setChangeDefaultRecord(requireContext(), true)
                setBooleanValue(
                    "IS_VIDEO_CALL",
                    switchVideoCallConfigure.isChecked
                )
                setBooleanValue(
                    "IS_RECORD_CALL",
                    switchRecordCallConfigure.isChecked
                )
            }
            setBooleanValue("IS_REMEMBER_CALL_SETTING", rememberCheckbox.isChecked)
            isFindPartner = false
        }
        // Not cancellable, so besides the two actions the close button is the only way out.
        builder.setCancelable(false)
        val dialog = builder.create()
        closeButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * practice must not be null, because !! throws. The ids are joined as "me,creator" in that
     * order to look up the chat. A failed result is ignored.
     */
    private fun startChat(practice: Practice?, isSendHiMessage: Boolean) {
        val myUserId = SettingsManager.getUserId(context)
        val creatorId = practice!!.userId
        val userIds = "$myUserId,$creatorId"
        talkViewModel.getChatFromUserIdsList(userIds).observe(
            viewLifecycleOwner,
            {
                Timber.d("created Id = %s", it)
                if (it.isSuccess) {
                    openChatConversation(it.getOrNull(), isSendHiMessage)
                }
            }
        )
    }

    /**
     * A null chat opens nothing. The chat goes in a Bundle under the same key as the extra.
     */
    private fun openChatConversation(chat: Chat?, isSendHiMessage: Boolean) {
        chat?.let {
            val intent = Intent(context, MyChatActivity::class.java)
            val args = Bundle()
            args.putParcelable("EXTRA_CHAT", chat)
            intent.putExtra("EXTRA_CHAT", args)
            intent.putExtra("EXTRA_IS_SEND_HI_MSG", isSendHiMessage)
            startActivity(intent)
        }
    }

    /**
     * On API 26 and below, the positive click listener is set after the dialog is shown. This
     * replaces the default dismiss-on-click, so an empty text shows a toast and keeps the dialog
     * open. Higher APIs use the rating bottom sheet instead.
     */
    private fun showFeedback() {
        if (Build.VERSION.SDK_INT <= 26) {
            val builder = MaterialAlertDialogBuilder(
                requireContext(),
                R.style.MyThemeOverlayAlertDialog
            )
            val customLayout = View.inflate(requireContext(), R.layout.dialog_feedback, null)
            val feedbackContent = customLayout.findViewById<EmojiEditText>(R.id.feedback_content)
            feedbackContent.requestFocus()
            builder.setView(customLayout)
            builder.setPositiveButton(resources.getString(R.string.submit), null)
            builder.setNegativeButton(resources.getString(R.string.cancel)) { dialog, _ ->
                KeyboardUtils.forceCloseKeyboard(feedbackContent)
                dialog.dismiss()
            }
            builder.setOnDismissListener {
                KeyboardUtils.forceCloseKeyboard(feedbackContent)
            }
            val dialog = builder.create()
            dialog.setOnShowListener {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                    // Text is trimmed first, so text made only of whitespace counts as empty.
                    val feedback = feedbackContent.text.toString().trim()
                    if (feedback.isEmpty()) {
                        Toast.makeText(
                            context,
                            getString(R.string.feedback_is_empty),
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        // Device details are added just before the payload is built, with rateApp
                        // as the type and the typed text as the message.
                        buildFeedbackObject()
                        val feedbackPayload =
                            FeedbackPayload(
                                "rateApp",
                                mFeedbackObject,
                                feedback
                            )
                        talkViewModel.postFeedBack(feedbackPayload)
                        KeyboardUtils.forceCloseKeyboard(feedbackContent)
                        Toast.makeText(context, getString(R.string.task_done), Toast.LENGTH_LONG)
                            .show()
                        dialog.dismiss()
                    }
                }
            }
            dialog.show()
        } else {
            rateAppBottomDialogFragment = RateAppBottomDialogFragment.newInstance()
            rateAppBottomDialogFragment?.show(
                requireFragmentManager(),
                RateAppBottomDialogFragment::class.java.simpleName
            )
        }
    }

    /**
     * Adds the OS, model, SDK level and the app's own versionName. It needs an attached context,
     * because context!! throws otherwise.
     */
    private fun buildFeedbackObject() {
        mFeedbackObject.addProperty("os", "android")
        mFeedbackObject.addProperty("model", Build.MODEL)
        mFeedbackObject.addProperty("sdk", Build.VERSION.SDK_INT.toString())
        mFeedbackObject.addProperty(
            "version",
            context!!.packageManager.getPackageInfo(
                requireContext().packageName, 0
            ).versionName
        )
    }

    /**
     * Checks permissions again before starting. The call targets the practice id as a post and
     * uses a fixed feed id. The live type, record and auto-match flags travel as extras. feed must
     * not be null, because !! throws.
     */
    private fun startCall(
        feed: Practice?,
        callType: Int,
        isRecord: Boolean,
        isFromAutoMatch: Boolean
    ) {
        val isHasPermission = requireContext().hasCameraAndRecordPermissions()
        if (isHasPermission) {
            val callIntent = Intent(context, OutgoingVideoCallActivity::class.java)
            val callInfo = CallInfo.Builder()
                .targetId(feed!!.id)
                .targetType("post")
                .feedId("-1")
                .build()
            callIntent.putExtra("CALL_INFO", callInfo)
            callIntent.putExtra("INTENT_LIVE_TYPE", callType)
            callIntent.putExtra("IS_RECORD", isRecord)
            callIntent.putExtra("IS_AUTO_MATCH", isFromAutoMatch)
            startActivity(callIntent)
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
     * Only the camera-and-record request code is handled here; other codes go to the superclass.
     * If any permission is denied, the pending flag and saved practice stay as they were.
     */
    @Override
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS) {
            // The call resumes only when every requested permission was granted and a call was
            // pending, with the practice saved in onCallClick or getSuggestionUser.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                if (mIsStartVideoCall) {
                    setupCall(mSavedPractice)
                    mIsStartVideoCall = false
                }
            }
        } else super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Opens the practice author's profile. Unlike the own-profile click, it adds the practice id
     * as feedId and uses no shared-element transition.
     */
    override fun onAvatarClick(view: View, practice: Practice) {
        Timber.d("displayName = %s", practice.displayName)
        val intent = Intent(context, ProfileActivity::class.java)
        val userInfo = UserInfo.Builder()
            .type("EXTRA_TALK")
            .userId(practice.userId)
            .avatar(practice.avatar)
            .displayName(practice.displayName)
            .feedId(practice.id)
            .build()
        val args = Bundle()
        args.putParcelable("EXTRA_USER_INFO", userInfo)
        intent.putExtra("EXTRA_USER_INFO", args)
        requireContext().startActivity(intent)
    }

    /**
     * Converts the practice to a feed object for the detail screen. It is wrapped in a Bundle
     * under the same key as the extra, with the talk comment type.
     */
    override fun onRowItemClick(practice: Practice) {
        Timber.d("displayName = %s", practice.displayName)
        val commentIntent = Intent(requireContext(), FeedDetailActivityV2::class.java)
        val bundle = Bundle()
        bundle.putParcelable(
            FeedCommentActivity.EXTRA_FEED_OBJECT,
            FeedMapper.transformFeedFromPractice(practice)
        )
        commentIntent.putExtra(FeedCommentActivity.EXTRA_FEED_OBJECT, bundle)
        commentIntent.putExtra(FeedDetailActivityV2.EXTRA_COMMENT_TYPE, "EXTRA_TALK_COMMENT")
        startActivity(commentIntent)
    }

    override fun onStartLiveStreaming(practice: Practice) {}
    /**
     * Without a network, the no-network dialog is shown. If the practice already has an active
     * call, a toast says the user is busy. Otherwise the practice is saved as pending and
     * setupCall runs. The startCall event is tracked in every case.
     */
    override fun onCallClick(practice: Practice) {
        Timber.d("displayName = %s", practice.displayName)
        if (requireContext().networkConnected()) {
            if (practice.call?.status == "active") {
                Toast.makeText(
                    context,
                    resources.getString(R.string.user_in_call),
                    Toast.LENGTH_SHORT
                ).show()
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

    override fun onUserBusy() {
        showUserInCallAlertDialog()
    }

    /**
     * Simple busy notice, closed by its OK button.
     */
    private fun showUserInCallAlertDialog() {
        val builder = MaterialAlertDialogBuilder(
            requireContext(),
            R.style.MyThemeOverlayAlertDialog
        )
        builder.setTitle(R.string.user_busy)
            .setMessage(R.string.user_in_call)
            .setPositiveButton(resources.getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()
            }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Delivered on the posting thread, which is EventBus's default mode, and it touches the
     * adapter and views. The event therefore has to be posted from the main thread while the view
     * exists.
     */
    @Subscribe
    fun onFetchedRemoteConfigsDone(event: FetchedRemoteConfigDone) {
        Timber.d("onFetchedRemoteConfigsDone")
        adapter.notifyDataSetChanged()
        initSpecialEvent()
    }

    /**
     * The stored JSON is parsed only when it is non-empty; otherwise specialEvent keeps its
     * previous value. Only an xmas event shows the button, with the gift image and the looping
     * shake. Any other type, an empty type or no event hides it.
     */
    private fun initSpecialEvent() {
        Timber.d("specialEvent = %s", SettingsManager.getSpecialEvent(requireContext()))
        if (SettingsManager.getSpecialEvent(requireContext()) != "") {
            specialEvent =
                Injection.provideGson().fromJson(SettingsManager.getSpecialEvent(requireContext()), SpecialEvent::class.java)
        }
        val img = if (specialEvent?.eventType == "xmas") {
            R.drawable.xmas_gift
        } else {
            R.drawable.pumpkin
        }
        if (specialEvent != null) {
            if (specialEvent?.eventType != "") {
                if (specialEvent?.eventType == "xmas") {
                    binding.btnSpecialEvent.show()
                    GlideApp.with(requireContext())
                        .load(img)
                        .placeholder(img)
                        .into(binding.btnSpecialEvent)
                    initSpecialEventAnimation()
                } else {
                    binding.btnSpecialEvent.hide()
                }
            } else {
                binding.btnSpecialEvent.hide()
            }
        } else {
            binding.btnSpecialEvent.hide()
        }
    }

    /**
     * Unregisters EventBus and the PRACTICEID receiver. onStart registers both again, so events
     * posted while the fragment is stopped are not delivered.
     */
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(onPracticeIdSelectedReceiver)
        Timber.d("onStop")
    }

    /**
     * A null response or payload clears isFindPartner. A payload opens the selection dialog for
     * the attached practice and saves it as pending, so a later permission grant resumes setupCall
     * with that practice.
     */
    private fun getSuggestionUser() {
        talkViewModel.findPartnerTalking().observe(viewLifecycleOwner, {
            if (it?.payload == null)
                isFindPartner = false
            if (it != null) {
                if (it.payload != null) {
                    showStartCallTypeSelectionDialog(it.payload!!.attach)
                    mSavedPractice = it.payload!!.attach
                    mIsStartVideoCall = true
                }
            }
        })
    }

    /**
     * Tracks the tap, then opens the idiom game screen.
     */
    private fun openGameScreen() {
        trackEvent("tapIdiomsGame", TalkFragment::class.java.simpleName)
        requireContext().startActivity(Intent(requireContext(), IdiomGameActivity::class.java))
    }

    /**
     * Tries the market scheme first. If no app can handle it, ActivityNotFoundException is caught
     * and the web store page is opened instead.
     */
    private fun rateThisApp() {
        trackEvent("rateThisApp", TalkFragment::class.java.simpleName)
        val packageName = activity?.packageName
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    /**
     * Posts a MessageEvent with Learn in both fields on the default EventBus. Switching screens is
     * left to whichever subscriber handles it.
     */
    private fun navigateToLearnFragment() {
        trackEvent("startLearn", "talk")
        EventBus.getDefault().post(
            MessageEvent("Learn", "Learn")
        )
    }

    private fun openFacebookFanPage() {
        val pm = requireContext().packageManager
        startActivity(newFacebookIntent(pm))
    }

    /**
     * Starts with the web page URI. It switches to the app's page URI only when that package is
     * installed and enabled; a missing package falls back silently to the web URI.
     */
    private fun newFacebookIntent(pm: PackageManager): Intent {
        var uri = Uri.parse("https://www.facebook.com/ExamplePage/")
        try {
            val applicationInfo = pm.getApplicationInfo("com.facebook.katana", 0)
            if (applicationInfo.enabled) {
                uri = Uri.parse(
                    "fb://page/" + SettingsManager.getBrimeRaFbPageId(
                        context
                    )
                )
            }
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
        return Intent(Intent.ACTION_VIEW, uri)
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("onDestroy")
    }

    /**
     * Stores the id under practiceId, which onViewCreated reads through requireArguments.
     */
    companion object {
        @JvmStatic
        fun newInstance(feedId: String): TalkFragment =
            TalkFragment().apply {
                arguments = Bundle().apply {
                    putString("practiceId", feedId)
                }
            }
    }
}
