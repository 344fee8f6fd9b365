/*
 * Defines a feed item that Gson fills from JSON by the serialized names and that Android can pass
 * between components as a Parcelable. writeToParcel and the private Parcel constructor must stay
 * in the same field order, because the parcel is read back purely by position. Nullable objects
 * and lists are written with a leading int flag: 0 means null, 1 means a value follows. Strings
 * rely on the parcel's own null handling, and booleans travel as 0 or 1 ints.
 */
package co.brimera.android.data.room.entity

import android.os.Parcel
import android.os.Parcelable
import co.brimera.android.entities.base.Like
import co.brimera.android.entities.call.CallEntity
import co.brimera.android.entities.file.BaseFile
import com.google.gson.annotations.SerializedName

data class Feed (
        @SerializedName("id")
        val id: String,
        @SerializedName("displayName")
        val displayName: String,
        @SerializedName("userId")
        val userId: String,
        @SerializedName("avatar")
        val avatar: String?,
        @SerializedName("content")
        val content: String?,
        @SerializedName("createdAt")
        val createdAt: String,
        @SerializedName("createdAtInMs")
        val createdAtInMs: String,
        val likes: List<Like>,
        @SerializedName("children")
        val children: Int,
        @SerializedName("parentId")
        val parentId: String?,
        @SerializedName("parentUserId")
        val parentUserId: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("call")
        val call: CallEntity?,
        @SerializedName("calls")
        val calls: List<CallEntity>?,
        @SerializedName("talkieIds")
        val talkieIds: List<String>?,
        @SerializedName("withCall")
        val withCall: Boolean,
        @SerializedName("onlineStatus")
        val onlineStatus: String,
        @SerializedName("maxAge")
        val maxAge: String?,
        @SerializedName("expireTimeInMs")
        val expireTimeInMs: String?,
        @SerializedName("isPractice")
        val isPractice: Boolean?,
        @SerializedName("nSuccessfulCalls")
        val nSuccessfulCalls: Int?,
        @SerializedName("user")
        val user: UserEntity?,
        @SerializedName("files")
        val files: List<BaseFile>?,
        val localId: Long = -1,
        var syncPending: Boolean = false,
        var isLiked: Boolean = false,
        var isBlocked: Boolean = false
): Parcelable {

        // Reads each field in the exact order writeToParcel writes it, so adding or moving a field
        // means changing both places together. Fields read with !! throw if a null string was
        // written for them.
        private constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<Like>().apply {
                        // likes is written with no null flag, so the first int is always the
                        // count. An empty list writes 0 and this loop adds nothing.
                        val size = parcel.readInt()
                        var i = 0
                        while (i < size) {
                                add(Like.CREATOR.createFromParcel(parcel))
                                i ++
                        }
                },
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else CallEntity.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else mutableListOf<CallEntity>().apply {
                        // The presence flag was already consumed by the if above, so this int is
                        // the count. Two calls arrive as 1, 2, call, call.
                        val size: Int = parcel.readInt()
                        var i = 0
                        while (i < size) {
                                add(CallEntity.CREATOR.createFromParcel(parcel))
                                i ++
                        }
                },
                parcel.createStringArrayList(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else UserEntity.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else mutableListOf<BaseFile>().apply {
                        // Uses the same layout as calls: presence flag, then count, then each
                        // BaseFile in turn.
                        val size: Int = parcel.readInt()
                        var i = 0
                        while (i < size) {
                                add(BaseFile.CREATOR.createFromParcel(parcel))
                                i ++
                        }
                },
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
        )

        // Each write here pairs with one read in the private constructor at the same position.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(displayName)
                parcel.writeString(userId)
                // writeString accepts null and readString returns it as null, so nullable strings
                // need no separate flag.
                parcel.writeString(avatar)
                parcel.writeString(content)
                parcel.writeString(createdAt)
                parcel.writeString(createdAtInMs)
                // The count goes first so the reader knows how many Like records to consume.
                parcel.writeInt(likes.size)
                likes.forEach {
                        it.writeToParcel(parcel, flags)
                }
                parcel.writeInt(children)
                parcel.writeString(parentId)
                parcel.writeString(parentUserId)
                parcel.writeString(type)
                // A null call writes only the 0 flag, and the reader then skips CallEntity
                // creation.
                if (call == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        call.writeToParcel(parcel, flags)
                }
                if (calls == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(calls.size)
                        calls.forEach {
                                it.writeToParcel(parcel, flags)
                        }
                }
                // A null list round-trips as null through createStringArrayList, and it is read
                // back as an ArrayList.
                parcel.writeStringList(talkieIds)
                parcel.writeInt(if (withCall) 1 else 0)
                parcel.writeString(onlineStatus)
                parcel.writeString(maxAge)
                parcel.writeString(expireTimeInMs)
                // A nullable boolean takes two ints: null writes 0, and false writes 1 then 0.
                if (isPractice == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (isPractice) 1 else 0)
                }
                // The flag is needed because every int value is a valid count, so no single int
                // could stand for null. For example, 3 is written as 1, 3.
                if (nSuccessfulCalls == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(nSuccessfulCalls)
                }
                if (user == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        user.writeToParcel(parcel, flags)
                }
                if (files == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(files.size)
                        files.forEach {
                                it.writeToParcel(parcel, flags)
                        }
                }
                // A localId of -1, the default, is written and read back unchanged.
                parcel.writeLong(localId)
                parcel.writeInt(if (syncPending) 1 else 0)
                parcel.writeInt(if (isLiked) 1 else 0)
                parcel.writeInt(if (isBlocked) 1 else 0)
        }

        // Returns 0 to report that no file descriptors are written into the parcel.
        override fun describeContents(): Int = 0

        // The companion is named CREATOR because the Parcelable framework looks up the creator by
        // that name.
        companion object CREATOR : Parcelable.Creator<Feed> {
                override fun createFromParcel(parcel: Parcel): Feed = Feed(parcel)
                /**
                 * Returns an array of nulls of the requested size, which the framework fills in
                 * itself.
                 */
                override fun newArray(size: Int): Array<Feed?> = arrayOfNulls(size)
        }
}
