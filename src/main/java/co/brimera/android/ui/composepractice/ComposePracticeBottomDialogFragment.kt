/*
 * A bottom sheet lets the user write a practice post, or edit one when a Practice is passed in,
 * and sends it through ComposePracticeViewModel. The arguments decide create or edit mode, and the
 * hour and minute fields feed the duration in minutes sent in the payload. Submit shows a blocking
 * progress dialog, and the view model's networkState closes it. Topic suggestions and question
 * templates load off the main thread, but their adapters are attached on the main thread. The
 * binding is valid only between onCreateView and onDestroyView.
 */
package co.brimera.android.ui.composepractice

import android.app.ProgressDialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import co.brimera.android.R
import co.brimera.android.data.NetworkState
import co.brimera.android.data.Status
import co.brimera.android.data.room.entity.Practice
import co.brimera.android.databinding.ComposePracticeBottomSheetFragmentBinding
import co.brimera.android.di.Injectable
import co.brimera.android.di.Injection
import co.brimera.android.entities.base.PracticePostPayload
import co.brimera.android.extension.hasMoreThanSixCharacters
import co.brimera.android.extension.hide
import co.brimera.android.extension.invisible
import co.brimera.android.extension.isContainsYoutubeLink
import co.brimera.android.extension.networkConnected
import co.brimera.android.extension.onChange
import co.brimera.android.extension.show
import co.brimera.android.ui.base.BaseBottomDialogFragment
import co.brimera.android.ui.composefeed.PostFeedAdapter
import co.brimera.android.utils.JsonUtilities
import co.brimera.android.utils.KeyboardUtils
import co.brimera.android.utils.SettingsManager
import co.brimera.android.utils.StringUtilities
import co.brimera.android.vo.TopicQuestion
import co.brimera.android.vo.event.DismissComposePracticeEvent
import co.brimera.android.workers.WorkerHelper

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.shawnlin.numberpicker.NumberPicker

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

class ComposePracticeBottomDialogFragment: BaseBottomDialogFragment(), Injectable {

    /**
     * Throws once _binding is cleared in onDestroyView, so callbacks that outlive the view must
     * not touch it.
     */
    private val binding get() = _binding!!
    private var _binding: ComposePracticeBottomSheetFragmentBinding? = null

    /**
     * Only 0, 15, 30 or 45 are ever assigned, by the duration picker.
     */
    private var mMinuteSelection: Int = 0
    private lateinit var topicsList: ArrayList<String>
    private lateinit var progressBar: ProgressDialog
    private var mFeed: Practice? = null
    /**
     * Set only in fillContents when a Practice argument exists, which is why mFeed!! in the submit
     * handler cannot fail.
     */
    private var isUpdatePractice = false
    lateinit var questionsList: List<String>

    /**
     * Overwritten in onViewCreated from settings before any submit, so 72 only applies if that
     * step were skipped.
     */
    private var mHourSelection: Int = 72

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val composePracticeViewModel by viewModels<ComposePracticeViewModel> { viewModelFactory }

    companion object {
        /**
         * A null feed opens the sheet in create mode; a non-null one opens it in edit mode with
         * its content prefilled.
         */
        fun newInstance(feed: Practice?): ComposePracticeBottomDialogFragment {
            val f = ComposePracticeBottomDialogFragment()
            val args = Bundle()
            args.putParcelable("feed", feed)
            f.arguments = args
            return f
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =  ComposePracticeBottomSheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreen(requireNotNull(activity), "composeTopic")
        // Not cancelable, so it stays up until the networkState observer dismisses it on success
        // or failure.
        progressBar = ProgressDialog(context).apply {
            setCancelable(false)
            setMessage("Creating Practice ...")
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
            progress = 0
            max = 100
        }

        // The settings value is multiplied by 24 to give hours; for example, 3 gives 72 hours,
        // sent as 4320 minutes if no duration is picked.
        mHourSelection = SettingsManager.getMaxAvailableTime(requireContext()) * 24
        fillContents()
        setOnClickListeners()
        observeLocalPracticeId()
        initRecyclerView()
        hideInputMethod()
        observeTopicContent()
        controlPostContentScrollable()
        setVisibility()
    }

    private fun observeTopicContent() {
        // The tint only signals readiness; the submit handler repeats the same length check before
        // doing anything.
        binding.postContent.onChange {
            if (it.hasMoreThanSixCharacters()) {
                binding.createPractice.setColorFilter(ContextCompat.getColor(requireContext(), R.color.main_color));
            } else {
                binding.createPractice.setColorFilter(Color.parseColor("#C5C5C5"));
            }
        }
    }

    private fun controlPostContentScrollable() {
        // While a finger is down, the parent sheet may not steal the gesture, so long text scrolls
        // inside the field; ACTION_UP hands control back. Returning false lets the EditText still
        // handle the event itself.
        binding.postContent.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(
                    false
                )
            }
            false
        }
    }

    private fun setVisibility() {
        if (SettingsManager.isNewUser(context) && SettingsManager.isForceNewUserPostTopic(context)) {
            // invisible rather than hide, so the header keeps its layout while these users cannot
            // leave without posting.
            binding.imbActionCancel.invisible()
        }
    }

    private fun observeLocalPracticeId() {
        composePracticeViewModel.networkState.observe(viewLifecycleOwner) {
            // LOADED closes the sheet. A failure takes the progress dialog down and keeps the
            // sheet open with its text; LOADING leaves the progress dialog showing.
            if (it == NetworkState.LOADED) {
                progressBar.dismiss()

                // A star value below 1 schedules a profile refresh so the stored value can catch
                // up after posting.
                if (SettingsManager.getCurrentStar(requireContext()) < 1f) {
                    WorkerHelper.fetchUserProfileWorker(
                        requireContext(),
                        SettingsManager.getUserId(requireContext())
                    )
                }
                Toast.makeText(requireContext(), getString(R.string.task_done), Toast.LENGTH_SHORT)
                    .show()
                KeyboardUtils.forceCloseKeyboard(binding.postContent)
                dismiss()
            } else if (it.status == Status.FAILED) {
                progressBar.dismiss()
                Toast.makeText(requireContext(), getString(R.string.an_error_occurred), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    private fun fillContents() {
        val arg = requireArguments()
        mFeed = arg.getParcelable("feed")

        if (mFeed != null) {
            isUpdatePractice = true
            binding.postContent.setText(mFeed?.content)
            // The prefilled text already counts as postable, so the submit icon starts with the
            // active tint instead of waiting for an edit.
            binding.createPractice.setColorFilter(ContextCompat.getColor(requireContext(), R.color.main_color));

        }
    }

    private fun setOnClickListeners() {
        // Position 0 shows the random topics list; any other position shows the question
        // templates.
        binding.segment.setOnClickedButtonListener {
            updateButton(it)
        }

        binding.imbActionCancel.setOnClickListener {
            KeyboardUtils.forceCloseKeyboard(binding.postContent)

            val content = binding.postContent.text.toString()
            // Whitespace-only text counts as empty, so the sheet closes without asking.
            if (content.trim().isNotEmpty()) {
                showExitWarningDialog()
            } else {
                dismiss()
            }
        }

        binding.bgTimer.setOnClickListener {
            showChooseDurationDialog()
        }

        binding.pickTimer.setOnClickListener {
            showChooseDurationDialog()
        }

        // The checks run in order: locked account, text length, connectivity, YouTube link, then
        // edit versus create. Text of six characters or fewer does nothing, with no message.
        // "postTalkTopic" is tracked on every tap and tracked again when a new practice is
        // created.
        binding.createPractice.setOnClickListener {
            trackEvent("postTalkTopic", "composeTopic")
            if (SettingsManager.isLocked(requireContext())) {
                showErrorMessage("You are locked. Contact with Linguaro admin for more detail")
                return@setOnClickListener
            }
            if (binding.postContent.text.toString().hasMoreThanSixCharacters()) {
                val networkConnected = requireNotNull(context).networkConnected()
                if (!networkConnected) {
                    showNoNetworkMessageDialog()
                } else if (binding.postContent.text.toString().isContainsYoutubeLink()) {
                    showYoutubeWarningDialog()
                } else if (isUpdatePractice) {
                    // The duration is sent in minutes, as a string. For example, 2 hours and 45
                    // minutes gives 2*60+45 = "165".
                    val payload = PracticePostPayload(
                        binding.postContent.text.toString().trim(),
                        null,
                        true,
                        null,
                        (mHourSelection * 60 + mMinuteSelection).toString(),
                        true,
                        null)

                    // The dialog is shown before the call, so the observer's LOADED or FAILED
                    // branch is what takes it down.
                    progressBar.show()
                    composePracticeViewModel.updatePractice(mFeed!!.id, payload)
                    trackEvent("editTalkTopic", "composeTopic")
                } else {
                    val payload = PracticePostPayload(
                        binding.postContent.text.toString().trim(),
                        null,
                        true,
                        null,
                        (mHourSelection * 60 + mMinuteSelection).toString(),
                        true,
                        null
                    )
                    progressBar.show()
                    composePracticeViewModel.createPracticeLocal(payload)
                    trackEvent("postTalkTopic", "composeTopic")
                }
            }
        }
    }

    private fun updateButton(it: Int) {
        Timber.d("updateButton position = %d", it)
        // The argument is the segment position from the segment's click listener.
        if (it == 0) {
            binding.recyclerView.show()
            binding.questionRecyclerView.hide()
        } else {
            binding.recyclerView.hide()
            binding.questionRecyclerView.show()
        }
    }

    private fun showExitWarningDialog() {
        val dialogBuilder =
            MaterialAlertDialogBuilder(requireContext(), R.style.MyThemeOverlayAlertDialog)

        dialogBuilder.setTitle(getString(R.string.exit_compose_practice_title))
        // Closes both the confirmation and the sheet, dropping the typed text.
        dialogBuilder.setPositiveButton(getString(R.string.ok)) { dialog, _ ->
            dialog.dismiss()
            dismiss()
        }
        dialogBuilder.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        val alertDialog = dialogBuilder.create()
        alertDialog.show()
    }

    private fun showChooseDurationDialog() {
        val dialogBuilder =
            MaterialAlertDialogBuilder(requireContext(), R.style.MyThemeOverlayAlertDialog)
        val dialogView = View.inflate(context, R.layout.time_duration_picker_dialog, null)

        val hPicker = dialogView.findViewById<NumberPicker>(R.id.hour_picker)
        val mPicker = dialogView.findViewById<NumberPicker>(R.id.minute_picker)

        // These match the pickers' starting value 1 (1 hour, 15 minutes). Pressing Choose without
        // scrolling therefore gives 1 hour 15 minutes.
        var hourSelection = 1 // default value
        var minuteSelection = 15 // default value

        hPicker.setOnValueChangedListener { numberPicker, oldVal, newVal ->
            Timber.d("oldVal = $oldVal, newVal = $newVal")
            // The hour list starts at 0 and steps by 1, so the index equals the hour count.
            hourSelection = newVal
        }

        mPicker.setOnValueChangedListener { numberPicker, oldVal, newVal ->
            Timber.d("oldVal = $oldVal, newVal = $newVal")
            // Each minute index is a 15-minute step: index 3 becomes 45.
            minuteSelection = newVal * 15
        }

        // setup hour and minute picker values
        setupHourPickerValues(hPicker)
        setupMinutePickerValues(mPicker)

        dialogBuilder.setView(dialogView)

        // The fields are only committed on Choose, so Cancel keeps the previous duration.
        dialogBuilder.setPositiveButton(getString(R.string.choose)) { dialog, _ ->
            mHourSelection = hourSelection
            mMinuteSelection = minuteSelection
            setupExpirationTimeView()
            Timber.d("hour = $hourSelection, minute = $minuteSelection")
            dialog.dismiss()
        }
        dialogBuilder.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        val alertDialog = dialogBuilder.create()
        alertDialog.show()
    }

    private fun setupExpirationTimeView() {
        // Zero and one hour take the singular word. For minutes, only 0 takes the singular, so 15,
        // 30 and 45 take the plural.
        val hourDescription: String = if (mHourSelection == 0 || mHourSelection == 1) {
            "$mHourSelection ${getString(R.string.hour)}"
        } else {
            "$mHourSelection ${getString(R.string.hours)}"
        }

        val minuteDescription: String = if (mMinuteSelection == 0) {
            "$mMinuteSelection ${getString(R.string.minute)}"
        } else {
            "$mMinuteSelection ${getString(R.string.minutes)}"
        }
        binding.expirationTime.text =
            getString(R.string.available_for) + " " + hourDescription + " " + minuteDescription
    }

    private fun setupHourPickerValues(hourPicker: NumberPicker) {
        // Labels run from 0 to 3 hours. Indices 0 and 1 get the singular unit, so the picker shows
        // "0 hour", "1 hour", "2 hours", "3 hours".
        val hPickerValueSet = Array(4) { "" }
        val hrIncrement = 1
        val hrBase = 0
        for (i in 0..3) {
            hPickerValueSet[i] = (hrBase + hrIncrement * i).toString()
            hPickerValueSet[i] += (if (i == 0 || i == 1) " ${getString(R.string.hour)}" else " ${getString(
                R.string.hours
            )}")
        }

        hourPicker.minValue = 0
        hourPicker.maxValue = hPickerValueSet.size - 1
        hourPicker.displayedValues = hPickerValueSet
        // Starts on index 1, which matches the local hourSelection default in
        // showChooseDurationDialog.
        hourPicker.value = 1
    }

    private fun setupMinutePickerValues(minutePicker: NumberPicker) {
        // Labels are 0, 15, 30 and 45 minutes, and only index 0 gets the singular unit.
        val mPickerValueSet = Array(4) { "" }
        val mIncrement = 15
        val mBase = 0
        for (i in 0..3) {
            mPickerValueSet[i] = (mBase + mIncrement * i).toString()
            mPickerValueSet[i] +=
                (if (i == 0) " ${getString(R.string.minute)}" else " ${getString(R.string.minutes)}")
        }

        minutePicker.minValue = 0
        minutePicker.maxValue = mPickerValueSet.size - 1
        minutePicker.displayedValues = mPickerValueSet
        // Index 1 is 15 minutes, which matches the local minuteSelection default.
        minutePicker.value = 1
    }

    private fun hideInputMethod() {
        val window = requireActivity().window
        // This changes the host activity's window, not just the sheet.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    private fun initRecyclerView() {
        // fill in random topics list and the topic questions off the main thread
        viewLifecycleOwner.lifecycleScope.launch {
            // The random topics and the JSON parsing run on Dispatchers.Default. The two setup
            // calls launch back onto the lifecycle scope's main dispatcher to attach adapters, and
            // both are cancelled along with the view.
            withContext(Dispatchers.Default) {
                topicsList = StringUtilities.buildRandomList()
                setupTopicsList(topicsList)

                val jsonString =
                    JsonUtilities.readStringFromJson(requireContext(), "topic_questions.json")
                // The file must parse to a JSON array of TopicQuestion; each entry becomes one
                // multi-line string for the list.
                val mQuestionsList = Injection.provideGson().fromJson(jsonString, Array<TopicQuestion>::class.java).toList()
                questionsList = mQuestionsList.map {
                    buildTopicQuestion((it))
                }
                setupQuestionList(questionsList)
            }
        }
    }

    /**
     * Puts the question and then each answer on its own line, each followed by a newline. Null
     * answers leave only the question line, for example "Q\n".
     */
    fun buildTopicQuestion(question: TopicQuestion): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(question.question).append("\n")
        question.answers?.forEach {
            stringBuilder.append(it).append("\n")
        }
        return stringBuilder.toString()
    }

    private fun setupQuestionList(questionsList: List<String>) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The adapter gets a copy of the list, while the click handler indexes the original;
            // both hold the same items.
            val adapter = PostFeedAdapter(ArrayList(questionsList), requireContext())
            binding.questionRecyclerView.adapter = adapter
            // A tapped template replaces the whole text and leaves the cursor where setText puts
            // it.
            adapter.setItemInteractionListener { view, position, _ ->
                binding.postContent.setText(questionsList[position])
            }
        }
    }

    private fun setupTopicsList(topicsList: ArrayList<String>) {
        viewLifecycleOwner.lifecycleScope.launch {
            val adapter = PostFeedAdapter(topicsList, requireContext())
            binding.recyclerView.adapter = adapter
            // Unlike the question list, this also moves the cursor to the end of the inserted
            // topic.
            adapter.setItemInteractionListener { view, position, _ ->
                binding.postContent.setText(topicsList[position])
                binding.postContent.setSelection(binding.postContent.length())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only create mode posts the dismiss event, so subscribers hear about a closed compose
        // sheet but not a closed edit.
        if (!isUpdatePractice)
            EventBus.getDefault().post(DismissComposePracticeEvent())
        Timber.d("onDestroy()")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone, but the fragment may live on, so dropping the binding lets the view
        // hierarchy be freed.
        _binding = null
    }
}
