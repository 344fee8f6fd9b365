/*
 * Carries one chat room's identifiers, name, group flag, last message id, avatar and user id as
 * nullable strings. Gson fills it from the JSON keys named in the annotations, the nested Builder
 * assembles one field by field, and the Parcelable members flatten it into an Android Parcel and
 * rebuild it so it can pass between components.
 */
package co.brimera.android.vo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ChatRoomInfo(
    @SerializedName("chatId") var chatId: String? = null,
    @SerializedName("chatRoomName") val chatRoomName: String? = null,
    @SerializedName("isGroupChat") val isGroupChat: String? = null,
    @SerializedName("lastChatMessageId") val lastChatMessageId: String? = null,
    @SerializedName("otherUserAvatar") val otherUserAvatar: String? = null,
    @SerializedName("userId") val userId: String? = null
) : Parcelable {

    /**
     * Each setter returns the same Builder so calls chain, and build passes the six collected
     * values to the primary constructor in its declared order.
     */
    data class Builder(var chatId: String? = null,
                       var chatRoomName: String? = null,
                       var isGroupChat: String? = null,
                       var chatType: String? = null,
                       var lastChatMessageId: String? = null,
                       var otherUserAvatar: String? = null,
                       var userId: String? = null
    ) {
        fun chatId(chatId: String?) = apply { this.chatId = chatId }
        fun chatRoomName(chatRoomName: String?) = apply { this.chatRoomName = chatRoomName }
        fun isGroupChat(isGroupChat: String?) = apply { this.isGroupChat = isGroupChat }
        fun lastChatMessageId(lastChatMessageId: String?) = apply { this.lastChatMessageId = lastChatMessageId }
        fun otherUserAvatar(otherUserAvatar: String?) = apply { this.otherUserAvatar = otherUserAvatar }
        fun userId(userId: String?) = apply { this.userId = userId }
        fun build() = ChatRoomInfo(chatId, chatRoomName, isGroupChat, lastChatMessageId, otherUserAvatar, userId)
    }

    /**
     * Reads six strings in exactly the order writeToParcel writes them, so changing either order
     * alone would swap fields on restore.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chatId)
        parcel.writeString(chatRoomName)
        parcel.writeString(isGroupChat)
        parcel.writeString(lastChatMessageId)
        parcel.writeString(otherUserAvatar)
        parcel.writeString(userId)
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object under the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ChatRoomInfo> {
        override fun createFromParcel(parcel: Parcel): ChatRoomInfo {
            return ChatRoomInfo(parcel)
        }

        override fun newArray(size: Int): Array<ChatRoomInfo?> {
            return arrayOfNulls(size)
        }
    }

}
