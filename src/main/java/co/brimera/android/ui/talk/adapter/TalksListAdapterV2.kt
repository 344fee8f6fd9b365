/*
 * Works the same way as the sibling adapter, but inflates ItemTalkV2Binding rows and binds them
 * with TalkViewHolderV2. Its own list is replaced in full by setPractices, which redraws every
 * row. That list, not the list held by ListAdapter, drives both the item count and the binding.
 * The highlight flag and position take effect only when rows are next bound, so set them before
 * calling setPractices.
 */
package co.brimera.android.ui.talk.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.NonNull
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import co.brimera.android.GlideRequests
import co.brimera.android.data.room.entity.Practice
import co.brimera.android.databinding.ItemTalkV2Binding
import co.brimera.android.ui.talk.holder.TalkViewHolderV2
import co.brimera.android.ui.talk.listener.TalksAdapterListener

class TalksListAdapterV2(
    private val listener : TalksAdapterListener
    , private val timeoutOnlineStatus: Long
    , private val glide: GlideRequests
) : ListAdapter<Practice, TalkViewHolderV2>(
    feedDiffCallback
) {
    /**
     * Replaced wholesale by setPractices and read by getItemCount and onBindViewHolder.
     */
    private var practicesList: List<Practice> = ArrayList()
    private var isAnimate : Boolean = false
    private var animatePosition : Int = 0

    fun setIsAnimate(isAnimate: Boolean) {
        this.isAnimate = isAnimate
    }

    fun setAnimatePosition(animatePosition: Int) {
        this.animatePosition = animatePosition
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setPractices(practices: List<Practice>) {
        this.practicesList = practices
        // Full redraw; no per-item change animations run, and an empty list leaves no rows.
        notifyDataSetChanged()

    }

    @NonNull
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TalkViewHolderV2 {
        // you can return particular view hole if you have multiple view type
        // otherwise you can return only one view hole
        val binding =
            ItemTalkV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The listener goes to the holder, which attaches it to the row's binding.
        return TalkViewHolderV2(binding, listener)
    }

    override fun getItemCount(): Int {
        return practicesList.size
    }

    override fun onBindViewHolder(holder: TalkViewHolderV2, position: Int) {

        val practice = practicesList[position]
        practice?.let {
            // The highlight flag is true for only one index: with isAnimate false, no row is
            // highlighted whatever animatePosition holds.
            holder.bind(practice, glide, isAnimate && animatePosition == position, timeoutOnlineStatus)
        }
    }

    override fun getItemId(position: Int): Long {
        // Ids follow the position, so the same Practice at a new index gets a new id.
        return position.toLong()
    }

    companion object {
        /**
         * Identity is by id; content equality uses the Practice equals method.
         */
        private val feedDiffCallback = object : DiffUtil.ItemCallback<Practice>() {
            override fun areItemsTheSame(
                oldItem: Practice,
                newItem: Practice
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: Practice,
                newItem: Practice
            ): Boolean = oldItem == newItem
        }
    }
}
