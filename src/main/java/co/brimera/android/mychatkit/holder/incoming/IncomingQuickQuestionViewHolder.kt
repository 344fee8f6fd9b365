/*
 * Binds one incoming quick-question message: the question text, optional date header, avatar and
 * nickname, the time, and a nested RecyclerView of answers. Avatar taps go to
 * OnMessageClickListener. Taps on the whole row go to the QuestionChatClickListener, and the same
 * listener is also handed to the nested QuickQuestionAdapter. Each optional view is set in both
 * branches so a recycled holder keeps no state from the message it showed before.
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
import co.brimera.android.mychatkit.adapter.ChatRoomPageListAdapter
import co.brimera.android.mychatkit.adapter.QuickQuestionAdapter
import co.brimera.android.mychatkit.listener.OnMessageClickListener
import co.brimera.android.mychatkit.utils.DateUtilities
import co.brimera.android.utils.TimeAgo

import de.hdodenhof.circleimageview.CircleImageView

class IncomingQuickQuestionViewHolder (itemView:View): RecyclerView.ViewHolder(itemView){
    fun bind(
        chatMessage: ChatMessagesView?, listener: OnMessageClickListener,
        questionClickListener: ChatRoomPageListAdapter.QuestionChatClickListener,
        glide: GlideRequests, isDisplayName: Boolean, isDisPlayAvatar: Boolean, isDisplayDateHeader: Boolean
    ) {

        // A missing message or question sets null text, which TextView shows as empty; a null
        // message still fails below at the !! for the time.
        itemView.findViewById<TextView>(R.id.questionContent).text = chatMessage?.question?.content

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
            glide.clear(itemView.findViewById<View>(R.id.profile_image))
        }

        if (isDisplayName){
            itemView.findViewById<EmojiTextView>(R.id.chat_nickname).show()
            itemView.findViewById<EmojiTextView>(R.id.chat_nickname).text = chatMessage?.displayName
        }else{
            itemView.findViewById<EmojiTextView>(R.id.chat_nickname).hide()
        }

        // This !! runs on every bind, so a null message throws here even when no date header was
        // requested; after it chatMessage is smart-cast to non-null for the click handler and the
        // adapter below.
        itemView.findViewById<TextView>(R.id.chat_time).text = TimeAgo.getHourAndMinuteCreated(
            chatMessage!!.createdAtInMs.toLong()
        )

        itemView.setOnClickListener{
            questionClickListener.onQuestionClick(chatMessage)
        }

        // A new adapter is built on every bind, so the answers list belongs to the message just
        // bound rather than to one this holder showed earlier.
        itemView.findViewById<RecyclerView>(R.id.answers).adapter = QuickQuestionAdapter(questionClickListener, chatMessage)
    }
}
