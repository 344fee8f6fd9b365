/*
 * Represents one message in a chat and carries it across an Android Parcel. It holds the sender,
 * text, timestamps, attached files, read receipts, an optional call attachment and quick question,
 * a local id and a mutable syncPending flag. writeToParcel and CREATOR.createFromParcel must agree
 * field by field on order and encoding, because nested files, receipts, attachment and question
 * are each handed to their own parcel code in sequence. Chat's parcel code reads and writes its
 * lastMessages through these same two methods.
 */
package co.brimera.android.data.room.entity

import android.os.Parcel
import android.os.Parcelable

import co.brimera.android.entities.call.CallEntity
import co.brimera.android.entities.chat.ChatUserId
import co.brimera.android.entities.chat.QuickQuestion
import co.brimera.android.entities.file.BaseFile

/**
 * syncPending is the only var and defaults to false. It is still written to the parcel, so an
 * instance rebuilt from a Parcel keeps its pending state.
 */
data class ChatMessage(

    val id: String,

    val userId: String?,

    val userType: String?,

    val chatId: String,

    val content: String,

    val createdAt: String,

    val createdAtInMs: String?,

    val files: List<BaseFile>,

    val reads: List<ChatUserId>,

    val type: String?,

    val attachType: String?,

    val attach: CallEntity?,

    val question: QuickQuestion?,

    val localId: Long,

    var syncPending: Boolean = false

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ChatMessage> {

        /**
         * Reads in the same order that writeToParcel writes. Each nested object must consume
         * exactly its own data, or every later field shifts.
         */
        override fun createFromParcel(parcel: Parcel): ChatMessage {

            val id = parcel.readString()
            val userId = parcel.readString()
            val userType = parcel.readString()
            val chatId = parcel.readString()
            val content = parcel.readString()
            val createdAt = parcel.readString()
            val createdAtInMs = parcel.readString()

            // files and reads use a count-then-elements layout, so a count of 0 gives an empty
            // list, never null.
            val n = parcel.readInt()
            val files = ArrayList<BaseFile>(n)
            for (i in 0 until n) {
                files.add(BaseFile.CREATOR.createFromParcel(parcel))
            }

            val n1 = parcel.readInt()
            val reads = ArrayList<ChatUserId>(n1)
            for (i in 0 until n1) {
                reads.add(ChatUserId.CREATOR.createFromParcel(parcel))
            }

            val type = parcel.readString()
            val attachType = parcel.readString()

            // attach and question are each preceded by a 0/1 presence flag, so a null value costs
            // one int and nothing else.
            val attach = if (parcel.readInt() == 0) null else {
                 CallEntity.CREATOR.createFromParcel(parcel)
            }

            val question = if (parcel.readInt() == 0) null else {
                QuickQuestion.CREATOR.createFromParcel(parcel)
            }

            // localId is read as a long to match the writeLong on the writing side.
            val localId = parcel.readLong()
            val syncPending = parcel.readInt() != 0

            // id, chatId, content and createdAt are asserted non-null, so a null written for any
            // of them makes this throw NullPointerException. userId, userType, createdAtInMs, type
            // and attachType stay nullable.
            return ChatMessage(
                id!!,
                userId,
                userType,
                chatId!!,
                content!!, createdAt!!,
                createdAtInMs,
                files,
                reads,
                type,
                attachType,
                attach,
                question,
                localId,
                syncPending)
        }

        override fun newArray(size: Int): Array<ChatMessage?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Prints only id, userId, chatId and content, replacing the data class's all-property form.
     * Files, receipts and the attachment never appear in this text.
     */
    override fun toString(): String {
        return "id = $id, userId =$userId, chatId = $chatId, content = $content"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable strings rely on writeString accepting null, so unlike attach and question they need
     * no separate presence flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(id)
        dest.writeString(userId)
        dest.writeString(userType)
        dest.writeString(chatId)
        dest.writeString(content)
        dest.writeString(createdAt)
        dest.writeString(createdAtInMs)

        dest.writeInt(files.size)
        for (file in files) {
            file.writeToParcel(dest, flags)
        }

        dest.writeInt(reads.size)
        for (read in reads) {
            read.writeToParcel(dest, flags)
        }

        dest.writeString(type)
        dest.writeString(attachType)

        if(attach == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            attach.writeToParcel(dest, flags)
        }

        if(question == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            question.writeToParcel(dest, flags)
        }

        dest.writeLong(localId)
        // The boolean is stored as 1 or 0 with writeInt. createFromParcel treats any non-zero
        // value as true.
        dest.writeInt(if (syncPending) 1 else 0)
    }
}
