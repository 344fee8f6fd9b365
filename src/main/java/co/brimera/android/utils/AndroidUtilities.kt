package co.brimera.android.utils

import java.io.File

object AndroidUtilities {

    /**
     * Deletes the file if there is one; a null or missing file is left alone.
     */
    fun deleteFile(file: File?) {
        if (file != null && file.exists()) file.delete()
    }
}
