/*
 * Builds and posts a "new feed" push notification from a push payload's JSON objects.
 * buildNewFeedNotification registers the "New Feed" channel on Android O and later, then
 * getLargeBitmapIcon picks the actor's avatar from a cached file recorded in the local database or
 * downloads it, and each path that does not throw ends in showNewFeedNotification. That final step
 * stores the feed in the local database, builds a back-stack intent to the feed detail screen and
 * posts under one fixed id. When a download is needed, the notification is posted later from
 * OkHttp's callback thread, after runBlocking may already have returned.
 */
package co.brimera.android.notification.newfeed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.CATEGORY_EVENT
import androidx.core.app.NotificationCompat.VISIBILITY_PUBLIC
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import co.brimera.android.R
import co.brimera.android.data.room.LocalDatabase
import co.brimera.android.data.room.entity.ActorInfo
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.di.Injection
import co.brimera.android.ui.comments.FeedDetailActivity
import co.brimera.android.ui.comments.FeedDetailActivityV2
import co.brimera.android.ui.common.MainActivity
import co.brimera.android.utils.FileUtilities
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.runBlocking
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import timber.log.Timber
import android.webkit.URLUtil

class NewFeedNotification {
    companion object {
        /**
         * The body has no suspension points, so runBlocking only blocks until getLargeBitmapIcon
         * returns, not until an enqueued download finishes; InterruptedException is declared
         * because runBlocking can raise it when the thread is interrupted.
         */
        @Throws(InterruptedException::class)
        fun buildNewFeedNotification(
            context: Context,
            payloadObject: JSONObject,
            notificationObject: JSONObject
        ) = runBlocking {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from API 26; calling createNotificationChannel again with the
            // same id keeps the user's settings, so this runs safely on every notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // This id must match the one given to NotificationCompat.Builder in
                // showNewFeedNotification, or the notification is not shown on Android O and
                // later.
                val notifyChannelId = "New Feed"
                val notificationChannelName = "New Feed"
                val channel = NotificationChannel(
                    notifyChannelId,
                    notificationChannelName,
                    importance
                )
                channel.description = notificationChannelName
                channel.enableLights(true)
                channel.lightColor = Color.RED
                // Alternating off/on durations in milliseconds: start at once, then four 300 ms
                // pulses separated by 300 ms pauses, 2100 ms in total.
                channel.vibrationPattern = longArrayOf(0, 300, 300, 300, 300, 300, 300, 300)
                channel.enableVibration(true)
                notificationManager.createNotificationChannel(channel)
            }
            getLargeBitmapIcon(context, notificationManager, payloadObject, notificationObject)
        }

        private fun getLargeBitmapIcon(
            context: Context,
            notificationManager: NotificationManager,
            payloadObject: JSONObject,
            notificationObject: JSONObject
        ) {
            // Casts throw if the payload lacks "actor", or if its "id" or "displayName" are not
            // strings. A missing or non-string avatar is an empty URL, shown without a large icon.
            val actorInfo = payloadObject.get("actor") as JSONObject
            Timber.d("actor name = %s, actor avatar = %s", actorInfo["displayName"], actorInfo.opt("avatar"))
            val actorId = actorInfo["id"] as String
            val actorDisplayName = actorInfo["displayName"] as String
            val avatarUrl = actorInfo.opt("avatar") as? String ?: ""
            // An empty avatar URL skips both the database and the network.
            if (avatarUrl == "") return showNewFeedNotification(context, notificationManager, null, payloadObject, notificationObject)
            val database = LocalDatabase.getInstance(context)
            // actorInfoEntity holds a file path (it is passed to File and decodeFile), and
            // localAvatarUri holds the URL that was stored with it; both queries run on the
            // calling thread.
            val actorInfoEntity = database.actorInfoDao().getAvatarFilePath(actorId)
            val localAvatarUri = database.actorInfoDao().getAvatarUrl(actorId)
            // download the avatar again when it changed or the cached file is missing
            if ((localAvatarUri != null && localAvatarUri != avatarUrl) || actorInfoEntity == null || !File(actorInfoEntity).exists()) {
                val request: Request = Request.Builder().url(avatarUrl).build()
                // The callbacks run on an OkHttp worker thread, so the database insert and the
                // notify call below happen off the caller's thread.
                FirebasePerfOkHttpClient.enqueue(OkHttpClient().newCall(request), object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        Timber.e(e)
                        showNewFeedNotification(
                            context,
                            notificationManager,
                            null,
                            payloadObject,
                            notificationObject
                        )
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // use closes the response on every exit, including the early return when
                        // decoding fails.
                        response.use {
                        // A non-successful response shows the notification without a large icon.
                        if (response.isSuccessful) {
                            // decodeStream returns null for data that is not a decodable image,
                            // and the elvis return then posts the notification without an icon.
                            val bitmap = BitmapFactory.decodeStream(response.body!!.byteStream())
                                ?: return showNewFeedNotification(context, notificationManager, null, payloadObject, notificationObject)
                            // The name is guessed from the URL alone, with no content-disposition
                            // or MIME type.
                            val fileName = URLUtil.guessFileName(avatarUrl, null, null)
                            Timber.d("fileName = $fileName")

                            val newFilePath =
                                FileUtilities.generateDownloadedAvatarFilePath(context, fileName)
                            try {
                                val out: OutputStream = FileOutputStream(newFilePath)
                                // The bitmap is always re-encoded as JPEG at quality 100, even if
                                // the guessed file name carries another extension.
                                bitmap.compress(
                                    Bitmap.CompressFormat.JPEG,
                                    100,
                                    out
                                )
                                val actorInfoEntity =
                                    ActorInfo(actorId, actorDisplayName, avatarUrl, newFilePath)
                                // Recording the new path and URL lets the next notification for
                                // this actor decode the cached file instead of downloading.
                                database.actorInfoDao().insert(*arrayOf(actorInfoEntity))
                                // The notification uses the bitmap already in memory, so the icon
                                // does not depend on the file write finishing, which is flushed
                                // and closed only afterwards.
                                showNewFeedNotification(
                                    context,
                                    notificationManager,
                                    bitmap,
                                    payloadObject,
                                    notificationObject
                                )
                                out.flush()
                                out.close()
                            } catch (e: IOException) {
                                Timber.e(e)
                                showNewFeedNotification(
                                    context,
                                    notificationManager,
                                    null,
                                    payloadObject,
                                    notificationObject
                                )
                                e.printStackTrace()
                            }
                        } else {
                            showNewFeedNotification(
                                context,
                                notificationManager,
                                null,
                                payloadObject,
                                notificationObject
                            )
                        }
                        }
                    }
                })
            } else {
                // ARGB_8888 keeps full colour with alpha; decodeFile returns null when the file
                // cannot be decoded, and the notification then has no large icon.
                val binaryBitmapOptions = BitmapFactory.Options()
                binaryBitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888
                val avatarBitmap =
                    BitmapFactory.decodeFile(actorInfoEntity, binaryBitmapOptions)
                showNewFeedNotification(
                    context,
                    notificationManager,
                    avatarBitmap,
                    payloadObject,
                    notificationObject
                )
            }
        }

        private fun showNewFeedNotification(
            context: Context,
            notificationManager: NotificationManager,
            largeBitmapIcon: Bitmap?,
            payloadObject: JSONObject,
            notificationObject: JSONObject
        ) {
            // The "feed" value is turned back into JSON text for Gson; if it is a string that
            // already holds JSON, toString returns that string unchanged, so both an embedded
            // object and an encoded string parse. A missing "feed" key throws.
            val feed =
                Injection.provideGson().fromJson(payloadObject["feed"].toString(), Feed::class.java)
            // save feed to local database
            val feedDao = LocalDatabase.getInstance(context).feedDao()
            // The feed is saved before the notification is built, on whichever thread calls this
            // method.
            feedDao.insertFeed(feed)
            val resultIntent = Intent(context, FeedDetailActivityV2::class.java)
            val bundle = Bundle()
            // The Feed is wrapped in a Bundle under EXTRA_FEED_OBJECT, and the Bundle is then
            // stored under the same key, so the receiving activity must read the Bundle first and
            // the Parcelable inside it second.
            bundle.putParcelable(FeedDetailActivity.EXTRA_FEED_OBJECT, feed)
            resultIntent.putExtra(FeedDetailActivity.EXTRA_FEED_OBJECT, bundle)
            resultIntent.putExtra(
                FeedDetailActivity.EXTRA_COMMENT_TYPE,
                "EXTRA_TIMELINE_COMMENT"
            )
            Timber.d(
                "payloadObject = %s",
                Injection.provideGson().toJson(payloadObject)
            )
            val actorInfo = payloadObject["actor"] as JSONObject
            Timber.d("actor name = %s, actor avatar = %s", actorInfo["displayName"], actorInfo.opt("avatar"))

            val displayName = actorInfo["displayName"] as String
            var title: String = ""
            // A "body" entry is used as the title as it stands (toString turns a non-string value
            // into its JSON text); otherwise the title is a string resource with its placeholder
            // filled by the actor's displayName.
            if (notificationObject.has("body")) {
                Timber.d(
                    "notification body = %s",
                    notificationObject["body"]
                )
                title = notificationObject["body"].toString()
            } else {
                title = String.format(
                    context.resources.getString(R.string.create_feed_place_holder),
                    displayName
                )
            }

            // Back navigation from the detail screen follows the manifest-declared parents of
            // MainActivity and of the detail activity, which are added ahead of the detail intent.
            val stackBuilder = TaskStackBuilder.create(context)
            stackBuilder.addParentStack(MainActivity::class.java)
            stackBuilder.addNextIntentWithParentStack(resultIntent)
            val notificationBuilder =
                NotificationCompat.Builder(context, "New Feed")
            // With request code NOTIFY_ID and FLAG_UPDATE_CURRENT, each new notification reuses
            // one PendingIntent and replaces its extras, so it always opens the most recent feed.
            val resultPendingIntent =
                stackBuilder.getPendingIntent(NOTIFY_ID, PendingIntent.FLAG_UPDATE_CURRENT)
            notificationBuilder
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setCategory(CATEGORY_EVENT)
                .setVisibility(VISIBILITY_PUBLIC)
                .setOngoing(false)
                .setShowWhen(true)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_push_notification)
                .setColor(ContextCompat.getColor(context, R.color.notification_color))
                .setContentTitle(title)
                .setContentText(feed.content)
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(feed.content)
                )
                .setContentIntent(resultPendingIntent)

            // The icon is null when the avatar URL is empty, the download or decode failed, or the
            // cached file could not be decoded.
            if (largeBitmapIcon != null) {
                notificationBuilder.setLargeIcon(largeBitmapIcon)
            }
            val pushNotification = notificationBuilder.build()
            // Because the id is fixed, each new-feed notification replaces the previous one
            // instead of stacking.
            notificationManager.notify(NOTIFY_ID, pushNotification)
        }


        /**
         * Used both as the notification id and as the PendingIntent request code.
         */
        private const val NOTIFY_ID = 5
        /**
         * Read only when the channel is first created; later changes by the user take precedence.
         */
        private val importance = NotificationManager.IMPORTANCE_DEFAULT
    }
}
