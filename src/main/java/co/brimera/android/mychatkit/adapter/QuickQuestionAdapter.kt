/*
 * Shows the choices of one chat message's question as rows, each with the choice text, a checked
 * or unchecked icon and a background tint. Both the row count and binding read question.choices
 * through non-null assertions, so a message with no question or no choices throws as soon as the
 * list is measured. A click on any row passes the whole message to the listener, not the tapped
 * choice.
 */
package co.brimera.android.mychatkit.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.R
import co.brimera.android.data.room.dbview.ChatMessagesView
import co.brimera.android.entities.chat.QuickQuestionChoice
import co.brimera.android.extension.hide
import co.brimera.android.extension.invisible
import co.brimera.android.extension.show

/*
Display a quick question choices in chat room.
 */
class QuickQuestionAdapter(
    private val listener: ChatRoomPageListAdapter.QuestionChatClickListener,
    private val chatMessagesView : ChatMessagesView) : RecyclerView.Adapter<QuickQuestionAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_answer_quick_question, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes straight into the same choices list that getItemCount sizes, so the
        // two stay in step.
        holder.bind(chatMessagesView.question!!.choices!![position])
    }

    override fun getItemCount(): Int {
        return chatMessagesView.question!!.choices!!.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val rowItem: ConstraintLayout = itemView.findViewById(R.id.rowItem)
        private val answer: TextView = itemView.findViewById(R.id.answer)
        private val checkIcon: ImageView = itemView.findViewById(R.id.check)
        private val unCheckIcon: ImageView = itemView.findViewById(R.id.unchecked)


        fun bind(quickQuestionChoice: QuickQuestionChoice) {
            answer.text = quickQuestionChoice.content
            rowItem.setOnClickListener { listener.onQuestionClick(chatMessagesView) }
            // Icons are set only when there is a first attempt that holds choices; otherwise they
            // keep the inflated or recycled state.
            if(!chatMessagesView.question!!.attempts.isNullOrEmpty() && !chatMessagesView.question!!.attempts!![0]?.choices.isNullOrEmpty()) {
                // The first choice of the first attempt marks the selected answer
                if(quickQuestionChoice.sequence == chatMessagesView.question!!.attempts?.get(0)!!.choices!![0].sequence) {
                    checkIcon.show()
                    unCheckIcon.invisible()
                } else {
                    checkIcon.hide()
                    unCheckIcon.show()
                }
            }
            // Both branches set a color, so a recycled row never keeps the tint of a correct
            // choice.
            if(quickQuestionChoice.isCorrect) {
                rowItem.setBackgroundColor(Color.parseColor("#9035ACE1"))
            }
            else
                rowItem.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }
    }
}
