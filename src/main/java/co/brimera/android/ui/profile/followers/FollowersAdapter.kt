/*
 * Renders a paged list of FollowerUser rows into the item_contacts layout. ITEM_COMPARATOR tells
 * DiffUtil which rows are the same follower (by id) and whether their data changed (by equals).
 * Each bound row shows the name, an optional bio, a circle-cropped avatar through Glide, a country
 * flag, languages and an online icon. Tapping a row opens ProfileActivity for that follower.
 */
package co.brimera.android.ui.profile.followers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import co.brimera.android.GlideApp
import co.brimera.android.R
import co.brimera.android.data.room.entity.FollowerUser
import co.brimera.android.extension.invisible
import co.brimera.android.extension.show
import co.brimera.android.ui.profile.ProfileActivity
import co.brimera.android.utils.Utility
import co.brimera.android.vo.UserInfo
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.ybs.countrypicker.Country

class FollowersAdapter(val context: Context) : PagedListAdapter<FollowerUser, ViewHolder>(ITEM_COMPARATOR) {

    companion object {

        /**
         * Matching ids keep a row in place during list updates. A row is rebound only when equals
         * reports that its contents differ.
         */
        private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<FollowerUser>() {

            override fun areItemsTheSame(oldItem: FollowerUser, newItem: FollowerUser): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: FollowerUser, newItem: FollowerUser): Boolean {
                return oldItem == newItem
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_contacts, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = getItem(position)

        holder.apply {
            userName.text = user!!.displayName

            // Recycled holders keep the visibility left by their previous row. A non-null bio
            // therefore shows the view again, and a null bio makes it invisible while it still
            // keeps its space in the layout.
            val bio = user.bio
            if (bio != null) {
                holder.userBio.show()
                holder.userBio.text = bio
            }

            if (user.bio == null) {
                holder.userBio.invisible()
            }

            holder.userLanguages.text = user.more

            GlideApp.with(context).load(user.avatar)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .placeholder(R.drawable.circle_place_holder_image_profile)
                .into(holder.userAvatar)

            // The flag appears only when a country code is present and Country.getCountryByISO
            // resolves it. A missing or unknown code takes the invisible branch, so a recycled row
            // never shows a stale flag.
            if (user.country != null && Country.getCountryByISO(user.country) != null) {
                holder.countryIcon.show()
                holder.countryIcon.setImageResource(Country.getCountryByISO(user.country).flag)
            } else {
                holder.countryIcon.invisible()
            }

            // The row's languages text ends up as the value formatted by Utility.getLanguages from
            // user.more.
            holder.userLanguages.text = Utility.getLanguages(context, user.more)

            // The UserInfo is nested in a Bundle under EXTRA_USER_INFO, and that Bundle is put in
            // the intent under the same key. Reading it back takes two steps: first the bundle
            // extra, then the parcelable inside it.
            holder.itemView.setOnClickListener {
                val intent = Intent(context, ProfileActivity::class.java)
                val userInfo = UserInfo.Builder()
                    .type("EXTRA_FOLLOWER")
                    .userId(user.id)
                    .displayName(user.displayName)
                    .avatar(user.avatar)
                    .build()
                val bundle = Bundle()
                bundle.putParcelable("EXTRA_USER_INFO", userInfo)
                intent.putExtra("EXTRA_USER_INFO", bundle)

                context.startActivity(intent)
            }

            // Any status other than the exact string online, including null, shows the offline
            // icon.
            if (user.onlineStatus == "online") {
                holder.userStatus.setImageResource(R.drawable.ic_online)
            } else {
                holder.userStatus.setImageResource(R.drawable.ic_offline)
            }
        }
    }

}
