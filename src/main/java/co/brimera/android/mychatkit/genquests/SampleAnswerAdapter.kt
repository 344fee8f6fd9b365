/*
 * Lists a fixed set of quick question choices as text-only rows. It reuses the quick question row
 * layout but sets no click handling, icons or background.
 */
package co.brimera.android.mychatkit.genquests

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.R
import co.brimera.android.entities.chat.QuickQuestionChoice

/*
Display a list of quick question choices.
 */
class SampleAnswerAdapter(
    private val quickQuestionChoices : List<QuickQuestionChoice>) : RecyclerView.Adapter<SampleAnswerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_answer_quick_question, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(quickQuestionChoices[position])
    }

    override fun getItemCount(): Int {
        return quickQuestionChoices.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Only the answer text is bound, so the layout's icons and row background keep their
         * inflated state.
         */
        private val answer: TextView = itemView.findViewById(R.id.answer)

        fun bind(quickQuestionChoice: QuickQuestionChoice) {
            answer.text = quickQuestionChoice.content
        }
    }
}
