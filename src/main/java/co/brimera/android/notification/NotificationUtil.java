/*
 * Builds and posts system notifications. It registers notification channels on Android 8.0 (O) and
 * later, where posting requires a channel, and reuses the same channel ids on each call. One
 * method only registers the message channel and reports its id. The other registers the call
 * channel and then posts a heads-up call notification with a custom layout. A private helper
 * builds an action label whose text is tinted on newer API levels.
 */
package co.brimera.android.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import co.brimera.android.R;
import co.brimera.android.entities.call.CallEntity;
import co.brimera.android.ui.common.MainActivity;

public class NotificationUtil {

    /**
     * Returns the channel id only when the channel was actually registered. It returns null below
     * API 26 or when no NotificationManager is available, so callers must handle null.
     * Re-registering an existing id does not create a duplicate channel.
     */
    public static String createMessageStyleNotificationChannel(Context context) {
        String MSG_CHANNEL_ID = "channel new message";
        String MSG_CHANNEL_NAME = "MESSAGE_CHANNEL";
        String MSG_CHANNEL_INFO = "Channel new message description";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    MSG_CHANNEL_ID,
                    MSG_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            notificationChannel.setDescription(MSG_CHANNEL_INFO);
            notificationChannel.enableVibration(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager notificationManager = (NotificationManager)
                    context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
                return MSG_CHANNEL_ID;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Registers the high-importance call channel on O and later before posting, because a
     * notification on a channel that does not exist is not shown there. It then posts one
     * notification that opens MainActivity.
     */
    public static void showIncomingVideoCallNotification(Context context, CallEntity callEntity) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String id = "incoming_video_call_channel";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            String description = "Channel description";
            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel mChannel = new NotificationChannel(id, "My Notifications", importance);
            mChannel.setDescription(description);

            mChannel.enableLights(true);
            // Sets the notification light color for notifications posted to this
            // channel, if the device supports this feature.
            mChannel.setLightColor(Color.RED);
            // The first value is the delay before vibrating, and the rest alternate on and off in
            // milliseconds. Here that gives no delay, then four 300 ms buzzes separated by 300 ms
            // pauses.
            long[] vibrate = {0,300,300,300,300,300,300,300};
            mChannel.setVibrationPattern(vibrate);
            mChannel.enableVibration(true);

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }
        }

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.video_call_incoming_notification_heads_up);
        // A null callEntity shows a fixed placeholder name instead of a caller name.
        remoteViews.setTextViewText(R.id.caller, callEntity != null
                ? callEntity.getCaller().getDisplayName()
                : "Alex Sample");
        remoteViews.setTextViewText(R.id.incoming_call_info, "is calling ...");
        Notification notification;
        Intent resultIntent = new Intent(context, MainActivity.class);
        // CLEAR_TOP makes an existing MainActivity come forward, with the activities above it
        // cleared, rather than stacking a new one on top.
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The channel id is used on O and later. Below O, NotificationCompat ignores it, and
        // setPriority decides how intrusive the notification is instead of the channel importance.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, id);
        // The full-screen intent and all three actions share this single PendingIntent. Every
        // button therefore just opens MainActivity, with nothing to tell the buttons apart.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent, 0);
        notification = builder
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setDefaults(Notification.DEFAULT_ALL)
                .setCategory(Notification.CATEGORY_CALL)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOngoing(false)
                .setShowWhen(true)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_push_notification)
                .setColor(context.getResources().getColor(R.color.notification_color))
                .setTicker("setTicker")
                .setPriority(Notification.PRIORITY_MAX)
                .setContentTitle("Incoming Call")
                .setContentText("is calling")
                .setFullScreenIntent(resultPendingIntent, true)

                .addAction(R.drawable.icon_accept_video, "Video", resultPendingIntent)
                .addAction(R.drawable.icon_accept_audio, "Audio", resultPendingIntent)
                .addAction(R.drawable.ic_end_reject_call, "Reject", resultPendingIntent)

                .setCustomBigContentView(remoteViews)
                .setCustomHeadsUpContentView(remoteViews)
                .setContentInfo("setContentInfo")
                .build();
        if (notificationManager != null) {
            // The fixed id 1 makes each new call notification replace the previous one instead of
            // adding another.
            notificationManager.notify(1, notification);
        }
    }
    /**
     * Builds an accept action whose label comes from getActionText, tinted with a color resource.
     */
    private static NotificationCompat.Action getAcceptVideoCallAction(Context context, PendingIntent pendingIntent) {
        return new NotificationCompat.Action.Builder(
                R.drawable.icon_accept_video,
                getActionText(context, R.string.video_call, R.color.red),
                pendingIntent).build();
    }
    private static Spannable getActionText(Context context, int stringResId, int colorResId) {
        Spannable spannable = new SpannableString(context.getText(stringResId));
        // The span is applied only from API 25 up. On older versions the label is returned as
        // plain, uncolored text.
        if (Build.VERSION.SDK_INT >= 25) {
            spannable.setSpan(
                    new ForegroundColorSpan(context.getColor(colorResId)),
                    0,
                    spannable.length(),
                    0);
        }
        return spannable;
    }
}
