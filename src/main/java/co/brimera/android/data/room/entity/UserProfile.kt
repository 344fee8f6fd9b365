/*
 * Carries a full user profile with counters and relationship flags, and is Parcelable so it can
 * pass through a Parcel. The parcel constructor and writeToParcel are a mirrored pair over all
 * thirty-eight properties and must stay in the same order. writeFlag and the companion's readFlag
 * encode a nullable Boolean as one or two ints, while strings rely on the parcel's own null
 * handling and non-null ones are read back with !!. Unlike UserEntity, isTestUser is nullable here
 * and goes through the flag pair.
 */
package co.brimera.android.data.room.entity

import android.os.Parcel
import android.os.Parcelable
import co.brimera.android.entities.file.BaseFile
import com.google.gson.annotations.SerializedName

/**
 * The profile the server returns for a user (login and profile responses), stored in
 * TABLE_USER_PROFILE. The counters come as text. Nullable non-string values are parcelled behind a
 * 0/1 presence flag.
 */
data class UserProfile(
    @SerializedName("id") val id: String,
    @SerializedName("displayName") val displayName: String,
    @SerializedName("socialId") val socialId: String?,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("isTestUser") val isTestUser: Boolean?,
    @SerializedName("isAnonymous") val isAnonymous: Boolean?,
    @SerializedName("isCoach") val isCoach: Boolean?,
    @SerializedName("username") val username: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("bio") val bio: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("more") val more: String?,
    @SerializedName("createdAtInMs") val createdAtInMs: String,
    @SerializedName("onlineStatus") val onlineStatus: String,
    @SerializedName("likes") val likes: String,
    @SerializedName("likesReceived") val likesReceived: String,
    @SerializedName("feeds") val feeds: String,
    @SerializedName("feedsWithCall") val feedsWithCall: String?,
    @SerializedName("messages") val messages: String?,
    @SerializedName("messagesReceived") val messagesReceived: String?,
    @SerializedName("calls") val calls: String?,
    @SerializedName("callsReceived") val callsReceived: String,
    @SerializedName("activeCalls") val activeCalls: String,
    @SerializedName("endedCalls") val endedCalls: String,
    @SerializedName("nowInMs") val nowInMs: String,
    @SerializedName("now") val now: String,
    @SerializedName("callTimeInMs") val callTimeInMs: String,
    @SerializedName("followers") val followers: String,
    @SerializedName("followings") val followings: String,
    @SerializedName("blockedByMe") val blockedByMe: String,
    @SerializedName("star") val star: Float?,
    @SerializedName("canUnblock") val canUnblock: Boolean,
    @SerializedName("followedByMe") val followedByMe: Boolean?,
    @SerializedName("blockingMe") val blockingMe: Boolean?,
    @SerializedName("lastOnlineTimeInMs") val lastOnlineTimeInMs: String,
    @SerializedName("lastOfflineTimeInMs") val lastOfflineTimeInMs: String,
    @SerializedName("intro") val intro: BaseFile?,
    @SerializedName("locked") val locked: Boolean?
) : Parcelable {

    // Each argument maps by position to a property, reading the parcel in writeToParcel's order. A
    // mismatch shifts every later read, so a !! on a string can then throw or a flag can pick up a
    // counter's bytes.
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        readFlag(parcel),
        readFlag(parcel),
        readFlag(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readInt() != 0,
        readFlag(parcel),
        readFlag(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else BaseFile.CREATOR.createFromParcel(parcel),
        readFlag(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(displayName)
        parcel.writeString(socialId)
        parcel.writeString(avatar)
        writeFlag(parcel, isTestUser)
        writeFlag(parcel, isAnonymous)
        writeFlag(parcel, isCoach)
        parcel.writeString(username)
        parcel.writeString(email)
        parcel.writeString(bio)
        parcel.writeString(country)
        parcel.writeString(more)
        parcel.writeString(createdAtInMs)
        parcel.writeString(onlineStatus)
        // The counters travel as strings. likes through followings, plus blockedByMe, are non-null
        // and come back via !!, while feedsWithCall, messages, messagesReceived and calls may be
        // null.
        parcel.writeString(likes)
        parcel.writeString(likesReceived)
        parcel.writeString(feeds)
        parcel.writeString(feedsWithCall)
        parcel.writeString(messages)
        parcel.writeString(messagesReceived)
        parcel.writeString(calls)
        parcel.writeString(callsReceived)
        parcel.writeString(activeCalls)
        parcel.writeString(endedCalls)
        parcel.writeString(nowInMs)
        parcel.writeString(now)
        parcel.writeString(callTimeInMs)
        parcel.writeString(followers)
        parcel.writeString(followings)
        parcel.writeString(blockedByMe)
        // Example: star = 4.5f writes 1 then the float, while null writes a single 0, and the
        // reader then skips readFloat.
        if (star == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(star)
        }
        // canUnblock is non-null, so it is one int with no presence flag, unlike followedByMe and
        // blockingMe that follow.
        parcel.writeInt(if (canUnblock) 1 else 0)
        writeFlag(parcel, followedByMe)
        writeFlag(parcel, blockingMe)
        parcel.writeString(lastOnlineTimeInMs)
        parcel.writeString(lastOfflineTimeInMs)
        // A presence int precedes the BaseFile's own fields, which BaseFile.CREATOR reads back
        // only when the int is nonzero.
        if (intro == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            intro.writeToParcel(parcel, flags)
        }
        writeFlag(parcel, locked)
    }

    // Encodes three states in one or two ints: null gives 0, true gives 1 then 1, and false gives
    // 1 then 0. readFlag undoes this by reading the second int only after a nonzero first.
    private fun writeFlag(parcel: Parcel, value: Boolean?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (value) 1 else 0)
        }
    }

    // Returns 0 because no file descriptors are written.
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserProfile> {
        /**
         * readFlag lives in the companion because the constructor's delegating argument list runs
         * before an instance exists and cannot call instance members; the class can still reach
         * its companion's private functions.
         */
        private fun readFlag(parcel: Parcel): Boolean? =
            if (parcel.readInt() == 0) null else parcel.readInt() != 0

        /**
         * The companion's name gives the class the static CREATOR field that Parcelable needs to
         * rebuild a UserProfile.
         */
        override fun createFromParcel(parcel: Parcel): UserProfile = UserProfile(parcel)
        override fun newArray(size: Int): Array<UserProfile?> = arrayOfNulls(size)
    }
}
