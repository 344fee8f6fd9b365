/*
 * Binds one outgoing quick-question message into a chat row. The question text, date header,
 * spacing, time and seen label are set from the message and the caller's flags. A fresh
 * QuickQuestionAdapter, built from the click listener and the message, is then installed on the
 * nested answers list. Every view state is set on each call, so nothing from a previously bound
 * message remains.
 */
package co.brimera.android.mychatkit.holder.outgoing

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.GlideRequests
import co.brimera.android.R
import co.brimera.android.data.room.dbview.ChatMessagesView
import co.brimera.android.extension.hide
import co.brimera.android.extension.show
import co.brimera.android.mychatkit.adapter.ChatRoomPageListAdapter
import co.brimera.android.mychatkit.adapter.QuickQuestionAdapter
import co.brimera.android.mychatkit.utils.DateUtilities
import co.brimera.android.utils.TimeAgo
import timber.log.Timber

class OutgoingQuickQuestionViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    fun bind(         chatMessage: ChatMessagesView?,
                      questionClickListener: ChatRoomPageListAdapter.QuestionChatClickListener,
                      glide: GlideRequests,
                      isLastMessage: Boolean,
                      isDisplayDateHeader: Boolean,
                      isDisplayMarginBetweenOtherUserAndCurrentUser: Boolean) {
        // The safe call leaves the text null when the message or its question is null. The message
        // itself is later forced non-null with !!, though, so a null message still throws before
        // bind returns.
        itemView.findViewById<TextView>(R.id.questionContent).text = chatMessage?.question?.content
        Timber.d("isDisplayDate Header = %s", isDisplayDateHeader)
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

        // The label is shown only for the last message with at least two entries in reads. Two
        // entries on a message that is not last still hide it.
        if(isLastMessage && chatMessage.reads.size >= 2) {
            itemView.findViewById<TextView>(R.id.seen_status).show()
        } else {
            itemView.findViewById<TextView>(R.id.seen_status).hide()
        }

        // A new adapter is created on each bind, so the nested list uses the message passed to
        // this call rather than one bound earlier to the recycled row.
        itemView.findViewById<RecyclerView>(R.id.answers).adapter =
            QuickQuestionAdapter(questionClickListener, chatMessage)
    }
}
