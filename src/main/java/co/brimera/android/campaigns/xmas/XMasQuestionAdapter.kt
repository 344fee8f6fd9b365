/*
 * Lists the choices of one QuickQuestion as tappable rows and tracks which ones are chosen. Each
 * row's position indexes quickQuestion.choices, and bind draws the check icons from chosenChoices.
 * A tap flips the choice's membership in that set, redraws the icons and notifies the listener.
 */
package co.brimera.android.campaigns.xmas

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.R
import co.brimera.android.entities.chat.QuickQuestion
import co.brimera.android.entities.chat.QuickQuestionChoice
import co.brimera.android.extension.invisible
import co.brimera.android.extension.isShow
import co.brimera.android.extension.show

class XMasQuestionAdapter(
  private val listener: QuestionClickListener,
  private val quickQuestion: QuickQuestion) : RecyclerView.Adapter<XMasQuestionAdapter.ViewHolder>() {

  /**
   * Selection lives only here, not in QuickQuestion. Membership uses QuickQuestionChoice's equals
   * and hashCode, and any number of choices can be chosen at once.
   */
  private val chosenChoices = mutableSetOf<QuickQuestionChoice>()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view = LayoutInflater.from(parent.context)
      .inflate(R.layout.item_answer_quick_question, parent, false)
    return ViewHolder(view)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val quickQuestionChoice = quickQuestion.choices[position]
    holder.bind(quickQuestionChoice)

  }

  override fun getItemCount(): Int {
    return quickQuestion.choices.size
  }

  inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val rowItem: ConstraintLayout = itemView.findViewById(R.id.rowItem)
    private val answer: TextView = itemView.findViewById(R.id.answer)
    private val unchecked: ImageView = itemView.findViewById(R.id.unchecked)
    private val checkIcon: ImageView = itemView.findViewById(R.id.check)

    fun bind(quickQuestionChoice: QuickQuestionChoice) {
      answer.text = quickQuestionChoice.content
      // Each branch sets both icons. The click listener below is replaced on every bind and
      // captures this choice, so a tap always acts on the choice the row currently shows.
      if (quickQuestionChoice in chosenChoices) {
        checkIcon.show()
        unchecked.invisible()
      } else {
        checkIcon.invisible()
        unchecked.show()
      }

      // Tapping the row toggles the answer between chosen and removed
      rowItem.setOnClickListener {
        // The adapter records which choices are chosen, so a recycled row shows the icons of the
        // choice it is bound to.
        if (quickQuestionChoice in chosenChoices) {
          chosenChoices.remove(quickQuestionChoice)
          checkIcon.invisible()
          unchecked.show()
          listener.onAnswerRemove(quickQuestion, quickQuestionChoice)
        } else {
          chosenChoices.add(quickQuestionChoice)
          checkIcon.show()
          unchecked.invisible()
          listener.onAnswerChoose(quickQuestion, quickQuestionChoice)
        }
      }
    }

  }

  /**
   * Each tap calls exactly one method, after the set and icons already show the new state. For
   * example, tapping an unchosen choice adds it and calls onAnswerChoose, and tapping it again
   * removes it and calls onAnswerRemove.
   */
  interface QuestionClickListener {
    fun onAnswerChoose(quickQuestion: QuickQuestion, quickQuestionChoice: QuickQuestionChoice)
    fun onAnswerRemove(quickQuestion: QuickQuestion, quickQuestionChoice: QuickQuestionChoice)
  }

}
