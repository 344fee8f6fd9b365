/*
 * Binds one missed-call chat row: an optional date header, the time, a sentence naming the other
 * party, and a button whose label depends on who placed the call. The caller's id is compared with
 * the stored user id to choose the wording, and a button click hands the message to the listener.
 */
package co.brimera.android.mychatkit.holder.missedcall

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
import co.brimera.android.utils.SettingsManager
import co.brimera.android.utils.TimeAgo

class MissedCallMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(chatMessage: ChatMessagesView?, listener: OnMessageClickListener,  glide: GlideRequests, isDisplayDateHeader: Boolean) {

        with(itemView) {
            if (isDisplayDateHeader) {
                // chatMessage must be non-null here and on every later line, because the !!
                // operators throw on null.
                findViewById<TextView>(R.id.dateHeader).text = DateUtilities.getDateHeaderFormat(chatMessage?.createdAtInMs!!.toLong())
                findViewById<TextView>(R.id.dateHeader).show()
            } else {
                findViewById<TextView>(R.id.dateHeader).hide()
            }
            findViewById<TextView>(R.id.createdTime).text = TimeAgo.getHourAndMinuteCreated(chatMessage!!.createdAtInMs.toLong())

            // When the current user placed the call, the first callee's name fills the text, so
            // callees must hold at least one entry. Otherwise the caller's name is shown and the
            // button offers to call back.
            if (chatMessage.attach!!.caller.id == SettingsManager.getUserId(context)) {
                findViewById<TextView>(R.id.missedCallMessage).text = String.format(resources.getString(R.string.missed_your_call),
                    chatMessage.attach.callees[0].displayName)
                findViewById<TextView>(R.id.callAgain).text = resources.getString(R.string.call_again)
            } else {
                findViewById<TextView>(R.id.missedCallMessage).text = String.format(resources.getString(R.string.you_missed_a_call),
                    chatMessage.attach.caller.displayName)
                findViewById<TextView>(R.id.callAgain).text = resources.getString(R.string.call_back)
            }

            // Both button labels report the same type string with a null third argument, so the
            // listener cannot tell call-again from call-back by type alone.
            findViewById<TextView>(R.id.callAgain).setOnClickListener {
                listener.onMessageClick(chatMessage, "MESSAGE_TYPE_CALL_AGAIN", null)
            }

        }
    }

}
