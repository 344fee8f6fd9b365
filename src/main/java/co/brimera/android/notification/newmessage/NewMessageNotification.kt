/*
 * Turns an incoming chat-message push payload into a system notification, using the sender's
 * avatar as the large icon when one can be had. buildIncomingMessageNotification registers the
 * "Messages" channel and then hands off to getLargeBitmapIcon. That method either decodes a cached
 * avatar file or downloads the remote one. Each outcome, except a "System" sender, goes on to
 * showIncomingMessageNotification, which gets a null bitmap when no avatar is available. A
 * successful download caches the image file and an ActorInfo row, so later messages from the same
 * actor can skip the network. The tap action comes from buildPendingIntent, which opens
 * MyChatActivity on top of MainActivity.
 */
package co.brimera.android.notification.newmessage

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
import co.brimera.android.mychatkit.MyChatActivity
import co.brimera.android.notification.constants.NotificationConstants.ID
import co.brimera.android.ui.common.MainActivity
import co.brimera.android.utils.FileUtilities

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL

import kotlinx.coroutines.runBlocking

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

import org.json.JSONObject

import timber.log.Timber

class NewMessageNotification {

    companion object {

        /**
         * Runs synchronously on the calling thread, so the database lookups in getLargeBitmapIcon
         * happen on that thread too; when a download is needed, the notification is posted later
         * from OkHttp's callback thread, after this call has returned.
         */
        @Throws(InterruptedException::class)
        fun buildIncomingMessageNotification(context: Context, payloadObject: JSONObject, notificationObject: JSONObject) {
            runBlocking {

                val notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // Create the notification channel, but only on API 26+ because
                // the NotificationChannel class is new and not in the support library
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    val channelName = "Messages"
                    val description = "Messages"
                    val importance = NotificationManager.IMPORTANCE_HIGH
                    // The channel id "Messages" must match the id given to
                    // NotificationCompat.Builder in showIncomingMessageNotification, or the
                    // notification is dropped on API 26+. Re-creating an existing channel does not
                    // change its importance, lights or vibration.
                    val notificationChannel = NotificationChannel(channelName, channelName, importance)
                    notificationChannel.description = description
                    notificationChannel.enableLights(true)
                    notificationChannel.lightColor = Color.RED
                    // The first entry is a 0 ms delay; the rest alternate 300 ms on and 300 ms
                    // off, giving four 300 ms pulses.
                    notificationChannel.vibrationPattern = longArrayOf(0, 300, 300, 300, 300, 300, 300, 300)
                    notificationChannel.enableVibration(true)
                    notificationManager.createNotificationChannel(notificationChannel)
                }
                getLargeBitmapIcon(context, notificationManager, payloadObject, notificationObject)
            }
        }

        /**
         * Downloads the avatar when the payload URL differs from the stored one, when no cached
         * path is stored, or when the cached file is gone and the payload has a URL. Otherwise it
         * decodes the cached file.
         */
        internal fun getLargeBitmapIcon(context: Context, notificationManager: NotificationManager, payloadObject: JSONObject, notificationObject: JSONObject) {

            // JSONObject.get throws JSONException when the key is missing, so a payload without
            // actor, id or displayName aborts before any notification is shown.
            val actor = payloadObject.get("actor") as JSONObject
            Timber.d("actor name = %s, actor avatar = %s", actor.get("displayName"), actor.opt("avatar"))
            val actorId = actor.get("id") as String
            val displayName = actor.get("displayName") as String

            // Messages from the "System" actor produce no notification at all.
            if (displayName == "System")
                return // if actor.displayName == "System" return

            var avatarUrl = ""
            // A missing avatar, a JSON null or a non-string value all become "", which isValid
            // later rejects.
            if (actor.opt("avatar") == null || actor.opt("avatar") !is String)
                avatarUrl = ""
            else
                avatarUrl = actor.get("avatar") as String

            val localDatabase = LocalDatabase.getInstance(context)
            val localAvatarUrl = localDatabase.actorInfoDao().getAvatarFilePath(actorId)

            val remoteAvatarUrl = localDatabase.actorInfoDao().getAvatarUrl(actorId)

            // Example: stored URL ".../a.jpg" and payload URL ".../b.jpg" means download. Same URL
            // with an existing cached file means decode locally. If the payload URL is "" and the
            // cached file is missing, the code takes the else branch; decodeFile then returns
            // null, and no large icon is set.
            if ((avatarUrl != null && remoteAvatarUrl != null && remoteAvatarUrl != avatarUrl) ||
                    localAvatarUrl == null || ((!File(localAvatarUrl).exists() && (avatarUrl != null && avatarUrl != "")))) {

                if (isValid(avatarUrl)) {
                    val request: Request = Request.Builder().url(avatarUrl).build()
                    // The call is asynchronous. Every callback path below still posts a
                    // notification, with a null bitmap on network failure, HTTP error or
                    // undecodable data.
                    FirebasePerfOkHttpClient.enqueue(OkHttpClient().newCall(request), object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            Timber.e(e)
                            showIncomingMessageNotification(context, notificationManager, null, payloadObject, notificationObject, displayName)
                        }

                        override fun onResponse(call: Call, response: Response) {
                            // use closes the response on every path, including the early
                            // notifications without an icon.
                            response.use {
                            if (response.isSuccessful) {
                                val responseBody: ResponseBody = response.body!!
                                // decodeStream returns null when the body is not a decodable
                                // image.
                                val bmp = BitmapFactory.decodeStream(responseBody.byteStream())

                                if (bmp == null)
                                    showIncomingMessageNotification(context, notificationManager, null, payloadObject, notificationObject, displayName)
                                else {
                                    val filename = URLUtil.guessFileName(avatarUrl, null, null)
                                    Timber.d("fileName = $filename")
                                    val downloadedAvatarPath = FileUtilities.generateDownloadedAvatarFilePath(context, filename)

                                    val out: FileOutputStream
                                    try {
                                        out = FileOutputStream(downloadedAvatarPath)
                                        // The bitmap is written to the file at full JPEG quality
                                        // before the ActorInfo row points at that path.
                                        bmp.compress(Bitmap.CompressFormat.JPEG, 100, out) // writes the avatar to the local file as JPEG
                                        // Stores both the URL and the local path, so the
                                        // comparison against the stored URL for the next message
                                        // from this actor matches and reuses the file.
                                        val actorInfo = ActorInfo(actorId, displayName, avatarUrl, downloadedAvatarPath)
                                        localDatabase.actorInfoDao().insert(actorInfo)
                                        // Uses the in-memory bitmap, not the file, so the
                                        // notification does not depend on the write finishing.
                                        showIncomingMessageNotification(context, notificationManager, bmp, payloadObject, notificationObject, displayName)
                                        out.flush()
                                        out.close()
                                    } catch (e: IOException) {
                                        Timber.e(e)
                                        showIncomingMessageNotification(context, notificationManager, null, payloadObject, notificationObject, displayName)
                                        e.printStackTrace()
                                    }
                                }
                            } else
                                showIncomingMessageNotification(context, notificationManager, null, payloadObject, notificationObject, displayName)
                            }
                        }
                    })
                } else
                    showIncomingMessageNotification(context, notificationManager, null, payloadObject, notificationObject, displayName)
            } else {
                // The cached file path is used here. If decoding fails, the null result simply
                // leaves out the large icon.
                val bmOptions = BitmapFactory.Options()
                bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888
                showIncomingMessageNotification(context, notificationManager, BitmapFactory.decodeFile(localAvatarUrl, bmOptions), payloadObject, notificationObject, displayName)
            }
        }

        /**
         * Extracts the chat id and message text from the payload and posts the notification. A
         * null bitmap means no large icon is set.
         */
        internal fun showIncomingMessageNotification(context: Context, notificationManager: NotificationManager, bitmap: Bitmap?, payloadObject: JSONObject, notificationObject: JSONObject, displayName: String) {

            val chatId = payloadObject.get("chatId") as String

            Timber.d("chatId = $chatId")

            var bodyString = ""
            // The body has the form "<sender>: <text>"; only the text is shown
            if (notificationObject.has("body")) {
                Timber.d("notification body = %s", notificationObject.get("body"))
                bodyString = notificationObject.get("body").toString()
            }
            // Example: "Alice: see you" has its colon at index 5, so substring(6) gives " see
            // you", and trim makes it "see you". Without a colon, indexOf returns -1 and the whole
            // body is kept; a missing body stays "".
            var body = bodyString.substring(bodyString.indexOf(':') + 1)
            body = body.trim()
            var notification = NotificationCompat.Builder(context, "Messages")

            val pendingIntent = buildPendingIntent(context, chatId)
            // The builder keeps a single style, so the later BigTextStyle replaces
            // DecoratedCustomViewStyle and lets long bodies expand. Visibility 1 is
            // VISIBILITY_PUBLIC, showing full content on the lock screen.
            notification = notification.setAutoCancel(true)
                    .setStyle(androidx.core.app.NotificationCompat.DecoratedCustomViewStyle())
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                    .setVisibility(1)
                    .setOngoing(false)
                    .setShowWhen(true)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.drawable.ic_push_notification)
                    .setColor(context.resources.getColor(R.color.notification_color))
                    .setContentTitle(displayName)
                    .setContentText(body)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                    .setContentIntent(pendingIntent)
                    .setContentInfo("setContentInfo")

            if (bitmap != null)
                notification = notification.setLargeIcon(bitmap)

            // A fixed id makes each new message replace the previous message notification, not add
            // to it.
            notificationManager.notify(ID.NEW_MESSAGE_ID, notification.build())
        }

        /**
         * Both branches open MyChatActivity with MainActivity as its parent stack. When no chat
         * row exists locally, the bundle carries a null parcel, so EXTRA_CHAT_ID is added for the
         * activity to locate the chat itself.
         */
        private fun buildPendingIntent(context: Context, chatId: String): PendingIntent? {

            val roomDao = LocalDatabase.getInstance(context).chatDao()
            val chat = roomDao.getChatFromChatId(chatId)

            if(chat == null) {
                Timber.d("CHAT == NULL")

                val myChatIntent = Intent(context, MyChatActivity::class.java)
                val chatBundle = Bundle()
                chatBundle.putParcelable("EXTRA_CHAT", chat)
                myChatIntent.putExtra("EXTRA_CHAT", chatBundle)
                myChatIntent.putExtra("EXTRA_CHAT_ID", chatId)
                myChatIntent.putExtra("INTENT_CALL_ORIGIN", "CALL_FROM_NOTIFICATION")

                // This ensures that navigating backward from the Activity leads out of your app to the Home screen.
                val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(context)
                stackBuilder.addParentStack(MainActivity::class.java)
                stackBuilder.addNextIntentWithParentStack(myChatIntent)
                // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
                // PendingIntent, whose extras are overwritten with the latest chat each time.
                return stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)

            } else {
                Timber.d("navigate to specific chat room")

                val myChatIntent = Intent(context, MyChatActivity::class.java)
                val chatBundle = Bundle()
                chatBundle.putParcelable("EXTRA_CHAT", chat)
                myChatIntent.putExtra("EXTRA_CHAT", chatBundle)
                myChatIntent.putExtra("INTENT_CALL_ORIGIN", "CALL_FROM_NOTIFICATION")

                // This ensures that navigating backward from the Activity leads out of your app to the Home screen.
                val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(context)
                stackBuilder.addParentStack(MainActivity::class.java)
                stackBuilder.addNextIntentWithParentStack(myChatIntent)
                return stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
            }
        }

        /**
         * The URL constructor rejects empty, malformed or unknown-protocol strings, and toURI
         * rejects characters that are illegal in a URI; either failure yields false.
         */
        private fun isValid(urlString: String): Boolean {
            return try {
                URL(urlString).toURI()
                true
            } catch (e: Exception) {
                false
            }
        }
    }
}
