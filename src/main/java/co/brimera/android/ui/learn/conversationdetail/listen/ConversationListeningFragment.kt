/*
 * Plays a conversation's locally stored audio with ExoPlayer and shows its subtitles in a list,
 * highlighting and scrolling to the line being heard. onCreateView reads the conversation from the
 * arguments. onViewCreated loads the saved speed and replay indexes, observes the local record to
 * build the player, fills the list and builds startTimeList, which holds one start time per
 * subtitle. From onResume until onPause a 400 ms timer maps the player position to a subtitle
 * index through that list. Tapping a subtitle seeks to its start, and two dialogs save a speed or
 * replay index to SettingsManager and apply it to the player.
 */
package co.brimera.android.ui.learn.conversationdetail.listen

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import co.brimera.android.GlideApp
import co.brimera.android.R
import co.brimera.android.data.room.entity.ConversationEntity
import co.brimera.android.di.Injectable
import co.brimera.android.di.Injection
import co.brimera.android.entities.learn.Subtitle
import co.brimera.android.extension.getReplayModeText
import co.brimera.android.extension.getSpeedFloat
import co.brimera.android.extension.getSpeedText
import co.brimera.android.extension.getStartTime
import co.brimera.android.ui.base.BaseFragment
import co.brimera.android.ui.learn.LearnViewModel
import co.brimera.android.utils.CustomSpeedLayoutManager
import co.brimera.android.utils.SettingsManager
import co.brimera.android.utils.TimeUtilities

import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.util.ArrayList
import java.util.Timer

import javax.inject.Inject

import kotlin.concurrent.fixedRateTimer

import kotlinx.android.synthetic.main.fragment_convers_listening.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Passes itself to ConversationListeningAdapter as its listener, so subtitle taps arrive in
 * onConversationClick.
 */
class ConversationListeningFragment : BaseFragment(), Injectable, ConversationListeningAdapter.ConversationAdapterListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel : LearnViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Set in onCreateView from the fragment arguments; every other method reads it, so none of
     * them may run before onCreateView.
     */
    private lateinit var conversationEntity: ConversationEntity
    /**
     * Null until the local record is first observed, and null again after releasePlayer; the
     * methods that use !! on it assume initExoPlayer has already run.
     */
    var exoPlayer: SimpleExoPlayer? = null
    private var mediaSource: MediaSource? = null
    private var playerView: PlayerControlView? = null
    /**
     * Written by releasePlayer and read by initExoPlayer's seekTo when a new player is built; both
     * start at 0, so the first player is positioned at the start of window 0.
     */
    private var playbackPosition: Long = 0
    private var currentWindow = 0
    private lateinit var componentListener: ComponentListener
    lateinit var adapter: ConversationListeningAdapter
    /**
     * Holds the playback rate itself, for example 1.0, while SettingsManager stores only the
     * dialog index that getSpeedFloat turns into this rate.
     */
    private var currentSpeed = 1.0F
    private var currentReplayMode = 0
    private var myTimer: Timer? = null

    /**
     * Filled in subtitle order, so an index into this list is also the adapter position of the
     * same subtitle.
     */
    val startTimeList = ArrayList<Long>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Throws if the fragment was not built through create, because then the arguments hold no
        // conversation.
        conversationEntity = requireArguments().getParcelable(EXTRA_CONVERSATION)!!
        val gson = Injection.provideGson()
        Timber.d("conversationEntity = %s", gson.toJson(conversationEntity))
        val view =  inflater.inflate(R.layout.fragment_convers_listening, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        playerView = view.findViewById(R.id.player)

        currentSpeed = SettingsManager.getCurrentSpeedListening(requireContext()).getSpeedFloat()
        currentReplayMode = SettingsManager.getCurrentReplayListening(requireContext())
        // Loading is asynchronous: the player exists only after the observer first fires, which is
        // why speed and replay mode are applied inside that callback rather than here.
        getLocalAudioPath()

        fillData()
        setOnClickListeners()
        initStartTimeList()
    }

    private var localAudioPath: String = ""
    private fun getLocalAudioPath() {
        // The observer can fire more than once, but initExoPlayer reuses an existing player and
        // prepares only while mediaSource is null, so later emissions reapply speed and replay
        // mode and keep the first media source.
        viewModel.getSpecificConversationLocal(conversationEntity.id).observe(viewLifecycleOwner, {
            // Throws if the stored record has no local media path.
            localAudioPath = it.local_media!!
            initExoPlayer(playerView!!, Uri.parse(localAudioPath))
            initSpeed()
            initReplayMode(currentReplayMode)
        })
    }

    private fun initStartTimeList() {
        startTimeList.clear()
        for (subtitle in conversationEntity.subtitles!!) {
            startTimeList.add(subtitle.start.getStartTime())
        }
    }

    // Polls the player position and highlights / scrolls to the subtitle being played.
    private fun pollingCurrentPlayerPosition() {
        // Captured by the timer lambda and updated on every tick; it starts at 0, which matches
        // the highlight set just below.
        var currentSubtitlePosition = 0
        adapter.setHighlightAndPosition(true, currentSubtitlePosition)
        adapter.notifyDataSetChanged()

        // The timer thread is a daemon and never touches views itself: each tick posts its work to
        // the UI thread, because both the player and the RecyclerView must be used there.
        myTimer = fixedRateTimer(name = "timer", daemon = true, initialDelay = 0L, period = 400L) {
            // Once the fragment is detached, activity is null and the tick is skipped.
            activity?.runOnUiThread {
                Timber.d("exoPlayer?.isPlaying = %s", exoPlayer?.isPlaying)
                // The tick ends here while no player has been built or after it was released.
                val currentPosition = exoPlayer?.currentPosition ?: return@runOnUiThread
                Timber.d("currentPosition = %d", currentPosition)
                // Work happens only when the index changes, so ticks within the same subtitle do
                // nothing.
                if (currentSubtitlePosition != TimeUtilities.getSubtitlePosition(currentPosition, startTimeList)) {
                    currentSubtitlePosition = TimeUtilities.getSubtitlePosition(currentPosition, startTimeList)
                    Timber.d("currentSubtitlePosition = %d", currentSubtitlePosition)

                    // The cast throws ClassCastException unless the list's layout manager is a
                    // CustomSpeedLayoutManager.
                    val firstPosition = (recyclerView.layoutManager as CustomSpeedLayoutManager).findFirstVisibleItemPosition()
                    val lastPosition = (recyclerView.layoutManager as CustomSpeedLayoutManager).findLastVisibleItemPosition()

                    Timber.d("firstPosition = %d", firstPosition)
                    Timber.d("lastPosition = %d", lastPosition)

                    // The highlight update is delayed by 300 ms on the view lifecycle scope, so it
                    // is cancelled if the view is destroyed first.
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(300)
                        adapter.setHighlightAndPosition(true, currentSubtitlePosition)
                        adapter.notifyDataSetChanged()
                    }

                    // The list scrolls only when the new subtitle is already on screen, so a list
                    // the user has scrolled elsewhere stays put. With items 3 to 7 visible, index
                    // 5 scrolls to 7, and index 9 scrolls nowhere.
                    val condition1 = currentSubtitlePosition < firstPosition
                    val condition2 = currentSubtitlePosition > lastPosition
                    if (condition1 || condition2) {
                        // Do nothing
                    } else {
                        (recyclerView.layoutManager as CustomSpeedLayoutManager).smoothScrollToPosition(recyclerView, RecyclerView.State(), getProperRecyclerViewPosition(currentSubtitlePosition))
                    }
                }
            }
        }
    }

    // Targets up to two items past the current subtitle, bounded by the list size.
    fun getProperRecyclerViewPosition(subtitlePosition: Int) : Int {
        // With 10 subtitles, index 5 gives 7, index 8 gives 9 and index 9 gives 9, so the target
        // never passes the last item.
        return if (subtitlePosition + 2 < conversationEntity.subtitles!!.size) {
            subtitlePosition + 2
        } else if (subtitlePosition + 1 < conversationEntity.subtitles!!.size) {
            subtitlePosition + 1
        } else {
            subtitlePosition
        }
    }

    private fun initSpeed() {
        // The label comes from the stored index while the rate comes from currentSpeed; they agree
        // because the speed dialog updates both before calling this.
        speed.text = "Speed (${SettingsManager.getCurrentSpeedListening(requireContext()).getSpeedText()})"
        val playbackParameters = PlaybackParameters(currentSpeed)
        exoPlayer!!.setPlaybackParameters(playbackParameters)
    }

    private fun initReplayMode(which: Int) {
        replay.text = which.getReplayModeText()

        // Index 0 turns repeat off, 1 repeats the current item and any other value repeats all,
        // matching the replay dialog's "0", "1" and "+∞" order.
        when (which) {
            0 -> {
                exoPlayer!!.repeatMode = Player.REPEAT_MODE_OFF
            }
            1 -> {
                exoPlayer!!.repeatMode = Player.REPEAT_MODE_ONE
            }
            else -> {
                exoPlayer!!.repeatMode = Player.REPEAT_MODE_ALL
            }
        }
    }

    private fun setOnClickListeners() {
        speed.setOnClickListener {
            showSpeedSettingDialog()
        }

        speed_icon.setOnClickListener {
            showSpeedSettingDialog()
        }

        replay.setOnClickListener {
            showReplaySettingDialog()
        }

        replay_icon.setOnClickListener {
            showReplaySettingDialog()
        }

        conversation_thumbnail.setOnClickListener {
            showConversationThumbnail()
        }

        conversation_name.setOnClickListener {
            showConversationThumbnail()
        }
    }

    private fun showConversationThumbnail() {
        val dialogBuilder = MaterialAlertDialogBuilder(requireContext(), R.style.MyThemeOverlayAlertDialog)
        val dialogView = View.inflate(requireContext(), R.layout.conversation_thumbnail_dialog, null)
        val thumbnailImage: PhotoView = dialogView.findViewById(R.id.thumbnail_image)
        val topic: TextView = dialogView.findViewById(R.id.topic)

        // Center-crops the thumbnail and rounds its corners by 20 px; DiskCacheStrategy.ALL keeps
        // both the source and the transformed image on disk.
        GlideApp.with(requireContext())
                .load(conversationEntity.thumbnail.url)
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(20)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(thumbnailImage)

        topic.setText(conversationEntity.name)
        dialogBuilder.setView(dialogView)

        // The dialog cannot be dismissed by tapping outside it or pressing back, so this button is
        // the only way to close it.
        dialogBuilder.setPositiveButton(getString(R.string.cancel)) { dialog, _ ->
            dialog.dismiss()
        }

        dialogBuilder.setCancelable(false)

        val alertDialog = dialogBuilder.create()
        alertDialog.show()
    }

    private fun showReplaySettingDialog() {
        val replayMode = arrayOf("0", "1", "+∞")
        // The stored index preselects the current mode; the tapped index is what gets saved.
        val checkedItem = SettingsManager.getCurrentReplayListening(requireContext())

        MaterialAlertDialogBuilder(requireContext())
                .setPositiveButton(getString(R.string.cancel)) { _, _ -> }
                .setSingleChoiceItems(replayMode, checkedItem) { dialog, which ->
                    SettingsManager.setCurrentReplayListening(requireContext(), which)
                    // The choice is saved before it is applied, so it survives even if the player
                    // is rebuilt later.
                    currentReplayMode = which
                    initReplayMode(which)
                    dialog.dismiss()
                }
                .show()
    }

    private fun showSpeedSettingDialog() {
        // Only the list index is stored. getSpeedFloat and getSpeedText turn that index back into a
        // rate, so this order must match theirs.
        val speedModes = arrayOf("0.5x", "0.75x", "1x (Normal)", "1.25x", "1.5x")
        val checkedItem = SettingsManager.getCurrentSpeedListening(requireContext())

        MaterialAlertDialogBuilder(requireContext())
                .setPositiveButton(getString(R.string.cancel)) { _, _ -> }
                .setSingleChoiceItems(speedModes, checkedItem) { dialog, which ->
                    logSpeedEvent(which)
                    SettingsManager.setCurrentSpeedListening(requireContext(), which)
                    currentSpeed = which.getSpeedFloat()
                    initSpeed()
                    dialog.dismiss()
                }
                .show()
    }

    private fun logSpeedEvent(which: Int) {
        // Each index other than 2 (normal speed) sends its own event name; index 2 only writes a
        // debug log.
        when (which) {
            0 -> {
                trackEvent("changeSpeedListening50", ConversationListeningFragment::class.java.simpleName)
            }

            1 -> {
                trackEvent("changeSpeedListening75", ConversationListeningFragment::class.java.simpleName)
            }

            2 -> {
                Timber.d("Do nothing")
            }

            3 -> {
                trackEvent("changeSpeedListening125", ConversationListeningFragment::class.java.simpleName)
            }

            4 -> {
                trackEvent("changeSpeedListening155", ConversationListeningFragment::class.java.simpleName)
            }
        }
    }

    private fun initExoPlayer(playerView: PlayerControlView, audioUri: Uri) {
        // A player is built only when none exists; otherwise the existing one is attached to the
        // new view.
        if (exoPlayer == null) {
            Timber.d("player == null")
            componentListener = ComponentListener()
            val trackSelector = DefaultTrackSelector(requireContext())
            exoPlayer = SimpleExoPlayer.Builder(requireContext())
                    .setTrackSelector(trackSelector)
                    .build()

            exoPlayer!!.addListener(componentListener)
            playerView.player = exoPlayer
            // Playback does not start by itself: it waits for the user, and seekTo restores the
            // window and position saved by releasePlayer.
            exoPlayer!!.playWhenReady = false
            exoPlayer!!.seekTo(currentWindow, playbackPosition)
        } else {
            Timber.d("player != null")
            playerView.player = exoPlayer
        }

        // Prepares only once per media source; resetPosition true starts from the default position
        // of the first window, and resetState false keeps the rest of the player state.
        if (mediaSource == null) {
            Timber.d("mediaSource == null")
            mediaSource = buildMediaSource(audioUri)
            mediaSource?.let { exoPlayer!!.prepare(it, true, false) }
        } else {
            Timber.d("mediaSource != null")
        }
    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        val userAgent = Util.getUserAgent(requireContext(), "ExoPlayerInfo")
        val dataSourceFactory = DefaultDataSourceFactory(requireContext(), userAgent)
        // A progressive source plays a single media file; DefaultDataSourceFactory reads local
        // file and content URIs as well as HTTP.
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
    }

    private fun fillData() {
        conversation_name.text = conversationEntity.name

        GlideApp.with(requireContext())
                .load(conversationEntity.thumbnail.url)
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(20)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(conversation_thumbnail)

        // Both lists must be non-null, or the !! throws while the view is being set up.
        val subTitle = conversationEntity.subtitles!!
        val partners = conversationEntity.partners!!
        adapter = ConversationListeningAdapter(subTitle, partners, this@ConversationListeningFragment)
        recyclerView.adapter = adapter
    }

    override fun onResume() {
        Timber.d("onResume()")
        super.onResume()
        // Each resume starts a fresh timer and resets the highlight to index 0; onPause cancels
        // it, so only one timer runs at a time.
        pollingCurrentPlayerPosition()
    }

    override fun onPause() {
        super.onPause()
        myTimer?.cancel()
    }

    override fun onDestroy() {
        Timber.d("onDestroy()")
        super.onDestroy()
        // The player is released only when the fragment is destroyed, so it survives pause and
        // resume.
        releasePlayer()
        myTimer?.cancel()
    }

    private fun releasePlayer() {
        if (exoPlayer != null) {
            Timber.d("releasePlayer player != null")
            exoPlayer!!.playWhenReady = false
            exoPlayer!!.playbackState
            // Saved so that a player rebuilt later by initExoPlayer seeks back to the same window
            // and position.
            playbackPosition = exoPlayer!!.currentPosition
            currentWindow = exoPlayer!!.currentWindowIndex
            exoPlayer!!.removeListener(componentListener)
            exoPlayer!!.release()

            // Clearing the source makes the next initExoPlayer build and prepare a new one for the
            // new player.
            if (mediaSource != null) {
                mediaSource = null
            }

            exoPlayer = null
            // Detaches the view so it no longer refers to the released player.
            playerView?.player = null
        } else {
            Timber.d("releasePlayer player == null")
        }
    }

    /**
     * Only logs playback state changes together with the playWhenReady flag.
     */
    private class ComponentListener : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            val stateString = when (playbackState) {
                Player.STATE_IDLE -> "ExoPlayer.STATE_IDLE      -"
                Player.STATE_BUFFERING -> "ExoPlayer.STATE_BUFFERING -"
                Player.STATE_READY -> "ExoPlayer.STATE_READY     -"
                Player.STATE_ENDED -> "ExoPlayer.STATE_ENDED     -"
                else -> "UNKNOWN_STATE             -"
            }
            Timber.d("changed state to $stateString playWhenReady: $playWhenReady")
        }
    }

    override fun onConversationClick(subtitle: Subtitle, view: View) {
        val gson = Injection.provideGson()
        Timber.d("subTitle = %s", gson.toJson(subtitle))
        Timber.d("getStartTime = %s", subtitle.start.getStartTime().toString())
        // Seeks to the subtitle's start in milliseconds within the current window; the polling
        // timer then moves the highlight on its next tick.
        exoPlayer?.seekTo(subtitle.start.getStartTime())
    }

    companion object {
        private const val EXTRA_CONVERSATION = "EXTRA_CONVERSATION"
        /**
         * Stores the conversation as a Parcelable under EXTRA_CONVERSATION, which onCreateView
         * reads back.
         */
        fun create(conversationEntity: ConversationEntity): ConversationListeningFragment {
            val bundle = Bundle().apply { putParcelable(EXTRA_CONVERSATION, conversationEntity) }
            return ConversationListeningFragment().apply { arguments = bundle }
        }
    }
}
