/*
 * A plain holder, not Parcelable, for the target of a post or comment action, filled through the
 * chained Builder.
 */
package co.brimera.android.vo

/**
 * The post or comment a "more" sheet acts on. The builder names the id and text after the feed
 * (feedId, feedContent); a comment passes its own id and text there.
 */
class PostInfo(
    val type: String? = null,
    val userId: String? = null,
    val postId: String? = null,
    val postContent: String? = null,
    val commentType: String? = null
) {

    /**
     * Each setter returns the builder itself, and any field never set stays null in the built
     * PostInfo.
     */
    data class Builder(var type: String? = null,
                       var userId: String? = null,
                       var postId: String? = null,
                       var postContent: String? = null,
                       var commentType: String? = null
    ) {
        fun type(type: String?) = apply { this.type = type }
        fun userId(userId: String?) = apply { this.userId = userId }
        fun feedId(feedId: String?) = apply { this.postId = feedId }
        fun feedContent(feedContent: String?) = apply { this.postContent = feedContent }
        fun commentType(commentType: String?) = apply { this.commentType = commentType }
        /**
         * Passes by position, so the order must match PostInfo's constructor: type, userId,
         * postId, postContent, commentType.
         */
        fun build() = PostInfo(type, userId, postId, postContent, commentType)
    }
}
