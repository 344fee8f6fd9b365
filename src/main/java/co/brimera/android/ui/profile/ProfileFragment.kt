/*
 * Shows the signed-in user's profile as a two-page ViewPager with a circle indicator, plus logout,
 * edit-profile and back controls. Both pages get a UserInfo built from the cached values in
 * SettingsManager, and an observer on the view model refreshes that cache. Logout goes from the
 * throttled button to a network check, then a confirmation dialog, then local sign-out and
 * viewModel.logOut. When logoutState reports SUCCESS or FAILED, the fragment opens onboarding and
 * finishes the host activity. Rx subscriptions are collected in one CompositeDisposable, which is
 * cleared in onDestroy.
 */
package co.brimera.android.ui.profile

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import co.brimera.android.GlideApp
import co.brimera.android.R
import co.brimera.android.data.Status
import co.brimera.android.di.Injectable
import co.brimera.android.extension.networkConnected
import co.brimera.android.extension.throttleClick
import co.brimera.android.ui.base.BaseFragment
import co.brimera.android.ui.common.MainActivity
import co.brimera.android.ui.onboarding.OnboardingActivity
import co.brimera.android.ui.profile.editprofile.EditProfileActivity
import co.brimera.android.ui.profile.editprofile.EditProfileBottomDialogFragment
import co.brimera.android.utils.SettingsManager
import co.brimera.android.vo.MessageEvent
import co.brimera.android.vo.UserInfo

import com.facebook.login.LoginManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.kaopiz.kprogresshud.KProgressHUD
import com.mikhaellopez.rxanimation.press
import com.segment.analytics.Analytics

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.util.UUID

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_profile.*
import kotlinx.android.synthetic.main.fragment_profile.view.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import me.relex.circleindicator.CircleIndicator

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

class ProfileFragment : BaseFragment(), Injectable {

    companion object {
        /**
         * Used as the throttle window, in milliseconds, for logout button clicks.
         */
        private const val ANIMATION_DURATION = 500L
    }

    /**
     * The delegate creates the view model lazily on first access, so it can use viewModelFactory
     * as long as injection has already run.
     */
    private val viewModel: ProfileFragmentViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Stays null until the user confirms logout; the logoutState observer dismisses it.
     */
    private var hudDialog: KProgressHUD? = null
    private lateinit var mViewPager: ViewPager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val composite = CompositeDisposable()
    private lateinit var profileFragmentPageOne: ProfileFragmentPageOne
    private lateinit var profileFragmentPageTwo: ProfileFragmentPageTwo

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_profile, container, false)
        mViewPager = view.findViewById<View>(R.id.viewpager) as ViewPager
        mViewPager.adapter = buildAdapter()
        // Replaces the adapter set on the previous line with one that holds the two profile pages,
        // and needs mViewPager to be assigned first.
        setupViewPager()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Writes the latest avatar and display name into SettingsManager; the pages were already
        // built in onCreateView from the values cached before this update.
        viewModel.getCurrentOwner(SettingsManager.getUserId(context)).observe(viewLifecycleOwner, Observer { user ->
            SettingsManager.setUserAvatar(context, user.avatar)
            SettingsManager.setUserDisplayName(context, user.displayName)
        })

        setOnClickListener()

        viewModel.logoutState.observe(viewLifecycleOwner, Observer {
            // A failed server logout is handled the same as a successful one, because the
            // confirmation handler has already set the login status to false.
            if (it.status == Status.SUCCESS || it.status == Status.FAILED) {
                // Running in the view lifecycle scope cancels this coroutine if the view is
                // destroyed during the delay.
                viewLifecycleOwner.lifecycleScope.launch {
                    // Keeps the progress HUD on screen for 980 ms after the result arrives.
                    delay(980L)
                    hudDialog?.dismiss()
                    val intent = Intent(context, OnboardingActivity::class.java)
                    startActivity(intent)
                    // Posted after onboarding is started and before this activity finishes.
                    EventBus.getDefault().post(MessageEvent("LOGOUT_SUCCESSFULLY", ""))
                    requireActivity().finish()
                }
            }
        })
        // Bound after setupViewPager, so the indicator tracks the two-page adapter.
        val circleIndicator: CircleIndicator = indicator
        circleIndicator.setViewPager(mViewPager)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Tracks the "profile" screen each time the pager reports this fragment as visible.
        if (isVisibleToUser) {
            trackScreen(activity as Activity, "profile")
        }
    }

    private fun setOnClickListener() {
        // Each click maps to the button's press animation Completable; switchMapCompletable drops
        // an earlier animation still running when a new click arrives.
        logoutButton.throttleClick(ANIMATION_DURATION).switchMapCompletable {
            Timber.d("logoutButton clicked")
            val isNetworkOnline = context?.networkConnected()!!
            if (isNetworkOnline) {
                showLogoutWarningDialog()
            } else {
                showNoNetworkMessageDialog()
            }
            // The dialog is shown first; this returned animation is what the stream waits on.
            logoutButton.press()
        }.subscribe {}.addTo(composite)

        imb_action_edit_profile.setOnClickListener {
            // The bottom sheet is used only above API 26, for example on API 28; API 26 and below
            // open EditProfileActivity with a slide-up transition.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                EditProfileBottomDialogFragment()
                        .show(parentFragmentManager, EditProfileBottomDialogFragment::class.java.simpleName)
            } else {
                startActivity(Intent(context, EditProfileActivity::class.java))
                requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.nothing)
            }
        }
        // Both back controls hand the press to the host activity.
        ic_back.setOnClickListener {
            activity?.onBackPressed()
        }
        btn_back.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun showLogoutWarningDialog() {
        val message = resources.getString(R.string.logout_confirmation_message)

        val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(requireContext(), R.style.MyThemeOverlayAlertDialog)
        builder.setMessage(message)
        // Runs in order: Facebook logout only for that login type, HUD, then clearing the login
        // flag, then the server call.
        builder.setPositiveButton(resources.getString(R.string.ok)) { dialog, id ->
            // Log out with Facebook
            if (SettingsManager.getLoginType(context) == "LOGIN_FACEBOOK") {
                LoginManager.getInstance().logOut()
            }

            // Show progress while logging out
            hudDialog = KProgressHUD.create(context)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel(resources.getString(R.string.see_you))
                    .show()
            // Update login state
            SettingsManager.setLoginStatus(context, false)
            var prefUniqueId = SettingsManager.getPrefUniqueId(context)
            // The unique ID is generated once and saved, so later logouts send the same value.
            if (prefUniqueId == null) {
                prefUniqueId = UUID.randomUUID().toString()
                SettingsManager.setPrefUniqueId(context, prefUniqueId)
            }
            viewModel.logOut(prefUniqueId)
        }
        builder.setNegativeButton(resources.getString(R.string.cancel)) { dialog, id -> }

        // Create the AlertDialog
        val dialog = builder.create()
        dialog.show()
    }

    private fun showSwitchUIDialog() {
        // The prompt names the mode the app will switch to, the opposite of the current one.
        val message = if (SettingsManager.isSimplifiedVersion(context)) {
            "Switch to original UI which has feed, activity"
        } else {
            "Switch to simplified UI"
        }
        val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(requireContext(), R.style.MyThemeOverlayAlertDialog)
        builder.setMessage(message)
        builder.setPositiveButton("Switch") { dialog, id ->
            val isSimplifiedVersion = SettingsManager.isSimplifiedVersion(context)
            if (isSimplifiedVersion) {
                Analytics.with(context).track("Switch to original UI")
            } else {
                Analytics.with(context).track("Switch to simplified UI")
            }
            // Flips the stored app type; MainActivity is then restarted so it is rebuilt in the
            // new mode.
            SettingsManager.setAppType(context, !isSimplifiedVersion)

            requireActivity().finish()
            val intent = Intent(context, MainActivity::class.java)
            startActivity(intent)
        }
        builder.setNegativeButton("CANCEL") { dialog, id -> }

        // Create the AlertDialog
        val dialog = builder.create()
        dialog.show()
    }

    private fun buildAdapter(): PagerAdapter {
        return SampleAdapter(activity, childFragmentManager)
    }

    private fun setupViewPager() {
        val adapter = SampleAdapter(context, childFragmentManager)
        // Both pages share this one UserInfo, tagged "EXTRA_PROFILE", so they show the same cached
        // user.
        val info = UserInfo.Builder()
                .type("EXTRA_PROFILE")
                .userId(SettingsManager.getUserId(context))
                .avatar(SettingsManager.getUserAvatar(context))
                .displayName(SettingsManager.getUserDisplayName(context))
                .build()
        profileFragmentPageOne = ProfileFragmentPageOne.newInstance(info)
        profileFragmentPageTwo = ProfileFragmentPageTwo.newInstance(info)
        // The order of addFragment calls sets the page order: page one is at index 0 and page two
        // at index 1.
        adapter.addFragment(profileFragmentPageOne)
        adapter.addFragment(profileFragmentPageTwo)
        mViewPager.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call skips the Glide clear when no view is attached.
        view?.profile_background?.let {
            GlideApp.with(this).clear(it)
        }
        // Disposes the logout click subscription; clear() leaves the composite usable if more
        // subscriptions are added later.
        composite.clear()
    }

}
