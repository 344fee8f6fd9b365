/*
 * Holds one follower row's views for a RecyclerView, looking each up by id once when the holder is
 * created so binding code can set name, avatar, bio, languages, country icon and status directly.
 */
package co.brimera.android.ui.profile.followers

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.emoji.widget.EmojiTextView
import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val userName: EmojiTextView = view.findViewById(R.id.user_name)
    val userAvatar: ImageView = view.findViewById(R.id.profile_image)
    val userBio: EmojiTextView = view.findViewById(R.id.bio)
    val userLanguages: TextView = view.findViewById(R.id.languages)
    val countryIcon: ImageView = view.findViewById(R.id.iconCountry)
    val userStatus: ImageView = view.findViewById(R.id.user_status)
}
