/*
 * Posts a high-priority notification saying that an actor has started a live call on a feed, using
 * the actor's avatar as the large icon when one can be obtained. The entry method creates the
 * "Live" channel on Android O and later, then resolves the avatar. It either reuses a cached file
 * recorded in the local database or downloads the image with OkHttp and caches it. Every path that
 * gets past the payload parsing ends in showStartLiveNotification, sometimes with a null bitmap.
 * On the download path that call happens on an OkHttp callback thread, possibly after
 * buildStartLiveNotification has returned.
 */
package co.brimera.android.notification.startlive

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
import android.webkit.URLUtil

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder

import co.brimera.android.R
import co.brimera.android.data.room.LocalDatabase
import co.brimera.android.data.room.entity.ActorInfo
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.di.Injection
import co.brimera.android.entities.call.CallEntity
import co.brimera.android.notification.constants.NotificationConstants.ID
import co.brimera.android.ui.comments.FeedDetailActivity
import co.brimera.android.ui.comments.FeedDetailActivityV2
import co.brimera.android.ui.common.MainActivity
import co.brimera.android.utils.FileUtilities

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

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

/**
 * Holds no state; each call passes its context and managers down through the companion functions.
 */
class StartLiveNotification {
    companion object {
        @Throws(InterruptedException::class)
        fun buildStartLiveNotification(context: Context, payloadObject: JSONObject, notificationObject: JSONObject) {
            // The block contains no suspending calls, so it runs straight through on the calling
            // thread; on a cache miss it only enqueues the download and returns.
            runBlocking {
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Channels exist only from API 26; calling createNotificationChannel again with
                // the same "Live" id on every notification is allowed by the platform.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val importance = NotificationManager.IMPORTANCE_HIGH
                    val notificationChannel = NotificationChannel("Live", "Live", importance)
                    notificationChannel.description = "Live"
                    notificationChannel.enableLights(true)
                    notificationChannel.lightColor = Color.RED
                    // The values alternate wait and vibrate durations in milliseconds: 0 ms wait,
                    // then four 300 ms buzzes separated by 300 ms pauses.
                    notificationChannel.vibrationPattern = longArrayOf(0, 300, 300, 300, 300, 300, 300, 300)
                    notificationChannel.enableVibration(true)
                    notificationManager.createNotificationChannel(notificationChannel)
                }
                getLargeBitmapIcon(context, notificationManager, payloadObject, notificationObject)
            }
        }

        private fun getLargeBitmapIcon(context: Context, notificationManager: NotificationManager, payloadObject: JSONObject, notificationObject: JSONObject) {
            // These casts throw if "actor", its id or its displayName are missing or are not strings,
            // and no notification is shown then; a missing or non-string avatar is an empty URL, shown
            // without a large icon.
            val actorObject = payloadObject["actor"] as JSONObject
            Timber.d("actor name = %s, actor avatar = %s", actorObject["displayName"], actorObject.opt("avatar"))
            val userId = actorObject["id"] as String
            val actorName = actorObject["displayName"] as String
            // opt gives null for a missing key and the safe cast gives null for a non-string
            // value, so both cases become "".
            val avatarUrl = actorObject.opt("avatar") as? String ?: ""
            // An empty avatar skips both the database lookup and the download.
            if (avatarUrl == "") return showStartLiveNotification(context, notificationManager, null, payloadObject, notificationObject)

            val localDatabase = LocalDatabase.getInstance(context)
            // Either value may be null for an actor with no stored row, and the condition below
            // handles that.
            val filePath = localDatabase.actorInfoDao().getAvatarFilePath(userId)
            val oldAvatarUrl = localDatabase.actorInfoDao().getAvatarUrl(userId)

            // Reuse the cached avatar file while the avatar url is unchanged, otherwise download it again
            if ((oldAvatarUrl == null || oldAvatarUrl == avatarUrl) && filePath != null && File(filePath).exists()) {
                val opts = BitmapFactory.Options()
                opts.inPreferredConfig = Bitmap.Config.ARGB_8888
                // decodeFile returns null for an undecodable file, and the notification then has
                // no large icon.
                val bitmap = BitmapFactory.decodeFile(filePath, opts)
                showStartLiveNotification(context, notificationManager, bitmap, payloadObject, notificationObject)
            } else {
                val client = OkHttpClient()
                // OkHttp throws IllegalArgumentException here for a string that is not an http or
                // https URL; it propagates to the caller and no notification is shown.
                val request: Request = Request.Builder().url(avatarUrl).build()
                // The Firebase wrapper records network metrics for the call and enqueues it, so
                // both callbacks run on OkHttp's dispatcher threads.
                FirebasePerfOkHttpClient.enqueue(client.newCall(request), object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        Timber.e(e)
                        showStartLiveNotification(context, notificationManager, null, payloadObject, notificationObject)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // use closes the response on every path, including the early return after
                        // a failed decode.
                        response.use {
                        // An unsuccessful response, like a network failure, shows the notification
                        // without a large icon.
                        if (response.isSuccessful) {
                            // decodeStream returns null for data that is not an image, and the
                            // notification is then shown without a large icon.
                            val bitmap = BitmapFactory.decodeStream(response.body!!.byteStream())
                            if (bitmap == null) {
                                showStartLiveNotification(context, notificationManager, null, payloadObject, notificationObject)
                                return
                            }
                            // The name comes from the URL's last path segment, for example
                            // ".../avatars/pic.png" gives "pic.png".
                            val fileName = URLUtil.guessFileName(avatarUrl, null, null)
                            Timber.d("fileName = $fileName")
                            val filePath = FileUtilities.generateDownloadedAvatarFilePath(context, fileName)
                            try {
                                val out: OutputStream = FileOutputStream(filePath)
                                // The image is always re-encoded as JPEG at quality 100, whatever
                                // the source format, so any transparency is lost in the cached
                                // file.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                                // Storing the new URL with the file path lets the next
                                // notification for this user take the cache branch.
                                val actorInfo = ActorInfo(userId, actorName, avatarUrl, filePath)
                                localDatabase.actorInfoDao().insert(actorInfo)
                                showStartLiveNotification(context, notificationManager, bitmap, payloadObject, notificationObject)
                                out.flush()
                                out.close()
                            } catch (e: IOException) {
                                Timber.e(e)
                                // An IOException while writing the cache still shows the
                                // notification, but without the decoded bitmap.
                                showStartLiveNotification(context, notificationManager, null, payloadObject, notificationObject)
                                e.printStackTrace()
                            }
                        } else {
                            showStartLiveNotification(context, notificationManager, null, payloadObject, notificationObject)
                        }
                        }
                    }
                })
            }
        }

        /**
         * The payload casts throw if "target" or its id are missing. The call is stored on the
         * feed row before the existence check, and a notification is posted only when the feed is
         * found locally.
         */
        private fun showStartLiveNotification(context: Context, notificationManager: NotificationManager,
                                              bitmap: Bitmap?, payloadObject: JSONObject, notificationObject: JSONObject) {
            // Parses the payload's call into a CallEntity and re-serialises it below with a plain
            // Gson, so the stored JSON keeps only the fields CallEntity maps.
            val callEntity = Injection.provideGson().fromJson(payloadObject["call"].toString(), CallEntity::class.java)
            val targetObject = payloadObject["target"] as JSONObject
            val feedId = targetObject["id"] as String
            Timber.d("feed id = $feedId")

            val localDatabase = LocalDatabase.getInstance(context)
            val feedEntity: Feed? = localDatabase.feedDao().getFeedByFeedIdNormal(feedId)

            val type = object : TypeToken<CallEntity>() {}.type
            val callJson = Gson().toJson(callEntity, type)

            localDatabase.feedDao().updateCallForFeed(callJson, feedId)

            // A feed that is not in the local database gets no notification at all.
            if (feedEntity != null) {
                val detailIntent = Intent(context, FeedDetailActivityV2::class.java)
                val bundle = Bundle()
                // The feed is wrapped in a Bundle that is stored under the same key, so the
                // receiver must read the bundle first and then the parcelable inside it.
                bundle.putParcelable(FeedDetailActivity.EXTRA_FEED_OBJECT, feedEntity)
                detailIntent.putExtra(FeedDetailActivity.EXTRA_FEED_OBJECT, bundle)
                detailIntent.putExtra(FeedDetailActivity.EXTRA_COMMENT_TYPE, "EXTRA_TIMELINE_COMMENT")
                Timber.d("payloadObject = %s", Injection.provideGson().toJson(payloadObject))
                // Title and body default to empty; toString accepts any JSON value, so a number 5
                // becomes "5".
                var title = ""
                var body = ""
                if (notificationObject.has("title")) {
                    Timber.d("notification title = %s", notificationObject["title"])
                    title = notificationObject["title"].toString()
                }
                if (notificationObject.has("body")) {
                    Timber.d("notification body = %s", notificationObject["body"])
                    body = notificationObject["body"].toString()
                }
                // Builds a back stack so that pressing Back from the feed detail returns to
                // MainActivity rather than leaving the app.
                val stackBuilder = TaskStackBuilder.create(context)
                stackBuilder.addParentStack(MainActivity::class.java)
                stackBuilder.addNextIntentWithParentStack(detailIntent)

                val builder = NotificationCompat.Builder(context, "Live")
                // Request code 0 with FLAG_UPDATE_CURRENT means every start-live notification
                // shares one PendingIntent, and the newest extras replace earlier ones.
                val pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
                builder.setAutoCancel(true)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setCategory(Notification.CATEGORY_EVENT)
                        .setVisibility(Notification.VISIBILITY_PUBLIC)
                        .setOngoing(false)
                        .setShowWhen(true)
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.drawable.ic_push_notification)
                        .setColor(context.resources.getColor(R.color.notification_color))
                        .setContentTitle(title)
                        .setContentText(body)
                        .setContentIntent(pendingIntent)

                if (bitmap != null) {
                    builder.setLargeIcon(bitmap)
                }

                // The fixed id makes each new start-live notification replace the previous one
                // instead of adding another.
                notificationManager.notify(ID.START_LIVE_ID, builder.build())
            }
        }
    }
}
