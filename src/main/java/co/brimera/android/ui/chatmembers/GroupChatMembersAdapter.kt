/*
 * Shows chat members in a RecyclerView, with one item_contacts row per UserProfile.
 * onCreateViewHolder inflates a row and wraps it in a ViewHolder. onBindViewHolder then fills that
 * row from the profile at the same position: name, bio, circle-cropped avatar, country flag,
 * languages and online status. It also sends row taps to the listener. The list comes in through
 * the constructor and is only read by position.
 */
package co.brimera.android.ui.chatmembers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.brimera.android.GlideApp
import co.brimera.android.R
import co.brimera.android.data.room.entity.UserProfile
import co.brimera.android.extension.invisible
import co.brimera.android.extension.show
import co.brimera.android.utils.Utility

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.ybs.countrypicker.Country

class GroupChatMembersAdapter(
        private val userEntities: List<UserProfile>,
        val context: Context,
        val listener: GroupChatMembersAdapterListener
) : RecyclerView.Adapter<ViewHolder>() {

    fun getUserEntities(): List<UserProfile> {
        return userEntities
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_contacts, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return userEntities.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.userName.text = userEntities[position].displayName

        userEntities[position].bio?.let {
            holder.userBio.show()
            holder.userBio.text = it
        }
        // Rows are recycled, so a profile without a bio must hide the view again, or it would keep
        // the previous row's bio visible.
        if (userEntities[position].bio == null) {
            holder.userBio.invisible()
        }
        holder.userLanguages.text = userEntities[position].more

        // Glide shows the placeholder until the avatar loads and crops the result to a circle.
        GlideApp.with(context)
                .load(userEntities.get(position).avatar)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .placeholder(R.drawable.circle_place_holder_image_profile)
                .into(holder.userAvatar)

        // The flag shows only when the country code is set and Country.getCountryByISO finds it.
        // An unknown code hides the icon, just like a missing one.
        if (userEntities[position].country != null && Country.getCountryByISO(userEntities[position].country) != null) {
            holder.countryIcon.show()
            holder.countryIcon.setImageResource(Country.getCountryByISO(userEntities[position].country).flag)
        } else {
            holder.countryIcon.invisible()
        }

        holder.userLanguages.text = Utility.getLanguages(context, userEntities[position].more)

        // The tap reports the avatar view, this row's profile and the fixed button type 6.
        holder.cardView.setOnClickListener {
            listener.onItemClick(holder.userAvatar, userEntities.get(position), 6)
        }

        // This is an exact string match, so any other status, including null, shows the offline
        // icon.
        if (userEntities.get(position).onlineStatus == "online"){
            holder.userStatus.setImageResource(R.drawable.ic_online)
        } else {
            holder.userStatus.setImageResource(R.drawable.ic_offline)
        }
    }

    /**
     * The host implements this to receive row taps from the adapter.
     */
    interface GroupChatMembersAdapterListener {
        fun onItemClick(view: View, userProfile: UserProfile, buttonType: Int)
    }
}
