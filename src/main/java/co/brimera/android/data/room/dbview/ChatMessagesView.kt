/*
 * Carries a chat message with its files, read markers, an optional call attachment and quick
 * question, and sender display name and avatar, so it can be passed between Android components as
 * a Parcelable. writeToParcel writes the fields in a fixed order, and the parcel constructor,
 * reached through CREATOR.createFromParcel, reads them back in exactly that order. Adding,
 * removing or reordering a field means changing both sides together, or every later value is
 * misread.
 */
package co.brimera.android.data.room.dbview

import android.os.Parcel
import android.os.Parcelable
import co.brimera.android.entities.call.CallEntity
import co.brimera.android.entities.chat.ChatUserId
import co.brimera.android.entities.chat.QuickQuestion
import co.brimera.android.entities.file.BaseFile

data class ChatMessagesView(
    val id: String, val userId: String?, val userType: String?, val chatId: String, val content: String,
    val createdAt: String, val createdAtInMs: String, val files: List<BaseFile>, val reads: List<ChatUserId>,
    val localId: Long, val sync_pending: Boolean, val type: String?, val attachType: String?, val attach: CallEntity?,
    val question: QuickQuestion?, val displayName: String?, val avatar: String?
) : Parcelable {
    /**
     * The non-null string fields are read with !!, so a null written at those positions throws
     * NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        List(parcel.readInt()) { BaseFile.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { ChatUserId.CREATOR.createFromParcel(parcel) },
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        // Nullable entries are preceded by a 0/1 presence flag
        if (parcel.readInt() == 0) null else CallEntity.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) QuickQuestion.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Zero means no special contents, such as file descriptors, are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userId)
        parcel.writeString(userType)
        parcel.writeString(chatId)
        parcel.writeString(content)
        parcel.writeString(createdAt)
        parcel.writeString(createdAtInMs)
        // Each list is written as a count followed by its elements, so two files give 2 then two
        // BaseFile entries, and the reader's List(2) calls BaseFile.CREATOR twice.
        parcel.writeInt(files.size)
        for (file in files) {
            file.writeToParcel(parcel, flags)
        }
        parcel.writeInt(reads.size)
        for (read in reads) {
            read.writeToParcel(parcel, flags)
        }
        parcel.writeLong(localId)
        // Written as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (sync_pending) 1 else 0)
        parcel.writeString(type)
        parcel.writeString(attachType)
        // Writes the 0/1 presence flag that the constructor checks before reading a CallEntity.
        if (attach == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            attach.writeToParcel(parcel, flags)
        }
        if (question == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            question.writeToParcel(parcel, flags)
        }
        parcel.writeString(displayName)
        parcel.writeString(avatar)
    }

    companion object CREATOR : Parcelable.Creator<ChatMessagesView> {
        override fun createFromParcel(parcel: Parcel): ChatMessagesView {
            return ChatMessagesView(parcel)
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<ChatMessagesView?> {
            return arrayOfNulls(size)
        }
    }
}
