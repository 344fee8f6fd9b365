/*
 * Binds one outgoing photo message into a recycled chat row. The caller decides the date header,
 * the spacing and which message is last. This method applies those flags, loads the message's
 * medium-size photo into the image view through the passed Glide request manager, and sends photo
 * taps to the message click listener. The time and seen label are filled in last, and every view
 * state is set on each call.
 */
package co.brimera.android.mychatkit.holder.outgoing

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.GlideRequests
import co.brimera.android.R
import co.brimera.android.data.room.dbview.ChatMessagesView
import co.brimera.android.extension.hide
import co.brimera.android.extension.show
import co.brimera.android.mychatkit.listener.OnMessageClickListener
import co.brimera.android.mychatkit.utils.DateUtilities
import co.brimera.android.utils.FileUtilities
import co.brimera.android.utils.TimeAgo
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import android.view.View
import timber.log.Timber

class OutgoingPhotoMessageViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * The message must be non-null. The first statement forces it with !!, so a null message
     * throws before any view is changed.
     */
    fun bind(chatMessage: ChatMessagesView?,
             listener: OnMessageClickListener,
             glide: GlideRequests,
             isLastMessage: Boolean,
             isDisplayDateHeader: Boolean,
             isDisplayMarginBetweenOtherUserAndCurrentUser: Boolean) {
        // Only the small photo URL is logged. The image actually displayed comes from the medium
        // URL below.
        Timber.d("small url = %s", FileUtilities.getSmallPhotoUrl(chatMessage!!))

        // Reset the image bounds before the new photo is loaded
        itemView.findViewById<ImageView>(R.id.chat_image).layout(0, 0, 0, 0)

        Timber.d("isDisplayDate Header = %s", isDisplayDateHeader)
        // Both branches set visibility because RecyclerView reuses this view. Without the else
        // branch, a header shown for an earlier message would stay visible here.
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

        // The transformations run in order, so the photo is first center-cropped to the view's
        // bounds and then given rounded corners with a 28-pixel radius. dontAnimate turns off
        // Glide's default transition, and AUTOMATIC lets Glide choose what to keep in its disk
        // cache.
        glide.load(FileUtilities.getMediumPhotoUrl(chatMessage))
            .dontAnimate()
            .transform(MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(28))
            )
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(itemView.findViewById<ImageView>(R.id.chat_image))

        // setOnClickListener replaces any listener left from a previous bind. A tap therefore
        // reports the message bound last, tagged with the "MESSAGE_TYPE_PHOTO" string, together
        // with the image view itself.
        itemView.findViewById<ImageView>(R.id.chat_image).setOnClickListener { view ->
            listener.onMessageClick(chatMessage,
                    "MESSAGE_TYPE_PHOTO",
                    itemView.findViewById<ImageView>(R.id.chat_image))
        }

        itemView.findViewById<TextView>(R.id.chat_time).text = TimeAgo.getHourAndMinuteCreated(chatMessage!!.createdAtInMs.toLong())

        // The seen label appears only on the last message, and only when reads has at least two
        // entries. For example, a last message with one entry in reads keeps the label hidden, as
        // does any earlier message.
        if(isLastMessage && chatMessage.reads.size >= 2) {
            itemView.findViewById<TextView>(R.id.seen_status).show()
        } else {
            itemView.findViewById<TextView>(R.id.seen_status).hide()
        }
    }
}
