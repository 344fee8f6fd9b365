/*
 * Binds one incoming photo message into a recycled row: it logs the small photo URL, toggles the
 * date header, avatar and nickname from the three flags, loads the first attached file through
 * Glide, and sends taps on the photo and on the avatar to the shared OnMessageClickListener. Every
 * optional view is set in both branches because RecyclerView reuses holders, so a skipped branch
 * would leave the previous message's state on screen.
 */
package co.brimera.android.mychatkit.holder.incoming

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.brimera.android.GlideRequests
import co.brimera.android.R
import co.brimera.android.data.room.dbview.ChatMessagesView
import co.brimera.android.extension.hide
import co.brimera.android.extension.invisible
import co.brimera.android.extension.show
import co.brimera.android.mychatkit.listener.OnMessageClickListener
import co.brimera.android.mychatkit.utils.DateUtilities
import co.brimera.android.utils.FileUtilities
import co.brimera.android.utils.TimeAgo

import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import de.hdodenhof.circleimageview.CircleImageView

import timber.log.Timber

class IncomingPhotoMessageViewHolder (itemView:View): RecyclerView.ViewHolder(itemView){
    fun bind(
        chatMessage: ChatMessagesView?, listener: OnMessageClickListener,
        glide: GlideRequests, isDisplayName: Boolean, isDisPlayAvatar: Boolean,isDisplayDateHeader: Boolean
    ) {
        // The !! makes a null message throw here, before any view is touched; from this point
        // chatMessage is smart-cast to non-null, which is why the later lines use no safe calls.
        Timber.d("small url = %s",FileUtilities.getSmallPhotoUrl(chatMessage!!))

        // reset the image bounds before the new photo is loaded
        itemView.findViewById<ImageView>(R.id.chat_image).layout(0,0,0,0)

        Timber.d("isDisplayDateHeader = %s",isDisplayDateHeader)
        if (isDisplayDateHeader){
            itemView.findViewById<TextView>(R.id.dateHeader).text = DateUtilities.getDateHeaderFormat(chatMessage.createdAtInMs.toLong())
            itemView.findViewById<TextView>(R.id.dateHeader).show()
        } else{
            itemView.findViewById<TextView>(R.id.dateHeader).hide()
        }
        // Only the first entry of files is shown, so that list must not be empty. CenterCrop runs
        // before RoundedCorners(28), so the 28-pixel corners are cut on the final cropped bitmap
        // rather than on an image that is cropped afterwards.
        glide.load(chatMessage.files[0].url).dontAnimate()
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(28)))
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(itemView.findViewById(R.id.chat_image))
        if (isDisPlayAvatar){
            itemView.findViewById<CircleImageView>(R.id.profile_image).show()
            glide.load(chatMessage.avatar)
                .placeholder(R.drawable.circle_place_holder_image_profile)
                .into(itemView.findViewById(R.id.profile_image))

            itemView.findViewById<CircleImageView>(R.id.profile_image)
                .setOnClickListener{
                    listener.onMessageClick(chatMessage,"MESSAGE_TYPE_PROFILE",null)
                }
        } else{
            itemView.findViewById<CircleImageView>(R.id.profile_image).invisible()
            // Clearing cancels any pending avatar request for this view, so an image still loading
            // for an earlier bound message cannot land on a row that shows no avatar.
            glide.clear(itemView.findViewById<View>(R.id.profile_image))

        }

        if (isDisplayName){
            itemView.findViewById<TextView>(R.id.chat_nickname).show()
            itemView.findViewById<TextView>(R.id.chat_nickname).text = chatMessage.displayName
        }else{
            itemView.findViewById<TextView>(R.id.chat_nickname).hide()
        }

        itemView.findViewById<ImageView>(R.id.chat_image)
            .setOnClickListener {
                // Unlike the avatar tap, which passes null, the photo tap hands over the ImageView
                // itself as the third argument.
                listener.onMessageClick(chatMessage,"MESSAGE_TYPE_PHOTO", itemView.findViewById<ImageView>(
                    R.id.chat_image))
            }
        itemView.findViewById<TextView>(R.id.chat_time).text = TimeAgo.getHourAndMinuteCreated(
            chatMessage.createdAtInMs.toLong())
    }
}
