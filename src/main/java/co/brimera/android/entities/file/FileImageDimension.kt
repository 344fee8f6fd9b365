/*
 * Holds an image's width and height as Gson JSON fields and parcels them as two ints, width first.
 */
package co.brimera.android.entities.file

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FileImageDimension(
    @SerializedName("width")
val width:Int,
    @SerializedName("height")
val height:Int
) :Parcelable{
    companion object CREATOR : Parcelable.Creator<FileImageDimension> {
        /**
         * Reads width and then height, the order writeToParcel writes them, so swapping either
         * side would transpose the two values.
         */
        override fun createFromParcel(parcel: Parcel): FileImageDimension {
            return FileImageDimension(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FileImageDimension?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
    }
}
