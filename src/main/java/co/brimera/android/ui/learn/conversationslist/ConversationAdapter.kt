/*
 * Shows a fixed list of conversation entities in a RecyclerView, one item_conversation row per
 * entry. The adapter only inflates rows and hands each entity, together with the shared click
 * listener and Glide request manager, to ConversationViewHolder.bindTo, which fills the row and
 * wires its click.
 */
package co.brimera.android.ui.learn.conversationslist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.brimera.android.GlideRequests
import co.brimera.android.R
import co.brimera.android.data.room.entity.ConversationEntity

class ConversationAdapter(private val conversations: List<ConversationEntity>, private val listener: ConversationAdapterListener, private val glideRequest: GlideRequests) : RecyclerView.Adapter<ConversationViewHolder>() {

    interface ConversationAdapterListener {
        /**
         * Receives the tapped entity and the image view that was tapped.
         */
        fun onConversationClick(conversationEntity: ConversationEntity, view: View)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ConversationViewHolder {
        val v = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_conversation, viewGroup, false)
        return ConversationViewHolder(v)
    }

    override fun getItemCount(): Int = conversations.size

    override fun onBindViewHolder(holder: ConversationViewHolder, position: Int) {
        holder.bindTo(conversations[position], listener, glideRequest)
    }
}
