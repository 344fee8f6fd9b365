/*
 * Reads a whole asset file into a string, or returns null when it cannot be opened or read.
 */
package co.brimera.android.utils

import android.content.Context
import java.io.IOException

class JsonUtilities {
    companion object {
        fun readStringFromJson(context: Context, fileName: String): String? {
            val jsonString: String
            try {
                // use closes the reader even when readText throws.
                jsonString = context.assets.open(fileName).bufferedReader().use { it.readText() }
            } catch (ioException: IOException) {
                ioException.printStackTrace()
                return null
            }
            return jsonString
        }
    }
}
