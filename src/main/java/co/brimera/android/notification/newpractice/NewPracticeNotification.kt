/*
 * Posts a "New Practice" notification from a push payload, using the actor's avatar as the large
 * icon when one can be had. buildNewPracticeNotification registers the channel on Android O and
 * later, then hands off to getLargeBitmapIcon. That method either decodes an avatar file recorded
 * in the local database or downloads the avatar with OkHttp, saves it as JPEG and records it.
 * Every path ends in showNewPracticeNotification, with a null bitmap when no avatar is available.
 * That method parses and stores the payload's feed and posts a notification that opens
 * MainActivity; notificationObject is passed along but never read here.
 */
package co.brimera.android.notification.newpractice

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.webkit.URLUtil
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import co.brimera.android.R
import co.brimera.android.data.room.LocalDatabase
import co.brimera.android.data.room.entity.ActorInfo
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.di.Injection
import co.brimera.android.notification.constants.NotificationConstants.ID
import co.brimera.android.ui.common.MainActivity
import co.brimera.android.utils.FileUtilities
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import timber.log.Timber

class NewPracticeNotification {
    companion object {
        @Throws(InterruptedException::class)
        fun buildNewPracticeNotification(context: Context, payloadObject: JSONObject, notificationObject: JSONObject) {
            // The download branch only enqueues the request, so this call can return before the
            // notification is actually posted.
            runBlocking {
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    // This id must match the channel id given to NotificationCompat.Builder in
                    // showNewPracticeNotification, or the notification has no channel on Android O
                    // and later.
                    val channelId = "New Practice"
                    val channelName = "New Practice"
                    val importance = NotificationManager.IMPORTANCE_DEFAULT
                    val notificationChannel = NotificationChannel(channelId, channelName, importance).apply {
                        description = channelName
                        enableLights(true)
                        lightColor = Color.RED
                        // Entries alternate off and on durations in milliseconds, starting with
                        // off: no delay, then four 300 ms pulses separated by 300 ms pauses.
                        vibrationPattern = longArrayOf(0,300,300,300,300,300,300,300)
                        enableVibration(true)
                    }
                    // Re-creating a channel with an existing id only updates its name and
                    // description; lights and vibration keep the values it was first created with.
                    notificationManager.createNotificationChannel(notificationChannel)
                }
                getLargeBitmapIcon(context, notificationManager, payloadObject, notificationObject)
            }
        }

        fun getLargeBitmapIcon(
                context: Context, notificationManager: NotificationManager, payloadObject: JSONObject, notificationObject: JSONObject
        ) {
            // Throws if "actor" is missing or not an object; "id" and "displayName" must be strings
            // or the casts below throw. A missing or non-string avatar is an empty URL, shown without
            // a large icon.
            val actor = payloadObject.get("actor") as JSONObject
            // The avatar is read with opt because the payload may leave it out.
            Timber.d("actor name = %s, actor avatar = %s", actor["displayName"], actor.opt("avatar"))

            val id = actor["id"] as String
            val displayName = actor["displayName"] as String
            val avatar = actor.opt("avatar") as? String ?: ""
            if (avatar == "") return showNewPracticeNotification(context, notificationManager, null, payloadObject, notificationObject)

            // Both lookups are keyed by the actor id and return null when no avatar has been
            // recorded for that actor.
            val localDatabase = LocalDatabase.getInstance(context)
            val localFilePath = localDatabase.actorInfoDao().getAvatarFilePath(id)
            val savedAvatarUrl = localDatabase.actorInfoDao().getAvatarUrl(id)
            // Reuse the cached avatar file unless its URL changed or the file is missing
            if ((savedAvatarUrl == null || savedAvatarUrl == avatar) && localFilePath != null && File(localFilePath).exists()) {
                val bitmapOptions = BitmapFactory.Options()
                // ARGB_8888 decodes with full colour and alpha, four bytes per pixel.
                bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888
                val bitmap = BitmapFactory.decodeFile(localFilePath, bitmapOptions)
                showNewPracticeNotification(context, notificationManager, bitmap, payloadObject, notificationObject)
            } else {
                val request = Request.Builder().url(avatar).build()
                // The Firebase wrapper enqueues the call with performance tracing, so both
                // callbacks run on an OkHttp background thread rather than the caller's thread.
                FirebasePerfOkHttpClient.enqueue((OkHttpClient()).newCall(request), object: Callback{
                    override fun onFailure(call: Call, e: IOException) {
                        Timber.e(e)
                        showNewPracticeNotification(context, notificationManager, null, payloadObject, notificationObject)
                    }
                    override fun onResponse(call: Call, response: Response) {
                        // use closes the response and its body when the block ends, including on
                        // the early return below.
                        response.use {
                        // A non-successful response shows the notification without a large
                        // icon.
                        if (response.isSuccessful) {
                            val responseBody= response.body
                            // decodeStream returns null for undecodable data; that case posts the
                            // notification without a large icon.
                            val coverXLarge = BitmapFactory.decodeStream(responseBody!!.byteStream())
                            if (coverXLarge == null) {
                                showNewPracticeNotification(context, notificationManager, null, payloadObject, notificationObject)
                                return
                            }
                            // Takes the name from the URL's last path segment, so a URL ending in
                            // "/pic.png" gives "pic.png".
                            val fileName = URLUtil.guessFileName(avatar, null, null);
                            Timber.d("fileName = $fileName")
                            val filePath = FileUtilities.generateDownloadedAvatarFilePath(context, fileName)
                            try {
                                val outputStream = FileOutputStream(filePath)
                                // The file is always written as JPEG at quality 100, whatever
                                // extension the guessed name has.
                                coverXLarge.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                                // Recording the URL and path lets the next notification for this
                                // actor take the cached branch without downloading.
                                val actorInfo = ActorInfo(id, displayName, avatar, filePath)
                                localDatabase.actorInfoDao().insert(actorInfo)
                                // Posts with the in-memory bitmap rather than reading the saved
                                // file back.
                                showNewPracticeNotification(context, notificationManager, coverXLarge, payloadObject, notificationObject)
                                outputStream.flush()
                                outputStream.close()
                            }
                            catch (e : IOException){
                                Timber.e(e)
                                showNewPracticeNotification(context, notificationManager, null, payloadObject, notificationObject)
                                e.printStackTrace()
                            }
                        } else {
                            showNewPracticeNotification(context, notificationManager, null, payloadObject, notificationObject)
                        }
                        }
                    }
                })
            }
        }

        fun showNewPracticeNotification(context: Context, notificationManager: NotificationManager, bitmap: Bitmap?, payloadObject: JSONObject, notificationObject: JSONObject) {
            // Throws if the payload has no "feed" key; the value is turned back into a JSON string
            // and mapped onto Feed by Gson.
            val feed = Injection.provideGson().fromJson(payloadObject.get("feed").toString(), Feed::class.java)
            val localDatabase: LocalDatabase = LocalDatabase.getInstance(context)
            // The feed is stored on every post, including those without an avatar.
            localDatabase.feedDao().insertFeed(feed)
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("practiceId", feed.id)
            val actor = payloadObject.get("actor") as JSONObject
            Timber.d("actor name = %s, actor avatar = %s", actor["displayName"], actor.opt("avatar"))

            val displayName = actor["displayName"] as String
            // The string resource is expected to contain one placeholder, which receives the
            // actor's display name.
            val title = String.format(
                    context.resources.getString(R.string.call_available), displayName
            )

            val notification = NotificationCompat.Builder(context, "New Practice")
            // With request code 0 and FLAG_UPDATE_CURRENT every call reuses one PendingIntent and
            // overwrites its extras, so it always carries the latest practiceId.
            val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

            notification
                    .setAutoCancel(true)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setCategory(Notification.CATEGORY_EVENT)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setOngoing(false)
                    .setShowWhen(true)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.drawable.ic_push_notification)
                    .setColor(ContextCompat.getColor(context, R.color.notification_color))
                    .setContentTitle(title)
                    .setContentText(feed.content)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(feed.content))
                    .setContentIntent(pendingIntent)
            if (bitmap != null)
                notification.setLargeIcon(bitmap)
            // The fixed id makes each new-practice notification replace the previous one instead
            // of stacking.
            notificationManager.notify(ID.NEW_PRACTICE, notification.build())
        }
    }
}
