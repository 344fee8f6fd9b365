/*
 * Shows a quiz as swipeable pages in a ViewPager2, one page per question. In onCreate the activity
 * observes the quizzes from the view model. Empty data shows a placeholder, and otherwise the
 * adapter and a page callback are built. The callback keeps mCurrentQuizPosition, the question
 * header and the stored current quiz in step with the selected page. The previous and next buttons
 * read that position to move the pager. Cancel closes the screen and submit opens the result
 * screen.
 */
package co.brimera.android.ui.quiz

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import co.brimera.android.R
import co.brimera.android.di.Injectable
import co.brimera.android.entities.quiz.QuizEntity
import co.brimera.android.extension.hide
import co.brimera.android.extension.show
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.utils.SettingsManager
import javax.inject.Inject
import timber.log.Timber

class QuizActivity : BaseActivity(), Injectable {

    /**
     * This must be injected before quizViewModel is first read in onCreate, because the viewModels
     * delegate asks for the factory on first access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * This is a 0-based page index, written only by onPageSelected, and it stays 0 until a page is
     * selected.
     */
    var mCurrentQuizPosition : Int = 0

    private lateinit var viewPager : ViewPager2
    private val quizViewModel : QuizViewModel by viewModels {
        viewModelFactory
    }

    // Resets every page transform so pages switch without extra animation
    private val mAnimator = ViewPager2.PageTransformer { page, _ ->
        page.rotation = 0f
        page.translationY = 0f
        page.translationX = 0f
        page.scaleX = 1f
        page.scaleY = 1f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz)

        viewPager = findViewById(R.id.quiz_view_pager)
        viewPager.setPageTransformer(mAnimator)

        quizViewModel.findQuizzes().observe(this,
            Observer { quizEntity ->
                if (quizEntity.questions.isNullOrEmpty()) {
                    Timber.d("isNullOrEmpty")
                    findViewById<TextView>(R.id.no_data).show()
                } else {
                    findViewById<TextView>(R.id.no_data).hide()
                    setupViewPager(quizEntity)
                }
            }
        )
        setOnClickListener()
    }

    private fun setupViewPager(quizEntity: QuizEntity) {
        val numberQuestionTextView : TextView = findViewById(R.id.question_number)
        // The header starts at question 1 because onPageSelected has not run yet; with nQuestions
        // = 10 it reads "Question: 1 / 10".
        numberQuestionTextView.text = String.format("Question: 1 / %d", quizEntity.nQuestions)
        viewPager.adapter =
            object : FragmentStateAdapter(this) {
                // The page count comes from nQuestions, not from the size of the questions list.
                override fun getItemCount(): Int = quizEntity.nQuestions

                // The 0-based position picks the question, and position + 1 is passed as its
                // 1-based number; for example, position 2 becomes question 3.
                override fun createFragment(position: Int): Fragment =
                    QuizFragment.create(quizEntity.questions!![position],
                        position + 1,
                        quizEntity.nQuestions
                    )
            }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                Timber.d("position = %d, noQuestion = %d", position, quizEntity.nQuestions)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Timber.d("position = %d, noQuestion = %d", position, quizEntity.nQuestions)
                // This is the only place the tracked position changes, so the buttons see page
                // changes from swipes as well as from clicks.
                mCurrentQuizPosition = position
                val numberQuestionTextView: TextView = findViewById(R.id.question_number)
                numberQuestionTextView.text =
                    String.format("Question: %d / %d", (position + 1), quizEntity.nQuestions)
                // The 0-based position is saved, not the displayed 1-based number.
                SettingsManager.setCurrentQuiz(applicationContext, position)
            }
        })
    }

    private fun setOnClickListener() {
        findViewById<TextView>(R.id.btn_previous)
            .setOnClickListener {
                Timber.d("current position = %d", mCurrentQuizPosition)
                // Previous does nothing on the first page, so the index never goes below 0.
                if (mCurrentQuizPosition > 0) {
                    viewPager.setCurrentItem(mCurrentQuizPosition - 1, true)
                }
            }

        findViewById<TextView>(R.id.btn_next)
            .setOnClickListener {
                Timber.d("current position = %d", mCurrentQuizPosition)
                // Next moves forward one page only while the tracked position is below 31,
                // whatever nQuestions is.
                if (mCurrentQuizPosition < 31) {
                    viewPager.setCurrentItem(mCurrentQuizPosition + 1, true)
                }
            }

        findViewById<TextView>(R.id.btn_cancel)
            .setOnClickListener {
                finish()
            }

        findViewById<TextView>(R.id.btn_submit)
            .setOnClickListener {
                // The result screen opens on top of this one, and no quiz data is put in the
                // intent.
                startActivity(Intent(applicationContext, QuizResultActivity::class.java))
            }
    }
}
