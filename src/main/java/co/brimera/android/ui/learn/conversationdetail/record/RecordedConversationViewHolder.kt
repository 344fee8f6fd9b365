/*
 * Binds one recorded conversation row: the background from the highlight flag, the title and
 * original-name texts, and click handlers for the row, the share button and the headset button.
 */
package co.brimera.android.ui.learn.conversationdetail.record

import android.graphics.Color
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import co.brimera.android.R
import co.brimera.android.data.room.entity.RecordedConversation

class RecordedConversationViewHolder(v: View, private val listener: RecordedConversationAdapter.RecordedConversationAdapterListener) :
    RecyclerView.ViewHolder(v) {
    private val rowItem: ConstraintLayout = v.findViewById(R.id.rowItem)
    private val conversationName: TextView = v.findViewById(R.id.conversation_name)
    private val talkWith: TextView = v.findViewById(R.id.talk_with)
    private val shareRecord: ImageButton = v.findViewById(R.id.share_record)
    private val headSet: ImageButton = v.findViewById(R.id.head_set)

    fun bindTo(recordedConversation: RecordedConversation, isHighlight: Boolean, position: Int) {

        // Both branches set a color because a recycled row may still show an earlier highlight.
        if (isHighlight) {
            rowItem.setBackgroundColor(Color.parseColor("#FFD303"))
        } else {
            rowItem.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }

        talkWith.text = recordedConversation.conversationTitle
        conversationName.text = recordedConversation.conversationOriginalName

        // position is captured when the row is bound, so the listener gets the index from the last
        // bind. The row and the headset button both call onRecordedConversationClick, while share
        // has its own callback.
        rowItem.setOnClickListener { listener.onRecordedConversationClick(recordedConversation, position) }
        shareRecord.setOnClickListener { listener.onShareRecordedConversation(recordedConversation) }
        headSet.setOnClickListener { listener.onRecordedConversationClick(recordedConversation, position) }
    }
}
