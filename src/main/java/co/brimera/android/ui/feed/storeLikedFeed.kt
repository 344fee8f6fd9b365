package co.brimera.android.ui.feed

import co.brimera.android.data.room.entity.Feed
import co.brimera.android.di.Injection
import co.brimera.android.entities.base.Like
import co.brimera.android.vo.mapper.FeedMapper

import timber.log.Timber

/**
 * Save the new like status of a feed into database.
 *
 * @param feedId The ID of the liked feed
 */
suspend fun FeedsViewModel.storeLikedFeed(feedId: String, like: Like) {
    // A feed with no local row is skipped, so a like for a feed not yet cached is never stored.
    val oldFeed = feedsDao.getFeedByFeedIdCoroutine(feedId)
    if (oldFeed != null) {
        Timber.d("oldFeed = %s", Injection.provideGson().toJson(oldFeed))
        val newFeed = FeedMapper.buildLocalFeed(oldFeed, like)
        Timber.d("newFeed = %s", Injection.provideGson().toJson(newFeed))
        // The rebuilt feed is written back under the same feed, replacing the old local row.
        feedsDao.insertCoroutine(newFeed)
    } else {
        Timber.d("oldFeed is null")
    }
}
