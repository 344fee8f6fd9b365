/*
 * Parcelable pair of an id and a display name, written and read by hand in one fixed order.
 */
package co.brimera.android.entities.base

import android.os.Parcel
import android.os.Parcelable

data class Like(
    val id: String,
    val displayName: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(id)
        writeString(displayName)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Like> = object : Parcelable.Creator<Like> {
            override fun createFromParcel(source: Parcel): Like {
                // Reads in the same order writeToParcel wrote; both strings are non-null there, so
                // the !! fails only on a parcel laid out differently.
                return Like(
                    id = source.readString()!!,
                    displayName = source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Like?> {
                return arrayOfNulls(size)
            }
        }
    }
}
