/*
 * Wraps one nullable chat user id, keyed "id" in JSON, and makes it Parcelable by writing and
 * reading that single string.
 */
package co.brimera.android.entities.chat

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChatUserId(@SerializedName("id") val id: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatUserId> {
            override fun createFromParcel(parcel: Parcel): ChatUserId {
                // An id written as null reads back as null, so no null check is needed here.
                return ChatUserId(parcel.readString())
            }

            override fun newArray(size: Int): Array<ChatUserId?> {
                return arrayOfNulls(size)
            }
        }
    }
}
