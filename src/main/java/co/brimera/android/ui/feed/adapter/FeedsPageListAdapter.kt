/*
 * Shows a paged list of feeds, using a video row when a feed's first file is a video and a
 * standard row otherwise, including for placeholders not yet loaded. The hosting screen supplies
 * the interaction, play/pause and bind-audio listeners. It also pushes playback state: the
 * speaking position and flag, and the current playing holder and URL. Each bind hands all of this
 * to the row holder, so the listener setters must run before the first row is bound. Audio rows
 * registered through saveAudioViewHolders are the ones releaseExoPlayer frees in bulk.
 */
package co.brimera.android.ui.feed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.GlideRequests
import co.brimera.android.R
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.mychatkit.listener.OnBindAudioItem
import co.brimera.android.mychatkit.listener.OnPlayPauseAudioItem
import co.brimera.android.ui.FeedItemInteractionListener
import co.brimera.android.ui.feed.holder.FeedsVideoViewHolderV2
import co.brimera.android.ui.feed.holder.FeedsViewHolderV2
import timber.log.Timber

class FeedsPageListAdapter(
    private val glide: GlideRequests,
    private val retryCallback: () -> Unit
) : PagedListAdapter<Feed, RecyclerView.ViewHolder>(feedDiffCallback) {

    companion object {
        /**
         * Rows match by feed id, so a feed edited under the same id is updated in place; contents
         * compare by equality, so any changed field rebinds the row.
         */
        private val feedDiffCallback = object : DiffUtil.ItemCallback<Feed>() {
            override fun areItemsTheSame(oldItem: Feed, newItem: Feed): Boolean = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Feed, newItem: Feed): Boolean = oldItem == newItem
        }
    }

    /**
     * These are set through setters rather than the constructor, and reading any of the three
     * before it is set throws, so binding depends on setup order.
     */
    private lateinit var mListener: FeedItemInteractionListener
    private lateinit var onPlayPauseAudioItem: OnPlayPauseAudioItem
    private lateinit var onBindAudioItem: OnBindAudioItem
    /**
     * Holders added here stay listed, and releaseExoPlayer walks all of them.
     */
    private var audioViewHolders = arrayListOf<RecyclerView.ViewHolder>()
    private var isSpeaking = false
    var currentPlayingViewHolder: RecyclerView.ViewHolder? = null
    var currentPlayingAudioUrl: String? = null
    private var speakingPosition: Int = 0

    /**
     * Only the row at speakingPosition gets the flag: with position 3 and true, row 3 binds as
     * speaking and every other row as not. Rows already on screen are not rebound by this call.
     */
    fun setIsSpeakingAndPosition(isSpeaking: Boolean, speakingPosition: Int) {
        this.isSpeaking = isSpeaking
        this.speakingPosition = speakingPosition
    }

    fun setOnPlayPauseAudioItem(onPlayPauseAudioItem: OnPlayPauseAudioItem) {
        this.onPlayPauseAudioItem = onPlayPauseAudioItem
    }

    fun saveAudioViewHolders(viewHolder: RecyclerView.ViewHolder) {
        audioViewHolders.add(viewHolder)
    }

    fun setOnBindAudioItem(onBindAudioItem: OnBindAudioItem) {
        this.onBindAudioItem = onBindAudioItem
    }

    fun releaseExoPlayer() {
        Timber.d("audio ViewHolders size = %s", audioViewHolders.size)
        for (viewHolder in audioViewHolders) {
            if (viewHolder is FeedsViewHolderV2) {
                viewHolder.releasePlayer()
            }
        }
    }

    fun releasePreviousAudio(previousViewHolder: RecyclerView.ViewHolder?) {
        Timber.d("releasePreviousAudio")
        if (previousViewHolder is FeedsViewHolderV2) {
            previousViewHolder.releasePlayer()
        }
    }

    fun setItemInteractionListener(listener: FeedItemInteractionListener) {
        mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == R.layout.item_feed_video) {
            viewHolder = FeedsVideoViewHolderV2(LayoutInflater.from(parent.context).inflate(R.layout.item_feed_video, parent, false))
        } else {
            viewHolder = FeedsViewHolderV2(LayoutInflater.from(parent.context).inflate(R.layout.item_feed_v2, parent, false))
        }
        return viewHolder
    }

    /**
     * Layout ids double as view type ids, which onCreateViewHolder reads back to pick the holder.
     */
    override fun getItemViewType(position: Int): Int {
        val feed = getItem(position)
        feed?.let {
            return if (it.files?.isNotEmpty() == true && it.files!![0].type == "video") {
                R.layout.item_feed_video
            } else {
                R.layout.item_feed_v2
            }
        }
        return R.layout.item_feed_v2
    }

    /**
     * The type is recomputed from the current item, and a null placeholder binds nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)) {
            R.layout.item_feed_v2 -> {
                getItem(position)?.let { (holder as FeedsViewHolderV2).bind(it, if(position == speakingPosition) isSpeaking else false, mListener, onPlayPauseAudioItem, onBindAudioItem, glide, currentPlayingViewHolder, currentPlayingAudioUrl) }
            }
            R.layout.item_feed_video -> {
                getItem(position)?.let { (holder as FeedsVideoViewHolderV2).bind(it, if(position == speakingPosition) isSpeaking else false, mListener, onPlayPauseAudioItem, onBindAudioItem, glide, currentPlayingViewHolder, currentPlayingAudioUrl) }
            }
        }
    }

    /**
     * The id is the position rather than the feed id, so it follows the slot and not the item.
     */
    override fun getItemId(position: Int): Long = position.toLong()
}
