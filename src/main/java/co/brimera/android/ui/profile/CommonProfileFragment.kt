/*
 * Shows a user's profile from a UserInfo passed in the fragment arguments, and switches its
 * controls between the viewer's own profile and someone else's. For another user it loads block
 * and follow state from the activity-scoped ProfileFragmentViewModel and lets the viewer follow,
 * unfollow, unblock, chat or call. A call goes through a permission check, then a dialog that
 * picks audio or video and recording, then a chat id lookup, and ends in
 * OutgoingVideoCallActivity. A chat request opens MyChatActivity and then finishes the host
 * activity. Two pager pages below the header get the same UserInfo.
 */
package co.brimera.android.ui.profile

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.emoji.widget.EmojiTextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import co.brimera.android.GlideApp
import co.brimera.android.GlideOptions
import co.brimera.android.GlideRequests
import co.brimera.android.R
import co.brimera.android.constants.LiveConstants
import co.brimera.android.constants.PermissionConstants
import co.brimera.android.data.room.entity.Chat
import co.brimera.android.databinding.FragmentCommonProfileBinding
import co.brimera.android.di.Injectable
import co.brimera.android.di.Injection
import co.brimera.android.extension.hasCameraAndRecordPermissions
import co.brimera.android.extension.hide
import co.brimera.android.extension.networkConnected
import co.brimera.android.extension.selected
import co.brimera.android.extension.show
import co.brimera.android.extension.unSelected
import co.brimera.android.mychatkit.MyChatActivity
import co.brimera.android.ui.base.BaseFragment
import co.brimera.android.utils.SettingsManager
import co.brimera.android.videocall.call.outgoing.OutgoingVideoCallActivity
import co.brimera.android.vo.CallInfo
import co.brimera.android.vo.UserInfo

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.kaopiz.kprogresshud.KProgressHUD

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

import timber.log.Timber

class CommonProfileFragment : BaseFragment(), Injectable {

  /**
   * These are the dialog choices, where false means an audio call and no recording. The call-type
   * dialog toggles them and resets both to false whenever it is dismissed, so each new dialog
   * opens with both off.
   */
  private var isVideoCall = false
  private var isRecordCall = false
  /**
   * _binding is set only between onCreateView and onDestroyView. Reading binding outside that
   * window throws, for example from a callback that arrives after the view is destroyed.
   */
  private var _binding: FragmentCommonProfileBinding? =
      null
  private val binding get() = _binding!!

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  private lateinit var adapter: SampleAdapter

  /**
   * Spinner for the follow and unfollow requests. Each click replaces it, and the delayed observer
   * dismisses whichever one the field holds at that moment.
   */
  internal var hudDialog: KProgressHUD? = null

  /**
   * Scoped to the host activity rather than to this fragment, and built by the injected factory.
   */
  private val viewModel: ProfileFragmentViewModel by activityViewModels { viewModelFactory }

  private lateinit var glide: GlideRequests

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentCommonProfileBinding.inflate(inflater, container, false)
    return binding.root
  }
  /**
   * Set from the arguments in onViewCreated. Most methods dereference it with !!, so they must not
   * run before that.
   */
  private var userInfo: UserInfo? = null

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // The key must match the one written in newInstance. A missing or null value makes the
    // userInfo!! below throw.
    userInfo = requireArguments().getParcelable("EXTRA_USER_INFO")
    Timber.d("KEKE userInfo = %s", Injection.provideGson().toJson(userInfo))
    glide = GlideApp.with(this)
    // Compared with the profile's userId to tell whether this is the viewer's own profile.
    val currentUserId = SettingsManager.getUserId(context)
    setBackButtonText()
    // On the viewer's own profile the call button is hidden, so the call path below can only start
    // for other users.
    if (userInfo!!.userId == currentUserId) {
      binding.callButton.hide()
      binding.logoutButton.show()
      binding.logoutButton.setOnClickListener {
      }
    } else {
      binding.followBtn.setOnClickListener {
        if (requireContext().networkConnected()) {
          hudDialog = KProgressHUD.create(context)
              .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
              .setLabel("Following...")
              .show()
          // Sends the follow request and observes its Boolean result. Only true swaps to the
          // unfollow controls; false just dismisses the spinner after the delay.
          viewModel.getFollowActionStatus(
              userInfo!!.userId!!,
              currentUserId
          ).observe(viewLifecycleOwner, {

            // Keep the progress indicator visible briefly before updating the buttons
            viewLifecycleOwner.lifecycleScope.launch {
              delay(980L)
              hudDialog?.dismiss()
              if (it) {
                binding.unfollowGroup.show()
                binding.followGroup.hide()
              }
            }
          })
        } else {
          showNoNetworkMessageDialog()
        }

      }
      binding.unfollowBtn.setOnClickListener {
        if (requireContext().networkConnected()) {
          hudDialog = KProgressHUD.create(context)
              .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
              .setLabel("Un Following...")
              .show()
          // Mirrors the follow path: a true result shows the follow controls again.
          viewModel.getUnFollowActionStatus(
              userInfo!!.userId!!,
              currentUserId
          ).observe(viewLifecycleOwner, {

            viewLifecycleOwner.lifecycleScope.launch {
              delay(980L)
              hudDialog?.dismiss()
              if (it) {
                binding.unfollowGroup.hide()
                binding.followGroup.show()
              }
            }
          })

        } else {
          showNoNetworkMessageDialog()
        }

      }

      // Block state decides first. A blocked user gets only the unblock controls and follow state
      // is never queried; otherwise follow state picks which of the two follow groups is visible.
      userInfo?.userId?.let { otherUserId ->
        viewModel.isThisUserBlockedByMe(otherUserId).observe(viewLifecycleOwner, {
          if (it) {
            binding.unfollowGroup.hide()
            binding.followGroup.hide()
            binding.unblockGroup.show()
            return@observe

          } else {
            binding.unblockGroup.hide()
            viewModel.isThisUserFollowedByMe(userInfo!!.userId!!)
                .observe(viewLifecycleOwner, {
                  if (it) {
                    binding.unfollowGroup.show()
                    binding.followGroup.hide()
                  } else {
                    binding.followGroup.show()
                    binding.unfollowGroup.hide()
                  }
                })
          }
        })
      }

    }

    // Runs for both own and other profiles, after the branch above has set the initial visibility.
    setOnClickListeners()
    setupViewPager()
  }

  /**
   * Labels the back button after the screen the profile was opened from, read from userInfo.type.
   * For example, "EXTRA_CHAT" gives title_history, and any unlisted or null type falls back to
   * title_profile.
   */
  private fun setBackButtonText() {
    binding.btnBack.text = when (userInfo!!.type) {
      "EXTRA_COMMENT" -> getString(R.string.title_comment)
      "EXTRA_CONTACT" -> getString(R.string.title_contacts)
      "EXTRA_TIMELINE" -> getString(R.string.title_newsfeed)
      "EXTRA_FOLLOWING" -> getString(R.string.following)
      "EXTRA_ACTIVITY" -> getString(R.string.title_activity)
      "EXTRA_CHAT" -> getString(R.string.title_history)
      "EXTRA_TALK" -> getString(R.string.title_talk)
      "EXTRA_FOLLOWER" -> getString(R.string.followers)
      else -> getString(R.string.title_profile)
    }
  }

  private fun setOnClickListeners() {

    binding.icBack.setOnClickListener { requireActivity().onBackPressed() }

    binding.callButton.setOnClickListener {
      trackEvent("startCall", "profile")
      if (requireContext().networkConnected()) {
        setupCall(userInfo!!.userId)
      } else {
        showNoNetworkMessageDialog()
      }

    }

    binding.btnBack.setOnClickListener {
      requireActivity().onBackPressed()
    }

    binding.chatBtn.setOnClickListener { startChatSession() }
    binding.chatBtnFollow.setOnClickListener { startChatSession() }

    // The unblock result is not observed here. Any change in visibility can come only from the
    // block-state observer set up in onViewCreated.
    binding.unblockBtn.setOnClickListener {
      viewModel.unblockUser(
          listOf(userInfo!!.userId!!),
          SettingsManager.getUserId(requireContext())
      )
    }

  }

  /**
   * When camera and microphone permissions are both held, this opens the call dialog. Otherwise it
   * requests them, and onRequestPermissionsResult calls this again once every permission is
   * granted.
   */
  @AfterPermissionGranted(PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS)
  private fun setupCall(userId: String?) {
    if (requireContext().hasCameraAndRecordPermissions()) {
      showStartCallTypeSelectionDialog(userId)

    } else {
      EasyPermissions.requestPermissions(
              this, getString(R.string.rationale_camera_record),
              PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS, *PermissionConstants.CAMERA_RECORD_AUDIO
      )
    }
  }

  /**
   * The dialog is non-cancelable, so it closes only through its close button, Start or Chat. The
   * video and record buttons and their labels flip the shared flags, and Start reads them.
   */
  private fun showStartCallTypeSelectionDialog(userId: String?) {
    val builder = MaterialAlertDialogBuilder(requireContext(), R.style.MyThemeOverlayAlertDialog)

    val view = View.inflate(context, R.layout.suggest_dialog_call_configuration, null)

    val dialogTitle = view.findViewById<EmojiTextView>(R.id.authorName)
    val dialogSubTitle = view.findViewById<EmojiTextView>(R.id.talkTopic)
    val dismissDialog = view.findViewById<ImageButton>(R.id.btnClose)
    val ivAuthor = view.findViewById<ImageView>(R.id.profile_photo)
    val btnChat = view.findViewById<Button>(R.id.btn_start_chat)
    val btnStart = view.findViewById<Button>(R.id.btn_start_call)
    val btnVideo = view.findViewById<ImageButton>(R.id.btn_video)
    val btnRecord = view.findViewById<ImageButton>(R.id.btn_record)
    val txtVideoCall = view.findViewById<TextView>(R.id.title_video)
    val txtRecordCall = view.findViewById<TextView>(R.id.title_record)

    dismissDialog.show()

    dialogTitle.text = userInfo?.displayName
    dialogSubTitle.text = "Let's talk!"

    // The avatar is loaded only when present and is cropped to a circle; otherwise the layout's
    // own image stays.
    if (userInfo?.avatar != null) {
      GlideApp.with(this).load(userInfo?.avatar).apply(GlideOptions.bitmapTransform(CircleCrop())).into(ivAuthor)
    }

    builder.setView(view)
    builder.setOnDismissListener {
    }
    builder.setCancelable(false)

    val dialog = builder.create()

    btnStart.setOnClickListener {
      // The flags are read before dismiss() because the dismiss listener resets both. For example,
      // with video toggled on, LIVE_TYPE_VIDEO is passed, and the next dialog starts at audio
      // again.
      startCall(userId, if (!isVideoCall) LiveConstants.LIVE_TYPE_AUDIO else LiveConstants.LIVE_TYPE_VIDEO, isRecordCall)
      dialog.dismiss()
    }
    btnChat.setOnClickListener {

      startChatSession()
      dialog.dismiss()
    }
    // Each button and its label share one toggle: every tap flips the flag and the button's
    // selected look together, so the look always matches the flag.
    btnVideo.setOnClickListener {
      if (isVideoCall) {
        btnVideo.unSelected(requireContext())
      } else {
        btnVideo.selected(requireContext())
      }
      isVideoCall = !isVideoCall
    }

    txtVideoCall.setOnClickListener {
      if (isVideoCall) {
        btnVideo.unSelected(requireContext())
      } else {
        btnVideo.selected(requireContext())
      }
      isVideoCall = !isVideoCall
    }
    btnRecord.setOnClickListener {
      if (isRecordCall) {
        btnRecord.unSelected(requireContext())
      } else {
        btnRecord.selected(requireContext())
      }
      isRecordCall = !isRecordCall
    }

    txtRecordCall.setOnClickListener {
      if (isRecordCall) {
        btnRecord.unSelected(requireContext())
      } else {
        btnRecord.selected(requireContext())
      }
      isRecordCall = !isRecordCall
    }

    dialog.setOnDismissListener {
      isRecordCall = false
      isVideoCall = false
    }
    dismissDialog.setOnClickListener {

      dialog.dismiss()

    }

    dialog.show()
  }

  /**
   * Permissions are checked again at the moment of starting. If they are missing, the request
   * repeats, and a later grant reopens the selection dialog rather than starting the call
   * directly.
   */
  private fun startCall(
    userId: String?,
    callType: Int,
    isRecord: Boolean
  ) {

    if (requireContext().hasCameraAndRecordPermissions()) {
      getChatIdFromServer(userId, callType, isRecord)
    } else {
      EasyPermissions.requestPermissions(
              this, getString(R.string.rationale_camera_record),
              PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS, *PermissionConstants.CAMERA_RECORD_AUDIO
      )
    }
  }

  private fun getChatIdFromServer(
    userId: String?,
    callType: Int,
    isRecord: Boolean
  ) {

    val callerId = SettingsManager.getUserId(context)
    // Participants are sent as one comma-joined string with the caller first. For example, caller
    // "u1" and profile "u2" give "u1,u2".
    val userIds = "$callerId,$userId"
    Timber.d("userIds = %s", userIds)
    viewModel.getChatIdFromServerSuspend(userIds).observe(viewLifecycleOwner, {
      Timber.d("chat Id = %s", it)
      // "-1" is handled as no usable chat id: no call screen opens and nothing is shown to the
      // user.
      if (it == "-1") {

        return@observe
      }

      val intent = Intent(context, OutgoingVideoCallActivity::class.java)

      // The call target is the chat id, not the user id, with targetType "chat". The name and
      // avatar come from the profile.
      intent.putExtra(
              "CALL_INFO",
              CallInfo.Builder()
                  .targetId(it)
                  .targetType("chat")
                  .otherUserName(userInfo!!.displayName)
                  .otherUserAvatar(userInfo!!.avatar)
                  .build()
      )
      intent.putExtra(
              "INTENT_LIVE_TYPE",
              callType
      )
      intent.putExtra(
              "IS_RECORD",
              isRecord
      )

      startActivity(intent)

    })
  }


  /**
   * Refuses to chat with oneself. Otherwise it resolves the chat for the two ids and opens it on
   * success.
   */
  private fun startChatSession() {

    trackEvent("startChat", "profile")
    val currentUserId = SettingsManager.getUserId(requireContext())
    if (currentUserId == userInfo!!.userId) {
      showErrorMessage("Same user. Can not chat.")
    } else {
      val userId = SettingsManager.getUserId(context)
      val userIds = userId + "," + userInfo!!.userId
      viewModel.getChatFromUserIdsList(userIds)
          .observe(viewLifecycleOwner, {
            Timber.d("created Id = %s", it)
            if (it.isSuccess) {
              openChatConversation(it.getOrNull())
            }
            // This also runs on failure, so the host activity closes with a slide-down animation
            // whether or not a chat screen was started.
            requireActivity().overridePendingTransition(R.anim.nothing, R.anim.slide_down)
            requireActivity().finish()
          })

    }
  }

  private fun openChatConversation(chat: Chat?) {

    // A null chat, which includes an unsuccessful result passed through getOrNull, opens nothing.
    if (chat == null) return

    val intent = Intent(context, MyChatActivity::class.java)

    val bundle = Bundle()
    // The Chat is nested: it goes into a Bundle under "EXTRA_CHAT", and that Bundle is the intent
    // extra of the same name, so the receiving activity must unwrap both levels.
    bundle.putParcelable("EXTRA_CHAT", chat)
    intent.putExtra("EXTRA_CHAT", bundle)

    startActivity(intent)
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {

    // Handles only request 123; the call dialog reopens only when every requested permission is
    // granted.
    if (requestCode == PermissionConstants.RC_CAMERA_RECORD_AUDIO_PERMISSIONS) {

      if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
        setupCall(userInfo!!.userId)
      }

      return
    }

    // Other request codes fall through to the default handling.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
  }

  /**
   * Pages are added in order, so page one comes first. The indicator is bound after the adapter is
   * set so that it sees both pages.
   */
  private fun setupViewPager() {
    adapter = SampleAdapter(context, childFragmentManager)
    val pageOne = ProfileFragmentPageOne.newInstance(userInfo)
    val pageTwo = ProfileFragmentPageTwo.newInstance(userInfo)
    adapter.addFragment(pageOne)
    adapter.addFragment(pageTwo)
    binding.viewPager.adapter = adapter
    binding.indicator.setViewPager(binding.viewPager)
  }
  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the reference to the destroyed views, since the fragment can stay alive without its
    // view.
    _binding = null
  }

  companion object {
    /**
     * Stores the UserInfo under "EXTRA_USER_INFO", the key onViewCreated reads. A null value here
     * makes onViewCreated throw.
     */
    fun newInstance(userInfo: UserInfo?): CommonProfileFragment {
      val args = Bundle()
      args.putParcelable("EXTRA_USER_INFO", userInfo)
      val fragment = CommonProfileFragment()
      fragment.arguments = args
      return fragment
    }
  }

}
