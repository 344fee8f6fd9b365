/*
 * Plays a conversation's locally stored audio for role-play practice and keeps a subtitle list
 * scrolled to the line being spoken. Arguments supply the conversation; a local record supplies
 * the audio path, and only then is the ExoPlayer built with the stored speed and replay settings.
 * Choosing a partner rebuilds the player and schedules position-based player messages that mute
 * that partner's lines and unmute the other's; these are sent again each time the player reaches
 * the ready state. A timer started in onResume and cancelled in onPause polls the playback
 * position every 400 ms to drive the list scrolling, and tapping a subtitle seeks to its start.
 */
package co.brimera.android.ui.learn.conversationdetail.practice

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.GlideApp
import co.brimera.android.R
import co.brimera.android.data.room.entity.ConversationEntity
import co.brimera.android.databinding.FragmentConversPracticeBinding
import co.brimera.android.di.Injectable
import co.brimera.android.di.Injection
import co.brimera.android.entities.learn.Subtitle
import co.brimera.android.extension.getReplayModeText
import co.brimera.android.extension.getSpeedFloat
import co.brimera.android.extension.getSpeedText
import co.brimera.android.extension.getStartTime
import co.brimera.android.extension.hide
import co.brimera.android.extension.show
import co.brimera.android.ui.base.BaseFragment
import co.brimera.android.ui.learn.LearnViewModel
import co.brimera.android.utils.CustomSpeedLayoutManager
import co.brimera.android.utils.SettingsManager
import co.brimera.android.utils.TimeUtilities
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlayerMessage
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ConversationPracticeFragment :
    BaseFragment(),
    Injectable,
    ConversationPracticeAdapter.ConversationAdapterListener {

  /**
   * Set only between onCreateView and onDestroyView; the binding getter throws outside that span.
   */
  private var _binding: FragmentConversPracticeBinding? = null
  private var playerView: PlayerControlView? = null
  private var exoPlayer: SimpleExoPlayer? = null
  /**
   * Saved by releasePlayer so that the next initExoPlayer seeks the new player back to the same
   * place.
   */
  private var playbackPosition: Long = 0
  private var currentWindow: Int = 0
  private var mediaSource: MediaSource? = null
  private lateinit var conversationEntity: ConversationEntity
  private lateinit var componentListener: ComponentListener
  private var selectedPartnerForRolePlaying = 0 // 0 both, 1 Partner 1, 2 Partner 2

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  private val viewModel: LearnViewModel by viewModels { viewModelFactory }
  private lateinit var adapter: ConversationPracticeAdapter
  /**
   * Start times of lines whose partnerId is 0, in the millisecond units that muteAndUnmute passes
   * to setPosition.
   */
  val partnerOneTimeStamp = arrayListOf<Long>() //ms
  /**
   * Start times of every line whose partnerId is not 0, so a conversation with more than two
   * speakers still lands all of them here.
   */
  val partnerSecondTimeStamp = arrayListOf<Long>() //ms
  private var currentSpeed = 1.0f
  /**
   * One entry per subtitle in list order, so an index found in it is also the adapter row of that
   * subtitle.
   */
  val startTimeList = arrayListOf<Long>()
  /**
   * Index chosen in the replay dialog: 0 off, 1 repeat one, anything else repeat all.
   */
  private var currentReplayMode = 0
  private var localAudioPath = ""


  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _binding = FragmentConversPracticeBinding.inflate(inflater, container, false)
    return binding.root
  }

  private val binding get() = checkNotNull(_binding)

  /**
   * Both lists are cleared first, so calling this again does not duplicate entries; they are
   * filled on a background dispatcher.
   */
  private fun initTimeStampForPartners(){
    partnerOneTimeStamp.clear()
    partnerSecondTimeStamp.clear()
    lifecycleScope.launch() {
      withContext(Dispatchers.Default) {
        for (subtitle in conversationEntity.subtitles!!) {
          if (subtitle.partnerId == 0) {
            partnerOneTimeStamp.add(getSecondsFromTimeStamp(subtitle.start).toLong())
          }else {
            partnerSecondTimeStamp.add(getSecondsFromTimeStamp(subtitle.start).toLong())
          }
        }
      }
    }
  }

  /**
   * Returns milliseconds, computed as (minutes*60 + seconds)*1000; for example "00:01:05" gives
   * (60 + 5)*1000 = 65000. Input must have at least three colon-separated integer parts or the
   * indexing or toInt throws.
   */
  private fun getSecondsFromTimeStamp(time: String): Int {
    val timeParts = time.split(":".toRegex()).toTypedArray()
    val hours = timeParts[0].toInt()
    val minutes = timeParts[1].toInt()
    val seconds = timeParts[2].toInt()
    return (minutes*60 + seconds)*1000
  }

  companion object {
    private const val EXTRA_CONVERSATION = "EXTRA_CONVERSATION"
    /**
     * The conversation travels as a Parcelable in the arguments, and onViewCreated reads it back
     * under the same key.
     */
    fun create(conversationEntity: ConversationEntity) = ConversationPracticeFragment().apply {
      arguments = bundleOf(EXTRA_CONVERSATION to conversationEntity)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Must run first, because every later step in this method reads conversationEntity.
    conversationEntity = requireArguments().getParcelable<Parcelable>(EXTRA_CONVERSATION) as ConversationEntity
    initTimeStampForPartners()
    // Assigned before getLocalAudioPath, whose observer passes it to initExoPlayer.
    playerView = view.findViewById(R.id.player)

    currentSpeed = SettingsManager.getCurrentSpeedPracticing(requireContext()).getSpeedFloat()
    // Reads the practicing replay setting, the same one the dialog reads and writes.
    currentReplayMode = SettingsManager.getCurrentReplayPracticing(requireContext())
    getLocalAudioPath()
    // Creates the adapter, which the partner click handlers later require.
    fillData()
    setOnClickListeners()

    initStartTimeList()
  }

  private fun getLocalAudioPath() {
    // Each emission sets up the player; once a media source exists, later emissions reuse the
    // player and do not prepare it again. local_media must be non-null or the observer throws.
    viewModel.getSpecificConversationLocal(conversationEntity.id).observe(viewLifecycleOwner, { item ->
      localAudioPath = item.local_media!!
      initExoPlayer(playerView!!, localAudioPath.toUri())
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

  private var myTimer: Timer? = null
  /**
   * Counts from index 0, so the first scroll happens only once the position moves past the first
   * subtitle. The Timer is a daemon and each tick hops to the UI thread, where the player and
   * views are touched.
   */
  private fun pollingCurrentPlayerPosition() {
    var currentSubtitlePosition = 0
    val myTimer = Timer("timer", true)
    myTimer.scheduleAtFixedRate(object : TimerTask() {
      override fun run() {
        activity?.runOnUiThread {
          exoPlayer?.isPlaying.let {
            Timber.d("exoPlayer?.isPlaying = %s", it)
          }

          val currentPosition = exoPlayer?.currentPosition ?: return@runOnUiThread
          Timber.d("currentPosition = %d", currentPosition)

          // Scroll Recycler view with current subtitle
          if (currentSubtitlePosition != TimeUtilities.getSubtitlePosition(currentPosition, startTimeList)) {
            // This means we are going to have a next subtitle comes
            currentSubtitlePosition = TimeUtilities.getSubtitlePosition(currentPosition, startTimeList)
            Timber.d("currentSubtitlePosition = %d", currentSubtitlePosition)
            (binding.recyclerView.layoutManager as CustomSpeedLayoutManager).also {
              val firstVisible = it.findFirstVisibleItemPosition()
              val lastVisible = it.findLastVisibleItemPosition()

              // Scrolls only when the current row is already on screen, so a list the user has
              // scrolled elsewhere is left alone.
              if(!(firstVisible > currentSubtitlePosition || currentSubtitlePosition > lastVisible)){
                // Current subtitle is visible:
                // scroll two positions below it, or one if it is the second to last,
                // or stay on it when it is the last one
                it.smoothScrollToPosition(binding.recyclerView, RecyclerView.State(),
                  getProperRecyclerViewPosition(currentSubtitlePosition)
                )

              }
            }
          }

        }
      }
    }, 0L, 400)
    // Stored so onPause and onDestroy can cancel it; each onResume creates a fresh one.
    this.myTimer = myTimer
  }

  /**
   * With 10 subtitles: position 5 gives 7, position 8 gives 9, and position 9 stays 9, so the
   * target never passes the last index.
   */
  private fun getProperRecyclerViewPosition(subtitlePosition: Int): Int {
    return when {
      subtitlePosition + 2 < conversationEntity.subtitles!!.size -> {
        subtitlePosition + 2
      }
      subtitlePosition + 1 < conversationEntity.subtitles!!.size -> {
        subtitlePosition + 1
      }
      else -> {
        subtitlePosition
      }
    }
  }

  private fun initSpeed() {
    // The label text comes from the stored setting index, while the player rate comes from
    // currentSpeed.
    binding.speed.text = "Speed (${SettingsManager.getCurrentSpeedPracticing(requireContext()).getSpeedText()})"
    val param = PlaybackParameters(currentSpeed)
    // Before the player exists only the label is set. The speed is applied once the local record
    // has loaded and the player is created.
    exoPlayer?.playbackParameters = param
  }

  private fun setOnClickListeners() {
    binding.partnerOne.setOnClickListener {
      val simpleName = ConversationPracticeFragment::class.java.simpleName
      trackEvent("selectPracticePartner", simpleName)
      // Releasing saves the position and clears the media source, so the rebuilt player is
      // prepared again and then seeks to where playback stopped.
      releasePlayer()
      initExoPlayer(playerView!!, localAudioPath.toUri())
      initSpeed()
      initReplayMode(currentReplayMode)
      // Set before controlUIWhenSelectPartner so that ComponentListener re-sends the mute messages
      // for this partner once the new player is ready.
      selectedPartnerForRolePlaying = 1
      controlUIWhenSelectPartner(1)
    }
    binding.partnerTwo.setOnClickListener {
      val simpleName = ConversationPracticeFragment::class.java.simpleName
      trackEvent("selectPracticePartner", simpleName)
      releasePlayer()
      initExoPlayer(playerView!!, localAudioPath.toUri())
      initSpeed()
      initReplayMode(currentReplayMode)
      selectedPartnerForRolePlaying = 2
      controlUIWhenSelectPartner(2)
    }

    binding.speed.setOnClickListener {
      showSpeedSettingDialog()
    }
    binding.speedIcon.setOnClickListener {
      showSpeedSettingDialog()
    }

    binding.replay.setOnClickListener {
      showReplaySettingDialog()
    }
    binding.replayIcon.setOnClickListener {
      showReplaySettingDialog()
    }

    // The play button only sets playWhenReady, so playback starts once the prepared media is
    // ready.
    view?.findViewById<ImageButton>(R.id.exo_play)!!.setOnClickListener {
      playerView!!.player?.playWhenReady = true
    }
  }

  /**
   * Needs a live player and the adapter, both of which exist only after the local record has
   * loaded and fillData has run.
   */
  private fun controlUIWhenSelectPartner(partner: Int) {
    muteAndUnmute(partner)
    // Partner 1 maps to 1 and partner 2 maps to 0 here.
    adapter.setSelectedPartner(partner % 2)
    adapter.notifyDataSetChanged()
    if (partner == 1) {
      // The chosen partner's checkbox is shown and ticked, and the other partner's avatar is
      // blurred.
      binding.firstCheckbox.isChecked = true
      binding.firstCheckbox.show()
      binding.secondCheckbox.hide()
      binding.partnerTwoBlur.show()
      binding.partnerOneBlur.hide()
    }else {
      binding.secondCheckbox.isChecked = true
      binding.firstCheckbox.hide()
      binding.secondCheckbox.show()
      binding.partnerTwoBlur.hide()
      binding.partnerOneBlur.show()
    }
  }

  private fun showSpeedSettingDialog() {
    val items = arrayOf<CharSequence>(
      "0.5x",
      "0.75x",
      "1x (Normal)",
      "1.25x",
      "1.5x",
    )
    // The stored value is the dialog index, so 2 marks "1x (Normal)" as checked.
    val checkedItem = SettingsManager.getCurrentSpeedPracticing(requireContext())

    // The positive button, labelled cancel, closes the dialog and leaves the setting unchanged.
    MaterialAlertDialogBuilder(requireContext())
      .setPositiveButton(getString(R.string.cancel)) { _, _ ->
      }
      .setSingleChoiceItems(items, checkedItem) { dialog, which ->
        // Respond to item chosen
        logSpeedEvent(which)
        // The index is stored, and getSpeedFloat turns it into the rate that initSpeed applies to
        // the player.
        SettingsManager.setCurrentSpeedPracticing(requireContext(), which)
        currentSpeed = which.getSpeedFloat()
        initSpeed()
        dialog.dismiss()
      }
      .show()
  }

  private fun logSpeedEvent(which: Int) {
    when (which) {
      0 -> {
        val simpleName = ConversationPracticeFragment::class.java.simpleName
        trackEvent("changeSpeedPracticing50", simpleName)
      }
      1 -> {
        val simpleName = ConversationPracticeFragment::class.java.simpleName
        trackEvent("changeSpeedPracticing75", simpleName)
      }
      // Picking the normal speed sends no tracking event.
      2 -> {
        // 100 is normal. Do nothing here
        Timber.d("Do nothing")
      }
      3 -> {
        val simpleName = ConversationPracticeFragment::class.java.simpleName
        trackEvent("changeSpeedPracticing125", simpleName)
      }
      4 -> {
        val simpleName = ConversationPracticeFragment::class.java.simpleName
        trackEvent("changeSpeedPracticing155", simpleName)
      }
    }
  }

  private fun showReplaySettingDialog() {
    val items = arrayOf<CharSequence>(
      "0",
      "1",
      "+∞",
    )
    // The stored index lines up with the items: 0, 1 and +∞.
    val checkedItem = SettingsManager.getCurrentReplayPracticing(requireContext())

    MaterialAlertDialogBuilder(requireContext())
      .setPositiveButton(getString(R.string.cancel)) { _, _ ->
      }
      .setSingleChoiceItems(items, checkedItem) { dialog, which ->
        // Respond to item chosen
        SettingsManager.setCurrentReplayPracticing(requireContext(), which)
        currentReplayMode = which
        // Applies to the current player at once; a player built later gets the same mode from
        // currentReplayMode.
        initReplayMode(which)
        dialog.dismiss()
      }
      .show()
  }

  /**
   * The label is set even when no player exists yet; the repeat mode is applied only to an
   * existing player.
   */
  private fun initReplayMode(which: Int) {
    binding.replay.text = which.getReplayModeText()
    when(which) {
      1 -> {
        exoPlayer?.repeatMode = Player.REPEAT_MODE_ONE
      }
      // Neither
      0 -> {
        exoPlayer?.repeatMode = Player.REPEAT_MODE_OFF
      }
      // Infinity
      else -> {
        exoPlayer?.repeatMode = Player.REPEAT_MODE_ALL
      }
    }
  }

  override fun onPause() {
    super.onPause()
    if (myTimer != null) {
      myTimer!!.cancel()
    }
  }

  /**
   * Schedules one player message per line start, each setting the volume when playback reaches
   * that position. With partner 1, lines of the first partner at 0 and 8000 ms and a line of the
   * second at 4000 ms give volume 0, then 1 at 4000, then 0 at 8000, muting the first partner for
   * the user to speak those lines. exoPlayer must be non-null.
   */
  private fun muteAndUnmute(partner: Int) {

    for (time in partnerOneTimeStamp) {
      val playerMessage = exoPlayer!!.createMessage { messageType, _ ->
        if (partner == 1) {
          exoPlayer!!.volume = 0f
        }else {
          exoPlayer!!.volume = 1f
        }
      }
        .setPosition(time)
        .setHandler(Handler())
      playerMessage.send()
    }

    for (time in partnerSecondTimeStamp) {
      val playerMessage = exoPlayer!!.createMessage { messageType, payload ->
        if (partner == 1) {
          exoPlayer!!.volume = 1f
        }else {
          exoPlayer!!.volume = 0f
        }
      }
        .setPosition(time)
        .setHandler(Handler())
      playerMessage.send()
    }
  }

  /**
   * A new player starts paused at the saved window and position; an existing player is only
   * attached to the view again.
   */
  private fun initExoPlayer(playerView: PlayerControlView, urlMedia: Uri) {
    if (exoPlayer == null) {
      Timber.d("player == null")
      componentListener = ComponentListener()
      val trackSelector = DefaultTrackSelector(requireContext())
      exoPlayer = SimpleExoPlayer.Builder(requireContext()).setTrackSelector(trackSelector).build()
      exoPlayer!!.addListener(componentListener)
      playerView.player = exoPlayer
      exoPlayer!!.playWhenReady = false
      exoPlayer!!.seekTo(currentWindow, playbackPosition)
    }else {
      Timber.d("player != null")
      playerView.player = exoPlayer
    }

    // MEDIA

    if (mediaSource == null) {
      Timber.d("mediaSource == null")
      mediaSource = buildMediaSource(urlMedia)
      mediaSource?.let {
        // Preparation happens only when no media source exists, which is after the first call or
        // after releasePlayer cleared it.
        exoPlayer!!.prepare(it, true, false)
      }
    }else {
      Timber.d("mediaSource != null")
    }

  }

  /**
   * DefaultDataSourceFactory handles local file and content URIs as well as network ones, so the
   * local audio path can be passed straight in.
   */
  private fun buildMediaSource(uri: Uri): MediaSource? {
    val userAgent = Util.getUserAgent(requireContext(), "ExoPlayerInfo")
    return ProgressiveMediaSource.Factory(DefaultDataSourceFactory(requireContext(), userAgent))
      .createMediaSource(uri)
  }

  private fun fillData() {
    // Expects at least two partners with avatars; the first goes on partnerOne, which doubles as
    // the click target for choosing that partner.
    GlideApp.with(requireContext()).load(conversationEntity.partners!![0].avatar!!.url)
      .transform(MultiTransformation(CenterCrop(), RoundedCorners(20)))
      .diskCacheStrategy(DiskCacheStrategy.ALL)
      .into(binding.partnerOne)
    GlideApp.with(requireContext()).load(conversationEntity.partners!![1].avatar!!.url)
      .transform(MultiTransformation(CenterCrop(), RoundedCorners(20)))
      .diskCacheStrategy(DiskCacheStrategy.ALL)
      .into(binding.partnerTwo)
    binding.partnerOneName.text = conversationEntity.partners!![0].name
    binding.partnerTwoName.text = conversationEntity.partners!![1].name
    // Passes this fragment as listener, so subtitle taps reach onConversationClick.
    adapter = ConversationPracticeAdapter(conversationEntity.subtitles!!, conversationEntity.partners!!, this)
    binding.recyclerView.adapter = adapter
  }

  override fun onResume() {
    Timber.d("onResume()")
    super.onResume()

    // Paired with the cancel in onPause, so only one polling timer is active while the fragment is
    // resumed.
    pollingCurrentPlayerPosition()
  }

  override fun onDestroy() {
    Timber.d("onDestroy()")
    super.onDestroy()
    // Releases the player and cancels the timer, the same steps a partner switch or onPause would
    // take.
    releasePlayer()
    if (myTimer != null) {
      myTimer!!.cancel()
    }
  }

  /**
   * Captures position and window before release so the next initExoPlayer can resume there;
   * clearing mediaSource forces that call to build and prepare a new one.
   */
  private fun releasePlayer() {
    if (exoPlayer != null) {
      Timber.d("releasePlayer player != null")
      exoPlayer!!.playWhenReady = false
      exoPlayer!!.playbackState
      playbackPosition = exoPlayer!!.currentPosition
      currentWindow = exoPlayer!!.currentWindowIndex
      // The listener is removed before release so no state callbacks reach this fragment from a
      // player that is shutting down.
      exoPlayer!!.removeListener(componentListener)
      exoPlayer!!.release()
      if (mediaSource != null) {
        mediaSource = null
      }
      exoPlayer = null
      // Detaches the view so it holds no released player.
      playerView?.player = null
    }else {
      Timber.d("releasePlayer player == null")
    }
  }

  /**
   * On every transition to the ready state, with a partner chosen, the mute schedule is sent again
   * for the current player.
   */
  private inner class ComponentListener : Player.EventListener {
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
      var stateString = "UNKNOWN_STATE             -"
      when (playbackState) {
        Player.STATE_IDLE -> stateString = "ExoPlayer.STATE_IDLE      -"
        Player.STATE_BUFFERING -> stateString = "ExoPlayer.STATE_BUFFERING -"
        Player.STATE_READY -> {
          stateString = "ExoPlayer.STATE_READY     -"
          if (selectedPartnerForRolePlaying != 0) {
            muteAndUnmute(selectedPartnerForRolePlaying)
          }
        }
        Player.STATE_ENDED -> stateString = "ExoPlayer.STATE_ENDED     -"
      }
      Timber.d("changed state to $stateString playWhenReady: $playWhenReady")
    }
  }

  override fun onConversationClick(subtitle: Subtitle, view: View) {
    Timber.d("subTitle = %s", Injection.provideGson().toJson(subtitle))
    Timber.d("getStartTime = %s", subtitle.start.getStartTime().toString())
    // Seeks within the current window; playback state and the mute schedule are left as they are.
    exoPlayer?.seekTo(subtitle.start.getStartTime())
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding here means the binding getter throws if view code runs after the view
    // is gone.
    _binding = null
  }
}
