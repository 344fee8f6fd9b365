/*
 * Binds one outgoing call-started row. It has the same date-header, caller-avatar and time steps
 * as the call-ended row. The date-header flag is logged on each bind, and isDisplayName is
 * accepted but does not change the layout. As with the other holders, views are looked up on every
 * bind, so nothing from a previous message survives recycling.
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

import timber.log.Timber

class OutgoingCallStartMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(
            chatMessage: ChatMessagesView?,
            listener: OnMessageClickListener,
            glide: GlideRequests,
            isDisplayName: Boolean,
            isDisplayDateHeader: Boolean
    ) {
        Timber.d("isDisplayDate Header = %s", isDisplayDateHeader)
        // When the flag is true this row starts a new day in the list. The !! makes a null
        // chatMessage throw NullPointerException before any view is touched.
        if (isDisplayDateHeader) {
            itemView.findViewById<TextView>(R.id.dateHeader).text = DateUtilities.getDateHeaderFormat(chatMessage?.createdAtInMs!!.toLong())
            itemView.findViewById<TextView>(R.id.dateHeader).show()
        } else itemView.findViewById<TextView>(R.id.dateHeader).hide()

        // If attach, caller or avatar is null, Glide receives null. Otherwise the avatar is
        // center-cropped, rounded with a 28-pixel radius and put into profile_call with animation
        // turned off.
        glide.load(chatMessage?.attach?.caller?.avatar).dontAnimate().transform(
                MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(28)

                )
        ).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(itemView.findViewById<CircleImageView>(R.id.profile_call))

        // The time line is written last and uses the same createdAtInMs value as the header.
        itemView.findViewById<TextView>(R.id.createdTime).text = TimeAgo.getHourAndMinuteCreated(chatMessage!!.createdAtInMs.toLong())
    }
}
