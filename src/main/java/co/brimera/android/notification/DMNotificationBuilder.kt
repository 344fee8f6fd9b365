package co.brimera.android.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import co.brimera.android.R
import co.brimera.android.data.room.entity.ChatMessage
import co.brimera.android.mychatkit.MyChatActivity
import timber.log.Timber

/**
 * Posts a plain new-message notification that opens MyChatActivity when tapped.
 */
class DMNotificationBuilder {

    companion object {
        private const val NOTIFICATION_TITLE = "NOTIFICATION_TITLE"
        /**
         * Shared with MessagingIntentService, so a reply there replaces this notification instead
         * of adding a second one.
         */
        const val NOTIFICATION_ID = 1
        const val CHANNEL_NEW_MESSAGE = "CHANNEL_NEW_MESSAGE"

        @JvmStatic
        fun makeNewMessageNotification(context: Context, chatMessage: ChatMessage) {

            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Timber.d("build notification channel")
                val importance = NotificationManager.IMPORTANCE_HIGH
                // Creating a channel that already exists does nothing, so running this on every
                // notification is harmless; the channel id must match the one given to the builder
                // below.
                val channel = NotificationChannel(CHANNEL_NEW_MESSAGE, "channel_name", importance).apply {
                    description = "channel_description"
                }
                // Register the channel with the system
                val notificationManager: NotificationManager? =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                notificationManager?.createNotificationChannel(channel)
            }


            // Create an explicit intent for an Activity in your app
            val intent = Intent(context, MyChatActivity::class.java).apply {
                // CLEAR_TASK drops any existing task of the app, so tapping always starts
                // MyChatActivity in a fresh task.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra(MyChatActivity.EXTRA_CHAT_ID, chatMessage.chatId)
            }
            // Every notification reuses request code 0; FLAG_UPDATE_CURRENT puts the latest chat id
            // into the shared PendingIntent.
            val pendingIntent: PendingIntent =
                PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

            val builder = NotificationCompat.Builder(context, CHANNEL_NEW_MESSAGE)
                .setSmallIcon(R.drawable.ic_action_call)
                .setContentTitle(context.applicationInfo.loadLabel(context.packageManager))
                .setStyle(NotificationCompat.BigTextStyle().bigText(chatMessage.content))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVibrate(LongArray(0))
                .setContentIntent(pendingIntent)

            Timber.d("Show the notification")
            with(NotificationManagerCompat.from(context)) {
                // notificationId is a unique int for each notification that you must define
                notify(NOTIFICATION_ID, builder.build())
            }

        }
    }
}
