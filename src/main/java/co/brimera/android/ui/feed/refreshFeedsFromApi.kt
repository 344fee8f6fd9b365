/*
 * Refreshes the first feed page from the API into the feed table, then calls fetchOrGetFeeds on
 * every path, including a null or unsuccessful response, a missing body, or a thrown exception.
 */
package co.brimera.android.ui.feed

suspend fun FeedsViewModel.refreshFeedsFromApi() {
    try {
        val response = apiService.fetch20FeedsSuspend(0)
        if (response == null || !response!!.isSuccessful || response!!.body() == null) {
            fetchOrGetFeeds()
            return
        }
        val feeds = response!!.body()!!.payload
        feedsDao.updateFeedWithoutPractice(feeds)
        fetchOrGetFeeds()
    } catch (e : Exception) {
        fetchOrGetFeeds()
    }
}
