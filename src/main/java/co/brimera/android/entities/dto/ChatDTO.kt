/*
 * Carries one chat's data, read from JSON by Gson and flattened into a Parcel for passing between
 * Android components. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order. Nested users, messages and calls
 * are written by their own writeToParcel and read back by their own creators. Lists are prefixed
 * with their size, and nullable objects with a presence flag.
 */
package co.brimera.android.entities.dto

import android.os.Parcel
import android.os.Parcelable

import co.brimera.android.entities.call.CallEntity
import co.brimera.android.entities.chat.ChatUserDTO

import com.google.gson.annotations.SerializedName

data class ChatDTO (
    @SerializedName("id")
    val id: String,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("users")
    val users: List<ChatUserDTO>,
    @SerializedName("mutes")
    val mutes: List<String>,
    @SerializedName("activeTime")
    val activeTime: String?,
    @SerializedName("activeTimeInMs")
    val activeTimeInMs: String?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("createdAtInMs")
    val createdAtInMs: String,
    @SerializedName("status")
    val status: String?,
    @SerializedName("lastMessages")
    val lastMessages: List<ChatMessageDTO>,
    @SerializedName("call")
    val call: CallEntity?,
    @SerializedName("calls")
    val calls: List<CallEntity>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The layout here must match createFromParcel one for one, so any added or moved field must
     * change both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userId)
        parcel.writeString(displayName)
        parcel.writeString(title)
        // The size comes first so the reader knows how many user records follow; for 3 users, this
        // writes 3 and then three records.
        parcel.writeInt(users.size)
        users.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(mutes)
        parcel.writeString(activeTime)
        parcel.writeString(activeTimeInMs)
        parcel.writeString(createdAt)
        parcel.writeString(createdAtInMs)
        parcel.writeString(status)

        parcel.writeInt(lastMessages.size)
        lastMessages.forEach {
            it.writeToParcel(parcel, flags)
        }

        // A 0 or 1 flag marks whether a call follows, because the nullable object cannot be
        // written directly.
        if (call == null) {
            parcel.writeInt(0)
        } else  {
            parcel.writeInt(1)
            call.writeToParcel(parcel, flags)
        }

        // A null list writes only 0, while an empty list writes 1 and then 0, so null and empty
        // stay distinct after the round trip.
        if (calls == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(calls.size)
            calls.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR: Parcelable.Creator<ChatDTO> {
        override fun createFromParcel(parcel: Parcel): ChatDTO {
            // The double-bang forces a non-null value for the constructor, and it throws a
            // NullPointerException if a null string sits at this position.
            val id = parcel.readString()!!
            val userId = parcel.readString()!!
            val displayName = parcel.readString()!!
            val title = parcel.readString()!!
            val usersCount = parcel.readInt()
            val users = mutableListOf<ChatUserDTO>()
            repeat(usersCount) {
                users.add(ChatUserDTO.CREATOR.createFromParcel(parcel))
            }
            // This reads the list written by writeStringList.
            val mutes = parcel.createStringArrayList()!!
            val activeTime = parcel.readString()
            val activeTimeInMs = parcel.readString()
            val createdAt = parcel.readString()
            // Unlike the other time fields, this one is non-null in the constructor, so it is
            // forced here.
            val createdAtInMs = parcel.readString()!!
            val status = parcel.readString()

            val lastMessagesCount = parcel.readInt()
            val lastMessages = mutableListOf<ChatMessageDTO>()
            repeat(lastMessagesCount) {
                lastMessages.add(ChatMessageDTO.createFromParcel(parcel))
            }
            // This reads the presence flag that writeToParcel writes before the call.
            val call: CallEntity? =
                if (parcel.readInt() == 0) null
                else CallEntity.createFromParcel(parcel)

            var calls: ArrayList<CallEntity>? = null
            // When the flag is nonzero, the size follows and then that many call records, which
            // are read into a list sized to match.
            if (parcel.readInt() != 0) {
                val callsCount = parcel.readInt()
                val callList = ArrayList<CallEntity>(callsCount)
                repeat(callsCount) {
                    callList.add(CallEntity.createFromParcel(parcel))
                }
                calls = callList
            }

            return ChatDTO(
                id,
                userId,
                displayName,
                title,
                users,
                mutes,
                activeTime,
                activeTimeInMs,
                createdAt,
                createdAtInMs,
                status,
                lastMessages,
                call,
                calls
            )
        }
        override fun newArray(size: Int): Array<ChatDTO?> {
            return arrayOfNulls(size)
        }
    }
}
