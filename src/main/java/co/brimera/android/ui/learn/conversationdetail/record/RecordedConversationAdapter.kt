/*
 * Lists saved RecordedConversation entries, one item_recorded_conversation row each. As in the
 * listening adapter, a highlight switch and a single position are set through
 * setHighlightAndPosition, and onBindViewHolder passes true only for that row. Each row's position
 * is also handed to the holder so that clicks can report it back through the listener interface.
 */
package co.brimera.android.ui.learn.conversationdetail.record

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.brimera.android.R
import co.brimera.android.data.room.entity.RecordedConversation

class RecordedConversationAdapter(
    private val recordedConversations: List<RecordedConversation>,
    private val listener: RecordedConversationAdapterListener
) : RecyclerView.Adapter<RecordedConversationViewHolder>() {

    private var isHighlight: Boolean = false
    /**
     * Compared with adapter positions. It has no effect while isHighlight is false.
     */
    private var highlightPosition: Int = 0

    /**
     * Only stores the state. Rows already on screen keep their background until the caller makes
     * RecyclerView rebind them.
     */
    fun setHighlightAndPosition(isHighlight: Boolean, isHighlightPosition: Int) {
        this.isHighlight = isHighlight
        this.highlightPosition = isHighlightPosition
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecordedConversationViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_recorded_conversation, viewGroup, false)
        return RecordedConversationViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: RecordedConversationViewHolder, position: Int) {

        if (isHighlight) {
            if (position == highlightPosition) {
                holder.bindTo(recordedConversations[position], true, position)
            } else {
                holder.bindTo(recordedConversations[position], false, position)
            }
        } else {
            holder.bindTo(recordedConversations[position], false, position)
        }


    }

    override fun getItemCount(): Int {
        return recordedConversations.size
    }

    interface RecordedConversationAdapterListener{
        fun onRecordedConversationLongClick(recordedConversation: RecordedConversation)
        fun onRecordedConversationClick(recordedConversation: RecordedConversation, position: Int)
        fun onShareRecordedConversation(recordedConversation: RecordedConversation)
    }
}
