/*
 * Fills one subtitle row with the speaker's name and line, sends row taps to the adapter's
 * listener, and paints the row background from the highlight flag.
 */
package co.brimera.android.ui.learn.conversationdetail.listen

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import co.brimera.android.R
import co.brimera.android.entities.learn.Partner
import co.brimera.android.entities.learn.Subtitle

class ConversationListeningViewHolder(v: View, private val listener: ConversationListeningAdapter.ConversationAdapterListener) :
    RecyclerView.ViewHolder(v) {
    private val rowItem: ConstraintLayout = v.findViewById(R.id.rowItem)
    private val partnerName: TextView = v.findViewById(R.id.partner_name)
    private val partnerTalk: TextView = v.findViewById(R.id.partner_talk)

    fun bindTo(subtitle: Subtitle, partners: List<Partner>, isHighlight: Boolean) {
        // partnerId is used as an index into partners, so it must be below partners.size or this
        // throws.
        partnerName.text = "${partners[subtitle.partnerId].name}:"
        partnerTalk.text = subtitle.content
        rowItem.setOnClickListener { listener.onConversationClick(subtitle, rowItem) }
        // Both branches set a color because a recycled row may still carry the previous highlight.
        if (isHighlight) {
            rowItem.setBackgroundColor(Color.parseColor("#FFD303"));
        } else {
            rowItem.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }


    }
}
