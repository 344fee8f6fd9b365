/*
 * Turns a paged list of chat messages into RecyclerView rows and picks one of fourteen layouts for
 * each row. getItemViewType sorts each message by sender, type, first file and quick-question
 * attempts, and returns a layout resource id. onCreateViewHolder inflates that same id, and
 * onBindViewHolder passes it to a typed holder together with flags worked out from the
 * neighbouring messages. Callers must set the message-click, play/pause and audio-bind listeners
 * before rows that use them are bound. Callers also keep a shared list of audio holders so their
 * players can be released together.
 */
package co.brimera.android.mychatkit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.GlideRequests
import co.brimera.android.BrimeRaApp
import co.brimera.android.R
import co.brimera.android.data.NetworkState
import co.brimera.android.data.room.dbview.ChatMessagesView
import co.brimera.android.mychatkit.holder.NetworkStateItemViewHolder
import co.brimera.android.mychatkit.holder.callevent.CallEndMessageViewHolder
import co.brimera.android.mychatkit.holder.callevent.CallStartMessageViewHolder
import co.brimera.android.mychatkit.holder.incoming.IncomingAudioMessageViewHolder
import co.brimera.android.mychatkit.holder.incoming.IncomingPhotoMessageViewHolder
import co.brimera.android.mychatkit.holder.incoming.IncomingQuickQuestionViewHolder
import co.brimera.android.mychatkit.holder.incoming.IncomingTextMessageViewHolder
import co.brimera.android.mychatkit.holder.incoming.IncomingXMasGiftViewHolder
import co.brimera.android.mychatkit.holder.missedcall.MissedCallMessageViewHolder
import co.brimera.android.mychatkit.holder.outgoing.OutgoingAudioMessageViewHolder
import co.brimera.android.mychatkit.holder.outgoing.OutgoingPhotoMessageViewHolder
import co.brimera.android.mychatkit.holder.outgoing.OutgoingQuickQuestionViewHolder
import co.brimera.android.mychatkit.holder.outgoing.OutgoingTextMessageViewHolder
import co.brimera.android.mychatkit.holder.outgoing.OutgoingXMasGiftViewHolder
import co.brimera.android.mychatkit.listener.OnBindAudioItem
import co.brimera.android.mychatkit.listener.OnMessageClickListener
import co.brimera.android.mychatkit.listener.OnPlayPauseAudioItem
import co.brimera.android.mychatkit.utils.DateUtilities
import co.brimera.android.utils.SettingsManager
import timber.log.Timber

/**
 * Extends PagedListAdapter, so items come from a PagedList and getItem can return null for a page
 * that has not loaded yet. Layout resource ids serve as view types, so getItemViewType,
 * onCreateViewHolder and onBindViewHolder must all list the same set of R.layout values. The Glide
 * request manager and the question listener are fixed at construction, and the other listeners
 * arrive later through setters.
 */
class ChatRoomPageListAdapter(
    private val glide: GlideRequests,
    private val questionClickListener: QuestionChatClickListener
) : PagedListAdapter<ChatMessagesView, RecyclerView.ViewHolder>(chatMessageDiffCallback) {
    /**
     * Passed unchanged to the network-state row when it is bound; it starts as null.
     */
    private var networkState: NetworkState? = null
    /**
     * lateinit, so the first bind of a row type that uses this listener throws
     * UninitializedPropertyAccessException unless setOnMessageClickListener ran first. The
     * outgoing audio, quick-question and gift rows do not read it.
     */
    private lateinit var onMessageClickListener: OnMessageClickListener

    /**
     * Both audio listeners are lateinit and are read only when an incoming or outgoing audio row
     * is bound, so their setters must run before such a row appears.
     */
    private lateinit var onPlayPauseAudioItem: OnPlayPauseAudioItem
    private lateinit var onBindAudioItem: OnBindAudioItem
    /**
     * Filled only through saveAudioViewHolders and never emptied or de-duplicated by this class,
     * so releaseExoPlayer visits every holder ever saved, including recycled ones.
     */
    private var audioViewHolders: ArrayList<RecyclerView.ViewHolder> = ArrayList()
    /**
     * Handed to every audio holder's bind call, and read and written by callers through the getter
     * and setter below; the adapter itself never changes it.
     */
    private var currentAudioPlayingViewHolder: RecyclerView.ViewHolder? = null

    companion object {
        /**
         * DiffUtil uses this to compare successive paged lists, so only rows whose message changed
         * are rebound.
         */
        private val chatMessageDiffCallback = object : DiffUtil.ItemCallback<ChatMessagesView>() {
            override fun areItemsTheSame(
                oldItem: ChatMessagesView,
                newItem: ChatMessagesView
            ): Boolean {
                // Rows keep their identity by message id, so an edited message with the same id is
                // treated as a move or change, not a remove and insert.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: ChatMessagesView,
                newItem: ChatMessagesView
            ): Boolean {
                // Uses the equals of ChatMessagesView; when it returns false for a matching id,
                // the row is rebound.
                return oldItem == newItem
            }
        }
    }

    /**
     * Must be called before any audio row is bound, because the field it sets is lateinit.
     */
    fun setOnPlayPauseAudioItem(onPlayPauseAudioItem: OnPlayPauseAudioItem) {
        this.onPlayPauseAudioItem = onPlayPauseAudioItem
    }

    fun setOnBindAudioItem(onBindAudioItem: OnBindAudioItem) {
        this.onBindAudioItem = onBindAudioItem
    }

    /**
     * Callers register audio holders here so releaseExoPlayer can reach them later; adding the
     * same holder twice keeps two entries.
     */
    fun saveAudioViewHolders(viewHolder: RecyclerView.ViewHolder) {
        audioViewHolders.add(viewHolder)
    }

    /**
     * Null is allowed and clears the reference; the next bind of any audio row then receives null.
     */
    fun setCurrentPlayingViewHolder(viewHolder: RecyclerView.ViewHolder?) {
        currentAudioPlayingViewHolder = viewHolder
    }

    fun getCurrentPlayingViewHolder(): RecyclerView.ViewHolder? {
        return currentAudioPlayingViewHolder
    }

    fun setOnMessageClickListener(onMessageClickListener: OnMessageClickListener) {
        this.onMessageClickListener = onMessageClickListener
    }

    /**
     * Calls releasePlayer on each saved holder that is an incoming or outgoing audio holder and
     * skips every other kind. The list is left as it is, so a second call releases the same
     * holders again.
     */
    fun releaseExoPlayer() {
        Timber.d("audio ViewHolders size = %s", audioViewHolders.size)
        for (holder in audioViewHolders) {
            if (holder is IncomingAudioMessageViewHolder)
                holder.releasePlayer()
            if (holder is OutgoingAudioMessageViewHolder)
                holder.releasePlayer()
        }
    }

    /**
     * Releases only the player of the given holder; null or a non-audio holder does nothing beyond
     * the log line.
     */
    fun releasePreviousAudio(previousViewHolder: RecyclerView.ViewHolder?) {
        Timber.d("releasePreviousAudio")
        if (previousViewHolder is IncomingAudioMessageViewHolder)
            previousViewHolder.releasePlayer()
        if (previousViewHolder is OutgoingAudioMessageViewHolder)
            previousViewHolder.releasePlayer()
    }

    /**
     * viewType is the layout id returned by getItemViewType, so each branch inflates exactly that
     * layout with attachToRoot false, because RecyclerView attaches the view itself. Any other
     * value throws IllegalArgumentException, so a new layout added in getItemViewType needs a
     * matching branch here.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.call_end_message_item -> {
                val binding =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.call_end_message_item, parent, false)
                CallEndMessageViewHolder(binding)
            }

            R.layout.call_start_message_item -> {
                val binding =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.call_start_message_item, parent, false)
                CallStartMessageViewHolder(binding)
            }
            R.layout.incoming_chat_audio_message_item -> {
                val binding =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.incoming_chat_audio_message_item, parent, false)
                IncomingAudioMessageViewHolder(binding)
            }
            R.layout.incoming_chat_photo_message_item -> {
                val binding =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.incoming_chat_photo_message_item, parent, false)
                IncomingPhotoMessageViewHolder(binding)
            }
            R.layout.incoming_chat_text_message_item -> {
                val binding =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.incoming_chat_text_message_item, parent, false)
                IncomingTextMessageViewHolder(binding)
            }
            R.layout.incoming_quick_question_message_item -> {
                val binding =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.incoming_quick_question_message_item, parent, false)
                IncomingQuickQuestionViewHolder(binding)
            }
            R.layout.incoming_xmas_gift_message_item -> {
                val binding =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.incoming_xmas_gift_message_item, parent, false)
                IncomingXMasGiftViewHolder(binding)
            }
            R.layout.missed_call_message_item -> {
                val binding =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.missed_call_message_item, parent, false)
                MissedCallMessageViewHolder(binding)
            }
            // The network-state holder builds its own view through its create factory instead of
            // an inline inflate.
            R.layout.network_state_item -> NetworkStateItemViewHolder.create(parent)
            R.layout.outgoing_chat_audio_message_item -> {
                val binding =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.outgoing_chat_audio_message_item, parent, false)
                OutgoingAudioMessageViewHolder(binding)
            }
            R.layout.outgoing_chat_photo_message_item -> {
                val binding =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.outgoing_chat_photo_message_item, parent, false)
                OutgoingPhotoMessageViewHolder(binding)
            }
            R.layout.outgoing_chat_text_message_item -> {
                val binding =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.outgoing_chat_text_message_item, parent, false)
                OutgoingTextMessageViewHolder(binding)
            }
            R.layout.outgoing_quick_question_message_item -> {
                val binding =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.outgoing_quick_question_message_item, parent, false)
                OutgoingQuickQuestionViewHolder(binding)
            }
            R.layout.outgoing_xmas_gift_message_item -> {
                val binding =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.outgoing_xmas_gift_message_item, parent, false)
                OutgoingXMasGiftViewHolder(binding)
            }
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    /**
     * Works out two flags from the neighbours of position: whether a date header is shown, and
     * whether the message ends a run from one sender. It then casts the holder to the class
     * matching getItemViewType and binds it. Each getItem call here also lets the PagedList load
     * around that index, including position + 1 and position - 1.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Starts true only for a list of exactly one item; the later checks overwrite it for every
        // other position.
        var isDisplayDateHeader =
            position == 0 && itemCount == 1
        // For every position except the last, the header is shown when this item and the next fall
        // on different days. Example: 23:50 at position 3 and 00:10 the next day at position 4
        // give true for position 3, while 09:00 and 18:00 on the same day give false.
        if (position in 0 until itemCount - 1) {
            if (getItem(position) != null && getItem(position + 1) != null) {
                isDisplayDateHeader = !DateUtilities.isSameDay(
                    getItem(position)!!.createdAtInMs.toLong(),
                    getItem(position + 1)!!.createdAtInMs.toLong()
                )
            } else {
                // A null neighbour is a page not loaded yet, and the header is shown because no
                // day comparison is possible.
                isDisplayDateHeader = true
            }
        }

        // The last position always shows a header, since it has no next item to compare with.
        if (position == itemCount - 1) isDisplayDateHeader = true

        // A message is the tail of its group when the next message comes from another sender
        var isTailMessage = false
        // Stays false unless the row is a tail. For outgoing rows, whose view type already
        // requires a userId equal to the stored user id, this ends up equal to isTailMessage.
        var isCurrentUser = false
        if (position < itemCount - 1) {
            // Null-safe comparison: a null item counts as userId null, so a loaded message next to
            // an unloaded one counts as a tail. Example: position 2 from A and position 3 from B
            // make position 2 a tail, and isCurrentUser is true only if A is the stored user id.
            // The last position never enters this block, so both flags stay false there.
            if (getItem(position)?.userId != getItem(position + 1)?.userId) {
                isTailMessage = true
                isCurrentUser =
                    getItem(position)?.userId == SettingsManager.getUserId(BrimeRaApp.appContext)
            }
        }

        Timber.d("isDisplayDateHeader = %s", isDisplayDateHeader)

        // Uses the same view type logic as creation, so the cast in each branch matches the holder
        // made in onCreateViewHolder.
        when (getItemViewType(position)) {
            R.layout.call_end_message_item -> {
                Timber.d("position = %d, content = %s", position, getItem(position)?.content)
                // All three branches pass the same arguments, so call-end rows are bound the same
                // way whatever the previous sender is.
                if (position >= 1 && (getItem(position)?.userId != getItem(position - 1)?.userId)) {
                    (holder as CallEndMessageViewHolder).bind(
                        getItem(position),
                        onMessageClickListener,
                        glide,
                        isDisplayDateHeader
                    )
                } else if (position == 0) {
                    (holder as CallEndMessageViewHolder).bind(
                        getItem(position),
                        onMessageClickListener,
                        glide,
                        isDisplayDateHeader
                    )
                } else {
                    (holder as CallEndMessageViewHolder).bind(
                        getItem(position),
                        onMessageClickListener,
                        glide,
                        isDisplayDateHeader
                    )
                }
            }
            R.layout.call_start_message_item -> {
                Timber.d("position = %d, content = %s", position, getItem(position)?.content)
                // The boolean after isTailMessage is true at position 0 or when the previous item
                // comes from a different userId, and false when the previous sender is the same.
                // Example: positions 4 and 5 both from A give false at 5, while B at 4 gives true
                // at 5. The incoming photo, text, quick-question and gift branches below use the
                // same rule.
                if (position >= 1 && (getItem(position)?.userId != getItem(position - 1)?.userId)) {
                    (holder as CallStartMessageViewHolder).bind(
                        getItem(position),
                        onMessageClickListener,
                        glide,
                        isTailMessage,
                        true,
                        isDisplayDateHeader
                    )
                } else if (position == 0) {
                    (holder as CallStartMessageViewHolder).bind(
                        getItem(position),
                        onMessageClickListener,
                        glide,
                        isTailMessage,
                        true,
                        isDisplayDateHeader
                    )
                } else {
                    (holder as CallStartMessageViewHolder).bind(
                        getItem(position),
                        onMessageClickListener,
                        glide,
                        isTailMessage,
                        false,
                        isDisplayDateHeader
                    )
                }
            }
            R.layout.incoming_chat_audio_message_item -> {
                Timber.d("position = %d, content = %s", position, getItem(position)?.content)
                // Besides the shared flags, audio rows receive both audio listeners and the
                // current playing holder, so these three lateinit or nullable values must be set
                // before an incoming audio row scrolls into view.
                if (position >= 1 && (getItem(position)?.userId != getItem(position - 1)?.userId)) {
                    (holder as IncomingAudioMessageViewHolder).bind(
                        getItem(position),
                        onPlayPauseAudioItem,
                        onBindAudioItem,
                        onMessageClickListener,
                        glide,
                        isTailMessage,
                        true,
                        isDisplayDateHeader,
                        currentAudioPlayingViewHolder
                    )
                } else if (position == 0) {
                    (holder as IncomingAudioMessageViewHolder).bind(
                        getItem(position),
                        onPlayPauseAudioItem,
                        onBindAudioItem,
                        onMessageClickListener,
                        glide,
                        isTailMessage,
                        true,
                        isDisplayDateHeader,
                        currentAudioPlayingViewHolder
                    )
                } else {
                    (holder as IncomingAudioMessageViewHolder).bind(
                        getItem(position),
                        onPlayPauseAudioItem,
                        onBindAudioItem,
                        onMessageClickListener,
                        glide,
                        isTailMessage,
                        false,
                        isDisplayDateHeader,
                        currentAudioPlayingViewHolder
                    )
                }
            }
            R.layout.incoming_chat_photo_message_item -> {
                Timber.d("position = %d, content = %s", position, getItem(position)?.content)
                if (position >= 1 && (getItem(position)?.userId != getItem(position - 1)?.userId)) {
                    (holder as IncomingPhotoMessageViewHolder).bind(
                        getItem(position),
                        onMessageClickListener,
                        glide,
                        isTailMessage,
                        true,
                        isDisplayDateHeader
                    )
                } else if (position == 0) {
                    (holder as IncomingPhotoMessageViewHolder).bind(
                        getItem(position),
                        onMessageClickListener,
                        glide,
                        isTailMessage,
                        true,
                        isDisplayDateHeader
                    )
                } else {
                    (holder as IncomingPhotoMessageViewHolder).bind(
                        getItem(position),
                        onMessageClickListener,
                        glide,
                        isTailMessage,
                        false,
                        isDisplayDateHeader
                    )
                }
            }
            R.layout.incoming_chat_text_message_item -> {
                Timber.d("position = %d, content = %s", position, getItem(position)?.content)
                if (position >= 1 && (getItem(position)?.userId != getItem(position - 1)?.userId)) {
                    (holder as IncomingTextMessageViewHolder).bind(
                        getItem(position),
                        onMessageClickListener,
                        glide,
                        isTailMessage,
                        true,
                        isDisplayDateHeader
                    )
                } else if (position == 0) {
                    (holder as IncomingTextMessageViewHolder).bind(
                        getItem(position),
                        onMessageClickListener,
                        glide,
                        isTailMessage,
                        true,
                        isDisplayDateHeader
                    )
                } else {
                    (holder as IncomingTextMessageViewHolder).bind(
                        getItem(position),
                        onMessageClickListener,
                        glide,
                        isTailMessage,
                        false,
                        isDisplayDateHeader
                    )
                }
            }
            R.layout.incoming_quick_question_message_item -> {
                Timber.d("position = %d, content = %s", position, getItem(position)?.content)
                // Quick-question rows receive the question listener given to the constructor as
                // well as the message-click listener.
                if (position >= 1 && (getItem(position)?.userId != getItem(position - 1)?.userId)) {
                    (holder as IncomingQuickQuestionViewHolder).bind(
                        getItem(position),
                        onMessageClickListener,
                        questionClickListener,
                        glide,
                        isTailMessage,
                        true,
                        isDisplayDateHeader
                    )
                } else if (position == 0) {
                    (holder as IncomingQuickQuestionViewHolder).bind(
                        getItem(position),
                        onMessageClickListener,
                        questionClickListener,
                        glide,
                        isTailMessage,
                        true,
                        isDisplayDateHeader
                    )
                } else {
                    (holder as IncomingQuickQuestionViewHolder).bind(
                        getItem(position),
                        onMessageClickListener,
                        questionClickListener,
                        glide,
                        isTailMessage,
                        false,
                        isDisplayDateHeader
                    )
                }
            }
            R.layout.incoming_xmas_gift_message_item -> {
                Timber.d("position = %d, content = %s", position, getItem(position)?.content)
                // Gift rows get the same arguments as quick-question rows; getItemViewType only
                // chooses between them by whether the question has attempts.
                if (position >= 1 && (getItem(position)?.userId != getItem(position - 1)?.userId)) {
                    (holder as IncomingXMasGiftViewHolder).bind(
                        getItem(position),
                        onMessageClickListener,
                        questionClickListener,
                        glide,
                        isTailMessage,
                        true,
                        isDisplayDateHeader
                    )
                } else if (position == 0) {
                    (holder as IncomingXMasGiftViewHolder).bind(
                        getItem(position),
                        onMessageClickListener,
                        questionClickListener,
                        glide,
                        isTailMessage,
                        true,
                        isDisplayDateHeader
                    )
                } else {
                    (holder as IncomingXMasGiftViewHolder).bind(
                        getItem(position),
                        onMessageClickListener,
                        questionClickListener,
                        glide,
                        isTailMessage,
                        false,
                        isDisplayDateHeader
                    )
                }
            }
            R.layout.missed_call_message_item -> {
                Timber.d("position = %d, content = %s", position, getItem(position)?.content)
                // As with call-end rows, the three branches are identical.
                if (position >= 1 && (getItem(position)?.userId != getItem(position - 1)?.userId)) {
                    (holder as MissedCallMessageViewHolder).bind(
                        getItem(position),
                        onMessageClickListener,
                        glide,
                        isDisplayDateHeader
                    )
                } else if (position == 0) {
                    (holder as MissedCallMessageViewHolder).bind(
                        getItem(position),
                        onMessageClickListener,
                        glide,
                        isDisplayDateHeader
                    )
                } else {
                    (holder as MissedCallMessageViewHolder).bind(
                        getItem(position),
                        onMessageClickListener,
                        glide,
                        isDisplayDateHeader
                    )
                }
            }
            // Takes no message data; it shows only the stored networkState.
            R.layout.network_state_item -> {
                (holder as NetworkStateItemViewHolder).bindTo(networkState)
            }
            R.layout.outgoing_chat_audio_message_item -> {
                Timber.d("position = %d, content = %s", position, getItem(position)?.content)
                // Unlike the other branches, this one looks at the next item. The boolean after
                // glide is true only at position 0 when there is no next item or the next item has
                // the same userId. Example: a single-item list gives true, and position 0 followed
                // by another sender gives false from the first branch.
                if (position < itemCount - 1 && (getItem(position + 1)?.userId != getItem(position)?.userId)) {
                    (holder as OutgoingAudioMessageViewHolder).bind(
                        getItem(position),
                        onPlayPauseAudioItem,
                        onBindAudioItem,
                        glide,
                        false,
                        isDisplayDateHeader,
                        currentAudioPlayingViewHolder,
                        isCurrentUser
                    )
                } else if (position == 0) {
                    (holder as OutgoingAudioMessageViewHolder).bind(
                        getItem(position),
                        onPlayPauseAudioItem,
                        onBindAudioItem,
                        glide,
                        true,
                        isDisplayDateHeader,
                        currentAudioPlayingViewHolder,
                        isCurrentUser
                    )
                } else {
                    (holder as OutgoingAudioMessageViewHolder).bind(
                        getItem(position),
                        onPlayPauseAudioItem,
                        onBindAudioItem,
                        glide,
                        false,
                        isDisplayDateHeader,
                        currentAudioPlayingViewHolder,
                        isCurrentUser
                    )
                }
            }
            R.layout.outgoing_chat_photo_message_item -> {
                // Logs the list size in addition to the usual position and content line.
                Timber.d("itemCount %d", itemCount)
                Timber.d("position = %d, content = %s", position, getItem(position)?.content)
                // The first and last branches both pass false, so the boolean after glide is true
                // only at position 0. The outgoing text, quick-question and gift branches below
                // follow the same pattern.
                if (position >= 1 && (getItem(position)?.userId != getItem(position - 1)?.userId)) {
                    (holder as OutgoingPhotoMessageViewHolder).bind(
                        getItem(position),
                        onMessageClickListener,
                        glide,
                        false,
                        isDisplayDateHeader,
                        isCurrentUser
                    )
                } else if (position == 0) {
                    (holder as OutgoingPhotoMessageViewHolder).bind(
                        getItem(position),
                        onMessageClickListener,
                        glide,
                        true,
                        isDisplayDateHeader,
                        isCurrentUser
                    )
                } else {
                    (holder as OutgoingPhotoMessageViewHolder).bind(
                        getItem(position),
                        onMessageClickListener,
                        glide,
                        false,
                        isDisplayDateHeader,
                        isCurrentUser
                    )
                }
            }
            R.layout.outgoing_chat_text_message_item -> {
                Timber.d("position = %d, content = %s", position, getItem(position)?.content)
                // Outgoing text rows take the message-click listener, as photo rows do.
                if (position >= 1 && (getItem(position)?.userId != getItem(position - 1)?.userId)) {
                    (holder as OutgoingTextMessageViewHolder).bind(
                        getItem(position),
                        onMessageClickListener,
                        glide,
                        false,
                        isDisplayDateHeader,
                        isCurrentUser
                    )
                } else if (position == 0) {
                    (holder as OutgoingTextMessageViewHolder).bind(
                        getItem(position),
                        onMessageClickListener,
                        glide,
                        true,
                        isDisplayDateHeader,
                        isCurrentUser
                    )
                } else {
                    (holder as OutgoingTextMessageViewHolder).bind(
                        getItem(position),
                        onMessageClickListener,
                        glide,
                        false,
                        isDisplayDateHeader,
                        isCurrentUser
                    )
                }
            }
            R.layout.outgoing_quick_question_message_item -> {
                Timber.d("position = %d, content = %s", position, getItem(position)?.content)
                // Outgoing quick-question and gift rows take the question listener in place of the
                // message-click listener.
                if (position >= 1 && (getItem(position)?.userId != getItem(position - 1)?.userId)) {
                    (holder as OutgoingQuickQuestionViewHolder).bind(
                        getItem(position),
                        questionClickListener,
                        glide,
                        false,
                        isDisplayDateHeader,
                        isCurrentUser
                    )
                } else if (position == 0) {
                    (holder as OutgoingQuickQuestionViewHolder).bind(
                        getItem(position),
                        questionClickListener,
                        glide,
                        true,
                        isDisplayDateHeader,
                        isCurrentUser
                    )
                } else {
                    (holder as OutgoingQuickQuestionViewHolder).bind(
                        getItem(position),
                        questionClickListener,
                        glide,
                        false,
                        isDisplayDateHeader,
                        isCurrentUser
                    )
                }
            }
            R.layout.outgoing_xmas_gift_message_item -> {
                Timber.d("position = %d, content = %s", position, getItem(position)?.content)
                if (position >= 1 && (getItem(position)?.userId != getItem(position - 1)?.userId)) {
                    (holder as OutgoingXMasGiftViewHolder).bind(
                        getItem(position),
                        questionClickListener,
                        glide,
                        false,
                        isDisplayDateHeader,
                        isCurrentUser
                    )
                } else if (position == 0) {
                    (holder as OutgoingXMasGiftViewHolder).bind(
                        getItem(position),
                        questionClickListener,
                        glide,
                        true,
                        isDisplayDateHeader,
                        isCurrentUser
                    )
                } else {
                    (holder as OutgoingXMasGiftViewHolder).bind(
                        getItem(position),
                        questionClickListener,
                        glide,
                        false,
                        isDisplayDateHeader,
                        isCurrentUser
                    )
                }
            }
        }
    }

    /**
     * Delegates to PagedListAdapter, so the count covers only the paged list and adds no extra row
     * for the network state.
     */
    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    /**
     * Returns a layout id for each position. Placeholders and a position equal to itemCount map to
     * the network-state row. Otherwise the message's userId is compared with the stored user id to
     * choose the incoming or outgoing family, and the first matching condition in order picks the
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        val message: ChatMessagesView?

        return if (position == itemCount || getItem(position) == null) {
            // The || short-circuits, so getItem is not called for position == itemCount.
            R.layout.network_state_item
        } else {
            message = getItem(position)
            // Reads the stored user id on every call; a message whose userId differs from that
            // value, including one with a null userId, goes to the incoming family.
            if (message!!.userId != SettingsManager.getUserId(BrimeRaApp.appContext)) {
                when {
                    // For messages from others, call-event types are checked before files, so a
                    // call-accept, call-end or missed-call message with files still gets its call
                    // layout.
                    message.type == "call-accept" -> R.layout.call_start_message_item
                    message.type == "call-end" -> R.layout.call_end_message_item
                    message.type == "missed-call" -> R.layout.missed_call_message_item
                    // files must be non-null, or the !! throws NullPointerException. Only the
                    // first file's type decides the layout. Example: an image followed by an audio
                    // file gives the photo row, and an empty list falls through to the
                    // quick-question and text checks.
                    message.files!!.isNotEmpty() && message.files[0].type == "image" -> R.layout.incoming_chat_photo_message_item
                    (message.files.isNotEmpty() && message.files[0].type == "audio") -> R.layout.incoming_chat_audio_message_item
                    // A quick-question attachment with null or empty attempts gets the gift
                    // layout; only one with at least one attempt gets the quick-question layout.
                    // Example: attempts of size 0 gives the gift row, and size 2 gives the
                    // quick-question row.
                    message.attachType != null && message.attachType == "quick-question" ->
                        if (message.question?.attempts == null || message.question.attempts?.isEmpty() == true) {
                            R.layout.incoming_xmas_gift_message_item
                        } else {
                            R.layout.incoming_quick_question_message_item
                        }
                    else -> R.layout.incoming_chat_text_message_item
                }
            } else {
                // The current user's messages have no call-event layouts, so a call-accept,
                // call-end or missed-call message with no files and no quick question falls
                // through to the outgoing text row. The same !! precondition on files applies.
                when {
                    message.files!!.isNotEmpty() && message.files[0].type == "image" -> R.layout.outgoing_chat_photo_message_item
                    (message.files.isNotEmpty() && message.files[0].type == "audio") -> R.layout.outgoing_chat_audio_message_item
                    message.attachType != null && message.attachType == "quick-question" ->
                        if (message.question?.attempts == null || message.question.attempts?.isEmpty() == true) {
                            R.layout.outgoing_xmas_gift_message_item
                        } else {
                            R.layout.outgoing_quick_question_message_item
                        }
                    else -> R.layout.outgoing_chat_text_message_item
                }
            }
        }
    }

    /**
     * Implemented by the owner and passed in through the constructor; it is handed to the incoming
     * and outgoing quick-question and gift holders, which report the tapped message through it.
     */
    interface QuestionChatClickListener {
        fun onQuestionClick(chatMessagesView: ChatMessagesView)
    }
}
