/*
 * Holds one NotificationCompat.Builder in a static field for the whole process: the setter stores
 * it and the getter returns whatever was stored last.
 */
package co.brimera.android.notification;

import androidx.core.app.NotificationCompat;

/**
 * Keeps the builder of the last messaging notification, so a reply handled later
 * (MessagingIntentService) can update the same notification.
 */
public final class GlobalNotificationBuilder {

    /**
     * Null until the first set, and gone again if the process dies.
     */
    private static NotificationCompat.Builder sGlobalNotificationCompatBuilder = null;

    private GlobalNotificationBuilder() {
    }

    public static void setNotificationCompatBuilderInstance(NotificationCompat.Builder builder) {
        sGlobalNotificationCompatBuilder = builder;
    }

    public static NotificationCompat.Builder getNotificationCompatBuilderInstance() {
        return sGlobalNotificationCompatBuilder;
    }
}
