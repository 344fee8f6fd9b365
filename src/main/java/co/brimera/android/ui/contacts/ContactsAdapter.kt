/*
 * Binds each followed user to one contact card in a RecyclerView, showing name, bio, languages, a
 * circle-cropped avatar, a country flag and an online or offline icon. The list and context come
 * in through the constructor, and a click listener must be set with setItemInteractionListener
 * before any card is tapped. onBindViewHolder reads all values from userEntities by position and
 * forwards card taps to that listener.
 */
package co.brimera.android.ui.contacts

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.brimera.android.GlideApp
import co.brimera.android.R
import co.brimera.android.data.room.entity.FollowingUser
import co.brimera.android.extension.invisible
import co.brimera.android.extension.show
import co.brimera.android.ui.RecyclerViewInteractionListener
import co.brimera.android.utils.Utility

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.ybs.countrypicker.Country

class ContactsAdapter internal constructor(
    val userEntities: List<FollowingUser>,
    val context: Context
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Set only through setItemInteractionListener; a tap before it is set throws
     * UninitializedPropertyAccessException because the property is lateinit.
     */
    private lateinit var mListener: RecyclerViewInteractionListener

    fun setItemInteractionListener(listener: RecyclerViewInteractionListener) {
        mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_contacts, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = userEntities.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.userName.text = userEntities[position].displayName

        // Holders are recycled, so a bio shown for an earlier row must be hidden again. Invisible,
        // unlike gone, keeps the bio's space in the layout.
        if (userEntities[position].bio != null) {
            holder.userBio.show()
            holder.userBio.text = userEntities[position].bio
        }
        if (userEntities[position].bio == null) holder.userBio.invisible()

        holder.userLanguages.text = userEntities[position].more

        GlideApp.with(context).load(userEntities[position].avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .placeholder(R.drawable.circle_place_holder_image_profile)
            .into(holder.userAvatar)

        // The flag shows only when country is non-null and getCountryByISO resolves it; an unknown
        // code or a null country leaves the icon invisible.
        if (userEntities[position].country != null) {
            if (Country.getCountryByISO(userEntities[position].country) != null) {
                holder.countryIcon.show()
                holder.countryIcon
                    .setImageResource(Country.getCountryByISO(userEntities[position].country).flag)
            } else holder.countryIcon.invisible()

        } else {
            holder.countryIcon.invisible()
        }


        // This assignment replaces the raw value written above, so the text shown is what
        // Utility.getLanguages builds from more.
        holder.userLanguages.text =
            Utility.getLanguages(context, userEntities[position].more)


        holder.cardView
            .setOnClickListener {
                // Passes the avatar view (used as the shared transition element), the position
                // captured at bind time and the constant viewId 6.
                mListener.onItemClick(
                    holder.userAvatar,
                    position, 6
                )
            }

        // This is an exact string match: any other value, null included, shows the offline icon.
        if (userEntities[position].onlineStatus == "online") {
            holder.userStatus.setImageResource(R.drawable.ic_online)

        } else {
            holder.userStatus.setImageResource(R.drawable.ic_offline)

        }


    }


}
