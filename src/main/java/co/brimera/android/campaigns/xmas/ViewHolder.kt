/*
 * Holds the views of one contact card row, each looked up by id once, when the holder is created.
 */
package co.brimera.android.campaigns.xmas

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.emoji.widget.EmojiTextView
import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.R
import co.brimera.android.view.widget.CustomCheckBox

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

  /**
   * All seven properties are non-null, so the layout must contain every id. XMasQuestionAdapter
   * uses its own inner ViewHolder, not this class.
   */
  val cardContact: CardView = view.findViewById(R.id.card_contact)
  val userName: EmojiTextView = view.findViewById(R.id.user_name)
  val userAvatar: ImageView = view.findViewById(R.id.profile_image)
  val userBio: EmojiTextView = view.findViewById(R.id.bio)
  val userLanguages: TextView = view.findViewById(R.id.languages)
  val countryIcon: ImageView = view.findViewById(R.id.iconCountry)
  val checkBox: CustomCheckBox = view.findViewById(R.id.checkbox)
}
