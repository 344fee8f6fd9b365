/*
 * Runs the main screen once a user is signed in. It shows a four-page ViewPager of Talk, Feed,
 * Chat and Learn fragments driven by a bottom bar, a header with compose, notification, group chat
 * and profile buttons, and a start-edge drawer menu. Menu picks and header actions go to the
 * fragments as EventBus events. The subscriber methods react to events from elsewhere by switching
 * tabs, highlighting a practice, or setting the notification and chat marks. The companion keeps
 * one OkHttp web socket to Janus for the whole process. getWebSocket opens it when none is held
 * and forwards its messages to WebSocketChannel, and forget clears it on close or failure so the
 * next call reopens it.
 */
package co.brimera.android.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import co.brimera.android.BrimeRaApp
import co.brimera.android.GlideApp
import co.brimera.android.R
import co.brimera.android.constants.EventConstants
import co.brimera.android.data.room.DataLocalSource
import co.brimera.android.databinding.ActivityMainV2Binding
import co.brimera.android.databinding.Motion13DrawerlayoutBinding
import co.brimera.android.databinding.MotionDrawerlayoutMenuBinding
import co.brimera.android.rest.interfaces.ApiInterface
import co.brimera.android.ui.activity.NotificationBottomDialogFragment
import co.brimera.android.ui.chat.ChatFragment
import co.brimera.android.ui.chatgroup.GroupChatBottomDialogFragment
import co.brimera.android.ui.feed.FeedFragment
import co.brimera.android.ui.learn.LearnLanguageFragment
import co.brimera.android.ui.profile.ProfileActivity
import co.brimera.android.ui.profile.SampleAdapter
import co.brimera.android.ui.talk.TalkFragmentV2
import co.brimera.android.ui.talk.highLightTalkTopic
import co.brimera.android.utils.SettingsManager
import co.brimera.android.workers.WorkerHelper
import co.brimera.android.videocall.WebSocketChannel
import co.brimera.android.vo.MessageEvent
import co.brimera.android.vo.UserInfo
import co.brimera.android.vo.event.ClickPracticeEvent
import co.brimera.android.vo.event.EventType
import co.brimera.android.vo.event.NewActivitiesEvent
import co.brimera.android.vo.event.NewMessageEvent

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

import javax.inject.Inject

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

/**
 * The hub: the Talk, Feed, Chat and Learn tabs under the bubble navigation, the header buttons,
 * the drawer menu, and the app's one Janus web socket, which the call screens share.
 */
class MainActivity : BaseActivityJava() {

    @Inject
    lateinit var dataLocalSource: DataLocalSource

    @Inject
    lateinit var apiInterface: ApiInterface

    /**
     * Used by the viewModels delegate below. The delegate asks it for the view model only on the
     * first read of viewModel, in showCurrentUser, which runs after super.onCreate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: MainViewModel by viewModels { viewModelFactory }

    private lateinit var binding: ActivityMainV2Binding
    /**
     * The drawer layout is the activity's root view. binding and menuBinding are both inflated
     * into it in onCreate.
     */
    private lateinit var drawerBinding: Motion13DrawerlayoutBinding
    private lateinit var menuBinding: MotionDrawerlayoutMenuBinding
    /**
     * Kept so onClickPractice can call highLightTalkTopic on the Talk page directly. It is set in
     * setupViewPager, so it is only ready after onCreate.
     */
    private lateinit var talkFragment: TalkFragmentV2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The drawer holds the hub's content and, at its start edge, the menu.
        drawerBinding = Motion13DrawerlayoutBinding.inflate(layoutInflater)
        // Added without a gravity, which DrawerLayout treats as its main content.
        binding = ActivityMainV2Binding.inflate(layoutInflater, drawerBinding.root, true)
        // Inflated unattached so it can be added below with START gravity, which makes it the
        // sliding panel.
        menuBinding = MotionDrawerlayoutMenuBinding.inflate(layoutInflater, drawerBinding.root, false)
        drawerBinding.root.addView(
            menuBinding.root,
            DrawerLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START
            )
        )
        setContentView(drawerBinding.root)

        // setupViewPager must run before anything reads talkFragment, which is lateinit.
        setupViewPager()
        setOnClickListeners()
        showCurrentUser()

        // The socket.io session opens on this event, once a signed-in user reaches the hub.
        EventBus.getDefault().post(MessageEvent(EventConstants.LOGIN_SUCCESSFULLY, ""))
        // Opens the shared Janus socket early. A later getWebSocket from a call screen gets this
        // same socket unless it has since closed or failed.
        getWebSocket()
        // The server's settings (call resolution, audio frequency, group chat, star thresholds).
        WorkerHelper.startGetConfigurationsWorker(this)
    }

    private fun setupViewPager() {
        // A practice notification opens the hub on that practice.
        talkFragment = TalkFragmentV2.newInstance(intent.getStringExtra("practiceId") ?: "")
        // Pages are added in Talk, Feed, Chat, Learn order. The tab constants 0 to 3 are these
        // ViewPager positions.
        val adapter = SampleAdapter(this, supportFragmentManager)
        adapter.addFragment(talkFragment)
        adapter.addFragment(FeedFragment())
        adapter.addFragment(ChatFragment())
        adapter.addFragment(LearnLanguageFragment())
        // Every tab stays started, so each keeps receiving the events posted to it.
        binding.viewpager.offscreenPageLimit = adapter.count - 1
        binding.viewpager.adapter = adapter
        // Swipes and tab taps both end here, so the bottom bar always follows the page. Opening
        // Chat clears the badge that onNewMessage sets.
        binding.viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.bottomNavigationViewLinear.setCurrentActiveItem(position)
                if (position == CHAT_TAB) {
                    binding.bottomNavigationViewLinear.setBadgeValue(CHAT_TAB, null)
                }
            }
        })
        // The listener fires only on page changes, so the starting Talk tab is marked here.
        binding.bottomNavigationViewLinear.setCurrentActiveItem(TALK_TAB)
    }

    private fun setOnClickListeners() {
        binding.itemTalk.setOnClickListener { binding.viewpager.currentItem = TALK_TAB }
        binding.itemFeed.setOnClickListener { binding.viewpager.currentItem = FEED_TAB }
        binding.itemChat.setOnClickListener { binding.viewpager.currentItem = CHAT_TAB }
        binding.itemLearn.setOnClickListener { binding.viewpager.currentItem = LEARN_TAB }

        // Switches to Feed first, so the Feed page is showing when it handles the compose event.
        binding.btnComposeFeed.setOnClickListener {
            binding.viewpager.currentItem = FEED_TAB
            EventBus.getDefault().post(EventType(EventConstants.COMPOSE_FEED_EVENT))
        }
        binding.btnNotification.setOnClickListener {
            // Clears the unread mark that onNewActivities set.
            binding.btnNotification.isSelected = false
            NotificationBottomDialogFragment.newInstance()
                .show(supportFragmentManager, NotificationBottomDialogFragment::class.java.simpleName)
        }
        binding.btnStartChat.setOnClickListener {
            GroupChatBottomDialogFragment.newInstance()
                .show(supportFragmentManager, GroupChatBottomDialogFragment::class.java.simpleName)
        }
        binding.profileImage.setOnClickListener { openMyProfile() }

        // The Talk tab carries out the menu's events.
        menuBinding.itemMenuFindPartner.setOnClickListener { postMenuEvent(EventConstants.FIND_PARTNER_EVENT) }
        menuBinding.itemMenuUserRanking.setOnClickListener { postMenuEvent(EventConstants.USER_RANKING_EVENT) }
        menuBinding.itemMenuIdiomsGame.setOnClickListener { postMenuEvent(EventConstants.START_IDIOM_GAME_EVENT) }
        menuBinding.itemMenuFeedback.setOnClickListener { postMenuEvent(EventConstants.SEND_FEED_BACK_EVENT) }
        menuBinding.itemMenuFanpage.setOnClickListener { postMenuEvent(EventConstants.OPEN_FAN_PAGE_EVENT) }
        // Logout goes through the Talk tab like the other menu items. The hub closes later, when
        // LOGOUT_SUCCESSFULLY reaches onMessageEvent.
        menuBinding.btnLogout.setOnClickListener { postMenuEvent(EventConstants.LOGOUT_EVENT) }
        menuBinding.itemMenuProfile.setOnClickListener {
            drawerBinding.motionLayout.closeDrawer(GravityCompat.START)
            openMyProfile()
        }
    }

    /**
     * Closes the drawer and shows the Talk page, then posts the id wrapped in an EventType for the
     * Talk tab to handle.
     */
    private fun postMenuEvent(id: Int) {
        drawerBinding.motionLayout.closeDrawer(GravityCompat.START)
        binding.viewpager.currentItem = TALK_TAB
        EventBus.getDefault().post(EventType(id))
    }

    private fun showCurrentUser() {
        val userId = SettingsManager.getUserId(this)
        val avatar = SettingsManager.getUserAvatar(this)
        // The header and drawer avatars both load the stored avatar with a circle crop. They are
        // read once, and only the display name below stays live.
        GlideApp.with(this).load(avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .placeholder(R.drawable.circle_place_holder_image_profile)
            .into(binding.profileImage)
        GlideApp.with(this).load(avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .placeholder(R.drawable.circle_place_holder_image_profile)
            .into(menuBinding.profileImageDrawer)
        // The stored name shows at once. The observer replaces it whenever the view model reports
        // a new name for this user.
        menuBinding.displayNameDrawer.text = SettingsManager.getUserDisplayName(this)
        viewModel.observeCurrentUserName(userId).observe(this, { name ->
            menuBinding.displayNameDrawer.text = name
        })
    }

    private fun openMyProfile() {
        // The user's info comes from stored settings and goes into a Bundle that is itself the
        // extra. ProfileActivity must therefore read the bundle first and then the parcelable
        // inside it, both under EXTRA_USER_INFO.
        val info = UserInfo.Builder()
            .type("EXTRA_PROFILE")
            .userId(SettingsManager.getUserId(this))
            .avatar(SettingsManager.getUserAvatar(this))
            .displayName(SettingsManager.getUserDisplayName(this))
            .build()
        val bundle = Bundle()
        bundle.putParcelable(ProfileActivity.EXTRA_USER_INFO, info)
        val intent = Intent(this, ProfileActivity::class.java)
        intent.putExtra(ProfileActivity.EXTRA_USER_INFO, bundle)
        startActivity(intent)
    }

    /**
     * "Learn" brings the Learn tab forward; after a logout, which has opened onboarding, the hub
     * closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent) {
        // Any other message is ignored.
        when (messageEvent.message) {
            "Learn" -> binding.viewpager.currentItem = LEARN_TAB
            EventConstants.LOGOUT_SUCCESSFULLY -> finish()
        }
    }

    /**
     * An empty practice id only brings the Talk tab forward.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickPractice(event: ClickPracticeEvent) {
        binding.viewpager.currentItem = TALK_TAB
        if (event.practiceId.isNotEmpty()) {
            talkFragment.highLightTalkTopic(event.practiceId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewActivities(event: NewActivitiesEvent) {
        // A zero or negative count clears the mark; any positive count sets it.
        binding.btnNotification.isSelected = event.numberActivities > 0
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewMessage(event: NewMessageEvent) {
        // No badge is set while the Chat page itself is showing. onPageSelected passes null when
        // Chat opens.
        if (binding.viewpager.currentItem != CHAT_TAB) {
            binding.bottomNavigationViewLinear.setBadgeValue(CHAT_TAB, "")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 1000 is the WebSocket protocol's normal-closure code. Because the socket lives in the
        // companion, destroying this activity closes it for every user of it, and the next
        // getWebSocket opens a fresh one.
        webSocket?.close(1000, null)
        webSocket = null
    }

    companion object {
        private const val TALK_TAB = 0
        private const val FEED_TAB = 1
        private const val CHAT_TAB = 2
        private const val LEARN_TAB = 3

        /**
         * Null until the first getWebSocket, and null again after the socket closes or fails, or
         * after onDestroy clears it.
         */
        private var webSocket: WebSocket? = null

        /**
         * The Janus gateway's web socket (its address from the server host setting), opened on
         * first use and again after it closed or failed. Every text message it receives goes to
         * the video room channels.
         */
        @JvmStatic
        @Synchronized
        fun getWebSocket(): WebSocket {
            // A held socket is reused, and only a null field leads to a new connection.
            webSocket?.let { return it }
            val context: Context = BrimeRaApp.appContext
            // The URL is read from settings on each open, so a changed host takes effect on the
            // next reconnect. The header asks the server for the Janus subprotocol.
            val request = Request.Builder()
                .url(SettingsManager.getJanusUrl(context))
                .header("Sec-WebSocket-Protocol", "janus-protocol")
                .build()
            // newWebSocket starts connecting in the background and returns at once, so the socket
            // is stored and returned before it is open. OkHttp queues anything sent before then.
            val socket = OkHttpClient().newWebSocket(request, object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    // Runs on OkHttp's reader thread, not the main thread. Every text frame is
                    // passed on unchanged.
                    WebSocketChannel.onMessage(text)
                }

                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                    // Passes the closing socket, so only that socket is cleared.
                    forget(webSocket)
                }

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    // Covers a failed connect as well as a dropped connection. Either way the
                    // field is cleared, so the next getWebSocket reconnects.
                    Timber.e(t, "Janus web socket")
                    forget(webSocket)
                }
            })
            webSocket = socket
            return socket
        }

        @Synchronized
        private fun forget(socket: WebSocket) {
            // Identity check: a late callback from an older socket, after onDestroy cleared the
            // field and a new socket was opened, leaves the newer socket in place.
            if (webSocket === socket) webSocket = null
        }
    }
}
