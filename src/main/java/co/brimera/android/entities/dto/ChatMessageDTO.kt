/*
 * Holds one chat message as Gson reads it from JSON and lets it pass between Android components as
 * a Parcelable. writeToParcel writes the fields in constructor order, and CREATOR reads them back
 * in exactly that order, so adding, removing or reordering a field means changing both sides
 * together. The files and reads lists are written as a count followed by each element, and each
 * element's own parcel code writes and reads it.
 */
package co.brimera.android.entities.dto

import android.os.Parcel
import android.os.Parcelable
import co.brimera.android.entities.chat.ChatUserId
import co.brimera.android.entities.file.BaseFile
import com.google.gson.annotations.SerializedName

/**
 * localId and syncPending have no SerializedName, so Gson matches them by their Kotlin names;
 * attach defaults to null and syncPending to false when built in code.
 */
data class ChatMessageDTO(
    @SerializedName("id")
    val id: String,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("userType")
    val userType: String?,
    @SerializedName("chatId")
    val chatId: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("createdAtInMs")
    val createdAtInMs: String?,
    @SerializedName("files")
    val files: List<BaseFile>,
    @SerializedName("reads")
    val reads: List<ChatUserId>,
    @SerializedName("type")
    val type: String?,
    @SerializedName("attachType")
    val attachType: String?,
    @SerializedName("attach")
    val attach: Any? = null,
    val localId: Long,
    var syncPending: Boolean = false,

    ) : Parcelable {
    /**
     * Shows only id, userId, chatId and content, leaving out the file list, the reads and attach.
     */
    override fun toString(): String {
        return "id = $id, userId =$userId, chatId = $chatId, content = $content"
    }

    /**
     * Named CREATOR so that Kotlin exposes it as the static CREATOR field Android looks up when it
     * unparcels this class.
     */
    companion object CREATOR : Parcelable.Creator<ChatMessageDTO> {
        override fun createFromParcel(parcel: Parcel): ChatMessageDTO {
            // Each read must line up with writeToParcel; the !! reads are the fields that are
            // declared non-null, and a single read out of order shifts every later value.
            return ChatMessageDTO(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                ArrayList<BaseFile>().apply {
                    // This is the count that writeToParcel wrote first; a count of zero gives an
                    // empty list and reads no elements.
                    val c = parcel.readInt()
                    repeat(c) {
                        add(BaseFile.createFromParcel(parcel))
                    }
                },
                ArrayList<ChatUserId>().apply {
                    val c = parcel.readInt()
                    repeat(c) {
                        add(ChatUserId.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(ChatMessageDTO::class.java.classLoader),
                parcel.readLong(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ChatMessageDTO?> {
            return arrayOfNulls(size)
        }


    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(userId)
            writeString(userType)
            writeString(chatId)
            writeString(content)
            writeString(createdAt)
            writeString(createdAtInMs)
            writeInt(files.size)
            files.forEach {
                it.writeToParcel(this, flags)
            }
            writeInt(reads.size)
            reads.forEach {
                it.writeToParcel(this, flags)
            }
            writeString(type)
            writeString(attachType)
            // writeValue stores a type tag with the value, so readValue can rebuild it with this
            // class's loader.
            writeValue(attach)
            writeLong(localId)
            // The boolean is written as 1 or 0 because it is read back as readInt() != 0.
            writeInt((if (syncPending) 1 else 0))
        }
    }
}
