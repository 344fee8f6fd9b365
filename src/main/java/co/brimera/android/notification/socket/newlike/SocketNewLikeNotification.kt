/*
 * Turns a socket "new like" JSON payload into a system notification that opens the liked feed
 * item. showNewLikeNotification registers the channel, then getLargeBitmapIcon looks up the
 * actor's avatar in the local database, downloading and caching it when needed. Each outcome of
 * that lookup ends in showNewLikeNotificationDetail, which builds and posts the notification. When
 * a download runs, the notification is posted from the OkHttp callback rather than from the
 * calling thread. Any failure to get the avatar falls back to a notification without a large icon.
 */
package co.brimera.android.notification.socket.newlike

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
import co.brimera.android.notification.constants.NotificationConstants.ID
import co.brimera.android.ui.comments.FeedDetailActivity
import co.brimera.android.ui.comments.FeedDetailActivityV2
import co.brimera.android.ui.common.MainActivity
import co.brimera.android.utils.FileUtilities

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.json.JSONObject

import timber.log.Timber

class SocketNewLikeNotification {

  companion object {
    private fun getLargeBitmapIcon(
      context: Context,
      notificationManager: NotificationManager,
      payloadObject: JSONObject
    ) {
      // Both keys are required: getString throws JSONException if either is missing, before any
      // notification is shown.
      val actorId = payloadObject.getString("actorId")
      val actorName = payloadObject.getString("actorName")

      val localDatabase = LocalDatabase.getInstance(context)
      val oldActorAvatarUrl = localDatabase.actorInfoDao().getAvatarUrl(actorId)
      val oldActorAvatarFilePath = localDatabase.actorInfoDao().getAvatarFilePath(actorId)
      val newActorAvatarUrl = localDatabase.actorInfoDao().getAvatarUrl(actorId)

      // Download when the avatar changed, was never saved, or the saved file is gone
      if (oldActorAvatarUrl != null && newActorAvatarUrl != null && newActorAvatarUrl != oldActorAvatarUrl
        || oldActorAvatarUrl != null && oldActorAvatarFilePath == null
        || oldActorAvatarUrl != null && oldActorAvatarFilePath != null && !File(oldActorAvatarFilePath).exists()
      ) {
        // Need to download
        val request = Request.Builder()
          .url(oldActorAvatarUrl)
          .build()
        // A new OkHttpClient is built for each notification, and the call is enqueued through
        // FirebasePerfOkHttpClient so it is tracked by Firebase Performance. The callbacks below
        // run on an OkHttp background thread.
        val client = OkHttpClient()
        FirebasePerfOkHttpClient.enqueue(client.newCall(request), object : Callback {
          // A network failure still shows the notification, just without a large icon.
          override fun onFailure(call: Call, e: IOException) {
            Timber.e(e)
            showNewLikeNotificationDetail(context, notificationManager, null, payloadObject)
          }

          override fun onResponse(call: Call, response: Response) {
            // use closes the response on every exit path, including the early return below.
            response.use {
            if (response.isSuccessful) {
              val responseBody = response.body!!
              val bitmap = BitmapFactory.decodeStream(responseBody.byteStream())
              // A body that can't be decoded as an image still produces the notification, without
              // an icon.
              if (bitmap == null) {
                showNewLikeNotificationDetail(context, notificationManager, null, payloadObject)
                return
              }

              // The name is guessed from the URL alone, since no content disposition or MIME type
              // is passed.
              val fileName = URLUtil.guessFileName(oldActorAvatarUrl, null, null)
              Timber.d("fileName = $fileName")

              val downloadedAvatarFilePath = FileUtilities.generateDownloadedAvatarFilePath(context, fileName)

              try {
                // The bitmap is re-encoded as JPEG at quality 100 rather than saved as the
                // original bytes. The URL and new path are then stored, so the next like from this
                // actor can skip the download.
                val outputStream = FileOutputStream(downloadedAvatarFilePath)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                val actorInfo = ActorInfo(actorId, actorName, oldActorAvatarUrl, downloadedAvatarFilePath)
                localDatabase.actorInfoDao().insert(actorInfo)
                // This passes the in-memory bitmap, so it does not depend on the file write having
                // been flushed.
                showNewLikeNotificationDetail(context, notificationManager, bitmap, payloadObject)
                outputStream.flush()
                outputStream.close()
              } catch (e: IOException) {
                Timber.e(e)
                showNewLikeNotificationDetail(context, notificationManager, null, payloadObject)
                e.printStackTrace()
              }
            } else {
              // A non-success response leaves the database untouched and shows the notification
              // without an icon.
              showNewLikeNotificationDetail(context, notificationManager, null, payloadObject)
            }
            }
          }

        })
      } else {
        //Use old avatar file

        val bmOptions = BitmapFactory.Options()
        // Reached when no avatar URL is stored or the saved file still exists. A null result from
        // decodeFile is handled downstream as "no icon".
        bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888
        showNewLikeNotificationDetail(
          context,
          notificationManager,
          BitmapFactory.decodeFile(oldActorAvatarFilePath, bmOptions),
          payloadObject
        )
      }
    }

    /**
     * On API 26+ the channel must exist before notify, so it is created before the avatar lookup
     * that eventually posts the notification.
     */
    fun showNewLikeNotification(context:Context, payloadObject: JSONObject) {
      val mNotifyMgr = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

      // Build the channel first
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val name = "New Like"
        val descriptionText = "New Like"
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        // "New Like" serves as both the channel id and its name, and must match the id given to
        // NotificationCompat.Builder in showNewLikeNotificationDetail. Creating a channel that
        // already exists keeps the settings the user has changed.
        val mChannel = NotificationChannel(name, name, importance).apply {
          description = descriptionText
          enableLights(true)
          lightColor = Color.RED
          // After a 0 ms delay the pattern alternates 300 ms on and 300 ms off, giving four 300 ms
          // pulses over 2100 ms.
          vibrationPattern = longArrayOf(0, 300, 300, 300, 300, 300, 300, 300)
          enableVibration(true)
        }
        mNotifyMgr.createNotificationChannel(mChannel)
      }

      getLargeBitmapIcon(context, mNotifyMgr, payloadObject)
    }

    /**
     * bitmap may be null, in which case no large icon is set.
     */
    private fun showNewLikeNotificationDetail(
      context: Context,
      notificationManager: NotificationManager,
      bitmap: Bitmap?,
      payloadObject: JSONObject
    ) {
      val actorName = payloadObject.getString("actorName")
      val payload = payloadObject.getJSONObject("payload")
      Timber.d("payload = %s", Injection.provideGson().toJson(payload))
      // The nested "payload" object is parsed into a Feed with Gson, through its string form.
      val feed: Feed = Injection.provideGson().fromJson<Feed>(payload.toString(), Feed::class.java)

      val localDatabase = LocalDatabase.getInstance(context)

      // Create notification ClickPendingIntent
      val intent = Intent(context, FeedDetailActivityV2::class.java)
      val extraBundle = Bundle()
      // A top-level item opens directly. A reply opens its parent post when the parent is in the
      // local database, with the reply's id passed as EXTRA_TALK_FROM; otherwise it falls back to
      // the reply itself.
      if (feed.parentId == null) {
        extraBundle.putParcelable(
          FeedDetailActivity.EXTRA_FEED_OBJECT,
          feed
        )
      } else {
        //Show the parent post when it is stored locally
        val postFeed = localDatabase.feedDao().getFeedByFeedIdNormal(feed.parentId!!)
        if (postFeed != null) {
          intent.putExtra("EXTRA_TALK_FROM", feed.id)
          extraBundle.putParcelable(FeedDetailActivity.EXTRA_FEED_OBJECT, postFeed)
        } else {
          extraBundle.putParcelable(
            FeedDetailActivity.EXTRA_FEED_OBJECT,
            feed
          )
        }
      }
      // The Feed sits one level down, inside a Bundle stored under the same EXTRA_FEED_OBJECT key.
      intent.putExtra(FeedDetailActivity.EXTRA_FEED_OBJECT, extraBundle)
      intent.putExtra(FeedDetailActivity.EXTRA_COMMENT_TYPE, "EXTRA_TIMELINE_COMMENT")

      // Conditions are checked in order, so a "message" item with isPractice true still gets the
      // comment title. A null isPractice falls through to the post title.
      val title = when {
        feed.type == "message" -> {
          context.resources.getString(R.string.like_comment_placeholder).format(actorName)
        }
        feed.isPractice == true -> {
          context.resources.getString(R.string.like_topic_placeholder).format(actorName)
        }
        else -> {
          context.resources.getString(R.string.like_post_placeholder).format(actorName)
        }
      }
      val content = feed.content

      val stackBuilder = TaskStackBuilder.create(context)
      // MainActivity is placed beneath the detail screen, so Back from a tapped notification
      // returns to it.
      stackBuilder.addParentStack(MainActivity::class.java)
      stackBuilder.addNextIntentWithParentStack(intent)
      val notificationBuilder = NotificationCompat.Builder(context, "New Like")
      // Request code 0 with FLAG_UPDATE_CURRENT means every like notification shares one
      // PendingIntent, whose extras are replaced by the latest feed.
      val clickPendingIntent = stackBuilder.getPendingIntent(
        0,
        PendingIntent.FLAG_UPDATE_CURRENT
      )
      notificationBuilder
        .setAutoCancel(true)
        .setDefaults(Notification.DEFAULT_ALL)
        .setCategory(Notification.CATEGORY_EVENT)
        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        .setOngoing(false)
        .setShowWhen(true)
        .setWhen(System.currentTimeMillis())
        .setSmallIcon(R.drawable.ic_push_notification)
        .setColor(context.resources.getColor(R.color.notification_color))
        .setContentTitle(title)
        .setContentText(content)
        .setStyle(NotificationCompat.BigTextStyle().bigText(content))
        .setContentIntent(clickPendingIntent)
      if (bitmap != null) {
        notificationBuilder.setLargeIcon(bitmap)
      }
      // Because the id is fixed, each new like replaces the previous like notification instead of
      // stacking.
      notificationManager.notify(ID.NEW_LIKE_ID, notificationBuilder.build())
    }

  }
}
