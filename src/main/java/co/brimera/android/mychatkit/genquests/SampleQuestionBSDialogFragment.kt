/*
 * Shows a bottom sheet dialog with one randomly chosen sample question and lets the user send it.
 * When the view is created, initViews loads the question list from the JSON string returned by
 * SettingsManager.getXmasQuestions. If that string is null or empty, it loads the bundled
 * sample_quick_question.json instead and saves it there for later openings. Parsing runs on a
 * background dispatcher, and then showSampleQuestions picks a random index and, on the UI thread,
 * installs a one-page ViewPager2 adapter that shows that question through SampleQuestionFragment.
 * The page-change callback stores the shown question in _sampleQuestion, which the send button
 * posts on the default EventBus before dismissing.
 */
package co.brimera.android.mychatkit.genquests

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import co.brimera.android.R
import co.brimera.android.di.Injection
import co.brimera.android.entities.chat.QuickQuestion
import co.brimera.android.ui.base.BaseBottomSheetDialogFragment
import co.brimera.android.utils.JsonUtilities
import co.brimera.android.utils.SettingsManager
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

open class SampleQuestionBSDialogFragment() : BaseBottomSheetDialogFragment() {
    /**
     * Filled once per instance by initViews, which loads only while this list is empty;
     * showSampleQuestions does nothing while it stays empty.
     */
    private var _sampleQuestionList: List<QuickQuestion> = ArrayList()
    /**
     * Set only by onPageSelected, so it stays null until the pager reports its page; the send
     * button then just dismisses.
     */
    private var _sampleQuestion: QuickQuestion? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called here in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        trackEvent("chatInputMoreGenQuestion", "SampleQuestionBSDialogFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.bs_suggest_question, container,
            /* attachToRoot= */false,
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The light status bar flag exists only from API 23, so older versions keep the default
        // status bar look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window: Window = dialog?.window!!
            val decorView: View = window.decorView
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        initViews()
        setOnClickListeners()
    }

    private fun initViews() {
        if (_sampleQuestionList.isEmpty()) {
            // The stored string is read twice here; both null and empty fall through to the
            // bundled file.
            if (SettingsManager.getXmasQuestions(requireContext()) != null
                && SettingsManager.getXmasQuestions(requireContext()) != ""
            ) {
                lifecycleScope.launch {

                    withContext(Dispatchers.IO) {
                        // Gson parses into an array of QuickQuestion, which is converted to a list
                        // for the shared field.
                        _sampleQuestionList = Injection.provideGson()
                            .fromJson(
                                SettingsManager.getXmasQuestions(
                                    requireContext()
                                )
                                , Array<QuickQuestion>::class.java
                            )
                            .toList()
                        // Example: five questions give the range 0..4, and random() picks one
                        // index, such as 3, to pass on.
                        val random = 0..(_sampleQuestionList.size - 1)
                        Timber.d("run from IO")
                        // This runs on the IO thread; showSampleQuestions switches to the UI
                        // thread itself before touching views.
                        showSampleQuestions(random.random())
                    }
                }

            } else {
                getQuestionFromLocalJson()
            }


        }
    }

    private fun getQuestionFromLocalJson() {
        lifecycleScope.launch {

            withContext(Dispatchers.Default) {
                val sample_quick_questions = JsonUtilities.readStringFromJson(
                    requireContext(),
                    "sample_quick_question.json"
                )
                // Caching the bundled JSON makes the next opening take the stored-string branch in
                // initViews.
                SettingsManager.setXmasQuestions(requireContext(), sample_quick_questions)
                _sampleQuestionList = Injection.provideGson()
                    .fromJson(sample_quick_questions, Array<QuickQuestion>::class.java)
                    .toList()
                val random = 0..(_sampleQuestionList.size - 1)
                showSampleQuestions(random.random())

            }

        }
    }

    private fun setOnClickListeners() {
        requireView().findViewById<MaterialButton>(R.id.btn_send_question)
            .setOnClickListener {
                // The question is posted only when a page has been selected, and the dialog closes
                // either way.
                if (_sampleQuestion != null) {
                    trackEvent("sendGenQuestion", "SampleQuestionBSDialogFragment")
                    EventBus.getDefault().post(_sampleQuestion)
                }

                dismiss()
            }
        requireView().findViewById<ImageButton>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
    }

    /**
     * positionNew is the chosen question index. Because the adapter reports one item, the only
     * page position is 0, so position + positionNew is exactly that index; for example, 0 + 3
     * shows the fourth question.
     */
    fun showSampleQuestions(positionNew: Int) {
        if (_sampleQuestionList.isEmpty()) {
            return
        }
        activity?.runOnUiThread {
            requireView().findViewById<ViewPager2>(R.id.view_pager).adapter =
                object : FragmentStateAdapter(this) {
                    override fun createFragment(position: Int): Fragment {
                        return SampleQuestionFragment.create(
                            _sampleQuestionList[position + positionNew]
                        )
                    }

                    override fun getItemCount(): Int {
                        return 1
                    }
                }
            requireView().findViewById<ViewPager2>(R.id.view_pager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                    super.onPageScrolled(
                        position,
                        positionOffset,
                        positionOffsetPixels
                    )
                    Timber.d("position = %d", position)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Records the question on screen so the send button has a question to post.
                    _sampleQuestion = _sampleQuestionList[position + positionNew]
                }
            })

        }
    }
    companion object {
        fun newInstance(): SampleQuestionBSDialogFragment {
            return SampleQuestionBSDialogFragment()
        }
    }

}
