/*
 * Posts a system notification for a new comment that arrives as a JSON payload, using the comment
 * author's avatar as the large icon when one can be obtained. showNewCommentNotification makes
 * sure the comment channel exists on Android O and later. getLargeBitmapIcon then picks the
 * avatar: a cached file recorded in the actor info table, a fresh download, or none. A successful
 * download stores the new URL and file path in that table, so the next comment from the same actor
 * can use the file. Each path that neither returns early nor throws ends in
 * showNewCommentNotificationDetail, which builds and posts the notification.
 */
package co.brimera.android.notification.socket.newcomment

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

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL

import android.webkit.URLUtil

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.json.JSONObject

import timber.log.Timber

class SocketNewCommentNotification {
    companion object{

        /**
         * The payload must carry actorId, actorName and a nested payload object holding the
         * comment. The methods below read these with getString and getJSONObject, which throw
         * JSONException when a key is missing.
         */
        fun showNewCommentNotification(
            context: Context,
            payloadObject: JSONObject
        ) {
            val NCHAN_first = "Comments"
            val nChannel_name_first = "Comments"


            val notificationManager = context
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Notification channels exist only from API 26, so older versions skip this setup.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel = NotificationChannel(
                    NCHAN_first, nChannel_name_first,
                    NotificationManager.IMPORTANCE_HIGH
                )
                notificationChannel.description = "Comments"
                notificationChannel.enableLights(true)
                notificationChannel.lightColor = Color.RED
                // The first value is the delay before vibrating (0 ms); the rest alternate 300 ms
                // on and 300 ms off.
                notificationChannel.vibrationPattern = longArrayOf(
                    0, 300, 300, 300, 300, 300,
                    300, 300
                )
                notificationChannel.enableVibration(true)

                // Creating a channel whose id already exists leaves that channel's importance as
                // it was, so repeating this on every comment does not reset user changes.
                notificationManager.createNotificationChannel(notificationChannel)
            }



            getLargeBitmapIcon(context, notificationManager, payloadObject)
        }

        /**
         * Chooses the large icon and hands off to showNewCommentNotificationDetail, either
         * directly or later from the download callback.
         */
        private fun getLargeBitmapIcon(
            context: Context,
            notificationManager: NotificationManager,
            payloadObject: JSONObject
        ) {
            val actorId = payloadObject.getString("actorId")
            val actorName = payloadObject.getString("actorName")
            val localDatabase = LocalDatabase.getInstance(context)
            // The cached avatar URL and local file path for this actor; either may be null.
            val avatarUrl: String? = localDatabase.actorInfoDao().getAvatarUrl(actorId)
            val localPath: String? = localDatabase.actorInfoDao().getAvatarFilePath(actorId)
            // The comment in the payload is the actor's, so its avatar is the actor's current one.
            val newAvatarUrl: String? = payloadObject.optJSONObject("payload")
                ?.let { Injection.provideGson().fromJson(it.toString(), Feed::class.java).avatar }
            // Actors named System get no notification, although the lookups above have already
            // run.
            if (actorName == "System") {
                return
            }
            // Download the avatar when it changed or no cached file is available
            if (avatarUrl != null && newAvatarUrl != null && newAvatarUrl != avatarUrl || localPath != null
                && !File(localPath).exists() && avatarUrl != null && avatarUrl != ""
                || localPath == null ) {

                // Because && binds tighter than ||, the branch above is entered in three cases:
                // the URL changed, the cached file is gone while a non-empty URL is stored, or no
                // path is cached at all. Example: the stored URL differs from the payload's URL
                // and the file is present, so the first clause holds and a download starts. A null
                // new URL with a null localPath also lands here, fails isValid and gets no large
                // icon.
                if (isValid(newAvatarUrl)) {

                    // The !! cannot throw here because isValid returns false for null.
                    val request = Request.Builder().url(newAvatarUrl!!).build()

                    val client = OkHttpClient()
                    val call = client.newCall(request)

                    // The wrapper records the request's timing. The callbacks below run on
                    // OkHttp's worker thread after this method has already returned.
                    FirebasePerfOkHttpClient.enqueue(call,object : Callback {
                        override fun onFailure(call: Call, e: IOException) {

                            Timber.e(e)
                            showNewCommentNotificationDetail(
                                context,
                                notificationManager,
                                null,
                                payloadObject
                            )
                        }

                        override fun onResponse(call: Call, response: Response) {
                            // use closes the response and its body stream on every exit, including
                            // the early return below.
                            response.use {

                            // A non-2xx response posts the notification without a large icon,
                            // like a failed request or an IOException.
                            if (response.isSuccessful) {
                                val body = response.body!!
                                // decodeStream returns null when the bytes are not a decodable
                                // image, so that case posts the notification without an icon.
                                val bitmapAvatar = BitmapFactory.decodeStream(body.byteStream())
                                if (bitmapAvatar == null) {
                                    showNewCommentNotificationDetail(
                                        context,
                                        notificationManager,
                                        null,
                                        payloadObject
                                    )
                                    return
                                }
                                // The file name is derived from the URL. The saved bytes are
                                // always JPEG, whatever that name suggests, because the bitmap is
                                // re-encoded below.
                                val imageFileName = URLUtil.guessFileName(newAvatarUrl, null, null)
                                Timber.d("fileName = $imageFileName")
                                val targetPath =
                                    FileUtilities.generateDownloadedAvatarFilePath(context, imageFileName)

                                try {
                                    val fos = FileOutputStream(targetPath)
                                    // Quality 100 is the highest JPEG setting. What is written is
                                    // the decoded bitmap, not the downloaded bytes.
                                    bitmapAvatar.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                                    val actorInfo = ActorInfo(
                                        actorId,
                                        actorName,
                                        newAvatarUrl,
                                        targetPath
                                    )
                                    // Storing the new URL with the saved path means the next
                                    // comment from this actor with the same avatar URL takes the
                                    // cached-file branch, as long as that file still exists.
                                    localDatabase.actorInfoDao().insert(actorInfo)

                                    // The notification is posted before the stream below is
                                    // flushed and closed.
                                    showNewCommentNotificationDetail(
                                        context,
                                        notificationManager,
                                        bitmapAvatar,
                                        payloadObject
                                    )

                                    fos.flush()
                                    fos.close()

                                } catch (e: IOException) {
                                    Timber.e(e)
                                    // If the target file cannot be opened, the actor row is not
                                    // updated and the notification still goes out without an icon.
                                    showNewCommentNotificationDetail(
                                        context,
                                        notificationManager,
                                        null,
                                        payloadObject
                                    )
                                    e.printStackTrace()
                                }
                            } else {
                                showNewCommentNotificationDetail(
                                    context,
                                    notificationManager,
                                    null,
                                    payloadObject
                                )
                            }

                            }
                        }
                    })
                } else {

                    // A null or malformed new URL skips the download.
                    showNewCommentNotificationDetail(
                        context,
                        notificationManager,
                        null,
                        payloadObject
                    )
                }
            } else {
                // Reached only with a non-null localPath when none of the download conditions
                // hold. decodeFile returns null if that file is missing or undecodable, which
                // leaves the notification without an icon.
                val options = BitmapFactory.Options()
                options.inPreferredConfig = Bitmap.Config.ARGB_8888
                showNewCommentNotificationDetail(
                    context, notificationManager,
                    BitmapFactory.decodeFile(localPath, options), payloadObject
                )
            }
        }

        /**
         * URL throws for null, an unknown scheme or a malformed string, and toURI throws for
         * strings that are not valid URIs, such as ones with unescaped spaces. Any of these yields
         * false.
         */
        private fun isValid(url: String?): Boolean {
            return try {
                URL(url).toURI()
                true
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Posts a notification only when the comment's parent feed is found in the local database;
         * otherwise nothing is shown. It is called both from the caller's thread and from the
         * OkHttp callback.
         */
        internal fun showNewCommentNotificationDetail(
            context: Context,
            notificationManager: NotificationManager,
            bitmapAvatar: Bitmap?,
            payloadObject:JSONObject
        ) {
            val actorName = payloadObject.getString("actorName")
            val payloadString = payloadObject.getJSONObject("payload")
            Timber.d("payload = %s", Injection.provideGson().toJson(payloadString))
            val gson = Injection.provideGson()
            val feed = gson.fromJson(payloadString.toString(), Feed::class.java)

            val localDatabase = LocalDatabase.getInstance(context)

            val target = Intent(context, FeedDetailActivityV2::class.java)

            val bundle = Bundle()
            // parentId!! throws when the comment payload has no parent id.
            val feedObject = localDatabase.feedDao().getFeedByFeedIdNormal(feed.parentId!!)
            if (feedObject != null) {
                // This extra holds the comment's own id. The parent feed goes in a Bundle nested
                // under EXTRA_FEED_OBJECT, so a reader must take that Bundle first and then the
                // parcelable inside it.
                target.putExtra("EXTRA_TALK_FROM", feed.id)
                bundle.putParcelable(
                    FeedDetailActivity.EXTRA_FEED_OBJECT,
                    feedObject
                )
                target.putExtra(FeedDetailActivity.EXTRA_FEED_OBJECT, bundle)
                target.putExtra(FeedDetailActivity.EXTRA_COMMENT_TYPE, "EXTRA_TIMELINE_COMMENT")

                Timber.d("payloadObject = %s", Injection.provideGson().toJson(payloadObject))

                // The placeholder resource is formatted with the actor name to form the title.
                val placeHolder = context.resources.getString(R.string.comment_post_placeholder)
                val contentText: String
                val notificationText =
                    String.format(
                        placeHolder,
                        actorName
                    )
                // When the comment has no text: no files gives an empty body, a first file of type
                // image gives the photo string, and any other first file gives the audio string.
                // Example: null content with files [audio, image] shows the audio string, because
                // only the first file is checked.
                contentText = if (feed.content == null) {
                    if (feed.files == null ||
                        feed.files!!.isEmpty()
                    ) {
                        ""
                    } else {
                        if (feed.files!![0].type == "image") {
                            context.resources.getString(R.string.send_photo)
                        } else {
                            context.resources.getString(R.string.send_audio)
                        }
                    }
                } else {
                    feed.content
                }

                // The back stack is built from the parent activities declared for MainActivity and
                // for the detail activity, and the target intent is placed on top.
                val stackBuilderAllCampaign = TaskStackBuilder.create(context)
                stackBuilderAllCampaign.addParentStack(MainActivity::class.java)
                stackBuilderAllCampaign.addNextIntentWithParentStack(
                    target
                )
                val notificationBuilder = NotificationCompat.Builder(
                    context, "New Like"
                )

                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for all these
                // notifications and replaces its extras with the newest comment's.
                val pendingIntent = stackBuilderAllCampaign
                    .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)

                val builder = notificationBuilder.setAutoCancel(true)
                    .setStyle(
                        NotificationCompat.DecoratedCustomViewStyle()
                    )
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setOngoing(false)
                    .setShowWhen(true)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.drawable.ic_push_notification)
                    .setColor(ContextCompat.getColor(context, R.color.notification_color))

                // The builder keeps a single style, so this BigTextStyle replaces the decorated
                // style set above and the expanded view shows the full contentText.
                builder.setContentTitle(notificationText)
                    .setContentText(contentText)
                    .setStyle(
                        NotificationCompat.BigTextStyle()
                            .bigText(contentText)
                    ).setContentIntent(pendingIntent)
                    .setContentInfo("setContentInfo")

                if (bitmapAvatar != null) {
                    builder.setLargeIcon(bitmapAvatar)
                }
                // Because the id is fixed, each new comment notification replaces the previous one
                // instead of adding another.
                notificationManager.notify(ID.NEW_COMMENT_ID, builder.build())

            }

        }

    }
}
