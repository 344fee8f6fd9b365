/*
 * Posts a high-importance message notification for an incoming push payload, using the sender's
 * avatar as the large icon when one can be had. buildIncomingMessageNotification registers the
 * "Messages" channel on Android O and later, then getLargeBitmapIcon picks between the avatar file
 * cached in the actor-info table and a fresh download. Apart from actors named System, each branch
 * ends in a call to showIncomingMessageNotification, with or without a bitmap. That method builds
 * the tap intent through buildPendingIntent and posts under one fixed ID. A successful download is
 * saved to a file and recorded, so later messages from the same actor can skip the network.
 */
package co.brimera.android.notification.quick_question

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.webkit.URLUtil

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder

import co.brimera.android.R
import co.brimera.android.data.room.LocalDatabase
import co.brimera.android.data.room.entity.ActorInfo
import co.brimera.android.data.room.entity.Chat
import co.brimera.android.mychatkit.MyChatActivity
import co.brimera.android.notification.constants.NotificationConstants.ID
import co.brimera.android.ui.common.MainActivity
import co.brimera.android.utils.FileUtilities

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.URL

import kotlinx.coroutines.runBlocking

import okhttp3.OkHttpClient
import okhttp3.Response

import org.json.JSONObject

import timber.log.Timber

class AnswerQuickQuestionNotification {

    companion object {

        /**
         * runBlocking holds the caller until getLargeBitmapIcon returns. That covers the database
         * lookups and, on the cached branch, posting the notification. A download is only
         * enqueued, so its notification is posted later from OkHttp's callback thread.
         */
        @Throws(InterruptedException::class)
        fun buildIncomingMessageNotification(
            context: Context,
            payloadObject: JSONObject,
            notificationObject: JSONObject
        ) = runBlocking {

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Channels exist only from API 26. The channel is registered again on every message,
            // and its "Messages" ID must match the one given to NotificationCompat.Builder in
            // showIncomingMessageNotification.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    "Messages",
                    "Messages", NotificationManager.IMPORTANCE_HIGH
                )
                channel.description = "Messages"
                channel.enableLights(true)
                channel.lightColor = Color.RED
                // Durations alternate off and on in milliseconds: no delay, then four 300 ms
                // buzzes separated by 300 ms pauses.
                channel.vibrationPattern =
                    longArrayOf(0, 300, 300, 300, 300, 300, 300, 300)
                channel.enableVibration(true)
                notificationManager.createNotificationChannel(channel)
            }

            getLargeBitmapIcon(context, notificationManager, payloadObject, notificationObject)
        }

        /**
         * Decides where the large icon comes from. It downloads when the payload URL differs from
         * the stored one, when no file path is stored, or when the stored file is gone and the
         * payload has a non-empty URL. Otherwise it decodes the cached file.
         */
        private fun getLargeBitmapIcon(
            context: Context,
            notificationManager: NotificationManager,
            payloadObject: JSONObject,
            notificationObject: JSONObject
        ) {

            // These get-and-cast lines throw if actor, id or displayName is missing or has another
            // type, so such a payload posts nothing.
            val actor = payloadObject["actor"] as JSONObject

            Timber.d("actor name = %s, actor avatar = %s", actor["displayName"], actor.opt("avatar"))

            val actorId = actor["id"] as String
            val actorName = actor["displayName"] as String

            // If the actor name is `System`, just get out of here.
            if (actorName == "System")
                return

            // An absent or non-string avatar leaves this empty, and isValid rejects an empty URL,
            // so it never starts a download.
            var actorAvatarUrl = ""
            if (actor.opt("avatar") != null && actor.opt("avatar") is String) {
                actorAvatarUrl = actor.opt("avatar") as String
            }

            // Let's use cached (local) version of the actor's avatar.
            val localDatabase = LocalDatabase.getInstance(context)
            // Both lookups are keyed by actor ID and give null when the actor has no row. Within
            // this class a row is written only after a successful download.
            val actorAvatarFilePath = localDatabase.actorInfoDao().getAvatarFilePath(actorId)
            val actorAvatarUrlInDatabase = localDatabase.actorInfoDao().getAvatarUrl(actorId)

            // When the data changes, we must re-download the avatar image.
            val mustReDownloadAvatar = ((actorAvatarUrl != null)
                    && (actorAvatarUrlInDatabase != null)
                    && (actorAvatarUrlInDatabase != actorAvatarUrl))

            // Example: stored URL ".../a.jpg" and payload URL ".../b.jpg" re-download even if the
            // cached file exists. Equal URLs with an existing file take the cached branch. An
            // empty payload URL with a non-empty stored URL still meets the first condition, and
            // isValid then sends it to the icon-less notification.
            if (mustReDownloadAvatar || actorAvatarFilePath == null ||
                (!java.io.File(actorAvatarFilePath).exists() &&
                        (actorAvatarUrl != null) && (actorAvatarUrl != ""))
            ) {
                // Yes, must re-download.

                if (isValid(actorAvatarUrl)) {

                    val requestServerForBitmap = okhttp3.Request.Builder()
                        .url(actorAvatarUrl)
                        .build()

                    // A new client is made per notification. The call goes through Firebase
                    // Performance's wrapper so it is recorded as a network trace. enqueue returns
                    // at once, and the result arrives in the callback below.
                    val httpClient = OkHttpClient()

                    FirebasePerfOkHttpClient.enqueue(
                        httpClient.newCall(requestServerForBitmap),
                        object : okhttp3.Callback {
                            override fun onFailure(call: okhttp3.Call, e: IOException) {
                                Timber.e((e))
                                showIncomingMessageNotification(
                                    context,
                                    notificationManager,
                                    null,
                                    payloadObject,
                                    notificationObject,
                                    actorName
                                )
                            }

                            // response.use closes the response on every branch, including when
                            // decoding or saving throws.
                            override fun onResponse(call: okhttp3.Call, response: Response) {
                                response.use {
                                // When the response is not successful, the notification is posted
                                // without a large icon.
                                if (response.isSuccessful) {
                                    // Decodes straight from the network stream. decodeStream gives
                                    // null for data that is not a supported image, which is
                                    // handled next.
                                    val bitmapAvatarImage = BitmapFactory.decodeStream(
                                        response.body!!
                                            .byteStream()
                                    )
                                    if (bitmapAvatarImage == null) {
                                        showIncomingMessageNotification(
                                            context,
                                            notificationManager,
                                            null,
                                            payloadObject,
                                            notificationObject,
                                            actorName
                                        )
                                    } else {
                                        // guessFileName takes the name from the URL's last path
                                        // segment, e.g. ".../u/42/avatar.png" gives "avatar.png".
                                        val fileName =
                                            URLUtil.guessFileName(actorAvatarUrl, null, null)
                                        Timber.d("fileName = $fileName")
                                        val filePath =
                                            FileUtilities.generateDownloadedAvatarFilePath(
                                                context,
                                                fileName
                                            )

                                        try {
                                            val out: OutputStream = FileOutputStream(filePath)
                                            // The bitmap is re-encoded as JPEG at quality 100
                                            // whatever format the server sent.
                                            bitmapAvatarImage.compress(
                                                Bitmap.CompressFormat.JPEG,
                                                100,
                                                out
                                            )

                                            // Update local database with actor's avatar file path.
                                            val actorInfo = ActorInfo(
                                                actorId,
                                                actorName,
                                                actorAvatarUrl,
                                                filePath
                                            )
                                            // Storing the URL together with the path lets later
                                            // messages carrying the same URL take the cached
                                            // branch while the file exists.
                                            localDatabase.actorInfoDao().insert(actorInfo)

                                            // This is posted before the stream is flushed and
                                            // closed. If flush or close then throws, the catch
                                            // posts again without an icon, and the shared ID makes
                                            // that post replace this one.
                                            showIncomingMessageNotification(
                                                context,
                                                notificationManager,
                                                bitmapAvatarImage,
                                                payloadObject,
                                                notificationObject,
                                                actorName
                                            )

                                            out.flush()
                                            out.close()
                                        } catch (e: IOException) {
                                            Timber.e(e)
                                            showIncomingMessageNotification(
                                                context,
                                                notificationManager,
                                                null,
                                                payloadObject,
                                                notificationObject,
                                                actorName
                                            )
                                            e.printStackTrace()
                                        }
                                    }
                                } else {
                                    showIncomingMessageNotification(
                                        context,
                                        notificationManager,
                                        null,
                                        payloadObject,
                                        notificationObject,
                                        actorName
                                    )
                                }
                                }
                            }
                        })
                } else {
                    // No (valid) avatar URL, hence we should show the notification without an avatar
                    showIncomingMessageNotification(
                        context,
                        notificationManager,
                        null,
                        payloadObject,
                        notificationObject,
                        actorName
                    )
                }
            } else {
                val options = BitmapFactory.Options()
                options.inPreferredConfig = Bitmap.Config.ARGB_8888
                showIncomingMessageNotification(
                    context,
                    notificationManager,
                    BitmapFactory.decodeFile(actorAvatarFilePath, options),
                    payloadObject,
                    notificationObject,
                    actorName
                )
            }
        }


        /**
         * Builds and posts the notification. A null bitmap just leaves the large icon unset.
         */
        private fun showIncomingMessageNotification(
            context: Context,
            notificationManager: NotificationManager,
            bitmap: Bitmap?,
            payloadObject: JSONObject,
            notificationObject: JSONObject,
            actorName: String
        ) {
            val chatId = payloadObject["chatId"] as String
            Timber.d("chatId = $chatId")

            // A payload without "body" leaves this empty, giving empty content text.
            var body = ""
            if (notificationObject.has("body")) {
                Timber.d("notification body = %s", notificationObject["body"])
                body = notificationObject["body"].toString()
            }

            // Keeps the text after the first colon: "Ana: see you" becomes "see you". With no
            // colon, indexOf gives -1, so substring(0) keeps everything. Later colons stay: "A: at
            // 5:30" becomes "at 5:30".
            body = body.substring(body.indexOf(':') + 1).trim()

            // The channel ID must match the one created in buildIncomingMessageNotification, or
            // the notification will not show on API 26 and later.
            val notificationBuilder =
                NotificationCompat.Builder(context, "Messages")
            val pendingIntent = buildPendingIntent(context, chatId)
            notificationBuilder
                .setAutoCancel(true)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setDefaults(Notification.DEFAULT_ALL)
                .setCategory(Notification.CATEGORY_MESSAGE)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setOngoing(false)
                .setShowWhen(true)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_push_notification)
                .setColor(context.resources.getColor(R.color.notification_color))
                .setContentTitle(actorName)
            // This setStyle replaces the DecoratedCustomViewStyle set above, since the builder
            // keeps a single style. BigTextStyle shows the whole body when expanded.
            notificationBuilder
                .setContentText(body)
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(body)
                )
            notificationBuilder.setContentIntent(pendingIntent)
            notificationBuilder.setContentInfo("setContentInfo")
            if (bitmap != null) {
                notificationBuilder.setLargeIcon(bitmap)
            }
            // Every message uses the same ID, so a new message replaces the previous notification
            // rather than stacking.
            notificationManager.notify(
                ID.NEW_MESSAGE_ID,
                notificationBuilder.build()
            )
        }

        /**
         * Opens MyChatActivity with MainActivity as its back-stack parent. A stored chat goes as a
         * Parcelable inside the "EXTRA_CHAT" bundle. Without one, that bundle holds null and the
         * raw ID is sent as "EXTRA_CHAT_ID".
         */
        private fun buildPendingIntent(context: Context, chatId: String): PendingIntent {
            // Create a taskStackBuilder that contains the activity we are calling from the intent
            // and the parent activity

            val localDatabase: LocalDatabase = LocalDatabase.getInstance(context)
            // This runs on whichever thread posts the notification, which after a download is
            // OkHttp's callback thread.
            val chat: Chat? = localDatabase.chatDao().getChatFromChatId(chatId)
            if (chat == null) {
                Timber.d("CHAT == NULL")
                val intent = Intent(context, MyChatActivity::class.java)
                val extras = Bundle()
                extras.putParcelable("EXTRA_CHAT", chat)
                intent.putExtra("EXTRA_CHAT", extras)
                intent.putExtra("EXTRA_CHAT_ID", chatId)
                intent.putExtra("INTENT_CALL_ORIGIN", "CALL_FROM_NOTIFICATION")

                val taskStackBuilder = TaskStackBuilder.create(context)
                taskStackBuilder.addParentStack(MainActivity::class.java)
                // Add Intent to the TaskStackBuilder, for the Back button --
                // it will start parent-activity
                taskStackBuilder.addNextIntentWithParentStack(intent)
                // Gets a PendingIntent containing the TaskStackBuilder
                // object
                val pendingNtent =
                    taskStackBuilder.getPendingIntent(
                        0, PendingIntent.FLAG_UPDATE_CURRENT
                    )!!
                // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching pending intent and
                // replaces its extras with these, so tapping follows the latest message.
                return pendingNtent
            } else {
                Timber.d("navigate to specific chat room")
                val intent = Intent(context, MyChatActivity::class.java)
                val extras = Bundle()
                extras.putParcelable("EXTRA_CHAT", chat)
                intent.putExtra("EXTRA_CHAT", extras)
                intent.putExtra("INTENT_CALL_ORIGIN", "CALL_FROM_NOTIFICATION")

                val taskStackBuilder = TaskStackBuilder.create(context)
                taskStackBuilder.addParentStack(MainActivity::class.java)
                // Add Intent to the TaskStackBuilder, for the Back button --
                // it will start parent-activity
                taskStackBuilder.addNextIntentWithParentStack(intent)
                // Gets a PendingIntent containing the TaskStackBuilder
                // object
                val pendingNtent =
                    taskStackBuilder.getPendingIntent(
                        0, PendingIntent.FLAG_UPDATE_CURRENT
                    )!!
                // Same request code and flag as the branch above, so the two branches share one
                // pending intent and overwrite each other's extras.
                return pendingNtent
            }
        }

        /**
         * Returns true only if java.net.URL parses the string and it also converts to a URI. "" or
         * "example.com/a.png", which has no protocol, throws and yields false.
         */
        private fun isValid(url: String): Boolean {
            return try {
                URL(url).toURI()
                true
            } catch (ignored: Exception) {
                false
            }
        }


    }
}
