/*
 * Binds a chat row announcing that the caller started a call, in the same way as the ended-call
 * row but writing into callerProfile and startCallMessage. It shows or hides the date header,
 * loads the caller's avatar, writes the started-a-call line with the caller's display name, and
 * sets the creation time.
 */
package co.brimera.android.mychatkit.holder.callevent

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

import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import de.hdodenhof.circleimageview.CircleImageView

class IncomingCallStartMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(
        chatMessage: ChatMessagesView?,
        listener: OnMessageClickListener,
        glide: GlideRequests,
        isDisplayName: Boolean,
        isDisPlayAvatar: Boolean,
        isDisplayDateHeader: Boolean
    ) = with(itemView) {
        // Visibility is set in both branches because RecyclerView reuses holders, so a header left
        // over from an earlier row must be hidden explicitly.
        if (isDisplayDateHeader) {
            itemView.findViewById<TextView>(R.id.dateHeader).text =
                DateUtilities.getDateHeaderFormat(chatMessage?.createdAtInMs?.toLong()!!)
            itemView.findViewById<TextView>(R.id.dateHeader).show()
        } else {
            itemView.findViewById<TextView>(R.id.dateHeader).hide()
        }

        // Center-crops and then applies 28-pixel rounded corners, with no animation, and Glide
        // chooses what to keep in its disk cache.
        glide.load(chatMessage?.attach?.caller?.avatar)
            .dontAnimate()
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(28)
                )
            )
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(itemView.findViewById<CircleImageView>(R.id.callerProfile))

        val name = chatMessage?.attach?.caller?.displayName

        itemView.findViewById<EmojiTextView>(R.id.startCallMessage).text =
            "$name started a call."

        // Unlike the header, this always runs, so a null message or createdAtInMs throws here
        // through !!.
        itemView.findViewById<TextView>(R.id.createdTime).text =
            TimeAgo.getHourAndMinuteCreated(chatMessage!!.createdAtInMs!!.toLong())

    }
}
