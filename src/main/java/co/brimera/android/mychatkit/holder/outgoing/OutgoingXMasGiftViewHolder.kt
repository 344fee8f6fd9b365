/*
 * Binds one outgoing gift message into a chat row. The date header, spacing, time and seen label
 * follow the message and the caller's flags. Tapping the gift image hands the message to the
 * question click listener. No message text is set here.
 */
package co.brimera.android.mychatkit.holder.outgoing

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.GlideRequests
import co.brimera.android.R
import co.brimera.android.data.room.dbview.ChatMessagesView
import co.brimera.android.extension.hide
import co.brimera.android.extension.show
import co.brimera.android.mychatkit.adapter.ChatRoomPageListAdapter
import co.brimera.android.mychatkit.utils.DateUtilities
import co.brimera.android.utils.TimeAgo

class OutgoingXMasGiftViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    fun bind(chatMessage: ChatMessagesView?,
             questionClickListener: ChatRoomPageListAdapter.QuestionChatClickListener,
             glide: GlideRequests,
             isLastMessage: Boolean,
             isDisplayDateHeader: Boolean,
             isDisplayMarginBetweenOtherUserAndCurrentUser: Boolean) {

        if (isDisplayDateHeader) {
            // The message is first dereferenced here with !! when the header is shown, and
            // otherwise at the time line below. A null message throws in either case.
            itemView.findViewById<TextView>(R.id.dateHeader).text = DateUtilities.getDateHeaderFormat(chatMessage!!.createdAtInMs.toLong())
            itemView.findViewById<TextView>(R.id.dateHeader).show()
            itemView.findViewById<View>(R.id.margin1).show()
        } else {
            itemView.findViewById<TextView>(R.id.dateHeader).hide()
            itemView.findViewById<View>(R.id.margin1).hide()
        }

        if (isDisplayMarginBetweenOtherUserAndCurrentUser)
            itemView.findViewById<View>(R.id.margin).show()
        else
            itemView.findViewById<View>(R.id.margin).hide()

        itemView.findViewById<TextView>(R.id.chat_time).text = TimeAgo.getHourAndMinuteCreated(chatMessage!!.createdAtInMs.toLong())

        // The seen label needs both conditions: this must be the last message, and reads must hold
        // two or more entries.
        if(isLastMessage && chatMessage.reads.size >= 2) {
            itemView.findViewById<TextView>(R.id.seen_status).show()
        } else {
            itemView.findViewById<TextView>(R.id.seen_status).hide()
        }

        // The listener is reset on each bind, so a tap on a recycled row passes the message bound
        // most recently, not an earlier one.
        itemView.findViewById<ImageView>(R.id.xmas_gift).setOnClickListener {
            questionClickListener.onQuestionClick(chatMessage)
        }
    }
}
