/*
 * Posts a local practice reminder notification when an alarm broadcast arrives. onReceive calls
 * showLocalReminderNotification only when BrimeRaApp.currentActivityReference is null and
 * SettingsManager reports a logged-in user. That method registers the "Reminders" channel on
 * Android O and later and builds the notification. It attaches a PendingIntent from
 * buildPendingIntent that opens MainActivity with its parent back stack.
 */
package co.brimera.android.receivers

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder

import co.brimera.android.BrimeRaApp
import co.brimera.android.R
import co.brimera.android.notification.constants.NotificationConstants.ID
import co.brimera.android.ui.common.MainActivity
import co.brimera.android.utils.SettingsManager

import timber.log.Timber

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        Timber.d("alarm event fired")
        // Both conditions must hold; with an activity reference present or no logged-in user, the
        // alarm is only logged.
        if (BrimeRaApp.currentActivityReference == null && SettingsManager.getLoginStatus(context)) {
            showLocalReminderNotification(context)
        }
    }

    private fun showLocalReminderNotification(context: Context) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist from API 26. Re-creating an existing id leaves its importance, lights and
        // vibration unchanged, so edits here reach only installs where the channel is new.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = "Reminders"
            val description = "Reminders"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel("Reminders", name, importance)
            channel.description = description
            channel.enableLights(true)
            channel.lightColor = Color.RED
            // Starts at once, then alternates 300 ms vibrate and 300 ms pause, giving four pulses.
            channel.vibrationPattern =
                longArrayOf(0, 300, 300, 300, 300, 300, 300, 300)
            channel.enableVibration(true)
            notificationManager.createNotificationChannel(channel)
        }

        // This channel id must match the one registered above, or the notification will not post
        // on API 26 and later.
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, "Reminders")
        val pendingIntent: PendingIntent? = buildPendingIntent(context)
        val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_launcher)

        builder.setAutoCancel(true)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setDefaults(Notification.DEFAULT_ALL)
            .setCategory(Notification.CATEGORY_ALARM)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOngoing(false)
            .setShowWhen(true)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.drawable.ic_push_notification)
            .setColor(context.resources.getColor(R.color.notification_color))
            .setContentTitle("Langnet \uD83D\uDC4B")
            .setContentText("\uD83D\uDE80 It's time to practice English!")
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText("\uD83D\uDE80 It's time to practice English!")
            ).setContentIntent(pendingIntent)
        // decodeResource returns null when the drawable can't be decoded to a bitmap, and the
        // notification then goes out without a large icon.
        if (bitmap != null) {
            builder.setLargeIcon(bitmap)
        }
        // A fixed id makes each new reminder replace one still showing instead of stacking.
        notificationManager.notify(ID.REMINDER_ID, builder.build())
    }

    private fun buildPendingIntent(context: Context): PendingIntent? {
        val resultIntent = Intent(context, MainActivity::class.java)
        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addNextIntentWithParentStack(resultIntent)
        val flags = PendingIntent.FLAG_UPDATE_CURRENT
        // Request code 0 with FLAG_UPDATE_CURRENT updates a matching existing PendingIntent
        // instead of adding another; a null result leaves the notification with no tap action.
        return stackBuilder.getPendingIntent(0, flags)
    }

}
