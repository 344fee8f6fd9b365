/*
 * A Parcelable chat member whose creator reads id, display name and avatar back in the order
 * writeToParcel writes them.
 */
package co.brimera.android.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * A member of a chat room, handed to the chat screens as "EXTRA_CHAT_ROOM_USERS".
 */
data class ChatMessageUser(val id: String,
                           val displayName: String,
                           val avatar: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(displayName)
        parcel.writeString(avatar)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatMessageUser> {
            override fun createFromParcel(parcel: Parcel): ChatMessageUser {
                // id and displayName have non-null types, so writeToParcel always writes non-null
                // strings for them and these !! hold for parcels written here; only avatar may
                // come back null.
                return ChatMessageUser(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<ChatMessageUser?> {
                return arrayOfNulls(size)
            }
        }
    }
}
