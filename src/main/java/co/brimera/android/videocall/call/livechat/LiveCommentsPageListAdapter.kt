/*
 * Binds a paged list of comments to rows inflated from item_comment_live and hands each row the
 * shared Glide request manager. The comparator lets the pager diff new pages off the main thread.
 */
package co.brimera.android.videocall.call.livechat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import co.brimera.android.GlideRequests
import co.brimera.android.R
import co.brimera.android.data.room.entity.Comment

/**
 * The live comments shown over a live stream, one item_comment_live row each.
 */
class LiveCommentsPageListAdapter(private val glide: GlideRequests) :
    PagedListAdapter<Comment, LiveCommentsTextViewHolder>(COMMENT_COMPARATOR) {

    companion object {
        private val COMMENT_COMPARATOR = object : DiffUtil.ItemCallback<Comment>() {
            // Matching by id lets an edited comment update its row in place instead of being
            // removed and added again.
            override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveCommentsTextViewHolder =
        LiveCommentsTextViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_comment_live, parent, false)
        )

    override fun onBindViewHolder(holder: LiveCommentsTextViewHolder, position: Int) {
        // getItem gives null for a placeholder not yet loaded; that row is not rebound and keeps
        // what it showed before.
        getItem(position)?.let { holder.bind(it, glide) }
    }
}
