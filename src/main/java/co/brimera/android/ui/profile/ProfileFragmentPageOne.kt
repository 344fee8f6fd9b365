/*
 * Shows one user's profile page: avatar, name, bio, languages, country flag, follower and
 * following counts, star rating and online status. Taps open follow, block and level dialogs or a
 * photo viewer. The UserInfo given to newInstance goes into the arguments bundle. onViewCreated
 * reads it back, draws the avatar and name at once, and for the listed type values calls
 * displayDataForFirstFragment. That method chooses which rows are visible, then observes server,
 * local, and owner or cached-status data from the activity-scoped view model. All of these
 * observers write into the same views, so the one that emits last decides what is shown.
 */
package co.brimera.android.ui.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.emoji.widget.EmojiTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import co.brimera.android.GlideApp
import co.brimera.android.GlideRequests
import co.brimera.android.R
import co.brimera.android.data.room.entity.UserCommon
import co.brimera.android.di.Injectable
import co.brimera.android.di.Injection
import co.brimera.android.extension.hide
import co.brimera.android.extension.show
import co.brimera.android.photoview.PhotoViewActivity
import co.brimera.android.ui.profile.blocked.BlockedUsersFragment
import co.brimera.android.ui.profile.followers.FollowersDialogFragment
import co.brimera.android.ui.profile.following.FollowingDialogFragment
import co.brimera.android.utils.SettingsManager
import co.brimera.android.utils.Utility
import co.brimera.android.vo.UserInfo

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ybs.countrypicker.Country

import javax.inject.Inject

import timber.log.Timber

/**
 * viewModelFactory is first read only when viewModel is first accessed, which happens inside
 * onViewCreated, so injection must have filled it before the view is created.
 */
class ProfileFragmentPageOne : Fragment(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * activityViewModels scopes the view model to the host activity, so other fragments of that
     * activity share it and it outlives this fragment's view; the factory lambda runs only on
     * first access.
     */
    private val viewModel: ProfileFragmentViewModel by activityViewModels { viewModelFactory }

    /**
     * Lazy, so the Glide request manager is created on first use in onViewCreated and is bound to
     * this fragment rather than to the activity.
     */
    private val glide: GlideRequests by lazy {
        GlideApp.with(this)
    }


    /**
     * Filled from the arguments in onViewCreated; later code unwraps it with !!, so a fragment
     * with no or null "EXTRA_USER_INFO" argument throws on first use.
     */
    private var userInfo: UserInfo? = null

    companion object {
        /**
         * Stores the UserInfo under "EXTRA_USER_INFO", the key onViewCreated reads with
         * getParcelable; keeping it in arguments rather than a constructor lets it survive
         * fragment recreation.
         */
        fun newInstance(userInfo: UserInfo?): ProfileFragmentPageOne {
            val bundle = bundleOf("EXTRA_USER_INFO" to userInfo)
            val fragment = ProfileFragmentPageOne()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        return inflater.inflate(R.layout.fragment_profile_page_1, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Read here rather than in onCreate, so the value is taken again each time a new view is
        // created.
        userInfo = arguments?.getParcelable("EXTRA_USER_INFO")

        // First draw uses the avatar passed in; observers set up later may replace it with a
        // freshly loaded one.
        glide.load(userInfo!!.avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(requireView().findViewById<ImageView>(R.id.user_avatar))

        requireView().findViewById<EmojiTextView>(R.id.user_name).text = userInfo!!.displayName

        // Only these type strings load full profile data; any other value leaves just the avatar
        // and name, though the click listeners below are still attached.
        when (userInfo!!.type) {
            "EXTRA_FOLLOWING",
            "EXTRA_FOLLOWER",
            "EXTRA_PROFILE",
            "EXTRA_TALK", "EXTRA_CHAT", "EXTRA_ACTIVITY", "EXTRA_CONTACT", "EXTRA_COMMENT", "EXTRA_TIMELINE" -> {
                displayDataForFirstFragment(userInfo!!.userId)

            }

        }

        setOnClickListeners()
    }

    /**
     * There are two pairs of follow rows: the "_1" pair is shown for the signed-in user's own
     * profile and the plain pair for everyone else. Both pairs get listeners, so whichever pair
     * controlDisplayBlockFollow made visible responds.
     */
    private fun setOnClickListeners() {
        requireView().findViewById<LinearLayout>(R.id.following_layout)
            .setOnClickListener {
                displayFollowingFragment(userInfo?.userId!!)
            }
        requireView().findViewById<LinearLayout>(R.id.follower_layout)
            .setOnClickListener {
                displayFollowerFragment(userInfo?.userId!!)
            }
        requireView().findViewById<LinearLayout>(R.id.following_layout_1)
            .setOnClickListener {
                displayFollowingFragment(userInfo?.userId!!)
            }
        requireView().findViewById<LinearLayout>(R.id.follower_layout_1)
            .setOnClickListener {
                displayFollowerFragment(userInfo?.userId!!)
            }
        requireView().findViewById<LinearLayout>(R.id.blocking)
            .setOnClickListener {
                displayBlockedFragment()
            }

        // Returning true consumes every touch, so the user cannot change the rating by dragging.
        // Acting only on ACTION_UP opens a single dialog per tap instead of one per move event.
        requireView().findViewById<RatingBar>(R.id.rating_bar)
            .setOnTouchListener { _, event ->
                if (event != null && event.action == MotionEvent.ACTION_UP) {
                    displayLevelExplanationDialog()
                }
                true
            }
        requireView().findViewById<TextView>(R.id.ratingPoint)
            .setOnClickListener {
                displayLevelExplanationDialog()
            }


        requireView().findViewById<ImageView>(R.id.user_avatar)
            .setOnClickListener {
                val intent = Intent(context, PhotoViewActivity::class.java)

                // When the profile shown is the signed-in user's, the avatar saved in
                // SettingsManager is opened instead of the one in the arguments.
                val avatar = if (SettingsManager.getUserId(context) == userInfo!!.userId) {
                    SettingsManager.getUserAvatar(context)
                } else {
                    userInfo!!.avatar
                }
                intent.putExtra(PhotoViewActivity.EXTRA_PHOTO_URL, avatar)
                intent.putExtra(PhotoViewActivity.EXTRA_PHOTO_TYPE, "profile")
                // The transition name "profile_image" links this ImageView to a view with the same
                // transition name in the started activity, so the avatar animates between the two
                // screens.
                val options =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                        requireActivity(),
                        requireView().findViewById<ImageView>(R.id.user_avatar),
                        "profile_image"
                    )
                startActivity(intent, options.toBundle())
            }

    }

    /**
     * A new dialog is built on every call and no reference is kept, so quick repeated taps can
     * stack several dialogs.
     */
    private fun displayLevelExplanationDialog() {
        val builder =
            MaterialAlertDialogBuilder(requireContext(), R.style.MyThemeOverlayAlertDialog)
        builder.setMessage(resources.getString(R.string.star_level_explanation))
        builder.setPositiveButton(resources.getString(R.string.got_it)) { dialog, _ ->
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Each call starts a new transaction on the parent fragment manager, tagged with the class's
     * simple name; nothing checks whether a dialog with that tag is already showing.
     */
    private fun displayBlockedFragment() {
        val blockedDialogFragment = BlockedUsersFragment.newInstance()
        blockedDialogFragment.show(
            parentFragmentManager.beginTransaction(),
            BlockedUsersFragment::class.java.simpleName
        )
    }

    /**
     * Same pattern as displayBlockedFragment, with the user id handed to the followers dialog
     * through its newInstance.
     */
    private fun displayFollowerFragment(userId: String) {
        val followersDialogFragment = FollowersDialogFragment.newInstance(userId)
        followersDialogFragment.show(
            parentFragmentManager.beginTransaction(),
            FollowersDialogFragment::class.java.simpleName
        )
    }

    /**
     * Mirrors displayFollowerFragment for the list of users this profile follows.
     */
    private fun displayFollowingFragment(userId: String) {
        val followingDialogFragment = FollowingDialogFragment.newInstance(userId)
        followingDialogFragment.show(
            parentFragmentManager.beginTransaction(),
            FollowingDialogFragment::class.java.simpleName
        )
    }

    /**
     * Sets row visibility first, then starts the server load, then attaches the local-profile
     * observer and either the owner observer or the cached-status observer.
     */
    private fun displayDataForFirstFragment(userId: String?) {
        controlDisplayBlockFollow(userId)

        // If userId is null this throws, after controlDisplayBlockFollow has already changed the
        // visibility of the rows.
        loadUserFromServer(userId!!)

        // Null means nothing is cached locally for this id; the views then keep whatever the
        // arguments or other observers put there.
        viewModel.loadUserProfileFromLocal(userId).observe(viewLifecycleOwner, { userProfile ->
            if (userProfile != null) {
                requireView().findViewById<EmojiTextView>(R.id.bio)
                    .text = userProfile.bio ?: resources.getString(R.string.bio_default)
                requireView().findViewById<TextView>(R.id.first_language)
                    .text = Utility.getFirstLanguage(context, userProfile.more)
                requireView().findViewById<TextView>(R.id.second_language)
                    .text = Utility.getSecondLanguage(context, userProfile.more)
                val target = glide.load(userProfile.avatar)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .placeholder(R.drawable.circle_place_holder_image_profile)

                target.into(requireView().findViewById<ImageView>(R.id.user_avatar))

                // A null country code, or an ISO code the picker does not know, leaves the flag
                // icon unchanged.
                if (userProfile.country != null && Country.getCountryByISO(userProfile.country) != null) {
                    requireView().findViewById<ImageView>(R.id.countryIcon)
                        .setImageResource(Country.getCountryByISO(userProfile.country).flag)

                }

                // For the signed-in user this fills the "_1" counters and the block count and
                // saves the star value to settings; for anyone else it fills only the plain
                // counters.
                if (userId == SettingsManager.getUserId(context)) {
                    requireView().findViewById<TextView>(R.id.number_followers_1)
                        .text = userProfile.followers
                    requireView().findViewById<TextView>(R.id.number_following_1)
                        .text = userProfile.followings
                    requireView().findViewById<TextView>(R.id.number_block).text =
                        userProfile.blockedByMe

                    SettingsManager.setCurrentStar(context,userProfile.star)
                } else {
                    requireView().findViewById<TextView>(R.id.number_followers)
                        .text = userProfile.followers
                    requireView().findViewById<TextView>(R.id.number_following)
                        .text = userProfile.followings
                }

                // userProfile.star is unwrapped with !!, so a cached profile without a star value
                // throws here.
                requireView().findViewById<TextView>(R.id.ratingPoint).text =
                    userProfile.star!!.toString()

                requireView().findViewById<RatingBar>(R.id.rating_bar).rating = userProfile.star!!
            }

        })

        Timber.d("Current user id = %s", userId)
        // For the signed-in user the owner record is observed and the status icon is always set to
        // online. For others, the cached UserCommon decides: a missing record or any status other
        // than the exact string "online" shows offline.
        if (userId == SettingsManager.getUserId(context)) {
            //only for current owner
            viewModel.getCurrentOwner(userId).observe(viewLifecycleOwner, { userProfile ->
                Timber.d("profile information 1 = %s", Injection.provideGson().toJson(userProfile))

                requireView().findViewById<EmojiTextView>(R.id.user_name).text =
                    userProfile.displayName

                requireView().findViewById<EmojiTextView>(R.id.bio)
                    .text = userProfile.bio ?: resources.getString(R.string.bio_default)
                requireView().findViewById<TextView>(R.id.first_language)
                    .text = Utility.getFirstLanguage(context, userProfile.more)
                requireView().findViewById<TextView>(R.id.second_language)
                    .text = Utility.getSecondLanguage(context, userProfile.more)

                val target = glide.load(userProfile.avatar)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .placeholder(R.drawable.circle_place_holder_image_profile)

                target.into(requireView().findViewById<ImageView>(R.id.user_avatar))

                if (userProfile.country != null && Country.getCountryByISO(userProfile.country) != null) {
                    requireView().findViewById<ImageView>(R.id.countryIcon)
                        .setImageResource(Country.getCountryByISO(userProfile.country).flag)

                }

                requireView().findViewById<ImageView>(R.id.user_online_status)
                    .setImageResource(R.drawable.ic_online)
            })
        } else {

            viewModel.loadUserCommon(userId).observe(viewLifecycleOwner, { userCommon ->

                if (userCommon != null) {
                    if (userCommon.onlineStatus == "online") {
                        requireView().findViewById<ImageView>(R.id.user_online_status)
                            .setImageResource(R.drawable.ic_online)
                    } else {
                        requireView().findViewById<ImageView>(R.id.user_online_status)
                            .setImageResource(R.drawable.ic_offline)
                    }
                } else {
                    requireView().findViewById<ImageView>(R.id.user_online_status)
                        .setImageResource(R.drawable.ic_offline)
                }
            })
        }
    }


    /**
     * userId is compared with the stored id using ==, the same check used throughout this class.
     * For example, own id "u1" against stored "u1" shows the "_1" rows and the blocking row, and
     * hides the plain follow rows.
     */
    private fun controlDisplayBlockFollow(userId: String?) {
        if (userId == SettingsManager.getUserId(context)) {
            requireView().findViewById<View>(R.id.following_layout_1).show()
            requireView().findViewById<View>(R.id.follower_layout_1).show()
            requireView().findViewById<View>(R.id.blocking).show()
            requireView().findViewById<View>(R.id.following_layout).hide()
            requireView().findViewById<View>(R.id.follower_layout).hide()

        } else {
            requireView().findViewById<View>(R.id.following_layout).show()
            requireView().findViewById<View>(R.id.follower_layout).show()
            requireView().findViewById<View>(R.id.blocking).hide()
            requireView().findViewById<View>(R.id.following_layout_1).hide()
            requireView().findViewById<View>(R.id.follower_layout_1).hide()
        }
    }


    /**
     * The observer runs on every emission and rewrites every field. It then builds a UserCommon
     * from the reply's id, name, avatar and status, and stores it through the view model.
     */
    private fun loadUserFromServer(userId: String) {
        viewModel.getUserProfileFromServer(userId).observe(viewLifecycleOwner, { userProfile ->
            Timber.d("profile information 2 = %s", Injection.provideGson().toJson(userProfile))

            // Chooses between the same two counter layouts as in the local-profile observer, so
            // server and cached values land in the same views.
            if (userId == SettingsManager.getUserId(context)) {
                requireView().findViewById<TextView>(R.id.number_followers_1)
                    .text = userProfile.followers
                requireView().findViewById<TextView>(R.id.number_following_1)
                    .text = userProfile.followings
                requireView().findViewById<TextView>(R.id.number_block).text =
                    userProfile.blockedByMe

                SettingsManager.setCurrentStar(context,userProfile.star)
            } else {
                requireView().findViewById<TextView>(R.id.number_followers)
                    .text = userProfile.followers
                requireView().findViewById<TextView>(R.id.number_following)
                    .text = userProfile.followings
            }

            requireView().findViewById<EmojiTextView>(R.id.user_name).text =
                userProfile.displayName

            requireView().findViewById<EmojiTextView>(R.id.bio)
                .text = userProfile.bio ?: resources.getString(R.string.bio_default)
            requireView().findViewById<TextView>(R.id.first_language)
                .text = Utility.getFirstLanguage(context, userProfile.more)
            requireView().findViewById<TextView>(R.id.second_language)
                .text = Utility.getSecondLanguage(context, userProfile.more)

            val target = glide.load(userProfile.avatar)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .placeholder(R.drawable.circle_place_holder_image_profile)

            target.into(requireView().findViewById<ImageView>(R.id.user_avatar))

            if (userProfile.country != null && Country.getCountryByISO(userProfile.country) != null) {
                requireView().findViewById<ImageView>(R.id.countryIcon)
                    .setImageResource(Country.getCountryByISO(userProfile.country).flag)

            }

            // Like the local observer, this throws if the server reply has no star value.
            requireView().findViewById<TextView>(R.id.ratingPoint).text =
                userProfile.star!!.toString()
            requireView().findViewById<RatingBar>(R.id.rating_bar).rating = userProfile.star!!

            // Only the exact string "online" shows the online icon; any other value, including
            // null, shows offline.
            if (userProfile.onlineStatus == "online") {
                requireView().findViewById<ImageView>(R.id.user_online_status)
                    .setImageResource(R.drawable.ic_online)
            } else {
                requireView().findViewById<ImageView>(R.id.user_online_status)
                    .setImageResource(R.drawable.ic_offline)
            }

            val userCommon =
                UserCommon(
                    userProfile.id,
                    userProfile.displayName,
                    userProfile.avatar,
                    userProfile.onlineStatus
                )
            // An insert is requested on every emission, so each server reply writes its UserCommon
            // through the view model again.
            viewModel.insertUserCommon(userCommon)
        })
    }


    /**
     * After the view is destroyed, view returns null, so the check keeps requireView from
     * throwing. When the view still exists, clear cancels any pending load into the avatar.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The view may already be gone at this point
        if (view?.findViewById<ImageView>(R.id.user_avatar) != null) {
            glide.clear(requireView().findViewById<ImageView>(R.id.user_avatar))
        }
    }
}
