/*
 * Shows the leaderboard entries that come after the first three of a TopUser list, so row 0 shows
 * the fourth user. Each row is built from item_top_user, with Glide loading the avatar as a circle
 * with a light grey 1dp border over a placeholder. Name, call count, call duration and country
 * flag go into the views that ViewHolder holds.
 */
package co.brimera.android.ui.leaderboard

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.GlideApp
import co.brimera.android.R
import co.brimera.android.entities.base.TopUser
import co.brimera.android.utils.TimeUtilities
import com.bumptech.glide.request.RequestOptions
import com.ybs.countrypicker.Country
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import jp.wasabeef.glide.transformations.internal.Utils

class LeaderBoardUserAdapter(private val topUsers: List<TopUser>, val context: Context) : RecyclerView.Adapter<ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_top_user, parent, false)
        return ViewHolder(view)
    }

    // The first three users are not listed by this adapter.
    override fun getItemCount(): Int {
        // Example: 10 users give 7 rows.
        return topUsers.size - 3
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This offset matches getItemCount, so position 0 reads index 3 and the last position
        // reads the list's last index.
        val user = topUsers[position + 3]

        GlideApp.with(context).load(user.avatar)
            .apply(RequestOptions.bitmapTransform(CropCircleWithBorderTransformation(Utils.toDp(1), Color.rgb(240, 240, 240))))
            .placeholder(R.drawable.circle_place_holder_image_profile)
            .into(holder.avatar)

        holder.displayName.text = user.displayName
        // Only exactly one call gets the singular label, so 0 shows "0 calls"; a null count throws
        // here.
        holder.call.text = if (user.calls!! == 1) "1 call" else "${user.calls} calls"
        // The duration is formatted by TimeUtilities and shown in parentheses; a null value
        // throws.
        holder.callTime.text = "(${TimeUtilities.getHourMinuteSecond(user.callTimeInMs!!)})"

        val country = user.country
        if (country != null) {
            // The flag is set only when the ISO code matches a known country; otherwise the icon
            // view is not touched.
            if (Country.getCountryByISO(country) != null) {
                holder.countryIcon.setImageResource(Country.getCountryByISO(country).flag)
            }
        }
    }

}
