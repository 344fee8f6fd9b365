/*
 * Holds the six views of one item_top_user row, so the adapter can bind a row without looking them
 * up again. Each lookup uses !!, so a layout missing any of these ids throws when the holder is
 * created.
 */
package co.brimera.android.ui.leaderboard

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.emoji.widget.EmojiTextView
import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val rowItem = view.findViewById<ConstraintLayout>(R.id.rowItem)!!
    val avatar = view.findViewById<ImageView>(R.id.avatar)!!
    val displayName = view.findViewById<EmojiTextView>(R.id.displayName)!!
    val call = view.findViewById<TextView>(R.id.call)!!
    val callTime = view.findViewById<TextView>(R.id.callTime)!!
    val countryIcon = view.findViewById<ImageView>(R.id.iconCountry)!!
}
