/*
 * Parcelable summary of a user with a call count and call time, also named for Gson. Strings go
 * straight through writeString, which accepts null. Each nullable Int is preceded by a flag int,
 * so null and a real value stay distinct.
 */
package co.brimera.android.entities.base

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TopUser(
    @SerializedName("id")
    val id: String?,
    @SerializedName("displayName")
    val displayName: String?,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("calls")
    val calls: Int?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("callTimeInMs")
    val callTimeInMs: Int?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(id)
        writeString(displayName)
        writeString(avatar)
        // Without the flag, a null count could only be written as some number. For example, calls
        // = 5 writes 1 then 5, while null writes just 0.
        if (calls == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            writeInt(calls)
        }
        writeString(country)
        // As an Int, the time holds at most 2,147,483,647 ms, about 24.8 days.
        if (callTimeInMs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            writeInt(callTimeInMs)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopUser> = object : Parcelable.Creator<TopUser> {
            // Each flag read consumes one int, and the value int is read only when the flag was 1,
            // mirroring writeToParcel field by field.
            override fun createFromParcel(source: Parcel): TopUser {
                return TopUser(
                    id = source.readString(),
                    displayName = source.readString(),
                    avatar = source.readString(),
                    calls = if (source.readInt() == 0) null else source.readInt(),
                    country = source.readString(),
                    callTimeInMs = if (source.readInt() == 0) null else source.readInt()
                )
            }

            override fun newArray(size: Int): Array<TopUser?> {
                return arrayOfNulls(size)
            }
        }
    }
}
