/*
 * Renders Chat items from a paged list. The diff callback decides which rows to keep, move or
 * rebind, and each new holder gets an inflated item_chat_v2 row. Binding passes the chat and the
 * listener to the holder.
 */
package co.brimera.android.ui.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import co.brimera.android.R
import co.brimera.android.data.room.entity.Chat
import co.brimera.android.ui.chat.holder.ChatsViewHolderV2
import co.brimera.android.ui.chat.interfaces.ChatsPageListAdapterListener

/**
 * Paged adapter for the chat list: one item_chat_v2 row per chat; taps go to the listener.
 */
class ChatsPageListAdapter(
    private val listener: ChatsPageListAdapterListener
) : PagedListAdapter<Chat, ChatsViewHolderV2>(chatDiffCallback) {

    companion object {
        /**
         * Two rows are the same chat when their ids match. Contents are compared with equals, so a
         * chat whose id stays the same but whose equals returns false is rebound in place instead
         * of removed and reinserted.
         */
        private val chatDiffCallback = object : DiffUtil.ItemCallback<Chat>() {
            override fun areItemsTheSame(oldItem: Chat, newItem: Chat): Boolean = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Chat, newItem: Chat): Boolean = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatsViewHolderV2 {
        return ChatsViewHolderV2(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_v2, parent, false))
    }

    override fun onBindViewHolder(holder: ChatsViewHolderV2, position: Int) {
        // A null item (a placeholder not loaded yet) binds nothing.
        getItem(position)?.let { holder.bind(it, listener) }
    }
}
