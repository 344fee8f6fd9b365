/*
 * Fills one row of a live comments list. The commenter's avatar is loaded as a circle through the
 * Glide requests passed in by the caller, and the name and comment text are set from the Comment.
 */
package co.brimera.android.videocall.call.livechat

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.GlideRequests
import co.brimera.android.R
import co.brimera.android.data.room.entity.Comment
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

class LiveCommentsTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(comment: Comment, glide: GlideRequests) {
        val view = itemView

        // Glide chooses what to cache on disk, and the placeholder shows while loading. Because
        // Glide's into() replaces any earlier request on the same view, a recycled row never keeps
        // the previous avatar.
        glide.load(comment.avatar)
            .placeholder(R.drawable.circle_place_holder_image_profile)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(itemView.findViewById<de.hdodenhof.circleimageview.CircleImageView>(R.id.user_avatar))

        itemView.findViewById<TextView>(R.id.user_name).text = comment.displayName
        itemView.findViewById<TextView>(R.id.user_live_comment).text = comment.content

    }
}
