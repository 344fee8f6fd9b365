/*
 * Fills one talk card from a Practice and its optional user. Card colour, avatar, bio, flag,
 * online state, languages and action buttons are each set on every bind, so a recycled row keeps
 * nothing from an earlier item. Online state comes from the onlineStatus string first, then from
 * the user's last offline time checked against timeoutOnlineStatus. Languages come from JSON in
 * the user's more field, and the buttons depend on whether the practice belongs to the signed-in
 * user and whether a call is active.
 */
package co.brimera.android.ui.talk.holder

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import co.brimera.android.GlideRequests
import co.brimera.android.R
import co.brimera.android.data.room.entity.Practice
import co.brimera.android.databinding.ItemTalkBinding
import co.brimera.android.di.Injection
import co.brimera.android.extension.hide
import co.brimera.android.extension.invisible
import co.brimera.android.extension.show
import co.brimera.android.ui.talk.listener.TalksAdapterListener
import co.brimera.android.utils.SettingsManager
import co.brimera.android.utils.TimeAgo
import co.brimera.android.utils.TimeUtilities
import co.brimera.android.vo.Languages

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.ybs.countrypicker.Country

class TalkViewHolder(
    private val binding: ItemTalkBinding,
    listener: TalksAdapterListener
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The listener is attached once, when the holder is created, and stays the same across
        // binds.
        binding.listener = listener
    }

    fun bind(feed: Practice, glide: GlideRequests, isHighLight: Boolean, timeoutOnlineStatus: Long) {
        itemView.run {
            // Both branches set a colour, so a reused card never keeps an earlier highlight.
            if (isHighLight) {
                findViewById<CardView>(R.id.card_talk)
                    .setCardBackgroundColor(
                        resources.getColor(R.color.shimmer_default)
                    )
            } else {
                findViewById<CardView>(R.id.card_talk)
                    .setCardBackgroundColor(
                        resources.getColor(R.color.white)
                    )
            }

            // The avatar is cropped to a circle, and the placeholder image shows until it loads.
            glide.load(feed.avatar)
                .apply(
                    RequestOptions.bitmapTransform(CircleCrop())
                ).placeholder(R.drawable.circle_place_holder_image_profile)
                .into(findViewById<ImageView>(R.id.profile_image))

            binding.practice = feed
            binding.userName.text = feed.displayName
            // A missing user and a user without a bio both take this branch.
            if (feed.user?.bio == null) {
                binding.bio.invisible()
            } else {
                binding.bio.show()
                binding.bio.text = feed.user?.bio
            }
            binding.topic.text = feed.content

            // A flag is shown only when the country code is present and the lookup finds a match.
            if (feed.user?.country != null && Country.getCountryByISO(feed.user?.country) != null)
                with(binding.iconCountry) {
                    show()
                    setImageResource(Country.getCountryByISO(feed.user?.country).flag)
                }
            else {
                binding.iconCountry.invisible()
            }
            // An "online" status wins over the time check and shows the just-now label.
            if (feed.onlineStatus != null && "online" == feed.onlineStatus) {
                with(binding.userStatus) {
                    setImageResource(R.drawable.ic_online)
                    imageTintList =
                        ColorStateList.valueOf(Color.parseColor("#52A059"))
                }
                binding.recentTime.text =
                    itemView.resources.getString(R.string.just_now)
            } else if (feed.user == null) {
                binding.userStatus.imageTintList =
                    ColorStateList.valueOf(
                        Color.parseColor(
                            SettingsManager.getOfflineColorTalk(itemView.context)
                        )
                    )
                binding.recentTime.text = ""
            }
            else {
                // The label shows how long ago the user went offline; the same timestamp is then
                // checked against timeoutOnlineStatus.
                binding.recentTime.text =
                    TimeAgo.getTimeAgo(
                        feed.user!!.lastOfflineTimeInMs.toLong(),
                        itemView.resources
                    )
                // A user who passes the isOnlineInTimeout check is drawn with the same online icon
                // and tint as a live user.
                if (TimeUtilities.isOnlineInTimeout(
                        feed.user!!.lastOfflineTimeInMs.toLong(),
                        timeoutOnlineStatus
                    )) {
                    with(binding.userStatus) {
                        setImageResource(R.drawable.ic_online)
                        imageTintList =
                            ColorStateList.valueOf(Color.parseColor("#52A059"))
                    }
                } else {
                    binding.userStatus.imageTintList =
                        ColorStateList.valueOf(
                            Color.parseColor(
                                SettingsManager.getOfflineColorTalk(itemView.context)
                            )
                        )
                }
            }
            if (feed.user?.more == null) {
                binding.languages.invisible()
            } else {
                binding.languages.show()
                var firstLanguage = ""
                var secondLanguage = ""
                val moreUserJson = feed.user!!.more
                // The more field is parsed from JSON into a Languages object.
                val mLanguage = Injection.provideGson()
                    .fromJson(
                        moreUserJson,
                        Languages::class.java
                    )
                if (mLanguage != null && "" != mLanguage.firstLanguage && mLanguage.firstLanguage != null) {
                    firstLanguage = mLanguage.firstLanguage
                }
                if (mLanguage != null && mLanguage.secondLanguage != null && mLanguage.secondLanguage != "") {
                    secondLanguage = mLanguage.secondLanguage
                }
                // The text appears only when both languages are non-empty, for example "English -
                // Spanish". If either is missing the text is empty, though the view stays shown.
                if (firstLanguage != "" && secondLanguage != "") {
                    binding.languages.text =
                        "$firstLanguage - $secondLanguage"
                } else {
                    binding.languages.text = ""
                }
            }

            // Resetting the in-call icon first means a reused row shows it only when the call
            // check below turns it on.
            binding.inCallIcon.hide()
            // On the signed-in user's own practice, the edit control replaces the call button.
            if (feed.userId == SettingsManager.getUserId(itemView.context)) {
                binding.callButton.hide()
                binding.updatePractice.show()
            } else {
                binding.callButton.show()
                binding.updatePractice.hide()
            }
            // This runs after the ownership check, so an active or active-live call always hides
            // the call button, even on another user's practice.
            if (feed.call?.status == "active" || feed.call?.status == "active-live") {
                binding.callButton.hide()
                binding.inCallIcon.show()
            } else binding.inCallIcon.hide()
            // Shown only when isCoach is true; a false or missing user hides it.
            if (feed.user?.isCoach == true) {
                binding.coachIcon.show()
            } else binding.coachIcon.hide()
        }
    }
}
