/*
 * Lets the user pick followed users for a new group chat and then opens that chat. Followings come
 * from the view model and fill a fresh GroupChatSelectionAdapter. Its checkbox callback adds or
 * removes users in userEntitiesList. On Done, that list becomes a comma-separated id string that
 * starts with the current user's id. The view model returns a result for that string; on success
 * MyChatActivity opens, and the activity finishes with the slide_down transition either way.
 * Cancel, or Done with nothing picked, just finishes.
 */
package co.brimera.android.ui.chatgroup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.brimera.android.R
import co.brimera.android.data.room.entity.Chat
import co.brimera.android.data.room.entity.FollowingUser
import co.brimera.android.databinding.FragmentGroupChatSelectionBinding
import co.brimera.android.di.Injectable
import co.brimera.android.extension.hide
import co.brimera.android.extension.initDefaultStyle
import co.brimera.android.extension.show
import co.brimera.android.mychatkit.MyChatActivity
import co.brimera.android.ui.base.BaseFragment
import co.brimera.android.ui.profile.ProfileActivity
import co.brimera.android.utils.SettingsManager
import co.brimera.android.vo.UserInfo
import timber.log.Timber
import javax.inject.Inject

class GroupChatSelectionFragment : BaseFragment(), Injectable {
    companion object {
        fun newInstance() = GroupChatSelectionFragment()
    }

    private lateinit var binding: FragmentGroupChatSelectionBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: GroupChatSelectionViewModel by viewModels { viewModelFactory }
    /**
     * Holds the selected users in the order they were ticked; Done collapses any repeats with
     * distinct before using it.
     */
    private var userEntitiesList = ArrayList<FollowingUser>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGroupChatSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fetchFollowingUsers()
        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        binding.tvCancel.setOnClickListener {
            // The nothing/slide_down animation pair is set before finish so it applies to this
            // exit.
            requireActivity().overridePendingTransition(R.anim.nothing, R.anim.slide_down)
            requireActivity().finish()
        }

        binding.tvDone.setOnClickListener {
            Timber.d("Selection size 1 = %d", userEntitiesList.size)
            // Any repeat is dropped before the ids are built.
            userEntitiesList = ArrayList(userEntitiesList.distinct())
            Timber.d("Selection size 2 = %d", userEntitiesList.size)
            // With nothing selected, no chat is requested and the screen just closes.
            if (userEntitiesList.size < 1) {
                requireActivity().overridePendingTransition(R.anim.nothing, R.anim.slide_down)
                requireActivity().finish()
            } else {
                trackEvent("startChat", "groupChat")
                // For example, current id u1 with picks u2 and u3 gives the string u1,u2,u3.
                var userId = SettingsManager.getUserId(requireContext())
                for (userInfo in userEntitiesList) {
                    userId = "$userId,${userInfo.id}"
                }
                Timber.d("userIds = %s", userId)
                // The id string already holds every pick, so the list is emptied before the
                // request is made.
                userEntitiesList.clear()
                viewModel.getChatFromUserIdsList(userId).observe(viewLifecycleOwner) { createdChat ->
                    Timber.d("created Id = %s", createdChat)
                    // A failed result opens nothing, but the screen still closes below.
                    if (createdChat.isSuccess) {
                        openChatConversation(createdChat.getOrNull())
                    }
                    requireActivity().overridePendingTransition(R.anim.nothing, R.anim.slide_down)
                    requireActivity().finish()
                }
            }
        }
    }

    private fun openChatConversation(createdChat: Chat?) {
        // A null chat skips the launch, even inside a success result.
        createdChat?.let { chat ->
            val chatIntent = Intent(context, MyChatActivity::class.java)
            val bundle = Bundle()
            // The chat travels inside a Bundle stored under the same EXTRA_CHAT key, not as a
            // direct parcelable extra on the intent.
            bundle.putParcelable("EXTRA_CHAT", chat)
            chatIntent.putExtra("EXTRA_CHAT", bundle)
            startActivity(chatIntent)
        }
    }

    private fun fetchFollowingUsers() {
        // Each emission builds a new adapter and updates the empty state, so the ticks shown in
        // the list start over each time.
        viewModel.getFollowings(SettingsManager.getUserId(context)).observe(viewLifecycleOwner) {
            initAdapter(it)
            controlDisplayEmptyState(it)
        }
    }

    private fun controlDisplayEmptyState(followingUsersList: List<FollowingUser>) {
        // The three views make up the empty state and are always shown or hidden together.
        if (followingUsersList.isEmpty()) {
            binding.emptyIcon.show()
            binding.emptyText.show()
            binding.emptyText1.show()
        } else {
            binding.emptyIcon.hide()
            binding.emptyText.hide()
            binding.emptyText1.hide()
        }
    }

    private fun initAdapter(userEntities: List<FollowingUser>) {
        val adapter = GroupChatSelectionAdapter(userEntities, requireContext())
        binding.contactsRecyclerView.adapter = adapter
        binding.contactsRecyclerView.initDefaultStyle()

        // The id argument is not used; position indexes userEntities, the same list the adapter
        // binds.
        adapter.setItemInteractionListener { view, position, id ->
            val options =
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    requireActivity(),
                    view,
                    "profile_image"
                )
            val mIntent = Intent(context, ProfileActivity::class.java)
            // Only the id, display name and avatar are passed, tagged with type EXTRA_CONTACT and
            // wrapped in a Bundle under EXTRA_USER_INFO.
            val userInfo: UserInfo = UserInfo.Builder()
                .type("EXTRA_CONTACT")
                .userId(userEntities[position].id)
                .displayName(userEntities[position].displayName)
                .avatar(userEntities[position].avatar)
                .build()
            val bundle = Bundle()
            bundle.putParcelable("EXTRA_USER_INFO", userInfo)
            mIntent.putExtra("EXTRA_USER_INFO", bundle)

            // The scene transition animates the tapped avatar into the element named
            // profile_image.
            startActivity(mIntent, options.toBundle())
        }

        adapter.onCheckboxCheckedChangeListener(object :
            GroupChatSelectionAdapter.OnCheckboxCheckedChange {
            override fun onCheckboxChange(isChecked: Boolean, user: FollowingUser) {
                if (isChecked) {
                    Timber.d("Add userId = %s", user.id)
                    userEntitiesList.add(user)
                } else {
                    // The contains check means unticking a user who is not listed logs nothing.
                    // remove drops only the first matching entry.
                    if(userEntitiesList.contains(user)) {
                        userEntitiesList.remove(user)
                        Timber.d("Remove userId = %s", user.id)
                    }
                }
            }
        })
    }
}
