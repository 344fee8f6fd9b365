/*
 * Drives a quick question screen whose mode depends on whether the intent carries a chat message
 * with a question. The adapter calls onAnswerChoose and onAnswerRemove as answers are tapped,
 * which keeps chosenAnswers in step with the screen. The bell sends those choices through the view
 * model; the observed result builds an answered copy of the message and opens the result screen,
 * which replaces this one. The share button passes the current question and the practice extras on
 * to the send screen.
 */
package co.brimera.android.campaigns.xmas

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import co.brimera.android.R
import co.brimera.android.data.room.dbview.ChatMessagesView
import co.brimera.android.data.room.entity.Practice
import co.brimera.android.databinding.ActivityXmasQuestionBinding
import co.brimera.android.di.Injectable
import co.brimera.android.entities.chat.QuickQuestion
import co.brimera.android.entities.chat.QuickQuestionAttempt
import co.brimera.android.entities.chat.QuickQuestionAttemptChoices
import co.brimera.android.entities.chat.QuickQuestionChoice
import co.brimera.android.entities.payloads.chat.AnswerQuestionPayload
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.utils.SettingsManager
import javax.inject.Inject
import timber.log.Timber

/**
 * Shows an Xmas quick question. Opened from a chat message (EXTRA_CHAT_MESSAGE_VIEW) the bell sends
 * the chosen answers; opened from the talk tab or the jingle bell it shows a random question from
 * the settings. Either way the question can be shared with other users.
 */
class XMasQuestionActivity : BaseActivity(), Injectable, XMasQuestionAdapter.QuestionClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first use, so viewModelFactory has to be set by then.
     */
    private val viewModel: XMasQuestionViewModel by viewModels { viewModelFactory }

    private lateinit var binding: ActivityXmasQuestionBinding
    private var chatMessagesView: ChatMessagesView? = null
    private var quickQuestion: QuickQuestion? = null
    private val chosenAnswers = arrayListOf<QuickQuestionChoice>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_xmas_question)

        // The message travels inside a Bundle that is stored under the same key as the message
        // itself; if the extra is missing, chatMessagesView stays null and the question comes from
        // the view model.
        chatMessagesView = intent.getBundleExtra("EXTRA_CHAT_MESSAGE_VIEW")?.getParcelable("EXTRA_CHAT_MESSAGE_VIEW")
        val question = chatMessagesView?.question
        if (question != null) {
            showQuestion(question)
        } else {
            // Each emission replaces the shown question and clears any chosen answers.
            viewModel.getQuickQuestion(this).observe(this) { showQuestion(it) }
        }
        setOnClickListeners()
    }

    private fun showQuestion(question: QuickQuestion) {
        quickQuestion = question
        // Answers belong to one question, so a newly shown question starts with none chosen.
        chosenAnswers.clear()
        binding.itemQuickQuestion.questionContent.text = question.content
        binding.itemQuickQuestion.answers.adapter = XMasQuestionAdapter(this, question)
    }

    private fun setOnClickListeners() {
        binding.jingle.setOnClickListener { answerQuestion() }
        binding.shareTheBell.setOnClickListener {
            trackEvent("tapShareTheBell", XMasQuestionActivity::class.java.simpleName)
            val intent = Intent(this, XMasSendQuestionActivity::class.java)
            // If the view model has not emitted yet, quickQuestion is still null and null is
            // passed on.
            intent.putExtra("EXTRA_QUICK_QUESTION", quickQuestion)
            intent.putExtra("EXTRA_HAS_PRACTICE", this.intent.getBooleanExtra("EXTRA_HAS_PRACTICE", false))
            intent.putParcelableArrayListExtra(
                "EXTRA_PRACTICE_LIST",
                this.intent.getParcelableArrayListExtra<Practice>("EXTRA_PRACTICE_LIST")
            )
            startActivity(intent)
        }
    }

    /**
     * Only a question that came in a chat message can be answered; nothing is sent until at least
     * one answer is chosen.
     */
    private fun answerQuestion() {
        val message = chatMessagesView ?: return
        if (chosenAnswers.isEmpty()) return
        // Only each choice's sequence is sent, in tap order; for example, tapping the choices with
        // sequences 4 and then 2 sends two attempt choices, 4 and 2.
        val choices = chosenAnswers.map { QuickQuestionAttemptChoices(it.sequence) }
        trackEvent("answerXmasQuestion", XMasQuestionActivity::class.java.simpleName)
        // The observer receives true or false for the attempt, or null; null is treated as a
        // network failure and leaves this screen open for another try.
        viewModel.answerQuickQuestion(message.chatId, message.id, AnswerQuestionPayload(choices))
            .observe(this) { isCorrect ->
                Timber.d("isCorrect = %s", isCorrect)
                if (isCorrect == null) {
                    showNoNetworkMessageDialog()
                    return@observe
                }
                // The result screen shows the answered question: the attempt marks the chosen
                // answer and the correct one is highlighted.
                val attempt = QuickQuestionAttempt(
                    SettingsManager.getUserId(this),
                    System.currentTimeMillis().toString(),
                    choices.toMutableList(),
                    isCorrect
                )
                // The copy replaces any earlier attempts with this single one and leaves the
                // received message unchanged.
                val answered = message.copy(question = message.question!!.copy(attempts = mutableListOf(attempt)))
                val bundle = Bundle()
                bundle.putParcelable("EXTRA_CHAT_MESSAGE_VIEW", answered)
                val intent = Intent(this, XMasQuestionResultActivity::class.java)
                intent.putExtra("EXTRA_CHAT_MESSAGE_VIEW", bundle)
                // The result screen is always told there is no practice, whatever this screen
                // received.
                intent.putExtra("EXTRA_HAS_PRACTICE", false)
                startActivity(intent)
                // Finishing here means that pressing back on the result screen skips this one.
                finish()
            }
    }

    override fun onAnswerChoose(quickQuestion: QuickQuestion, quickQuestionChoice: QuickQuestionChoice) {
        // There is no duplicate check, so a choice reported twice is kept twice and sent twice.
        chosenAnswers.add(quickQuestionChoice)
    }

    override fun onAnswerRemove(quickQuestion: QuickQuestion, quickQuestionChoice: QuickQuestionChoice) {
        // Removes only the first equal entry, so one remove undoes one add.
        chosenAnswers.remove(quickQuestionChoice)
    }
}
