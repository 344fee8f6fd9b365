/*
 * Shows a conversation's subtitles as a list with one row per Subtitle, each filled by
 * ConversationListeningViewHolder using the shared partners list. The screen picks one row to
 * highlight through setHighlightAndPosition. onBindViewHolder then passes true to the holder for
 * that row only. Row taps go to the ConversationAdapterListener given to the constructor.
 */
package co.brimera.android.ui.learn.conversationdetail.listen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.brimera.android.R
import co.brimera.android.entities.learn.Partner
import co.brimera.android.entities.learn.Subtitle

class ConversationListeningAdapter(
    private val subtitles: List<Subtitle>,
    private val partners: List<Partner>,
    private val listener: ConversationAdapterListener
) : RecyclerView.Adapter<ConversationListeningViewHolder>() {

    /**
     * Off by default, so no row is highlighted until setHighlightAndPosition turns it on.
     */
    private var isHighlight: Boolean = false
    private var highlightPosition: Int = 0

    /**
     * Only stores the state. Rows already on screen keep their color until the caller makes
     * RecyclerView rebind them.
     */
    fun setHighlightAndPosition(isHighlight: Boolean, isHighlightPosition: Int) {
        this.isHighlight = isHighlight
        this.highlightPosition = isHighlightPosition
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ConversationListeningViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_subtitle, viewGroup, false)
        return ConversationListeningViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: ConversationListeningViewHolder, position: Int) {

        // Example: with highlighting on and position 2, row 2 binds true and rows 0, 1 and 3 bind
        // false.
        if (isHighlight) {
            if (position == highlightPosition) {
                holder.bindTo(subtitles[position], partners, true)
            } else {
                holder.bindTo(subtitles[position], partners, false)
            }
        } else {
            holder.bindTo(subtitles[position], partners, false)
        }


    }

    override fun getItemCount(): Int {
        return subtitles.size
    }

    interface ConversationAdapterListener{
        fun onConversationClick(subtitle: Subtitle, view: View)
    }
}
