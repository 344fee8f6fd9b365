/*
 * Binds one Chat entity to a recycled list row. It picks the avatar and title: a placeholder and
 * the chat title for group chats, or the other participant's avatar and name for two-person chats.
 * It then shows the relative activity time and a summary of the newest message, which may be text,
 * a photo or audio label, or a missed-call line. It bolds the row when that message counts as new
 * and sends row and missed-call taps to the listener. Each view is looked up again on every bind,
 * and most views are set or hidden in every branch, so values left from a previously bound chat
 * get overwritten.
 */
package co.brimera.android.ui.chat.holder

import android.graphics.Typeface
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageButton
import android.widget.TextView

import androidx.emoji.widget.EmojiTextView
import androidx.recyclerview.widget.RecyclerView

import co.brimera.android.GlideApp
import co.brimera.android.R
import co.brimera.android.data.room.entity.Chat
import co.brimera.android.entities.chat.ChatUserDTO
import co.brimera.android.extension.hide
import co.brimera.android.extension.show
import co.brimera.android.ui.chat.interfaces.ChatsPageListAdapterListener
import co.brimera.android.utils.SettingsManager
import co.brimera.android.utils.TimeAgo
import co.brimera.android.utils.Utility

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

import de.hdodenhof.circleimageview.CircleImageView

import timber.log.Timber

/**
 * A view holder class to show chats in recycler view
 **/
class ChatsViewHolderV2(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Bind chat's data to UI items
     * @param chat , the chat whose attributes are shown
     **/
    fun bind(chat: Chat, listener: ChatsPageListAdapterListener) {
        // Inside apply the receiver is itemView, so findViewById, context, resources and
        // setOnClickListener all act on the row view itself.
        this.itemView.apply {
            // More than two users means a group chat. No single avatar applies, so the placeholder
            // is drawn and chat.title is used as the name.
            if (chat.users.size > 2) {
                GlideApp.with(this)
                    .load(R.drawable.circle_place_holder_image_profile)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .placeholder(R.drawable.circle_place_holder_image_profile)
                    .into(findViewById<CircleImageView>(R.id.profile_image))
                findViewById<EmojiTextView>(R.id.user_name).text = chat.title
            } else {
                // In a two-person chat the row shows whichever user is not the signed-in one. For
                // example, with users [id 5, id 9] and getUserId returning 5, users[0] matches, so
                // users[1] (id 9) supplies the avatar and name.
                if (chat.users[0].id != SettingsManager.getUserId(context)) {
                    // URLUtil.isValidUrl returns false for a null, empty or malformed avatar
                    // string, which falls through to the placeholder drawable.
                    if (URLUtil.isValidUrl(chat.users[0].avatar)) {
                        GlideApp.with(this)
                            .load(chat.users[0].avatar)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .placeholder(R.drawable.circle_place_holder_image_profile)
                            .into(findViewById<CircleImageView>(R.id.profile_image))
                    } else {
                        // The placeholder is loaded explicitly rather than skipped, so a recycled
                        // ImageView never keeps the previous chat's avatar.
                        GlideApp.with(this)
                            .load(R.drawable.circle_place_holder_image_profile)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .placeholder(R.drawable.circle_place_holder_image_profile)
                            .into(findViewById<CircleImageView>(R.id.profile_image))
                    }
                    findViewById<EmojiTextView>(R.id.user_name).text =
                        chat.users[0].displayName

                } else {
                    // Same avatar rule as above, applied to the second user because the first one
                    // is the signed-in user.
                    if (URLUtil.isValidUrl(chat.users[1].avatar)) {
                        GlideApp.with(this)
                            .load(chat.users[1].avatar)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .placeholder(R.drawable.circle_place_holder_image_profile)
                            .into(findViewById<CircleImageView>(R.id.profile_image))
                    } else {
                        Timber.d("avatar is null or not valid")
                        GlideApp.with(this)
                            .load(R.drawable.circle_place_holder_image_profile)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .placeholder(R.drawable.circle_place_holder_image_profile)
                            .into(findViewById<CircleImageView>(R.id.profile_image))
                    }
                    findViewById<EmojiTextView>(R.id.user_name).text =
                        chat.users[1].displayName

                }
            }
            // The time label is hidden when there is no activity timestamp. The !! below relies on
            // this null check on the same property.
            if (chat.activeTimeInMs == null) {
                findViewById<TextView>(R.id.recent_time).hide();
            } else {
                findViewById<TextView>(R.id.recent_time).show();
                findViewById<TextView>(R.id.recent_time).text =
                    TimeAgo.getTimeAgo(chat.activeTimeInMs!!.toLong(), resources);
            }
            // Only the first element of lastMessages is read; it is treated as the message to
            // summarize.
            if (chat.lastMessages.isNotEmpty()) {
                // When the message has files, only the first file's type decides the label:
                // "image" gives the photo string, and any other type gives the audio string.
                if (chat.lastMessages[0].files.isNotEmpty()) {
                    if (chat.lastMessages[0].files[0].type == "image") {
                        findViewById<EmojiTextView>(R.id.last_message).text =
                            resources.getString(R.string.send_photo)
                    } else {
                        findViewById<EmojiTextView>(R.id.last_message).text =
                            resources.getString(R.string.send_audio)
                    }
                } else {
                    findViewById<EmojiTextView>(R.id.last_message).text =
                        chat.lastMessages[0].content
                }
                // Utility.isNewMessage drives the unread styling. Both outcomes set the indicator
                // and both typefaces, so styling from a previous bind does not carry over.
                if (Utility.isNewMessage(chat.lastMessages[0])) {
                    findViewById<TextView>(R.id.new_messages_indicator).show();
                    findViewById<EmojiTextView>(R.id.user_name).setTypeface(
                        null,
                        Typeface.BOLD
                    )
                    findViewById<EmojiTextView>(R.id.last_message).setTypeface(
                        null,
                        Typeface.BOLD
                    )
                } else {
                    findViewById<TextView>(R.id.new_messages_indicator).hide();
                    findViewById<EmojiTextView>(R.id.user_name).setTypeface(
                        null,
                        Typeface.NORMAL
                    )
                    findViewById<EmojiTextView>(R.id.last_message).setTypeface(
                        null,
                        Typeface.NORMAL
                    )
                }
                // A missed-call message replaces the text chosen above. Its attach is assumed
                // non-null here because of the !!.
                if (chat.lastMessages[0].type == "missed-call") {
                    // If the signed-in user placed the call, the row names the first callee. The
                    // unread styling is also forced back to normal, overriding the isNewMessage
                    // result.
                    if (chat.lastMessages[0].attach!!.caller.id == SettingsManager.getUserId(
                            context
                        )
                    ) {
                        val displayName: String =
                            chat.lastMessages[0].attach!!.callees[0].displayName
                        findViewById<EmojiTextView>(R.id.last_message).text =
                            String.format(
                                resources.getString(R.string.missed_your_call),
                                displayName
                            )
                        findViewById<TextView>(R.id.new_messages_indicator).hide();
                        findViewById<EmojiTextView>(R.id.user_name).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                        findViewById<EmojiTextView>(R.id.last_message).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                    } else {
                        // Otherwise someone else called the signed-in user, and the caller's
                        // display name fills the you_missed_a_call format.
                        val displayName: String = chat.lastMessages[0].attach!!.caller.displayName
                        findViewById<EmojiTextView>(R.id.last_message).text =
                            String.format(
                                resources.getString(R.string.you_missed_a_call),
                                displayName
                            )
                    }
                    findViewById<ImageButton>(R.id.missed_call).show()
                    // The click listener is reassigned on each bind, so the lambda always captures
                    // the chat currently shown in this holder.
                    findViewById<ImageButton>(R.id.missed_call).setOnClickListener {
                        listener.onMissedCallClick(chat)
                    }
                } else {
                    findViewById<ImageButton>(R.id.missed_call).hide()
                }
            } else {
                // With no messages the summary is cleared and the missed-call button hidden. The
                // new-message indicator and typefaces are left as they were.
                findViewById<EmojiTextView>(R.id.last_message).text = ""
                findViewById<ImageButton>(R.id.missed_call).hide()
            }

            // Tapping anywhere on the row reports this chat through onChatClick.
            setOnClickListener {
                listener.onChatClick(chat)
            }
        }
    }
}
