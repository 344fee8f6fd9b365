/*
 * Shows a bottom sheet that lists the users the current user follows, lets them tick some, and
 * opens a group chat with them. Following users come from the view model as observable data, and
 * each new list rebuilds the adapter and switches the empty state. Checkbox changes add or remove
 * users in userEntitiesList. Done turns that list into a comma-joined id string, asks the view
 * model for a chat for those ids, opens the chat screen on success and then dismisses the sheet.
 */
package co.brimera.android.ui.chatgroup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.brimera.android.data.room.entity.Chat
import co.brimera.android.data.room.entity.FollowingUser
import co.brimera.android.databinding.FragmentGroupChatBottomSheetSelectionBinding
import co.brimera.android.di.Injectable
import co.brimera.android.extension.hide
import co.brimera.android.extension.initDefaultStyle
import co.brimera.android.extension.show
import co.brimera.android.mychatkit.MyChatActivity
import co.brimera.android.ui.base.BaseBottomDialogFragment
import co.brimera.android.ui.profile.ProfileActivity
import co.brimera.android.utils.SettingsManager
import co.brimera.android.vo.UserInfo
import timber.log.Timber
import javax.inject.Inject

class GroupChatBottomDialogFragment : BaseBottomDialogFragment(), Injectable {

    companion object {
        fun newInstance() = GroupChatBottomDialogFragment()
    }

    /**
     * Assigned in onCreateView and used by every later method, so those methods may run only after
     * the view exists.
     */
    private lateinit var binding: FragmentGroupChatBottomSheetSelectionBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment and built by the injected factory, so viewModelFactory must be set
     * before the first access.
     */
    private val viewModel: GroupChatSelectionViewModel by viewModels { viewModelFactory }

    /**
     * Selected users in tap order.
     */
    private var userEntitiesList: ArrayList<FollowingUser> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentGroupChatBottomSheetSelectionBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both calls need binding or viewLifecycleOwner, which exist only from this point on.
        fetchFollowingUsers()

        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.tvDone.setOnClickListener {
            Timber.d("Selection size 1 = %d", userEntitiesList.size)
            // Removes any repeat, so no id is sent twice.
            userEntitiesList = ArrayList(userEntitiesList.distinct())
            Timber.d("Selection size 2 = %d", userEntitiesList.size)

            // An empty selection closes the sheet with no tracking and no request.
            if (userEntitiesList.size < 1) {
                dismiss()
            } else {
                trackEvent("startChat", "groupChat")

                Timber.d("userEntitiesList size = %d", userEntitiesList.size)

                // The current user's id comes first, and each selected id follows after a comma:
                // own id 7 with picks 3 and 5 gives "7,3,5".
                var userIds = SettingsManager.getUserId(context)
                for (entity in userEntitiesList) {
                    userIds = "$userIds,${entity.id}"
                }
                Timber.d("userIds = %s", userIds)
                // The selection is emptied once the id string is built, so a later Done with no
                // new ticks only dismisses.
                userEntitiesList.clear()

                viewModel.getChatFromUserIdsList(userIds).observe(viewLifecycleOwner) {
                    Timber.d("created Id = %s", it)

                    // The sheet is dismissed on every result, but the chat opens only on a
                    // success.
                    if (it.isSuccess) {
                        openChatConversation(it.getOrNull())
                    }
                    dismiss()
                }
            }
        }
    }

    private fun openChatConversation(chat: Chat?) {
        // A success that carries no chat opens nothing.
        if (chat == null) return

        val myChatIntent = Intent(context, MyChatActivity::class.java)
        // The chat sits inside a Bundle stored under the same key, so the chat screen must read
        // that bundle first and then take the chat from it.
        val chatExtras = bundleOf("EXTRA_CHAT" to chat)
        myChatIntent.putExtra("EXTRA_CHAT", chatExtras)
        startActivity(myChatIntent)
    }

    private fun fetchFollowingUsers() {

        // This is tied to the view's lifecycle, and every new list builds a fresh adapter and
        // refreshes the empty state.
        viewModel.getFollowings(SettingsManager.getUserId(context)).observe(viewLifecycleOwner) {
            initAdapter(it)
            controlDisplayEmptyState(it)
        }
    }

    private fun controlDisplayEmptyState(it: List<FollowingUser>?) {
        // The list must be non-null, since !! throws on null; an empty list shows the three
        // empty-state views and any other list hides them.
        if (it!!.isEmpty()) {
            binding.emptyIcon.show()
            binding.emptyText.show()
            binding.emptyText1.show()
        } else {
            binding.emptyIcon.hide()
            binding.emptyText.hide()
            binding.emptyText1.hide()
        }
    }

    private fun initAdapter(it: List<FollowingUser>) {
        val groupChatSelectionAdapter = GroupChatSelectionAdapter(it, requireContext())
        binding.contactsRecyclerView.adapter = groupChatSelectionAdapter
        binding.contactsRecyclerView.initDefaultStyle()

        // Tapping a row's avatar opens that user's profile with the avatar as the shared
        // transition element; a tap elsewhere on the row ticks it.
        groupChatSelectionAdapter.setItemInteractionListener { view, position, _ ->
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                requireActivity(),
                view,
                "profile_image"
            )
            val intent = Intent(context, ProfileActivity::class.java)
            // The profile screen gets the tapped row's id, display name and avatar, looked up by
            // position in the list this adapter was built from.
            val userInfo = UserInfo.Builder()
                .type("EXTRA_CONTACT")
                .userId(it[position].id)
                .displayName(it[position].displayName)
                .avatar(it[position].avatar)
                .build()

            // Uses the same nested-bundle layout as the chat intent, with a Bundle under
            // "EXTRA_USER_INFO" that holds the user info.
            val bundle = bundleOf("EXTRA_USER_INFO" to userInfo)
            intent.putExtra("EXTRA_USER_INFO", bundle)
            startActivity(intent, options.toBundle())
        }

        groupChatSelectionAdapter.onCheckboxCheckedChangeListener(object :
            GroupChatSelectionAdapter.OnCheckboxCheckedChange {
            override fun onCheckboxChange(isChecked: Boolean, user: FollowingUser) {

                // A check adds the user at the end, which keeps tap order; an uncheck removes one
                // matching entry and ignores a user who is not in the list.
                if (isChecked) {
                    Timber.d("Add userId = %s", user.id)
                    userEntitiesList.add(user)
                } else {
                    if (userEntitiesList.contains(user)) {
                        userEntitiesList.remove(user)
                        Timber.d("Remove userId = %s", user.id)
                    }
                }
            }
        })

    }
}
