/*
 * Holds one call record, deserialized by Gson from the JSON keys in the annotations, and lets it
 * travel between Android components as a Parcelable. writeToParcel flattens every field, with the
 * caller and callees as nested CallUser entries, into a fixed sequence. The Parcel constructor
 * reads that sequence back in the same order, and CREATOR is the hook Android calls to rebuild the
 * object.
 */
package co.brimera.android.entities.call

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CallEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("caller")
    val caller: CallUser,
    @SerializedName("callees")
    val callees: List<CallUser>,
    @SerializedName("status")
    val status: String?,
    @SerializedName("roomId")
    val roomId: String?,
    @SerializedName("isDisabledVideo")
    val isDisabledVideo: Boolean,
    @SerializedName("endedAt")
    val endedAt: String?,
    @SerializedName("endedAtInMs")
    val endedAtInMs: String?,
    @SerializedName("endedBy")
    val endedBy: String?,
    @SerializedName("acceptedAt")
    val acceptedAt: String?,
    @SerializedName("acceptedAtInMs")
    val acceptedAtInMs: String?,
    @SerializedName("rejectedAt")
    val rejectedAt: String?,
    @SerializedName("rejectedAtInMs")
    val rejectedAtInMs: String?,
    @SerializedName("rejectedBy")
    val rejectedBy: String?,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("createdAtInMs")
    val createdAtInMs: String,
    @SerializedName("targetId")
    val targetId: String,
    @SerializedName("targetType")
    val targetType: String,
    @SerializedName("shouldRecord")
    val shouldRecord: Boolean?,
    @SerializedName("enableAutoSubtitle")
    val enableAutoSubtitle: Boolean?,
    @SerializedName("isFromAutoMatch")
    val isFromAutoMatch: Boolean?,
    @SerializedName("recordUrl")
    val recordUrl: String?,
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String?,
    @SerializedName("isPublic")
    val isPublic: Boolean?
) : Parcelable {
    // Nullable booleans are stored as a presence flag followed by the value.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        CallUser.CREATOR.createFromParcel(parcel),
        List(parcel.readInt()) { CallUser.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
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
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    // The write order must match the constructor's read order field for field, because a Parcel
    // carries no field names, so adding or moving a field means editing both places.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The caller is written inline with no marker, so the constructor always reads it back
        // through CallUser.CREATOR.
        caller.writeToParcel(parcel, flags)
        // The count comes before the users so the reader knows how many to rebuild; an empty list
        // writes just 0 and reads back empty.
        parcel.writeInt(callees.size)
        for (user in callees) {
            user.writeToParcel(parcel, flags)
        }
        parcel.writeString(status)
        parcel.writeString(roomId)
        // This non-null boolean takes one int, 1 or 0, and the reader treats any nonzero value as
        // true.
        parcel.writeInt(if (isDisabledVideo) 1 else 0)
        parcel.writeString(endedAt)
        parcel.writeString(endedAtInMs)
        parcel.writeString(endedBy)
        parcel.writeString(acceptedAt)
        parcel.writeString(acceptedAtInMs)
        parcel.writeString(rejectedAt)
        parcel.writeString(rejectedAtInMs)
        parcel.writeString(rejectedBy)
        // These four strings are read back with !!, so they must be present when the parcel is
        // read.
        parcel.writeString(createdAt)
        parcel.writeString(createdAtInMs)
        parcel.writeString(targetId)
        parcel.writeString(targetType)
        // Example: null writes a single 0, and the reader consumes only that; true writes 1,1 and
        // false writes 1,0, so each nullable flag takes one or two ints.
        shouldRecord?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        enableAutoSubtitle?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        isFromAutoMatch?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        parcel.writeString(recordUrl)
        parcel.writeString(thumbnailUrl)

        isPublic?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    // Returns 0 because no file descriptors are written.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds this CREATOR by name when unparceling a CallEntity; createFromParcel just
    // delegates to the Parcel constructor.
    companion object CREATOR : Parcelable.Creator<CallEntity> {
        override fun createFromParcel(parcel: Parcel): CallEntity {
            return CallEntity(parcel)
        }

        override fun newArray(size: Int): Array<CallEntity?> {
            return arrayOfNulls(size)
        }
    }

}
