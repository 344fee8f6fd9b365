/*
 * Holds the views of one item_contacts row. Each is looked up by id once, when the holder is
 * created, so GroupChatMembersAdapter can rebind recycled rows without repeating findViewById.
 */
package co.brimera.android.ui.chatmembers

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.emoji.widget.EmojiTextView
import androidx.recyclerview.widget.RecyclerView

import co.brimera.android.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val userName: EmojiTextView = view.findViewById(R.id.user_name)
    val userAvatar: ImageView = view.findViewById(R.id.profile_image)
    val userBio: EmojiTextView = view.findViewById(R.id.bio)
    val userLanguages: TextView = view.findViewById(R.id.languages)
    val countryIcon: ImageView = view.findViewById(R.id.iconCountry)
    val cardView: CardView = view.findViewById(R.id.card_contact)
    val userStatus: ImageView = view.findViewById(R.id.user_status)
}
