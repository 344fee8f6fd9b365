/*
 * Handles the inline-reply action of chat message notifications. onHandleIntent passes
 * ACTION_REPLY intents to handleActionReply, which reads the typed text and the chat id.
 * addMessage then stores the reply in Room under a negative local id with a sync marker, and
 * sendChatMessageToServer posts it synchronously. A successful send replaces the local row with
 * the server message and clears the marker; a failed one leaves both and enqueues
 * SyncChatMessageWorker. Finally the reply is appended to the notification's MessagingStyle, taken
 * from GlobalNotificationBuilder or rebuilt from the chat stored in Room. The injected DAOs and
 * ApiService exist only after onCreate runs injection.
 */
package co.brimera.android.notification

import android.annotation.SuppressLint
import android.app.IntentService
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.app.RemoteInput
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import co.brimera.android.R
import co.brimera.android.data.DataRepository
import co.brimera.android.data.room.LocalDatabase
import co.brimera.android.data.room.dao.ChatListViewDao
import co.brimera.android.data.room.dao.ChatMessagesDao
import co.brimera.android.data.room.dao.LastMessageDao
import co.brimera.android.data.room.dao.SyncDataMarkerDao
import co.brimera.android.data.room.entity.LastMessageEntity
import co.brimera.android.data.room.entity.SyncDataMarker
import co.brimera.android.entities.payloads.chat.MessagePayload
import co.brimera.android.mychatkit.MyChatActivity
import co.brimera.android.rest.ApiService
import co.brimera.android.utils.SettingsManager
import co.brimera.android.vo.mapper.ChatMessageMapper
import co.brimera.android.vo.mapper.ObjectMapper
import co.brimera.android.workers.SyncChatMessageWorker
import dagger.android.AndroidInjection
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * IntentService runs each onHandleIntent call in turn on one background worker thread, so the Room
 * calls and the blocking execute() below run off the main thread.
 */
class MessagingIntentService : IntentService("MessagingIntentService") {

    /**
     * Injected fields are filled by AndroidInjection.inject in onCreate; reading any lateinit
     * field before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var chatMessageDao: ChatMessagesDao

    @Inject
    lateinit var lastMessageDao: LastMessageDao

    @Inject
    lateinit var chatListViewDao: ChatListViewDao

    @Inject
    lateinit var dataRepository: DataRepository

    @Inject
    lateinit var syncDataMarkerDao: SyncDataMarkerDao

    @Inject
    lateinit var apiService: ApiService


    override fun onCreate() {
        super.onCreate()
        Timber.d("onCreate()")
        // Injection has to happen here, before onHandleIntent runs, because the reply path uses
        // the DAOs and apiService.
        AndroidInjection.inject(this)
    }

    @SuppressLint("TimberArgCount")
    override fun onHandleIntent(intent: Intent?) {
        Timber.d("onHandleIntent")

        // For debug
        intent?.extras?.let {
            Timber.d("chatId = %s", it.getString(EXTRA_CHAT_ID))
        }

        // Only ACTION_REPLY intents are acted on; a null intent or any other action does nothing.
        if (intent != null && ACTION_REPLY == intent.action) {
            handleActionReply(intent)
        }

    }

    /**
     * The typed text sits in the RemoteInput results bundle under EXTRA_REPLY; the result is null
     * when the intent carries no RemoteInput results.
     */
    private fun getMessage(intent: Intent): CharSequence? {
        val remoteInput = RemoteInput.getResultsFromIntent(intent) ?: return null
        return remoteInput.getCharSequence(EXTRA_REPLY)
    }

    /**
     * The chat id is put on the reply PendingIntent by recreateBuilderWithMessagingStyle; the
     * result is null when the intent has no extras.
     */
    private fun getChatId(intent: Intent): String? {
        val extras = intent.extras ?: return null
        return extras.getString(EXTRA_CHAT_ID)
    }

    /**
     * The reply is stored and sent first, then appended to the shown notification. A null message
     * skips both steps. The intent must carry EXTRA_CHAT_ID, because addMessage and the rebuild
     * path assert the id is non-null.
     */
    private fun handleActionReply(intent: Intent) {
        var notificationCompatBuilder: NotificationCompat.Builder?
        val message = getMessage(intent)
        val chatId = getChatId(intent)

        Timber.d("chatId = %s", chatId)
        Timber.d("replyCharSequence = %s", message)
        message?.run {
            // * ****************************************************
            // add message to ROOM immediately,
            // * send it to server
            // * replace the local message with the server one in ROOM
            // * remove the sync marker of the local message
            addMessage(chatId, message)
            // * ****************************************************

            // The global builder may be null, so rebuild it in that case
            notificationCompatBuilder = GlobalNotificationBuilder.getNotificationCompatBuilderInstance()
            // When GlobalNotificationBuilder holds no builder, a fresh one is built from the chat
            // stored in Room for this chat id.
            if (notificationCompatBuilder == null) {
                notificationCompatBuilder = recreateBuilderWithMessagingStyle(chatId!!)
            }
            // A notification is built only to read its MessagingStyle back. The builder must carry
            // a MessagingStyle, since the extracted style is asserted non-null below.
            val notification = notificationCompatBuilder!!.build()
            val messagingStyle = NotificationCompat.MessagingStyle
                .extractMessagingStyleFromNotification(notification)

            // Append message into notification
            val sender = Person.Builder()
                .setName(SettingsManager.getUserDisplayName(applicationContext))
                .build()
            // The reply is shown as sent by the current user, stamped with the current time.
            messagingStyle!!.addMessage(message, System.currentTimeMillis(), sender)

            // Update notification
            notificationCompatBuilder!!.setStyle(messagingStyle)
            val repliedNotification = notificationCompatBuilder!!.build()
            val notificationManager = NotificationManagerCompat.from(applicationContext)
            // This uses the same NOTIFICATION_ID as DMNotificationBuilder, so it replaces that
            // notification instead of adding a second one.
            notificationManager.notify(DMNotificationBuilder.NOTIFICATION_ID, repliedNotification)
        }

    }

    /**
     * Rebuilds a messaging notification for one chat. Tapping it opens MyChatActivity with the
     * chat id, and its reply action sends typed text back to this service as ACTION_REPLY,
     * carrying the same chat id.
     */
    private fun recreateBuilderWithMessagingStyle(chatRoomId: String): NotificationCompat.Builder {
        val notificationChannelId = NotificationUtil.createMessageStyleNotificationChannel(applicationContext)
        val notificationCompatBuilder = NotificationCompat.Builder(applicationContext, notificationChannelId)
        val notificationManagerCompat = NotificationManagerCompat.from(applicationContext)

        // create intent to launch Activity directly when the notification clicked
        // MyChatActivity loads the chat from its id.
        val activityIntent = Intent(this, MyChatActivity::class.java)
        activityIntent.putExtra(MyChatActivity.EXTRA_CHAT_ID, chatRoomId)
        // Create task stack for navigating back from Activity when launched directly
        val taskStackBuilder = TaskStackBuilder.create(this).apply {
            addParentStack(MyChatActivity::class.java)
            addNextIntent(activityIntent)
        }
        // Request code 0 with FLAG_UPDATE_CURRENT means a later call for another chat overwrites
        // the extras of this same PendingIntent.
        val activityPendingIntent = PendingIntent.getActivity(this, 0, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        val replyLabel: String = resources.getString(R.string.reply)
        val remoteInput = RemoteInput.Builder(EXTRA_REPLY)
            .setLabel(replyLabel)
            .build()

        // On API 24 and above, the reply goes straight to this service without opening the app.
        // Below that, the reply action only opens MyChatActivity.
        val replyIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val messageReplyIntent = Intent(this, MessagingIntentService::class.java)
            messageReplyIntent.putExtra(EXTRA_CHAT_ID, chatRoomId)
            messageReplyIntent.action = ACTION_REPLY
            // This is a service PendingIntent, so it does not collide with the activity
            // PendingIntent that also uses request code 0.
            PendingIntent.getService(this, 0, messageReplyIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            activityPendingIntent
        }

        // Create reply Action
        val replyAction = NotificationCompat.Action
            .Builder(R.drawable.ic_speaker_on, replyLabel, replyIntent)
            .addRemoteInput(remoteInput)
            .setShowsUserInterface(false) // After responding, the system automatically keeps you in the notification UI
            .setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_REPLY)
            .build()

        // The stored chat still holds the last message the notification showed, and its sender
        // among the chat's users; the style's user is me, as for the reply added after this.
        val chat = LocalDatabase.getInstance(applicationContext).chatDao().getChatFromChatId(chatRoomId)
        // firstOrNull takes whichever stored last message comes first. With no chat or no
        // messages, the sender name, title and text stay null.
        val lastMessage = chat?.lastMessages?.firstOrNull()
        val person = Person.Builder()
            .setName(chat?.users?.firstOrNull { it.id == lastMessage?.userId }?.displayName)
            .build()
        val messagingStyle = NotificationCompat.MessagingStyle(
            Person.Builder().setName(SettingsManager.getUserDisplayName(applicationContext)).build()
        )
        // Without a stored last message the style starts empty, so the reply appended by
        // handleActionReply becomes its first message. A missing timestamp falls back to now.
        if (lastMessage != null) {
            messagingStyle.addMessage(lastMessage.content, lastMessage.createdAtInMs?.toLong() ?: System.currentTimeMillis(), person)
        }

        notificationCompatBuilder.setStyle(messagingStyle)
            .setContentTitle(person.name)
            .setContentText(lastMessage?.content)
            .setSmallIcon(R.drawable.ic_push_notification)
            .setContentIntent(activityPendingIntent)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setColor(ContextCompat.getColor(applicationContext, R.color.notification_color))
            .addAction(replyAction)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)

        // The caller sets the updated style on this builder and posts it; this method does not
        // store the builder back into GlobalNotificationBuilder.
        return notificationCompatBuilder
    }

    /**
     * Stores the reply as a local chat message and sends it to the server.
     */
    private fun addMessage(chatId: String?, replyCharSequence: CharSequence) {
        Timber.d("start adding message")

        // The local id is the negated current time in ms, e.g. a reply at 1700000000000 gets
        // -1700000000000. The same id keys the local message, the sync marker and the worker
        // input.
        val localId = 0L - System.currentTimeMillis()
        val message = ObjectMapper.buildLocalChatMessage(localId, chatId!!, replyCharSequence.toString())
        // The reply is written before the network call, so it is already stored locally whether or
        // not the send succeeds.
        chatMessageDao.insert(message)
        // The marker keeps the reply for SyncChatMessageWorker until the server has it.
        syncDataMarkerDao.insert(SyncDataMarker("WORK_SYNC_CHAT_MESSAGE", localId))

        sendChatMessageToServer(localId, chatId, replyCharSequence.toString())
    }

    @SuppressLint("TimberArgCount")
    private fun sendChatMessageToServer(localId: Long, chatId: String, chatMessage: String) {
        Timber.d("thread name = %s", Thread.currentThread().name)
        Timber.d("sendChatMessageToServer chatId = %s, chatMessage = %s", chatId, chatMessage)
        val payload = MessagePayload(chatMessage, null,
            null, null)
        // An unreachable server is a failed send too: the reply is left to the worker below.
        val body = try {
            // execute() blocks until the response arrives. A non-2xx response yields a null body,
            // which takes the retry branch just like an IOException.
            apiService.sendMessageNormal(chatId, payload).execute().body()
        } catch (e: IOException) {
            Timber.e(e)
            null
        }

        // On success the local copy is swapped for the server's: delete by local id, insert the
        // server message, record it as the chat's last message, then drop the sync marker so the
        // reply no longer counts as pending.
        if (body != null && body.success) {
            chatMessageDao.deleteChatMessageByLocalIdNormal(localId)
            chatMessageDao.insertChatMessage(ChatMessageMapper.convertToChatMessage(body.payload))
            lastMessageDao.insert(
                LastMessageEntity(
                    body.payload.chatId,
                    body.payload.id,
                    body.payload.content,
                    body.payload.createdAtInMs!!,
                    false
                )
            )
            syncDataMarkerDao.deleteSyncMarkerByLocalId(localId)
            Timber.d("build and insert RESPONSE chat")
        } else {
            Timber.d("failed request chat")
            // Retrying is handed to SyncChatMessageWorker, which runs only once a network is
            // connected and no sooner than 2 s after enqueue. The local id is passed as
            // KEY_LOCAL_ID.
            val constraintsWorker = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val data = workDataOf("KEY_LOCAL_ID" to localId)
            val syncChatWorkerRequest = OneTimeWorkRequestBuilder<SyncChatMessageWorker>()
                .setConstraints(constraintsWorker)
                .setInputData(data)
                .setInitialDelay(2, TimeUnit.SECONDS)
                .addTag("WORK_SYNC_CHAT_MESSAGE")
                .build()

            // REPLACE under one unique name: a newer failed reply replaces a pending run, and the
            // run that goes sends every queued message, the older ones included.
            WorkManager.getInstance(applicationContext!!).enqueueUniqueWork(
                "WORK_SYNC_CHAT_MESSAGE",
                ExistingWorkPolicy.REPLACE /* overwrite */,
                syncChatWorkerRequest
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("onDestroy")
    }

    /**
     * These intent keys are shared by the reply PendingIntent built in
     * recreateBuilderWithMessagingStyle and by the readers in handleActionReply.
     */
    companion object {
        /**
         * Action to reply ChatMessage
         */
        const val ACTION_REPLY = "co.brimera.android.notification.action.REPLY"

        /**
         * Extras from input
         */
        const val EXTRA_CHAT_ID = "co.brimera.android.notification.extra.CHAT_ID"
        /**
         * The RemoteInput built in recreateBuilderWithMessagingStyle and getMessage must both use
         * this same key, or the typed text is not found.
         */
        const val EXTRA_REPLY = "co.brimera.android.notification.extra.REPLY"
    }
}
