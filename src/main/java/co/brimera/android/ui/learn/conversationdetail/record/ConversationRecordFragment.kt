/*
 * Drives a role-play recording screen for one conversation: the conversation audio plays through
 * ExoPlayer while the microphone records the user speaking one partner's part. Picking a partner
 * schedules volume messages at each subtitle start, so that partner's lines play silent and the
 * other partner's lines play aloud. A 400 ms polling timer scrolls the subtitle list along with
 * playback. The record control starts playback and a MediaRecorder together; stopping offers a
 * dialog that either stores the file as a RecordedConversation through the view model or deletes
 * it. The player, recorder and timer live in shared fields and are torn down in releasePlayer and
 * onDestroy.
 */
package co.brimera.android.ui.learn.conversationdetail.record

import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import co.brimera.android.GlideApp
import co.brimera.android.R
import co.brimera.android.constants.PermissionConstants
import co.brimera.android.data.room.entity.ConversationEntity
import co.brimera.android.data.room.entity.RecordedConversation
import co.brimera.android.databinding.FragmentConversRecordBinding
import co.brimera.android.di.Injectable
import co.brimera.android.di.Injection
import co.brimera.android.entities.learn.Subtitle
import co.brimera.android.extension.getStartTime
import co.brimera.android.extension.hasRecordAudioPermission
import co.brimera.android.extension.hide
import co.brimera.android.extension.show
import co.brimera.android.ui.base.BaseFragment
import co.brimera.android.ui.learn.LearnViewModel
import co.brimera.android.ui.learn.conversationdetail.practice.ConversationPracticeAdapter
import co.brimera.android.utils.CustomSpeedLayoutManager
import co.brimera.android.utils.FileUtilities
import co.brimera.android.utils.TimeUtilities

import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.io.File
import java.io.IOException
import java.util.Timer

import javax.inject.Inject

import kotlin.concurrent.timer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

import timber.log.Timber

/**
 * Hosts the subtitle list as ConversationAdapterListener, though its click callback only logs the
 * tapped subtitle.
 */
class ConversationRecordFragment : BaseFragment(), Injectable,
    ConversationPracticeAdapter.ConversationAdapterListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: LearnViewModel by viewModels { viewModelFactory }

    private var _binding: FragmentConversRecordBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so timer and click code may only
     * touch it while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Non-null only between a successful startRecording and the next stopRecording or onDestroy.
     */
    private var recorder: MediaRecorder? = null

    private var exoPlayer: SimpleExoPlayer? = null
    private var mediaSource: MediaSource? = null
    /**
     * Window index and position saved by releasePlayer and passed to seekTo when initExoPlayer
     * builds the next player.
     */
    private var currentWindow = 0
    private var playbackPosition = 0L

    private lateinit var conversationEntity: ConversationEntity

    /**
     * Subtitle start positions in milliseconds for the partner whose lines have partnerId 0; the
     * second list holds every other partnerId. muteAndUnmute turns each entry into a volume
     * change.
     */
    val partnerOneTimeStamp = arrayListOf<Long>()
    val partnerSecondTimeStamp = arrayListOf<Long>()

    /**
     * Start times of all subtitles in list order, so an index here matches an adapter position for
     * the scroll polling.
     */
    var startTimeList = ArrayList<Long>()

    /**
     * Set from the stored conversation's local_media and parsed as the URI every player rebuild
     * loads.
     */
    private var localAudioPath = ""

    private lateinit var adapter: ConversationPracticeAdapter

    /**
     * Path of the file being recorded; filled by startRecording, then kept on "Yes" or deleted on
     * "No" or on a failed stop.
     */
    private var recordedAudioFile = ""
    /**
     * 0 means no partner is chosen yet and recording is refused; 1 and 2 mean the user speaks as
     * partner one or two.
     */
    private var selectedPartnerForRolePlaying = 0

    private lateinit var componentListener: ComponentListener

    /**
     * Single polling timer; any earlier one is cancelled before a new one starts, and it is
     * cancelled before leaving for the recordings screen.
     */
    private var myTimer: Timer? = null

    private var playerView: PlayerControlView? = null

    /**
     * True from the start of startRecording until stopRecording or a failed prepare/start, and
     * decides whether the record control starts or stops.
     */
    private var mStartRecording: Boolean = false

    companion object {

        private const val EXTRA_CONVERSATION = "EXTRA_CONVERSATION"

        /**
         * Passes the entity as a parcelable argument; onViewCreated reads it back with a non-null
         * assertion, so a fragment built without create fails there.
         */
        fun create(conversationEntity: ConversationEntity): ConversationRecordFragment =
            ConversationRecordFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_CONVERSATION, conversationEntity)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConversRecordBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The loop runs on Dispatchers.Default inside the view lifecycle scope, so the lists are
     * filled after this method returns and the work is cancelled with the view.
     */
    private fun initTimeStampForPartners() {
        partnerOneTimeStamp.clear()
        partnerSecondTimeStamp.clear()
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                conversationEntity.subtitles!!.forEach {
                    if (it.partnerId == 0) {
                        partnerOneTimeStamp.add(
                            getSecondsFromTimeStamp(
                                it.start
                            ).toLong()
                        )
                    } else {
                        partnerSecondTimeStamp.add(
                            getSecondsFromTimeStamp(
                                it.start
                            ).toLong()
                        )
                    }
                }
            }
        }
    }

    /**
     * Splits on colons and combines minutes and seconds into milliseconds; "00:01:05" gives (1 ×
     * 60 + 5) × 1000 = 65000, used as an ExoPlayer message position. A string with fewer than
     * three parts throws IndexOutOfBoundsException, and non-numeric parts throw
     * NumberFormatException.
     */
    internal fun getSecondsFromTimeStamp(time: String): Int {
        val ss = time.split(":")
        val hours = ss[0].toInt()
        val minutes = ss[1].toInt()
        val seconds = ss[2].toInt()
        val subtitleSeconds = (minutes * 60) + seconds
        return subtitleSeconds * 1000
    }

    /**
     * The order matters: the entity must be read before anything uses it, playerView must be found
     * before the audio-path observer dereferences it, and fillData creates the adapter that
     * partner clicks later rely on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        conversationEntity =
            requireArguments().getParcelable(EXTRA_CONVERSATION)!!
        initTimeStampForPartners()
        playerView = view.findViewById(R.id.player)
        getLocalAudioPath()
        fillData()
        setOnClickListeners()
        initStartTimeList()
    }

    /**
     * Each emission rebuilds or reattaches the player with the stored path; because initExoPlayer
     * only prepares when no media source exists, later emissions do not reload an already prepared
     * source.
     */
    private fun getLocalAudioPath() {
        viewModel.getSpecificConversationLocal(conversationEntity.id)
            .observe(viewLifecycleOwner) {
                localAudioPath = it.local_media!!
                val playerViewValue = playerView!!
                val uri = Uri.parse(localAudioPath)
                initExoPlayer(playerViewValue, uri)
            }
    }

    /**
     * Uses the getStartTime extension, which is separate from getSecondsFromTimeStamp, to fill
     * startTimeList for the polling.
     */
    private fun initStartTimeList() {
        startTimeList.clear()
        conversationEntity.subtitles!!.forEach {
            val startTime = it.start.getStartTime()
            startTimeList.add(startTime)
        }
    }

    /**
     * The index is local to each timer, so a new timer starts from 0 and scrolls as soon as
     * playback maps to any other subtitle.
     */
    private fun pollingCurrentPlayerPosition() {
        var currentSubtitlePosition = 0
        myTimer?.cancel()
        // Daemon timer with no initial delay and a 400 ms period; its body is posted to the UI
        // thread because the player and RecyclerView must be touched there.
        myTimer = timer("timer", true, 0L, 400L) {
            activity?.runOnUiThread {
                Timber.d("exoPlayer?.isPlaying = %s", exoPlayer?.isPlaying)

                // Skips a tick when no player exists, for example between releasePlayer and the
                // next initExoPlayer.
                val currentPosition = exoPlayer?.currentPosition ?: return@runOnUiThread
                Timber.d("currentPosition = %d", currentPosition)
                if (currentSubtitlePosition != TimeUtilities.getSubtitlePosition(
                        currentPosition,
                        startTimeList
                    )
                ) {
                    currentSubtitlePosition = TimeUtilities.getSubtitlePosition(
                        currentPosition,
                        startTimeList
                    )
                    Timber.d("currentSubtitlePosition = %d", currentSubtitlePosition)
                    val firstVisiblePosition =
                        (binding.recyclerView.layoutManager as CustomSpeedLayoutManager).findFirstVisibleItemPosition()
                    val lastVisiblePosition =
                        (binding.recyclerView.layoutManager as CustomSpeedLayoutManager).findLastVisibleItemPosition()
                    // Scrolls only when the current subtitle is already on screen, aiming a little
                    // ahead of it so the next lines come into view.
                    if (currentSubtitlePosition in firstVisiblePosition..lastVisiblePosition) {
                        (binding.recyclerView.layoutManager as CustomSpeedLayoutManager).smoothScrollToPosition(
                            binding.recyclerView,
                            RecyclerView.State(),
                            getProperRecyclerViewPosition(currentSubtitlePosition)
                        )
                    }
                }
            }
        }
    }

    /**
     * With 10 subtitles, index 5 gives 7, index 8 gives 9 and index 9 stays 9.
     */
    internal fun getProperRecyclerViewPosition(subtitlePosition: Int): Int {
        // prefer two items ahead, then one, without passing the last subtitle
        if (subtitlePosition + 2 < conversationEntity.subtitles!!.size) {
            return subtitlePosition + 2
        }
        if (subtitlePosition + 1 < conversationEntity.subtitles!!.size) {
            return subtitlePosition + 1
        }
        return subtitlePosition
    }

    /**
     * Both partner buttons follow the same sequence, the first choosing partner 1 and the second
     * partner 2; the record button and the start text share startRecordLogic.
     */
    private fun setOnClickListeners() {
        binding.partnerOne.setOnClickListener {
            // Picking a partner cancels recording mode, ending a running recording without
            // offering to save it, and rebuilds the player so the volume messages for the new
            // choice start from a fresh player.
            stopRecording()
            trackEvent("selectPracticePartner", ConversationRecordFragment::class.java.simpleName)
            releasePlayer()
            val playerViewValue = playerView!!
            val uri = Uri.parse(localAudioPath)
            initExoPlayer(playerViewValue, uri)
            selectedPartnerForRolePlaying = 1
            controlUIWhenSelectPartner(selectedPartnerForRolePlaying)
        }
        binding.partnerTwo.setOnClickListener {
            stopRecording()
            trackEvent("selectPracticePartner", ConversationRecordFragment::class.java.simpleName)
            releasePlayer()
            val playerViewValue = playerView!!
            val uri = Uri.parse(localAudioPath)
            initExoPlayer(playerViewValue, uri)
            selectedPartnerForRolePlaying = 2
            controlUIWhenSelectPartner(selectedPartnerForRolePlaying)
        }

        binding.recordButton.setOnClickListener {
            startRecordLogic()
        }

        // This button does double duty: while recording it acts as a stop control that offers to
        // save, and otherwise it opens the saved recordings for this conversation after cancelling
        // the polling timer.
        binding.savedRecords.setOnClickListener {
            if (!requireContext().hasRecordAudioPermission()) {
                myTimer?.cancel()
                requireContext().startActivity(
                    Intent(
                        requireContext(),
                        RecordedConversationsActivity::class.java
                    ).apply {
                        putExtra(
                            RecordedConversationsActivity.EXTRA_CONVERSATION_ID,
                            conversationEntity.id
                        )
                    })
            } else if (mStartRecording) {
                // Same stop sequence as the record button: restore the mic icon, release the
                // player so playback halts with the recording, then ask about saving only when
                // stop produced a valid file.
                binding.recordButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_round_mic_24
                    )
                )
                releasePlayer()
                if (stopRecording()) {
                    showRecordCompleteDialog()
                }
            } else {
                myTimer?.cancel()
                requireContext().startActivity(
                    Intent(
                        requireContext(),
                        RecordedConversationsActivity::class.java
                    ).apply {
                        putExtra(
                            RecordedConversationsActivity.EXTRA_CONVERSATION_ID,
                            conversationEntity.id
                        )
                    })
            }
        }

        binding.startRecordingText.setOnClickListener {
            startRecordLogic()
        }
    }

    /**
     * EasyPermissions can call this method again once the record permission is granted;
     * onRequestPermissionsResult also calls it directly on a grant.
     */
    @AfterPermissionGranted(PermissionConstants.RC_RECORD_AUDIO_PERMISSION)
    private fun startRecordLogic() {
        if (requireContext().hasRecordAudioPermission()) {
            // Recording needs a chosen partner, because the muting that leaves one part for the
            // user to speak depends on it.
            if (selectedPartnerForRolePlaying == 0) {
                Toast.makeText(
                    context,
                    getString(R.string.please_choose_partner),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            // The player is rebuilt when a previous stop released it, so a second recording starts
            // from a fresh, prepared player.
            playerView = view?.findViewById(R.id.player)
            if (playerView?.player == null) {
                val playerViewValue = playerView!!
                val uri = Uri.parse(localAudioPath)
                initExoPlayer(playerViewValue, uri)
            }
            if (!mStartRecording) {
                binding.recordButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_pause_record_white
                    )
                )
                startRecording()
                // Playback and recording start together, so the recording runs against the
                // conversation audio; a recorder that could not start leaves playback paused.
                playerView?.player!!.playWhenReady = mStartRecording
            } else {
                binding.recordButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_round_mic_24
                    )
                )
                releasePlayer()
                if (stopRecording()) {
                    showRecordCompleteDialog()
                }
            }
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.rationale_record_permissions),
                PermissionConstants.RC_RECORD_AUDIO_PERMISSION,
                *PermissionConstants.RECORD_AUDIO
            )
        }
    }

    /**
     * A grant for the record request resumes the record flow; denial, an empty result and the
     * camera/storage code are ignored here; other codes go to the superclass.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            PermissionConstants.RC_RECORD_AUDIO_PERMISSION -> {
                when {
                    grantResults.isEmpty() -> {
                    }
                    grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                        startRecordLogic()
                    }
                    else -> {
                    }
                }
            }
            PermissionConstants.RC_CAMERA_STORAGE_PERMISSIONS -> {
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    /**
     * Returns true only when a recorder existed and stop succeeded, which is the condition for
     * offering to save; with no recorder it returns false and only resets the text and flag.
     */
    private fun stopRecording(): Boolean {
        mStartRecording = false
        binding.startRecordingText.text = getString(R.string.start_recording)
        // stop recording
        val recorded = recorder?.run {
            // MediaRecorder.stop() throws if no valid data was recorded, for example when the
            // recording is stopped right after it started; that file is deleted and not offered
            // for saving, and the recorder is released either way.
            try {
                stop()
                true
            } catch (e: RuntimeException) {
                Timber.e(e)
                deleteRecordedFile()
                false
            } finally {
                release()
            }
        } ?: false
        // Cleared so later stops and onDestroy do not touch a released recorder.
        recorder = null
        return recorded
    }

    /**
     * Maps the choice onto the adapter as selectedPartner % 2, so partner 1 becomes 1 and partner
     * 2 becomes 0. It then checks and shows the chosen partner's checkbox and blurs the other
     * partner's avatar.
     */
    private fun controlUIWhenSelectPartner(selectedPartner: Int) {
        // mute blocks
        muteAndUnmute(selectedPartner)
        // control UI
        adapter.setSelectedPartner(selectedPartner % 2)
        adapter.notifyDataSetChanged()
        if (selectedPartner == 1) {
            binding.firstCheckbox.isChecked = true
            binding.firstCheckbox.show()
            binding.secondCheckbox.hide()
            binding.partnerTwoBlur.show()
            binding.partnerOneBlur.hide()
        } else {
            binding.secondCheckbox.isChecked = true
            binding.firstCheckbox.hide()
            binding.secondCheckbox.show()
            binding.partnerTwoBlur.hide()
            binding.partnerOneBlur.show()
        }
    }

    /**
     * Builds a player first if none exists. It then sends one message per subtitle start, each
     * setting the volume when playback reaches that position. With partner 1 chosen, partnerId-0
     * lines play at volume 0 and all others at 1; with partner 2 the volumes are swapped.
     */
    private fun muteAndUnmute(selectedPartner: Int) {
        if (exoPlayer == null) {
            if (playerView == null) {
                playerView = view?.findViewById(R.id.player)
            }
            val playerViewValue = playerView!!
            val uri = Uri.parse(localAudioPath)
            initExoPlayer(playerViewValue, uri)
        }
        // Handler() is created on the calling thread, the main thread here, so the volume changes
        // run on the main looper.
        partnerOneTimeStamp.forEach {
            exoPlayer!!.createMessage { _, _ ->
                exoPlayer!!.volume = if (selectedPartner == 1) 0f else 1f
            }.let { message ->
                message.setPosition(it)
                    .setHandler(Handler())
                    .send()
            }
        }

        partnerSecondTimeStamp.forEach {
            exoPlayer!!.createMessage { _, _ ->
                exoPlayer!!.volume = if (selectedPartner == 1) 1f else 0f
            }.let { message ->
                message.setPosition(it)
                    .setHandler(Handler())
                    .send()
            }
        }
    }

    /**
     * The positive button stores the recording and opens the recordings list; the negative button
     * deletes the file, so a dismissed dialog neither stores nor deletes it.
     */
    private fun showRecordCompleteDialog() {
        val builder: MaterialAlertDialogBuilder =
            MaterialAlertDialogBuilder(
                requireContext(),
                R.style.MyThemeOverlayAlertDialog
            )
        builder.setTitle(R.string.record_complete)
        builder.setMessage(R.string.record_complete_message)
        builder.setPositiveButton(resources.getString(R.string.yes)) { dialog, _ ->
            dialog.dismiss()
            // need to redirect to conversation screen
            goToRecordedConversationScreen()
        }
        builder.setNegativeButton(resources.getString(R.string.no)) { dialog, _ ->
            deleteRecordedFile()
            dialog.dismiss()
        }
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    /**
     * Requires at least two partners. The label names the partner the user talked with, the one
     * not being played: choosing partner 1 labels it with partners[1].
     */
    private fun goToRecordedConversationScreen() {
        myTimer?.cancel()

        val talkWithName = if (selectedPartnerForRolePlaying == 1) {
            "Talk with ${conversationEntity.partners!![1].name}"
        } else {
            "Talk with ${conversationEntity.partners!![0].name}"
        }

        // The current time in milliseconds is stored as a string alongside the recorded file path.
        val recordedConversation = RecordedConversation(
            0,
            conversationEntity.id,
            talkWithName,
            conversationEntity.name,
            System.currentTimeMillis().toString(),
            recordedAudioFile
        )
        viewModel.addRecordedConversation(recordedConversation)
        requireContext().startActivity(
            Intent(
                requireContext(),
                RecordedConversationsActivity::class.java
            ).apply {
                putExtra(RecordedConversationsActivity.EXTRA_CONVERSATION_ID, conversationEntity.id)
            }
        )
    }

    /**
     * Only logs the result; a missing file just yields false from delete.
     */
    private fun deleteRecordedFile() {
        val deletedState = File(recordedAudioFile).delete()
        Timber.d(
            "recordedAudioFile = %s, deletedState = %s",
            File(recordedAudioFile).name,
            deletedState
        )
    }

    /**
     * Reuses an existing player and only reattaches it to the view; a new player starts paused and
     * is prepared only when no media source is held.
     */
    private fun initExoPlayer(playerView: PlayerControlView, uri: Uri) {
        if (exoPlayer == null) {
            Timber.d("player == null")
            componentListener = ComponentListener()
            // 1. Create a default TrackSelector
            val trackSelector = DefaultTrackSelector(requireContext())
            // 2. Create the player
            exoPlayer = SimpleExoPlayer.Builder(requireContext())
                .setTrackSelector(trackSelector)
                .build()

            exoPlayer!!.addListener(componentListener)
            playerView.player = exoPlayer
            exoPlayer!!.playWhenReady = false
            exoPlayer!!.seekTo(currentWindow, playbackPosition)
        } else {
            Timber.d("player != null")
            playerView.player = exoPlayer
        }

        // releasePlayer clears mediaSource, so every rebuilt player is prepared again, while a
        // reattach keeps the source already prepared.
        if (mediaSource == null) {
            Timber.d("mediaSource == null")
            mediaSource = buildMediaSource(uri)
            exoPlayer!!.prepare(mediaSource!!, true, false)
        } else {
            Timber.d("mediaSource != null")
        }
    }

    /**
     * Builds a progressive source, which plays a single media file from the given URI through the
     * default data source stack.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(
            requireContext(),
            Util.getUserAgent(requireContext(), "ExoPlayerInfo")
        )
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
    }

    /**
     * Requires at least two partners with avatars and non-null subtitles; the non-null assertions
     * throw otherwise.
     */
    private fun fillData() {

        // Avatars are center-cropped and given rounded corners of radius 20 px, with both original
        // and transformed images kept in the disk cache.
        GlideApp.with(requireContext())
            .load(conversationEntity.partners!![0].avatar!!.url)
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(20)))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.partnerOne)

        GlideApp.with(requireContext())
            .load(conversationEntity.partners!![1].avatar!!.url)
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(20)))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.partnerTwo)

        binding.partnerOneName.text = conversationEntity.partners!![0].name
        binding.partnerTwoName.text = conversationEntity.partners!![1].name
        adapter =
            ConversationPracticeAdapter(conversationEntity.subtitles!!, conversationEntity.partners!!, this)
        binding.recyclerView.adapter = adapter
    }

    override fun onResume() {
        Timber.d("onResume()")
        super.onResume()
        Timber.d(
            "mStartRecording = %s, selectedPartnerForRolePlaying = %s",
            mStartRecording,
            selectedPartnerForRolePlaying
        )
        // Polling starts on every resume, replacing any running timer.
        pollingCurrentPlayerPosition()
    }

    /**
     * Cleanup runs here and not in onPause, so the timer keeps ticking and a recording keeps
     * running while the fragment is paused.
     */
    override fun onDestroy() {
        Timber.d("onDestroy()")
        super.onDestroy()
        // The player, timer and recorder live past the view, so they are torn down here rather
        // than in onDestroyView; a recording still running when the screen is left ends here.
        releasePlayer()
        myTimer?.cancel()
        recorder?.release()
        recorder = null
    }

    /**
     * The flag and button text are set before the recorder exists, and the catch block below
     * undoes them when preparing or starting fails.
     */
    private fun startRecording() {
        mStartRecording = true

        binding.startRecordingText.text = getString(R.string.stop_recording)
        // The file name joins a fixed prefix, the conversation name and the current time in
        // milliseconds; FileUtilities turns it into the path the recorder writes.
        recordedAudioFile =
            FileUtilities.getRecordedConversation(requireContext(), "Brimera_${conversationEntity.name}${System.currentTimeMillis()}")

        // MediaRecorder requires this call order: audio source, output format, output file and
        // encoder before prepare, and prepare before start.
        recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
            setOutputFile(recordedAudioFile)
            setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)

            try {
                prepare()
                start()
            } catch (e: IOException) {
                // Recording mode ends and the unstarted recorder is released without being kept,
                // so no stop call reaches it.
                mStartRecording = false
                binding.startRecordingText.text = getString(R.string.start_recording)
                Timber.e(e)
                release()
                return
            }
        }
    }

    /**
     * Saves the position and window before release so the next initExoPlayer can seek to them, and
     * detaches the view so it no longer holds the released player.
     */
    private fun releasePlayer() {
        if (exoPlayer != null) {
            Timber.d("releasePlayer player != null")
            exoPlayer?.run {
                playWhenReady = false
                playbackPosition = currentPosition
                currentWindow = currentWindowIndex
                removeListener(componentListener)
                release()
            }
            if (mediaSource != null) {
                mediaSource = null
            }
            exoPlayer = null
            playerView?.player = null
        } else {
            Timber.d("releasePlayer player == null")
        }
    }

    /**
     * Only logs the tapped subtitle and its start time; tapping does not seek the player.
     */
    override fun onConversationClick(subtitle: Subtitle, view: View) {
        Timber.d("subTitle = %s", Injection.provideGson().toJson(subtitle))
        val startTime = subtitle.start.getStartTime()
        Timber.d("getStartTime = %s", startTime.toString())
    }

    /**
     * The binding is dropped with the view, while the player, recorder and timer remain until
     * onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Logs each playback state change with its playWhenReady flag.
     */
    private inner class ComponentListener : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            val stateString: String = when (playbackState) {
                Player.STATE_IDLE -> "ExoPlayer.STATE_IDLE      -"
                Player.STATE_BUFFERING -> "ExoPlayer.STATE_BUFFERING -"
                Player.STATE_READY -> "ExoPlayer.STATE_READY     -"
                Player.STATE_ENDED -> "ExoPlayer.STATE_ENDED     -"
                else -> "UNKNOWN_STATE             -"
            }
            // Each time the player becomes ready with a partner chosen, the volume messages are
            // sent again for that partner.
            if (playbackState == Player.STATE_READY && selectedPartnerForRolePlaying != 0) {
                muteAndUnmute(selectedPartnerForRolePlaying)
            }
            Timber.d("changed state to $stateString playWhenReady: $playWhenReady")
        }
    }
}
