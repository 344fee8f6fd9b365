/*
 * A Parcelable profile target passed to screens, made of six optional strings. It is assembled
 * through the chained Builder and rebuilt by CREATOR. The parcel constructor must read in the
 * order writeToParcel writes: type, userId, displayName, avatar, feedId, feedContent. build() must
 * pass the fields in constructor order.
 */
package co.brimera.android.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * The user a profile screen opens for, with where it was opened from (type) and, for activity
 * and talk entries, the post it came with.
 */
class UserInfo(
    val type: String? = null,
    val userId: String? = null,
    val displayName: String? = null,
    val avatar: String? = null,
    val feedId: String? = null,
    val feedContent: String? = null
) : Parcelable {

    /**
     * Unset fields stay null, and each setter returns this builder so calls chain.
     */
    data class Builder(var type: String? = null,
                       var userId: String? = null,
                       var displayName: String? = null,
                       var avatar: String? = null,
                       var feedId: String? = null,
                       var feedContent: String? = null
    ) {
        fun type(type: String?) = apply { this.type = type }
        fun userId(userId: String?) = apply { this.userId = userId }
        fun displayName(displayName: String?) = apply { this.displayName = displayName }
        fun avatar(avatar: String?) = apply { this.avatar = avatar }
        fun feedId(feedId: String?) = apply { this.feedId = feedId }
        fun feedContent(feedContent: String?) = apply { this.feedContent = feedContent }
        fun build() = UserInfo(type, userId, displayName, avatar, feedId, feedContent)
    }

    /**
     * The read order mirrors writeToParcel. A mismatch would swap fields without any error,
     * because all of them are strings.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(userId)
        parcel.writeString(displayName)
        parcel.writeString(avatar)
        parcel.writeString(feedId)
        parcel.writeString(feedContent)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so it becomes the static field Parcel looks up when it recreates a UserInfo.
     */
    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            return UserInfo(parcel)
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
