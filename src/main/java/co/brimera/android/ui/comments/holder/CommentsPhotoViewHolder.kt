/*
 * Binds a comment that carries a photo into one RecyclerView row, reusing the same row view for
 * whichever comment the adapter hands it. bind looks up each child view and sets the background,
 * avatar, text mode, name, relative time, like count, heart icon and the attached photo, then
 * installs the click listeners. Every listener reports through
 * CommentItemInteractionListener.onItemClick with the comment captured at bind time, a Define
 * action code and the tapped view. Visibility, icons and listeners are all reset on each bind, so
 * a recycled row carries nothing over from the comment it showed before.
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
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

class CommentsPhotoViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Copied from comment.syncPending on every bind, so it only reflects the comment most recently
     * bound to this row.
     */
    private var isSyncPending = false

    /**
     * Called for each position the adapter binds; isHighLight picks the row background and
     * isSpeakingOut switches the text into the rounded-background view. The body runs inside
     * with(itemView), so findViewById and resources resolve against this row.
     */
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
        val comment_image = findViewById<ImageView>(R.id.comment_image)
        val speak = findViewById<ImageButton>(R.id.speak)
        val more = findViewById<ImageButton>(R.id.more)

        // Both branches set the background, so a recycled view never keeps the highlight of the
        // row it showed before.
        comment_item.setBackgroundResource(
            if (isHighLight) R.color.shimmer_default else R.drawable.bg_comment_item
        )
        // The avatar is loaded through Glide with a circular crop, and the placeholder stands in
        // until the load completes.
        glide
            .load(comment.avatar)
            .placeholder(R.drawable.circle_place_holder_image_profile)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(profile_image)

        isSyncPending = comment.syncPending

        // Empty content wins over speaking mode: both the text view and the rounded view are
        // hidden.
        when {
            comment.content.isEmpty() -> {
                comment_view.hide()
                comment_rounded.hide()
            }
            // In speaking mode comment_view turns invisible rather than hidden, and
            // comment_rounded shows the content after getRoundedTextContent converts it.
            isSpeakingOut -> {
                comment_view.invisible()
                comment_rounded.show()
                comment_rounded.text = comment.content.getRoundedTextContent()
            }
            else -> {
                comment_view.show()
                comment_rounded.hide()
            }
        }
        // The text is set in every branch, so a hidden or invisible comment_view still holds this
        // comment's text and not the text of the previous row.
        comment_view.text = comment.content
        user_name.text = comment.displayName
        // createdAtInMs is converted to Long and turned into a relative label using this row's
        // resources.
        history.text = TimeAgo.getTimeAgo(comment.createdAtInMs.toLong(), resources)
        // Shows the number of entries in likes; a list of three likes gives "3".
        likes.text = "${comment.likes.size}"

        // Taps are ignored while absoluteAdapterPosition is NO_POSITION, as happens once the row
        // is removed; the position itself is never passed on, only the comment captured at bind.
        profile_image.setOnClickListener {
            absoluteAdapterPosition.takeIf {
                it != RecyclerView.NO_POSITION
            }?.also {
                listener.onItemClick(comment, Define.BUTTON_AVATAR, profile_image)
            }
        }

        // The name sends the same BUTTON_AVATAR action with profile_image as the view, so both
        // taps reach the listener identically.
        user_name.setOnClickListener {
            absoluteAdapterPosition.takeIf {
                it != RecyclerView.NO_POSITION
            }?.also {
                listener.onItemClick(comment, Define.BUTTON_AVATAR, profile_image)
            }
        }

        // Both branches set the icon, so a recycled heart never keeps the previous comment's like
        // state.
        if (comment.isLiked) {
            heart_button.setImageResource(R.drawable.ic_action_like_on)
        } else {
            heart_button.setImageResource(R.drawable.ic_action_like_off)
        }

        when {
            // Only the first attached file is shown. A landscape or square image, such as 1200x800
            // or 1000x1000, is fitted whole, sized to its original width and to comment_image's
            // height at bind time.
            comment.files!![0].dimension != null && comment.files[0].dimension!!.width >= comment.files[0].dimension!!.height -> {
                glide
                    .load(comment.files[0].url)
                    .fitCenter()
                    .placeholder(R.drawable.photo_placeholder)
                    .override(Target.SIZE_ORIGINAL, comment_image.height)
                    .into(comment_image)
            }
            else -> {
                // Portrait images, such as 800x1200, and files with no dimension are cropped to
                // fill the view.
                glide
                    .load(comment.files[0].url)
                    .centerCrop()
                    .placeholder(R.drawable.photo_placeholder)
                    .into(comment_image)
            }
        }

        when {
            // Without text there is nothing to read aloud, so the speak button goes away as well.
            comment.content.isEmpty() -> speak.hide()
            else -> speak.show()
        }

        // Photo taps report ITEM_COMMENT_PHOTO and pass comment_image as the tapped view.
        comment_image.setOnClickListener {
            absoluteAdapterPosition.takeIf {
                it != RecyclerView.NO_POSITION
            }?.also {
                listener.onItemClick(comment, Define.ITEM_COMMENT_PHOTO, comment_image)
            }
        }

        heart_button.setOnClickListener {
            absoluteAdapterPosition.takeIf {
                it != RecyclerView.NO_POSITION
            }?.also {
                // The heart icon is not changed here; it follows comment.isLiked on the next bind.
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
