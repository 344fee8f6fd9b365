/*
 * Shows a user's profile. onCreate reads a UserInfo nested inside a bundle extra, where both use
 * the EXTRA_USER_INFO key. It chooses a fragment by comparing the user's userId with the stored
 * one, places that fragment in fragmentContainer, and sets a fade for window enter and exit.
 */
package co.brimera.android.ui.profile

import android.os.Bundle
import android.transition.Fade
import androidx.fragment.app.Fragment
import co.brimera.android.R
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.utils.SettingsManager
import co.brimera.android.vo.UserInfo
import timber.log.Timber

class ProfileActivity : BaseActivity() {
    private lateinit var fragment: Fragment
    private lateinit var userInfo: UserInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        // The bundle and the parcelable inside it must both be present, or the !! throws a
        // NullPointerException.
        this.userInfo = intent.getBundleExtra(EXTRA_USER_INFO)!!.getParcelable<UserInfo>(EXTRA_USER_INFO)!!
        Timber.d("userId = %s", userInfo.userId)
        Timber.d("avatar = %s", userInfo.avatar)
        Timber.d("displayName = %s", userInfo.displayName)
        // The signed-in user's own profile gets the editable screen, anyone else the common one
        fragment = if (userInfo.userId == SettingsManager.getUserId(this))
            ProfileFragment()
        else CommonProfileFragment.newInstance(userInfo)
        replaceFragment(fragment)
        val fade = Fade()
        // Leaving out the status and navigation bar backgrounds keeps those bars from fading with
        // the content.
        fade.excludeTarget(android.R.id.statusBarBackground, true)
        fade.excludeTarget(android.R.id.navigationBarBackground, true)
        window.enterTransition = fade
        window.exitTransition = fade
    }

    /**
     * replace removes any fragment already in the container, and the transaction is never added to
     * the back stack, so Back leaves the activity.
     */
    private fun replaceFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragmentContainer, fragment)
        transaction.commit()
    }

    companion object {
        const val EXTRA_CHAT = "EXTRA_CHAT"
        const val EXTRA_CONTACT = "EXTRA_CONTACT"
        const val EXTRA_ACTIVITY = "EXTRA_ACTIVITY"
        const val EXTRA_TIMELINE = "EXTRA_TIMELINE"
        const val EXTRA_TALK = "EXTRA_TALK"
        const val EXTRA_FOLLOWING = "EXTRA_FOLLOWING"
        const val EXTRA_FOLLOWER = "EXTRA_FOLLOWER"
        const val EXTRA_COMMENT = "EXTRA_COMMENT"
        const val EXTRA_PROFILE = "EXTRA_PROFILE"
        const val EXTRA_USER_INFO = "EXTRA_USER_INFO"
    }
}
