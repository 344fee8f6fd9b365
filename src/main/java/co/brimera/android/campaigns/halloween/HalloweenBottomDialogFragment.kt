/*
 * Shows a bottom sheet where the user picks people from the passed practice list and from their
 * followers, then sends a Halloween treat or trick message to the picked user ids through the view
 * model. onViewCreated reads the arguments that newInstance stored. It builds the practice users
 * off the main thread, then observes the followers and fills the adapter with the merged list.
 * Checkbox callbacks keep userIdList in step with the selection. The send button reads the saved
 * special event and passes the list to the view model, whose sendingState then closes the sheet.
 */
package co.brimera.android.campaigns.halloween

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import co.brimera.android.R
import co.brimera.android.data.room.entity.Practice
import co.brimera.android.di.Injectable
import co.brimera.android.di.Injection
import co.brimera.android.extension.show
import co.brimera.android.ui.base.BaseBottomDialogFragment
import co.brimera.android.ui.profile.ProfileActivity
import co.brimera.android.utils.SettingsManager
import co.brimera.android.vo.UserInfo
import co.brimera.android.vo.special_event.SpecialEvent

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_halloween_greeting.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class HalloweenBottomDialogFragment : BaseBottomDialogFragment(), Injectable {

    private lateinit var adapter: HalloweenGreetingSelectionAdapter
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by viewModels<HalloweenGreetingViewModel> { viewModelFactory }
    private var practiceList: ArrayList<Practice> = arrayListOf()
    private var halloweenUsers: List<HalloweenUser> = listOf()
    /**
     * Selected user ids. Only the checkbox callback in initAdapter changes this list, and
     * sendHalloweenMessage reads it.
     */
    private val userIdList: ArrayList<String> = arrayListOf()
    /**
     * Starts as true, but onViewCreated overwrites it from the arguments and falls back to false
     * when the key is missing.
     */
    private var mIsTreat:Boolean = true

    companion object {
        /**
         * The bundle keys here must match the ones read in onViewCreated.
         */
        fun newInstance(practiceList: ArrayList<Practice>, isTreat: Boolean): HalloweenBottomDialogFragment {
            val args = Bundle()
            args.putParcelableArrayList("PRACTICE_LIST", practiceList)
            args.putBoolean("isTreat", isTreat)
            val fragment = HalloweenBottomDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_halloween_greeting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fragment created without these arguments throws a NullPointerException here, so it
        // must be built through newInstance.
        practiceList = arguments?.getParcelableArrayList("PRACTICE_LIST")!!
        mIsTreat = arguments?.getBoolean("isTreat", false)!!

        // This call must come after the view exists, because it launches work in the
        // viewLifecycleOwner scope.
        buildHalloweenUsersList(practiceList)
        setOnClickListeners()

    }


    private fun setOnClickListeners() {
        btnClose.setOnClickListener {
            this.dismiss()
        }

        btnTrickOrTreat.setOnClickListener {
            Timber.d("userID list = %s", Injection.provideGson().toJson(userIdList))
            sendHalloweenMessage()
            trackEvent("tapHalloweenGo", HalloweenBottomDialogFragment::class.java.simpleName)
        }

        // Every emission dismisses the sheet, whether true or false. The confirmation toast shows
        // only for true.
        viewModel.sendingState.observe(viewLifecycleOwner) {
            this.dismiss()
            if (it) {
                Toast.makeText(requireContext(), getString(R.string.message_sent), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun sendHalloweenMessage() {
        // With nothing selected, the user sees a toast and no request is made.
        if (userIdList.isNullOrEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.selection_list_is_empty), Toast.LENGTH_SHORT).show()
        } else {
            var currentSpecialEvent: SpecialEvent? = null
            // An empty saved string means there is no event. Any other value is parsed as JSON
            // into a SpecialEvent.
            if (SettingsManager.getSpecialEvent(requireContext()) != "") {
                currentSpecialEvent = Injection.provideGson().fromJson(
                        SettingsManager.getSpecialEvent(requireContext()), SpecialEvent::class.java)
            }
            // The message goes out, and the sending state shows, only when a saved event exists
            // and is enabled; otherwise the tap sends nothing.
            currentSpecialEvent?.let {
                if (it.specialEventEnabled) {
                    sendingState.show()
                    viewModel.sendHalloweenMessageToSelectedUsers(mIsTreat, userIdList, it)
                }
            }
        }
    }

    /**
     * The current user is dropped, and distinctBy keeps the first practice for each userId. For
     * example, practices by A, me, A, B give users A and B.
     */
    private fun buildHalloweenUsersList(practiceList: List<Practice>) {
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                halloweenUsers = practiceList.filter {
                    it.userId != SettingsManager.getUserId(requireContext())
                }.map {
                    HalloweenUser(it.userId, it.avatar, it.displayName,
                            it.user?.country,
                            it.onlineStatus,
                            it.user?.lastOfflineTimeInMs)
                }.distinctBy { it.userId }

                // This runs inside the IO context but only launches new work on the main
                // dispatcher, so it returns quickly.
                getFollowers()
            }
        }
    }

    private suspend fun getFollowers() {
        // A separate main-thread coroutine is needed because LiveData must be observed on the main
        // thread.
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                val followers = viewModel.getFollowers()

                followers.observe(viewLifecycleOwner) {
                    Timber.d("followers list = %s", it.size)
                    if (it.isNullOrEmpty()) {
                        // With no followers, only the practice users are listed.
                        initAdapter(ArrayList(halloweenUsers))
                    } else {
                        // Followers are listed before the practice users
                        val followerUsers = ArrayList(
                                it.filter { follower ->
                                    follower.id != SettingsManager.getUserId(requireContext())
                                }
                                        .map { user ->
                                            HalloweenUser(user.id, user.avatar, user.displayName, user.country, user.onlineStatus, user.lastOfflineTimeInMs)
                                        })

                        // newUserList is the same list object as followerUsers. When an id appears
                        // in both lists, distinctBy keeps the follower entry. For example,
                        // followers B, C and practice users A, B give B, C, A.
                        val newUserList = followerUsers
                        newUserList.addAll(ArrayList(halloweenUsers))
                        initAdapter(ArrayList(newUserList.distinctBy { it.userId }))
                    }
                }
            }
        }
    }

    private fun initAdapter(arrayList: ArrayList<HalloweenUser>) {
        // The saved timeout is in minutes and is converted to milliseconds. For example, 5 becomes
        // 300000.
        val onlineTimeOutMs: Long =
                SettingsManager.getTimeoutOnlineStatus(context) * 60 * 1_000L
        adapter = HalloweenGreetingSelectionAdapter(arrayList, requireContext(), onlineTimeOutMs)

        recyclerView.adapter = adapter
        // position indexes into arrayList, the same list the adapter was built with, so the tapped
        // row maps to the right user.
        adapter.setItemInteractionListener { view, position, i ->

            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    requireActivity(),
                    view,
                    "profile_image"
            )

            val intent = Intent(context, ProfileActivity::class.java)
            val userInfo = UserInfo.Builder()
                    .type("EXTRA_CONTACT")
                    .userId(arrayList[position].userId)
                    .displayName(arrayList[position].displayName)
                    .avatar(arrayList[position].avatar)
                    .build()
            // The UserInfo is wrapped in a Bundle, and that Bundle is stored under the same extra
            // key.
            val args = Bundle()
            args.putParcelable("EXTRA_USER_INFO", userInfo)
            intent.putExtra("EXTRA_USER_INFO", args)

            startActivity(intent, options.toBundle())
        }

        adapter.onCheckboxCheckedChangeListener(object :
                HalloweenGreetingSelectionAdapter.OnCheckboxCheckedChange {
            override fun onCheckboxChange(isChecked: Boolean, halloweenUser: HalloweenUser) {
                if (isChecked) {
                    Timber.d("Add userId = %s", halloweenUser.userId)
                    userIdList.add(halloweenUser.userId)
                } else if (userIdList.contains(halloweenUser.userId)) {
                    userIdList.remove(halloweenUser.userId)
                    Timber.d("Remove userId = %s", halloweenUser.userId)
                }

            }
        })

    }

}
