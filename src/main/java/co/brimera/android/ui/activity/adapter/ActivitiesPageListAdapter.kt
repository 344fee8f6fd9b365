/*
 * Shows ActivityEntity rows from a paged list. The diff callback tells the paging adapter which
 * rows to keep or rebind, and each new holder gets an inflated item_activity row. Binding hands
 * the item and the listener to the holder.
 */
package co.brimera.android.ui.activity.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import co.brimera.android.R
import co.brimera.android.data.room.entity.ActivityEntity
import co.brimera.android.ui.activity.holder.ActivityViewHolder
import co.brimera.android.ui.activity.listener.ActivityAdapterListener

/**
 * Paged adapter for the activity list; every row is an ActivityViewHolder that reports taps to the
 * listener.
 */
class ActivitiesPageListAdapter(
    private val listener: ActivityAdapterListener
) : PagedListAdapter<ActivityEntity, ActivityViewHolder>(activityDiffCallback) {

    companion object {
        /**
         * Rows match by id, and a matched row is rebound only when equals reports a change. For
         * example, id 7 with a changed field is updated in place rather than removed and
         * reinserted.
         */
        private val activityDiffCallback = object : DiffUtil.ItemCallback<ActivityEntity>() {
            override fun areItemsTheSame(oldItem: ActivityEntity, newItem: ActivityEntity): Boolean = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: ActivityEntity, newItem: ActivityEntity): Boolean = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityViewHolder =
        ActivityViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_activity, parent, false))

    override fun onBindViewHolder(holder: ActivityViewHolder, position: Int) {
        // getItem returns null for a placeholder paging has not loaded yet; that row stays unbound
        // until its item arrives.
        getItem(position)?.let { holder.bind(it, listener) }
    }
}
