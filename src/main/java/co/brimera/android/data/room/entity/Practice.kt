/*
 * Practice carries one record that Gson fills from JSON keys named by the annotations and that
 * Android passes between components as a Parcelable. writeToParcel and the Parcel constructor must
 * stay mirror images: each field is written and read in the same order. A nullable object or list
 * is preceded by a 0/1 presence int, and each list by its size. The four trailing fields have
 * defaults and carry local state beside the server fields. compareTo orders records only by
 * onlineStatus.
 */
package co.brimera.android.data.room.entity

import android.os.Parcel
import android.os.Parcelable
import co.brimera.android.entities.base.Like
import co.brimera.android.entities.call.CallEntity
import co.brimera.android.entities.file.BaseFile
import com.google.gson.annotations.SerializedName

data class Practice(
    @SerializedName("id") val id: String,
    @SerializedName("displayName") val displayName: String,
    @SerializedName("userId") val userId: String,
    @SerializedName("avatar") val avatar: String?, // could be null
    @SerializedName("content") val content: String?,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("createdAtInMs") val createdAtInMs: String,
    val likes: List<Like>,
    @SerializedName("children") val children: Int,
    @SerializedName("parentId") val parentId: String?,
    @SerializedName("parentUserId") val parentUserId: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("call") val call: CallEntity?,
    @SerializedName("calls") val calls: List<CallEntity>?,
    @SerializedName("talkieIds") val talkieIds: List<String>?,
    @SerializedName("withCall") val withCall: Boolean,
    @SerializedName("onlineStatus") val onlineStatus: String,
    @SerializedName("maxAge") val maxAge: String?,
    @SerializedName("expireTimeInMs") val expireTimeInMs: String?,
    @SerializedName("isPractice") val isPractice: Boolean?,
    @SerializedName("nSuccessfulCalls") val nSuccessfulCalls: Int?,
    @SerializedName("user") val user: UserEntity?,
    @SerializedName("files") val files: List<BaseFile>?,
    val localId: Long = -1,
    var syncPending: Boolean = false,
    var isLiked: Boolean = false,
    var isBlocked: Boolean = false
) : Parcelable, Comparable<Practice> {
    /**
     * Reads follow writeToParcel's order exactly, so adding or moving a field means changing both.
     * The !! reads match fields that writeToParcel always writes as non-null strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        List(parcel.readInt()) { Like.CREATOR.createFromParcel(parcel) },
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else CallEntity.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { CallEntity.CREATOR.createFromParcel(parcel) },
        parcel.createStringArrayList(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else UserEntity.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { BaseFile.CREATOR.createFromParcel(parcel) },
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    /**
     * Only onlineStatus is compared; every other field is ignored.
     */
    override fun compareTo(other: Practice): Int {
        if (this.onlineStatus == other.onlineStatus) {
            return 0
        }

        // "offline" sorts first: offline versus online gives -1, and online versus offline gives
        // 1.
        return if (this.onlineStatus == "offline") -1 else 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(displayName)
        parcel.writeString(userId)
        parcel.writeString(avatar)
        parcel.writeString(content)
        parcel.writeString(createdAt)
        parcel.writeString(createdAtInMs)
        // The count goes first so the constructor's List(readInt()) knows how many Like entries to
        // read.
        parcel.writeInt(likes.size)
        likes.forEach { like -> like.writeToParcel(parcel, flags) }
        parcel.writeInt(children)
        parcel.writeString(parentId)
        parcel.writeString(parentUserId)
        parcel.writeString(type)
        // A presence int of 0 means null with nothing following, and 1 means the entity follows;
        // the constructor tests readInt() == 0 the same way.
        if (this.call == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.call.writeToParcel(parcel, flags)
        }
        // For a nullable list the order is presence int, then size, then entries, matching the
        // nested readInt calls in the constructor.
        if (this.calls == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.calls.size)
            this.calls.forEach { call -> call.writeToParcel(parcel, flags) }
        }
        // writeStringList encodes a null list itself, and createStringArrayList turns it back into
        // null, so no presence int is written here.
        parcel.writeStringList(this.talkieIds)
        parcel.writeInt(if (this.withCall) 1 else 0)
        parcel.writeString(onlineStatus)
        parcel.writeString(maxAge)
        parcel.writeString(expireTimeInMs)
        // A nullable Boolean takes two ints: false is written as 1 then 0, and null as a single 0.
        if (isPractice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPractice) 1 else 0)
        }
        // Same presence-then-value scheme as isPractice: 7 is written as 1 then 7.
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
            files.forEach { file -> file.writeToParcel(parcel, flags) }
        }
        // The last four values are read last by the constructor, in this same order.
        parcel.writeLong(localId)
        parcel.writeInt(if (syncPending) 1 else 0)
        parcel.writeInt(if (isLiked) 1 else 0)
        parcel.writeInt(if (isBlocked) 1 else 0)
    }

    /**
     * 0 flags no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a Parcelable's creator through a static CREATOR field, and naming the
     * companion object CREATOR provides that field.
     */
    companion object CREATOR : Parcelable.Creator<Practice> {
        override fun createFromParcel(parcel: Parcel): Practice {
            return Practice(parcel)
        }

        /**
         * Returns an array of nulls for the framework to fill when it unparcels arrays.
         */
        override fun newArray(size: Int): Array<Practice?> {
            return arrayOfNulls(size)
        }
    }
}
