/*
 * Turns a socket payload describing a new feed post into a system notification, attaching the
 * poster's avatar as the large icon when one can be obtained. The entry point creates the "New
 * Feed" channel on Android O and later, then passes control to the avatar step. That step parses
 * the payload into a Feed and checks the actor info table for a cached file and URL. Depending on
 * the cache, it notifies with no icon, decodes the cached file, or downloads the avatar with
 * OkHttp, saves it as a JPEG, records it and notifies from the callback. These branches converge
 * on one method that re-parses the payload and posts the notification.
 */
package co.brimera.android.notification.socket.newfeed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.NotificationManager.IMPORTANCE_DEFAULT
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.webkit.URLUtil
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
import co.brimera.android.notification.constants.NotificationConstants.ID
import co.brimera.android.ui.comments.FeedDetailActivity
import co.brimera.android.ui.comments.FeedDetailActivityV2
import co.brimera.android.ui.common.MainActivity
import co.brimera.android.utils.FileUtilities
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.runBlocking
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONObject
import timber.log.Timber

class SocketNewFeedNotification {
    companion object {
        /**
         * Expects the socket object to hold a "payload" JSON object. The runBlocking block blocks
         * the caller until its body returns, but the avatar download is only enqueued, so the
         * notification may be posted after this method has returned.
         */
        fun buildNewFeedNotification(context: Context, payloadObject: JSONObject) {
            runBlocking {
                val mNotificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Channels exist only from API 26. Creating the channel again with the same id on
                // every call does not reset settings the user has changed for it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channel: NotificationChannel =
                        NotificationChannel("New Feed", "New Feed", IMPORTANCE_DEFAULT)
                    channel.description = "New Feed"
                    channel.enableLights(true)
                    channel.lightColor = Color.RED
                    // The array alternates wait and vibrate durations, starting with a wait of 0,
                    // so it gives four 300 ms buzzes separated by 300 ms pauses.
                    channel.vibrationPattern =
                        longArrayOf(0L, 300L, 300L, 300L, 300L, 300L, 300L, 300L)
                    channel.enableVibration(true)
                    mNotificationManager.createNotificationChannel(channel)
                }

                getLargeBitmapIcon(context, mNotificationManager, payloadObject)
            }
        }

        /**
         * Returns nothing: it decides where the icon comes from and triggers the notification
         * itself, either directly or from the download callback.
         */
        private fun getLargeBitmapIcon(
            context: Context,
            notificationManager: NotificationManager,
            payloadObject: JSONObject
        ) {
            val payloadStr = payloadObject.getJSONObject("payload")
            val feed: Feed =
                Injection.provideGson().fromJson(payloadStr.toString(), Feed::class.java)
            val userId = feed.userId
            val displayName = feed.displayName
            val db = LocalDatabase.getInstance(context)
            val userAvatarUrl = feed.avatar
            // Both lookups are keyed by userId and are null when no row has been cached for that
            // user.
            val avatarPath: String? = db.actorInfoDao().getAvatarFilePath(userId = userId)
            val cachedUserAvatarUrl: String? = db.actorInfoDao().getAvatarUrl(userId = userId)

            // userAvatarUrl exists, cachedUserAvatarUrl exists
            // and cachedUserAvatarUrl not equals userAvatarUrl
            val isAvatarUrlChanged: Boolean =
                (userAvatarUrl != null && cachedUserAvatarUrl != null) && (cachedUserAvatarUrl != userAvatarUrl)
            // Posts from the "System" sender are dropped without any notification.
            if (displayName == "System") {
                return
            } else if (userAvatarUrl == null && (avatarPath == null || !File(avatarPath).exists())) {
                showNewFeedNotification(context, notificationManager, null, payloadObject)
            } else if ((avatarPath == null || !File(avatarPath).exists()) || isAvatarUrlChanged) {
                // Reached only when the feed has an avatar URL, so the !! holds.
                val request = Request.Builder().url(userAvatarUrl!!).build()

                val okHttpClient = OkHttpClient()
                val client = okHttpClient.newCall(request)

                // Callbacks run on an OkHttp background thread, after the runBlocking block has
                // finished.
                client.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        Timber.e(e)
                        showNewFeedNotification(context, notificationManager, null, payloadObject)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // use closes the response on every path, including the early return after
                        // a failed decode.
                        response.use {
                        if (response.isSuccessful) {
                            val responseBody: ResponseBody = response.body!!

                            val `is`: InputStream = responseBody.byteStream()
                            // decodeStream returns null when the bytes are not a decodable image.
                            val original = BitmapFactory.decodeStream(`is`)
                            if (original == null) {
                                showNewFeedNotification(context, notificationManager, null, payloadObject)
                                return
                            }

                            // The file name is derived from the URL's last path segment, so each
                            // distinct avatar URL normally maps to its own local file.
                            val fileName =
                                URLUtil.guessFileName(userAvatarUrl, null, null)
                            Timber.d("fileName = $fileName")
                            val localImage: String =
                                FileUtilities.generateDownloadedAvatarFilePath(
                                    context,
                                    fileName = fileName
                                )
                            // The order here is: write the bitmap, store the row with the new URL
                            // and path, then notify. The stored URL is what the next
                            // isAvatarUrlChanged check compares against, so after a successful
                            // save the avatar is not fetched again until the feed's URL changes.
                            try {
                                val stream = FileOutputStream(localImage)
                                // Re-encodes as JPEG at quality 100, whatever the source format
                                // was.
                                original.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                                db.actorInfoDao().insert(
                                    ActorInfo(
                                        userId,
                                        displayName,
                                        userAvatarUrl,
                                        localImage
                                    )
                                )
                                showNewFeedNotification(
                                    context,
                                    notificationManager,
                                    original,
                                    payloadObject
                                )
                                stream.flush()
                                stream.close()
                            } catch (e: IOException) {
                                Timber.e(e)
                                showNewFeedNotification(context, notificationManager, null, payloadObject)
                                e.printStackTrace()
                            }
                        } else {
                            showNewFeedNotification(context, notificationManager, null, payloadObject)
                        }
                        }
                    }
                })
            } else {
                // Reached when the cached file exists and the URL is unchanged or absent.
                // decodeFile returns null for an unreadable file, in which case no large icon is
                // set.
                val bmOptions = BitmapFactory.Options()
                bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888
                showNewFeedNotification(
                    context,
                    notificationManager,
                    BitmapFactory.decodeFile(avatarPath, bmOptions),
                    payloadObject
                )
            }
        }

        /**
         * Parses the payload again instead of receiving the Feed, so every caller only needs the
         * raw JSON object.
         */
        private fun showNewFeedNotification(
            context: Context,
            notificationManager: NotificationManager,
            largeIcon: Bitmap?,
            payloadObject: JSONObject
        ) {
            val payloadStr = payloadObject.getJSONObject("payload")
            Timber.d("payload = %s", Injection.provideGson().toJson(payloadStr))
            val feed: Feed =
                Injection.provideGson().fromJson(payloadStr.toString(), Feed::class.java)
            // Tapping opens the V2 detail screen. The Feed is wrapped in a Bundle that is stored
            // under the same key it holds internally.
            val intent: Intent = Intent(context, FeedDetailActivityV2::class.java)
            intent.putExtra(FeedDetailActivity.EXTRA_FEED_OBJECT, Bundle().apply {
                putParcelable(FeedDetailActivity.EXTRA_FEED_OBJECT, feed)
            })
            intent.putExtra(
                FeedDetailActivity.EXTRA_COMMENT_TYPE,
                "EXTRA_TIMELINE_COMMENT"
            )
            val userName: String = feed.displayName
            // Comparing with true treats a null isPractice as false. Either template is formatted
            // with the poster's display name.
            val feedContent: String = if (feed.isPractice == true) {
                String.format(
                    context.resources.getString(R.string.call_available),
                    userName
                )
            } else {
                String.format(
                    context.resources.getString(R.string.create_feed_place_holder),
                    userName
                )
            }
            val resultIntentBuilder: TaskStackBuilder =
                TaskStackBuilder.create(context)
            // The parent stack makes Back from the detail screen return to MainActivity instead of
            // leaving the app.
            resultIntentBuilder.addParentStack(MainActivity::class.java)
            resultIntentBuilder.addNextIntentWithParentStack(intent)
            // The channel id must match the one created in buildNewFeedNotification for the
            // channel settings to apply on API 26+.
            val builder = NotificationCompat.Builder(context, "New Feed")
            // Request code 5, the notification's id, keeps this PendingIntent apart from the like
            // and comment ones that open the same screen. Android 12+ rejects this without
            // FLAG_IMMUTABLE or FLAG_MUTABLE.
            val resultPendingIntent: PendingIntent = resultIntentBuilder.getPendingIntent(
                5,
                PendingIntent.FLAG_UPDATE_CURRENT
            )!!
            // The collapsed view shows the feed text truncated, and BigTextStyle shows all of it
            // when expanded. Auto-cancel removes the notification once it is tapped.
            builder.setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setCategory(CATEGORY_EVENT)
                .setVisibility(VISIBILITY_PUBLIC)
                .setOngoing(false)
                .setShowWhen(true)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_push_notification)
                .setColor(ContextCompat.getColor(context, R.color.notification_color))
                .setContentTitle(feedContent)
                .setContentText(feed.content)
                .setStyle(NotificationCompat.BigTextStyle().bigText(feed.content))
                .setContentIntent(resultPendingIntent)

            if (largeIcon != null) {
                builder.setLargeIcon(largeIcon)
            }

            // Because the id is fixed, each new-feed notification replaces the previous one
            // instead of stacking.
            notificationManager.notify(ID.NEW_FEED, builder.build())
        }
    }
}
