/*
 * Displays a question already answered in a chat message and lets the user pass the same question
 * on. onCreate unwraps the ChatMessagesView from a bundle nested in the intent and fills the
 * question text. QuickQuestionAdapter renders the answers from the whole message. The share button
 * opens XMasSendQuestionActivity with a copy of the question.
 */
package co.brimera.android.campaigns.xmas

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import co.brimera.android.R
import co.brimera.android.data.room.dbview.ChatMessagesView
import co.brimera.android.databinding.ActivityXmasQuestionResultBinding
import co.brimera.android.di.Injectable
import co.brimera.android.mychatkit.adapter.ChatRoomPageListAdapter
import co.brimera.android.mychatkit.adapter.QuickQuestionAdapter
import co.brimera.android.ui.common.BaseActivity
import javax.inject.Inject

/**
 * Shows an answered Xmas question from a chat message: the chosen answer is checked and the
 * correct one highlighted. The question can be shared from here too.
 */
class XMasQuestionResultActivity : BaseActivity(), Injectable, ChatRoomPageListAdapter.QuestionChatClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: ActivityXmasQuestionResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_xmas_question_result)

        // Only ChatRoomFragment and XMasQuestionActivity start this screen, always with the message.
        val chatMessagesView: ChatMessagesView =
            intent.getBundleExtra("EXTRA_CHAT_MESSAGE_VIEW")!!.getParcelable("EXTRA_CHAT_MESSAGE_VIEW")!!
        // Both bundle lookups and the question use !!, so a missing extra or a message without a
        // question throws here and the screen never shows.
        binding.itemQuickQuestion.questionContent.text = chatMessagesView.question!!.content
        binding.itemQuickQuestion.answers.adapter = QuickQuestionAdapter(this, chatMessagesView)

        binding.shareTheBell.setOnClickListener {
            trackEvent("tapShareTheBell", XMasQuestionResultActivity::class.java.simpleName)
            val intent = Intent(this, XMasSendQuestionActivity::class.java)
            // The copy has attempts set to null, so the attempts recorded on this message are not
            // sent along, and the message object itself is left unchanged.
            intent.putExtra("EXTRA_QUICK_QUESTION", chatMessagesView.question.copy(attempts = null))
            // False makes XMasSendQuestionActivity take recipients from the view model's stored
            // practices instead of a list in the intent.
            intent.putExtra("EXTRA_HAS_PRACTICE", false)
            startActivity(intent)
        }
    }

    // The question is already answered; tapping its answers changes nothing.
    override fun onQuestionClick(chatMessagesView: ChatMessagesView) {}
}
