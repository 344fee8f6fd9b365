/*
 * Binds one incoming XMas gift message: an optional date header, avatar and nickname, the creation
 * time, and a gift image. Avatar taps go to OnMessageClickListener as MESSAGE_TYPE_PROFILE, while
 * gift taps go to QuestionChatClickListener.onQuestionClick, the same callback the quick-question
 * row uses. No message text is bound here, and every shown-or-hidden view is set in both branches
 * so reused holders start clean.
 */
package co.brimera.android.mychatkit.holder.incoming

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.emoji.widget.EmojiTextView
import androidx.recyclerview.widget.RecyclerView

import co.brimera.android.GlideRequests
import co.brimera.android.R
import co.brimera.android.data.room.dbview.ChatMessagesView
import co.brimera.android.extension.hide
import co.brimera.android.extension.invisible
import co.brimera.android.extension.show
import co.brimera.android.mychatkit.adapter.ChatRoomPageListAdapter
import co.brimera.android.mychatkit.listener.OnMessageClickListener
import co.brimera.android.mychatkit.utils.DateUtilities
import co.brimera.android.utils.TimeAgo

import de.hdodenhof.circleimageview.CircleImageView

class IncomingXMasGiftViewHolder (itemView:View): RecyclerView.ViewHolder(itemView){
    fun bind(
        chatMessage: ChatMessagesView?, listener: OnMessageClickListener,
        questionClickListener: ChatRoomPageListAdapter.QuestionChatClickListener,
        glide: GlideRequests, isDisplayName: Boolean, isDisPlayAvatar: Boolean, isDisplayDateHeader: Boolean
    ) {
        if (isDisplayDateHeader){
            // This !! only runs when a header is requested; the one in the time line below runs on
            // every bind, so a null message cannot get past that line.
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
                    listener.onMessageClick(chatMessage, "MESSAGE_TYPE_PROFILE",null)
                }
        } else{
            itemView.findViewById<CircleImageView>(R.id.profile_image).invisible()
            // Clearing drops any pending avatar load for this view, so an image requested for an
            // earlier message cannot appear on this row.
            glide.clear(itemView.findViewById<View>(R.id.profile_image))
        }

        if (isDisplayName){
            itemView.findViewById<EmojiTextView>(R.id.chat_nickname).show()
            itemView.findViewById<EmojiTextView>(R.id.chat_nickname).text = chatMessage?.displayName
        }else{
            itemView.findViewById<EmojiTextView>(R.id.chat_nickname).hide()
        }

        itemView.findViewById<TextView>(R.id.chat_time).text = TimeAgo.getHourAndMinuteCreated(
            chatMessage!!.createdAtInMs.toLong()
        )

        // The listener is replaced on every bind and captures the message smart-cast to non-null
        // by the !! above, so the callback receives the message this holder currently shows.
        itemView.findViewById<ImageView>(R.id.xmas_gift).setOnClickListener{
            questionClickListener.onQuestionClick(chatMessage)
        }
    }
}
