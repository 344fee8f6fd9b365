/*
 * Builds and posts the system notification for a new like on a feed item, with the liker's avatar
 * as the large icon when one can be had. The entry point registers the "New Like" channel on
 * Android O and later, then resolves the avatar. A cached file from the actor table is decoded
 * directly; otherwise the image is fetched asynchronously with OkHttp and cached as a JPEG. Each
 * outcome of that lookup ends in the detail method, which stores the feed, builds a back-stack
 * intent to the feed detail screen, picks the title and text, and posts under one fixed id.
 */
package co.brimera.android.notification.newlike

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
import java.io.OutputStream

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.json.JSONObject

import timber.log.Timber

class NewLikeNotification {

  companion object {

    fun showNewLikeNotification(
      context: Context,
      payloadObject: JSONObject,
      notificationObject: JSONObject
    ) {

      val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

      // Channels exist only from API 26. Creating a channel whose id already exists only updates
      // its name and description, so the light and vibration settings below take effect the first
      // time only.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val name = "New Like"

        val notificationChannel =
          NotificationChannel("New Like", name, importance).apply {
            description = name
            enableLights(true)
            lightColor = Color.RED
            // The values alternate wait and vibrate in milliseconds: no delay, then four 300 ms
            // pulses separated by 300 ms pauses.
            vibrationPattern = longArrayOf(0, 300, 300, 300, 300, 300, 300, 300)
            enableVibration(true)
          }

        notificationManager.createNotificationChannel(notificationChannel)
      }

      getLargeBitmapIcon(context, notificationManager, payloadObject, notificationObject)
    }

    /**
     * Picks where the large icon comes from (none, the cached file or a download) and passes the
     * result, or null, to showNewLikeNotificationDetail.
     */
    private fun getLargeBitmapIcon(
      context: Context,
      notificationManager: NotificationManager,
      payloadObject: JSONObject,
      notificationObject: JSONObject
    ) {
      // The casts throw if "actor", its id or its displayName is missing or not of the expected
      // type, so no notification is shown in that case. A missing or non-string avatar is an empty
      // URL, shown without a large icon.
      val actor = payloadObject.get("actor") as JSONObject
      Timber.d("actor name = %s, actor avatar = %s", actor.get("displayName"), actor.opt("avatar"))
      val actorId = actor.get("id") as String
      val actorName = actor.get("displayName") as String
      val actorAvatarUrl = actor.opt("avatar") as? String ?: ""
      // An empty URL skips both the database lookup and the network.
      if (actorAvatarUrl == "") return showNewLikeNotificationDetail(context, notificationManager, null, payloadObject, notificationObject)

      val db = LocalDatabase.getInstance(context)
      val avatarFilePath = db.actorInfoDao().getAvatarFilePath(actorId)

      val oldAvatarUrl = db.actorInfoDao().getAvatarUrl(actorId)

      // Downloads again when the stored URL differs from the payload's (for example, stored a.jpg
      // and payload b.jpg), when no file path is stored, or when the stored file no longer exists.
      // Otherwise the cached file is used.
      if ((oldAvatarUrl != null && oldAvatarUrl != actorAvatarUrl) || avatarFilePath == null || !(File(
          avatarFilePath
        ).exists())
      ) {

        val request = Request.Builder()
          .url(actorAvatarUrl)
          .build()

        // enqueue returns at once and runs the callback on an OkHttp background thread, so this
        // method returns before the notification is posted, and the database work below runs off
        // the caller's thread.
        FirebasePerfOkHttpClient.enqueue(OkHttpClient().newCall(request), object : Callback {
          override fun onFailure(call: Call, e: IOException) {
            Timber.e(e)

            showNewLikeNotificationDetail(
              context,
              notificationManager,
              null,
              payloadObject,
              notificationObject
            )
          }

          override fun onResponse(call: Call, response: Response) {
            // use closes the response, and with it the body stream, on every exit, including the
            // early return.
            response.use {
            // A non-2xx response shows the notification without a large icon.
            if (response.isSuccessful) {
              val bitmap: Bitmap? =
                BitmapFactory.decodeStream(response.body!!.byteStream())
              if (bitmap == null) {
                showNewLikeNotificationDetail(
                  context,
                  notificationManager,
                  null,
                  payloadObject,
                  notificationObject
                )
                return
              }
              val urlToDownload =
                actorAvatarUrl
              // The file name is guessed from the URL alone, so the avatar's stored path depends
              // only on its URL.
              var fileName =
                URLUtil.guessFileName(
                  urlToDownload, null,
                  null
                )
              Timber.d("fileName = $fileName")
              val filePath = FileUtilities.generateDownloadedAvatarFilePath(context, fileName)

              try {
                val fOut: OutputStream = FileOutputStream(filePath)
                // Quality 100 keeps the re-encoded JPEG as close to the decoded image as possible.
                // The bitmap is not null here; a body that is not a decodable image was handled above.
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, fOut)

                // remember the downloaded avatar for this actor
                val actorInfo = ActorInfo(
                  actorId,
                  actorName,
                  actorAvatarUrl,
                  filePath
                )

                // Storing the URL and path lets the next like from this actor take the cached
                // branch, as long as the URL is unchanged and the file still exists.
                db.actorInfoDao().insert(actorInfo)

                showNewLikeNotificationDetail(
                  context,
                  notificationManager,
                  bitmap,
                  payloadObject,
                  notificationObject
                )

                fOut.flush()
                fOut.close()
              } catch (e: IOException) {
                Timber.e(e)

                showNewLikeNotificationDetail(
                  context,
                  notificationManager,
                  null,
                  payloadObject,
                  notificationObject
                )

                e.printStackTrace()
              }
            } else {
              showNewLikeNotificationDetail(
                context,
                notificationManager,
                null,
                payloadObject,
                notificationObject
              )
            }
            }
          }
        })
      } else {
        // decodeFile returns null when the file cannot be decoded, which leads to a notification
        // without a large icon.
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        val bitmap = BitmapFactory.decodeFile(avatarFilePath, options)

        showNewLikeNotificationDetail(
          context,
          notificationManager,
          bitmap,
          payloadObject,
          notificationObject
        )
      }
    }

    /**
     * Stores the liked feed, builds the tap target and the text, and posts the notification;
     * bitmap is the optional large icon.
     */
    @SuppressLint("NewApi")
    internal fun showNewLikeNotificationDetail(
      context: Context,
      notificationManager: NotificationManager,
      bitmap: Bitmap?,
      payloadObject: JSONObject,
      notificationObject: JSONObject
    ) {
      val gson = Injection.provideGson()

      val feed = gson.fromJson(payloadObject.get("feed").toString(), Feed::class.java)

      val database = LocalDatabase.getInstance(context)
      val feedsDao = database.feedDao()

      // The feed is saved locally before the intent is built, so the local copy is in place by the
      // time the detail screen opens.
      feedsDao.insertFeed(feed)

      val detailIntent = Intent(context, FeedDetailActivityV2::class.java)

      val bundle = Bundle()
      // For a reply (parentId set), the parent feed is opened when it is cached locally, and
      // EXTRA_TALK_FROM carries the reply's id. If the parent is not cached, the reply itself is
      // opened.
      if (feed.parentId == null) {
        bundle.putParcelable(FeedDetailActivity.EXTRA_FEED_OBJECT, feed)
      } else {
        val parentFeed = database.feedDao().getFeedByFeedIdNormal(feed.parentId)
        if (parentFeed != null) {
          detailIntent.putExtra("EXTRA_TALK_FROM", feed.id)
          bundle.putParcelable(FeedDetailActivity.EXTRA_FEED_OBJECT, parentFeed)
        } else {
          bundle.putParcelable(FeedDetailActivity.EXTRA_FEED_OBJECT, feed)
        }
      }

      // The feed travels inside a Bundle that is stored under the same key it uses inside that
      // Bundle.
      detailIntent.putExtra(FeedDetailActivity.EXTRA_FEED_OBJECT, bundle)
      detailIntent.putExtra(
        FeedDetailActivity.EXTRA_COMMENT_TYPE,
        "EXTRA_TIMELINE_COMMENT"
      )

      Timber.d("payloadObject = %s", gson.toJson(payloadObject))

      var title = ""
      var description = ""
      // Title choice: with no "title" key the title stays empty. When isPractice is null, the
      // server title is used. When it is true, the topic placeholder is filled with the actor
      // name. When it is false, a feed of type "message" uses the comment placeholder and any
      // other type uses the server title.
      if (notificationObject.has("title")) {
        Timber.d("notification title = %s", notificationObject.get("title"))
        title = if (feed.isPractice == null) {
          notificationObject.get("title").toString()
        } else {
          val jsonActor = payloadObject.get("actor") as JSONObject
          val actorName = jsonActor.get("displayName") as String

          if (feed.isPractice == true) {
            String.format(context.resources.getString(R.string.like_topic_placeholder), actorName)
          } else {
            if (feed.type == "message") {
              String.format(context.resources.getString(R.string.like_comment_placeholder), actorName)
            } else {
              notificationObject.get("title").toString()
            }
          }
        }
      }
      // The text falls back to the feed's content, and stays empty when both the body and the
      // content are absent.
      if (notificationObject.has("body")) {
        Timber.d("notification body = %s", notificationObject.get("body"))
        description = notificationObject.get("body").toString()
      } else {
        val content = feed.content
        if (content != null) {
          description = content
        }
      }

      // The parent stack of MainActivity is placed under the detail screen, so pressing back from
      // it leads into the app rather than out.
      val stackBuilder = TaskStackBuilder.create(context)
      stackBuilder.addParentStack(MainActivity::class.java)
      stackBuilder.addNextIntentWithParentStack(detailIntent)

      // The channel id must match the one registered in showNewLikeNotification for the
      // notification to appear on Android O and later.
      val notificationBuilder =
        NotificationCompat.Builder(context, "New Like")

      // PendingIntent.FLAG_UPDATE_CURRENT is for capturing extras.
      val detailPendingIntent = stackBuilder.getPendingIntent(
        0,
        PendingIntent.FLAG_UPDATE_CURRENT
      )

      // The BigTextStyle shows the full description when expanded. Auto-cancel removes the
      // notification once it is tapped.
      notificationBuilder.setAutoCancel(true)
        .setDefaults(Notification.DEFAULT_ALL)
        .setCategory("event")
        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        .setOngoing(false)
        .setShowWhen(true)
        .setWhen(System.currentTimeMillis())
        .setSmallIcon(R.drawable.ic_push_notification)
        .setColor(
          ContextCompat.getColor(
            context,
            R.color.notification_color
          )
        )
        .setContentTitle(title)
        .setContentText(description)
        .setStyle(NotificationCompat.BigTextStyle().bigText(description))
        .setContentIntent(detailPendingIntent)

      if (bitmap != null) {
        notificationBuilder.setLargeIcon(bitmap)
      }

      // A single fixed id means each new like replaces the previous like notification instead of
      // adding another.
      notificationManager.notify(ID.NEW_LIKE_ID, notificationBuilder.build())
    }

  }
}
