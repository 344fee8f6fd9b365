/*
 * Shows a paged list of activity entries in a bottom sheet and turns a tap on an entry into one of
 * three outcomes: a feed detail screen, a profile screen, or a practice event on the bus.
 * onViewCreated binds the list, starts the shimmer placeholder and subscribes to two view model
 * streams. One stream is the paged list; the other is an existence result for the tapped entry.
 * onResume schedules a background fetch through WorkManager until the list has emitted once. A
 * worker success with new items posts a bus event and scrolls to the top. A tap on a non-follow
 * entry stores the entity in mActivityEntity before asking the view model to check existence,
 * because the existence observer reads that field when the answer arrives.
 */
package co.brimera.android.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import co.brimera.android.R
import co.brimera.android.data.room.entity.ActivityEntity
import co.brimera.android.di.Injectable
import co.brimera.android.entities.payloads.activity.MarkActivitiesPayload
import co.brimera.android.extension.hide
import co.brimera.android.extension.show
import co.brimera.android.ui.activity.adapter.ActivitiesPageListAdapter
import co.brimera.android.ui.activity.listener.ActivityAdapterListener
import co.brimera.android.ui.base.BaseBottomDialogFragment
import co.brimera.android.ui.comments.FeedDetailActivityV2
import co.brimera.android.ui.profile.ProfileActivity
import co.brimera.android.vo.UserInfo
import co.brimera.android.vo.event.ClickPracticeEvent
import co.brimera.android.vo.event.NewActivitiesEvent
import co.brimera.android.workers.FetchActivitiesWorker
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * The fragment is its own adapter listener, so row taps from ActivitiesPageListAdapter arrive at
 * onActivityClicked and onActivityAvatarClicked.
 */
class NotificationBottomDialogFragment : BaseBottomDialogFragment(), Injectable, ActivityAdapterListener {

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var activityRecyclerView: RecyclerView

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access with the injected factory and scoped to this fragment, so injection
     * must have happened before onViewCreated touches it.
     */
    internal val viewModel: ActivityFragmentViewModel by viewModels { viewModelFactory }

    /**
     * Built lazily on first use in initAdapter, passing this fragment as the click listener.
     */
    private val adapter by lazy { ActivitiesPageListAdapter(listener = this) }

    private var misVisibleToUser: Boolean = false

    /**
     * Becomes true on the first paged list emission; onResume schedules the fetch worker only
     * while it is still false.
     */
    private var isLoadBefore: Boolean = false
    /**
     * The entity last passed to checkFeedExistOrNot; the existence observer and the delete dialog
     * dereference it with !!, so it must be set before any existence result arrives.
     */
    private var mActivityEntity: ActivityEntity? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_notifications, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The recycler view must be assigned before initAdapter and before loadActivities, whose
        // observer submits lists to the adapter bound here.
        activityRecyclerView = view.findViewById(R.id.recyclerView)
        styleRecyclerView()
        initAdapter()

        setOnClickListeners()
        observeActivityExistence()
        // The shimmer keeps running until loadActivities receives its first list and hides the
        // container.
        requireView().findViewById<ShimmerFrameLayout>(
                R.id.shimmer_view_container).startShimmer()
        loadActivities()

    }

    private fun initAdapter() {
        activityRecyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        Timber.d("isLoadBefore = %s", isLoadBefore)
        trackScreen(activity as Activity, "notis")
        // launchWhenCreated runs the block only while the lifecycle is at least CREATED. With the
        // 2000 ms wait here and the 5 s initial delay on the request, the fetch starts at least
        // about 7 s after resume, and only once a network is connected.
        if (!isLoadBefore) {
            lifecycleScope.launchWhenCreated {
                delay(2000)
                Timber.d("startFetchingActivitiesWorker")
                startFetchingActivitiesWorker()
            }
        }
    }

    private fun startFetchingActivitiesWorker() {
        val constraints: Constraints =
                Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
        val request = OneTimeWorkRequest.Builder(FetchActivitiesWorker::class.java)
                .setConstraints(constraints)
                .setInitialDelay(5, TimeUnit.SECONDS)
                .build()
        // REPLACE cancels any pending or running work under the same unique name, so several
        // resumes within the delay leave only the newest request queued.
        WorkManager.getInstance(requireContext())
                .enqueueUniqueWork(
                        "WORK_FETCH_ACTIVITIES",
                        ExistingWorkPolicy.REPLACE,
                        request)
        /**
         * observe status of worker job.
         */
        WorkManager.getInstance(requireContext())
                .getWorkInfoByIdLiveData(request.id)
                .observe(this, Observer {
                    // Observed with the fragment itself as owner, keyed on this request's id;
                    // states other than SUCCEEDED are ignored.
                    if (it != null) {
                        if (it.state == WorkInfo.State.SUCCEEDED) {
                            // A missing output key reads as 0, which skips the event. For example,
                            // output 3 posts NewActivitiesEvent with numberActivities 3 and then
                            // scrolls.
                            val newCount: Int = it.outputData.getInt("KEY_NEW_ACTIVITIES", 0)
                            Timber.d("work finished and data = %d", it.outputData.getInt("KEY_NEW_ACTIVITIES", 0))
                            if (newCount > 0) {
                                EventBus.getDefault().post(
                                        NewActivitiesEvent(type = "FETCHED_NEW_ACTIVITIES_WORKER", numberActivities = newCount))

                                Timber.d("Scroll to top activity")
                                // The scroll to position 0 runs after a 180 ms pause inside the
                                // view lifecycle scope, so it is cancelled if the view is
                                // destroyed during the wait.
                                viewLifecycleOwner.lifecycleScope.launch {
                                    delay(180)
                                    activityRecyclerView.scrollToPosition(0)
                                }
                            }
                        }
                    }

                })
    }

    private fun loadActivities() {
        // Each PagedList emission replaces the adapter contents, hides the shimmer, marks the list
        // as loaded and updates the empty state. The view lifecycle owner removes this observer
        // when the view is destroyed.
        viewModel.getActivities().observe(viewLifecycleOwner, Observer {
            Timber.d("done getting activities")
            adapter.submitList(it)
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).stopShimmer()
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).hideShimmer()

            requireView().findViewById<View>(R.id.shimmer_view_container).hide()
            isLoadBefore = true
            controlDisplayEmptyState(it)
        })
    }

    private fun controlDisplayEmptyState(items: PagedList<ActivityEntity>?) {
        // A null emission throws here. PagedList.size counts placeholders too, so the empty views
        // show only when the total size is 0.
        val count = items!!.size
        if (count == 0) {
            requireView().findViewById<View>(R.id.emptyIcon).show()
            requireView().findViewById<View>(R.id.emptyText).show()
        } else {
            requireView().findViewById<View>(R.id.emptyIcon).hide()
            requireView().findViewById<View>(R.id.emptyText).hide()
        }
    }

    private fun observeActivityExistence() {
        // True opens the entry through startViewActivity; false shows the deleted dialog. Both act
        // on mActivityEntity as set by checkFeedExistOrNot.
        viewModel.observeActivityExistence().observe(viewLifecycleOwner, Observer { isExist ->
            if (isExist) {
                startViewActivity(activityEntity = mActivityEntity!!)
                Timber.d("startViewActivity")
            } else {
                Timber.d("feed is not exist")
                showActivityDeletedDialog()
            }
        })
    }

    private fun showActivityDeletedDialog() {
        // The dialog cannot be cancelled, so it closes only through OK, which deletes the stored
        // entity from the view model by id.
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.MyThemeOverlayAlertDialog)
        builder.setMessage(resources.getString(R.string.activity_deleted_before))
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.ok) { _, _ ->
            viewModel.deleteActivityEntity(id = mActivityEntity!!.id)
        }
        val alert = builder.create()
        alert.show()
    }

    /**
     * @param activityEntity
     * mark as read
     * then get feed by parent id feedId
     * if feed not exist on local
     * -> request from server
     * if server returns success
     * -> insert feed to local db.
     * -> display feed to screen.
     * if the request fails. Feed has been deleted by owner.
     * -> show not found message.
     */
    private fun startViewActivity(activityEntity: ActivityEntity) {
        // The entry is marked read before any branch runs, whether or not navigation succeeds
        // afterwards.
        val markActivitiesPayload = MarkActivitiesPayload(toId = activityEntity.id,
                ids = listOf(activityEntity.id))
        viewModel.markActivitiesAsReads(markActivitiesPayload)
        val intent = Intent(context, FeedDetailActivityV2::class.java)

        // Message targets open their parent feed. Practice targets post a bus event. Every other
        // target is passed to the detail screen as is.
        if ("message" == activityEntity.target.type) {
            viewLifecycleOwner.lifecycleScope.launch {
                /**
                 * get feed by parent id.
                 */
                val feed = viewModel.getFeedByFeedIdSuspend(activityEntity.target.parentId!!)
                if (feed != null) {
                    val bundle = Bundle()
                    bundle.putParcelable(FeedDetailActivityV2.EXTRA_FEED_OBJECT, feed)
                    intent.putExtra(FeedDetailActivityV2.EXTRA_FEED_OBJECT, bundle)
                    intent.putExtra(FeedDetailActivityV2.EXTRA_COMMENT_TYPE, "EXTRA_ACTIVITY_COMMENT")
                    intent.putExtra("EXTRA_TALK_FROM", activityEntity.target.id)
                    startActivity(intent)

                } else {
                    /**
                     * if it's not exist then ->
                     * make a request to the server to get the feed.
                     */
                    viewLifecycleOwner.lifecycleScope.launch {
                        withContext(Dispatchers.IO) {

                            try {
                                /**
                                 * makes an api request to get parent feed.
                                 */
                                val response = viewModel.getFeedOrMessageById(id = activityEntity.target.parentId)
                                if (response != null) {
                                    // Only success == true stores the payload and opens it. A null
                                    // response or any other success value ends silently, while a
                                    // null body throws and reaches the catch below.
                                    if (response.body()!!.success == true) {

                                        Timber.d(" set true")
                                        /**
                                         * store feed in local db.
                                         */
                                        val feedOrMessage = response.body()!!.payload
                                        viewModel.storeFeed(feed = feedOrMessage)
                                        /**
                                         * display feed on screen.
                                         */
                                        val bundle = Bundle()
                                        bundle.putParcelable(FeedDetailActivityV2.EXTRA_FEED_OBJECT, feedOrMessage)
                                        intent.putExtra(FeedDetailActivityV2.EXTRA_FEED_OBJECT, bundle)
                                        intent.putExtra(FeedDetailActivityV2.EXTRA_COMMENT_TYPE, "EXTRA_ACTIVITY_COMMENT")
                                        intent.putExtra("EXTRA_TALK_FROM", activityEntity.target.id)
                                        startActivity(intent)


                                    }

                                }

                            } catch (exception: Exception) {
                                // Any failure here, including the network call, logs and shows a
                                // toast; runOnUiThread is needed because this block runs on the IO
                                // dispatcher.
                                Timber.e(exception)
                                activity?.runOnUiThread {
                                    Toast.makeText(requireContext(), R.string.activity_deleted_before, Toast.LENGTH_SHORT).show()
                                }
                            }

                        }
                    }
                }
            }

        } else if (true == activityEntity.target.isPractice) {
            EventBus.getDefault().post(ClickPracticeEvent(activityEntity.target.id))
        } else {
            val bundle = Bundle()
            // This branch omits EXTRA_TALK_FROM, unlike both message paths.
            bundle.putParcelable(FeedDetailActivityV2.EXTRA_FEED_OBJECT, activityEntity.target)
            intent.putExtra(FeedDetailActivityV2.EXTRA_FEED_OBJECT, bundle)
            intent.putExtra(FeedDetailActivityV2.EXTRA_COMMENT_TYPE, "EXTRA_ACTIVITY_COMMENT")

            startActivity(intent)
        }

    }

    private fun setOnClickListeners() {


    }


    /**
     * The entity is stored first so the existence observer can read it. A message with a null
     * parentId triggers no request, so no result comes back and nothing opens. Other targets are
     * checked by their own id.
     */
    private fun checkFeedExistOrNot(activityEntity: ActivityEntity) {
        this.mActivityEntity = activityEntity
        if (activityEntity.target.type == "message") {
            activityEntity.target.parentId?.let {
                viewModel.checkExistenceOfThisMessageAndParentFeed(
                        parentId = it,
                        id = activityEntity.target.id)
            }
        } else {
            viewModel.getFeedOrMessageState(id = activityEntity.target.id)
        }
    }


    /**
     * Both branches build the same UserInfo from the actor, which must be non-null. A non-null
     * view adds a shared-element transition named "profile_image".
     */
    private fun startProfileActivity(view: View?, activityEntity: ActivityEntity) {
        val intent = Intent(context, ProfileActivity::class.java)

        if ("message" == activityEntity.target.type) {

            val userInfo = UserInfo.Builder()
                    .type("EXTRA_ACTIVITY")
                    .userId(activityEntity.actor!!.id)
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
                        "profile_image")
                startActivity(intent, options.toBundle())
            } else {
                startActivity(intent)
            }
        } else {


            val userInfo = UserInfo.Builder()
                    .type("EXTRA_ACTIVITY")
                    .userId(activityEntity.actor!!.id)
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
                        "profile_image")
                startActivity(intent, options.toBundle())
            } else {
                startActivity(intent)
            }

        }

    }

    override fun onActivityClicked(activityEntity: ActivityEntity) {
        // Follow activities skip the existence check and open the actor's profile directly, then
        // mark the entry read.
        if (activityEntity.type == "POST api/users/follow") {
            startProfileActivity(null, activityEntity)
            val markActivitiesPayload = MarkActivitiesPayload(toId = activityEntity.id,
                    ids = listOf(activityEntity.id))
            viewModel.markActivitiesAsReads(markActivitiesPayload)
        } else {
            checkFeedExistOrNot(activityEntity = activityEntity)
        }
    }

    /**
     * The tapped avatar view drives the shared-element transition; this path does not mark the
     * entry read.
     */
    override fun onActivityAvatarClicked(view: View, activityEntity: ActivityEntity) {

        startProfileActivity(view, activityEntity)

    }


    private fun styleRecyclerView() {


    }

    companion object {

        /**
         * Takes no arguments and puts nothing in the fragment's arguments.
         */
        fun newInstance(): NotificationBottomDialogFragment {
            return NotificationBottomDialogFragment()
        }
    }


}
