/*
 * Shows a full-screen dialog listing the users that a given user follows. The user id is passed in
 * as a fragment argument. Once the view exists, the dialog creates the list adapter and gives the
 * id to the view model. It then watches the view model's paged list, passing each new list to the
 * adapter and switching an empty-state icon and text. A Done button closes the dialog.
 */
package co.brimera.android.ui.profile.following

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.R
import co.brimera.android.data.room.entity.FollowingUser
import co.brimera.android.di.Injectable
import co.brimera.android.extension.hide
import co.brimera.android.extension.initDefaultStyle
import co.brimera.android.extension.show
import co.brimera.android.ui.profile.ProfileFragmentViewModel
import co.brimera.android.utils.SettingsManager
import javax.inject.Inject
import timber.log.Timber

class FollowingDialogFragment : DialogFragment(), Injectable {

    companion object {
        /**
         * The id is stored as a Serializable under "USER_ID". getFollowings reads it back with
         * getString, which works because the stored value is a String.
         */
        fun newInstance(userId: String): DialogFragment = FollowingDialogFragment().apply {
            arguments = Bundle().apply { putSerializable("USER_ID", userId) }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model is built from the injected factory, so injection has to finish before
     * getFollowings first touches viewModel.
     */
    private val viewModel: ProfileFragmentViewModel by viewModels { viewModelFactory }

    private lateinit var adapter: FollowingAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set in onCreate so the full-screen style is in place before the dialog itself is
        // built.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_following, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_done).setOnClickListener {
            dismiss()
        }

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.contactsRecyclerView)
        recyclerView.initDefaultStyle()
        getFollowings()
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart because the dialog's window exists by then. It stretches the window
        // to fill the screen both ways.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun getFollowings() {
        val userId = requireArguments().getString("USER_ID")
        Timber.d("userId = %s", userId)
        // The adapter must be attached before observing, because the observer calls
        // adapter.submitList. Reaching the lateinit field before initAdapter would throw.
        initAdapter()
        // Both branches pass the same id to the view model and observe followingUsersPage with the
        // fragment as lifecycle owner. Each list that arrives is logged, handed to the adapter,
        // and used to set the empty state.
        if (userId == SettingsManager.getUserId(context)) {
            viewModel.setCurrentUserIdForFollowing(userId!!)
            viewModel.followingUsersPage.observe(this, Observer {
                Timber.d("current followers size = %d", it.snapshot().size)
                adapter.submitList(it)
                controlDisplayEmptyState(it.snapshot())
            })
        } else {
            viewModel.setCurrentUserIdForFollowing(userId!!)
            viewModel.followingUsersPage.observe(this, Observer {
                Timber.d("current followers size = %d", it.snapshot().size)
                adapter.submitList(it)
                controlDisplayEmptyState(it.snapshot())
            })
        }
    }

    /**
     * Called for every list that arrives, so the empty icon and text appear when the snapshot has
     * zero entries and hide again once data comes in.
     */
    private fun controlDisplayEmptyState(users: List<FollowingUser>) {
        val isEmpty = users.isEmpty()
        if (isEmpty) {
            requireView().findViewById<View>(R.id.emptyIcon).show()
            requireView().findViewById<View>(R.id.emptyText).show()
        } else {
            requireView().findViewById<View>(R.id.emptyIcon).hide()
            requireView().findViewById<View>(R.id.emptyText).hide()
        }
    }

    /**
     * Each call creates a new adapter, which replaces whatever adapter the RecyclerView held
     * before.
     */
    private fun initAdapter() {
        adapter = FollowingAdapter(requireContext())
        requireView().findViewById<RecyclerView>(R.id.contactsRecyclerView).adapter = adapter
    }
}
