/*
 * Shows a paged list of followed users as rows. Each row shows a name, an optional bio, a
 * languages line, a round avatar, a country flag and an online-or-offline icon. A DiffUtil
 * comparator lets the paging adapter update only the rows that changed. Tapping a row starts
 * ProfileActivity with that user's id, display name and avatar.
 */
package co.brimera.android.ui.profile.following

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import co.brimera.android.GlideApp
import co.brimera.android.R
import co.brimera.android.data.room.entity.FollowingUser
import co.brimera.android.extension.invisible
import co.brimera.android.extension.show
import co.brimera.android.ui.profile.ProfileActivity
import co.brimera.android.utils.Utility
import co.brimera.android.vo.UserInfo
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.ybs.countrypicker.Country

class FollowingAdapter(
    val context: Context
) : PagedListAdapter<FollowingUser, ViewHolder>(ITEM_COMPARATOR) {
    companion object {
        /**
         * Rows count as the same item when their ids match, so a refreshed page keeps each row's
         * identity. Contents are compared with equals, so any changed field makes the row bind
         * again.
         */
        private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<FollowingUser>() {
            override fun areItemsTheSame(oldItem: FollowingUser, newItem: FollowingUser): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: FollowingUser, newItem: FollowingUser): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_contacts, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for a position whose page has not loaded yet, which is why the
        // first reads below use safe calls.
        val item = getItem(position)
        holder.userName.text = item?.displayName
        // Holders are recycled, so the bio view needs both a show path and an invisible path.
        // Without the null branch, a row with no bio would keep the previous row's visible text.
        item?.bio?.let {
            holder.userBio.show()
            holder.userBio.text = it
        }

        if (item?.bio == null) {
            holder.userBio.invisible()
        }
        holder.userLanguages.text = item?.more
        GlideApp.with(context)
            .load(item?.avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .placeholder(R.drawable.circle_place_holder_image_profile)
            .into(holder.userAvatar)

        // The listener captures the item bound here. ProfileActivity receives a Bundle under
        // "EXTRA_USER_INFO", and that Bundle holds the UserInfo parcelable under the same key, so
        // the reader has to unwrap it twice.
        holder.itemView.setOnClickListener {
            val intent = Intent(context, ProfileActivity::class.java)
            val info = UserInfo.Builder()
                .type("EXTRA_FOLLOWING")
                .userId(item!!.id)
                .displayName(item.displayName)
                .avatar(item.avatar)
                .build()
            val bundle = Bundle().apply {
                putParcelable("EXTRA_USER_INFO", info)
            }
            intent.putExtra("EXTRA_USER_INFO", bundle)
            context.startActivity(intent)
        }

        // The flag shows only when a country code is present and Country.getCountryByISO finds a
        // match for it. A code the lookup does not know is handled the same way as null.
        if (item!!.country != null && Country.getCountryByISO(item.country) != null) {
            holder.countryIcon.show()
            holder.countryIcon.setImageResource(Country.getCountryByISO(item.country).flag)
        } else {
            holder.countryIcon.invisible()
        }

        // This replaces the raw more text set earlier with the form that Utility.getLanguages
        // builds from it.
        holder.userLanguages.text = Utility.getLanguages(context, item.more)
        // Only the exact string "online" selects the online icon. Null, or any other value
        // including a different letter case, shows the offline icon.
        if (item.onlineStatus == "online") {
            holder.userStatus.setImageResource(R.drawable.ic_online)
        } else {
            holder.userStatus.setImageResource(R.drawable.ic_offline)
        }
    }
}
