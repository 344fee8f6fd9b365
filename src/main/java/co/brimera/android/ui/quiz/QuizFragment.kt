/*
 * Shows a single quiz question with its answer choices inside one page, reading the question, its
 * position and the total count from the arguments Bundle that create() builds. onCreateView
 * unpacks those arguments and inflates the layout, then onViewCreated fills the texts and wires
 * the taps, so both steps rely on the fields being set first. Tapping an answer line flips the
 * matching checkbox, and the third answer row is hidden unless the question has exactly three
 * choices.
 */
package co.brimera.android.ui.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.emoji.widget.EmojiTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import co.brimera.android.R
import co.brimera.android.di.Injectable
import co.brimera.android.di.Injection
import co.brimera.android.entities.quiz.QuizQuestion
import co.brimera.android.extension.hide
import co.brimera.android.view.widget.CustomCheckBox
import javax.inject.Inject
import timber.log.Timber

class QuizFragment() : Fragment(), Injectable {

    /**
     * Read lazily by the quizViewModel delegate, so injection must finish before that property is
     * first used.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val quizViewModel by activityViewModels<QuizViewModel> {viewModelFactory}

    private lateinit var quizQuestion: QuizQuestion

    private var quizPosition = 0

    private var totalQuestions = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState:
        Bundle?
    )
            : View? {

        // Throws if the fragment was built without create(), since the question argument would
        // then be missing.
        quizQuestion = requireArguments().getParcelable(EXTRA_QUIZ_QUESTION)!!
        // getInt falls back to 0 when the key is absent, so a missing position or total shows as 0
        // rather than failing.
        quizPosition = requireArguments().getInt(EXTRA_QUIZ_POSITION)
        totalQuestions = requireArguments().getInt(EXTRA_QUIZ_TOTAL)
        Timber.d("quizQuestion = %s", Injection.provideGson().toJson(quizQuestion))
        return inflater.inflate(R.layout.fragment_quiz, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fillQuizContent()
        setOnClickListener()
    }

    // Tapping an answer text toggles its checkbox
    private fun setOnClickListener() {
        requireView().findViewById<EmojiTextView>(R.id.quiz_answer_1).setOnClickListener {
            // Each listener negates the current checked state, so repeated taps alternate between
            // checked and unchecked.
            requireView().findViewById<CustomCheckBox>(R.id.checkboxOne).isChecked = !requireView()
                .findViewById<CustomCheckBox>(R.id.checkboxOne).isChecked
        }
        requireView().findViewById<EmojiTextView>(R.id.quiz_answer_2).setOnClickListener {
            requireView().findViewById<CustomCheckBox>(R.id.checkboxTwo).isChecked = !requireView()
                .findViewById<CustomCheckBox>(R.id.checkboxTwo).isChecked
        }
        requireView().findViewById<EmojiTextView>(R.id.quiz_answer_3).setOnClickListener {
            requireView().findViewById<CustomCheckBox>(R.id.checkboxThree).isChecked = !requireView()
                .findViewById<CustomCheckBox>(R.id.checkboxThree).isChecked
        }
    }

    private fun fillQuizContent() {
        // The position is printed as given, e.g. position 3 and total 10 give "Question 3" and
        // "/10".
        requireView().findViewById<TextView>(R.id.currentQuestion).text =
            String.format("Question %d", quizPosition)
        requireView().findViewById<TextView>(R.id.totalQuestion).text =
            String.format("/%d", totalQuestions)
        val answerSize = quizQuestion.choices.size
        requireView().findViewById<EmojiTextView>(R.id.quiz_question).text = quizQuestion.content
        // The first two choices are indexed without a size check, so a question with fewer than
        // two choices throws here.
        requireView().findViewById<EmojiTextView>(R.id.quiz_answer_1).text =
            String.format("A. %s", quizQuestion.choices[0].content)
        requireView().findViewById<EmojiTextView>(R.id.quiz_answer_2).text =
            String.format("B. %s", quizQuestion.choices[1].content)
        // Only exactly three choices show row C; with four or more, only A and B appear and the
        // rest are never displayed.
        if (answerSize == 3) {
            requireView().findViewById<EmojiTextView>(R.id.quiz_answer_3).text =
                String.format("C. %s", quizQuestion.choices[2].content)
        } else {
            // Hides both the text and its checkbox so no empty tappable row remains.
            requireView().findViewById<View>(R.id.quiz_answer_3).hide()
            requireView().findViewById<View>(R.id.checkboxThree).hide()
        }
    }

    override fun onResume() {
        Timber.d("onResume()")
        super.onResume()
    }

    override fun onDestroy() {
        Timber.d("onDestroy()")
        super.onDestroy()

    }

    companion object {

        private const val EXTRA_QUIZ_QUESTION = "EXTRA_QUIZ_QUESTION"

        private const val EXTRA_QUIZ_POSITION = "EXTRA_QUIZ_POSITION"

        private const val EXTRA_QUIZ_TOTAL = "EXTRA_QUIZ_TOTAL"

        /**
         * Puts every value in the arguments Bundle, which survives fragment recreation, unlike
         * constructor parameters.
         */
        fun create(quizQuestion: QuizQuestion, position: Int, totalQuestions: Int): QuizFragment {
            val args = Bundle()
            args.putParcelable(EXTRA_QUIZ_QUESTION, quizQuestion)
            args.putInt(EXTRA_QUIZ_POSITION, position)
            args.putInt(EXTRA_QUIZ_TOTAL, totalQuestions)
            val fragment = QuizFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
