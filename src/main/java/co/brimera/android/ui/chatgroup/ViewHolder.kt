/*
 * Holds the views of one selectable contact row. Each view is looked up once by id when the holder
 * is built, so binding code can set the name, avatar, bio, languages, country icon and checkbox
 * without repeated lookups.
 */
package co.brimera.android.ui.chatgroup

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.emoji.widget.EmojiTextView
import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.R
import co.brimera.android.view.widget.CustomCheckBox

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val cardContact: CardView = view.findViewById(R.id.card_contact)
    val userName: EmojiTextView = view.findViewById(R.id.user_name)
    val userAvatar: ImageView = view.findViewById(R.id.profile_image)
    val userBio: EmojiTextView = view.findViewById(R.id.bio)
    val userLanguages: TextView = view.findViewById(R.id.languages)
    val countryIcon: ImageView = view.findViewById(R.id.iconCountry)
    val checkBox: CustomCheckBox = view.findViewById(R.id.checkbox)
}
