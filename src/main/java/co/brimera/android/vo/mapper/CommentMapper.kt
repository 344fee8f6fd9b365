/*
 * Produces copies of Comment with the isLiked flag, and sometimes the likes list, adjusted; the
 * input comment is not modified. transformCommentList sets isLiked from whether the stored current
 * user id appears among a comment's likes. buildLocalComment toggles one like by id, adding or
 * removing it and setting isLiked to match. transformUpdateComment only forces the flag. Every
 * path rebuilds the Comment by passing all other fields through unchanged, so a new Comment field
 * must be passed in each constructor call here to survive the copy.
 */
package co.brimera.android.vo.mapper

import co.brimera.android.BrimeRaApp
import co.brimera.android.data.room.entity.Comment
import co.brimera.android.entities.base.Like
import co.brimera.android.utils.SettingsManager

object CommentMapper {

    @JvmStatic
    fun transformUpdateComment(comment: Comment, isLike: Boolean) : Comment {
        if (isLike) {
            return Comment(
                id = comment.id,
                displayName = comment.displayName,
                userId = comment.userId,
                avatar = comment.avatar,
                content = comment.content,
                createdAt = comment.createdAt,
                createdAtInMs = comment.createdAtInMs,
                likes = comment.likes,
                children = comment.children,
                parentId = comment.parentId,
                parentUserId = comment.parentUserId,
                type = comment.type,
                callable = comment.callable,
                withCall = comment.withCall,
                onlineStatus = comment.onlineStatus,
                maxAge = comment.maxAge,
                files = comment.files,
                isLiked = true
            )
        }
        return Comment(
            id = comment.id,
            displayName = comment.displayName,
            userId = comment.userId,
            avatar = comment.avatar,
            content = comment.content,
            createdAt = comment.createdAt,
            createdAtInMs = comment.createdAtInMs,
            likes = comment.likes,
            children = comment.children,
            parentId = comment.parentId,
            parentUserId = comment.parentUserId,
            type = comment.type,
            callable = comment.callable,
            withCall = comment.withCall,
            onlineStatus = comment.onlineStatus,
            maxAge = comment.maxAge,
            files = comment.files,
            isLiked = false
        )
    }

    /**
     * Toggles the given like. If a like with the same id exists, it is removed and isLiked
     * becomes false. Otherwise the like is appended and isLiked becomes true.
     */
    fun buildLocalComment(comment: Comment, like: Like): Comment {
        // Scans for the first like whose id equals like.id. Because of the break, only the first
        // match counts when ids repeat. On a match, existingLike is a fresh Like built from that
        // entry's id and displayName.
        var hasLike = false
        var existingLike : Like? = null
        for (cLike in comment.likes) {
            if (cLike.id == like.id) {
                hasLike = true
                existingLike = Like(
                    id = cLike.id,
                    displayName = cLike.displayName
                )
                break
            }
        }

        if (hasLike) {
            // Copies into a new list so comment.likes itself is left untouched.
            val newLikes = arrayListOf<Like>()
            newLikes.addAll(comment.likes)
            // existingLike is always set when hasLike is true, so this check always passes. remove
            // then drops the first element equal to existingLike, using Like's equals.
            if (existingLike != null) {
                newLikes.remove(existingLike)
            }

            // Example: likes [A, B] with like.id equal to B's id gives likes [A] and isLiked
            // false.
            return Comment(
                id = comment.id,
                displayName = comment.displayName,
                userId = comment.userId,
                avatar = comment.avatar,
                content = comment.content,
                createdAt = comment.createdAt,
                createdAtInMs = comment.createdAtInMs,
                likes = newLikes,
                children = comment.children,
                parentId = comment.parentId,
                parentUserId = comment.parentUserId,
                type = comment.type,
                callable = comment.callable,
                withCall = comment.withCall,
                onlineStatus = comment.onlineStatus,
                maxAge = comment.maxAge,
                files = comment.files,
                isLiked = false
            )
        } else {
            // With no match, the like is appended at the end. For example, likes [A, B] plus C
            // gives [A, B, C] and isLiked true.
            val newLikes = arrayListOf<Like>()
            newLikes.addAll(comment.likes)
            newLikes.add(like)

            return Comment(
                id = comment.id,
                displayName = comment.displayName,
                userId = comment.userId,
                avatar = comment.avatar,
                content = comment.content,
                createdAt = comment.createdAt,
                createdAtInMs = comment.createdAtInMs,
                likes = newLikes,
                children = comment.children,
                parentId = comment.parentId,
                parentUserId = comment.parentUserId,
                type = comment.type,
                callable = comment.callable,
                withCall = comment.withCall,
                onlineStatus = comment.onlineStatus,
                maxAge = comment.maxAge,
                files = comment.files,
                isLiked = true
            )
        }
    }

    /**
     * Maps each comment through transformComment in input order; an empty list yields an empty
     * list.
     */
    fun transformCommentList(comments: List<Comment>): List<Comment> {
        val localComments = arrayListOf<Comment>()
        for (comment in comments) {
            val localComment = transformComment(comment)
            localComments.add(localComment)
        }
        return localComments
    }

    /**
     * Sets isLiked to true only when the current user's id appears among the likes. The likes
     * themselves are not changed.
     */
    private fun transformComment(comment: Comment): Comment {
        // SettingsManager.getUserId is evaluated inside the loop, once per like until a match is
        // found. Example: likes with ids u1 and u2 and current user u2 give isLiked true. An empty
        // likes list gives false.
        var hasLike = false
        for (like in comment.likes) {
            if (like.id == SettingsManager.getUserId(BrimeRaApp.appContext)) {
                hasLike = true
                break
            }
        }
        // The two branches differ only in isLiked; likes keeps the same list reference.
        return if (hasLike) {
            Comment(
                id = comment.id,
                displayName = comment.displayName,
                userId = comment.userId,
                avatar = comment.avatar,
                content = comment.content,
                createdAt = comment.createdAt,
                createdAtInMs = comment.createdAtInMs,
                likes = comment.likes,
                children = comment.children,
                parentId = comment.parentId,
                parentUserId = comment.parentUserId,
                type = comment.type,
                callable = comment.callable,
                withCall = comment.withCall,
                onlineStatus = comment.onlineStatus,
                maxAge = comment.maxAge,
                files = comment.files,
                isLiked = true
            )
        } else {
            Comment(
                id = comment.id,
                displayName = comment.displayName,
                userId = comment.userId,
                avatar = comment.avatar,
                content = comment.content,
                createdAt = comment.createdAt,
                createdAtInMs = comment.createdAtInMs,
                likes = comment.likes,
                children = comment.children,
                parentId = comment.parentId,
                parentUserId = comment.parentUserId,
                type = comment.type,
                callable = comment.callable,
                withCall = comment.withCall,
                onlineStatus = comment.onlineStatus,
                maxAge = comment.maxAge,
                files = comment.files,
                isLiked = false
            )
        }
    }
}
