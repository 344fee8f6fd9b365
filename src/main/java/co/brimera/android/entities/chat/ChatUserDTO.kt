/*
 * Holds a chat user's id, display name and avatar, matched to JSON keys of the same names through
 * Gson. It is Parcelable so it can be passed through a Parcel. writeToParcel and CREATOR must
 * handle the three strings in the same order: id, displayName, then avatar.
 */
package co.brimera.android.entities.chat

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChatUserDTO(@SerializedName("id") val id: String?,
                       @SerializedName("displayName") val displayName: String,
                       @SerializedName("avatar") val avatar: String?) : Parcelable {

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
        val CREATOR = object : Parcelable.Creator<ChatUserDTO> {
            override fun createFromParcel(parcel: Parcel): ChatUserDTO {
                // displayName is non-null, so a null string in the second position makes the
                // second read throw. A null id or avatar reads back as null.
                return ChatUserDTO(
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<ChatUserDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
