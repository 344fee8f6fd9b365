/*
 * Binds one incoming text message: its content, an optional date header, avatar and nickname, and
 * the hour and minute it was created. Only the avatar reacts to taps, reporting
 * MESSAGE_TYPE_PROFILE to OnMessageClickListener. Both branches of each flag set their view,
 * because a reused holder would otherwise still show the last message's header, avatar or name.
 */
package co.brimera.android.mychatkit.holder.incoming

import android.view.View
import android.widget.TextView

import androidx.emoji.widget.EmojiTextView
import androidx.recyclerview.widget.RecyclerView

import co.brimera.android.GlideRequests
import co.brimera.android.R
import co.brimera.android.data.room.dbview.ChatMessagesView
import co.brimera.android.extension.hide
import co.brimera.android.extension.invisible
import co.brimera.android.extension.show
import co.brimera.android.mychatkit.listener.OnMessageClickListener
import co.brimera.android.mychatkit.utils.DateUtilities
import co.brimera.android.utils.TimeAgo

import de.hdodenhof.circleimageview.CircleImageView

import timber.log.Timber

class IncomingTextMessageViewHolder (itemView:View): RecyclerView.ViewHolder(itemView){
    fun bind(
        chatMessage: ChatMessagesView?, listener: OnMessageClickListener,
        glide: GlideRequests, isDisplayName: Boolean, isDisPlayAvatar: Boolean, isDisplayDateHeader: Boolean
    ) {
        // These debug logs use safe calls, so logging does not throw on a null message.
        Timber.d("content = %s",chatMessage?.content)
        Timber.d("createdAt = %s",chatMessage?.createdAtInMs)
        itemView.findViewById<EmojiTextView>(R.id.chatMessageContent).text = chatMessage?.content
        Timber.d("isDisplayDate Header = %s",isDisplayDateHeader)
        if (isDisplayDateHeader){
            itemView.findViewById<TextView>(R.id.dateHeader).text = DateUtilities.getDateHeaderFormat(chatMessage!!.createdAtInMs.toLong())
            itemView.findViewById<TextView>(R.id.dateHeader).show()
        } else{
            itemView.findViewById<TextView>(R.id.dateHeader).hide()
        }

        if (isDisPlayAvatar){
            itemView.findViewById<CircleImageView>(R.id.profile_image).show()
            glide.load(chatMessage?.avatar)
                .placeholder(R.drawable.circle_place_holder_image_profile)
                .into(itemView.findViewById(R.id.profile_image))

            itemView.findViewById<CircleImageView>(R.id.profile_image)
                .setOnClickListener{
                    listener.onMessageClick(chatMessage,"MESSAGE_TYPE_PROFILE",null)
                }
        } else{
            itemView.findViewById<CircleImageView>(R.id.profile_image).invisible()
            // Cancelling the Glide request for the hidden avatar stops an earlier, still-loading
            // image from appearing on this reused row.
            glide.clear(itemView.findViewById<View>(R.id.profile_image))
        }

        if (isDisplayName){
            itemView.findViewById<EmojiTextView>(R.id.chat_nickname).show()
            itemView.findViewById<EmojiTextView>(R.id.chat_nickname).text = chatMessage?.displayName
        }else{
            itemView.findViewById<EmojiTextView>(R.id.chat_nickname).hide()
        }

        // Unlike the safe calls above, this !! runs on every bind, so the message must be
        // non-null; a null one would leave content and name empty and then throw here at the
        // latest.
        itemView.findViewById<TextView>(R.id.chat_time).text = TimeAgo.getHourAndMinuteCreated(
            chatMessage!!.createdAtInMs.toLong()
        )
    }
}
