/*
 * Runs one chat room screen. It takes the room info, member list and greeting flag from its
 * arguments, shows the room's paged messages in a reversed list fed by the activity-scoped
 * ChatRoomViewModel, and sends text, photo, audio and quick-question messages through that view
 * model. Attachments are tracked by the isUploadAudio and isUploadPhoto flags, which
 * sendChatMessage reads to pick an upload and then clears. Audio is recorded with MediaRecorder
 * into outputRecordedFile, replayed with MediaPlayer and previewed with ExoPlayer. EventBus events
 * are handled only between onStart and onStop, and WorkManager runs message sync and recorded-file
 * cleanup.
 */
package co.brimera.android.mychatkit

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.Button
import android.widget.Chronometer
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.emoji.widget.EmojiEditText
import androidx.emoji.widget.EmojiTextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import co.brimera.android.GlideApp
import co.brimera.android.GlideOptions
import co.brimera.android.R
import co.brimera.android.campaigns.xmas.XMasQuestionActivity
import co.brimera.android.campaigns.xmas.XMasQuestionResultActivity
import co.brimera.android.constants.LiveConstants
import co.brimera.android.constants.PermissionConstants
import co.brimera.android.data.room.dbview.ChatMessagesView
import co.brimera.android.data.room.entity.LastMessageEntity
import co.brimera.android.di.Injectable
import co.brimera.android.di.Injection
import co.brimera.android.entities.chat.QuickQuestion
import co.brimera.android.entities.payloads.MarkMessageSeenPayload
import co.brimera.android.extension.hasCameraAndRecordPermissions
import co.brimera.android.extension.hasCameraAndStoragePermissions
import co.brimera.android.extension.hasRecordAudioPermission
import co.brimera.android.extension.networkConnected
import co.brimera.android.extension.getBitmapFromUri
import co.brimera.android.extension.getContent
import co.brimera.android.extension.hasNoContent
import co.brimera.android.extension.onChange
import co.brimera.android.extension.selected
import co.brimera.android.extension.unSelected
import co.brimera.android.extension.hide
import co.brimera.android.extension.invisible
import co.brimera.android.extension.isShow
import co.brimera.android.extension.show
import co.brimera.android.extension.throttleClick
import co.brimera.android.mychatkit.adapter.ChatRoomPageListAdapter
import co.brimera.android.mychatkit.adapter.ReplyChipAdapter
import co.brimera.android.mychatkit.genquests.SampleQuestionBSDialogFragment
import co.brimera.android.mychatkit.grammar_check.ChatMessGrammarCheckBSDialogFragment
import co.brimera.android.mychatkit.utils.ChatStatus
import co.brimera.android.photoview.PhotoViewActivity
import co.brimera.android.ui.base.BaseFragment
import co.brimera.android.ui.chatmembers.GroupChatMembersActivity
import co.brimera.android.ui.profile.ProfileActivity
import co.brimera.android.utils.FileUtilities
import co.brimera.android.utils.KeyboardUtils
import co.brimera.android.utils.SettingsManager
import co.brimera.android.utils.Utility
import co.brimera.android.videocall.call.outgoing.OutgoingVideoCallActivity
import co.brimera.android.videoplayer.VideoActivity
import co.brimera.android.vo.CallInfo
import co.brimera.android.vo.ChatMessageUser
import co.brimera.android.vo.ChatRoomInfo
import co.brimera.android.vo.SyncData
import co.brimera.android.vo.TypingEvent
import co.brimera.android.vo.UserInfo
import co.brimera.android.vo.event.ChatGrammarFixEvent
import co.brimera.android.workers.CleanupRecordedAudioWorker
import co.brimera.android.workers.SyncChatMessageWorker

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mikhaellopez.rxanimation.press

import de.hdodenhof.circleimageview.CircleImageView

import gun0912.tedimagepicker.builder.TedImagePicker

import id.zelory.compressor.Compressor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

import timber.log.Timber

class ChatRoomFragment : BaseFragment(), Injectable, ReplyChipAdapter.ClickListener,
    ChatRoomPageListAdapter.QuestionChatClickListener {

    /**
     * Created in setupSmartRepliesHorizontalLayout for the smart replies list; the fragment itself
     * is its click listener.
     */
    private lateinit var chipAdapter: ReplyChipAdapter
    /**
     * Preview player state for a finished recording. Both stay null until initializePlayer builds
     * them, and both go back to null in releasePlayer. initializePreviewAudioUI nulls mediaSource
     * alone, so a new recording gets a fresh source while an existing player is reused.
     */
    private var mediaSource: MediaSource? = null
    private var exoPlayer: SimpleExoPlayer? = null
    /**
     * Saved by releasePlayer from the player being released and passed to seekTo when
     * initializePlayer creates the next one. Both start at 0, so the first preview seeks to window
     * 0, position 0.
     */
    private var playbackPosition: Long = 0
    private var currentWindow: Int = 0

    /**
     * Set by stopRecording from outputRecordedFile and cleared when the audio preview is
     * cancelled. buildMediaSource dereferences it with !!, and cleanRecordedAudioWorker returns
     * early while it is null.
     */
    private var recordedAudioFileUri: Uri? = null
    private var myAudioRecorder: MediaRecorder? = null
    /**
     * Path of the current recording, replaced by a new path on every startRecording. Being
     * lateinit, reading it before the first recording throws UninitializedPropertyAccessException;
     * startPlaying, the audio branch of sendChatMessage and cleanRecordedAudioWorker all read it.
     */
    private lateinit var outputRecordedFile: String
    /**
     * True from startRecording until stopRecording, or until prepare or start throws an
     * IOException. sendAudioChatMessage checks it so that another tap does not start a second
     * recorder.
     */
    private var isRecording: Boolean = false
    private var player: MediaPlayer? = null
    /**
     * Set true when startPlaying begins a replay, and set false by the completion listener or by
     * the handlers just before they call stopPlaying. The replay button uses it to choose between
     * starting and stopping.
     */
    private var isPlaying: Boolean = false
    /**
     * Countdown that ends a recording after its time limit; stopRecording cancels it.
     */
    private var timer: CountDownTimer? = null

    /**
     * Which attachment the next send uploads. The image button clears isUploadAudio, the audio
     * button clears isUploadPhoto, and sendChatMessage clears both after every send. If both were
     * true, sendChatMessage takes the audio branch because it tests isUploadAudio first.
     */
    private var isUploadAudio: Boolean = false
    private var isUploadPhoto: Boolean = false
    /**
     * Compressed JPEG picked for upload. The showSingleImage subscriber sets it, and the audio
     * button sets it to null. The photo branch of sendChatMessage dereferences it with !!.
     */
    private var photoAttachFile: File? = null
    /**
     * Written only on Android Q and above, where the picked image is re-encoded into this temp
     * path before compression.
     */
    private lateinit var tempPhotoFile: String

    /**
     * Read from the arguments in onCreateView with !!, so a missing list throws there.
     * startViewChatMembersList passes it on unchanged.
     */
    private lateinit var chatRoomUsers: ArrayList<ChatMessageUser>

    private lateinit var playerView: PlayerControlView

    /**
     * Resolved on first use, from onChipClick. The cast of activity?.getSystemService to a
     * non-null InputMethodManager throws if the fragment is detached at that moment.
     */
    private val imm: InputMethodManager by lazy {
        activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /**
     * Read from the arguments. Most of the code dereferences it or its chatId with !!, so a room
     * without a chatId first fails in fetchChatMessages during onViewCreated.
     */
    private var chatRoomInfo: ChatRoomInfo? = null
    /**
     * Greeting flag from the arguments; sendHiMessage consumes it.
     */
    private var isSendHiMsg: Boolean = false
    /**
     * Call options toggled in the call type dialog. The dialog's dismiss listener sets both back
     * to false, so each dialog opens with video and recording off.
     */
    private var isVideoCall = false
    private var isRecordCall = false
    private var currentStar = 0f

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * activityViewModels scopes the view model to the host activity, so other fragments of that
     * activity get the same instance and the same LiveData.
     */
    private val chatRoomViewModel: ChatRoomViewModel by activityViewModels { viewModelFactory }

    /**
     * Created in initializePlayer together with the player. releasePlayer only touches it when
     * exoPlayer is non-null, which means initializePlayer has already set it.
     */
    private lateinit var componentListener: ComponentListener

    /**
     * Holds the typing stream and the throttled call and speaker click streams. It is disposed
     * once, in onDestroy; a disposed CompositeDisposable disposes anything added afterwards right
     * away.
     */
    private val compositeDisposable = CompositeDisposable()

    private var currentPlayingUrl = ""

    /**
     * The layout manager is set in onViewCreated and the adapter in fetchChatMessages. onStop
     * calls adapter.releaseExoPlayer, so fetchChatMessages has to have run before the first stop.
     */
    private lateinit var adapter: ChatRoomPageListAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("onCreateView")
        val root = inflater.inflate(R.layout.fragment_chat_room, container, false)

        // The let only runs when arguments exist, as newInstance always sets them. Without them,
        // chatRoomUsers stays uninitialized. The keys match the ones written in newInstance.
        arguments?.let {
            chatRoomInfo = requireArguments().getParcelable("EXTRA_CHAT_ROOM_INFO")
            chatRoomUsers = requireArguments().getParcelableArrayList("EXTRA_CHAT_ROOM_USERS")!!
            isSendHiMsg = requireArguments().getBoolean("EXTRA_IS_SEND_HI_MSG")
        }

        // Looked up on the inflated root, because requireView is not yet available inside
        // onCreateView.
        playerView = root.findViewById(R.id.audio_preview_view)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // reverseLayout is true, so adapter position 0 sits at the bottom. That is why the
        // scroll-down button and the insert observer scroll to position 0, and why a small
        // first-visible position means the user is near the bottom.
        linearLayoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, true)
        requireView().findViewById<RecyclerView>(R.id.chatRecyclerView).apply {
            layoutManager = linearLayoutManager
        }
        (requireView().findViewById<RecyclerView>(R.id.chatRecyclerView)
            .itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The cast above needs the default animator to be a SimpleItemAnimator, or it throws
        // ClassCastException. The animator is then removed entirely, so inserts and changes appear
        // without animation.
        requireView().findViewById<RecyclerView>(R.id.chatRecyclerView).itemAnimator = null

        // sendHiMessage runs before fetchChatMessages. All listeners and observers below are
        // registered again for each new view, and the LiveData ones use viewLifecycleOwner so they
        // stop with the view.
        sendHiMessage()
        setupSmartRepliesHorizontalLayout()
        fetchChatMessages()
        observeTextInput()
        // Every edit recolors the grammar button: the active color when the trimmed text is not
        // empty, gray otherwise, and the send button is also shown in the first case. Hiding the
        // send button on empty text is left to the watcher from observeTextInput, which sees the
        // same edits.
        requireView().findViewById<EditText>(R.id.input).onChange {
            if (it.trim().replace("(\\s)", "").isNotEmpty() &&
                it.trim().replace("(\\s)", "").isNotEmpty()
            ) {
                requireView().findViewById<TextView>(R.id.btn_check_grammar)
                    .setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_timeline_button
                        )
                    )
                Timber.d("edit text is not empty")
                requireView().findViewById<View>(R.id.btn_send).show()
            } else {
                Timber.d("edit text is empty")
                if (!isUploadAudio && !isUploadPhoto) {
                }
                requireView().findViewById<TextView>(R.id.btn_check_grammar)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_dark))
            }
        }

        // emits every text change of the input so the typing state can be sent
        val disposable = Observable.create<String> { subscriber ->
            requireView().findViewById<EmojiEditText>(R.id.input)
                .addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Emits the whole current text on each change, not just the changed range,
                        // so the pipeline below always works on full strings.
                        subscriber.onNext(s.toString())
                    }
                })
        }
            .map { text ->
                text.toLowerCase(Locale.getDefault()).trim().toString()
            }
            .debounce(100, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .filter { text ->
                text.length >= 2
            }
            .subscribe { _ ->
                chatRoomViewModel.onStartTyping(chatRoomInfo?.chatId!!)
            }
        // The pipeline lowercases and trims the text, waits for 100 ms without new text, drops a
        // value equal to the previous one, and drops texts shorter than 2 characters. Typing Hi,
        // and then Hi with a trailing space, gives hi both times, so only one typing call goes
        // out. debounce with a time unit runs on the computation scheduler, so onStartTyping is
        // called off the main thread.
        compositeDisposable.add(disposable)

        observeToSyncMessage()
        setOnClickListeners()
        observeErrorCode()

        requireView().findViewById<RecyclerView>(R.id.chatRecyclerView).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // In a vertical list, dy is negative when the user scrolls toward the top, where the
            // older items are; this shows the button. Both checks run on each call, so near the
            // bottom the hide wins. For example, with dy of -10 and first visible position 2, the
            // button is shown and then hidden.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy < 0) {
                    requireView().findViewById<FloatingActionButton>(R.id.fab_scroll_down).show()
                }
                val pos = linearLayoutManager.findFirstVisibleItemPosition()
                if (pos <= 4) {
                    requireView().findViewById<FloatingActionButton>(R.id.fab_scroll_down).hide()
                }
            }

        })
        // chatRoomInfo!! throws here if the room argument was missing.
        requireView().findViewById<TextView>(R.id.chat_group_name).text =
            chatRoomInfo!!.chatRoomName
        // isGroupChat is compared with the string "true", not with a Boolean.
        if (chatRoomInfo!!.isGroupChat == "true") {
            // A group chat gets the group placeholder on a light gray circle background.
            GlideApp.with(this@ChatRoomFragment)
                .load(R.drawable.ic_group_place_holder)
                .placeholder(R.drawable.ic_group_place_holder)
                .into(requireView().findViewById<ImageView>(R.id.profile_image))
            requireView().findViewById<CircleImageView>(R.id.profile_image)
                .setCircleBackgroundColor(resources.getColor(R.color.gray_light))
        } else {
            // For a one-to-one chat, the other user's avatar is loaded only when URLUtil accepts
            // it as a URL; otherwise the profile placeholder is shown on a gray circle.
            if (URLUtil.isValidUrl(chatRoomInfo!!.otherUserAvatar)) {
                GlideApp.with(this@ChatRoomFragment)
                    .load(chatRoomInfo!!.otherUserAvatar)
                    .placeholder(R.drawable.circle_place_holder_image_profile)
                    .into(requireView().findViewById<ImageView>(R.id.profile_image))
            } else {
                requireView().findViewById<CircleImageView>(R.id.profile_image)
                    .setCircleBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.gray_light
                        )
                    )
                GlideApp.with(this@ChatRoomFragment)
                    .load(R.drawable.circle_place_holder_image_profile)
                    .placeholder(R.drawable.circle_place_holder_image_profile)
                    .into(requireView().findViewById<ImageView>(R.id.profile_image))
            }
        }
        changeFontForTextInputAndChronometer()
    }

    /**
     * Toggles the send button on raw length: any character, spaces included, shows it, and an
     * empty field hides it. This watcher and the onChange handler in onViewCreated both react to
     * the same edits.
     */
    private fun observeTextInput() {
        requireView().findViewById<EmojiEditText>(R.id.input).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null || s.isEmpty()) {
                    requireView().findViewById<View>(R.id.btn_send).invisible()
                } else {
                    requireView().findViewById<View>(R.id.btn_send).show()
                }
            }
        })
    }

    /**
     * Only 403 is acted on, and it opens the blocked dialog. Other codes and null are only logged.
     */
    private fun observeErrorCode() {
        chatRoomViewModel.getErrorCode().observe(viewLifecycleOwner, Observer {
            Timber.d("error code = %d", it)
            if (it != null) {
                when (it) {
                    403 -> {
                        showBlockedMessageInformationDialog()
                    }
                }
            }
        })
    }

    /**
     * The dialog is not cancelable, so OK is the only exit, and OK finishes the whole host
     * activity.
     */
    private fun showBlockedMessageInformationDialog() {
        val builder = MaterialAlertDialogBuilder(
            requireContext(),
            R.style.MyThemeOverlayAlertDialog
        )
        builder.setMessage("You can't send a message to this user because this user blocked you.")
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string.ok)) { dialog, _ ->
            requireActivity().finish()
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()
    }

    private fun showSampleQuestionDialog() {
        val bottomSheetFragment = SampleQuestionBSDialogFragment.newInstance()
        bottomSheetFragment.show(parentFragmentManager, "showSampleQuestionDialog")
    }

    /**
     * The flag is cleared after sending, so the greeting is not sent again on a later
     * onViewCreated of the same instance. It is also written back to the arguments, so a
     * re-created fragment reads false.
     */
    private fun sendHiMessage() {
        // The greeting is sent only when chatRoomInfo has a chatId.
        if (isSendHiMsg) {
            chatRoomInfo?.chatId?.let { chatRoomViewModel.sendMessage(chatRoomInfo?.chatId!!, "👋") }
            isSendHiMsg = false
            arguments?.putBoolean("EXTRA_IS_SEND_HI_MSG", false)
        }
    }

    /**
     * Uses its own horizontal LinearLayoutManager, separate from the reversed one of the message
     * list.
     */
    private fun setupSmartRepliesHorizontalLayout() {
        chipAdapter = ReplyChipAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.smartRepliesRecycler).apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            adapter = chipAdapter
        }
    }

    /**
     * Reacts only to SyncData with isSyncPending set. The request carries the message's localId
     * under KEY_LOCAL_ID and waits 2 seconds. Its CONNECTED constraint keeps it from running until
     * a network is available.
     */
    private fun observeToSyncMessage(){
        chatRoomViewModel.getSyncDecision().observe(viewLifecycleOwner, Observer<SyncData> {
            if (it.isSyncPending) {
                Timber.d("start sync chat message: %s", it.localId.toString())
                val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                val data = workDataOf("KEY_LOCAL_ID" to it.localId)
                val request = OneTimeWorkRequestBuilder<SyncChatMessageWorker>()
                    .setConstraints(constraints)
                    .setInputData(data)
                    .setInitialDelay(2, TimeUnit.SECONDS)
                    .addTag("WORK_SYNC_CHAT_MESSAGE")
                    .build()
                // REPLACE under one unique name: a newer pending message replaces an earlier
                // unfinished request, and the run that goes sends every queued message.
                WorkManager.getInstance(requireContext())
                    .enqueueUniqueWork("WORK_SYNC_CHAT_MESSAGE", ExistingWorkPolicy.REPLACE, request)
            }
        })
    }

    private fun setOnClickListeners() {

        // Toggles the suggestion area. When the area is visible it is hidden and the plain icon
        // restored; when hidden it is shown with the highlighted icon and the open is tracked.
        // Opening the sample questions, from either the button or the area itself, also hides the
        // area and restores the plain icon.
        requireView().findViewById<ImageButton>(R.id.generate_questions).setOnClickListener {
            if (requireView().findViewById<View>(R.id.magic_area).isShow()) {
                requireView().findViewById<View>(R.id.magic_area).hide()
                requireView().findViewById<ImageButton>(R.id.generate_questions)
                    .setImageResource(R.drawable.ic_magic_stick)
            } else {
                requireView().findViewById<View>(R.id.magic_area).show()
                requireView().findViewById<ImageButton>(R.id.generate_questions)
                    .setImageResource(R.drawable.ic_magic_stick_on)
                trackEvent("chatInputMore", "conversation")
            }
        }

        requireView().findViewById<MaterialButton>(R.id.btn_generate_question)
            .setOnClickListener {
                showSampleQuestionDialog()
                requireView().findViewById<View>(R.id.magic_area).hide()
                requireView().findViewById<ImageButton>(R.id.generate_questions)
                    .setImageResource(R.drawable.ic_magic_stick)
            }

        requireView().findViewById<ConstraintLayout>(R.id.magic_area).setOnClickListener {
            showSampleQuestionDialog()
            requireView().findViewById<View>(R.id.magic_area).hide()
            requireView().findViewById<ImageButton>(R.id.generate_questions)
                .setImageResource(R.drawable.ic_magic_stick)
        }

        // Both the avatar and the room name open the member list.
        requireView().findViewById<CircleImageView>(R.id.profile_image).setOnClickListener {
            startViewChatMembersList()
        }

        requireView().findViewById<TextView>(R.id.chat_group_name).setOnClickListener {
            startViewChatMembersList()
        }

        // Blank input only shows a toast; otherwise the trimmed text goes to the grammar bottom
        // sheet. onApplyGrammarChecker is where a ChatGrammarFixEvent replaces the input text.
        requireView().findViewById<TextView>(R.id.btn_check_grammar).setOnClickListener {
            val name = ChatRoomFragment::class.java.simpleName
            trackEvent("checkGrammarFromChat", name)

            val textForChecking = requireView().findViewById<EmojiEditText>(R.id.input).text.toString()
            if (textForChecking.trim().isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.text_is_empty),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }

            showCheckGrammarDialog(textForChecking.trim())
        }

        requireView().findViewById<ImageButton>(R.id.btn_send).setOnClickListener {
            sendChatMessage()
        }

        // Clearing isUploadAudio first leaves the photo as the only pending attachment, so the
        // send that follows the pick takes the photo branch.
        requireView().findViewById<ImageButton>(R.id.btn_add_image).setOnClickListener {
            isUploadAudio = false
            // check empty text
            if (requireView().findViewById<EditText>(R.id.input).hasNoContent()) {
                requireView().findViewById<View>(R.id.btn_send).invisible()
            }
            sendPhotoChatMessage()
        }

        // Clears the photo flag and file so that a later send uploads the recording instead.
        requireView().findViewById<ImageButton>(R.id.btn_add_audio).setOnClickListener {
            isUploadPhoto = false
            // check empty text
            if (requireView().findViewById<EditText>(R.id.input).hasNoContent()) {
                requireView().findViewById<View>(R.id.btn_send).invisible()
            }
            photoAttachFile = null
            sendAudioChatMessage()
        }

        // Closes the keyboard on the input field, then finishes the host activity.
        requireView().findViewById<ImageButton>(R.id.chat_back).setOnClickListener {
            KeyboardUtils.forceCloseKeyboard(requireView().findViewById(R.id.input))
            requireActivity().finish()
        }

        // The click stream from throttleClick(700) is switch-mapped, so a newer tap disposes the
        // press animation of the previous one. The network is checked here and again inside
        // setupCall; without a network, only the dialog is shown.
        requireView().findViewById<View>(R.id.chat_call)
            .throttleClick(700)
            .switchMapCompletable {
                if (requireContext().networkConnected()) {
                    setupCall()
                } else {
                    showNoNetworkMessageDialog()
                }

                requireView().findViewById<View>(R.id.chat_call).press()
            }
            .subscribe()
            .addTo(compositeDisposable)

        // Reads the current state from the icon by comparing its constantState with that of a
        // freshly loaded ic_speaker_on. If they match, the icon turns to off and the chat is
        // muted; otherwise it turns on and the chat is unmuted. consumeChatStatus puts the icon
        // back on an error: for example, on, then a tap, then ERROR_MUTE leaves it showing on
        // again.
        requireView().findViewById<View>(R.id.chat_speaker_on)
            .throttleClick(700)
            .switchMapCompletable {
                val drawable = requireView().findViewById<ImageButton>(R.id.chat_speaker_on).drawable
                val isEqual = drawable.constantState != null &&
                    drawable.constantState == ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_speaker_on
                    )!!.constantState
                if (isEqual) {
                    requireView().findViewById<ImageButton>(R.id.chat_speaker_on)
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_speaker_off
                            )
                        )
                    //unNotify mechanism
                    muteChat(chatRoomInfo?.chatId!!)

                } else {
                    requireView().findViewById<ImageButton>(R.id.chat_speaker_on)
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_speaker_on
                            )
                        )
                    //unNotify mechanism
                    unMuteChat(chatRoomInfo?.chatId!!)

                }

                requireView().findViewById<View>(R.id.chat_speaker_on).press()
            }
            .subscribe()
            .addTo(compositeDisposable)

        // Position 0 is the bottom of the reversed list.
        requireView().findViewById<FloatingActionButton>(R.id.fab_scroll_down).setOnClickListener {
            requireView().findViewById<RecyclerView>(R.id.chatRecyclerView).scrollToPosition(0)
        }

        requireView().findViewById<ImageButton>(R.id.more).setOnClickListener {
            showChatSettingPopup(it)
        }
    }

    /**
     * A locked user only gets an error message, but the reset at the end still runs. With no
     * pending attachment, the text is sent only when getContent is not empty.
     */
    private fun sendChatMessage() {
        val locked = SettingsManager.isLocked(requireContext())
        if (locked) {
            showErrorMessage("You are locked. Contact with Talkhub admin for more detail")
        } else if (!isUploadAudio && !isUploadPhoto) {
            if (requireView().findViewById<EditText>(R.id.input).getContent().isNotEmpty()) {
                chatRoomViewModel.sendMessage(chatRoomInfo?.chatId!!, requireView().findViewById<EditText>(R.id.input).getContent())
            }
        } else {
            var messageTyped =
                requireView().findViewById<EmojiEditText>(R.id.input).text.toString()
            // The emptiness test uses the raw text. An empty field with a photo yields the caption
            // [Image File], while a field holding one space is not empty and takes its caption
            // from getContent.
            if (messageTyped.isEmpty()) {
                messageTyped = if (isUploadPhoto) "[Image File]" else "[Audio File]"
            } else {
                messageTyped = requireView().findViewById<EditText>(R.id.input).getContent()
            }
            // isUploadAudio is tested first, so audio wins if both flags are set, and the photo
            // branch throws if photoAttachFile is null. The local file path goes to the view model
            // together with the request body.
            val body: RequestBody = if (isUploadAudio) {
                FileUtilities.getRequestBody(File(outputRecordedFile), "audio")
            } else {
                FileUtilities.getRequestBody(photoAttachFile!!, "image")
            }
            if (isUploadAudio) {
                // upload audio
                chatRoomViewModel.uploadFileThenSendComment(
                    "MESSAGE_TYPE_AUDIO",
                    chatRoomInfo?.chatId!!,
                    messageTyped,
                    body,
                    outputRecordedFile
                )
            } else {
                // upload photo
                chatRoomViewModel.uploadFileThenSendComment(
                    "MESSAGE_TYPE_PHOTO",
                    chatRoomInfo?.chatId!!,
                    messageTyped,
                    body,
                    photoAttachFile!!.absolutePath
                )
            }
        }

        // Runs after every branch, including the locked one. Both flags are cleared, both previews
        // hidden and the input emptied, which also hides the send button through observeTextInput.
        isUploadAudio = false
        isUploadPhoto = false
        requireView().findViewById<View>(R.id.preview_photo_attachment).hide()
        requireView().findViewById<View>(R.id.preview_audio_attachment).hide()
        requireView().findViewById<EmojiEditText>(R.id.input).text?.clear()
    }

    /**
     * The item listener is attached after show, which still works because it is looked up on each
     * click. Only the block item does anything, and returning true marks every item as handled.
     */
    private fun showChatSettingPopup(view: View) {
        //Creating the instance of PopupMenu
        val popup = PopupMenu(requireContext(), view)
        //Inflating the Popup using xml file
        val menuInflater = popup.menuInflater
        menuInflater.inflate(R.menu.chat_setting_popup, popup.menu)

        //registering popup with OnMenuItemClickListener
        popup.show()
        popup.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.block) {
                showBlockThisUserDialogConfirmation()
            }
            true
        }

    }

    /**
     * Confirming calls blockUser; Cancel only closes the dialog.
     */
    private fun showBlockThisUserDialogConfirmation() {
        val builder = MaterialAlertDialogBuilder(
            requireContext(),
            R.style.MyThemeOverlayAlertDialog
        )
        builder.setTitle("Block ${chatRoomInfo!!.chatRoomName}")
        builder.setMessage("This user no longer be able to call or send you messages")
        builder.setPositiveButton("Block") { dialog, _ ->
            blockUser()
            dialog.dismiss()
        }
        builder.setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()

    }

    /**
     * Each call observes a new LiveData from the view model. A true result shows a toast and
     * finishes the activity; any other value is ignored.
     */
    private fun blockUser() {
        chatRoomViewModel.blockThisUser(chatRoomInfo).observe(viewLifecycleOwner, Observer {
            if (it == true) {
                Toast.makeText(requireContext(), "User is blocked", Toast.LENGTH_SHORT).show()
                requireActivity().finish()
            }
        })
    }

    private fun showCheckGrammarDialog(textForChecking: String) {
        val bottomSheetFragment =
            ChatMessGrammarCheckBSDialogFragment.newInstance(textForChecking)
        bottomSheetFragment.show(parentFragmentManager, "grammarCheckDialog")
    }

    /**
     * The list is wrapped in a Bundle that is put under the same key, so the receiving screen
     * reads a Bundle extra first and then the list from it.
     */
    private fun startViewChatMembersList() {
        val intent = Intent(context, GroupChatMembersActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelableArrayList("EXTRA_CHAT_ROOM_USERS", chatRoomUsers)
        intent.putExtra("EXTRA_CHAT_ROOM_USERS", bundle)
        startActivity(intent)
    }

    private fun unMuteChat(chatId: String) {
        chatRoomViewModel.unMuteChat(chatId)
    }

    private fun muteChat(chatId: String) {
        chatRoomViewModel.muteChat(chatId)
    }

    override fun onStart() {
        super.onStart()

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Needs camera and record audio permission plus a network before the call type dialog opens.
     * Without permission it asks for it, and onRequestPermissionsResult calls this method again
     * once the permissions are granted.
     */
    @AfterPermissionGranted(PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS)
    private fun setupCall() {
        if (requireContext().hasCameraAndRecordPermissions()) {
            if (!requireContext().networkConnected()) {
                showNoNetworkMessageDialog()
                return
            }

            showStartCallTypeSelectionDialog()
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.rationale_camera_record),
                PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS,
                *PermissionConstants.CAMERA_RECORD_AUDIO
            )
        }
    }

    /**
     * Builds a non-cancelable dialog showing the room name and avatar with video and record
     * toggles. Start a chat only closes it; Start call launches the call with the current toggles.
     */
    private fun showStartCallTypeSelectionDialog() {
        val builder = MaterialAlertDialogBuilder(
            requireContext(),
            R.style.MyThemeOverlayAlertDialog
        )
        val dialogLayout = View.inflate(context, R.layout.suggest_dialog_call_configuration, null)
        val authorName = dialogLayout.findViewById<EmojiTextView>(R.id.authorName)
        val talkTopic = dialogLayout.findViewById<EmojiTextView>(R.id.talkTopic)
        val closeButton: ImageButton = dialogLayout.findViewById(R.id.invite_back)

        val authorAvatar = dialogLayout.findViewById<ImageView>(R.id.profile_image)
        val startChatButton: Button = dialogLayout.findViewById(R.id.btn_start_chat)
        val startCallButton: Button = dialogLayout.findViewById(R.id.btn_start_call)
        val btnVideo: ImageButton = dialogLayout.findViewById(R.id.btn_video)
        val btnRecord: ImageButton = dialogLayout.findViewById(R.id.btn_record)
        val titleVideo: TextView = dialogLayout.findViewById(R.id.title_video)
        val titleRecord: TextView = dialogLayout.findViewById(R.id.title_record)
        closeButton.show()
        authorName.text = chatRoomInfo!!.chatRoomName
        talkTopic.text = "Let's talk!"

        // The avatar is loaded with a circle crop only for a valid URL; otherwise the layout's own
        // image stays.
        if (URLUtil.isValidUrl(chatRoomInfo!!.otherUserAvatar)) {
            GlideApp.with(this)
                .load(chatRoomInfo!!.otherUserAvatar)
                .apply(GlideOptions.bitmapTransform(CircleCrop()))
                .placeholder(R.drawable.circle_place_holder_image_profile)
                .into(authorAvatar)
        }

        builder.setView(dialogLayout)
        builder.setOnDismissListener {

        }
        builder.setCancelable(false)
        val dialog = builder.create()
        startCallButton.setOnClickListener {

            // Reads the flags before dismiss resets them. Tapping the video icon once gives
            // LIVE_TYPE_VIDEO, and tapping it twice gives LIVE_TYPE_AUDIO again.
            startCall(if (isVideoCall) LiveConstants.LIVE_TYPE_VIDEO else LiveConstants.LIVE_TYPE_AUDIO, isRecordCall)

            dialog.dismiss()
        }

        startChatButton.setOnClickListener {
            dialog.dismiss()
        }
        // The icon and its title toggle the same flag, so tapping either one flips the selection
        // and its look.
        btnVideo.setOnClickListener {
            if (isVideoCall) {
                btnVideo.unSelected(requireContext())
            } else {
                btnVideo.selected(requireContext())
            }
            isVideoCall = !isVideoCall
        }

        titleVideo.setOnClickListener {
            if (isVideoCall) {
                btnVideo.unSelected(requireContext())
            } else {
                btnVideo.selected(requireContext())
            }
            isVideoCall = !isVideoCall
        }

        btnRecord.setOnClickListener {
            if (isRecordCall) {
                btnRecord.unSelected(requireContext())
            } else {
                btnRecord.selected(requireContext())
            }
            isRecordCall = !isRecordCall
        }

        titleRecord.setOnClickListener {
            if (isRecordCall) {
                btnRecord.unSelected(requireContext())
            } else {
                btnRecord.selected(requireContext())
            }
            isRecordCall = !isRecordCall
        }

        // A dismiss listener set on the created dialog replaces the one given to the builder, so
        // this is the one that runs.
        dialog.setOnDismissListener {
            isRecordCall = false
            isVideoCall = false
        }

        closeButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Passes the room as a chat target, with its avatar and name, to the outgoing call screen,
     * together with the call type and whether to record.
     */
    private fun startCall(callType: Int, isRecord: Boolean) {
        val intent = Intent(context, OutgoingVideoCallActivity::class.java)
            .putExtra("CALL_INFO", CallInfo.Builder()
                .targetId(chatRoomInfo!!.chatId)
                .targetType("chat")
                .otherUserAvatar(chatRoomInfo!!.otherUserAvatar)
                .otherUserName(chatRoomInfo!!.chatRoomName)
                .build())
            .putExtra("INTENT_LIVE_TYPE", callType)
            .putExtra("IS_RECORD", isRecord)
        startActivity(intent)
    }

    /**
     * Each call disables replay first. With permission, it shows the recorder, starts a recording
     * unless one is running, and sets the add, delete and replay listeners again. stopRecording
     * re-enables replay once a file exists.
     */
    @AfterPermissionGranted(PermissionConstants.RC_RECORD_AUDIO_PERMISSION)
    private fun sendAudioChatMessage() {
        // disable replay record button
        requireView().findViewById<AppCompatImageButton>(R.id.replay_record).isEnabled = false

        if (requireContext().hasRecordAudioPermission()) {
            requireView().findViewById<View>(R.id.audio_record_layout).show()
            if (!isRecording) {
                startRecording()
                // Recording is capped at 20 s (20000 ms); the 200 ms ticks do nothing.
                // stopRecording cancels the timer, so it does not fire after a manual stop.
                timer = object : CountDownTimer(20000, 200) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        stopRecording()
                    }
                }.start()
                // The base is set to now, so the chronometer counts up from zero alongside the
                // recording.
                requireView().findViewById<Chronometer>(R.id.chronometer).base = SystemClock.elapsedRealtime()
                requireView().findViewById<Chronometer>(R.id.chronometer).start()
            }

            // Finishing stops the recorder and any replay, and swaps the recorder panel for the
            // preview player. It then marks the audio as the pending attachment and shows the send
            // button, so the upload happens on the next sendChatMessage.
            requireView().findViewById<AppCompatImageButton>(R.id.add_record).setOnClickListener {
                Timber.d("isRecording = %s, isPlaying = %s", isRecording, isPlaying)
                if (isRecording) {
                    Timber.d("stopRecording 1")
                    stopRecording()
                }
                if (isPlaying) {
                    isPlaying = false
                    Timber.d("stopRecording 2")
                    stopPlaying()
                }
                // show preview audio
                requireView().findViewById<View>(R.id.preview_audio_attachment).show()
                requireView().findViewById<View>(R.id.audio_record_layout).hide()
                initializePreviewAudioUI()
                isUploadAudio = true
                requireView().findViewById<View>(R.id.btn_send).show()
            }

            requireView().findViewById<AppCompatImageButton>(R.id.delete_record)
                .setOnClickListener {
                    // Show confirmation delete
                    // if user click delete then hide the audio preview and delete
                    // if user click cancel then dismiss the alert dialog and continue
                    showCancelRecordAudioAlertDialog()
                }

            // A tap during recording ends the recording first, then either stops a running replay
            // or starts a new one. isPlaying is set false here because stopPlaying itself leaves
            // the flag alone.
            requireView().findViewById<AppCompatImageButton>(R.id.replay_record).setOnClickListener {

                Timber.d("isRecording = %s", isRecording)
                if (isRecording) {
                    stopRecording()
                }
                if (isPlaying) {
                    isPlaying = false
                    Timber.d("isPlaying = %s", false)
                    stopPlaying()
                } else {
                    Timber.d("startPlaying")
                    startPlaying()
                }
            }

        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.rationale_record_permissions), PermissionConstants.RC_RECORD_AUDIO_PERMISSION,
                *PermissionConstants.RECORD_AUDIO
            )
        }
    }

    /**
     * The player is created once and then reused. playWhenReady is false, so preview playback
     * waits for the user to press play in playerView. A media source is built and prepared only
     * when mediaSource is null.
     */
    private fun initializePlayer() {
        if (exoPlayer == null) {
            Timber.d("player == null")

            componentListener = ComponentListener()
            val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
            val trackSelector: TrackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
            exoPlayer = ExoPlayerFactory.newSimpleInstance(requireContext(), trackSelector)
            exoPlayer!!.addListener(componentListener)
            playerView.player = exoPlayer
            exoPlayer!!.playWhenReady = false
            exoPlayer!!.seekTo(currentWindow, playbackPosition)
        } else {
            Timber.d("player != null")
        }

        if (mediaSource == null) {
            Timber.d("mediaSource == null")
            mediaSource = buildMediaSource()
            if(mediaSource != null){
                exoPlayer!!.prepare(mediaSource!!, true, false)
            }
        } else {
            Timber.d("mediaSource != null")
        }


    }

    /**
     * Reads recordedAudioFileUri with !!, so stopRecording has to set it first. That Uri comes
     * from Uri.parse on a plain path and has no scheme, which DefaultDataSourceFactory's data
     * source treats as a local file.
     */
    private fun buildMediaSource(): MediaSource {
        Timber.d("recordedAudioFile Uri = %s", recordedAudioFileUri.toString())
        val dataSourceFactory: DataSource.Factory =
            DefaultDataSourceFactory(
                requireContext(), Util.getUserAgent(
                    requireContext(),
                    "ExoPlayerInfo"
                )
            )
        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(recordedAudioFileUri!!)
    }

    /**
     * Delete hides the recorder panel and drops the audio as the pending attachment. It hides send
     * when the input is empty and stops recording and replay if they are running. No only closes
     * the dialog.
     */
    private fun showCancelRecordAudioAlertDialog() {
        val builder = MaterialAlertDialogBuilder(
            requireContext(),
            R.style.MyThemeOverlayAlertDialog
        )
        builder.setTitle(resources.getString(R.string.delete_recorded_audio_title))
        builder.setMessage(resources.getString(R.string.delete_recorded_audio_message))
        builder.setPositiveButton(resources.getString(R.string.action_delete)) { dialog, _ ->
            requireView().findViewById<View>(R.id.audio_record_layout).hide()
            isUploadAudio = false
            // check empty text
            if (requireView().findViewById<EditText>(R.id.input).hasNoContent()) {
                requireView().findViewById<View>(R.id.btn_send).invisible()
            }
            if (isRecording) {
                stopRecording()
            }
            if (isPlaying) {
                stopPlaying()
            }
        }
        builder.setNegativeButton(resources.getString(R.string.no)) { dialog, _ ->
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Nulls mediaSource before initializePlayer, so the preview source is built from the latest
     * recording. Cancelling the preview clears recordedAudioFileUri, which makes
     * cleanRecordedAudioWorker return early, and releases the player after saving its position.
     */
    private fun initializePreviewAudioUI() {
        Timber.d("init Preview Audio")
        mediaSource = null
        initializePlayer()
        requireView().findViewById<ImageButton>(R.id.cancel_audio_selection).setOnClickListener {
            requireView().findViewById<View>(R.id.preview_audio_attachment).hide()
            isUploadAudio = false
            // check empty text
            if (requireView().findViewById<EditText>(R.id.input).hasNoContent()) {
                requireView().findViewById<View>(R.id.btn_send).invisible()
            }
            recordedAudioFileUri = null
            releasePlayer()
        }
    }

    /**
     * MediaRecorder needs its calls in this order: audio source, then output format, then output
     * file and encoder, then prepare before start; a wrong order throws IllegalStateException. The
     * output is MPEG-4 with AAC audio.
     */
    private fun startRecording() {
        Timber.d("start Recording")
        isRecording = true
        // set new file
        outputRecordedFile = FileUtilities.getRecordedAudioFileString(requireContext())
        myAudioRecorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.DEFAULT)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setOutputFile(outputRecordedFile)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)

            // If prepare fails the flag is reset and start() is skipped.
            try {
                prepare()
                start()
            } catch (e: IOException) {
                isRecording = false
                Timber.e(e)
            }
        }
    }

    /**
     * Plays the recorded file with a new MediaPlayer on each call, using the blocking prepare.
     * When playback ends, only isPlaying is cleared, and the player stays until stopPlaying
     * releases it.
     */
    private fun startPlaying() {
        Timber.d("startPlaying")
        isPlaying = true
        player = MediaPlayer().apply {
            try {
                setDataSource(outputRecordedFile)
                prepare()
                start()
            } catch (e: IOException) {
                Timber.e(e)
            }
            setOnCompletionListener {
                Timber.d("stop Playing")
                changePlayingStatus()
            }
        }
    }

    private fun changePlayingStatus(){
        isPlaying = false
        Timber.d("is Playing = false")
    }
    private fun stopPlaying() {
        Timber.d("stopPlaying")
        player?.release()
        player = null
    }

    /**
     * Cancelling the timer first keeps its onFinish from calling this again. The view lookups go
     * through view? because onFinish can fire after the view is gone. stop throws a
     * RuntimeException when no valid audio was captured, for example right after start; the catch
     * swallows it, and the recorder reference is dropped either way.
     */
    private fun stopRecording() {
        Timber.d("stopRecording function")
        isRecording = false
        timer?.cancel()
        if (view?.findViewById<View>(R.id.chronometer) != null) {
            requireView().findViewById<Chronometer>(R.id.chronometer).stop()
        }
        try {
            myAudioRecorder?.apply {
                stop()
                release()
            }
        } catch (e: Exception) {
        }
        myAudioRecorder = null

        if (view?.findViewById<View>(R.id.replay_record) != null) {
            requireView().findViewById<AppCompatImageButton>(R.id.replay_record).isEnabled = true
        }
        // The Uri is set even when stop failed, so the preview and the cleanup then refer to that
        // path.
        recordedAudioFileUri = Uri.parse(outputRecordedFile)
        if (context == null) {
            return
        }
    }

    @AfterPermissionGranted(PermissionConstants.RC_CAMERA_STORAGE_PERMISSIONS)
    private fun sendPhotoChatMessage() {
        // With camera and storage permission, the picker opens and hands the chosen Uri to
        // showSingleImage. Otherwise permission is requested, and onRequestPermissionsResult comes
        // back here.
        if (requireContext().hasCameraAndStoragePermissions()) {
            TedImagePicker.with(requireContext())
                .start { uri: Uri ->
                    showSingleImage(
                        uri
                    )
                }
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.rationale_permissions), PermissionConstants.RC_CAMERA_STORAGE_PERMISSIONS,
                *PermissionConstants.CAMERA_AND_STORAGE
            )
        }
    }

    /**
     * On Android Q and above, the picked Uri is decoded to a bitmap and written as a quality-100
     * JPEG to a new temp path. Below Q, uri.path is used as the file path directly.
     */
    private fun showSingleImage(uri: Uri) {
        Timber.d("single image uri = %s", uri)
        var actualImage: File? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                tempPhotoFile = FileUtilities.getTempPhotoFilePath(requireContext())
                actualImage = File(tempPhotoFile)
                val imageBitmap = requireContext().getBitmapFromUri(uri)
                val fos = FileOutputStream(actualImage)
                imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                fos.close()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
        } else {
            actualImage = File(uri.path!!)
        }

        if (actualImage == null) {
            return
        } else {
            Timber.d(
                "before compress size = %s",
                FileUtilities.getReadableFileSize(actualImage.length())
            )
            // Compresses to JPEG with a max width of 1280 and a max height of 720 on the io
            // scheduler, and handles the result on the main thread. Errors are only logged, so
            // nothing is sent in that case.
            Compressor(context)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .setMaxWidth(1280)
                .setMaxHeight(720)
                .setQuality(100)
                .compressToFileAsFlowable(actualImage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ file: File? ->
                    Timber.d(
                        "after compress size = %s",
                        FileUtilities.getReadableFileSize(file!!.length())
                    )
                    val fileName = file.name
                    var photoAttachFile = file
                    // getFileExtension is compared with .jpg including the dot. Any other result
                    // is renamed in the same folder to the name from getFileNameWithoutExtension
                    // plus .jpg.
                    val isFileExtensionNotJpg =
                        FileUtilities.getFileExtension(fileName) != ".jpg"
                    if (isFileExtensionNotJpg) {
                        val newFileName = FileUtilities.getFileNameWithoutExtension(file)
                        val newJpegFileName = "$newFileName.jpg"
                        // parentFile's absolute path has no trailing separator, so one is added
                        // before the name: /a/b plus x.jpg gives /a/b/x.jpg.
                        val newPath = file.parentFile!!.absolutePath + File.separator + newJpegFileName
                        Timber.d("newFileName = $newJpegFileName, newFilePath = $newPath")
                        val newFile = File(newPath)
                        FileUtilities.rename(file, newFile)
                        photoAttachFile = newFile
                    }
                    // The local val shadows the field, so this.photoAttachFile is needed to store
                    // the result. initPreviewPhotoAttachmentUI then sends it at once.
                    this.photoAttachFile = photoAttachFile
                    initPreviewPhotoAttachmentUI(photoAttachFile!!)
                }) { error: Throwable? -> Timber.e(error) }
        }
    }

    /**
     * Each code retries its action when all results are granted, or when the result arrays are
     * empty, which Android reports for an interrupted request; the retried method checks
     * permission again. A denial does nothing. For record audio, only the first result is checked.
     * Other codes go to the superclass.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        Timber.d("request Code = %d", requestCode)
        when (requestCode) {
            PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS -> {
                if (grantResults.isEmpty()) {
                    setupCall()
                } else if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    setupCall()
                }
            }
            PermissionConstants.RC_RECORD_AUDIO_PERMISSION -> {
                if (grantResults.isEmpty()) {
                    sendAudioChatMessage()
                } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    sendAudioChatMessage()
                }
            }
            PermissionConstants.RC_CAMERA_STORAGE_PERMISSIONS -> {
                if (grantResults.isEmpty()) {
                    sendPhotoChatMessage()
                } else if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    sendPhotoChatMessage()
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * No preview is shown. The photo is marked as the pending attachment, and sendChatMessage
     * uploads it right away with the current input as its caption.
     */
    private fun initPreviewPhotoAttachmentUI(file: File) {
        Timber.d("file exist??? = %s", file.exists())
        isUploadPhoto = true
        sendChatMessage()
    }

    /**
     * Builds the adapter and then observes the paged messages. Each emission submits the list,
     * updates the empty state and sets the adapter's audio and click callbacks again.
     */
    private fun fetchChatMessages() {
        adapter = ChatRoomPageListAdapter(
            GlideApp.with(this),
            this
        )
        requireView().findViewById<RecyclerView>(R.id.chatRecyclerView).adapter = adapter

        val chatId = chatRoomInfo!!.chatId!!
        Timber.d("chatId = %s", chatId)
        val startLoadingTime = System.currentTimeMillis()
        chatRoomViewModel.getChatMessagesById(chatRoomInfo)
            .observe(viewLifecycleOwner, Observer {
                Timber.d("loading time = %d", (System.currentTimeMillis() - startLoadingTime))
                adapter.submitList(it)
                controlDisplayEmptyState(it)
                adapter.setOnPlayPauseAudioItem { holder, url, isPlaying ->
                    Timber.d("currentUrl = %s url = %s, isPlaying = %s", currentPlayingUrl, url, isPlaying)
                    // Only one audio item plays at a time. When one starts, the holder that was
                    // playing is released and the new one is stored. When one pauses, the stored
                    // holder is cleared only if it is that same holder.
                    if (isPlaying) {
                        // release previous view holder that is already playing
                        adapter.releasePreviousAudio(adapter.getCurrentPlayingViewHolder())
                        // set current view holder that is playing now
                        adapter.setCurrentPlayingViewHolder(holder)
                    } else {
                        // released the media play/pause status of current view holder
                        if (holder == adapter.getCurrentPlayingViewHolder()) {
                            adapter.setCurrentPlayingViewHolder(null)
                        }
                    }
                }

                adapter.setOnBindAudioItem { holder, _ ->
                    // save all audio view holder
                    adapter.saveAudioViewHolders(holder)
                }

                // Routes taps by message type string; types not listed here are ignored.
                adapter.setOnMessageClickListener { messView, type, element ->
                    when (type) {
                        "MESSAGE_TYPE_PROFILE" -> {
                            val intent = Intent(activity, ProfileActivity::class.java)
                            val userInfo = UserInfo.Builder()
                                .type("EXTRA_CHAT")
                                .avatar(messView.avatar)
                                .displayName(messView.displayName)
                                .userId(messView.userId)
                                .build()
                            val bundle = Bundle()
                            bundle.putParcelable("EXTRA_USER_INFO", userInfo)
                            intent.putExtra("EXTRA_USER_INFO", bundle)
                            startActivity(intent)
                        }

                        "MESSAGE_TYPE_PHOTO" -> {
                            val intent = Intent(context, PhotoViewActivity::class.java)
                            // Opens the first attached file's URL, with a shared element
                            // transition from the tapped view.
                            intent.putExtra(PhotoViewActivity.EXTRA_PHOTO_URL, messView.files[0].url)
                            if (context != null) {
                                val options =
                                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                                        requireActivity(),
                                        element,
                                        "share_transition_image"
                                    )
                                requireContext().startActivity(intent, options.toBundle())
                            }
                        }

                        "MESSAGE_TYPE_RECORDED_VIDEO" -> {
                            val intent = Intent(context, VideoActivity::class.java)
                            // Prefers the attachment's recordUrl, and otherwise builds the URL
                            // from the attachment's roomId with Utility.getRecordedCallVideoUrl.
                            if (messView.attach?.recordUrl != null) {
                                intent.putExtra(VideoActivity.ARG_VIDEO_URL, messView.attach.recordUrl)
                                Timber.d("ARG_VIDEO_URL = %s", messView.attach.recordUrl)
                            } else {
                                intent.putExtra(
                                    VideoActivity.ARG_VIDEO_URL,
                                    Utility.getRecordedCallVideoUrl(messView.attach?.roomId)
                                )
                                Timber.d(
                                    "ARG_VIDEO_URL = %s",
                                    Utility.getRecordedCallVideoUrl(messView.attach?.roomId)
                                )
                            }
                            startActivity(intent)
                        }

                        "MESSAGE_TYPE_CALL_AGAIN" -> {
                            // Takes the same path as the call button: setupCall when online, and
                            // the no network dialog otherwise.
                            if (requireContext().networkConnected()) {
                                setupCall()
                                trackEvent("callAgain", "conversation")
                            } else {
                                showNoNetworkMessageDialog()
                            }
                        }
                    }
                }

            })
        // A true value schedules deletion of the recorded file; false or null does nothing.
        chatRoomViewModel.isCleanRecordedAudio.observe(viewLifecycleOwner, Observer { isSuccess ->
            if(isSuccess == true){
                cleanRecordedAudioWorker()
            }
        })

        // On inserts, the range is also re-bound through notifyItemRangeChanged. That call reaches
        // onItemRangeChanged, not this method, so it does not loop. Inserts at position 0, the
        // bottom, scroll there only when the first visible position is at most 10: reading at
        // position 3 jumps to the inserted item, while reading at 25 stays put.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver(){
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                Timber.d("positionStart = %d, itemCount= %d", positionStart, itemCount)
                adapter.notifyItemRangeChanged(positionStart, itemCount)
                if(positionStart == 0){
                    if (linearLayoutManager.findFirstVisibleItemPosition() <= 10) {
                        Timber.d("Scroll to position 0")
                        linearLayoutManager.scrollToPosition(0)
                    }
                }


            }
        })

        // Marks the room read up to lastChatMessageId when the room info has one.
        if (chatRoomInfo!!.lastChatMessageId != null) {
            chatRoomViewModel.checkToMarkMessagesSeen(chatRoomInfo!!.chatId!!, MarkMessageSeenPayload(chatRoomInfo!!.lastChatMessageId!!))
        }

        chatRoomViewModel.getChatStatus().observe(viewLifecycleOwner, Observer {
            consumeChatStatus(it)
        })
    }

    /**
     * Success only shows a toast. An error also restores the icon to its state before the tap: on
     * for a failed mute and off for a failed unmute. Null and other values do nothing.
     */
    private fun consumeChatStatus(chatStatus: ChatStatus?) {
        when (chatStatus) {
            ChatStatus.SUCCESS_MUTE -> {
                Toast.makeText(context, "Success to mute this chat", Toast.LENGTH_LONG).show()
            }
            ChatStatus.SUCCESS_UNMUTE -> {
                Toast.makeText(context, "Success to un mute this chat", Toast.LENGTH_LONG).show()
            }
            ChatStatus.ERROR_MUTE -> {
                Toast.makeText(context, "Failed to mute this chat", Toast.LENGTH_LONG).show()
                requireView().findViewById<ImageButton>(R.id.chat_speaker_on)
                    .apply {
                        setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_speaker_on
                            )
                        )
                    }
            }
            ChatStatus.ERROR_UNMUTE -> {
                Toast.makeText(context, "Failed to un mute this chat", Toast.LENGTH_LONG).show()
                requireView().findViewById<ImageButton>(R.id.chat_speaker_on)
                    .apply {
                        setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_speaker_off
                            )
                        )
                    }
            }
         else -> {

        }
        }
    }

    /**
     * The empty icon and text are shown only for an empty page list.
     */
    private fun controlDisplayEmptyState(pagedList: PagedList<ChatMessagesView>) {
        if (pagedList.isEmpty()) {
            requireView().findViewById<View>(R.id.emptyIcon).show()
            requireView().findViewById<View>(R.id.emptyText).show()
        } else {
            requireView().findViewById<View>(R.id.emptyIcon).hide()
            requireView().findViewById<View>(R.id.emptyText).hide()
        }
    }

    /**
     * Logging content with !! throws if the event has no content. The seen call runs only when the
     * room info has a lastChatMessageId, and it sends the id carried by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(lastMessageEntity: LastMessageEntity) {
        Timber.d("last Message Entity content = %s", lastMessageEntity.content!!)
        // received the event of last chat message event
        if (chatRoomInfo!!.lastChatMessageId != null) {

            chatRoomViewModel.checkToMarkMessagesSeen(chatRoomInfo?.chatId!!, MarkMessageSeenPayload(lastMessageEntity.lastMessageId!!))
        }
    }

    /**
     * Forwards a QuickQuestion received on EventBus to the view model for this chat; Gson is used
     * only for the log line.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendingGeneratedQuestion(quickQuestion: QuickQuestion) {
        Timber.d("onSendingGeneratedQuestion quickQuestion = %s", Injection.provideGson().toJson(quickQuestion))
        chatRoomViewModel.sendQuickQuestion(chatRoomInfo?.chatId!!, quickQuestion)
    }

    /**
     * Replaces the input with the corrected text and puts the cursor at its end.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onApplyGrammarChecker(grammarFixedText: ChatGrammarFixEvent) {
        val name = ChatRoomFragment::class.java.simpleName
        trackEvent("applyGrammarFixChat", name)
        requireView().findViewById<EmojiEditText>(R.id.input).setText(grammarFixedText.grammarFixed)
        requireView().findViewById<EmojiEditText>(R.id.input).setSelection(grammarFixedText.grammarFixed.length)
    }

    /**
     * Events for other chats are ignored. Within this chat, each typing user other than the one
     * from SettingsManager.getUserId gets the indicator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTypingEvent(typingEvent: TypingEvent) {
        Timber.d("typing in chat id = %s", typingEvent.chatId)
        if (typingEvent.chatId == chatRoomInfo!!.chatId) {
            Timber.d("number users typing = %s", typingEvent.userIds.size)
            typingEvent.userIds.forEach {
                if (it != SettingsManager.getUserId(context)) {
                    displayTypingIndicator(it)
                }

            }
        }
    }

    /**
     * Looks up the display name, shows "<name> is typing" with the indicator, and hides both after
     * 3000 ms. The coroutine runs in the view lifecycle scope, so it is cancelled if the view is
     * destroyed before then.
     */
    private fun displayTypingIndicator(userId: String) {
        chatRoomViewModel.getDisplayNameFromUserId(userId).observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TextView>(R.id.actor_typing).text = "$it is typing"
            requireView().findViewById<View>(R.id.actor_typing).show()
            requireView().findViewById<View>(R.id.typing_indicator).show()
            viewLifecycleOwner.lifecycleScope.launch {
                // hide the typing indicator again after a short while
                delay(3000)
                requireView().findViewById<View>(R.id.actor_typing).hide()
                requireView().findViewById<View>(R.id.typing_indicator).hide()
            }
        })

    }

    /**
     * Unregistering here pairs with the register in onStart. The adapter's own player is released
     * on every stop.
     */
    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
        adapter.releaseExoPlayer()
    }

    /**
     * Disposes the Rx subscriptions, removes all keyboard toggle listeners held by KeyboardUtils,
     * and releases the preview player if one still exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
        KeyboardUtils.removeAllKeyboardToggleListeners()

        releasePlayer()
    }

    /**
     * Returns early when there is no recording Uri. Otherwise the recorded path goes to
     * CleanupRecordedAudioWorker under KEY_RECORDED_AUDIO after a 1 second delay, as plain,
     * non-unique work.
     */
    private fun cleanRecordedAudioWorker(){
        if (recordedAudioFileUri == null) {
            return
        }
        val data = workDataOf("KEY_RECORDED_AUDIO" to outputRecordedFile)
        val request = OneTimeWorkRequestBuilder<CleanupRecordedAudioWorker>()
            .setInputData(data)
            .setInitialDelay(1, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(requireContext()).enqueue(request)
    }

    /**
     * Pauses the player and stores its position and window for the next initializePlayer. It then
     * detaches the listener, releases the player and unbinds it from playerView. mediaSource is
     * cleared too, so the next start builds a fresh source. Without a player, only a log line is
     * written.
     */
    private fun releasePlayer() {
        if (exoPlayer != null) {
            Timber.d("releasePlayer player != null")
            exoPlayer!!.playWhenReady = false // stream should pause
            exoPlayer!!.playbackState
            playbackPosition = exoPlayer!!.currentPosition
            currentWindow = exoPlayer!!.currentWindowIndex
            exoPlayer!!.removeListener(componentListener)
            exoPlayer!!.release()
            exoPlayer = null
            playerView.player = null
            if (mediaSource != null) {
                mediaSource = null
            }
        } else {
            Timber.d("releasePlayer player == null")
        }


    }

    /**
     * REACTIVE QUICK QUESTIONS AND SMART REPLIES
     * */
    override fun onChipClick(chipText: String) {
        // Fills the input with the chip text, moves the cursor to the end, focuses the field and
        // asks for the soft keyboard with SHOW_IMPLICIT.
        Timber.d("suggest text = %s", chipText)
        trackEvent("chooseSmartReplyText", "conversation")
        requireView().findViewById<EmojiEditText>(R.id.input).setText(chipText)
        requireView().findViewById<EmojiEditText>(R.id.input).setSelection(requireView().findViewById<EmojiEditText>(R.id.input).text!!.length)
        requireView().findViewById<EmojiEditText>(R.id.input).requestFocus()
        imm.showSoftInput(requireView().findViewById<View>(R.id.input), InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * question!! throws for a message without a question. No attempts, whether null or empty,
     * opens the question screen; otherwise the result screen opens. The message travels inside a
     * Bundle under EXTRA_CHAT_MESSAGE_VIEW, with EXTRA_HAS_PRACTICE set to false.
     */
    override fun onQuestionClick(chatMessagesView: ChatMessagesView) {
        val practiceActivityIntent = if (chatMessagesView.question!!.attempts.isNullOrEmpty()) {
            Intent(requireContext(), XMasQuestionActivity::class.java)
        } else {
            Intent(requireContext(), XMasQuestionResultActivity::class.java)
        }
        val bundle = Bundle()
        bundle.putParcelable("EXTRA_CHAT_MESSAGE_VIEW", chatMessagesView)
        practiceActivityIntent.putExtra("EXTRA_CHAT_MESSAGE_VIEW", bundle)
        practiceActivityIntent.putExtra("EXTRA_HAS_PRACTICE", false)
        requireContext().startActivity(practiceActivityIntent)
    }

    /**
     * Attached to the preview player only to log its state changes; it does not act on them.
     */
    private inner class ComponentListener : Player.EventListener {

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            Timber.d(
                "changed state to " + when (playbackState) {
                    Player.STATE_IDLE -> "ExoPlayer.STATE_IDLE      -"
                    Player.STATE_BUFFERING -> "ExoPlayer.STATE_BUFFERING -"
                    Player.STATE_READY -> "ExoPlayer.STATE_READY     -"
                    Player.STATE_ENDED -> "ExoPlayer.STATE_ENDED     -"
                    else -> "UNKNOWN_STATE             -"
                } + " playWhenReady: " + playWhenReady
            )
        }
    }

    /**
     * Writes the three argument keys that onCreateView reads back.
     */
    companion object {
        fun newInstance(
            chatRoomInfo: ChatRoomInfo,
            chatRoomUsers: ArrayList<ChatMessageUser>,
            isSendHiMsg: Boolean
        ): ChatRoomFragment {
            val bundle = Bundle()
            bundle.putParcelable("EXTRA_CHAT_ROOM_INFO", chatRoomInfo)
            bundle.putParcelableArrayList("EXTRA_CHAT_ROOM_USERS", chatRoomUsers)
            bundle.putBoolean("EXTRA_IS_SEND_HI_MSG", isSendHiMsg)
            val chatRoomFragment = ChatRoomFragment()
            chatRoomFragment.arguments = bundle
            return chatRoomFragment
        }
    }


    private fun changeFontForTextInputAndChronometer() {
    }
}
