/*
 * Reads a stored comment by its id, applies the given like through CommentMapper and writes the
 * result back. The comment must already exist, because a missing one makes the !! throw.
 */
package co.brimera.android.ui.feed

import co.brimera.android.entities.base.Like
import co.brimera.android.vo.mapper.CommentMapper

internal class LikeCommentTask(
    private val viewModel: FeedsViewModel,
    private val commentId: String,
    private val like: Like
) {

    suspend fun run() {
        val comment = viewModel.commentDao.getCommentByCommentIdCoroutine(commentId)
        val likeComment = CommentMapper.buildLocalComment(comment!!, like)
        viewModel.commentDao.insertCoroutine(likeComment)
    }
}
