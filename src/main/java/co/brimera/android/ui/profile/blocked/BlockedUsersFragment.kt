/*
 * Shows the current user's blocked users in a full-screen dialog and lets them select and unblock
 * several at once. Once the view exists, it reads the stored user id, observes the server list,
 * and builds a fresh adapter on each emission. "Edit" switches the adapter into checkbox mode and
 * reveals "Unblock". Adapter callbacks keep selectedUserIds in sync with the ticks. "Unblock"
 * sends those ids to the view model, and when a result arrives it clears the selection and returns
 * to the non-edit state.
 */
package co.brimera.android.ui.profile.blocked

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.brimera.android.R
import co.brimera.android.data.room.entity.BlockUser
import co.brimera.android.databinding.FragmentBlockUsersBinding
import co.brimera.android.di.Injectable
import co.brimera.android.di.Injection
import co.brimera.android.extension.hide
import co.brimera.android.extension.show
import co.brimera.android.utils.SettingsManager
import timber.log.Timber
import javax.inject.Inject

class BlockedUsersFragment : DialogFragment(), Injectable {

    companion object {

        fun newInstance(): DialogFragment =
                BlockedUsersFragment()
    }

    private var _binding: FragmentBlockUsersBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; using it outside that window throws on
     * the null binding.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: BlockedUsersAdapter
    /**
     * Holds user ids without duplicates, added and removed by the adapter callback. It outlives
     * any single adapter, because initAdapter replaces the adapter but never clears this list.
     */
    private var selectedUserIds: ArrayList<String> = ArrayList()
    /**
     * Set in onViewCreated before fetchBlockedUsers, which needs it at once. The unblock click
     * also reads it later.
     */
    private lateinit var currentUserId: String

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: BlockedUsersViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBlockUsersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before fetchBlockedUsers, since that call and the unblock request both read
        // this lateinit field.
        currentUserId = SettingsManager.getUserId(requireContext())

        fetchBlockedUsers()

        setOnClickListener()
    }

    private fun setOnClickListener() {
        binding.tvCancel.setOnClickListener { dismiss() }
        // Uses the lateinit adapter, which exists only after the first list emission has reached
        // initAdapter.
        binding.tvEdit.setOnClickListener {
            adapter.setDisplayCheckbox(true)
            adapter.notifyDataSetChanged()
            binding.tvEdit.hide()
            binding.tvUnBlock.show()
        }
        binding.tvUnBlock.setOnClickListener {
            if (selectedUserIds.isNotEmpty())
                // Passes a copy, because the observer below clears selectedUserIds and would
                // otherwise empty the same list the view model received. With nothing selected,
                // the click does nothing.
                viewModel.unblockUser(ArrayList(selectedUserIds), currentUserId)
                        .observe(viewLifecycleOwner) { networkState ->
                            selectedUserIds.clear()
                            adapter.setDisplayCheckbox(false)
                            adapter.notifyDataSetChanged()
                            binding.tvEdit.show()
                            binding.tvUnBlock.hide()
                        }
        }
    }

    private fun fetchBlockedUsers() {
        // Each emission rebuilds the adapter, which drops any ticks and checkbox mode, and then
        // shows either the Edit action or the empty icon depending on whether the list has users.
        viewModel.getBlockedUsersServer(currentUserId)
                .observe(viewLifecycleOwner) { users ->
                    initAdapter(users)
                    if (users.isNotEmpty()) {
                        binding.tvEdit.show()
                        binding.emptyIcon.hide()
                    } else {
                        binding.tvEdit.hide()
                        binding.emptyIcon.show()
                    }
                }
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, after the dialog window exists, so that the window fills the screen in
        // both directions.
        dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private fun initAdapter(blockUsers: List<BlockUser>) {
        adapter = BlockedUsersAdapter(blockUsers, requireContext())
        binding.blockedRecyclerView.adapter = adapter
        adapter.onCheckboxCheckedChangeListener(object : BlockedUsersAdapter.OnCheckboxCheckedChange {
            override fun onCheckboxChange(isChecked: Boolean, blockUser: BlockUser) {
                if (isChecked) {
                    // The contains checks make adding and removing idempotent, so repeated
                    // callbacks for the same user leave one entry or none.
                    if (!selectedUserIds.contains(blockUser.id)) {
                        selectedUserIds.add(blockUser.id)
                    }
                } else {
                    if (selectedUserIds.contains(blockUser.id)) {
                        selectedUserIds.remove(blockUser.id)
                    }
                }
                Timber.d("selectedUserIds = %s", Injection.provideGson().toJson(selectedUserIds))
                // Posting delays the rebind until after the current checkbox or click callback
                // returns, so no row gets a new listener while its old one is still running.
                binding.blockedRecyclerView.post {
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed while the
        // fragment itself lives on.
        _binding = null
    }
}
