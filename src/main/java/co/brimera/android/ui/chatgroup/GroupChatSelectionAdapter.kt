/*
 * Shows each followed user as a selectable row with name, bio, languages, round avatar and country
 * flag, and reports checkbox changes to a callback the host registers. Checked state lives in
 * checkedPositions, keyed by list position, so rows keep their ticks when views are recycled.
 * Tapping the card toggles the checkbox, while tapping the avatar goes to the separate item
 * interaction listener.
 */
package co.brimera.android.ui.chatgroup

import android.content.Context
import android.view.LayoutInflater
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
import timber.log.Timber

class GroupChatSelectionAdapter(
    val userEntities: List<FollowingUser>,
    val context: Context,
) :
    RecyclerView.Adapter<ViewHolder>() {

    private var mListener: RecyclerViewInteractionListener? = null
    /**
     * Being lateinit, it must be set through onCheckboxCheckedChangeListener before any checkbox
     * can change, or the first toggle throws UninitializedPropertyAccessException.
     */
    private lateinit var onCheckboxCheckedChangeListener: OnCheckboxCheckedChange
    /**
     * Holds positions rather than users, so it matches the right rows only while userEntities
     * keeps its order.
     */
    private val checkedPositions = mutableSetOf<Int>()


    fun onCheckboxCheckedChangeListener(onCheckboxCheckedChangeListener: OnCheckboxCheckedChange) {
        this.onCheckboxCheckedChangeListener = onCheckboxCheckedChangeListener
    }

    fun setItemInteractionListener(listener: RecyclerViewInteractionListener){
        this.mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_group_chat_selection, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return userEntities.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.userName.text = userEntities[position].displayName
        // A null bio falls back to the bio_default string resource.
        holder.userBio.text = if (userEntities[position].bio == null) context.resources.getString(R.string.bio_default) else userEntities[position].bio
        holder.userLanguages.text = userEntities[position].more
        GlideApp.with(context)
            .load(userEntities[position].avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .placeholder(R.drawable.circle_place_holder_image_profile)
            .into(holder.userAvatar)

        // Flag country
        if ( userEntities[position].country == null || Country.getCountryByISO(userEntities[position].country) == null) {
            // The flag is hidden but still takes space when the country is null or
            // Country.getCountryByISO does not know it.
            holder.countryIcon.invisible()
        } else {
            holder.countryIcon.show()
            holder.countryIcon.setImageResource(Country.getCountryByISO(userEntities[position].country).flag)
        }
        holder.userLanguages.text = Utility.getLanguages(context, userEntities[position].more)

        // Detaching the old listener first keeps the isChecked assignment below from firing a
        // recycled row's callback and reporting a change the user never made.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = checkedPositions.contains(position)
        // The lambda captures the bind-time position, so both checkedPositions and the callback
        // use the index this row was bound with.
        holder.checkBox.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) checkedPositions.add(position) else checkedPositions.remove(position)
            Timber.d("isChecked = %s", isChecked)
            Timber.d("userId = %s", userEntities[position].id)
            onCheckboxCheckedChangeListener.onCheckboxChange(isChecked, userEntities[position])
        }

        holder.cardContact.setOnClickListener {
            val newValue = !holder.checkBox.isChecked
            // Toggling here fires the checked-change listener, which reports the change.
            holder.checkBox.setChecked(newValue, true)
        }
        holder.userAvatar.setOnClickListener {
            // Passes the avatar view, which the fragment uses as the shared-element source, along
            // with the position and a fixed 0.
            mListener?.onItemClick(holder.userAvatar, position, 0)
        }
    }

    interface OnCheckboxCheckedChange {
        fun onCheckboxChange(isChecked: Boolean, user: FollowingUser)
    }

}
