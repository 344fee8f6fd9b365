/*
 * Holds one conversation's data under Gson field names and turns it into an Android Parcel and
 * back. writeToParcel writes the fields in a fixed order, and the private Parcel constructor,
 * reached through CREATOR.createFromParcel, reads them back in that same order. The two must
 * therefore change together. Nested BaseFile, Partner and Subtitle values are written by their own
 * writeToParcel and read back by their own CREATOR.
 */
package co.brimera.android.data.room.entity

import android.os.Parcel
import android.os.Parcelable
import co.brimera.android.entities.file.BaseFile
import co.brimera.android.entities.learn.Partner
import co.brimera.android.entities.learn.Subtitle
import com.google.gson.annotations.SerializedName

data class ConversationEntity(
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("thumbnail")
    val thumbnail: BaseFile,

    @SerializedName("media")
    val media: BaseFile?,

    @SerializedName("local_media")
    val local_media: String?,

    @SerializedName("idFromCsv")
    val idFromCsv: String,

    @SerializedName("partners")
    val partners: List<Partner>?,

    @SerializedName("subtitles")
    val subtitles: List<Subtitle>?,

    @SerializedName("createdAtInMs")
    val createdAtInMs: String,

    @SerializedName("updatedAtInMs")
    val updatedAtInMs: String
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag; lists also carry their size.
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        BaseFile.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BaseFile.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Partner.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Subtitle.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readString()!!,
    )

    /**
     * A Parcel stores no field names, so adding, removing or reordering a write here must be
     * matched in the private constructor; otherwise every later read is shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // thumbnail is non-null, so it is written with no presence flag and the constructor reads
        // it unconditionally.
        thumbnail.writeToParcel(parcel, flags)
        if (media == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            media.writeToParcel(parcel, flags)
        }
        // local_media gets no flag of its own because Parcel.writeString stores null itself and
        // readString returns it.
        parcel.writeString(local_media)
        parcel.writeString(idFromCsv)
        if (partners == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, two partners are written as 1, then 2, then both partner records, and
            // the reader's List(2) calls createFromParcel twice.
            parcel.writeInt(partners.size)
            for (partner in partners) {
                partner.writeToParcel(parcel, flags)
            }
        }
        if (subtitles == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subtitles.size)
            for (subtitle in subtitles) {
                subtitle.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(createdAtInMs)
        parcel.writeString(updatedAtInMs)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConversationEntity> {
        override fun createFromParcel(parcel: Parcel): ConversationEntity {
            return ConversationEntity(parcel)
        }

        /**
         * Every slot of the returned array starts as null.
         */
        override fun newArray(size: Int): Array<ConversationEntity?> {
            return arrayOfNulls(size)
        }
    }
}
