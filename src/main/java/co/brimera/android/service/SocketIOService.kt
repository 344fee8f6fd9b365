/*
 * Keeps at most one socket.io connection: onStartCommand opens it when none exists, and
 * closeSocket ends it on the stop action or in onDestroy. Each "message" event passes through
 * onMessage to handleEvent. handleEvent switches on the event type and writes rows through
 * dataLocalSource, posts objects on the default EventBus, or both. showIncomingCall and the
 * end-or-reject branch share incomingCallId to tie the foreground notification to one call.
 */
package co.brimera.android.service

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder

import co.brimera.android.BrimeRaApp
import co.brimera.android.data.room.DataLocalSource
import co.brimera.android.data.room.entity.ChatMessage
import co.brimera.android.data.room.entity.Comment
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.data.room.entity.LastMessageEntity
import co.brimera.android.data.room.entity.Practice
import co.brimera.android.data.room.entity.UserEntity
import co.brimera.android.entities.base.Match
import co.brimera.android.entities.call.CallEntity
import co.brimera.android.entities.chat.ChatUserId
import co.brimera.android.entities.dto.ChatMessageDTO
import co.brimera.android.notification.call.IncomingCallNotification
import co.brimera.android.utils.SettingsManager
import co.brimera.android.utils.Utility
import co.brimera.android.videocall.call.incoming.IncomingVideoCallActivity
import co.brimera.android.videocall.call.livestream.LiveStreamActivity
import co.brimera.android.vo.CallEvents
import co.brimera.android.vo.MessageEvent
import co.brimera.android.vo.PostEvent
import co.brimera.android.vo.TypingEvent
import co.brimera.android.vo.event.NewMessageEvent
import co.brimera.android.vo.mapper.ChatMessageMapper
import co.brimera.android.vo.mapper.CommentMapper
import co.brimera.android.vo.mapper.FeedMapper

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dagger.android.AndroidInjection

import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import io.socket.engineio.client.Transport

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

/**
 * The socket.io session while no BaseActivityJava holds one (a chat or a call opened from a
 * notification): the same "message" events, written to Room and posted on EventBus as the screens
 * expect. Started with "PAYLOAD_OBJECT" and "NOTIFICATION_OBJECT" (an incoming-call push) it runs
 * in the foreground with the incoming-call notification; "ACTION_STOP_SERVICE" ends it.
 */
class SocketIOService : Service() {

    /**
     * Set by AndroidInjection.inject in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var dataLocalSource: DataLocalSource

    @Inject
    lateinit var gson: Gson

    /**
     * Null means no session: openSocket sets it, closeSocket clears it, and onStartCommand opens a
     * new one only while it is null.
     */
    private var socket: Socket? = null
    /**
     * Id of the call whose notification keeps the service in the foreground; the end-and-reject
     * branch compares against it.
     */
    private var incomingCallId: String? = null
    /**
     * SupervisorJob keeps one failed child from cancelling the others, and cancelling in onDestroy
     * stops any icon download still running.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()
        // Injection comes before any onStartCommand, so the fields are set for every command.
        AndroidInjection.inject(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // On the stop path the socket closes and the foreground notification is removed.
        // START_NOT_STICKY keeps the system from recreating the service.
        if (intent?.action == ACTION_STOP_SERVICE) {
            closeSocket()
            stopForeground(true)
            stopSelf()
            return START_NOT_STICKY
        }

        val payload = intent?.getStringExtra("PAYLOAD_OBJECT")
        val notification = intent?.getStringExtra("NOTIFICATION_OBJECT")
        // Both extras are needed to show the call. With either missing, or after a sticky restart
        // with a null intent, only the socket step below runs.
        if (payload != null && notification != null) {
            showIncomingCall(JSONObject(payload), JSONObject(notification))
        }

        // Started again by every screen that needs it: one session at a time.
        if (socket == null) {
            openSocket()
        }
        // If the process is killed, the system recreates the service and calls here with a null
        // intent, which reopens the socket.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        closeSocket()
        serviceScope.cancel()
        super.onDestroy()
    }

    /**
     * startForegroundService gives 5 seconds to call startForeground: the notification goes up at
     * once without the caller's picture, which the download then puts in (same id 4).
     */
    private fun showIncomingCall(payloadObject: JSONObject, notificationObject: JSONObject) {
        // The push payload must carry a "call" object. Its id is kept so that a later end or
        // reject of this call can take the notification down.
        val callEntity = gson.fromJson(payloadObject.get("call").toString(), CallEntity::class.java)
        incomingCallId = callEntity.id
        // The null argument stands for the caller's picture, which is not yet downloaded.
        startForeground(
            INCOMING_CALL_NOTIFICATION_ID,
            IncomingCallNotification.buildIncomingCallNotification(this, null, callEntity, notificationObject)
        )
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The download runs on IO and any failure is only logged, which leaves the notification
        // without a picture.
        serviceScope.launch {
            try {
                IncomingCallNotification.getLargeBitmapIcon(this@SocketIOService, notificationManager, payloadObject, notificationObject)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    private fun openSocket() {
        val options = IO.Options()
        // The manager reconnects by itself after a drop. Each reconnect creates a new transport,
        // which the listener below fills with cookies again.
        options.reconnection = true
        socket = IO.socket(SettingsManager.getServerUrl(applicationContext, "https://socket.server.example/"), options)
        // Each transport the manager creates sends the stored session cookies.
        socket!!.io().on("transport") { args ->
            val transport = args[0] as Transport
            // Called before each request of the transport with the mutable header map, so cookies
            // added here go out with that request.
            transport.on(Transport.EVENT_REQUEST_HEADERS) { headerArgs ->
                @Suppress("UNCHECKED_CAST")
                val headers = headerArgs[0] as MutableMap<String, List<String>>
                // Cookies are joined into one header: stored a=1 and b=2 give "a=1; b=2", in the
                // set's iteration order.
                for (cookie in SettingsManager.getCookies(applicationContext)) {
                    val previous = headers["Cookie"]?.firstOrNull()
                    headers["Cookie"] = listOf(if (previous == null) cookie else "$previous; $cookie")
                }
            }
        }
        socket!!.on(Socket.EVENT_CONNECT) { Timber.d("socket connected") }
        socket!!.on(Socket.EVENT_DISCONNECT) { Timber.d("socket disconnected") }
        // onMessage is a property initialized with the object, so it is already set when
        // onStartCommand gets here.
        socket!!.on("message", onMessage)
        // Connecting is asynchronous, and listeners are called on the socket.io client's event
        // thread, not the main thread.
        socket!!.connect()
    }

    private fun closeSocket() {
        // off() removes every listener of the socket, so no late event is handled after close. A
        // second call finds socket null and does nothing.
        socket?.let {
            it.disconnect()
            it.off()
        }
        socket = null
    }

    /**
     * args[0] is {type, payload, actorId, actorName, target}; type is one of SocketEventConstants.
     */
    private val onMessage = Emitter.Listener { args ->
        val event = args[0] as JSONObject
        // Only JSONException is caught here, for instance a missing "type" or payload key:
        // handling stops at that key and the error is logged.
        try {
            handleEvent(event.getString("type"), event)
        } catch (e: JSONException) {
            Timber.e(e)
        }
    }

    private fun handleEvent(type: String, event: JSONObject) {
        Timber.d("socket event type = %s", type)
        val myId = SettingsManager.getUserId(applicationContext)
        when (type) {
            // Both types are stored and posted, but only a new message also posts NewMessageEvent.
            SocketEventConstants.EVENT_NEW_MESSAGE, SocketEventConstants.EVENT_ANSWER_A_QUICK_QUESTION -> {
                val chatMessage = ChatMessageMapper.convertToChatMessage(
                    gson.fromJson(event.getJSONObject("payload").toString(), ChatMessageDTO::class.java)
                )
                // The sender's own messages are already stored by the screen that sent them.
                if (chatMessage.userId != null && chatMessage.userId != myId) {
                    // Stored before it is posted, so a subscriber that reads Room finds it.
                    storeChatMessage(chatMessage)
                    EventBus.getDefault().post(chatMessage)
                    if (type == SocketEventConstants.EVENT_NEW_MESSAGE) {
                        EventBus.getDefault().post(NewMessageEvent())
                    }
                }
            }
            SocketEventConstants.EVENT_READ_MESSAGE -> {
                val payload = event.getJSONObject("payload")
                // toId is the message that was read, and actorId is the reader.
                updateMessageSeenStatus(payload.getString("toId"), event.getString("actorId"))
            }
            SocketEventConstants.EVENT_TYPING -> {
                EventBus.getDefault().post(gson.fromJson(event.getJSONObject("payload").toString(), TypingEvent::class.java))
            }
            SocketEventConstants.EVENT_AUTO_MATCH -> {
                // Otherwise the match is ignored.
                if (Utility.isShowAutoMatch()) {
                    EventBus.getDefault().post(gson.fromJson(event.getJSONObject("payload").toString(), Match::class.java))
                }
            }
            SocketEventConstants.EVENT_THERE_IS_CALL -> {
                val payload = event.getJSONObject("payload")
                // Only the first callee is compared: callees [me, other] rings here, and [other,
                // me] does not.
                val calleeId = payload.getJSONArray("callees").getJSONObject(0).getString("id")
                val current = BrimeRaApp.currentActivityReference?.get()
                // With no current activity, current is null, which is not a LiveStreamActivity, so
                // the call still rings.
                if (calleeId == myId && current !is LiveStreamActivity) {
                    val incomingCallIntent = Intent(applicationContext, IncomingVideoCallActivity::class.java)
                    incomingCallIntent.putExtra("CALL_INFO", gson.fromJson(payload.toString(), CallEntity::class.java))
                    incomingCallIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(incomingCallIntent)
                }
            }
            SocketEventConstants.EVENT_ACCEPT_A_CALL -> {
                val callEntity = gson.fromJson(event.getJSONObject("payload").toString(), CallEntity::class.java)
                EventBus.getDefault().post(callEntity)
                val target = event.getJSONObject("target")
                // Only a target carrying withCall has the call saved on its post.
                if (target.has("withCall")) {
                    updateCallOfPost(target.getString("id"), callEntity)
                }
            }
            SocketEventConstants.EVENT_ENDS_CALL, SocketEventConstants.EVENT_REJECT_CALL -> {
                val callEntity = gson.fromJson(event.getJSONObject("payload").toString(), CallEntity::class.java)
                val targetId = event.getJSONObject("target").getString("id")
                // targetType "chat" maps to CHAT, and every other value, null included, maps to
                // POST.
                val target = if ("chat" == callEntity.targetType) "CHAT" else "POST"
                // Only an ended call on a post is written to Room; a rejected one is only posted.
                if (target == "POST" && type == SocketEventConstants.EVENT_ENDS_CALL) {
                    updateCallOfPost(targetId, callEntity)
                }
                // The call shown as incoming ended or was turned down: its notification goes too.
                if (callEntity.id == incomingCallId) {
                    // Removes the notification and leaves the foreground state, but the service
                    // and socket keep running.
                    stopForeground(true)
                }
                EventBus.getDefault().post(CallEvents(type, callEntity, targetId, target))
            }
            SocketEventConstants.EVENT_VIDEO_GENERATED -> {
                EventBus.getDefault().post(MessageEvent(SocketEventConstants.EVENT_VIDEO_GENERATED, ""))
            }
            SocketEventConstants.EVENT_LIVE_STREAMING -> {
                val target = event.getJSONObject("target")
                if (target.has("withCall")) {
                    val callEntity = gson.fromJson(event.getJSONObject("payload").toString(), CallEntity::class.java)
                    updateCallOfPost(target.getString("id"), callEntity)
                }
            }
            SocketEventConstants.EVENT_CREATE_POST -> {
                val payload = event.getJSONObject("payload")
                // The payload type decides the table. Feed posts are stored as Feed, and also as
                // Practice when isPractice is true (null counts as false). Message posts become
                // comments.
                if ("feed" == payload.getString("type")) {
                    val feed = gson.fromJson(payload.toString(), Feed::class.java)
                    if (feed.isPractice == true) {
                        dataLocalSource.storePractice(gson.fromJson(payload.toString(), Practice::class.java))
                    }
                    dataLocalSource.storeFeed(feed)
                } else if ("message" == payload.getString("type")) {
                    val comment = gson.fromJson(payload.toString(), Comment::class.java)
                    // The user's own comments are skipped, as with chat messages.
                    if (comment.userId != myId) {
                        dataLocalSource.storeComment(comment)
                    }
                }
            }
            SocketEventConstants.EVENT_LIKE_POST, SocketEventConstants.EVENT_REMOVE_LIKE_POST -> {
                val payload = event.getJSONObject("payload").toString()
                val isLike = type == SocketEventConstants.EVENT_LIKE_POST
                // The actor's own like sets the like flag of the stored post; others' only update it.
                val isMine = myId == event.getString("actorId")
                // Parsed as Feed first only to read type; a non-feed payload is parsed again as
                // Comment.
                val feed = gson.fromJson(payload, Feed::class.java)
                if ("feed" == feed.type) {
                    dataLocalSource.storeFeed(if (isMine) FeedMapper.transformUpdatedFeed(feed, isLike) else feed)
                } else {
                    val comment = gson.fromJson(payload, Comment::class.java)
                    dataLocalSource.storeComment(if (isMine) CommentMapper.transformUpdateComment(comment, isLike) else comment)
                }
            }
            SocketEventConstants.EVENT_REMOVE_POST -> {
                val postId = event.getJSONObject("payload").getString("id")
                // Everything tied to the post id is removed: practice, feed, the activities found
                // by feed id and by parent feed id, and its comments. A lookup that finds no
                // activity skips that delete.
                dataLocalSource.deletePractice(postId)
                dataLocalSource.deleteFeedInCache(postId)
                dataLocalSource.getActivityIdFromFeedId(postId)?.let { dataLocalSource.deleteActivityInCache(it) }
                dataLocalSource.getActivityIdFromParentFeedId(postId)?.let { dataLocalSource.deleteActivityInCache(it) }
                dataLocalSource.deleteCommentsByFeedId(postId)
                EventBus.getDefault().post(PostEvent("", "delete", postId))
            }
            SocketEventConstants.EVENT_ONLINE_STATUS_CHANGED -> {
                val user = gson.fromJson(event.getJSONObject("payload").toString(), UserEntity::class.java)
                dataLocalSource.updateOnlineStatusInUserEntity(user.onlineStatus, user.id)
                dataLocalSource.updateOnlineStatusInUserProfile(user.onlineStatus, user.id)
            }
        }
    }

    /**
     * The message, and the chat's last message (new while the user has not read it).
     */
    private fun storeChatMessage(chatMessage: ChatMessage) {
        dataLocalSource.storeChatMessage(chatMessage)
        // Without createdAtInMs the message is stored, but the chat's last message is left as it
        // was.
        chatMessage.createdAtInMs?.let {
            dataLocalSource.storeLastChatMessage(
                LastMessageEntity(chatMessage.chatId, chatMessage.id, chatMessage.content, it, Utility.isNewMessage(chatMessage))
            )
        }
    }

    /**
     * A read receipt for a message of this user: the reader joins the message's reads.
     */
    private fun updateMessageSeenStatus(toId: String, actorId: String) {
        val message = dataLocalSource.getChatMessageByChatMessageId(toId)
        // Only messages this user sent record readers; receipts for other messages or unknown ids
        // are ignored.
        if (message != null && SettingsManager.getUserId(applicationContext) == message.userId) {
            val reads = ArrayList<ChatUserId>(message.reads)
            reads.add(ChatUserId(actorId))
            // TypeToken keeps the element type, so the column gets a JSON array of ChatUserId.
            val readsType = object : TypeToken<List<ChatUserId>>() {}.type
            dataLocalSource.updateReadsForChatMessageId(gson.toJson(reads, readsType), toId)
        }
    }

    /**
     * The call shown on the post (and on the practice of the same id).
     */
    private fun updateCallOfPost(postId: String, callEntity: CallEntity) {
        val call = gson.toJson(callEntity, CallEntity::class.java)
        dataLocalSource.updateCallForFeed(call, postId)
        dataLocalSource.updateCallForPractice(call, postId)
    }

    companion object {
        const val ACTION_STOP_SERVICE = "ACTION_STOP_SERVICE"
        private const val INCOMING_CALL_NOTIFICATION_ID = 4
    }
}
