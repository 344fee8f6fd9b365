/*
 * A Gson-only view of a stored file: unlike BaseFile it is not Parcelable, adds a nullable id and
 * createdAt, and has no dimension.
 */
package co.brimera.android.entities.file

import com.google.gson.annotations.SerializedName

data class FileModel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("url")
    val url: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("extension")
    val extension: String,
    @SerializedName("sizes")
    val sizes: List<String> ,
    @SerializedName("thumbnail")
    val thumbnail: FileStorage?
)
