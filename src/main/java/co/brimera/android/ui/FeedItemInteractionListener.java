/*
 * Callback for a click on a feed item, with its position and view.
 */
package co.brimera.android.ui;

import android.view.View;

import co.brimera.android.data.room.entity.Feed;

public interface FeedItemInteractionListener {
    void onItemClick(Feed item, int position, View view);
}
