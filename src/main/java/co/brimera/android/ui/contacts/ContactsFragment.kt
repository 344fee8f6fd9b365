/*
 * Shows the signed-in user's followings as a list, with an empty-state message when there are
 * none. Cached rows are loaded as soon as the view exists, and a single server refresh runs the
 * first time the fragment is both visible and has a view. Both paths observe the same LiveData
 * from the view model, and each emission rebuilds the adapter and updates the empty state. Tapping
 * a row opens ProfileActivity with a shared-element transition on the avatar.
 */
package co.brimera.android.ui.contacts

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.brimera.android.R
import co.brimera.android.data.room.entity.FollowingUser
import co.brimera.android.di.Injectable
import co.brimera.android.extension.hide
import co.brimera.android.extension.initDefaultStyle
import co.brimera.android.extension.show
import co.brimera.android.ui.RecyclerViewInteractionListener
import co.brimera.android.ui.base.BaseFragment
import co.brimera.android.ui.profile.ProfileActivity
import co.brimera.android.utils.SettingsManager
import co.brimera.android.vo.UserInfo

import javax.inject.Inject

import timber.log.Timber

class ContactsFragment : BaseFragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model is scoped to this fragment and built by the injected factory, so injection
     * must finish before onViewCreated first reads it.
     */
    private val viewModel: ContactsFragmentViewModel by viewModels { viewModelFactory }

    /**
     * Stays true for the rest of this fragment instance, so the server load runs at most once even
     * if the visibility hint flips many times.
     */
    private var isVisibleLoaded = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_contacts, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        // Passing false makes the view model read local storage. Observing with viewLifecycleOwner
        // ends this observer when the view is destroyed.
        viewModel.getFollowings(SettingsManager.getUserId(context), false)
            .observe(viewLifecycleOwner) { followings ->
                initAdapter(followings)
                controlDisplayEmptyState(followings)
            }

        styleRecyclerView()
        // The visibility hint may already have been set before the view existed, and the call at
        // that time was skipped by the view != null check, so the check is repeated here.
        loadFromServerIfVisible()
    }

    /**
     * This hook can fire before onCreateView; the guard in loadFromServerIfVisible defers the load
     * until the view exists.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        loadFromServerIfVisible()
    }

    private fun loadFromServerIfVisible() {
        if (userVisibleHint && !isVisibleLoaded && view != null) {
            Timber.d("load from server")
            // The view model returns the same LiveData instance, so this observer, tied to the
            // fragment rather than its view, also receives local updates. Each emission then
            // reaches initAdapter once per registered observer.
            viewModel.getFollowings(SettingsManager.getUserId(context), true)
                .observe(this) { followings ->
                    initAdapter(followings)
                    controlDisplayEmptyState(followings)
                }
            isVisibleLoaded = true
        }
    }


    private fun styleRecyclerView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.contactsRecyclerView)
        recyclerView.initDefaultStyle()
    }

    /**
     * All three empty-state views change together: shown for a zero-size list and hidden
     * otherwise.
     */
    private fun controlDisplayEmptyState(followingUsers: List<FollowingUser>) {
        val isEmpty = followingUsers.isEmpty()

        if (isEmpty) {
            requireView().findViewById<View>(R.id.emptyIcon).show()
            requireView().findViewById<View>(R.id.emptyText).show()
            requireView().findViewById<View>(R.id.emptyText1).show()
        } else {
            requireView().findViewById<View>(R.id.emptyIcon).hide()
            requireView().findViewById<View>(R.id.emptyText).hide()
            requireView().findViewById<View>(R.id.emptyText1).hide()
        }
    }

    /**
     * A new adapter and layout manager are created on every emission instead of updating the
     * existing adapter.
     */
    private fun initAdapter(followingUsers: List<FollowingUser>) {
        val adapter = ContactsAdapter(followingUsers, requireContext())
        val layoutManager = LinearLayoutManager(requireContext())
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.contactsRecyclerView)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        adapter.setItemInteractionListener(object : RecyclerViewInteractionListener {
            // Reads from the followingUsers list captured when this adapter was built, so the
            // position indexes that snapshot.
            override fun onItemClick(view: View, position: Int, viewId: Int) {
                val options: ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    requireActivity(),
                    view, "profile_image"
                )
                val intent = Intent(context, ProfileActivity::class.java)
                val userInfo: UserInfo = UserInfo.Builder()
                    .type("EXTRA_CONTACT")
                    .userId(followingUsers[position].id)
                    .displayName(followingUsers[position].displayName)
                    .avatar(followingUsers[position].avatar)
                    .build()

                // The UserInfo is wrapped in a Bundle stored under the same key, so the receiver
                // must read the Bundle first and then the parcelable inside it.
                val bundle = Bundle()
                bundle.putParcelable("EXTRA_USER_INFO", userInfo)
                intent.putExtra("EXTRA_USER_INFO", bundle)
                startActivity(intent, options.toBundle())
            }
        })
    }
}
