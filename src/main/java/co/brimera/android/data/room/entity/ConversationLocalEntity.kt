/*
 * Pairs a conversation id with an optional local media path and parcels them as two strings, id
 * then local_media. The private constructor reads them back in that same order.
 */
package co.brimera.android.data.room.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ConversationLocalEntity(
    @SerializedName("id")
    val id: String,

    @SerializedName("local_media")
    val local_media: String?
) : Parcelable {
    /**
     * The !! on id throws if the parcel holds null there, while local_media may come back as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(local_media)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConversationLocalEntity> {
        override fun createFromParcel(parcel: Parcel): ConversationLocalEntity {
            return ConversationLocalEntity(parcel)
        }

        override fun newArray(size: Int): Array<ConversationLocalEntity?> {
            return arrayOfNulls(size)
        }
    }
}
