/*
 * Binds one Practice into a talk-list card. It sets the highlight background, a circle-cropped
 * avatar through Glide, the name and topic, an online-status tint, a pair of language flags read
 * from the user's JSON `more` field, and the call, live-stream and in-call controls. The listener
 * is set on the binding once in init. After that, bind runs for each row and sets views in both
 * branches of most checks, since a recycled holder keeps the state of the row it showed before.
 */
package co.brimera.android.ui.talk.holder

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.GlideRequests
import co.brimera.android.R
import co.brimera.android.constants.LanguageConstants
import co.brimera.android.data.room.entity.Practice
import co.brimera.android.databinding.ItemTalkV2Binding
import co.brimera.android.di.Injection
import co.brimera.android.extension.getCountryName
import co.brimera.android.extension.hide
import co.brimera.android.extension.invisible
import co.brimera.android.extension.show
import co.brimera.android.ui.talk.listener.TalksAdapterListener
import co.brimera.android.utils.SettingsManager
import co.brimera.android.utils.TimeUtilities
import co.brimera.android.vo.Languages
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.ybs.countrypicker.Country

class TalkViewHolderV2(
    private val binding: ItemTalkV2Binding,
    listener: TalksAdapterListener,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The listener is set once, when the holder is created; bind never changes it.
     */
    init {
        binding.listener = listener
    }

    fun bind(
        feed: Practice,
        glide: GlideRequests,
        isHighLight: Boolean,
        timeoutOnlineStatus: Long,
    ) {

        // Highlighted rows use the shimmer_default color; all other rows are reset to white.
        if (isHighLight) {
            binding.cardTalk.setCardBackgroundColor(ContextCompat.getColor(itemView.context, R.color.shimmer_default))
        } else {
            binding.cardTalk.setCardBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
        }
        glide.load(feed.avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .placeholder(R.drawable.circle_place_holder_image_profile)
            .into(binding.profileImage)
        binding.practice = feed
        binding.userName.text = feed.displayName
        binding.topic.text = feed.content

        // A row counts as online if onlineStatus is exactly "online". If not, and a user is
        // attached, it still shows as online when TimeUtilities.isOnlineInTimeout accepts the
        // user's lastOfflineTimeInMs against the timeoutOnlineStatus passed in by the caller.
        if (feed.onlineStatus != null && feed.onlineStatus == "online") {
            binding.userStatus.setImageResource(R.drawable.ic_online)
            binding.userStatus.imageTintList = ColorStateList.valueOf(Color.parseColor("#52A059"))
        } else {
            // With no user there is no last-offline time to check, so the offline tint from
            // settings is used directly.
            if (feed.user == null) {
                binding.userStatus.imageTintList = ColorStateList.valueOf(Color.parseColor(SettingsManager.getOfflineColorTalk(itemView.context)))
            } else {
                if (TimeUtilities.isOnlineInTimeout(feed.user!!.lastOfflineTimeInMs.toLong(), timeoutOnlineStatus)) {
                    binding.userStatus.setImageResource(R.drawable.ic_online)
                    binding.userStatus.imageTintList = ColorStateList.valueOf(Color.parseColor("#52A059"))
                } else {
                    binding.userStatus.imageTintList = ColorStateList.valueOf(Color.parseColor(SettingsManager.getOfflineColorTalk(itemView.context)))
                }
            }
        }

        val firstLanguage: String

        var secondLanguage = ""
        var userLanguage: Languages? = null

        // The language views become invisible rather than hidden, so they keep their layout space.
        val languageString = feed.user?.more
        if (languageString == null) {
            binding.languages.invisible()
            binding.iconCountry.invisible()
            binding.destinationCountryIcon.invisible()
            binding.originalLanguageName.invisible()
            binding.destinationLanguageTitle.invisible()
            binding.languageSeparator.invisible()
        } else {
            // Gson parses the user's `more` string as a Languages object; userLanguage may still
            // be null after parsing, which is why it is null-checked below.
            userLanguage = Injection.provideGson().fromJson(feed.user!!.more, Languages::class.java)
            // Null and empty values both become "", so the next check only needs isNotEmpty.
            firstLanguage =
                if (userLanguage != null && userLanguage.firstLanguage != "" && userLanguage.firstLanguage != null) userLanguage.firstLanguage!! else ""
            secondLanguage =
                if (userLanguage != null && userLanguage.secondLanguage != null && userLanguage.secondLanguage != "") userLanguage.secondLanguage!! else ""

            if (firstLanguage.isNotEmpty() && secondLanguage.isNotEmpty()) {
                // The pair is shown only if both languages have a flagMap entry. The entry is
                // passed as an ISO code to Country.getCountryByISO; if that returns null, only the
                // flag image is skipped and the name still shows.
                if (LanguageConstants.flagMap[firstLanguage] != null && LanguageConstants.flagMap[secondLanguage] != null) {

                    binding.iconCountry.show()
                    binding.destinationCountryIcon.show()
                    binding.originalLanguageName.show()
                    binding.destinationLanguageTitle.show()
                    binding.languageSeparator.show()

                    val firstName = firstLanguage.getCountryName()
                    val firstCountry = Country.getCountryByISO(LanguageConstants.flagMap[firstLanguage].toString())
                    binding.originalLanguageName.text = firstName
                    if (firstCountry != null) {
                        binding.iconCountry.setImageResource(firstCountry.flag)
                    }

                    val secondName = secondLanguage.getCountryName()
                    val secondCountry = Country.getCountryByISO(LanguageConstants.flagMap[secondLanguage].toString())
                    binding.destinationLanguageTitle.text = secondName
                    if (secondCountry != null) {
                        binding.destinationCountryIcon.setImageResource(secondCountry.flag)
                    }
                } else {
                    binding.languages.text = ""
                    binding.iconCountry.invisible()
                    binding.destinationCountryIcon.invisible()
                    binding.originalLanguageName.invisible()
                    binding.destinationLanguageTitle.invisible()
                    binding.languageSeparator.invisible()
                }
            } else {
                binding.languages.text = ""
                binding.iconCountry.invisible()
                binding.destinationCountryIcon.invisible()
                binding.originalLanguageName.invisible()
                binding.destinationLanguageTitle.invisible()
                binding.languageSeparator.invisible()
            }


        }

        // The in-call icon starts hidden and is shown again further down only for an active call.
        binding.inCallIcon.hide()

        // On the signed-in user's own row, the live-stream button replaces the call button.
        if (feed.userId.equals(SettingsManager.getUserId(itemView.context))) {
            binding.callButton.hide()
            binding.liveStream.show()
        } else {
            binding.callButton.show()
            binding.liveStream.hide()
        }

        // An "active" or "active-live" call overrides the previous step: the call button is hidden
        // even on other users' rows, and the in-call icon is shown.
        if (feed.call?.status == "active" || feed.call?.status == "active-live") {
            binding.callButton.hide()
            binding.inCallIcon.show()
        } else {
            binding.inCallIcon.hide()
        }
    }
}
