/*
 * Binds one outgoing text message into a chat row and puts the message content into an
 * EmojiTextView. The date header, spacing, time and seen label are set from the message and the
 * caller's flags. Each visibility is set in both directions, so a recycled row shows only the
 * current message's state.
 */
package co.brimera.android.mychatkit.holder.outgoing

import android.view.View
import android.widget.TextView
import androidx.emoji.widget.EmojiTextView
import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.GlideRequests
import co.brimera.android.R
import co.brimera.android.data.room.dbview.ChatMessagesView
import co.brimera.android.extension.hide
import co.brimera.android.extension.show
import co.brimera.android.mychatkit.listener.OnMessageClickListener
import co.brimera.android.mychatkit.utils.DateUtilities
import co.brimera.android.utils.TimeAgo
import timber.log.Timber

class OutgoingTextMessageViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    fun bind(chatMessage: ChatMessagesView?,
             listener: OnMessageClickListener,
             glide: GlideRequests,
             isLastMessage: Boolean,
             isDisplayDateHeader: Boolean,
             isDisplayMarginBetweenOtherUserAndCurrentUser: Boolean) {
        // A null message yields null text here, but the !! on the date header or time line then
        // throws. Callers must therefore pass a non-null message.
        itemView.findViewById<EmojiTextView>(R.id.chatMessageContent).text = chatMessage?.content
        Timber.d("isDisplayDate Header = %s", isDisplayDateHeader)
        // The header and its margin1 spacer are toggled together. The header text is computed only
        // when the header is shown.
        if (isDisplayDateHeader) {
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

        // For example, a last message whose reads has size 2 shows the label, while size 1 hides
        // it.
        if(isLastMessage && chatMessage.reads.size >= 2) {
            itemView.findViewById<TextView>(R.id.seen_status).show()
        } else {
            itemView.findViewById<TextView>(R.id.seen_status).hide()
        }
    }
}
