/*
 * Binds a fixed list of users to checkbox rows and keeps the set of checked users inside the
 * adapter, so a row shows the right checkbox state when it is recycled or rebound. Each checkbox
 * change updates that set first and then reports the user and the new state to the optional
 * listener. Tapping the row toggles its checkbox, and tapping the avatar reports a click along
 * with the row's adapter position.
 */
package co.brimera.android.campaigns.halloween

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.GlideApp
import co.brimera.android.R
import co.brimera.android.databinding.ItemUserHalloweenBinding
import co.brimera.android.extension.invisible
import co.brimera.android.extension.show
import co.brimera.android.ui.RecyclerViewInteractionListener
import co.brimera.android.utils.SettingsManager
import co.brimera.android.utils.TimeAgo
import co.brimera.android.utils.TimeUtilities
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.ybs.countrypicker.Country

/**
 * Lists the users a greeting can go to, each with a checkbox; a user who went offline less than
 * onlineTimeOutMs ago is still drawn as online.
 */
class HalloweenGreetingSelectionAdapter(
    private val users: ArrayList<HalloweenUser>,
    private val context: Context,
    private val onlineTimeOutMs: Long
) : RecyclerView.Adapter<HalloweenGreetingSelectionAdapter.ViewHolder>() {

    private var mListener: RecyclerViewInteractionListener? = null
    private var onCheckboxCheckedChangeListener: OnCheckboxCheckedChange? = null
    /**
     * Membership uses HalloweenUser's data-class equality, so two entries whose fields are all
     * identical count as one selected user.
     */
    private val selectedUsers = HashSet<HalloweenUser>()

    fun setItemInteractionListener(listener: RecyclerViewInteractionListener) {
        this.mListener = listener
    }

    fun onCheckboxCheckedChangeListener(onCheckboxCheckedChangeListener: OnCheckboxCheckedChange) {
        this.onCheckboxCheckedChangeListener = onCheckboxCheckedChangeListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemUserHalloweenBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int = users.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = users[position]
        val binding = holder.binding
        binding.userName.text = user.displayName
        GlideApp.with(context)
            .load(user.avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .placeholder(R.drawable.circle_place_holder_image_profile)
            .into(binding.profileImage)

        // A missing code and a code that Country.getCountryByISO does not recognise are treated
        // alike: both hide the flag.
        if (user.country == null || Country.getCountryByISO(user.country) == null) {
            binding.iconCountry.invisible()
        } else {
            binding.iconCountry.show()
            binding.iconCountry.setImageResource(Country.getCountryByISO(user.country).flag)
        }

        val onlineColor = ColorStateList.valueOf(Color.parseColor("#52A059"))
        // The offline tint comes from the stored remote setting and is parsed again on every bind,
        // so a changed colour shows the next time a row is bound.
        val offlineColor = ColorStateList.valueOf(Color.parseColor(SettingsManager.getOfflineColorTalk(context)))
        // Every state uses the same icon; only the tint tells online from offline.
        binding.userStatus.setImageResource(R.drawable.ic_online)
        if ("online" == user.onlineStatus) {
            binding.userStatus.imageTintList = onlineColor
            binding.recentTime.text = context.resources.getString(R.string.just_now)
        } else if (user.lastOfflineTimeInMs == null) {
            binding.userStatus.imageTintList = offlineColor
            binding.recentTime.text = ""
        } else {
            // The string has to hold whole milliseconds, such as "90000"; any other text makes
            // toLong throw.
            val lastOffline = user.lastOfflineTimeInMs.toLong()
            binding.recentTime.text = TimeAgo.getTimeAgo(lastOffline, context.resources)
            binding.userStatus.imageTintList =
                if (TimeUtilities.isOnlineInTimeout(lastOffline, onlineTimeOutMs)) onlineColor else offlineColor
        }

        // Set on every bind, so a recycled row reports the user it now shows.
        binding.checkbox.setOnCheckedChangeListener(null)
        // The old listener was detached just before this line, so restoring the saved state does
        // not fire it and add or remove the user this row showed before.
        binding.checkbox.isChecked = selectedUsers.contains(user)
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) selectedUsers.add(user) else selectedUsers.remove(user)
            onCheckboxCheckedChangeListener?.onCheckboxChange(isChecked, user)
        }
        binding.rowItem.setOnClickListener {
            binding.checkbox.setChecked(!binding.checkbox.isChecked, true)
        }
        binding.profileImage.setOnClickListener {
            // adapterPosition is read when the click happens, not at bind time, so it stays
            // correct after items move; it is NO_POSITION (-1) while the row is being removed.
            mListener?.onItemClick(binding.profileImage, holder.adapterPosition, 0)
        }
    }

    class ViewHolder(val binding: ItemUserHalloweenBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Called once per checkbox change, with the new state and the user it belongs to.
     */
    interface OnCheckboxCheckedChange {
        fun onCheckboxChange(isChecked: Boolean, halloweenUser: HalloweenUser)
    }
}
