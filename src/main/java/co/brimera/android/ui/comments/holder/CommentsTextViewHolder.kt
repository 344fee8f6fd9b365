/*
 * Binds a text-only comment into one RecyclerView row, following the same steps as the photo row
 * but without an attached image. bind resolves the child views and sets the background, avatar,
 * text mode, name, relative time, like count and heart icon, then installs the click listeners.
 * Each listener passes the comment captured at bind time, a Define action code and the tapped view
 * to CommentItemInteractionListener.onItemClick. Visibility, icons and listeners are all set on
 * every bind, so a recycled row keeps nothing from its previous comment.
 */
package co.brimera.android.ui.comments.holder

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.emoji.widget.EmojiTextView
import androidx.recyclerview.widget.RecyclerView

import co.brimera.android.GlideRequests
import co.brimera.android.R
import co.brimera.android.data.room.entity.Comment
import co.brimera.android.extension.getRoundedTextContent
import co.brimera.android.extension.hide
import co.brimera.android.extension.invisible
import co.brimera.android.extension.show
import co.brimera.android.ui.CommentItemInteractionListener
import co.brimera.android.utils.Define
import co.brimera.android.utils.TimeAgo

import com.android.example.text.styling.roundedbg.RoundedBgTextView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

class CommentsTextViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Overwritten from comment.syncPending on each bind.
     */
    private var isSyncPending = false

    fun bind(
        comment: Comment,
        listener: CommentItemInteractionListener,
        glide: GlideRequests,
        isHighLight: Boolean,
        isSpeakingOut: Boolean
    ) = with(itemView) {
        val comment_item = findViewById<ConstraintLayout>(R.id.comment_item)
        val profile_image = findViewById<ImageView>(R.id.profile_image)
        val comment_view = findViewById<EmojiTextView>(R.id.comment)
        val comment_rounded = findViewById<RoundedBgTextView>(R.id.comment_rounded)
        val user_name = findViewById<EmojiTextView>(R.id.user_name)
        val history = findViewById<TextView>(R.id.history)
        val likes = findViewById<TextView>(R.id.likes)
        val heart_button = findViewById<ImageView>(R.id.heart_button)
        val speak = findViewById<ImageButton>(R.id.speak)
        val more = findViewById<ImageButton>(R.id.more)

        // Highlighted rows use the shimmer_default color in place of the bg_comment_item drawable.
        comment_item.setBackgroundResource(
            if (isHighLight) R.color.shimmer_default else R.drawable.bg_comment_item
        )

        // Unlike the photo row, this avatar request asks for Glide's AUTOMATIC disk cache strategy
        // before the circular crop.
        glide
            .load(comment.avatar)
            .placeholder(R.drawable.circle_place_holder_image_profile)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(profile_image)

        isSyncPending = comment.syncPending

        when {
            // Speaking mode is checked before the content, so an empty comment still shows
            // comment_rounded here, holding whatever getRoundedTextContent returns for empty text.
            isSpeakingOut -> {
                comment_view.invisible()
                comment_rounded.show()
                comment_rounded.text = comment.content.getRoundedTextContent()
            }
            else -> {
                // comment_view is shown first and hidden again if the content is empty; "" ends
                // hidden, "hi" ends shown.
                comment_view.show()
                comment_rounded.hide()
                when {
                    comment.content.isEmpty() -> comment_view.hide()
                    else -> comment_view.show()
                }
            }
        }

        // The text is assigned even when comment_view is hidden or invisible, so it never shows
        // the previous row's text.
        comment_view.text = comment.content
        user_name.text = comment.displayName
        history.text = TimeAgo.getTimeAgo(comment.createdAtInMs.toLong(), resources)
        // Shows the size of likes; two entries give "2".
        likes.text = "${comment.likes.size}"

        // Taps are dropped while absoluteAdapterPosition is NO_POSITION, as after the row is
        // removed.
        profile_image.setOnClickListener {
            absoluteAdapterPosition.takeIf {
                it != RecyclerView.NO_POSITION
            }?.also {
                listener.onItemClick(comment, Define.BUTTON_AVATAR, profile_image)
            }
        }
        // The name reports BUTTON_AVATAR with profile_image, the same as an avatar tap.
        user_name.setOnClickListener {
            absoluteAdapterPosition.takeIf {
                it != RecyclerView.NO_POSITION
            }?.also {
                listener.onItemClick(comment, Define.BUTTON_AVATAR, profile_image)
            }
        }

        if (comment.isLiked) {
            heart_button.setImageResource(R.drawable.ic_action_like_on)
        } else {
            heart_button.setImageResource(R.drawable.ic_action_like_off)
        }

        when {
            // The speak button only shows when there is text to read.
            comment.content.isEmpty() -> speak.hide()
            else -> speak.show()
        }

        // The tap leaves the heart icon as it is; the icon follows comment.isLiked on the next
        // bind.
        heart_button.setOnClickListener {
            absoluteAdapterPosition.takeIf {
                it != RecyclerView.NO_POSITION
            }?.also {
                listener.onItemClick(comment, Define.BUTTON_LIKE, heart_button)
            }
        }

        speak.setOnClickListener {
            absoluteAdapterPosition.takeIf {
                it != RecyclerView.NO_POSITION
            }?.also {
                listener.onItemClick(comment, Define.BUTTON_SPEAK, speak)
            }
        }

        more.setOnClickListener {
            absoluteAdapterPosition.takeIf {
                it != RecyclerView.NO_POSITION
            }?.also {
                listener.onItemClick(comment, Define.BUTTON_MORE, more)
            }
        }
    }
}
