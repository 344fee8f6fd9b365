/*
 * Fills one conversation row by putting the entity's name in the topic text and loading its
 * thumbnail URL into the background image through Glide. It then makes a tap on that image report
 * the entity to the adapter's listener.
 */
package co.brimera.android.ui.learn.conversationslist

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.brimera.android.GlideRequests
import co.brimera.android.R
import co.brimera.android.data.room.entity.ConversationEntity

import com.bumptech.glide.load.engine.DiskCacheStrategy

class ConversationViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    private val conversationName: TextView = v.findViewById(R.id.conversation_topic)
    private val conversationPhoto: ImageView = v.findViewById(R.id.background)

    fun bindTo(conversationEntity: ConversationEntity,
               listener: ConversationAdapter.ConversationAdapterListener,
               glideRequests: GlideRequests) {
        conversationName.text = conversationEntity.name
        glideRequests.load(conversationEntity.thumbnail.url)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(conversationPhoto)
        // Set on every bind, so a recycled row replaces its earlier listener and reports only the
        // entity it now shows; only the image reacts, not the name.
        conversationPhoto.setOnClickListener { listener.onConversationClick(conversationEntity, conversationPhoto) }
    }

}
