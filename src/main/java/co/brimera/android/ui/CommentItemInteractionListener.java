/*
 * Callback for a click on a comment, with its position and view.
 */
package co.brimera.android.ui;

import android.view.View;

import co.brimera.android.data.room.entity.Comment;

public interface CommentItemInteractionListener {
    void onItemClick(Comment comment, int position, View view);
}
