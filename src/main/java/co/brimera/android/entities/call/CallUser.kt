/*
 * Holds one call participant and parcels it as three strings in the order id, displayName and
 * avatar, which the Parcel constructor reads back in that same order; CallEntity writes and reads
 * these entries inline for its caller and callees.
 */
package co.brimera.android.entities.call

import android.os.Parcel
import android.os.Parcelable

data class CallUser(
    val id: String,
    val displayName: String,
    val avatar: String?
) : Parcelable {
    /**
     * id and displayName are asserted non-null, while avatar may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(displayName)
        parcel.writeString(avatar)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CallUser> {
        override fun createFromParcel(parcel: Parcel): CallUser {
            return CallUser(parcel)
        }

        override fun newArray(size: Int): Array<CallUser?> {
            return arrayOfNulls(size)
        }
    }

}
