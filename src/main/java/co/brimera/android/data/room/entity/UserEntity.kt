/*
 * Holds a user as received and stored, and is Parcelable so it can be passed through a Parcel.
 * writeToParcel and the private parcel constructor form a pair that must walk the fields in
 * exactly the same order, since a parcel carries no field names. Non-null strings are read back
 * with !!, which holds because writeToParcel only ever writes them from non-null properties. The
 * CREATOR companion is what Android uses to rebuild instances.
 */
package co.brimera.android.data.room.entity

import android.os.Parcel
import android.os.Parcelable
import co.brimera.android.entities.file.BaseFile
import com.google.gson.annotations.SerializedName

/**
 * A user as the server sends it, stored in TABLE_USER and embedded (user_ columns) in
 * TABLE_ACTIVITY. Nullable flags are parcelled behind a 0/1 presence flag, strings by the parcel's
 * own null encoding.
 */
data class UserEntity(
    @SerializedName("id") val id: String,
    @SerializedName("displayName") val displayName: String,
    @SerializedName("email") val email: String?,
    @SerializedName("socialId") val socialId: String?,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("isTestUser") val isTestUser: Boolean,
    @SerializedName("username") val username: String?,
    @SerializedName("bio") val bio: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("more") val more: String?,
    @SerializedName("createdAtInMs") val createdAtInMs: String,
    @SerializedName("lastOnlineTimeInMs") val lastOnlineTimeInMs: String,
    @SerializedName("lastOfflineTimeInMs") val lastOfflineTimeInMs: String,
    @SerializedName("onlineStatus") val onlineStatus: String,
    @SerializedName("inCall") val inCall: Boolean?,
    @SerializedName("isCoach") val isCoach: Boolean?,
    @SerializedName("intro") val intro: BaseFile?,
    @SerializedName("locked") val locked: Boolean?
) : Parcelable {

    /**
     * Arguments read the parcel in writeToParcel's order. Adding, removing or reordering a
     * property means changing both, or every later field is read from the wrong position.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else BaseFile.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(displayName)
        parcel.writeString(email)
        parcel.writeString(socialId)
        parcel.writeString(avatar)
        // isTestUser is non-null, so it is a single 0 or 1 with no presence flag, matched by
        // readInt() != 0 on the reading side.
        parcel.writeInt(if (isTestUser) 1 else 0)
        parcel.writeString(username)
        parcel.writeString(bio)
        parcel.writeString(country)
        parcel.writeString(more)
        parcel.writeString(createdAtInMs)
        parcel.writeString(lastOnlineTimeInMs)
        parcel.writeString(lastOfflineTimeInMs)
        parcel.writeString(onlineStatus)
        // Example: inCall = false writes 1 then 0, while null writes a lone 0, and the reader
        // consumes one or two ints to match.
        writeFlag(parcel, inCall)
        writeFlag(parcel, isCoach)
        if (intro == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // BaseFile writes its own fields here, and BaseFile.CREATOR reads them back from the
            // same position.
            intro.writeToParcel(parcel, flags)
        }
        writeFlag(parcel, locked)
    }

    private fun writeFlag(parcel: Parcel, value: Boolean?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (value) 1 else 0)
        }
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Parcelable requires.
     * newArray returns an array of nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<UserEntity> {
        override fun createFromParcel(parcel: Parcel): UserEntity = UserEntity(parcel)
        override fun newArray(size: Int): Array<UserEntity?> = arrayOfNulls(size)
    }
}
