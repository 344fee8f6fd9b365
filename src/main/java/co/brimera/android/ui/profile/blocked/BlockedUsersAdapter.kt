/*
 * Binds a list of blocked users into RecyclerView rows and tracks which rows the user has ticked
 * for unblocking. Each bind fills the name, bio, languages, a circle-cropped avatar and a country
 * flag, then restores the row's checkbox from the adapter's own set of checked positions. Ticks
 * can come from the checkbox itself or from tapping the row card. Both paths update that set and
 * then report the change through OnCheckboxCheckedChange, so the host can keep its own selection
 * of user ids.
 */
package co.brimera.android.ui.profile.blocked

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.GlideApp
import co.brimera.android.R
import co.brimera.android.data.room.entity.BlockUser
import co.brimera.android.extension.hide
import co.brimera.android.extension.invisible
import co.brimera.android.extension.show
import co.brimera.android.ui.RecyclerViewInteractionListener
import co.brimera.android.utils.Utility
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.ybs.countrypicker.Country

/**
 * Takes the list as given and has no method to replace it, so showing new data means building a
 * new adapter.
 */
class BlockedUsersAdapter(private val blockedUsers: List<BlockUser>,
                          val context: Context) : RecyclerView.Adapter<ViewHolder>() {

    private var mListener: RecyclerViewInteractionListener? = null
    private var selectedUserId = ""
    /**
     * Holds adapter positions rather than user ids, so it only stays correct while the list keeps
     * the same order and size.
     */
    private val checkedPositions = mutableSetOf<Int>()
    private var isDisplayCheckbox = false
    /**
     * Must be set through onCheckboxCheckedChangeListener before any checkbox or card event fires,
     * or reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var onCheckboxCheckedChangeListener: OnCheckboxCheckedChange

    fun onCheckboxCheckedChangeListener(onCheckboxCheckedChangeListener: OnCheckboxCheckedChange) {
        this.onCheckboxCheckedChangeListener = onCheckboxCheckedChangeListener
    }

    fun setItemInteractionListener(listener: RecyclerViewInteractionListener) {
        mListener = listener
    }

    fun setDisplayCheckbox(isDisplayCheckbox: Boolean) {
        this.isDisplayCheckbox = isDisplayCheckbox
        // Leaving checkbox mode forgets every tick, so turning the mode on again starts with all
        // boxes cleared; callers still need to notify the adapter to redraw.
        if (!isDisplayCheckbox) checkedPositions.clear()
    }

    fun setSelectedUser(selectedUserId: String) {
        this.selectedUserId = selectedUserId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_blocked_users,
                parent, false)

        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return blockedUsers.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.userName.text = blockedUsers[position].displayName
        // A null bio falls back to the default bio string; an empty bio is shown as it is.
        holder.userBio.text = if (blockedUsers[position].bio == null) {
            context.resources.getString(R.string.bio_default)
        } else {
            blockedUsers[position].bio
        }
        holder.userLanguages.text = blockedUsers[position].more

        GlideApp.with(context)
                .load(blockedUsers[position].avatar)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .placeholder(R.drawable.circle_place_holder_image_profile)
                .into(holder.userAvatar)

        // Checks both the code and the lookup result, so a missing or unknown ISO code hides the
        // flag. Invisible rather than gone keeps the row layout the same width.
        if (blockedUsers[position].country != null &&
                Country.getCountryByISO(blockedUsers[position].country) != null) {
            holder.countryIcon.show()
            holder.countryIcon.setImageResource(Country.getCountryByISO(
                    blockedUsers[position].country).flag)
        } else {
            holder.countryIcon.invisible()
        }
        holder.userLanguages.text = Utility.getLanguages(context, blockedUsers[position].more)
        if (isDisplayCheckbox) {
            holder.checkBox.show()
        } else {
            holder.checkBox.hide()
        }
        // Removes the recycled row's old listener first, so setting isChecked for this position
        // does not fire the callback and change the selection of a different user.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = checkedPositions.contains(position)
        // Captures this bind's position, so the set and the callback always refer to the user
        // shown when the row was last bound.
        holder.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) checkedPositions.add(position) else checkedPositions.remove(position)
            onCheckboxCheckedChangeListener.onCheckboxChange(isChecked, blockedUsers[position])
        }
        // A tap anywhere on the card flips the current tick. For example, an unticked row becomes
        // ticked, its position is added, and the callback receives true.
        holder.cardContact.setOnClickListener {
            val isChecked = !holder.checkBox.isChecked
            if (isChecked) checkedPositions.add(position) else checkedPositions.remove(position)
            holder.checkBox.setChecked(isChecked, true)
            onCheckboxCheckedChangeListener.onCheckboxChange(isChecked, blockedUsers[position])
        }
    }

    interface OnCheckboxCheckedChange {
        fun onCheckboxChange(isChecked: Boolean, blockUser: BlockUser)
    }
}
