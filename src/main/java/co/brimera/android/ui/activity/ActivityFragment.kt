/*
 * Shows the user's activity items in a paged list and routes taps to a profile screen, a feed
 * detail screen or a practice event. In onCreateView the recycler view gets its style, layout
 * manager and adapter. onViewCreated then starts the shimmer placeholder, subscribes to the view
 * model's existence result and subscribes to the paged list, whose first emission hides the
 * shimmer and sets isLoadBefore. A non-follow tap stores the item in mActivityEntity and asks the
 * view model whether its feed or message still exists, and the existence observer reads that
 * stored item back to navigate or to offer deletion. onResume schedules a background fetch worker
 * only while no list has arrived yet, and a successful fetch with new items posts an event and
 * scrolls to the top.
 */
package co.brimera.android.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import co.brimera.android.R
import co.brimera.android.data.room.entity.ActivityEntity
import co.brimera.android.di.Injectable
import co.brimera.android.entities.payloads.activity.MarkActivitiesPayload
import co.brimera.android.extension.hide
import co.brimera.android.extension.initDefaultStyle
import co.brimera.android.extension.show
import co.brimera.android.ui.activity.adapter.ActivitiesPageListAdapter
import co.brimera.android.ui.activity.listener.ActivityAdapterListener
import co.brimera.android.ui.base.BaseFragment
import co.brimera.android.ui.comments.FeedDetailActivity
import co.brimera.android.ui.profile.ProfileActivity
import co.brimera.android.vo.UserInfo
import co.brimera.android.vo.event.ClickPracticeEvent
import co.brimera.android.vo.event.NewActivitiesEvent
import co.brimera.android.workers.FetchActivitiesWorker
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * The adapter calls back into onActivityClicked and onActivityAvatarClicked through the
 * ActivityAdapterListener interface implemented here.
 */
class ActivityFragment : BaseFragment(), Injectable, ActivityAdapterListener {

    /**
     * The viewModels delegate reads this factory the first time activityViewModel is accessed, so
     * it must be injected before onViewCreated first uses the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val activityViewModel by viewModels<ActivityFragmentViewModel> { viewModelFactory }
    /**
     * Created lazily with this fragment as its click listener. Because it is a fragment field, the
     * same adapter instance is reused if the view is recreated.
     */
    private val adapter by lazy { ActivitiesPageListAdapter(this) }
    lateinit var activityRecyclerView: RecyclerView

    private var misVisibleToUser = false
    /**
     * Holds the last item sent for an existence check. Both the existence observer and the
     * deletion dialog's OK button read it with !!, so checkFeedExistOrNot must set it before any
     * result can arrive.
     */
    private var mActivityEntity: ActivityEntity? = null
    /**
     * Stays false until the first paged list emission. onResume uses it to decide whether to
     * schedule the fetch worker.
     */
    private var isLoadBefore = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_notifications, container, false)
        activityRecyclerView = rootView.findViewById(R.id.recyclerView)
        // The style is applied before initAdapter attaches the layout manager and the adapter.
        styleRecyclerView()
        initAdapter()
        return rootView
    }

    private fun styleRecyclerView() {
        activityRecyclerView.initDefaultStyle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListener()
        observeActivityExistence()
        // The shimmer keeps running until the first list emission stops it and hides its
        // container.
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
            .startShimmer()
        loadActivities()
    }


    private fun loadActivities() {
        // Load new page to recycler view
        activityViewModel.getActivities().observe(viewLifecycleOwner, {
            // Every emission submits the new page to the adapter and re-evaluates the empty state.
            // The shimmer stop and hide calls also repeat on each emission, and they have no
            // further visible effect after the first one.
            Timber.d("done getting activities")
            adapter.submitList(it)
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
                .stopShimmer()
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
                .hideShimmer()
            val shimmerViewContainer =
                requireView().findViewById<View>(R.id.shimmer_view_container)
            shimmerViewContainer.hide()
            isLoadBefore = true
            controlDisplayEmptyState(it)
        })
    }


    /**
     * If the feed is not existed -> show a dialog that deletes this activity in db
     * Else -> start view feed detail
     */
    private fun observeActivityExistence() {
        // A true result opens the item stored in mActivityEntity. A false result asks the user to
        // confirm deleting that item locally.
        activityViewModel.observeActivityExistence().observe(viewLifecycleOwner) {
            if (it) {
                startViewActivity(mActivityEntity!!)
                Timber.d("startViewActivity")
            } else {
                Timber.d("feed is not exist")
                showActivityDeletedDialog()
            }
        }
    }


    private fun setOnClickListener() {
        // Tapping the title bar jumps the list back to the newest item.
        requireView().findViewById<RelativeLayout>(R.id.title).setOnClickListener {
            activityRecyclerView.scrollToPosition(0)
        }
    }

    private fun initAdapter() {
        val linearLayoutManager = LinearLayoutManager(requireContext())
        activityRecyclerView.layoutManager = linearLayoutManager
        activityRecyclerView.adapter = adapter
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The view != null check matters because activityRecyclerView is a lateinit that is only
        // assigned in onCreateView. A visibility hint that arrives earlier would otherwise throw.
        if (isVisibleToUser && view != null) {
            // Becoming visible in a pager resets the list to the newest item at position 0 once
            // the view exists.
            activityRecyclerView.scrollToPosition(0)
        }
    }


    private fun startFetchingActivitiesWorker() {
        // The worker runs only with a connected network and starts at least 5 seconds after being
        // enqueued.
        val constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val fetchActivitiesWorker = OneTimeWorkRequestBuilder<FetchActivitiesWorker>()
            .setConstraints(constraints)
            .setInitialDelay(5, TimeUnit.SECONDS)
            .build()
        // With a unique name and REPLACE, a new call cancels any pending fetch under the same name
        // and enqueues this request instead.
        WorkManager.getInstance(requireContext())
            .enqueueUniqueWork(
                "WORK_FETCH_ACTIVITIES",
                ExistingWorkPolicy.REPLACE,
                fetchActivitiesWorker
            )

        // The observation is tied to the fragment (this), not to the view, so it outlives view
        // recreation until the fragment is destroyed.
        WorkManager.getInstance(requireContext())
            .getWorkInfoByIdLiveData(fetchActivitiesWorker.id)
            .observe(this) {
                // Only SUCCEEDED is handled, so failed or cancelled runs do nothing. A missing
                // KEY_NEW_ACTIVITIES defaults to 0 and also skips the event.
                if (it != null && it.state == WorkInfo.State.SUCCEEDED) {
                    val numberOfNewActivities =
                        it.outputData.getInt("KEY_NEW_ACTIVITIES", 0)
                    Timber.d(
                        "work finished and data = %d",
                        it.outputData.getInt("KEY_NEW_ACTIVITIES", 0)
                    )
                    if (numberOfNewActivities > 0) {
                        EventBus.getDefault().post(
                            NewActivitiesEvent(
                                "FETCHED_NEW_ACTIVITIES_WORKER",
                                numberOfNewActivities
                            )
                        )
                        Timber.d("Scroll to top activity")
                        // For example, an output of 3 posts NewActivitiesEvent with 3 and then
                        // scrolls to position 0 after 180 ms. The coroutine runs in the view
                        // lifecycle scope, so it is cancelled if the view is destroyed first.
                        viewLifecycleOwner.lifecycleScope.launch {
                            delay(180)
                            activityRecyclerView.scrollToPosition(0)
                        }
                    }
                }
            }
    }


    private fun controlDisplayEmptyState(it: PagedList<ActivityEntity>?) {
        // The list is dereferenced with !!, so a null emission throws here. An empty page shows
        // the empty icon and text, and any other size hides them.
        if (it!!.size == 0) {
            requireView().findViewById<View>(R.id.emptyIcon).show()
            requireView().findViewById<View>(R.id.emptyText).show()
        } else {
            requireView().findViewById<View>(R.id.emptyIcon).hide()
            requireView().findViewById<View>(R.id.emptyText).hide()
        }
    }

    private fun startProfileActivity(view: View?, activityEntity: ActivityEntity) {
        val intent = Intent(context, ProfileActivity::class.java)
        // The message branch and the other branch build the same UserInfo with type EXTRA_ACTIVITY
        // from the actor. The actor must be non-null because of !!.
        if (activityEntity.target.type == "message") {
            val userInfo =
                UserInfo.Builder().type("EXTRA_ACTIVITY").userId(
                    activityEntity.actor!!.id
                )
                    .displayName(activityEntity.actor.displayName)
                    .avatar(activityEntity.actor.avatar)
                    .feedContent(activityEntity.target.content)
                    .build()

            val bundle = Bundle()
            // The UserInfo is wrapped in a Bundle, which is then stored under the same key. A
            // receiver therefore has to read the bundle first and then the parcelable inside it.
            bundle.putParcelable("EXTRA_USER_INFO", userInfo)
            intent.putExtra("EXTRA_USER_INFO", bundle)
            // When a view is given, the launch uses a shared element transition named
            // profile_image. With a null view it is a plain launch.
            if (view != null) {
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    requireActivity(),
                    view,
                    "profile_image"
                )
                startActivity(intent, options.toBundle())
            } else {
                startActivity(intent)
            }
        } else {
            val userInfo =
                UserInfo.Builder().type("EXTRA_ACTIVITY").userId(
                    activityEntity.actor!!.id
                )
                    .displayName(activityEntity.actor.displayName)
                    .avatar(activityEntity.actor.avatar)
                    .feedContent(activityEntity.target.content)
                    .build()
            val bundle = Bundle()
            bundle.putParcelable("EXTRA_USER_INFO", userInfo)
            intent.putExtra("EXTRA_USER_INFO", bundle)
            if (view != null) {
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    requireActivity(),
                    view,
                    "profile_image"
                )
                startActivity(intent, options.toBundle())
            } else {
                startActivity(intent)
            }

        }

    }


    private fun startViewActivity(activityEntity: ActivityEntity) {
        // The item is marked as read before any navigation, whichever branch follows.
        activityViewModel.markActivitiesAsReads(
            MarkActivitiesPayload(
                activityEntity.id,
                listOf(activityEntity.id)
            )
        )
        val intent = Intent(context, FeedDetailActivity::class.java)
        if (activityEntity.target.type == "message") {
            viewLifecycleOwner.lifecycleScope.launch {
                // A message opens its parent feed. The parentId is asserted non-null here, and
                // checkFeedExistOrNot only reaches this path when parentId is non-null.
                val feed =
                    activityViewModel.getFeedByFeedIdSuspend(activityEntity.target.parentId!!)
                if (feed != null) {
                    val bundle = Bundle()
                    bundle.putParcelable(FeedDetailActivity.EXTRA_FEED_OBJECT, feed)
                    intent.putExtra(FeedDetailActivity.EXTRA_FEED_OBJECT, bundle)
                    intent.putExtra(
                        FeedDetailActivity.EXTRA_COMMENT_TYPE,
                        "EXTRA_ACTIVITY_COMMENT"
                    )
                    // EXTRA_TALK_FROM carries the message's own id next to its parent feed.
                    intent.putExtra("EXTRA_TALK_FROM", activityEntity.target.id)
                    startActivity(intent)
                } else {
                    // Parent feed is not cached locally: fetch it from the server and store it
                    viewLifecycleOwner.lifecycleScope.launch {
                        // The server request runs on the IO dispatcher. A null response returns
                        // quietly, and an unsuccessful body starts nothing.
                        withContext(Dispatchers.IO) {
                            try {
                                val response = activityViewModel
                                    .getFeedOrMessageById(activityEntity.target.parentId)
                                    ?: return@withContext

                                if (response.body()!!.success) {
                                    Timber.d(" set true")
                                    val feedEntity = response.body()!!.payload
                                    // The fetched feed is stored locally, so a later tap finds it
                                    // through getFeedByFeedIdSuspend.
                                    activityViewModel.storeFeed(feedEntity)
                                    val bundle = Bundle()
                                    bundle.putParcelable(FeedDetailActivity.EXTRA_FEED_OBJECT, feedEntity)
                                    intent.putExtra(
                                        FeedDetailActivity.EXTRA_FEED_OBJECT, bundle
                                    )
                                    intent.putExtra(
                                        FeedDetailActivity.EXTRA_COMMENT_TYPE,
                                        "EXTRA_ACTIVITY_COMMENT"
                                    )
                                    intent.putExtra("EXTRA_TALK_FROM", activityEntity.target.id)
                                    startActivity(intent)
                                }

                            } catch (e: Exception) {
                                // Any exception, including a null body hit by !!, is logged and
                                // answered with a short toast on the UI thread. If the fragment is
                                // no longer attached, activity is null and no toast is shown.
                                Timber.e(e)
                                activity?.runOnUiThread {
                                    Toast.makeText(requireContext(),R.string.activity_deleted_before,Toast.LENGTH_SHORT).show()
                                }

                            }
                        }
                    }

                }
            }
        } else {
            // Comparing with == true treats a null isPractice as false. Practice targets post
            // ClickPracticeEvent with the target id instead of opening the detail screen.
            if (activityEntity.target.isPractice == true) {
                EventBus.getDefault().post(ClickPracticeEvent(activityEntity.target.id))
            } else {
                val bundle = Bundle()
                // For non-message targets the target object itself is passed to the detail screen
                // as the feed.
                bundle.putParcelable(FeedDetailActivity.EXTRA_FEED_OBJECT, activityEntity.target)
                intent.putExtra(FeedDetailActivity.EXTRA_FEED_OBJECT, bundle)
                intent.putExtra(
                    FeedDetailActivity.EXTRA_COMMENT_TYPE,
                    "EXTRA_ACTIVITY_COMMENT"
                )
                startActivity(intent)
            }
        }
    }

    override fun onActivityClicked(activityEntity: ActivityEntity) {
        // Only this exact type string counts as a follow. It opens the actor's profile without a
        // transition and marks the item read, skipping the existence check. Every other type goes
        // through checkFeedExistOrNot.
        if (activityEntity.type == "POST api/users/follow") {
            startProfileActivity(null, activityEntity)
            val activityListRequest = MarkActivitiesPayload(
                activityEntity.id,
                listOf(activityEntity.id)
            )
            activityViewModel.markActivitiesAsReads(activityListRequest)
        } else {
            checkFeedExistOrNot(activityEntity)
        }
    }

    private fun showActivityDeletedDialog() {
        // Because the dialog is not cancelable, it closes only through OK, which deletes the
        // stored item's entity by id.
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.MyThemeOverlayAlertDialog)
        builder.setMessage(resources.getString(R.string.activity_deleted_before))
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.ok) { _, _ ->
            activityViewModel.deleteActivityEntity(mActivityEntity!!.id)
        }
        val alert = builder.create()
        alert.show()
    }

    /**
     * The avatar view is passed on for the shared element transition. Unlike a follow tap, this
     * path does not mark the item as read.
     */
    override fun onActivityAvatarClicked(view: View, activityEntity: ActivityEntity) {
        startProfileActivity(view, activityEntity)
    }

    private fun checkFeedExistOrNot(activityEntity: ActivityEntity) {
        // The item is stored before the request so the existence observer can read it back when
        // the result arrives.
        mActivityEntity = activityEntity
        if (activityEntity.target.type == "message") {
            // A message with a null parentId sends no request, so neither navigation nor the
            // dialog follows.
            activityEntity.target.parentId?.let {
                activityViewModel.checkExistenceOfThisMessageAndParentFeed(
                    it,
                    activityEntity.target.id
                )
            }
        } else {
            // Non-message targets are checked by their own id.
            activityViewModel.getFeedOrMessageState(activityEntity.target.id)
        }

    }

    override fun onResume() {
        super.onResume()
        Timber.d("isLoadBefore = %s", isLoadBefore)
        // The screen is tracked as notis on every resume.
        trackScreen(activity as Activity, "notis")
        // The flag is checked only when the coroutine is launched. Once launched, the worker still
        // starts 2000 ms later even if the list arrives during the delay.
        if (!isLoadBefore) {
            lifecycleScope.launchWhenCreated {
                delay(2_000)
                Timber.d("startFetchingActivitiesWorker")
                startFetchingActivitiesWorker()
            }

        }

    }

    /**
     * Only logs; no state is released here.
     */
    override fun onDestroy() {
        super.onDestroy()
        Timber.d("onDestroy()")
    }
}
