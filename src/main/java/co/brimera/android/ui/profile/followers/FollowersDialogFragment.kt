/*
 * Shows a full-screen dialog listing the followers of the user whose id is passed to newInstance.
 * onViewCreated wires the done button and styles the list. getFollowers then reads the id,
 * attaches a FollowersAdapter, sets the id on this fragment's ProfileFragmentViewModel and
 * observes followerUsersPage. Each emitted PagedList is submitted to the adapter, and its snapshot
 * decides whether the empty-state icon and text are visible.
 */
package co.brimera.android.ui.profile.followers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.R
import co.brimera.android.data.room.entity.FollowerUser
import co.brimera.android.di.Injectable
import co.brimera.android.extension.hide
import co.brimera.android.extension.initDefaultStyle
import co.brimera.android.extension.show
import co.brimera.android.ui.profile.ProfileFragmentViewModel
import co.brimera.android.utils.SettingsManager
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import timber.log.Timber

class FollowersDialogFragment : DialogFragment(), Injectable {

    /**
     * This factory must be injected before viewModel is first read, because the lazy viewModels
     * delegate only uses it at that point.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: ProfileFragmentViewModel by viewModels { viewModelFactory }

    private lateinit var adapter: FollowersAdapter
    private var mUserId: String? = null

    companion object {
        /**
         * The id is stored under USER_ID and later read back with requireArguments, which throws
         * when a fragment was created without arguments.
         */
        fun newInstance(userId: String): DialogFragment {
            val args = Bundle()
            args.putSerializable("USER_ID", userId)
            val fragment = FollowersDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, which is why it is called here
        // rather than later.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_followers, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_done).setOnClickListener { dismiss() }

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.contactsRecyclerView)
        recyclerView.initDefaultStyle()

        // getFollowers has to run after the view exists, because initAdapter and the empty-state
        // check both call requireView.
        getFollowers()
    }

    private fun getFollowers() {
        mUserId = requireArguments().getString("USER_ID")

        Timber.d("userId = %s", mUserId)

        initAdapter()

        // This comparison only decides whether the start-loading line is logged. Both paths then
        // set the id and observe followerUsersPage in the same way.
        if (mUserId == SettingsManager.getUserId(context)) {
            Timber.d("start loading current followers")
            viewModel.setCurrentUserId(mUserId!!)
            // snapshot holds only the items loaded so far. An initial load that returns zero
            // followers therefore shows the empty state.
            viewModel.followerUsersPage.observe(this) { pagedList ->
                Timber.d("current followers size = %d", pagedList.snapshot().size)
                adapter.submitList(pagedList)
                controlDisplayEmptyState(pagedList.snapshot())
            }
        } else {
            viewModel.setCurrentUserId(mUserId!!)
            viewModel.followerUsersPage.observe(this) { pagedList ->
                Timber.d("current followers size = %d", pagedList.snapshot().size)
                adapter.submitList(pagedList)
                controlDisplayEmptyState(pagedList.snapshot())
            }
        }

    }

    /**
     * Both views are shown for an empty list and hidden otherwise, so a later non-empty page
     * clears an empty state shown earlier.
     */
    private fun controlDisplayEmptyState(it: MutableList<FollowerUser>) {
        val table = it.isEmpty()

        if (table) {
            requireView().findViewById<View>(R.id.emptyIcon).show()
            requireView().findViewById<View>(R.id.emptyText).show()
        } else {
            requireView().findViewById<View>(R.id.emptyIcon).hide()
            requireView().findViewById<View>(R.id.emptyText).hide()
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart. Setting MATCH_PARENT on both axes makes it fill the
        // screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Each call creates a new adapter and replaces the one the list held before.
     */
    private fun initAdapter() {
        adapter = FollowersAdapter(requireContext())
        requireView().findViewById<RecyclerView>(R.id.contactsRecyclerView)
            .adapter = adapter
    }
}
