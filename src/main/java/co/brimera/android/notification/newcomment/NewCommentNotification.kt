/*
 * Posts a new-comment notification, using the commenting actor's avatar as the large icon when one
 * can be obtained. The entry method registers the Comments channel, then the avatar step either
 * decodes a cached avatar file or downloads the image asynchronously, saves it as a JPEG and
 * records its url and path in the actor info table. Each route ends in the detail method, which
 * stores the payload's feed, builds an intent with a back stack to the feed detail screen and
 * posts under one fixed id. Database reads run on the caller's thread, while the download route
 * posts from OkHttp's callback thread.
 */
package co.brimera.android.notification.newcomment

import android.annotation.SuppressLint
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

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.json.JSONObject

import timber.log.Timber

/**
 * Only companion functions are declared, so callers use them without creating an instance.
 */
class NewCommentNotification {
    companion object {
        /**
         * Expects payloadObject to hold an actor object and a feed object, and notificationObject
         * to hold an optional title and body; the channel is set up first because the builder
         * later posts to the same Comments channel id.
         */
        fun showNewCommentNotification(context: Context, payloadObject: JSONObject, notificationObject: JSONObject) {
            // create notification manager
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Create the notification channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                val notificationChannel = NotificationChannel("Comments", "Comments", importance)

                notificationChannel.description = "Comments"
                notificationChannel.enableLights(true)
                notificationChannel.lightColor = Color.RED
                // The first value is the delay before vibrating and the rest alternate on and off,
                // so 0 then seven 300 ms values give four 300 ms pulses separated by 300 ms
                // pauses.
                notificationChannel.vibrationPattern =
                        longArrayOf(0, 300, 300, 300, 300, 300, 300, 300)
                notificationChannel.enableVibration(true)
                // Creating a channel that already exists leaves the user-visible importance and
                // vibration settings as they were when it was first created.
                notificationManager.createNotificationChannel(notificationChannel)
            }

            getLargeBitmapIcon(context, notificationManager, payloadObject, notificationObject)


        }

        private fun getLargeBitmapIcon(
            context: Context, notificationManager: NotificationManager,
            payloadObject: JSONObject, notificationObject: JSONObject
        ) {
            // get throws JSONException when the key is absent, and the cast fails when actor is
            // not a JSON object.
            val actor = payloadObject.get("actor") as JSONObject
            Timber.d("actor name = %s, actor avatar = %s", actor.get("displayName"), actor.opt("avatar"))

            val actorId = actor.get("id") as String;
            val actorName = actor.get("displayName") as String;
            // Comments from the System actor produce no notification at all, since this return
            // comes before any posting path.
            if (actorName == "System") {
                return
            }
            // A missing or non-string avatar becomes an empty string, which isValid rejects, so
            // such an actor gets a notification without a large icon.
            val avatarUrl = if (actor.opt("avatar") != null && actor.opt("avatar") is String) actor.opt("avatar") as String else ""

            val storedAvatarPath: String?
            val storedAvatarUrl: String?
            LocalDatabase.getInstance(context).apply {
                // These lookups drive the re-download test: a stored url that differs from the
                // payload's url triggers a download, a null stored path (actor never cached) does
                // too, and a missing file triggers one only when the payload url is non-empty;
                // otherwise the cached file is decoded.
                storedAvatarPath = this.actorInfoDao().getAvatarFilePath(actorId)
                storedAvatarUrl = this.actorInfoDao().getAvatarUrl(actorId)
            }
            // download again when the avatar changed or no usable local copy exists
            if ((avatarUrl != null && storedAvatarUrl != null && storedAvatarUrl != avatarUrl) ||
                storedAvatarPath == null ||
                (!File(storedAvatarPath).exists() && avatarUrl != null && avatarUrl != "")
            ) {
                // Every branch below posts the notification exactly once, either with a bitmap or
                // with null.
                if (isValid(avatarUrl)) {
                    val client = OkHttpClient()

                    val request = Request.Builder()
                        .url(avatarUrl)
                        .build()

                    val call = client.newCall(request)
                    // The call is queued and this method returns at once, so the notification
                    // appears later from the callback; the Firebase wrapper adds network
                    // performance tracing around the request.
                    FirebasePerfOkHttpClient.enqueue(call, object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            Timber.e(e)

                            showNewCommentNotificationDetail(
                                context,
                                notificationManager, null, payloadObject, notificationObject
                            )
                        }

                        override fun onResponse(call: Call, response: Response) {
                            // use closes the response and its body on every exit, including the
                            // early return when decoding fails.
                            response.use {
                            if (response.isSuccessful) {

                                val inputStream = response.body!!.byteStream()
                                // decodeStream returns null for data that is not a decodable
                                // image, which leads to a notification without an icon.
                                val bitmap = BitmapFactory.decodeStream(inputStream)
                                if (bitmap == null) {
                                    showNewCommentNotificationDetail(
                                        context,
                                        notificationManager, null, payloadObject, notificationObject
                                    )
                                    return@use
                                }
                                // The file name is derived from the url alone, so the cached path
                                // depends on the url rather than on the actor id.
                                val fileName = URLUtil.guessFileName(
                                    avatarUrl, null, null
                                )
                                Timber.d("fileName = $fileName")
                                val filePath =
                                    FileUtilities.generateDownloadedAvatarFilePath(
                                        context,
                                        fileName
                                    )

                                try {
                                    val out = FileOutputStream(filePath)
                                    // The image is re-encoded as JPEG at quality 100 whatever
                                    // format the server sent.
                                    bitmap.compress(
                                        Bitmap.CompressFormat.JPEG,
                                        100,
                                        out
                                    )

                                    // save stored avatar info
                                    val actorInfo =
                                        ActorInfo(actorId, actorName, avatarUrl, filePath)
                                    // Recording the url and path lets the next notification from
                                    // this actor with the same url take the cached-file branch
                                    // instead of downloading.
                                    LocalDatabase.getInstance(context).actorInfoDao()
                                        .insert(actorInfo)


                                    showNewCommentNotificationDetail(
                                        context,
                                        notificationManager,
                                        bitmap,
                                        payloadObject, notificationObject
                                    )

                                    out.flush()
                                    out.close()
                                } catch (e: IOException) {
                                    Timber.e(e)
                                    // A write failure still posts the notification, only without
                                    // the large icon.
                                    showNewCommentNotificationDetail(
                                        context,
                                        notificationManager, null, payloadObject, notificationObject
                                    )
                                    e.printStackTrace()
                                }
                            } else {
                                // A non-success status code posts without the large icon.
                                showNewCommentNotificationDetail(
                                    context,
                                    notificationManager, null, payloadObject, notificationObject
                                )
                            }
                            }

                        }
                    })

                } else {
                    showNewCommentNotificationDetail(
                        context,
                        notificationManager, null, payloadObject, notificationObject
                    )
                }
            } else {
                // ARGB_8888 keeps full colour for the icon; decodeFile returns null for an
                // unreadable file, and the detail method then skips the large icon.
                val options = BitmapFactory.Options()
                options.inPreferredConfig = Bitmap.Config.ARGB_8888
                val bitmap = BitmapFactory.decodeFile(storedAvatarPath, options)
                showNewCommentNotificationDetail(context, notificationManager, bitmap, payloadObject, notificationObject)
            }
        }

        @SuppressLint("WrongConstant")
        internal fun showNewCommentNotificationDetail(
            context: Context,
            notificationManager: NotificationManager,
            largeIconBitmap: Bitmap?,
            payloadObject: JSONObject,
            notificationObject: JSONObject
        ) {

            // The feed JSON is parsed with Gson into a Feed and stored locally before the
            // notification is posted.
            val feed = Injection.provideGson().fromJson(payloadObject.get("feed").toString(), Feed::class.java)

            // store feed
            LocalDatabase.getInstance(context).feedDao().insertFeed(feed)

            // run the feed detail
            val resultIntent = Intent(context, FeedDetailActivityV2::class.java)
            // The Feed is wrapped in a Bundle under EXTRA_FEED_OBJECT and that Bundle is stored
            // under the same key, so the receiver has to read the Bundle extra first and then the
            // parcelable inside it.
            val bundle = Bundle()
            bundle.putParcelable(FeedDetailActivity.EXTRA_FEED_OBJECT, feed)
            resultIntent.putExtra(FeedDetailActivity.EXTRA_FEED_OBJECT, bundle)
            resultIntent.putExtra(FeedDetailActivity.EXTRA_COMMENT_TYPE, "EXTRA_TIMELINE_COMMENT")
            resultIntent.putExtra("EXTRA_TALK_FROM", feed.id)

            Timber.d("payloadObject = %s", Injection.provideGson().toJson(payloadObject))

            // Title and body fall back to empty strings, and non-string JSON values are turned
            // into text with toString.
            val title = if (notificationObject.has("title")) {
                Timber.d("notification title = %s", notificationObject.get("title"))
                notificationObject.get("title").toString()
            } else {
                ""
            }
            var body = ""
            if (notificationObject.has("body")) {
                Timber.d("notification body = %s", notificationObject.get("body"))
                body = notificationObject.get("body").toString()
            }

            // Add the intent, which inflates the back stack
            val resultPendingIntent = androidx.core.app.TaskStackBuilder.create(context).run {
                // The synthetic back stack makes Back from the feed detail screen go to
                // MainActivity instead of leaving the app.
                addParentStack(MainActivity::class.java)
                addNextIntentWithParentStack(resultIntent)
                // With request code 0 and FLAG_UPDATE_CURRENT, each new notification replaces the
                // extras of the earlier pending intent, which matches the single notification slot
                // used below.
                getPendingIntent(
                    0,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }


            // The channel id must match the one created in showNewCommentNotification for the
            // notification to show on Android O and later.
            val builder = NotificationCompat.Builder(context, "Comments")
            builder.apply {
                // setStyle is called twice, and the later BigTextStyle replaces the decorated
                // style so the full body shows when expanded.
                setAutoCancel(true)
                    .setStyle(
                        NotificationCompat.DecoratedCustomViewStyle()
                    )
                    .setDefaults(-1)
                    .setCategory("msg")
                    .setVisibility(1)
                    .setOngoing(false)
                    .setShowWhen(true)
                    .setWhen(System.currentTimeMillis()).setSmallIcon(R.drawable.ic_push_notification)
                    .setColor(context.resources.getColor(R.color.notification_color))
                    .setContentTitle(title)
                    .setContentText(body)
                    .setStyle(
                        NotificationCompat.BigTextStyle().bigText(body)
                    )
                    .setContentIntent(resultPendingIntent).setContentInfo("setContentInfo")

            }

            // A null bitmap comes from a failed download, a failed decode or an invalid url, and
            // the notification is then posted with only the small icon.
            if (largeIconBitmap != null) {
                builder.setLargeIcon(largeIconBitmap)
            }

            // The id is fixed, so each new comment replaces the new-comment notification already
            // shown rather than adding another.
            notificationManager.notify(ID.NEW_COMMENT_ID, builder.build())
        }

        /**
         * Accepts only strings that parse as a URL and convert to a URI; for example, an empty
         * string throws MalformedURLException and returns false, and any exception counts as
         * invalid.
         */
        private fun isValid(url: String): Boolean {
            return try {
                URL(url).toURI()
                true
            } catch (e: Exception) {
                false
            }
        }
    }

}
