/*
 * Describes one attached file that Gson reads from JSON and that passes between Android components
 * as a Parcelable. writeToParcel and createFromParcel walk the fields in the same order. The
 * optional thumbnail and dimension are each written as an int flag, 0 when absent and 1 when
 * present. That object's own parcel data follows only when the flag is 1.
 */
package co.brimera.android.entities.file

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BaseFile(
    @SerializedName("url")
    val url: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("extension")
    val extension: String,
    @SerializedName("sizes")
    val sizes: List<String>,
    @SerializedName("thumbnail")
    val thumbnail: FileStorage?,
    @SerializedName("dimension")
    val dimension: FileImageDimension?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BaseFile> {
        override fun createFromParcel(parcel: Parcel): BaseFile {
            // The three strings and the sizes list are read with !!, matching that writeToParcel
            // always writes them from non-null fields.
            return BaseFile(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                if (parcel.readInt() == 0)
                    null
                else
                    FileStorage.createFromParcel(parcel),
                if (parcel.readInt() == 0)
                    null
                else
                    FileImageDimension.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BaseFile?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(type)
        parcel.writeString(extension)
        // Written as a string list so that createStringArrayList can read it back as an ArrayList.
        parcel.writeStringList(sizes)
        // When the flag is 0 nothing follows it, so the reader returns null and never calls
        // FileStorage.
        if (thumbnail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            thumbnail.writeToParcel(parcel, flags)
        }
        if (dimension == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dimension.writeToParcel(parcel, flags)
        }
    }
}
