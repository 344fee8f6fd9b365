/*
 * Holds a chat's identity, members, mute list, timestamps, recent messages and call data, and lets
 * it travel through an Android Parcel. writeToParcel lays the fields out in a fixed sequence, and
 * CREATOR.createFromParcel reads them back in that same sequence. Each nested user, message and
 * call is handed to its own parcel code in turn. Any field that is added, removed or reordered
 * must change in both methods together.
 */
package co.brimera.android.data.room.entity

import android.os.Parcel
import android.os.Parcelable

import co.brimera.android.entities.call.CallEntity
import co.brimera.android.entities.chat.ChatUserDTO

data class Chat(

    val id: String,

    val userId: String,

    val displayName: String,

    val title: String,

    val users: List<ChatUserDTO>,

    val mutes: List<String>,

    val activeTime: String?,

    val activeTimeInMs: String?,

    val createdAt: String?,

    val createdAtInMs: String,

    val status: String?,

    val lastMessages: List<ChatMessage>,

    val call: CallEntity?,

    val calls: List<CallEntity>?
): Parcelable {

    /**
     * Rebuilds a Chat from a parcel produced by writeToParcel. Each read advances the parcel's
     * position, so no read here can be reordered on its own.
     */
    companion object CREATOR : Parcelable.Creator<Chat> {
        override fun createFromParcel(parcel: Parcel): Chat {
            val id = parcel.readString()
            val userId = parcel.readString()
            val displayName = parcel.readString()
            val title = parcel.readString()

            // Lists are stored as an int count followed by that many elements, with no marker per
            // element. A count of 0 yields an empty list. Each element reader must consume exactly
            // what that element's writer produced.
            val n = parcel.readInt()
            val users = ArrayList<ChatUserDTO>(n)
            for (i in 0 until n) {
                users.add(ChatUserDTO.CREATOR.createFromParcel(parcel))
            }
            val mutes = parcel.createStringArrayList()
            val activeTime = parcel.readString()
            val activeTimeInMs = parcel.readString()
            val createdAt = parcel.readString()
            val createdAtInMs = parcel.readString()
            val status = parcel.readString()

            val n1 = parcel.readInt()
            val lastMessages = ArrayList<ChatMessage>(n1)
            for (i in 0 until n1) {
                lastMessages.add(ChatMessage.createFromParcel(parcel))
            }

            // A 0 flag means the call was null. Any other value means a CallEntity body follows.
            val call = if (parcel.readInt() == 0) null else {
                CallEntity.CREATOR.createFromParcel(parcel)
            }

            // calls has two levels: a presence flag, then a count. For example, null is written as
            // a single 0, an empty list as 1 then 0, and two entries as 1, then 2, then both
            // entities.
            val calls = if (parcel.readInt() == 0) null else {
                val n2 = parcel.readInt()
                val cls = ArrayList<CallEntity>(n2)
                for (i in 0 until n2) {
                    cls.add(CallEntity.CREATOR.createFromParcel(parcel))
                }
                cls
            }

            // The !! operators make id, userId, displayName, title, mutes and createdAtInMs
            // mandatory. If any of them was written as null, reading it back throws
            // NullPointerException here.
            return Chat(id!!, userId!!, displayName!!, title!!, users, mutes!!,
                activeTime, activeTimeInMs, createdAt,
                createdAtInMs!!, status, lastMessages, call, calls
            )
        }

        /**
         * Slots start as null, matching the Array<Chat?> type that Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<Chat?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 declares that the written contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Chat(id=$id, userId=$userId, displayName=$displayName, title=$title, users=$users, mutes=$mutes, activeTime=$activeTime, activeTimeInMs=$activeTimeInMs, createdAt=$createdAt, createdAtInMs=$createdAtInMs, status=$status, lastMessages=$lastMessages, call=$call, calls=$calls)"
    }

    /**
     * Writes fields in the exact order createFromParcel reads them. Nullable strings go through
     * writeString, which accepts null, so they need no separate presence flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(userId)
        dest.writeString(displayName)
        dest.writeString(title)

        dest.writeInt(users.size)
        for (user in users) {
            user.writeToParcel(dest, flags)
        }
        dest.writeStringList(mutes)
        dest.writeString(activeTime)
        dest.writeString(activeTimeInMs)
        dest.writeString(createdAt)
        dest.writeString(createdAtInMs)
        dest.writeString(status)

        dest.writeInt(lastMessages.size)
        for (lastMessage in lastMessages) {
            lastMessage.writeToParcel(dest, flags)
        }

        // The 1/0 flag written before the call tells the reader whether a CallEntity body follows.
        if (call == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            call.writeToParcel(dest, flags)
        }

        if (calls == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(calls.size)
            for (c in calls) {
                c.writeToParcel(dest, flags)
            }
        }

    }
}
