/*
 * Gson reply to a file upload, giving a success flag and a FileModel list for the uploaded files.
 */
package co.brimera.android.entities.response

import androidx.annotation.Keep
import co.brimera.android.entities.file.FileModel
import com.google.gson.annotations.SerializedName

@Keep
@Suppress("UNUSED")
data class FileUploadResponse(

    @SerializedName("success") val success: Boolean,

    @SerializedName("payload") val payload: List<FileModel>

)
