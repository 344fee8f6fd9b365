/*
 * Builds absolute paths under the app's private files directory for avatars, thumbnails,
 * recordings, conversation files, photos and a stored text file, creating each subdirectory on
 * demand. It also resolves MIME types from file extensions with fixed fallbacks and wraps files as
 * multipart upload bodies whose file part is typed by those resolvers. It rewrites photo URLs to
 * size variants, crops bitmaps to ovals, and formats sizes and names. All functions are stateless
 * companion members and share only the three fallback MIME constants.
 */
package co.brimera.android.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import co.brimera.android.data.room.dbview.ChatMessagesView
import co.brimera.android.entities.file.FileImageDimension
import java.io.File
import java.text.DecimalFormat
import java.util.UUID
import kotlin.math.log10
import kotlin.math.pow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class FileUtilities {

    companion object {
        private const val PHOTO_MIME_TYPE = "image/jpeg"
        private const val AUDIO_MIME_TYPE = "audio/mp4"
        private const val VIDEO_MIME_TYPE = "video/m4a"
        @JvmStatic
        fun generateDownloadedAvatarFilePath(context: Context, fileName: String): String {
            val parentDir = File(context.filesDir, "avatars")
            if (!parentDir.exists()) {
                parentDir.mkdirs()
            }
            val file = File(parentDir, fileName)
            return file.absolutePath
        }

        @JvmStatic
        fun generateVideoThumbnailIntro(context: Context, fileName: String): String {
            val parentDir = File(context.filesDir, "thumbnail_intro")
            if (!parentDir.exists()) {
                parentDir.mkdirs()
            }
            val file = File(parentDir, fileName)
            return file.absolutePath
        }

        /**
         * With inJustDecodeBounds set, decoding reads only the image header and allocates no
         * bitmap, filling outWidth and outHeight; if the stream cannot be decoded they are left at
         * -1.
         */
        @JvmStatic
        fun getFileImageDimension(uri: Uri, context: Context): FileImageDimension {
            val option = BitmapFactory.Options()
            option.inJustDecodeBounds = true
            val inputStream = context.contentResolver.openInputStream(uri)
            BitmapFactory.decodeStream(inputStream, null, option)
            return FileImageDimension(option.outWidth, option.outHeight)
        }

        /**
         * The extension comes from the path's last segment; "/x/pic" yields "" and so
         * "image/jpeg", while a non-empty extension is looked up in the platform table.
         */
        fun getPhotoMimeType(path: String?): String {
            return MimeTypeMap.getFileExtensionFromUrl(path)?.let {
                if (it.isEmpty() || MimeTypeMap.getSingleton() == null) {
                    PHOTO_MIME_TYPE
                }else {
                    // Falls back to the default type if the platform knows no MIME type for a
                    // non-empty extension.
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) ?: PHOTO_MIME_TYPE
                }
            } ?: PHOTO_MIME_TYPE
        }

        /**
         * This follows the same lookup as getPhotoMimeType, so a path with no extension gives
         * "audio/mp4".
         */
        fun getAudioMimeType(path: String?): String {
            return MimeTypeMap.getFileExtensionFromUrl(path)?.let {
                if (it.isEmpty() || MimeTypeMap.getSingleton() == null) {
                    AUDIO_MIME_TYPE
                }else {
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) ?: AUDIO_MIME_TYPE
                }
            } ?: AUDIO_MIME_TYPE
        }

        /**
         * This follows the same lookup with "video/m4a" as the fallback for an empty or unmapped
         * extension.
         */
        fun getVideoMimeType(path: String?): String {
            return MimeTypeMap.getFileExtensionFromUrl(path)?.let {
                if (it.isEmpty() || MimeTypeMap.getSingleton() == null) {
                    VIDEO_MIME_TYPE
                }else {
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) ?: VIDEO_MIME_TYPE
                }
            } ?: VIDEO_MIME_TYPE
        }

        /**
         * Only the exact value "audio" picks the audio MIME type and type field; any other value,
         * including "video", is sent as an image. Both branches send the same form fields: file,
         * targetType "post", the fixed targetId, and type.
         */
        fun getRequestBody(file: File, fileType: String): RequestBody {
            val requestFile : RequestBody
            val body : RequestBody

            if (fileType == "audio") {
                requestFile = file.asRequestBody(getAudioMimeType(file.absolutePath).toMediaTypeOrNull())
                body = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", file.name, requestFile)
                    .addFormDataPart("targetType", "post")
                    .addFormDataPart("targetId", "101111111111")
                    .addFormDataPart("type", "audio")
                    .build()
            } else {
                requestFile = file.asRequestBody(getPhotoMimeType(file.absolutePath).toMediaTypeOrNull())
                body = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", file.name, requestFile)
                    .addFormDataPart("targetType", "post")
                    .addFormDataPart("targetId", "101111111111")
                    .addFormDataPart("type", "image")
                    .build()
            }
            return body
        }

        /**
         * This builds the same form as getRequestBody, typed with the video MIME resolver and type
         * "video".
         */
        fun getVideoRequestBody(file: File) : RequestBody {
            val requestBody = file.asRequestBody(getVideoMimeType(file.absolutePath).toMediaTypeOrNull())
            return MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.name, requestBody)
                .addFormDataPart("targetType", "post")
                .addFormDataPart("targetId", "101111111111")
                .addFormDataPart("type", "video")
                .build()
        }

        fun getSmallPhotoUrl(chatMessagesView: ChatMessagesView) : String {
            if (chatMessagesView.files[0].sizes.size == 2) {
                val fileName = URLUtil.guessFileName( chatMessagesView.files[0].url, null, null)
                return "${chatMessagesView.files[0].url.substring(0, chatMessagesView.files[0].url.lastIndexOf('/'))}/s/$fileName"
            }
            return chatMessagesView.files[0].url
        }

        /**
         * Unlike the message overload, this always rewrites, with no check on available sizes.
         */
        fun getSmallPhotoUrl(photoUrl : String) : String {
            val fileName = URLUtil.guessFileName(photoUrl, null, null)
            return "${photoUrl.substring(0, photoUrl.lastIndexOf('/'))}/s/$fileName"
        }

        fun getMediumPhotoUrl(photoUrl : String) : String {
            val fileName = URLUtil.guessFileName(photoUrl, null, null)
            return "${photoUrl.substring(0, photoUrl.lastIndexOf('/'))}/m/$fileName"
        }

        /**
         * This is the medium counterpart of the message-based getSmallPhotoUrl, with the same
         * two-size condition and unchanged fallback.
         */
        fun getMediumPhotoUrl(chatMessagesView: ChatMessagesView) : String {
            if (chatMessagesView.files[0].sizes.size == 2) {
                val fileName = URLUtil.guessFileName( chatMessagesView.files[0].url, null, null)
                return "${chatMessagesView.files[0].url.substring(0, chatMessagesView.files[0].url.lastIndexOf('/'))}/m/$fileName"

            }
            return chatMessagesView.files[0].url
        }

        /**
         * Each call returns a fresh path, because the name is a random UUID, e.g.
         * filesDir/audio/<uuid>.m4a.
         */
        fun getRecordedAudioFileString(context: Context): String {
            // generate file path
            val fileName = UUID.randomUUID().toString()
            val fullFileName = "$fileName.m4a"

            val parentDir = File(context.filesDir, "audio")
            if (!parentDir.exists()) {
                parentDir.mkdirs()
            }
            val file = File(parentDir, fullFileName)
            return file.absolutePath
        }

        /**
         * The path is derived only from conversationName, so the same name always maps to the same
         * file path.
         */
        fun getRecordedConversation(context: Context, conversationName: String): String {
            val fullFileName = "$conversationName.m4a"
            val parentDir = File(context.filesDir, "conversation_records")
            if (!parentDir.exists()) {
                parentDir.mkdirs()
            }
            val file = File(parentDir, fullFileName)
            return file.absolutePath
        }

        /**
         * FileDownloadUtil saves downloads to this path; the name is used as given, with no
         * extension added.
         */
        fun getConversationFileLocalPath(context: Context, conversationAudioName: String): String {
            val parentDir = File(context.filesDir, "conversations")
            if (!parentDir.exists()) {
                parentDir.mkdirs()
            }
            val file = File(parentDir, conversationAudioName)
            return file.absolutePath
        }

        /**
         * This gives a new random .jpg path under "photo" on each call; the file itself is not
         * created.
         */
        fun getTempPhotoFilePath(context: Context): String {
            // generate file path
            val fileName = UUID.randomUUID().toString()
            val fullFileName = "$fileName.jpg"

            val parentDir = File(context.filesDir, "photo")
            if (!parentDir.exists()) {
                parentDir.mkdirs()
            }

            val file = File(parentDir, fullFileName)
            return file.absolutePath
        }

        /**
         * Unlike the other path helpers, this creates the file; createNewFile returns false when
         * the file already exists, so existing content is kept.
         */
        fun getFirebaseAuthStoredString(context: Context): String {
            // generate file path
            val parentDir = File(context.filesDir, "firebase")
            if (!parentDir.exists()) {
                parentDir.mkdirs()
            }
            val file = File(parentDir, "firebase.txt")
            file.createNewFile()
            return file.absolutePath
        }

        /**
         * A red oval acts as a mask, and SRC_IN then keeps bitmap pixels only where the oval is
         * opaque, so the corners stay transparent. A non-square input gives an ellipse. The input
         * bitmap is recycled, so callers must not use it afterwards.
         */
        fun getCircleBitmap(bitmap: Bitmap): Bitmap {
            val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(output)

            val rect = Rect(0, 0, bitmap.width, bitmap.height)
            val rectF = RectF(rect)

            val paint = Paint()
            paint.isAntiAlias = true
            // This clears the new canvas to fully transparent, so everything outside the oval
            // stays transparent.
            canvas.drawARGB(0, 0, 0, 0)
            paint.color = Color.RED

            canvas.drawOval(rectF, paint)
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(bitmap, rect, rect, paint)
            bitmap.recycle()
            return output
        }

        fun getReadableFileSize(size: Long): String {
            // Zero and negative sizes give "0", with no unit.
            if (size <= 0) return "0"
            val units = arrayOf("B", "KB", "MB", "GB", "TB")
            // digitGroups is the whole-number part of log base 1024 of size. For 1536 that is 1,
            // and 1536 / 1024 = 1.5, giving "1.5 KB"; for 500 it is 0, giving "500 B".
            val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
            return DecimalFormat("#,##0.#").format(
                    size / 1024.0.pow(digitGroups.toDouble())
            ) + " " + units[digitGroups]
        }

        /**
         * This returns false without renaming when the source or its parent directory is missing;
         * otherwise the result of renameTo is returned.
         */
        fun rename(from: File, to: File): Boolean {
            return from.parentFile.exists() &&
                    from.exists() && from.renameTo(to)
        }

        /**
         * The result includes the dot: "a.tar.gz" gives ".gz", "noext" gives "", and ".bashrc"
         * gives ".bashrc".
         */
        fun getFileExtension(fileName: String): String {
            val dot = fileName.lastIndexOf(".")
            return if (dot == -1) {
                ""
            } else {
                fileName.substring(dot)
            }
        }

        /**
         * This never returns null; a null file, a missing file or an exception gives "". The regex
         * strips the last dot and what follows it, so "a.tar.gz" becomes "a.tar", while a name
         * ending in "." keeps its dot.
         */
        fun getFileNameWithoutExtension(file: File?): String? {
            return if (file != null) {
                try {
                    if (file.exists()) {
                        val name = file.name
                        name.replaceFirst("[.][^.]+$".toRegex(), "")
                    } else ""
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            } else ""
        }
    }


}
