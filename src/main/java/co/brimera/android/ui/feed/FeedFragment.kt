/*
 * Shows the user's feed as a paged list and handles what happens when the user taps an item:
 * likes, the more menu, profile visits, photo and video viewers, grammar checks, calls and live
 * streams. The view model's feed, network-state and last-feed LiveData drive the RecyclerView
 * adapter. Adapter callbacks send each item action through one `when` block in initAdapter.
 * EventBus events arrive only between onResume and onStop, and they trigger text-to-speech, list
 * refreshes and the post composer. Speech utterance ids come back through the TTS listener and are
 * matched against the latest feed snapshot to highlight the row being read aloud. Call and
 * live-stream flows store the tapped post and a flag, so the right flow can be resumed once camera
 * and audio permissions are granted.
 */
package co.brimera.android.ui.feed

import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.method.ScrollingMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.content.Intent

import androidx.core.app.ActivityOptionsCompat
import androidx.emoji.widget.EmojiTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager

import co.brimera.android.GlideApp
import co.brimera.android.R
import co.brimera.android.constants.EventConstants
import co.brimera.android.constants.LiveConstants
import co.brimera.android.constants.PermissionConstants
import co.brimera.android.data.NetworkState
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.di.Injectable
import co.brimera.android.di.Injection
import co.brimera.android.entities.base.Like
import co.brimera.android.entities.response.grammar.CheckGrammarResponse
import co.brimera.android.extension.hasCameraAndRecordPermissions
import co.brimera.android.extension.hide
import co.brimera.android.extension.initNewDefaultStyle
import co.brimera.android.extension.networkConnected
import co.brimera.android.extension.selected
import co.brimera.android.extension.show
import co.brimera.android.extension.unSelected
import co.brimera.android.photoview.PhotoViewActivity
import co.brimera.android.ui.base.BaseFragment
import co.brimera.android.ui.composefeed.ComposeFeedActivity
import co.brimera.android.ui.composefeed.ComposeFeedBottomDialogFragment
import co.brimera.android.ui.composelive.ComposeLiveActivity
import co.brimera.android.ui.feed.adapter.FeedsPageListAdapter
import co.brimera.android.ui.grammarcheck.GrammarsCheckAdapter
import co.brimera.android.ui.profile.ProfileActivity
import co.brimera.android.ui.widget.MoreBottomSheetDialogFragment
import co.brimera.android.utils.Define
import co.brimera.android.utils.SettingsManager
import co.brimera.android.videocall.call.livestream.LiveStreamActivity
import co.brimera.android.videocall.call.outgoing.OutgoingVideoCallActivity
import co.brimera.android.videoplayer.VideoActivity
import co.brimera.android.view.widget.CustomCheckBox
import co.brimera.android.vo.CallInfo
import co.brimera.android.vo.MessageEvent
import co.brimera.android.vo.PostInfo
import co.brimera.android.vo.UserInfo
import co.brimera.android.vo.event.ClickPracticeEvent
import co.brimera.android.vo.event.EventType
import co.brimera.android.vo.event.TTSEvent
import co.brimera.android.workers.LikeFeedWorker

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.switchmaterial.SwitchMaterial

import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

import timber.log.Timber

/**
 * Acts as its own TextToSpeech.OnInitListener, so the engine built in onCreate reports readiness
 * to onInit. Injectable marks it for field injection, which must fill viewModelFactory before
 * feedsViewModel is first read in onViewCreated.
 */
class FeedFragment : BaseFragment(), Injectable, TextToSpeech.OnInitListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access, so the injected factory is only read at that point and not
     * when the fragment is constructed.
     */
    private val feedsViewModel: FeedsViewModel by viewModels {
        viewModelFactory
    }

    lateinit var adapter: FeedsPageListAdapter
    /**
     * Cached star level of the current user. It is refreshed only when the fragment becomes
     * visible to the user, so it stays 0f until then. onReceiveEvents compares it with the stars
     * needed to post.
     */
    private var currentStar = 0f
    /**
     * Speech engine created in onCreate and stopped and shut down in onDestroy. Speech calls only
     * work after onInit has reported SUCCESS.
     */
    private var tts: TextToSpeech? = null
    /**
     * Snapshot of the loaded feed items, replaced on every page-list emission.
     * highLightSpeakingFeed uses it to turn an utterance id into an adapter position.
     */
    var currentFeedsList: List<Feed>? = null
    /**
     * Post whose call or live-stream flow is waiting on a permission result.
     * onRequestPermissionsResult reads it back to restart that flow.
     */
    private var mSavedFeed: Feed? = null
    /**
     * Records which flow the user started, so the matching one is resumed after the camera and
     * audio permission grant.
     */
    private var mIsStartVideoCall = false
    private var mIsStartLiveStream = false
    /**
     * Video and record toggles of the live-stream dialog. They are shared between its click
     * listeners and reset to false when that dialog is dismissed.
     */
    private var isVideoCall = false
    private var isRecordCall = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate()")
        // The engine initializes asynchronously. Until onInit runs, speak requests have no
        // language or progress listener set.
        tts = TextToSpeech(requireContext(), this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_feed, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only once the view exists, because every step looks views up through requireView.
        // The observers use viewLifecycleOwner, so they stop when the view is destroyed.
        setOnClickListener()
        styleRecyclerView()
        observeNetworkState()
        initAdapter()

    }

    override fun onResume() {
        super.onResume()
        // onResume can run many times while onStop unregisters only once each cycle. The guard
        // stops EventBus from throwing when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun styleRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view).initNewDefaultStyle()
    }

    /**
     * Each time this page becomes visible, it logs a screen view and refreshes the cached star
     * level used by the composer gate.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Timber.d("isVisibleToUser = %s ", isVisibleToUser)
        if (isVisibleToUser) {
            trackScreen(activity as Activity, "feed")
            setupCreateFeedButtonVisibility()
        }
    }

    private fun setupCreateFeedButtonVisibility() {
        val outValue = TypedValue()
        requireContext().theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        // Only this value feeds the posting gate in onReceiveEvents. A star change made elsewhere
        // is seen only after the page becomes visible again.
        currentStar = SettingsManager.getCurrentStar(context)
        Timber.d("currentStar = %s", currentStar)
    }

    private fun showLevelInformDialog() {
        // Builds a dialog that cannot be cancelled, so the OK button is the only way to close it.
        val materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext(), R.style.MyThemeOverlayAlertDialog)
        val container = requireActivity().findViewById<ViewGroup>(android.R.id.content)
        val view = LayoutInflater.from(context).inflate(R.layout.level_inform_dialog, container, false)
        materialAlertDialogBuilder.setView(view)
        val alertDialog = materialAlertDialogBuilder.create()
        alertDialog.setCancelable(false)
        val textView = view.findViewById<TextView>(R.id.term_and_conditions_detail)
        // enable scrolling of the text view
        textView.movementMethod = ScrollingMovementMethod()
        // The first placeholder gets the stars needed to post and the second gets the user's
        // current stars. For example, if 3 are needed and the user has 1.5, both numbers appear in
        // the message.
        val text = String.format(resources.getString(R.string.post_feed_level_inform_dialog),
                SettingsManager.getNumStarToPostFeed(context), currentStar)
        textView.text = text
        val okButton = view.findViewById<MaterialButton>(R.id.btnOk)
        okButton.setOnClickListener {
            if (alertDialog.isShowing) {
                alertDialog.dismiss()
            }
            // Posted after the dialog is dismissed so that other subscribers can react to the user
            // confirming the message.
            EventBus.getDefault().post(ClickPracticeEvent(""))
        }
        alertDialog.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecordedVideoGenerated(messageEvent: MessageEvent) {
        // Only this exact message string triggers a full rebind of every visible row. Any other
        // MessageEvent is ignored here.
        if (messageEvent.message == "POST api/calls/end#video-generated") {
            Timber.d("notifyDataSetChanged()")
            adapter.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpeakOut(ttsEvent: TTSEvent) {
        // TTS events with any other type are ignored, so only feed speech is tracked and spoken by
        // this fragment.
        if (ttsEvent.type == "feed") {
            trackEvent("ttsFeed", "feed")
            speakOut(ttsEvent)
        }
    }

    private fun speakOut(ttsEvent: TTSEvent) {
        if (tts!=null) {
            // QUEUE_ADD appends to the speech queue, so several posts tapped in a row are read in
            // order. The event id is passed as the utterance id, and the progress listener treats
            // it as a feed id.
            tts?.speak(ttsEvent.message, TextToSpeech.QUEUE_ADD, null, ttsEvent.id)
        } else {
            Toast.makeText(context,getString(R.string.tts_not_supported),Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Does nothing when the id is null, the view is gone or no snapshot has arrived yet. Otherwise
     * it finds the first feed with that id and highlights or clears that row.
     */
    private fun highLightSpeakingFeed(feedId: String?, isSpeakingOut: Boolean) {
        if (feedId != null && view != null) {
            if (currentFeedsList != null) {
                viewLifecycleOwner.lifecycleScope.launch {
                    // The linear scan runs off the main thread. The two highlight helpers switch
                    // back to Main themselves before touching views.
                    withContext(Dispatchers.Default) {
                        var position = 0
                        val feedList = currentFeedsList!!
                        for (feed in feedList) {
                            // For example, with snapshot ids [a, b, c] and feedId "c", the
                            // position reaches 2 and that row is updated. An id that is not in the
                            // snapshot leaves every row unchanged.
                            if (feed.id == feedId) {
                                if (isSpeakingOut)
                                    highLightCurrentSpeakingFeed(position)
                                else
                                    unHighLightCurrentSpeakingFeed(position)
                                break
                            }
                            position++
                        }
                    }
                }
            }
        }
    }

    /**
     * Scrolls the row into view, clears the adapter's speaking state for that position and redraws
     * only that item.
     */
    fun unHighLightCurrentSpeakingFeed(position: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                requireView().findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(position)
                adapter.setIsSpeakingAndPosition(false, position)
                adapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * Mirror of unHighLightCurrentSpeakingFeed. It marks the position as the one being spoken and
     * rebinds it, so the adapter can show the highlight.
     */
    fun highLightCurrentSpeakingFeed(position: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // Scrolling comes before the notify, so the changed row is on screen when it
                // rebinds.
                requireView().findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(position)
                adapter.setIsSpeakingAndPosition(true, position)
                adapter.notifyItemChanged(position)
            }
        }
    }

    private fun showComposeLiveFragment(view: View) {
        // Passes the signed-in user's id, avatar and display name from settings as extras, then
        // replaces the default transition with a slide-up animation.
        val intent = Intent(view.context, ComposeLiveActivity::class.java)
        intent.putExtra("userId", SettingsManager.getUserId(context))
        intent.putExtra("userAvatar", SettingsManager.getUserAvatar(context))
        intent.putExtra("userDisplayName", SettingsManager.getUserDisplayName(context))
        view.context.startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.nothing)
    }

    private fun observeNetworkState() {
        // Any state other than LOADING, including errors, stops and hides the shimmer placeholder
        // and shows the list again.
        feedsViewModel.getNetworkState().observe(viewLifecycleOwner, { state ->
            if (state == NetworkState.LOADING) {
                requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_feed).startShimmer()
                requireView().findViewById<RecyclerView>(R.id.recycler_view).hide()
            } else {
                requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_feed).stopShimmer()
                requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_feed).hideShimmer()
                requireView().findViewById<RecyclerView>(R.id.recycler_view).show()
            }
        }
        )
    }

    private fun initAdapter() {
        // The lambda is the adapter's retry action, which asks the view model to reload.
        adapter = FeedsPageListAdapter(GlideApp.with(this@FeedFragment)) {
            feedsViewModel.retry()
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter

        feedsViewModel.getFeeds().observe(viewLifecycleOwner, {
            adapter.submitList(it)
            // The snapshot fixes the items loaded at this moment. Pages loaded later appear in
            // currentFeedsList only on the next emission.
            currentFeedsList = it.snapshot()

            Timber.d("Feed page list size = %d", it.size)

            // The adapter listeners are set again on every list emission. Each call replaces the
            // previous listener.
            adapter.setOnPlayPauseAudioItem { viewHolder, audioUrl, isPlaying ->
                if (isPlaying) {
                    adapter.releasePreviousAudio(adapter.currentPlayingViewHolder)
                    adapter.currentPlayingViewHolder = viewHolder
                    adapter.currentPlayingAudioUrl = audioUrl
                } else if (audioUrl == adapter.currentPlayingAudioUrl) {
                    adapter.currentPlayingViewHolder = null
                    adapter.currentPlayingAudioUrl = ""
                }
            }
            // Every bound audio row is saved by the adapter, so it can later release or reset its
            // player.
            adapter.setOnBindAudioItem { viewHolder, _ ->
                adapter.saveAudioViewHolders(viewHolder)
            }
            adapter.setItemInteractionListener { post, action, v ->


                when (action) {
                    // like
                    Define.BUTTON_LIKE -> {
                        val userId = SettingsManager.getUserId(context)
                        val userDisplayName = SettingsManager.getUserDisplayName(context)
                        val like = Like(userId, userDisplayName)
                        // The view model updates the like state, and the background work request
                        // then sends the like for this post.
                        feedsViewModel.likeThisFeed(post.id, like)
                        doLikeOrUnlikeFeedWorker(post.id)
                    }

                    // more actions
                    Define.BUTTON_MORE -> {
                        // Describes the post for the more-actions sheet. The type "feed" and the
                        // author id are passed along with the content.
                        val info = PostInfo.Builder()
                            .type("feed")
                            .userId(post.userId)
                            .feedId(post.id)
                            .feedContent(post.content)
                            .build()
                        MoreBottomSheetDialogFragment.newInstance(info).show(requireFragmentManager(), "show_more_dialog_fragment")
                    }

                    // call the author
                    Define.BUTTON_CALL -> {
                        // The post is stored before any checks, so a permission request started
                        // inside setupCall can later resume with the same post.
                        mSavedFeed = post
                        // request camera permission for video call
                        Timber.d("button call pushed")
                        mIsStartVideoCall = true
                        mIsStartLiveStream = false
                        // Network is checked before permissions. When offline, only the dialog is
                        // shown, but the flags and saved post stay set.
                        if (requireContext().networkConnected()) {
                            setupCall(mSavedFeed)
                        } else {
                            showNoNetworkMessageDialog()
                        }
                    }

                    // visit profile
                    Define.BUTTON_AVATAR -> {
                        val intent = Intent(context, ProfileActivity::class.java)
                        // The "EXTRA_TIMELINE" type together with the feed id tells the profile
                        // screen which post it was opened from.
                        val userInfo = UserInfo.Builder()
                            .type("EXTRA_TIMELINE")
                            .userId(post.userId)
                            .avatar(post.avatar)
                            .displayName(post.displayName)
                            .feedId(post.id)
                            .build()
                        val bundle = Bundle()
                        // The parcelable is wrapped in a Bundle under the same key as the intent
                        // extra, so the receiving activity has to unwrap the bundle first.
                        bundle.putParcelable("EXTRA_USER_INFO", userInfo)
                        intent.putExtra("EXTRA_USER_INFO", bundle)
                        Timber.d("start Profile activity, feed Id = %s", userInfo.feedId)
                        // Uses the tapped view as a shared element named "profile_image" for the
                        // transition into the profile.
                        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), v, "profile_image")
                        requireContext().startActivity(intent, options.toBundle())
                    }

                    // live streaming
                    Define.ITEM_FEED_START_LIVE_STREAM -> {
                        // Mirrors the call branch with the flags the other way round, so a later
                        // permission grant resumes the live-stream flow.
                        mIsStartLiveStream = true
                        mIsStartVideoCall = false
                        mSavedFeed = post
                        if (requireContext().networkConnected()) {
                            setupLiveStreaming(post)
                        } else {
                            showNoNetworkMessageDialog()
                        }
                    }

                    // view image
                    Define.ITEM_FEED_PHOTO -> {
                        val intent = Intent(context, PhotoViewActivity::class.java)
                        // Opens only the first attached file. files must be non-null and non-empty
                        // for photo items.
                        intent.putExtra(PhotoViewActivity.EXTRA_PHOTO_URL, post.files!![0].url)
                        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), v, "share_transition_image")
                        requireContext().startActivity(intent, options.toBundle())
                    }

                    // check grammar
                    Define.BUTTON_GRAMMAR_CHECK -> {
                        trackEvent("checkGrammar","feed")
                        if (requireContext().networkConnected()) {
                            // Both the service and the post content must be non-null. Each tap
                            // adds a new observer on a fresh LiveData bound to the view lifecycle.
                            val grammarCheckService = Injection.provideGrammarCheckService()!!
                            val content = post.content!!
                            feedsViewModel.checkGrammar(grammarCheckService, content).observe(viewLifecycleOwner, { checkGrammarResponse ->
                                showGrammarCheckResult(checkGrammarResponse)
                            })
                        } else {
                            showNoNetworkMessageDialog()
                        }
                    }

                    // view video
                    Define.ITEM_FEED_VIDEO -> {
                        val intent = Intent(context, VideoActivity::class.java)
                        // Plays the first attached file's URL and starts without a shared-element
                        // transition.
                        intent.putExtra(VideoActivity.ARG_VIDEO_URL, post.files!![0].url)
                        startActivity(intent)
                    }
                }
            }
        })

        // When the newest feed was written by the signed-in user, the list scrolls back to the top
        // so the new post is visible.
        feedsViewModel.lastFeed.observe(viewLifecycleOwner, {
            if (it != null) {
                if (it.userId == SettingsManager.getUserId(context)) {
                    Timber.d("smoothScrollToPosition 0")
                    viewLifecycleOwner.lifecycleScope.launch {
                        // Runs in the view's lifecycle scope, so if the view is destroyed during
                        // the 200 ms wait, the scroll is cancelled.
                        delay(200)
                        requireView().findViewById<RecyclerView>(R.id.recycler_view).smoothScrollToPosition(0)
                    }
                }
            }
        })
    }

    private fun doLikeOrUnlikeFeedWorker(feedId: String) {
        // The work runs only with a network connection. Until then it stays enqueued, even if the
        // app goes offline after the tap.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val data = Data.Builder().putString("KEY_POST_ID", feedId).build()
        // With LINEAR backoff at 10000 ms, retries wait about 10 s, then 20 s, then 30 s, growing
        // by 10 s each attempt.
        val likeFeedRequest =
            OneTimeWorkRequest.Builder(LikeFeedWorker::class.java)
                .setConstraints(constraints)
                .setInitialDelay(0, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    10000L, TimeUnit.MILLISECONDS
                )
                .addTag(feedId)
                .setInputData(data)
                .build()
        // Each post has its own unique work name with REPLACE, the one WorkerHelper gives it. A
        // second like or unlike of the same post queued before the first runs replaces it.
        WorkManager.getInstance(requireContext())
            .enqueueUniqueWork(
                "WORK_LIKE_FEED_$feedId",
                ExistingWorkPolicy.REPLACE,
                likeFeedRequest
            )
        // Watches this exact request by id. A request that REPLACE has superseded ends CANCELLED,
        // not SUCCEEDED, so only the latest like can open the dialog.
        WorkManager.getInstance(requireContext()).getWorkInfoByIdLiveData(likeFeedRequest.id)
            .observe(viewLifecycleOwner, {
                if (it != null) {
                    if (it.state == WorkInfo.State.SUCCEEDED) {
                        // The dialog opens only when the worker finished and returned this same
                        // post id in its output data. Any other output leaves the screen as it is.
                        if (it.outputData.getString("KEY_POST_ID") == feedId)
                            showFeedDeletedInformationDialog(feedId)
                    }
                }
            })
    }

    /**
     * Turns the grammar response into a dialog: a list of distinct messages, or a no-error view
     * when nothing was reported.
     */
    private fun showGrammarCheckResult(checkGrammarResponse: CheckGrammarResponse) {
        Timber.d("check grammar response = %s", Injection.provideGson().toJson(checkGrammarResponse))
        val materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext(), R.style.MyThemeOverlayAlertDialog)
        val view = View.inflate(requireContext(), R.layout.grammar_check_result_dialog, null)
        val resultView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val noError_TextView = view.findViewById<TextView>(R.id.no_error)
        val isCorrect_ImageView = view.findViewById<ImageView>(R.id.rounded_check)
        val matchList = checkGrammarResponse.payload
        // A null or empty payload counts as a clean result. The list is hidden and the check mark
        // and no-error text are shown.
        if (matchList == null || matchList.isEmpty()) {
            resultView.hide()
            noError_TextView.show()
            isCorrect_ImageView.show()
        } else {
            resultView.show()
            val mList = mutableListOf<String>()
            // Adds each non-empty message and short message, then removes duplicates. For example,
            // two matches that both say "Possible typo" and "Spelling" give four entries, which
            // become two.
            for (m in matchList) {
                if (m.message.isNotEmpty())
                    mList.add(m.message)
                if (m.shortMessage.isNotEmpty())
                    mList.add(m.shortMessage)
            }
            val listDistinct = mList.distinct()
            val resultAdapter = GrammarsCheckAdapter(listDistinct, requireContext())
            resultView.adapter = resultAdapter
            noError_TextView.hide()
            isCorrect_ImageView.hide()
        }
        materialAlertDialogBuilder.setView(view)
        materialAlertDialogBuilder.setPositiveButton(resources.getString(R.string.got_it)) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        }
        // The dialog cannot be cancelled, so it closes only through the Got it button.
        materialAlertDialogBuilder.setCancelable(false)
        val alertDialog = materialAlertDialogBuilder.create()
        alertDialog.show()
    }

    private fun showFeedDeletedInformationDialog(feedId: String) {
        val materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext(), R.style.MyThemeOverlayAlertDialog)
        materialAlertDialogBuilder.setTitle(resources.getString(R.string.feed_deleted_before))
        materialAlertDialogBuilder.setCancelable(false)
        // Confirming removes the post through the view model, so the list no longer shows a post
        // that is already gone.
        materialAlertDialogBuilder.setPositiveButton(resources.getString(R.string.ok)) { _: DialogInterface, _: Int ->
            feedsViewModel.deleteFeed(feedId)
        }
        val alertDialog = materialAlertDialogBuilder.create()
        alertDialog.show()
    }

    private fun setOnClickListener() {

    }


    @AfterPermissionGranted(PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS)
    private fun setupCall(feed: Feed?) {
        if (requireContext().hasCameraAndRecordPermissions()) {
            // The feed must be non-null here. The call branch in initAdapter sets mSavedFeed
            // before it calls this.
            showStartCallTypeSelectionDialog(feed!!)
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.rationale_camera_record),
                PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS,
                *PermissionConstants.CAMERA_RECORD_AUDIO
            )
        }
    }

    private fun showStartCallTypeSelectionDialog(feed: Feed) {
        val materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext(), R.style.MyThemeOverlayAlertDialog)
        val view = View.inflate(requireContext(), R.layout.dialog_call_configuration, null)
        val videoSwitch = view.findViewById<SwitchMaterial>(R.id.switch_video)
        val recordSwitch = view.findViewById<SwitchMaterial>(R.id.switch_record)
        val authorName = view.findViewById<EmojiTextView>(R.id.authorName)
        val topicName = view.findViewById<EmojiTextView>(R.id.talkTopic)
        val rememberCheckBox = view.findViewById<CustomCheckBox>(R.id.checkbox_remember)

        authorName.text = feed.displayName
        topicName.text = feed.content
        // When the remember option was saved as on, the switches start from the last stored video
        // and record choices. Otherwise they keep their layout defaults.
        val isRememberLiveSetting = getBooleanValue("IS_REMEMBER_CALL_SETTING")
        Timber.d("isRememberLiveSetting = %s", isRememberLiveSetting)
        if (isRememberLiveSetting) {
            videoSwitch.isChecked = getBooleanValue("IS_VIDEO_CALL")
            recordSwitch.isChecked = getBooleanValue("IS_RECORD_CALL")
        }
        rememberCheckBox.isChecked = isRememberLiveSetting

        materialAlertDialogBuilder.setView(view)
        // The video switch picks the call type and the record switch is passed as is. For example,
        // video off and record on starts an audio call that is recorded.
        materialAlertDialogBuilder.setPositiveButton(resources.getString(R.string.call)) { dialogInterface: DialogInterface, _: Int ->
            if (videoSwitch.isChecked)
                startCall(feed, LiveConstants.LIVE_TYPE_VIDEO, recordSwitch.isChecked)
            else
                startCall(feed, LiveConstants.LIVE_TYPE_AUDIO, recordSwitch.isChecked)

            dialogInterface.dismiss()
        }
        materialAlertDialogBuilder.setNegativeButton(resources.getString(R.string.cancel)) { dialogInterface: DialogInterface, _: Int ->
            dialogInterface.dismiss()
        }
        // Runs on every dismissal, whether the user tapped Call, tapped Cancel or tapped outside.
        // Because Call starts the activity before dismissing, the stored choices are written after
        // the call has started.
        materialAlertDialogBuilder.setOnDismissListener {
            Timber.d("OnDismiss Dialog")
            if (rememberCheckBox.isChecked) {
                Timber.d("rememberCheckbox.isChecked")
                setBooleanValue("IS_VIDEO_CALL", videoSwitch.isChecked)
                setBooleanValue("IS_RECORD_CALL", recordSwitch.isChecked)
            }
            // The remember flag itself is always stored. Unticking it keeps the old switch values
            // but stops them being loaded next time.
            setBooleanValue("IS_REMEMBER_CALL_SETTING", rememberCheckBox.isChecked)
        }
        val alertDialog = materialAlertDialogBuilder.create()
        alertDialog.show()
    }

    @AfterPermissionGranted(PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS)
    private fun setupLiveStreaming(post: Feed) {
        if (requireContext().hasCameraAndRecordPermissions()) {
            showStartLiveTypeSelectionDialog(post)
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.rationale_camera_record),
                PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS,
                *PermissionConstants.CAMERA_RECORD_AUDIO
            )
        }
    }

    private fun showStartLiveTypeSelectionDialog(post: Feed) {
        // Builds a live-stream dialog that cannot be cancelled. It closes only through the close
        // button or the cancel button.
        val materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext(), R.style.MyThemeOverlayAlertDialog)
        val view = View.inflate(requireContext(), R.layout.dialog_live_configuration, null)

        val talkTopic = view.findViewById<TextView>(R.id.talkTopic)
        val backBtn = view.findViewById<ImageButton>(R.id.btn_close)
        val cancelStreamBtn = view.findViewById<Button>(R.id.btn_cancel_live)
        val startLiveStreamBtn = view.findViewById<Button>(R.id.btn_start_live)

        val videoIcon = view.findViewById<ImageButton>(R.id.btn_video)
        val recordIcon = view.findViewById<ImageButton>(R.id.btn_record)

        val videoText = view.findViewById<TextView>(R.id.title_video)
        val recordText = view.findViewById<TextView>(R.id.title_record)

        materialAlertDialogBuilder.setView(view)
        // initializingData
        talkTopic.text = post.content
        materialAlertDialogBuilder.setView(view)
        materialAlertDialogBuilder.setCancelable(false)
        val alertDialog = materialAlertDialogBuilder.create()
        startLiveStreamBtn.setOnClickListener {
            // Reads the shared toggles when tapped. For example, if video was never toggled,
            // isVideoCall is false and the stream starts as audio.
            val type = if (!isVideoCall) LiveConstants.LIVE_TYPE_AUDIO else LiveConstants.LIVE_TYPE_VIDEO
            startLiveStreaming(post.id, type, isRecordCall)
        }

        // The icon and its label flip the same field and the same icon. Tapping the label twice
        // leaves video off with the icon unselected.
        videoIcon.setOnClickListener {
            if (isVideoCall)
                videoIcon.unSelected(requireContext())
            else
                videoIcon.selected(requireContext())
            isVideoCall = !isVideoCall
        }

        videoText.setOnClickListener {
            if (isVideoCall)
                videoIcon.unSelected(requireContext())
            else
                videoIcon.selected(requireContext())
            isVideoCall = !isVideoCall
        }

        recordIcon.setOnClickListener {
            if (isRecordCall)
                recordIcon.unSelected(requireContext())
            else
                recordIcon.selected(requireContext())
            isRecordCall = !isRecordCall
        }

        recordText.setOnClickListener {
            if (isRecordCall)
                recordIcon.unSelected(requireContext())
            else
                recordIcon.selected(requireContext())
            isRecordCall = !isRecordCall
        }

        // Resets both toggles, so the next dialog begins with video and recording off.
        alertDialog.setOnDismissListener {
            isRecordCall = false
            isVideoCall = false
        }

        cancelStreamBtn.setOnClickListener {
            alertDialog.dismiss()
        }

        backBtn.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    private fun startLiveStreaming(feedId: String, liveType: Int, isrecord: Boolean) {
        val intent = Intent(context, LiveStreamActivity::class.java)
        // Identifies the stream by the post's id. The live type and the recording choice travel as
        // separate extras.
        intent.putExtra("CALL_INFO", CallInfo.Builder().feedId(feedId).build())
        intent.putExtra("INTENT_LIVE_TYPE", liveType)
        intent.putExtra("IS_RECORD", isrecord)
        startActivity(intent)
    }

    /**
     * Checks the permissions again at the moment of calling. If they are missing, it asks again
     * instead of opening the call screen.
     */
    private fun startCall(feed: Feed, callType: Int, isRecord: Boolean) {
        if (requireContext().hasCameraAndRecordPermissions()) {
            val intent = Intent(context, OutgoingVideoCallActivity::class.java)
            intent.putExtra(
                "CALL_INFO",
                CallInfo.Builder()
                    .targetId(feed.id)
                    .targetType("post")
                    .build()
            )
            intent.putExtra("INTENT_LIVE_TYPE", callType)
            intent.putExtra("IS_RECORD", isRecord)
            startActivity(intent)
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.rationale_camera_record),
                PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS,
                *PermissionConstants.CAMERA_RECORD_AUDIO
            )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS) {
            // All requested permissions must be granted, and the results array must not be empty.
            // A partial or cancelled request resumes nothing and leaves both flags set.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                // Setting one flag clears the other, so the flow tapped last resumes. Each flag is
                // cleared only after its flow is restarted, and only on a grant.
                if (mIsStartVideoCall) {
                    setupCall(mSavedFeed)
                    mIsStartVideoCall = false
                } else if (mIsStartLiveStream) {
                    // The live flow needs a non-null post. With no saved post, only the flag is
                    // cleared.
                    mSavedFeed?.let { setupLiveStreaming(it) }
                    mIsStartLiveStream = false
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Without a thread mode, EventBus delivers the event on the thread that posted it, so the
     * dialogs below assume a main-thread poster.
     */
    @Subscribe
    fun onReceiveEvents(eventType: EventType) {
        Timber.d("event Id = %d", eventType.id)
        when (eventType.id) {
            // open the post composer
            EventConstants.COMPOSE_FEED_EVENT -> {
                // Uses the cached star level. For example, with 3 stars needed, 2.5 shows the
                // level dialog and 3.0 opens the composer.
                if (currentStar < SettingsManager.getNumStarToPostFeed(context)) {
                    showLevelInformDialog()
                } else {
                    showPostComposerDialog()
                }
            }
        }
    }

    private fun showPostComposerDialog() {
        val userId = SettingsManager.getUserId(context)
        val avatar = SettingsManager.getUserAvatar(context)
        val displayName = SettingsManager.getUserDisplayName(context)
        // API 26 and below gets the full-screen composer activity. Newer versions get the
        // bottom-sheet dialog fragment, which takes the same user details.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
            val intent = Intent(context, ComposeFeedActivity::class.java)
            intent.putExtra("userId", userId)
            intent.putExtra("userAvatar", avatar)
            intent.putExtra("userDisplayName", displayName)
            requireActivity().startActivity(intent)
            requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.nothing)
        } else {
            val userBrief = ComposeFeedActivity.UserBrief(userId, avatar, displayName)
            ComposeFeedBottomDialogFragment
                .newInstance(userBrief)
                .show(
                    parentFragmentManager,
                    ComposeFeedBottomDialogFragment::class.java.simpleName
                )
        }

    }

    override fun onStop() {
        super.onStop()
        Timber.d("onStop")
        // Pairs with the guarded register in onResume. After this, speech, refresh and composer
        // events are no longer received.
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
    }
    override fun onDestroy() {
        // clear TTS resources
        tts?.let {
            it.stop()
            it.shutdown()
        }
        super.onDestroy()
        // Releases the adapter's video player after the speech engine is shut down.
        adapter.releaseExoPlayer()
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // The language is fixed to US English. The listener is attached only when
            // initialization succeeded.
            val result = tts!!.setLanguage(Locale.US)
            tts!!.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) {
                    Timber.d("utteranceId = %s", utteranceId)
                    // Each progress callback is sent to the UI thread before the matching row is
                    // looked up and its highlight changed.
                    activity?.runOnUiThread(Runnable {
                        highLightSpeakingFeed(utteranceId, true)
                    })
                }

                override fun onDone(utteranceId: String?) {
                    Timber.d("utteranceId = %s", utteranceId)
                    activity?.runOnUiThread(Runnable {
                        // Finishing an utterance clears its highlight. onError does the same, so a
                        // failed utterance does not leave a row marked.
                        highLightSpeakingFeed(utteranceId, false)
                    })
                }

                override fun onError(utteranceId: String?) {
                    Timber.d("utteranceId = %s", utteranceId)
                    activity?.runOnUiThread(Runnable {
                        highLightSpeakingFeed(utteranceId, false)
                    })
                }
            })
            // An unsupported language or missing voice data is only logged. Later speak requests
            // still go to the engine.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Timber.d("The Language specified is not supported!")
            }
        } else {
            Timber.d("Initilization Failed!")
        }
    }
}
