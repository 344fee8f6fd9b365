/*
 * Binds one practice row: the speaker name, the subtitle text, and a tap that reports the subtitle
 * and row view to the adapter's listener. The text colors and the name label depend on which
 * partner is selected.
 */
package co.brimera.android.ui.learn.conversationdetail.practice

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import co.brimera.android.R
import co.brimera.android.entities.learn.Partner
import co.brimera.android.entities.learn.Subtitle

class ConversationPracticeViewHolder(val v: View, private val listener: ConversationPracticeAdapter.ConversationAdapterListener) :
    RecyclerView.ViewHolder(v) {
    private val rowItem: ConstraintLayout = v.findViewById(R.id.rowItem)
    private val partnerName: TextView = v.findViewById(R.id.partner_name)
    private val partnerTalk: TextView = v.findViewById(R.id.partner_talk)

    fun bindTo(subtitle: Subtitle, partners: List<Partner>,selectedPartner:Int) {
        partnerName.text = "${partners[subtitle.partnerId].name}:"
        partnerTalk.text = subtitle.content
        rowItem.setOnClickListener { listener.onConversationClick(subtitle,rowItem) }

        // Example: with partner 0 selected, a line from partner 0 keeps its name but turns light
        // gray, while a line from partner 1 is relabeled "Me:" in the default color. With -1,
        // every row keeps its name and the default color.
        if (selectedPartner == subtitle.partnerId){
            partnerName.setTextColor(Color.LTGRAY)
            partnerTalk.setTextColor(Color.LTGRAY)
        }else {
            if (selectedPartner != -1) partnerName.text = "Me:"
            partnerName.setTextColor(ContextCompat.getColor(v.context, R.color.text_color_default))
            partnerTalk.setTextColor(ContextCompat.getColor(v.context, R.color.text_color_default))
        }
    }
}
