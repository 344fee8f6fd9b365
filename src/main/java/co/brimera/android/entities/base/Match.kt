/*
 * Parcelable match record with an optional partner user and an optional attached practice, also
 * mapped to JSON names for Gson. Plain strings go through writeString, which accepts null. Each
 * nested object is written behind an int flag, 0 for null and 1 for present, and the CREATOR reads
 * the same flags in the same order to decide whether to call the nested CREATOR.
 */
package co.brimera.android.entities.base

import android.os.Parcel
import android.os.Parcelable

import co.brimera.android.data.room.entity.Practice
import co.brimera.android.data.room.entity.UserEntity

import com.google.gson.annotations.SerializedName

data class Match(
    @SerializedName("forUserId")
    val forUserId: String?,
    @SerializedName("partner")
    val partner: UserEntity?,
    @SerializedName("attachType")
    val attachType: String?,
    @SerializedName("attach")
    val attach: Practice?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(forUserId)
        // The flag is needed because a null partner has no writeToParcel to call; for example,
        // null writes just 0, while a present partner writes 1 and then its own fields.
        if (partner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            partner.writeToParcel(dest, flags)
        }
        writeString(attachType)
        if (attach == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            attach.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Match> = object : Parcelable.Creator<Match> {
            // The order must match writeToParcel exactly: string, flag, partner, string, flag,
            // attach. A field added on only one side shifts every later read.
            override fun createFromParcel(source: Parcel): Match {
                return Match(
                    forUserId = source.readString(),
                    partner = if (source.readInt() == 0) null else UserEntity.CREATOR.createFromParcel(
                        source
                    ),
                    attachType = source.readString(),
                    attach = if (source.readInt() == 0) null else Practice.CREATOR.createFromParcel(
                        source
                    )
                )
            }

            override fun newArray(size: Int): Array<Match?> {
                return arrayOfNulls(size)
            }
        }
    }
}
