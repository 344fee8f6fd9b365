/*
 * Downloads a URL with OkHttp and streams the response body into a file under the app's
 * "conversations" directory, which FileUtilities provides. execute() blocks the calling thread
 * until the response arrives.
 */
package co.brimera.android.utils

import android.webkit.MimeTypeMap
import co.brimera.android.BrimeRaApp
import java.io.File
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.buffer
import okio.sink
import timber.log.Timber

class FileDownloadUtil{
    companion object{

        @JvmStatic
        fun downloadFile(url: String, name: String?, fileExt: String?): File {
            val client = OkHttpClient()
            val request = Request.Builder().url(url).build()
            val response = client.newCall(request).execute()
            // A non-2xx status closes the response and throws IOException with the code, before
            // any file is created.
            if (!response.isSuccessful) {
                response.close()
                throw IOException("Unexpected response code ${response.code}")
            }

            val fileType: String? = response.header("content-type", null)

            // This maps a content type such as "image/png" to "png", or gives null if the header
            // is missing or unknown; the result is only logged, and the saved file keeps the name
            // it was given.
            var extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(fileType)
            Timber.d("extension = %s", if (extension != null) ".$extension" else fileExt)

            // name must be non-null, since a null throws NullPointerException; the path is
            // filesDir/conversations/name.
            val filePath = FileUtilities.getConversationFileLocalPath(BrimeRaApp.appContext, name!!)
            val file = File(filePath)
            val sink = file.sink().buffer()

            val body = response.body
            val source = body?.source()

            // use closes both source and sink even if writeAll throws; a null body leaves an empty
            // file, since the sink opened above already created it.
            source.use {
                sink.use {
                    if (source != null) {
                        it.writeAll(source)
                    }
                }
            }
            return file
        }
    }
}
