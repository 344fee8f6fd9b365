/*
 * Binds a chat row that marks the start of a call: it shows or hides the date header above the row
 * and fills in the message's creation time.
 */
package co.brimera.android.mychatkit.holder.callevent

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.brimera.android.GlideRequests
import co.brimera.android.R
import co.brimera.android.data.room.dbview.ChatMessagesView
import co.brimera.android.extension.hide
import co.brimera.android.extension.show
import co.brimera.android.mychatkit.listener.OnMessageClickListener
import co.brimera.android.mychatkit.utils.DateUtilities
import co.brimera.android.utils.TimeAgo

class CallStartMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(
        chatMessage: ChatMessagesView?,
        listener: OnMessageClickListener,
        glide: GlideRequests,
        isDisplayName: Boolean,
        isDisPlayAvatar: Boolean,
        isDisplayDateHeader: Boolean
    ) = with(itemView) {
        // Both branches set the header's visibility, so a reused holder does not keep the header
        // from an earlier row.
        if (isDisplayDateHeader) {
            itemView.findViewById<TextView>(R.id.dateHeader).text =
                DateUtilities.getDateHeaderFormat(chatMessage?.createdAtInMs?.toLong()!!)
            itemView.findViewById<TextView>(R.id.dateHeader).show()
        } else {
            itemView.findViewById<TextView>(R.id.dateHeader).hide()
        }

        // Throws if the message or its createdAtInMs is null, because of !!.
        itemView.findViewById<TextView>(R.id.createdTime).text =
            TimeAgo.getHourAndMinuteCreated(chatMessage!!.createdAtInMs!!.toLong())

    }
}
