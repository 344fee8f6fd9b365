/*
 * Fills one RecyclerView row from an ActivityEntity: avatar, action label, actor name, quoted
 * content, relative time, read colour, online dot and an optional post image. The action label
 * depends on the entity's type string together with the target's isPractice and type fields. Taps
 * on the card and on the avatar go to the ActivityAdapterListener, but only while the holder has
 * an adapter position. Images load through GlideApp, which replaces any earlier request on a
 * recycled view.
 */
package co.brimera.android.ui.activity.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.emoji.widget.EmojiTextView
import androidx.recyclerview.widget.RecyclerView

import co.brimera.android.GlideApp
import co.brimera.android.R
import co.brimera.android.data.room.entity.ActivityEntity
import co.brimera.android.extension.hide
import co.brimera.android.extension.invisible
import co.brimera.android.extension.show
import co.brimera.android.ui.activity.listener.ActivityAdapterListener
import co.brimera.android.utils.TimeAgo

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

class ActivityViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The child views are looked up on every bind inside with(itemView), so "this" and resources
     * refer to the item view.
     */
    fun bind(activityEntity: ActivityEntity, listener: ActivityAdapterListener) = with(itemView) {
        val profile_image = findViewById<ImageView>(R.id.profile_image)
        val actionName = findViewById<TextView>(R.id.actionName)
        val user_name = findViewById<EmojiTextView>(R.id.user_name)
        val activityContent = findViewById<EmojiTextView>(R.id.activityContent)
        val activityHistory = findViewById<TextView>(R.id.activityHistory)
        val activity_card_view = findViewById<CardView>(R.id.activity_card_view)
        val user_status = findViewById<ImageView>(R.id.user_status)
        val post_image = findViewById<ImageView>(R.id.post_image)

        // When there is no avatar, the placeholder itself goes through the same circle-cropped
        // request, so an avatar from a recycled row is replaced.
        if (activityEntity.actor?.avatar != null) {
            GlideApp.with(this)
                    .load(activityEntity.actor?.avatar)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .placeholder(R.drawable.circle_place_holder_image_profile)
                    .into(profile_image)
        } else {
            GlideApp.with(this)
                    .load(R.drawable.circle_place_holder_image_profile)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .placeholder(R.drawable.circle_place_holder_image_profile)
                    .into(profile_image)
        }

        // For a new post, the label is talk_available if isPractice is true, posted_a_comment if
        // the target type is "message", and posted_a_feed otherwise. A null isPractice counts as
        // false, so isPractice null with type "message" shows posted_a_comment.
        if (activityEntity.type.equals("POST api/posts")) {

            if (activityEntity.target.isPractice == true)
                actionName.text = resources.getString(R.string.talk_available)
            else if (activityEntity.target.type != null && activityEntity.target.type == "message")
                actionName.text = resources.getString(R.string.posted_a_comment)
            else {
                actionName.text = resources.getString(R.string.posted_a_feed)
            }
        } else if (activityEntity.type.equals("PATCH api/posts")) {
            if (activityEntity.target.isPractice == true)
                actionName.text = resources.getString(R.string.update_a_topic)
            else {
                actionName.text = resources.getString(R.string.update_a_feed)
            }
        } else if (activityEntity.type.equals("POST api/posts/like")) {
            // A like picks the comment or feed wording using the same target type "message" test.
            if (activityEntity.target.type != null && activityEntity.target.type == "message")
                actionName.text = resources.getString(R.string.liked_your_comment)
            else
                actionName.text = resources.getString(R.string.liked_your_feed)
        } else if (activityEntity.type.equals("POST api/users/follow")) {
            // Any type that matches none of these four strings leaves actionName with the text it
            // already had.
            actionName.text = resources.getString(R.string.follow_you)
        }



        // A null actor clears user_name, so a recycled view does not keep the previous name.
        if (activityEntity.actor != null)
            user_name.text = activityEntity.actor?.displayName
        else
            user_name.text = null

        if (activityEntity.target.content != null) {
            activityContent.show()
            // The content is wrapped in literal double quotes, so Hi is shown as "Hi".
            activityContent.text = "\"" + activityEntity.target.content + "\""
        } else {
            activityContent.invisible()
        }


        // createdAtInMs is widened to Long and turned into relative text by TimeAgo, using the
        // view's resources.
        activityHistory.text = TimeAgo.getTimeAgo(activityEntity.createdAtInMs.toLong(), resources)

        // Unread rows are tinted with activity_new, and read rows are reset to white.
        if (!activityEntity.read) {
            activity_card_view.setCardBackgroundColor(itemView.context.resources.getColor(R.color.activity_new))
        } else {
            activity_card_view.setCardBackgroundColor(itemView.context.resources.getColor(R.color.white))
        }

        activity_card_view.setOnClickListener {
            // -1 means the holder has no adapter position, for example during removal, so the tap
            // is ignored.
            if (adapterPosition == -1) return@setOnClickListener
            listener.onActivityClicked(activityEntity)
        }
        profile_image.setOnClickListener {
            if (adapterPosition == -1) return@setOnClickListener
            // The avatar tap also passes the clicked view to the listener.
            listener.onActivityAvatarClicked(it, activityEntity)
        }

        // With a null actor the safe call yields null, equals returns false, and the offline icon
        // is shown.
        if (activityEntity.actor?.onlineStatus.equals("online")) {
            user_status.setImageResource(R.drawable.ic_online)
        } else
            user_status.setImageResource(R.drawable.ic_offline)

        // Only the first file is checked. If it is an image, it is loaded center-cropped with
        // 16-pixel rounded corners, a cross-fade and user_placeholder.
        if (activityEntity.target.files?.isNotEmpty() == true) {
            if (activityEntity.target.files!![0].type == "image") {
                val requestOption = RequestOptions().transforms(CenterCrop(), RoundedCorners(16))

                post_image.show()
                GlideApp.with(this)
                        .load(activityEntity.target.files!![0].url)
                        .apply(requestOption)
                        .placeholder(R.drawable.user_placeholder)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(post_image)
            } else {
                post_image.hide()
                // Clearing the Glide request stops an image from a recycled row from loading into
                // the hidden view.
                GlideApp.with(this).clear(post_image)
            }
        } else {
            // With no files, the image view is only hidden.
            post_image.hide()
        }

    }
}
