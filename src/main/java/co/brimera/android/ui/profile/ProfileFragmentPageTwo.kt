/*
 * Shows a user's activity counts and intro video, with editing controls only when the shown user
 * is the signed-in one. onViewCreated reads the UserInfo that newInstance put in the arguments,
 * observes the stored profile and starts a fetch in the same pass. Each profile the observer
 * receives redraws the counts and the intro area. The reminder row reads SettingsManager when the
 * view is set up and again on each LearningReminderEvent, which relies on the EventBus
 * registration made in onStart and dropped in onStop.
 */
package co.brimera.android.ui.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import co.brimera.android.GlideApp
import co.brimera.android.data.room.entity.UserProfile
import co.brimera.android.databinding.FragmentProfilePage2Binding
import co.brimera.android.di.Injectable
import co.brimera.android.extension.hide
import co.brimera.android.extension.show
import co.brimera.android.ui.reminders.LearningReminderBottomDialogFragment
import co.brimera.android.utils.SettingsManager
import co.brimera.android.utils.TimeUtilities
import co.brimera.android.videoplayer.VideoActivity
import co.brimera.android.vo.UserInfo
import co.brimera.android.vo.event.LearningReminderEvent
import co.brimera.android.workers.WorkerHelper

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Second profile page: the user's activity counts and intro video, and for the signed-in user the
 * learning reminder.
 */
class ProfileFragmentPageTwo : Fragment(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first use, after injection has set viewModelFactory; touching it earlier
     * fails on the uninitialized lateinit.
     */
    private val viewModel: ProfileFragmentViewModel by viewModels { viewModelFactory }

    private var _binding: FragmentProfilePage2Binding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws,
     * which is why the event handler checks _binding instead.
     */
    private val binding get() = _binding!!

    private var userInfo: UserInfo? = null

    /** The system's content picker; the picked video is uploaded as the intro in the background. */
    private val pickVideo = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) WorkerHelper.startUploadVideoIntroWorker(requireContext(), uri.toString())
    }

    companion object {
        /**
         * The user info travels in the arguments under EXTRA_USER_INFO, so it is restored with the
         * fragment. A null user info leaves the page unfilled, because onViewCreated returns
         * early.
         */
        fun newInstance(userInfo: UserInfo?): ProfileFragmentPageTwo {
            val fragment = ProfileFragmentPageTwo()
            fragment.arguments = bundleOf("EXTRA_USER_INFO" to userInfo)
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfilePage2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        userInfo = arguments?.getParcelable("EXTRA_USER_INFO")
        // Without a user id there is nothing to show: the view stays as inflated, and no profile
        // is loaded or fetched.
        val userId = userInfo?.userId ?: return
        // isMe decides both the controls set up here and the intro area drawn in showProfile. For
        // example, another user's page hides the reminder rows and never shows the upload or
        // delete buttons.
        val isMe = userId == SettingsManager.getUserId(context)

        if (isMe) {
            showLearningReminder()
            binding.learningReminder.setOnClickListener {
                LearningReminderBottomDialogFragment.newInstance()
                    .show(parentFragmentManager, LearningReminderBottomDialogFragment::class.java.simpleName)
            }
            // Any video type is accepted; the result callback starts the upload worker only when
            // something was picked.
            binding.uploadVideoIntro.setOnClickListener { pickVideo.launch("video/*") }
            binding.btnDeleteVideoProfile.setOnClickListener {
                // Runs in the view model's scope, so leaving this view does not cancel the
                // removal.
                viewModel.viewModelScope.launch { viewModel.removeProfileVideo(userId) }
            }
        } else {
            binding.learningReminder.hide()
            binding.learningReminderText.hide()
            binding.learningReminderTime.hide()
        }

        // The stored profile fills the page; the fetch stores the server's copy, which this same
        // LiveData then delivers (so does a removed intro video).
        viewModel.loadUserProfileFromLocal(userId).observe(viewLifecycleOwner, { profile ->
            if (profile != null) showProfile(profile, isMe)
        })
        // Tied to the view's lifecycle, so destroying the view cancels a fetch that is still
        // running.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.fetchAndStoreUserProfile(userId) }
    }

    private fun showProfile(profile: UserProfile, isMe: Boolean) {
        // callTimeInMs is held as text. A value that does not parse as an Int, including one
        // beyond Int range, shows as zero time.
        binding.callTime.text = TimeUtilities.getHourMinuteSecond(profile.callTimeInMs.toIntOrNull() ?: 0)
        binding.numberCall.text = profile.calls
        binding.commentsGiven.text = profile.messages
        binding.commentsReceived.text = profile.messagesReceived
        binding.likesGiven.text = profile.likes
        binding.likesReceived.text = profile.likesReceived
        binding.feedCall.text = profile.feedsWithCall
        binding.feedNumber.text = profile.feeds

        val intro = profile.intro
        if (intro == null) {
            binding.uploadVideoIntroBorder.hide()
            binding.videoThumbs.hide()
            binding.playButton.hide()
            binding.btnDeleteVideoProfile.hide()
            // Only the owner is asked for an intro video.
            if (isMe) {
                binding.uploadVideoIntro.show()
                binding.tvUploadVideoIntro.show()
            } else {
                binding.uploadVideoIntro.hide()
                binding.tvUploadVideoIntro.hide()
            }
        } else {
            binding.uploadVideoIntro.hide()
            binding.tvUploadVideoIntro.hide()
            binding.uploadVideoIntroBorder.show()
            binding.videoThumbs.show()
            binding.playButton.show()
            if (isMe) binding.btnDeleteVideoProfile.show() else binding.btnDeleteVideoProfile.hide()
            // The thumbnail is preferred; without one, the video URL itself is handed to Glide as
            // the image source.
            GlideApp.with(this).load(intro.thumbnail?.url ?: intro.url).into(binding.videoThumbs)
            // Set again on every redraw, so the button plays the intro from the latest profile
            // delivered.
            binding.playButton.setOnClickListener {
                val intent = Intent(context, VideoActivity::class.java)
                intent.putExtra(VideoActivity.ARG_VIDEO_URL, intro.url)
                startActivity(intent)
            }
        }
    }

    /**
     * The reminder's hour as the reminder sheet's picker shows it (1..24 as 1:00 AM..12:00 AM), or
     * the row alone when no reminder is set.
     */
    private fun showLearningReminder() {
        if (SettingsManager.isLearningReminder(requireContext())) {
            val hour = SettingsManager.getReminderHour(requireContext())
            // An hour that leaves 0 after % 12 shows as 12. The suffix is PM only for 12..23, so
            // 12 reads 12:00 PM and 13 reads 1:00 PM.
            val twelveHour = if (hour % 12 == 0) 12 else hour % 12
            binding.learningReminderTime.text =
                "$twelveHour:00 ${if (hour in 12..23) "PM" else "AM"}"
            binding.learningReminderTime.show()
        } else {
            binding.learningReminderTime.hide()
        }
    }

    /**
     * The reminder sheet posts this when it closes, whether a time was set, turned off or not.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLearningReminderChanged(event: LearningReminderEvent) {
        // The check keeps an event from touching a binding that onDestroyView has already cleared.
        if (_binding != null) showLearningReminder()
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts from onStart to onStop, so an event posted outside that span is not
        // delivered to this page.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment, which can outlive its view, holds no views after this
        // point.
        _binding = null
    }
}
