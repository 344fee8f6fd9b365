/*
 * Holds a file's URL, extension, list of size strings and optional image dimension, and moves them
 * through an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the same
 * fields in the same order, with a 0/1 int flag ahead of the nullable dimension.
 */
package co.brimera.android.entities.file

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FileStorage(
    @SerializedName("url")
    val url: String,
    @SerializedName("extension")
    val extension: String,
    @SerializedName("sizes")
    val sizes: List<String>,
    @SerializedName("dimension")
    val dimension: FileImageDimension?

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(extension)
        parcel.writeStringList(sizes)
        // A 0 flag means nothing follows for the dimension. A 1 means the dimension writes itself
        // next, and FileImageDimension.CREATOR reads it back.
        if (dimension == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dimension.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FileStorage> {
        override fun createFromParcel(parcel: Parcel): FileStorage {
            return FileStorage(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    FileImageDimension.CREATOR.createFromParcel(
                        parcel
                    )
                })
        }

        override fun newArray(size: Int): Array<FileStorage?> {
            return arrayOfNulls(size)
        }
    }
}
