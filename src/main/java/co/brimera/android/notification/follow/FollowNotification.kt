/*
 * Posts a "someone followed you" notification from a push payload, showing the follower's avatar
 * as the large icon when one can be had. showFollowNotification creates the channel on Android O
 * and later, then calls getLargeBitmapIcon. That method compares the payload's avatar URL with the
 * URL and file path cached in the local database for that actor. It then decodes the cached file,
 * downloads and caches a new avatar asynchronously, or goes without an image. Every path except a
 * "System" actor ends in showFollowNotificationDetail, which builds the notification with a tap
 * intent from buildPendingIntent and posts it under the fixed ID.FOLLOW.
 */
package co.brimera.android.notification.follow

import android.annotation.SuppressLint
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
import co.brimera.android.di.Injection
import co.brimera.android.notification.constants.NotificationConstants.CHANNEL
import co.brimera.android.notification.constants.NotificationConstants.CHANNEL.FOLLOW_CHANNEL_ID
import co.brimera.android.notification.constants.NotificationConstants.ID
import co.brimera.android.notification.constants.NotificationConstants.KEY_ACTOR
import co.brimera.android.ui.common.MainActivity
import co.brimera.android.ui.profile.ProfileActivity
import co.brimera.android.utils.FileUtilities
import co.brimera.android.vo.UserInfo

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URL

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

import org.json.JSONObject

import timber.log.Timber

/**
 * Follow notification implementation
 */
class FollowNotification {
    companion object {
        /**
         * Entry point called by FollowNotificationFactory; it returns before the notification is
         * posted whenever the avatar has to be downloaded.
         */
        fun showFollowNotification(
            context: Context,
            payloadObject: JSONObject,
            notificationObject: JSONObject
        ) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from API 26. Recreating an existing channel is allowed, but
            // later changes to importance or vibration do not reach users who already have it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val name = FOLLOW_CHANNEL_ID
                val description = name
                val importance = NotificationManager.IMPORTANCE_HIGH
                val channel = NotificationChannel(FOLLOW_CHANNEL_ID, name, importance)
                channel.description = description
                channel.enableLights(true)
                channel.lightColor = Color.RED
                // The pattern alternates off and on durations in milliseconds: no delay, then four
                // 300 ms pulses separated by 300 ms pauses.
                channel.vibrationPattern =
                    longArrayOf(0, 300, 300, 300, 300, 300, 300, 300)
                channel.enableVibration(true)
                notificationManager.createNotificationChannel(channel)
            }
            getLargeBitmapIcon(context, notificationManager, payloadObject, notificationObject)
        }

        /**
         * Decides where the large icon comes from and always hands the result to
         * showFollowNotificationDetail, either at once or from the OkHttp callback thread. A
         * missing "actor", "id" or "displayName", or one of the wrong type, throws here.
         */
        @Suppress("UNCHECKED_CAST")
        private fun getLargeBitmapIcon(context: Context,
                                       notificationManager: NotificationManager,
                                       payloadObject: JSONObject,
                                       notificationObject: JSONObject) {
            val jsonObjectActor: JSONObject = payloadObject[KEY_ACTOR] as JSONObject
            Timber.d(
                "actor name = %s, actor avatar = %s", jsonObjectActor["displayName"], jsonObjectActor.opt("avatar")
            )
            val actorUserId = jsonObjectActor["id"] as String
            val actorDisplayName = jsonObjectActor["displayName"] as String

            // Follows attributed to "System" post nothing at all.
            if (actorDisplayName == "System") {
                return
            }

            // A missing or non-string avatar becomes an empty URL, which isValid later rejects.
            var actorAvatarAfterUrl: String = ""
            if (jsonObjectActor.opt("avatar") != null && jsonObjectActor.opt("avatar") is String) actorAvatarAfterUrl =
                jsonObjectActor.opt("avatar") as String

            val database = LocalDatabase.getInstance(context)
            database.activityDao().deleteActivityTableNormal()
            // Both values come from the row saved after an earlier successful download for this
            // actor, and both are null when no such row exists.
            val actorAvatarFilePath = database.actorInfoDao().getAvatarFilePath(actorUserId)
            val actorAvatarUrl = database.actorInfoDao().getAvatarUrl(actorUserId)

            // Download again when the stored avatar URL changed or the cached file is missing
            var isNeededDownloadingNewAvatar = false
            // For example, no cached row gives a null path and a download. The same URL with the
            // file still on disk uses the cached file. A missing file with an empty payload URL
            // skips the download, so decodeFile returns null and the notification is posted
            // without an icon.
            if ((actorAvatarUrl != null && actorAvatarAfterUrl != null && actorAvatarUrl != actorAvatarAfterUrl) || (actorAvatarFilePath == null || (!File(
                    actorAvatarFilePath
                ).exists() && actorAvatarAfterUrl != null && actorAvatarAfterUrl != ""))
            ) isNeededDownloadingNewAvatar = true

            if (isNeededDownloadingNewAvatar) {
                // An empty or malformed URL skips the network and posts at once without an icon.
                if (isValid(actorAvatarAfterUrl)) {
                    val request =
                        Request.Builder().url(actorAvatarAfterUrl).build()
                    // The request runs asynchronously, so the notification appears only when a
                    // callback fires.
                    FirebasePerfOkHttpClient.enqueue(
                        OkHttpClient().newCall(
                            request
                        ), object : Callback {
                            override fun onFailure(call: Call, e: IOException) {
                                Timber.e(e)
                                showFollowNotificationDetail(
                                    context,
                                    notificationManager, null, payloadObject, notificationObject
                                )
                            }

                            override fun onResponse(call: Call, response: Response) {
                                // The use call closes the response even on the early return below,
                                // because use is inline and runs its cleanup on a non-local
                                // return.
                                response.use {
                                // An unsuccessful response, onFailure and IOException fall back
                                // to an icon-less notification.
                                if (response.isSuccessful) {
                                    val responseBody: ResponseBody = response.body!!
                                    val inputStream: InputStream = responseBody.byteStream()
                                    // decodeStream returns null on undecodable data; the
                                    // notification is then posted without a large icon.
                                    val decodedBitmap = BitmapFactory.decodeStream(inputStream)
                                    if (decodedBitmap == null) {
                                        showFollowNotificationDetail(
                                            context,
                                            notificationManager, null, payloadObject, notificationObject
                                        )
                                        return
                                    }

                                    // With no Content-Disposition or MIME type given, the name is
                                    // derived from the URL alone.
                                    val fileName = URLUtil.guessFileName(
                                        actorAvatarAfterUrl,
                                        null,
                                        null
                                    )
                                    Timber.d("fileName = $fileName")
                                    val filePath =
                                        FileUtilities.generateDownloadedAvatarFilePath(
                                            context,
                                            fileName
                                        )
                                    try {
                                        val fileOutputStream: OutputStream =
                                            FileOutputStream(
                                                filePath
                                            )
                                        // The decoded bitmap is re-encoded as JPEG at quality 100,
                                        // so the cached file is not the downloaded bytes.
                                        decodedBitmap.compress(
                                            Bitmap.CompressFormat.JPEG,
                                            100, fileOutputStream
                                        )
                                        //insert actor info to database
                                        val actorInfo = ActorInfo(
                                            actorUserId,
                                            actorDisplayName,
                                            actorAvatarAfterUrl,
                                            filePath
                                        )
                                        // Saving the new URL and path lets the next follow from
                                        // this actor with the same URL and an existing file reuse
                                        // the cache instead of downloading.
                                        database.actorInfoDao().insert(actorInfo)

                                        // Posting happens before the stream is flushed and closed.
                                        // If they throw, the catch posts again under the same ID,
                                        // replacing this notification with one that has no icon.
                                        showFollowNotificationDetail(
                                            context,
                                            notificationManager,
                                            decodedBitmap,
                                            payloadObject,
                                            notificationObject
                                        )

                                        fileOutputStream.flush()
                                        fileOutputStream.close()
                                    } catch (e: IOException) {
                                        Timber.e(e)
                                        showFollowNotificationDetail(
                                            context,
                                            notificationManager, null, payloadObject, notificationObject
                                        )
                                        e.printStackTrace()
                                    }
                                } else {
                                    showFollowNotificationDetail(
                                        context,
                                        notificationManager, null, payloadObject, notificationObject
                                    )
                                }
                                }
                            }
                        })
                } else {
                    showFollowNotificationDetail(
                        context, notificationManager, null, payloadObject, notificationObject
                    )
                }
            } else {
                // decodeFile returns null when the cached file is missing or undecodable, and the
                // notification then has no large icon.
                val options = BitmapFactory.Options()
                options.inPreferredConfig = Bitmap.Config.ARGB_8888
                showFollowNotificationDetail(
                    context,
                    notificationManager, BitmapFactory.decodeFile(
                        actorAvatarFilePath,
                        options
                    ), payloadObject, notificationObject
                )
            }
        }

        /**
         * Builds and posts the notification; a null bitmap simply omits the large icon. It may run
         * on the main thread or on an OkHttp worker thread.
         */
        @Suppress("UNCHECKED_CAST")
        fun showFollowNotificationDetail(
            context: Context,
            notificationManager: NotificationManager,
            decodedBitmap: Bitmap?,
            payloadObject: JSONObject,
            notificationObject: JSONObject
        ) {
            Timber.d(
                "payloadObject = %s", Injection.provideGson().toJson(payloadObject))
            val jsonObjectActor: JSONObject = payloadObject[KEY_ACTOR] as JSONObject
            // The title is the actor's display name, one space, then the follow_you string
            // resource.
            val notificationTitle =
                jsonObjectActor["displayName"] as String + " " + context.resources.getString(R.string.follow_you)
            // This channel ID must match the one created in showFollowNotification, or on Android
            // O and later the notification is not shown.
            val builder =
                NotificationCompat.Builder(context, CHANNEL.FOLLOW_CHANNEL_ID)
            val pendingIntent = buildPendingIntent(context, jsonObjectActor)
            // Auto-cancel removes the notification once it is tapped. On Android O and later,
            // sound, vibration and lights come from the channel rather than from these defaults.
            builder.setAutoCancel(true)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setDefaults(Notification.DEFAULT_ALL)
                .setCategory(Notification.CATEGORY_SOCIAL)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setOngoing(false)
                .setShowWhen(true)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_push_notification)
                .setColor(context.resources.getColor(R.color.notification_color))
                .setContentTitle(notificationTitle)
                .setContentText("")
                .setContentIntent(pendingIntent)
                .setContentInfo("setContentInfo")

            decodedBitmap?.let {
                builder.setLargeIcon(it)
            }
            // Because the ID is fixed, a new follow replaces the previous follow notification
            // instead of adding another.
            notificationManager.notify(ID.FOLLOW, builder.build())
        }

        /**
         * Builds the tap action that opens the follower's profile on top of a back stack made from
         * declared activity parents.
         */
        @SuppressLint("RestrictedApi")
        private fun buildPendingIntent(
            context: Context,
            jsonObjectActor: JSONObject
        ): PendingIntent {
            val resultIntent =
                Intent(context, ProfileActivity::class.java)

            val actorUserId = jsonObjectActor["id"] as String
            val actorDisplayName = jsonObjectActor["displayName"] as String
            // As on the download path, a missing or non-string avatar is an empty URL.
            val actorAvatarAfterUrl = jsonObjectActor.opt("avatar") as? String ?: ""

            // The "EXTRA_TALK" type and the extra key are values ProfileActivity reads.
            val userInfo = UserInfo.Builder()
                .type("EXTRA_TALK")
                .userId(actorUserId)
                .avatar(actorAvatarAfterUrl)
                .displayName(actorDisplayName)
                .build()

            // The UserInfo parcelable sits inside a Bundle stored under the same key, so the
            // receiver must read the Bundle first and then the parcelable.
            val bundle = Bundle()
            bundle.putParcelable("EXTRA_USER_INFO", userInfo)

            resultIntent.putExtra("EXTRA_USER_INFO", bundle)
            val stackBuilder = TaskStackBuilder.create(context)
            stackBuilder.addParentStack(MainActivity::class.java)
            stackBuilder.addNextIntentWithParentStack(resultIntent)
            // Request code 0 and FLAG_ONE_SHOT: the intent works once; FLAG_UPDATE_CURRENT gives
            // the shared request code the latest follower's extras.
            return stackBuilder.getPendingIntent(
                0,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
            )!!
        }

        /**
         * Returns true only when the string parses as a URL and converts to a URI. For example, ""
         * fails with no protocol, and a URL with spaces fails in toURI.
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
