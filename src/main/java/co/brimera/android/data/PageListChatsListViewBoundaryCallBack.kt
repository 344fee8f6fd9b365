/*
 * Keeps the local chat list view fed from the remote source: when the paged ChatListView list is
 * empty or scrolled to its end, the next page of chats is fetched and written to several local
 * tables. Besides the mapped chats, each chat's users become ChatUserEntity rows and each chat
 * gets a LastMessageEntity row. A shared flag stops overlapping requests, and the page counter
 * advances only after the chat store completes.
 */
package co.brimera.android.data

import androidx.paging.PagedList

import co.brimera.android.data.remote.DataRemoteSource
import co.brimera.android.data.room.DataLocalSource
import co.brimera.android.data.room.dbview.ChatListView
import co.brimera.android.data.room.entity.ChatUserEntity
import co.brimera.android.data.room.entity.LastMessageEntity
import co.brimera.android.entities.response.chat.ChatsResponse
import co.brimera.android.utils.Utility
import co.brimera.android.vo.mapper.ChatMapper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class PageListChatsListViewBoundaryCallBack(
        private val dataRemoteSource: DataRemoteSource,
        private val dataLocalSource: DataLocalSource
) : PagedList.BoundaryCallback<ChatListView>() {

    private var lastRequestedPage: Int = 0
    private var isRequestInProgress = false

    override fun onZeroItemsLoaded() {
        Timber.d("onZeroItemsLoaded")
        requestAndSaveData()
    }

    override fun onItemAtEndLoaded(itemAtEnd: ChatListView) {
        Timber.d("onItemAtEndLoaded")
        requestAndSaveData()
    }

    private fun requestAndSaveData() {
        if (isRequestInProgress) {
            return
        }

        Timber.d("request and save data, lastPage = %d", lastRequestedPage)
        isRequestInProgress = true
        val call = dataRemoteSource.fetchChats(lastRequestedPage)
        call.enqueue(object : Callback<ChatsResponse> {
            override fun onFailure(call: Call<ChatsResponse>, t: Throwable) {
                Timber.e(t)

                isRequestInProgress = false
            }

            override fun onResponse(call: Call<ChatsResponse>, response: Response<ChatsResponse>) {
                // An empty payload is treated like a failure: the flag is cleared but the page
                // counter stays, so the next boundary event asks for the same page again.
                if (response.isSuccessful && response.body()!!.payload.isNotEmpty()) {
                    val chats = ChatMapper.convertToChatsList(response.body()!!.payload)

                    dataLocalSource.storeChats(chats) {
                        lastRequestedPage++
                        isRequestInProgress = false
                    }

                    // These user and last-message inserts are started right after the chat store
                    // is requested, without waiting for its completion callback, and their own
                    // callbacks do nothing.
                    chats.forEach { chat ->
                        // Extract the users from chats and insert them to ChatUserEntity
                        chat.users.forEach { user ->
                            ChatUserEntity(user.id!!, user.displayName, user.avatar).also {
                                dataLocalSource.insertChatUser(it) { }
                            }
                        }

                        // Only the first entry of lastMessages is stored, and its unread state
                        // comes from Utility.isNewMessage.
                        if (chat.lastMessages.isNotEmpty()) {
                            // insert the last message of each chat into lastMessage entity table
                            with(chat.lastMessages[0]) {
                                Utility.isNewMessage(this).also { isUnread ->
                                    LastMessageEntity(chat.id, id, content, createdAtInMs!!, isUnread).also {
                                        dataLocalSource.insertLastChatMessage(it) {}
                                    }
                                }
                            }
                        } else {
                            // A chat with no messages still gets a row, with no message id or
                            // content, the chat's own creation time as its timestamp and unread
                            // set to false.
                            LastMessageEntity(chat.id, null, null, chat.createdAtInMs, false).also {
                                dataLocalSource.insertLastChatMessage(it) {}
                            }
                        }
                    }
                } else {
                    Timber.d("NOT Success fetch chats")
                    isRequestInProgress = false
                }
            }
        })
    }
}
