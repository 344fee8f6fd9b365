/*
 * Binds one outgoing call-ended row in the chat list. It shows or hides a date header, loads the
 * caller's avatar into a circular image and writes the message's hour-and-minute time. Every view
 * is looked up on each bind, so a recycled row always gets the current message's values.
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

import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import de.hdodenhof.circleimageview.CircleImageView

class OutgoingCallEndMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(
            chatMessage: ChatMessagesView?,
            listener: OnMessageClickListener,
            glide: GlideRequests,
            isDisplayDateHeader: Boolean
    ) {
        // The caller decides whether this row opens a new day. Hiding the header in the other
        // branch keeps a recycled view from showing an old date. The !! throws
        // NullPointerException when chatMessage is null.
        if (isDisplayDateHeader) {
            itemView.findViewById<TextView>(R.id.dateHeader).text = DateUtilities.getDateHeaderFormat(chatMessage?.createdAtInMs!!.toLong())
            itemView.findViewById<TextView>(R.id.dateHeader).show()
        } else itemView.findViewById<TextView>(R.id.dateHeader).hide()

        // The safe-call chain passes null to Glide if attach, caller or avatar is missing. The
        // image is center-cropped first and then given corners of 28 pixels. AUTOMATIC lets Glide
        // choose the disk caching for each source.
        glide.load(chatMessage?.attach?.caller?.avatar).dontAnimate().transform(
                MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(28)

                )
        ).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(itemView.findViewById<CircleImageView>(R.id.profile_call))

        // chatMessage must be non-null here too, and createdAtInMs is turned into a Long before
        // formatting.
        itemView.findViewById<TextView>(R.id.createdTime).text = TimeAgo.getHourAndMinuteCreated(chatMessage!!.createdAtInMs.toLong())
    }
}
