/*
 * Shows a paged list of comments in a RecyclerView, turning each comment into an audio, photo or
 * text row by the type of its first file. getItemViewType returns a layout resource id, which
 * onCreateViewHolder inflates directly and then maps to a holder class, so both when-blocks must
 * name the same three layouts. Callers set the two listeners and may set speaking and highlight
 * state, which onBindViewHolder turns into two flags per row. Audio holders handed to
 * saveAudioViewHolders are later released together by releaseExoPlayer.
 */
package co.brimera.android.ui.comments.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.GlideRequests
import co.brimera.android.R
import co.brimera.android.data.room.entity.Comment
import co.brimera.android.mychatkit.listener.OnPlayPauseAudioItem
import co.brimera.android.ui.CommentItemInteractionListener
import co.brimera.android.ui.comments.holder.CommentsAudioViewHolder
import co.brimera.android.ui.comments.holder.CommentsPhotoViewHolder
import co.brimera.android.ui.comments.holder.CommentsTextViewHolder
import timber.log.Timber

/**
 * Paged adapter for comments, with three row types picked from the first attached file: audio,
 * photo ("image") or plain text. Each view type is the layout it inflates.
 */
class CommentsPageListAdapter(
    private val glide: GlideRequests
) : PagedListAdapter<Comment, RecyclerView.ViewHolder>(commentDiffCallback) {

    companion object {
        /**
         * Rows are matched by id, so an edited comment keeps its row and is only rebound. What
         * counts as an edit is whatever Comment's own equals compares.
         */
        private val commentDiffCallback = object : DiffUtil.ItemCallback<Comment>() {
            override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean = oldItem == newItem
        }
    }

    /**
     * Both listeners must be set before the first bind.
     */
    private lateinit var mListener: CommentItemInteractionListener
    private lateinit var onAudioMessageClickListener: OnPlayPauseAudioItem
    /**
     * Filled only through saveAudioViewHolders and read only by releaseExoPlayer; nothing here
     * removes entries.
     */
    private var audioViewHolders = arrayListOf<RecyclerView.ViewHolder>()
    private var isSpeaking = false
    /**
     * -1 matches no adapter position, so no row shows the speaking look until
     * setIsSpeakingAndPosition passes a real one.
     */
    private var speakingPosition: Int = -1
    private var isAnimate = false
    /**
     * Like speakingPosition, -1 matches no row, so nothing is highlighted until setAnimatePosition
     * gives a real position.
     */
    private var animatePosition: Int = -1

    fun setItemInteractionListener(listener: CommentItemInteractionListener) {
        mListener = listener
    }

    fun setOnAudioMessageClickListener(listener: OnPlayPauseAudioItem) {
        onAudioMessageClickListener = listener
    }

    fun saveAudioViewHolders(viewHolder: RecyclerView.ViewHolder) {
        audioViewHolders.add(viewHolder)
    }

    /** The row at speakingPosition shows its text with the rounded speaking background. */
    fun setIsSpeakingAndPosition(isSpeaking: Boolean, speakingPosition: Int) {
        // Only stored: no notify call is made here, so the new look shows only on rows bound after
        // this call.
        this.isSpeaking = isSpeaking
        this.speakingPosition = speakingPosition
    }

    /** While isAnimate is on, the row at animatePosition is drawn highlighted. */
    fun setIsAnimate(isAnimate: Boolean) {
        this.isAnimate = isAnimate
    }

    fun setAnimatePosition(animatePosition: Int) {
        this.animatePosition = animatePosition
    }

    fun releaseExoPlayer() {
        Timber.d("audio ViewHolders size = %s", audioViewHolders.size)
        // Only audio holders own a player, so other holder types in the list are skipped. Released
        // holders stay in the list.
        for (viewHolder in audioViewHolders) {
            if (viewHolder is CommentsAudioViewHolder) {
                viewHolder.releasePlayer()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null placeholder, a comment with no files and any other first-file type all give the
        // text layout. For example, files [image, audio] give the photo row, because only the
        // first file is read.
        val type = getItem(position)?.files?.firstOrNull()?.type
        return when (type) {
            "audio" -> R.layout.item_comment_audio
            "image" -> R.layout.item_comment_photo
            else -> R.layout.item_comment_text
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is itself the layout id, so it is inflated as is. attachToRoot is false because
        // the RecyclerView adds the row itself.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.item_comment_audio -> CommentsAudioViewHolder(view)
            R.layout.item_comment_photo -> CommentsPhotoViewHolder(view)
            else -> CommentsTextViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item, such as an unloaded paging placeholder, binds nothing.
        val comment = getItem(position) ?: return
        // Example: with isAnimate true and animatePosition 3, only the row bound at position 3 is
        // highlighted. With isAnimate false, no row is highlighted whatever the position.
        val isHighLight = isAnimate && position == animatePosition
        val isSpeakingOut = isSpeaking && position == speakingPosition
        // Only the audio holder also gets the play/pause listener. onCreateViewHolder makes only
        // these three holder types, so every row is bound.
        when (holder) {
            is CommentsAudioViewHolder -> holder.bind(comment, mListener, onAudioMessageClickListener, glide, isHighLight, isSpeakingOut)
            is CommentsPhotoViewHolder -> holder.bind(comment, mListener, glide, isHighLight, isSpeakingOut)
            is CommentsTextViewHolder -> holder.bind(comment, mListener, glide, isHighLight, isSpeakingOut)
        }
    }
}
