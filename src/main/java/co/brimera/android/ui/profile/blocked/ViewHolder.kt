/*
 * Holds direct references to the views of one blocked-user row, looked up once per inflated row so
 * binding does not search the layout again.
 */
package co.brimera.android.ui.profile.blocked

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import co.brimera.android.R
import co.brimera.android.view.widget.CustomCheckBox

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Each `!!` makes construction throw if the inflated layout is missing that id.
     */
    val cardContact: CardView = view.findViewById<CardView>(R.id.card_contact)!!
    val userName: TextView = view.findViewById<TextView>(R.id.user_name)!!
    val userAvatar: ImageView = view.findViewById<ImageView>(R.id.profile_image)!!
    val userBio: TextView = view.findViewById<TextView>(R.id.bio)!!
    val userLanguages: TextView = view.findViewById<TextView>(R.id.languages)!!
    val countryIcon: ImageView = view.findViewById<ImageView>(R.id.iconCountry)!!
    val checkBox: CustomCheckBox = view.findViewById<CustomCheckBox>(R.id.checkbox)!!
}
