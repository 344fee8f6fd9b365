/*
 * Runs a bottom-dialog screen where the user writes a practice post, picks how long it stays
 * available, and then either creates it or updates an existing one. If a practice arrives in the
 * "feed" argument, the screen switches into update mode and preloads its text. The create button
 * builds a PracticePostPayload whose duration comes from the shared mHourSelection and
 * mMinuteSelection fields and hands it to the view model. The view model's networkState then
 * either closes the activity on success or shows an error. Suggestion lists of topics and
 * questions are built off the main thread and bound to two recycler views; tapping an item copies
 * its text into the editor.
 */
package co.brimera.android.ui.composepractice

import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import co.brimera.android.R
import co.brimera.android.data.NetworkState
import co.brimera.android.data.Status
import co.brimera.android.data.room.entity.Practice
import co.brimera.android.databinding.ComposePracticeFragmentBinding
import co.brimera.android.di.Injectable
import co.brimera.android.di.Injection
import co.brimera.android.entities.base.PracticePostPayload
import co.brimera.android.extension.hasMoreThanSixCharacters
import co.brimera.android.extension.hide
import co.brimera.android.extension.invisible
import co.brimera.android.extension.isContainsYoutubeLink
import co.brimera.android.extension.onChange
import co.brimera.android.extension.show
import co.brimera.android.ui.base.BaseBottomDialogFragment
import co.brimera.android.ui.common.MainActivity
import co.brimera.android.ui.composefeed.PostFeedAdapter
import co.brimera.android.utils.JsonUtilities
import co.brimera.android.utils.KeyboardUtils
import co.brimera.android.utils.SettingsManager
import co.brimera.android.utils.StringUtilities
import co.brimera.android.vo.TopicQuestion
import co.brimera.android.workers.WorkerHelper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.shawnlin.numberpicker.NumberPicker
import timber.log.Timber
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ComposePracticeFragment : BaseBottomDialogFragment(), Injectable {
    private var _binding: ComposePracticeFragmentBinding? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val composePracticeViewModel: ComposePracticeViewModel by viewModels {
        viewModelFactory
    }
    private lateinit var progressBar: ProgressDialog
    /**
     * Starting value only: onViewCreated overwrites it from settings before any payload can be
     * built.
     */
    private var mHourSelection = 72
    private var mMinuteSelection = 0
    /**
     * Set only in fillContents when a feed argument is present, so it also guarantees mFeed is
     * non-null in the update branch.
     */
    private var isUpdatePractice = false
    private var mFeed: Practice? = null
    private lateinit var topicsList: ArrayList<String>
    private lateinit var questionsList: List<String>

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    internal val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ComposePracticeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must exist before observeLocalPracticeId runs, since its observer dismisses this dialog.
        progressBar = ProgressDialog(context)
        progressBar.setCancelable(false)
        progressBar.setMessage("Creating Practice ...")
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressBar.progress = 0
        progressBar.max = 100
        // The setting is multiplied by 24, so it is treated as days: a value of 3 gives 72 hours,
        // with mMinuteSelection still 0.
        mHourSelection = SettingsManager.getMaxAvailableTime(context) * 24
        fillContents()
        setOnClickListener()
        observeLocalPracticeId()
        initRecyclerView()
        hideInputMethod()
        setVisibility()
    }

    private fun setVisibility() {
        // New users who are forced to post a topic lose the cancel button, so they cannot close
        // the screen without posting.
        if (SettingsManager.isNewUser(context) && SettingsManager.isForceNewUserPostTopic(context)) {
            binding.imbActionCancel.invisible()
        }
    }

    private fun observeLocalPracticeId() {
        composePracticeViewModel.networkState.observe(viewLifecycleOwner) { networkState ->
            if (networkState == NetworkState.LOADED) {
                progressBar.dismiss()
                // Refreshes the user's profile in the background only when the stored star value
                // is below 1.
                if (SettingsManager.getCurrentStar(requireContext()) < 1F) {
                    WorkerHelper.fetchUserProfileWorker(requireContext(), SettingsManager.getUserId(requireContext()))
                }
                Toast.makeText(context, resources.getString(R.string.task_done), Toast.LENGTH_SHORT).show()
                KeyboardUtils.forceCloseKeyboard(binding.postContent)
                requireActivity().finish()
                // New users are sent on to MainActivity after the compose activity finishes.
                if (SettingsManager.isNewUser(requireContext()))
                    startActivity(Intent(requireContext(), MainActivity::class.java))
            } else if (networkState.status == Status.FAILED) {
                // A failure takes the progress dialog down and keeps the screen open with its text.
                progressBar.dismiss()
                Toast.makeText(context, resources.getString(R.string.an_error_occurred), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun fillContents() {
        // A missing or null argument leaves mFeed null, which keeps the screen in create mode.
        mFeed = requireArguments().getParcelable("feed")
        mFeed?.let {
            isUpdatePractice = true
            binding.postContent.setText(it.content)
            // The existing text is treated as valid, so the button starts in its active tint.
            binding.createPractice.setColorFilter(ContextCompat.getColor(requireContext(), R.color.main_color))
        }
    }

    private fun setOnClickListener() {
        binding.segment.setOnClickedButtonListener { position ->
            updateButton(position)
        }
        binding.postContent.onChange {
            // Only tints the button as a hint; the click handler re-checks the length itself
            // before sending anything.
            if (it.hasMoreThanSixCharacters()) {
                binding.createPractice.setColorFilter(ContextCompat.getColor(requireContext(), R.color.main_color))
                Timber.d("edit text is not empty")
            } else {
                binding.createPractice.setColorFilter(Color.parseColor("#C5C5C5"))
                Timber.d("edit text is empty")
            }
        }
        binding.imbActionCancel.setOnClickListener {
            if (activity != null) {
                KeyboardUtils.hideKeyboard(requireActivity())
                requireActivity().finish()
            }
        }
        binding.bgTimer.setOnClickListener {
            showChooseDurationDialog()
        }
        binding.pickTimer.setOnClickListener {
            showChooseDurationDialog()
        }
        binding.createPractice.setOnClickListener {
            // The lock check runs before any validation, so a locked user never reaches the
            // payload code.
            if (SettingsManager.isLocked(requireContext())) {
                showErrorMessage("You are locked. Contact with Brimera admin for more detail")
            } else if (binding.postContent.text.toString().hasMoreThanSixCharacters()) {
                // Text with a YouTube link only opens a warning dialog; no payload is sent on this
                // path.
                if (binding.postContent.text.toString().isContainsYoutubeLink()) {
                    showYoutubeWarningDialog()
                } else {
                    if (isUpdatePractice) {
                        // The duration is sent as total minutes in a string: 72 h 0 min gives
                        // "4320", and 1 h 15 min gives "75".
                        val practicePostPayload = PracticePostPayload(binding.postContent.text.toString(),
                            null,
                            true,
                            null,
                            (mHourSelection * 60 + mMinuteSelection).toString(),
                            true,
                            null)
                        Timber.d("practicePostPayload = %s", Injection.provideGson().toJson(practicePostPayload))
                        progressBar.show()
                        // The non-null assertion holds because isUpdatePractice is true only when
                        // fillContents found a feed.
                        composePracticeViewModel.updatePractice(mFeed!!.id, practicePostPayload)
                        trackEvent("editTalkTopic", "composeTopic")
                    } else {
                        val practicePostPayload = PracticePostPayload(binding.postContent.text.toString(),
                            null,
                            true,
                            null,
                            (mHourSelection * 60 + mMinuteSelection).toString(),
                            true,
                            null)
                        Timber.d("practicePostPayload = %s", Injection.provideGson().toJson(practicePostPayload))
                        progressBar.show()
                        composePracticeViewModel.createPracticeLocal(practicePostPayload)
                        trackEvent("postTalkTopic", "composeTopic")
                    }
                }
            } else {
                // Reached when hasMoreThanSixCharacters is false.
                Toast.makeText(context, "Topic must longer than 6 characters", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun updateButton(position: Int) {
        Timber.d("updateButton position = %d", position)
        // Segment 0 shows the topic list; any other position shows the question list.
        if (position == 0) {
            binding.recyclerView.show()
            binding.questionRecyclerView.hide()
        } else {
            binding.recyclerView.hide()
            binding.questionRecyclerView.show()
        }
    }

    private fun showChooseDurationDialog() {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.MyThemeOverlayAlertDialog)
        val view = layoutInflater.inflate(R.layout.time_duration_picker_dialog, null)
        val openDurationTimePicker = view.findViewById<NumberPicker>(R.id.hour_picker)
        val openDurationMinutePicker = view.findViewById<NumberPicker>(R.id.minute_picker)
        // These locals start at 1 and 15 to match picker index 1 in both setup methods. They reach
        // the fields only through the positive button, so Cancel leaves the earlier choice
        // untouched.
        var hourSelection = 1
        openDurationTimePicker.setOnValueChangedListener { picker, oldVal, newVal ->
            Timber.d("oldVal = $oldVal, newVal = $newVal")
            hourSelection = newVal
        }
        var minuteSelection = 15
        openDurationMinutePicker.setOnValueChangedListener { picker, oldVal, newVal ->
            Timber.d("oldVal = $oldVal, newVal = $newVal")
            // Each picker step stands for 15 minutes
            minuteSelection = newVal * 15
        }
        setupHourPickerValues(openDurationTimePicker)
        setupMinutePickerValues(openDurationMinutePicker)
        builder.setView(view)
        builder.setPositiveButton(resources.getString(R.string.choose)) { dialogInterface: DialogInterface, i: Int ->
            mHourSelection = hourSelection
            mMinuteSelection = minuteSelection
            setupExpirationTimeView()
            Timber.d("hour = $hourSelection, minute = $minuteSelection")
            dialogInterface.dismiss()
        }
        builder.setNegativeButton(resources.getString(R.string.cancel)) { dialogInterface: DialogInterface, i: Int ->
            dialogInterface.dismiss()
        }
        val dialog = builder.create()
        dialog.show()
    }

    private fun setupExpirationTimeView() {
        // Only 0 and 1 use the singular hour label; minutes use the singular label only at 0. For
        // example, 2 h 30 min becomes the available_for text followed by "2 hours 30 minutes".
        val expiredHour = if (mHourSelection == 0 || mHourSelection == 1) {
            mHourSelection.toString() + " " + resources.getString(R.string.hour)
        } else {
            mHourSelection.toString() + " " + resources.getString(R.string.hours)
        }
        val expiredMinute = if (mMinuteSelection == 0) {
            mMinuteSelection.toString() + " " + resources.getString(R.string.minute)
        } else {
            mMinuteSelection.toString() + " " + resources.getString(R.string.minutes)
        }
        binding.expirationTime.text = resources.getString(R.string.available_for) + " " + expiredHour + " " + expiredMinute
    }

    /**
     * Builds four entries for indices 0 to 3, shown as 0 hour, 1 hour, 2 hours and 3 hours.
     * Because the minimum is 0 and the step is 1, the picked index equals the hour count.
     */
    private fun setupHourPickerValues(hourPicker: NumberPicker) {
        val rangeValues = 4
        val rangeValuesMin = 0
        val values = Array(rangeValues) { "" }
        for (i in values.indices) {
            values[i] = (i * 1 + rangeValuesMin).toString()
            if (i == 0 || i == 1)
                values[i] = values[i] + " " + resources.getString(R.string.hour)
            else
                values[i] = values[i] + " " + resources.getString(R.string.hours)
        }
        hourPicker.minValue = rangeValuesMin
        hourPicker.maxValue = rangeValues - 1
        hourPicker.displayedValues = values
        hourPicker.value = 1
    }

    /**
     * The entries show 0, 15, 30 and 45, but the picker still reports indices 0 to 3. That is why
     * the change listener multiplies by 15.
     */
    private fun setupMinutePickerValues(minutePicker: NumberPicker) {
        val rangeValues = 4
        val rangeValuesMin = 0
        val step = 15
        val values = Array(rangeValues) { "" }
        for (i in values.indices) {
            values[i] = (i * step + rangeValuesMin).toString()
            if (i == 0) {
                values[i] = values[i] + " " + resources.getString(R.string.minute)
            } else {
                values[i] = values[i] + " " + resources.getString(R.string.minutes)
            }
        }
        minutePicker.minValue = rangeValuesMin
        minutePicker.maxValue = rangeValues - 1
        minutePicker.displayedValues = values
        minutePicker.value = 1
    }

    private fun hideInputMethod() {
        val window = requireActivity().window
        // Keeps the soft keyboard from opening when the screen appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    companion object {
        /**
         * Passing null yields a create-mode fragment; passing a practice yields update mode.
         */
        fun newInstance(feed: Practice?): ComposePracticeFragment {
            val fragment = ComposePracticeFragment()
            val args = Bundle()
            args.putParcelable("feed", feed)
            fragment.arguments = args
            return fragment
        }
    }

    private fun initRecyclerView() {
        // Builds both lists on the Default dispatcher. Each setup method then launches back on
        // lifecycleScope, whose main dispatcher is where the adapters touch the views.
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                topicsList = StringUtilities.buildRandomList()
                setupTopicsList(topicsList)
                val jsonString = JsonUtilities.readStringFromJson(requireContext(), "topic_questions.json")
                val questions = Injection.provideGson().fromJson(jsonString, Array<TopicQuestion>::class.java)
                // Each TopicQuestion becomes one multi-line string through buildTopicQuestion.
                questionsList = questions.toList().map { buildTopicQuestion(it) }
                setupQuestionList(questionsList)
            }
        }
    }

    /**
     * Puts the question and each answer on its own line, each ending in a newline. For question
     * "Q" with answers ["a","b"], it returns "Q\na\nb\n"; with null answers, it returns "Q\n".
     */
    private fun buildTopicQuestion(question: TopicQuestion): String {
        val topic = StringBuilder()
        topic.append(question.question)
        topic.append("\n")
        question.answers?.forEach {
            topic.append(it).append("\n")
        }
        return topic.toString()
    }

    private fun setupQuestionList(questionsList: List<String>) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The adapter gets a copy of the list, while the click listener indexes the original
            // list by position.
            val adapter = PostFeedAdapter(ArrayList(questionsList), requireContext())
            binding.questionRecyclerView.adapter = adapter
            adapter.setItemInteractionListener { _, position, _ ->
                binding.postContent.setText(questionsList[position])
            }
        }
    }

    private fun setupTopicsList(topicsList: ArrayList<String>) {
        viewLifecycleOwner.lifecycleScope.launch {
            val feedAdapter = PostFeedAdapter(topicsList, requireContext())
            binding.recyclerView.adapter = feedAdapter
            feedAdapter.setItemInteractionListener { _, position, _ ->
                binding.postContent.setText(topicsList[position])
                // Moves the cursor to the end of the inserted topic; the question list's listener
                // does not do this.
                binding.postContent.setSelection(binding.postContent.length())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold onto a destroyed view hierarchy.
        _binding = null
    }
}
