/*
 * Describes one subtitle line: its id, sequence, partner id, start and end as strings, and
 * content. Gson parses it, and it passes between components as a Parcelable. writeToParcel and
 * createFromParcel share the fixed order string, int, int, string, string, string, so changing one
 * side without the other shifts every later field.
 */
package co.brimera.android.entities.learn

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Subtitle(
    @SerializedName("id")
    val id: String,

    @SerializedName("sequence")
    val sequence: Int,

    @SerializedName("partnerId")
    val partnerId: Int,

    @SerializedName("start")
    val start: String,

    @SerializedName("end")
    val end: String,

    @SerializedName("content")
    val content: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(sequence)
        parcel.writeInt(partnerId)
        parcel.writeString(start)
        parcel.writeString(end)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Subtitle> {
        /**
         * Each readString is asserted non-null with !!, so a parcel that holds a null string in
         * any of these slots throws a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): Subtitle {
            return Subtitle(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Subtitle?> {
            return arrayOfNulls(size)
        }
    }
}
