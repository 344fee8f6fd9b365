/*
 * Shows the members of a group chat. onCreate reads the users from a Bundle nested in the intent,
 * asks the view model for their profiles, and installs a new adapter each time that LiveData
 * emits. Tapping a member opens ProfileActivity with a shared-element transition from the tapped
 * view.
 */
package co.brimera.android.ui.chatmembers

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProvider
import co.brimera.android.data.room.entity.UserProfile
import co.brimera.android.databinding.ActivityChatMembersListBinding
import co.brimera.android.extension.initDefaultStyle
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.ui.profile.ProfileActivity
import co.brimera.android.vo.ChatMessageUser
import co.brimera.android.vo.UserInfo
import javax.inject.Inject

class GroupChatMembersActivity : BaseActivity(), GroupChatMembersAdapter.GroupChatMembersAdapterListener {

    private lateinit var binding: ActivityChatMembersListBinding
    private lateinit var chatRoomUsers: ArrayList<ChatMessageUser>
    private lateinit var adapter: GroupChatMembersAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by viewModels<GroupChatMembersViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityChatMembersListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If the bundle extra is absent, chatRoomUsers stays uninitialised and no list is shown;
        // only the back button works.
        if (intent != null) {
            val extras = intent.getBundleExtra(EXTRA_CHAT_ROOM_USERS)
            if (extras != null) {
                // The same key names the outer Bundle extra and the list inside it. The assertion
                // throws if the Bundle has no such list.
                chatRoomUsers = extras.getParcelableArrayList(EXTRA_CHAT_ROOM_USERS)!!
                binding.recyclerView.initDefaultStyle()
                initAdapter()
            }
        }

        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        binding.imgBack.setOnClickListener {
            finish()
        }
    }

    private fun initAdapter() {
        // Each emission builds a fresh adapter and replaces the previous one on the RecyclerView.
        viewModel.getUserProfilesFlow(chatRoomUsers).observe(this) { followings ->
            adapter = GroupChatMembersAdapter(followings, this, this)
            binding.recyclerView.adapter = adapter
        }
    }

    override fun onItemClick(view: View, userProfile: UserProfile, buttonType: Int) {
        // The shared element is matched by the name "profile_image", so the profile screen must
        // use that transition name for the animation to connect.
        val scenes = ActivityOptionsCompat.makeSceneTransitionAnimation(
            this, view, "profile_image"
        )
        val intentProfile = Intent(this, ProfileActivity::class.java)
        val info = UserInfo.Builder()
            .type("EXTRA_CONTACT")
            .userId(userProfile.id)
            .displayName(userProfile.displayName)
            .avatar(userProfile.avatar)
            .build()
        val chatBundle = Bundle().apply {
            putParcelable("EXTRA_USER_INFO", info)
        }
        // The UserInfo is wrapped in a Bundle stored under the same key, so the receiver must read
        // the Bundle first and then the parcelable inside it.
        intentProfile.putExtra("EXTRA_USER_INFO", chatBundle)
        startActivity(intentProfile, scenes.toBundle())
    }

    companion object {
        const val EXTRA_CHAT_ROOM_USERS = "EXTRA_CHAT_ROOM_USERS"
    }
}
