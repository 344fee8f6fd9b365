/*
 * Shows a conversation's subtitles for practice, one row per Subtitle, reusing the item_subtitle
 * layout. The adapter only holds the chosen partner index. It passes that index and the partners
 * list to each ConversationPracticeViewHolder, which decides how each row looks.
 */
package co.brimera.android.ui.learn.conversationdetail.practice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.brimera.android.R
import co.brimera.android.entities.learn.Partner
import co.brimera.android.entities.learn.Subtitle

class ConversationPracticeAdapter(
    private val subtitles: List<Subtitle>,
    private val partners: List<Partner>,
    private val listener: ConversationAdapterListener
) : RecyclerView.Adapter<ConversationPracticeViewHolder>() {

    /**
     * -1 means no partner is chosen. Any other value is compared with Subtitle.partnerId.
     */
    private var selectedPartner:Int = -1

    /**
     * Only stores the value. Visible rows change after the caller triggers a rebind.
     */
    fun setSelectedPartner(selectedPartner:Int) {
        this.selectedPartner = selectedPartner
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ConversationPracticeViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_subtitle, viewGroup, false)
        return ConversationPracticeViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: ConversationPracticeViewHolder, position: Int) {

        holder.bindTo(subtitles[position], partners, selectedPartner)


    }

    override fun getItemCount(): Int {
        return subtitles.size
    }

    interface ConversationAdapterListener {
        fun onConversationClick(subtitle: Subtitle, view: View)
    }
}
