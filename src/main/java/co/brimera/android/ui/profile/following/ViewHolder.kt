/*
 * Holds the views of one followed-user row for a RecyclerView, looked up once by id when the
 * holder is built.
 */
package co.brimera.android.ui.profile.following

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.emoji.widget.EmojiTextView
import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Each lookup is asserted non-null, so a row layout missing any of these ids throws when the
     * holder is created.
     */
    val userName: EmojiTextView = view.findViewById<EmojiTextView>(R.id.user_name)!!
    val userAvatar: ImageView = view.findViewById<ImageView>(R.id.profile_image)!!
    val userBio: EmojiTextView = view.findViewById<EmojiTextView>(R.id.bio)!!
    val userLanguages: TextView = view.findViewById<TextView>(R.id.languages)!!
    val countryIcon: ImageView = view.findViewById<ImageView>(R.id.iconCountry)!!
    val userStatus: ImageView = view.findViewById<ImageView>(R.id.user_status)!!
}
