/*
 * Posts a heads-up incoming-call notification from a push payload. Below API 26 the companion
 * posts it itself; from 26 on, a foreground service is started and posts it. The direct path reads
 * the caller from the payload's "call" entry and looks up a cached avatar in the local database.
 * It then either decodes the cached file, or downloads the avatar with OkHttp, stores it and
 * records the new path. Each avatar branch ends in the private showIncomingCallNotification, which
 * posts under the fixed ID.CALL_ID, so a newer call replaces an older one on screen. The built
 * notification opens the incoming-call screen full screen and carries accept and reject actions
 * that depend on whether video is disabled for the call.
 */
package co.brimera.android.notification.call

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.webkit.URLUtil
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder

import co.brimera.android.R
import co.brimera.android.data.room.LocalDatabase
import co.brimera.android.data.room.entity.ActorInfo
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.di.Injection
import co.brimera.android.entities.call.CallEntity
import co.brimera.android.notification.constants.NotificationConstants.ID
import co.brimera.android.service.RejectCallIntentService
import co.brimera.android.service.SocketIOService
import co.brimera.android.ui.common.MainActivity
import co.brimera.android.utils.FileUtilities
import co.brimera.android.utils.SettingsManager
import co.brimera.android.videocall.call.LiveCallActivity
import co.brimera.android.videocall.call.LiveCallV2Activity
import co.brimera.android.videocall.call.incoming.IncomingVideoCallActivity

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

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

class IncomingCallNotification {
  companion object {
    /**
     * Entry point: payloadObject needs a "call" entry that Gson maps to CallEntity, or get()
     * throws JSONException; notificationObject may carry an optional "body" used as the content
     * text.
     */
    @Throws(InterruptedException::class)
    fun showIncomingCallNotification(context: Context,
                                     payloadObject: JSONObject,
                                     notificationObject: JSONObject) {
      // The same intent starts the service on both paths; it only carries the JSON extras on API
      // 26 and above.
      val socketIOServiceStartIntent = Intent(context, SocketIOService::class.java)
      val notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

      // The "Calls" channel must exist before either path posts the call notification.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Notifications channel for Android O & above
        val importance: Int = NotificationManager.IMPORTANCE_HIGH
        val description: String = "Calls"
        // The id "Calls" must match the channel id passed to NotificationCompat.Builder in
        // buildIncomingCallNotification, or nothing is shown on O and above.
        val notificationChannel = NotificationChannel("Calls", description, importance)

        notificationChannel.setDescription(description)
        notificationChannel.enableLights(true)
        notificationChannel.setLightColor(Color.RED)
        notificationChannel.setVibrationPattern(longArrayOf(0, 300, 300, 300, 300, 300, 300, 300))
        notificationChannel.enableVibration(false)
        // Creating a channel whose id already exists keeps the user's changed settings, so running
        // this on every incoming call does not reset them.
        notificationManager.createNotificationChannel(notificationChannel)
      }

      // On API 26 and above the payload and notification travel as JSON strings to
      // SocketIOService, which is started as a foreground service and posts the notification
      // itself (buildIncomingCallNotification, then getLargeBitmapIcon for the picture).
      if (Build.VERSION.SDK_INT >= 26) {
        socketIOServiceStartIntent.putExtra("PAYLOAD_OBJECT", payloadObject.toString())
        socketIOServiceStartIntent.putExtra("NOTIFICATION_OBJECT", notificationObject.toString())

        // A service started this way must call startForeground within a few seconds or the system
        // stops it.
        context.startForegroundService(socketIOServiceStartIntent)

      } else {
        // Start SocketIOService, then build the notification here
        context.startService(socketIOServiceStartIntent)

        // runBlocking holds the calling thread until the cached-avatar path has posted the
        // notification, while a download returns early and posts from the OkHttp callback thread.
        runBlocking {
          // We'll build the notification while SocketIOService is starting for in-coming call

          Timber.d("payloadObject = %s", Injection.provideGson().toJson(payloadObject))

          // Missing "call" or "target" entries throw JSONException from get() before anything is
          // posted.
          val callInfo = Injection.provideGson().fromJson(payloadObject.get("call").toString(), CallEntity::class.java)
          val target = Injection.provideGson().fromJson(payloadObject.get("target").toString(), Feed::class.java)

          Timber.d("caller avatar = %s", callInfo.caller.avatar)
          // getLargeBitmapIcon parses the "call" entry again on its own; it takes only the two
          // JSON objects and the manager.
          getLargeBitmapIcon(context, notificationManager, payloadObject, notificationObject)
        }
      }
    }

    @Throws(JSONException::class)
    internal fun getLargeBitmapIcon(context: Context,
                                   notificationManager: NotificationManager,
                                   payloadObject: JSONObject,
                                   notificationObject: JSONObject) {
      val callInfo: CallEntity = Injection.provideGson().fromJson(payloadObject.get("call").toString(), CallEntity::class.java)
      Timber.d("callId = %s", callInfo.id)
      val avatarUrl = callInfo.caller.avatar
      val actorId = callInfo.caller.id
      val db = LocalDatabase.getInstance(context)
      // A null path is treated as no cached avatar for this caller id.
      val file = db!!.actorInfoDao().getAvatarFilePath(actorId)
      // Since && binds tighter than ||, the download branch runs when both URLs are known and
      // differ, or no path is stored, or the stored file is gone. With a null stored URL and an
      // existing file, the cached picture is kept.
      val avatarUrlDb = db!!.actorInfoDao().getAvatarUrl(actorId)
      // Download the avatar again when it changed or the cached file is missing
      if ((avatarUrl != null && avatarUrlDb != null && avatarUrlDb != avatarUrl || file == null || !File(file).exists())) {
        if (avatarUrl != null) {

          val client = OkHttpClient()
          val request = Request.Builder()
              .url(avatarUrl)
              .build()

          // enqueue returns at once; the callbacks run on an OkHttp thread, and each of their
          // branches posts one notification.
          client.newCall(request).enqueue(object: Callback {
            // Network failure still shows the call, with no picture.
            override fun onFailure(call: Call, e: IOException) {
              Timber.e(e)
              showIncomingCallNotification(context,
                  notificationManager, null, callInfo, notificationObject)
            }

            override fun onResponse(call: Call, response: Response) {
              // use closes the response when the block ends, including through the early return
              // below.
              response.use {
              // A non-successful response or an undecodable body still shows the call, with no picture.
              if (response.isSuccessful) {
                // decodeStream reads the whole body and gives null when the bytes are not an
                // image.
                val bitmapInfoImg = BitmapFactory.decodeStream(response.body!!.byteStream())
                if (bitmapInfoImg == null) {
                  showIncomingCallNotification(context,
                      notificationManager, null, callInfo, notificationObject)
                  return
                }

                // The name comes from the URL's last path segment, e.g. ".../img/face.png" gives
                // "face.png"; the bitmap is written as JPEG whatever the extension.
                val fileName = URLUtil.guessFileName(avatarUrl, null, null)
                Timber.d("fileName = $fileName")

                val path = FileUtilities.generateDownloadedAvatarFilePath(context, fileName)

                var stream: OutputStream? = null
                try {
                  stream = FileOutputStream(path)
                  // Quality 100 is the highest JPEG setting; JPEG keeps no alpha channel.
                  bitmapInfoImg.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                  // Storing both the URL and the new path makes the next call for this caller
                  // match avatarUrlDb and take the cached branch, as long as the file still
                  // exists.
                  val actorInfo = ActorInfo(actorId, callInfo.caller.displayName,
                      callInfo.caller.avatar, path)
                  db!!.actorInfoDao().insert(actorInfo)
                  // The notification is posted before the stream is flushed and closed; on an
                  // IOException it is posted with the decoded picture.
                  showIncomingCallNotification(context,
                      notificationManager, bitmapInfoImg, callInfo, notificationObject)
                  stream.flush()
                  stream.close()
                } catch (e: IOException) { // Catch the exception
                  // Opening or writing the file failed; the call is still shown, with the decoded
                  // picture.
                  Timber.e(e)
                  e.printStackTrace()
                  showIncomingCallNotification(context,
                      notificationManager, bitmapInfoImg, callInfo, notificationObject)
                }
              } else {
                // Non-2xx responses skip caching and show the call with no picture.
                showIncomingCallNotification(context,
                    notificationManager, null, callInfo, notificationObject)
              }
              }
            }
          })
        } else {
          // No avatar URL means nothing to fetch, so the call is shown with no picture.
          showIncomingCallNotification(context,
              notificationManager, null, callInfo , notificationObject)
        }
      } else {
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        // decodeFile returns null for an unreadable file, which leads to a notification with no
        // picture.
        val bitmapInfoImg = BitmapFactory.decodeFile(file, options)
        showIncomingCallNotification(context,
            notificationManager, bitmapInfoImg, callInfo, notificationObject)
      }
    }

    /**
     * Posting again under the fixed ID.CALL_ID replaces any call notification already shown.
     */
    private fun showIncomingCallNotification(context: Context,
                                             notificationManager: NotificationManager,
                                             imageBitmap: Bitmap?,
                                             callEntity: CallEntity,
                                             notificationObject: JSONObject) {
      notificationManager.notify(ID.CALL_ID, buildIncomingCallNotification(context, imageBitmap, callEntity, notificationObject))
    }

    internal fun buildIncomingCallNotification(context: Context,
                                               imageBitmap: Bitmap?,
                                               callEntity: CallEntity,
                                               notificationObject: JSONObject): android.app.Notification {
      // One RemoteViews serves both the big and the heads-up view; the picture is set on it
      // further down, which still works because build() runs after that.
      val remoteViews = RemoteViews(context.getPackageName(), R.layout.video_call_incoming_notification_heads_up)

      if (notificationObject.has("title")) {
        Timber.d("notification title = %s", notificationObject.get("title"))
        notificationObject.get("title").toString()
      }

      // Stays empty when the payload has no "body".
      var notificationBody = ""
      if (notificationObject.has("body")) {
        Timber.d("notification body = %s", notificationObject.get("body"))
        notificationBody = notificationObject.get("body").toString()
      }

      remoteViews.setTextViewText(R.id.caller, callEntity.caller.displayName)
      remoteViews.setTextViewText(R.id.incoming_call_info, "is calling you ...")

      //This is the intent of PendingIntent
      val targetIntent = Intent(context, IncomingVideoCallActivity::class.java)
      // Passing CallEntity as an extra requires it to be Parcelable or Serializable for this
      // overload to compile.
      targetIntent.putExtra("CALL_INFO", callEntity)
      targetIntent.putExtra("INTENT_CALL_ORIGIN", "CALL_FROM_NOTIFICATION")

      // The back stack puts MainActivity under the call screen, so leaving the call screen returns
      // there.
      val stackBuilder = TaskStackBuilder.create(context)
      stackBuilder.addParentStack(MainActivity::class.java)
      stackBuilder.addNextIntentWithParentStack(targetIntent)

      //Notification Builder
      val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(context, "Calls")
      // With request code 0 and FLAG_UPDATE_CURRENT, a matching earlier PendingIntent gets the new
      // extras instead of a second one being created.
      val resultPendingIntent: PendingIntent? = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)

      notificationBuilder.setAutoCancel(true)
          .setStyle(NotificationCompat.DecoratedCustomViewStyle())
          .setDefaults(android.app.Notification.DEFAULT_ALL)
          .setCategory(android.app.Notification.CATEGORY_CALL)
          .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
          .setOngoing(false)
          .setShowWhen(true)
          .setWhen(System.currentTimeMillis())
          .setSmallIcon(R.drawable.ic_push_notification)
          .setColor(context.resources.getColor(R.color.notification_color))
          .setTicker("setTicker")
          .setContentText(notificationBody)
          .setFullScreenIntent(resultPendingIntent, true)
          .setCustomBigContentView(remoteViews)
          .setCustomHeadsUpContentView(remoteViews)

      // Priority only affects devices below O; on O and above the channel's importance decides.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        notificationBuilder.setPriority(NotificationManager.IMPORTANCE_HIGH)
      } else {
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
      }

      // Without a bitmap, the caller_picture view is left as the layout defines it.
      if (imageBitmap != null) {
        remoteViews.setImageViewBitmap(R.id.caller_picture, FileUtilities.getCircleBitmap(imageBitmap))
      }

      // Audio-only calls get two actions, and "Accept" uses the audio intent; otherwise Video,
      // Audio and Reject are offered.
      if (callEntity.isDisabledVideo) {
        notificationBuilder
            .addAction(R.drawable.icon_accept_video, "Accept",
                buildAcceptAudioCallPendingIntent(context, callEntity))

            .addAction(R.drawable.ic_end_reject_call, "Reject",
                buildRejectCallPendingIntent(context, callEntity))
      } else {
        notificationBuilder
            .addAction(R.drawable.icon_accept_video, "Video",
                buildAcceptVideoCallPendingIntent(context, callEntity))

            .addAction(R.drawable.icon_accept_audio, "Audio",
                buildAcceptAudioCallPendingIntent(context, callEntity))

            .addAction(R.drawable.ic_end_reject_call, "Reject",
                buildRejectCallPendingIntent(context, callEntity))
      }

      return notificationBuilder.build()
    }

    // return a pending intent that opens the call screen when click on accept button audio call
    private fun buildAcceptAudioCallPendingIntent(context: Context, callEntity: CallEntity): PendingIntent? {
      // The settings flag picks LiveCallV2Activity; otherwise audio accept opens LiveCallActivity,
      // the same screen and extras as video accept.
      var intent: Intent =  if (SettingsManager.isEnableGameInCall(context)) {
        Intent(context, LiveCallV2Activity::class.java)
      } else {
        Intent(context, LiveCallActivity::class.java)
      }
      intent.putExtra("CALL_INFO", callEntity)
      intent.putExtra("INTENT_CALL_DIRECTION", "DIRECTION_IN_COMING_CALL")
      intent.putExtra("INTENT_CALL_ORIGIN", "CALL_FROM_NOTIFICATION")

      val stackBuilder = TaskStackBuilder.create(context)
      stackBuilder.addParentStack(MainActivity::class.java)
      stackBuilder.addNextIntentWithParentStack(intent)

      return stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    // return a pending intent that opens the call screen when click on accept button video call
    private fun buildAcceptVideoCallPendingIntent(context: Context, callEntity: CallEntity): PendingIntent? {
      // Video accept always opens LiveCallActivity, whatever the in-call game setting.
      val intent = Intent(context, LiveCallActivity::class.java)
      intent.putExtra("CALL_INFO", callEntity)
      intent.putExtra("INTENT_CALL_DIRECTION", "DIRECTION_IN_COMING_CALL")
      intent.putExtra("INTENT_CALL_ORIGIN", "CALL_FROM_NOTIFICATION")

      val stackBuilder = TaskStackBuilder.create(context)
      stackBuilder.addParentStack(MainActivity::class.java)
      stackBuilder.addNextIntentWithParentStack(intent)

      return stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    // return a pending intent that starts RejectCallIntentService when click on reject button
    private fun buildRejectCallPendingIntent(context: Context, callEntity: CallEntity): PendingIntent {
      // The reject service gets only the call id and the auto-match flag, not the whole
      // CallEntity.
      val intent = Intent(context, RejectCallIntentService::class.java)
      intent.putExtra("KEY_CALL_ID", callEntity.id)
      // isFromAutoMatch is nullable; null and false both send false, and only true sends true.
      if (callEntity.isFromAutoMatch != null && callEntity.isFromAutoMatch == true) {
        intent.putExtra("INTENT_FROM_AUTO_MATCH", true)
      } else {
        intent.putExtra("INTENT_FROM_AUTO_MATCH", false)
      }

      // getService starts RejectCallIntentService directly from the action, with no activity
      // shown.
      return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }
  }
}
