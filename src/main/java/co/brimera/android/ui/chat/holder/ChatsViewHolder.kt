package co.brimera.android.ui.chat.holder

import android.graphics.Typeface
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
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
class ChatsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Bind chat's data to UI items
     * @param chat , the chat whose attributes are shown
     **/
    fun bind(chat: Chat, listener: ChatsPageListAdapterListener) {
        // Every branch below sets each view it touches on both paths, because a recycled holder
        // still shows the previous chat's avatar, name, time, indicator and typefaces until they
        // are overwritten.
        this.itemView.apply {
            // More than two users is treated as a group: it gets the placeholder avatar and the
            // chat title instead of a member's name.
            if (chat.users.size > 2) {
                GlideApp.with(this)
                    .load(R.drawable.circle_place_holder_image_profile)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .placeholder(R.drawable.circle_place_holder_image_profile)
                    .into(findViewById<CircleImageView>(R.id.profile_image))
                findViewById<EmojiTextView>(R.id.user_name).text = chat.title
            } else {
                // With two or fewer users the other party is whichever of the first two is not the
                // current user. A one-user chat whose only user is the current user reaches index
                // 1 and throws.
                if (chat.users[0].id != SettingsManager.getUserId(context)) {
                    // The cast to ChatUserDTO throws ClassCastException if the list holds another
                    // user type. Avatars that are null or not valid URLs fall back to the
                    // placeholder drawable.
                    if (URLUtil.isValidUrl(chat.users[0].avatar)) {
                        GlideApp.with(this)
                            .load(chat.users[0].avatar)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .placeholder(R.drawable.circle_place_holder_image_profile)
                            .into(findViewById<CircleImageView>(R.id.profile_image))
                    } else {
                        // The placeholder is loaded explicitly rather than skipping the load, so a
                        // recycled image view does not keep the last avatar.
                        GlideApp.with(this)
                            .load(R.drawable.circle_place_holder_image_profile)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .placeholder(R.drawable.circle_place_holder_image_profile)
                            .into(findViewById<CircleImageView>(R.id.profile_image))
                    }
                    findViewById<EmojiTextView>(R.id.user_name).text =
                        chat.users[0].displayName

                } else {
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
            // A null active time hides the label. Otherwise the value is widened to Long and
            // formatted relative to now by TimeAgo.
            if (chat.activeTimeInMs == null) {
                findViewById<TextView>(R.id.recent_time).hide();
            } else {
                findViewById<TextView>(R.id.recent_time).show();
                findViewById<TextView>(R.id.recent_time).text =
                    TimeAgo.getTimeAgo(chat.activeTimeInMs!!.toLong(), resources);
            }
            // Only the first entry of lastMessages is shown. An empty list clears the preview text
            // and the missed-call button.
            if (chat.lastMessages.isNotEmpty()) {
                // Attachments take precedence over text content. Any first file whose type is not
                // "image" is labelled as audio.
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
                // New-message state drives both the indicator and the bold typeface of the name
                // and the preview, so all three are set together.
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
                // This block runs after the preview and typeface steps and overwrites the preview
                // text, so missed calls always show the call message.
                if (chat.lastMessages[0].type == "missed-call") {
                    // attach is asserted non-null for missed-call messages and throws if absent.
                    // When the current user placed the call, the first callee is named and the
                    // chat is forced back to read styling.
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
                        // Hides the indicator and clears bold even if isNewMessage returned true
                        // above, since a call the user placed is never shown as unread.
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
                        // When someone else called, the caller is named and the unread styling
                        // from above is left as it was.
                        val displayName: String = chat.lastMessages[0].attach!!.caller.displayName
                        findViewById<EmojiTextView>(R.id.last_message).text =
                            String.format(
                                resources.getString(R.string.you_missed_a_call),
                                displayName
                            )
                    }
                    // The click listener is replaced on every bind, so it always reports the chat
                    // currently bound, not an earlier one.
                    findViewById<ImageView>(R.id.missed_call).show()
                    findViewById<ImageView>(R.id.missed_call).setOnClickListener {
                        listener.onMissedCallClick(chat)
                    }
                } else {
                    findViewById<ImageView>(R.id.missed_call).hide()
                }
            } else {
                findViewById<EmojiTextView>(R.id.last_message).text = ""
                // Hidden here as well because a recycled row may have shown the button for an
                // earlier chat.
                findViewById<ImageView>(R.id.missed_call).hide()
            }

            // The row listener captures this bind's chat. Rebinding replaces it, so clicks go to
            // the current item.
            setOnClickListener {
                listener.onChatClick(chat)
            }
        }
    }
}
