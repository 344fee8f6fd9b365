/*
 * Carries one call's identifiers and display fields between screens as a Parcelable, with all nine
 * fields optional strings. Callers assemble it through the chained Builder. Android rebuilds it
 * through CREATOR, which reads the parcel in exactly the order writeToParcel wrote it.
 */
package co.brimera.android.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * A call to place or to join, sent as "CALL_INFO": the call and room, the post or chat it belongs
 * to (targetType, targetId, feedId), the other user and the direction and media of the call.
 */
class CallInfo(
    val callId: String? = null,
    val roomId: String? = null,
    val feedId: String? = null,
    val targetId: String? = null,
    val targetType: String? = null,
    val otherUserName: String? = null,
    val otherUserAvatar: String? = null,
    val callType: String? = null,
    val direction: String? = null
) : Parcelable {

    /**
     * Mutable collector for the nine fields. Each setter returns the same builder so calls chain,
     * and any field never set stays null in the built CallInfo.
     */
    data class Builder(var callId: String? = null,
                       var roomId: String? = null,
                       var feedId: String? = null,
                       var targetId: String? = null,
                       var targetType: String? = null,
                       var otherUserName: String? = null,
                       var otherUserAvatar: String? = null,
                       var callType: String? = null,
                       var direction: String? = null
    ) {
        fun callId(callId: String?) = apply { this.callId = callId }
        fun roomId(roomId: String?) = apply { this.roomId = roomId }
        fun feedId(feedId: String?) = apply { this.feedId = feedId }
        fun targetId(targetId: String?) = apply { this.targetId = targetId }
        fun targetType(targetType: String?) = apply { this.targetType = targetType }
        fun otherUserName(otherUserName: String?) = apply { this.otherUserName = otherUserName }
        fun otherUserAvatar(otherUserAvatar: String?) = apply { this.otherUserAvatar = otherUserAvatar }
        fun callType(callType: String?) = apply { this.callType = callType }
        fun direction(direction: String?) = apply { this.direction = direction }
        /**
         * Passes the fields by position, so this argument order must match the primary
         * constructor's parameter order.
         */
        fun build() = CallInfo(callId, roomId, feedId, targetId, targetType, otherUserName, otherUserAvatar, callType, direction)
    }

    /**
     * Reads the nine strings in the order writeToParcel writes them. Since all of them are
     * strings, swapping two reads or two writes would give no error; it would silently put, say,
     * the room id into callId.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    /**
     * Null fields are written too, and readString returns them as null, so unset fields survive
     * the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(callId)
        parcel.writeString(roomId)
        parcel.writeString(feedId)
        parcel.writeString(targetId)
        parcel.writeString(targetType)
        parcel.writeString(otherUserName)
        parcel.writeString(otherUserAvatar)
        parcel.writeString(callType)
        parcel.writeString(direction)
    }

    /**
     * Returns 0 because the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that the companion becomes the static CREATOR field Parcel looks up when it
     * recreates a CallInfo.
     */
    companion object CREATOR : Parcelable.Creator<CallInfo> {
        override fun createFromParcel(parcel: Parcel): CallInfo {
            return CallInfo(parcel)
        }

        override fun newArray(size: Int): Array<CallInfo?> {
            return arrayOfNulls(size)
        }
    }
}
