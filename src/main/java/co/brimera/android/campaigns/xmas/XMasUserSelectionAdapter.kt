/*
 * Binds each user to a row showing name, bio, languages, a round avatar and a country flag, plus a
 * checkbox for selection. The only state is selectedUserIds, keyed by user id. Every bind reads
 * the checkbox state from that set rather than from the view, so a selection survives row
 * recycling. XMasSendQuestionActivity reads the same set when the user sends.
 */
package co.brimera.android.campaigns.xmas

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.GlideApp
import co.brimera.android.R
import co.brimera.android.data.room.entity.UserEntity
import co.brimera.android.extension.invisible
import co.brimera.android.extension.show
import co.brimera.android.utils.Utility
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.ybs.countrypicker.Country

/**
 * The users an Xmas question can be sent to, one checkbox each (row item_xmas_user_selection);
 * selectedUserIds holds the ids of the checked rows.
 */
class XMasUserSelectionAdapter(
    private val users: List<UserEntity>,
    private val context: Context
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * The LinkedHashSet keeps ids in the order they were checked and ignores a second add of the
     * same id. It is public so the sending screen can read it directly.
     */
    val selectedUserIds = LinkedHashSet<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_xmas_user_selection, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = users.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = users[position]
        holder.userName.text = user.displayName
        // A user with a null bio shows the bio_default string.
        holder.userBio.text = user.bio ?: context.resources.getString(R.string.bio_default)
        holder.userLanguages.text = Utility.getLanguages(context, user.more)
        GlideApp.with(context)
            .load(user.avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .placeholder(R.drawable.circle_place_holder_image_profile)
            .into(holder.userAvatar)

        // A null code, or one getCountryByISO does not recognise, hides the flag. show() in the
        // else branch is needed because a recycled row may have been hidden for an earlier user.
        if (user.country == null || Country.getCountryByISO(user.country) == null) {
            holder.countryIcon.invisible()
        } else {
            holder.countryIcon.show()
            holder.countryIcon.setImageResource(Country.getCountryByISO(user.country).flag)
        }

        // A recycled row shows the state of the user it now holds before it reports changes again.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = user.id in selectedUserIds
        // The listener captures this row's user, so it is set again on every bind. A listener left
        // over from a previous bind would add or remove the wrong user's id.
        holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) selectedUserIds.add(user.id) else selectedUserIds.remove(user.id)
        }
        holder.cardContact.setOnClickListener {
            // A tap anywhere on the card flips the checkbox to the opposite of its current state,
            // so the whole row acts as the toggle.
            holder.checkBox.setChecked(!holder.checkBox.isChecked, true)
        }
    }
}
