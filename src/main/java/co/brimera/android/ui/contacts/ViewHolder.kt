/*
 * Looks up the views of one contact card once, when the holder is built, so an adapter can fill
 * them on each bind without searching the layout again.
 */
package co.brimera.android.ui.contacts

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.emoji.widget.EmojiTextView
import androidx.recyclerview.widget.RecyclerView

import co.brimera.android.R

/**
 * The given view must contain every id below; a missing one makes findViewById return null and
 * construction throws.
 */
class ViewHolder (view: View) : RecyclerView.ViewHolder(view){
    
    val userName: EmojiTextView = view.findViewById(R.id.user_name)
    val userAvatar: ImageView = view.findViewById(R.id.profile_image)
    val userBio: EmojiTextView = view.findViewById(R.id.bio)
    val userLanguages: TextView = view.findViewById(R.id.languages)
    val countryIcon: ImageView = view.findViewById(R.id.iconCountry)
    val cardView: CardView = view.findViewById(R.id.card_contact)
    val userStatus: ImageView = view.findViewById(R.id.user_status)

}
