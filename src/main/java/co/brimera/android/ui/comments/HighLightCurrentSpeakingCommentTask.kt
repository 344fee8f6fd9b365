/*
 * Scrolls to the row, marks the adapter as speaking at that position and redraws only that row.
 */
package co.brimera.android.ui.comments

suspend fun FeedDetailActivityV2.highLightCurrentSpeakingCommentTask(position: Int) {
    binding.recyclerView.scrollToPosition(position)
    adapter.setIsSpeakingAndPosition(true, position)
    adapter.notifyItemChanged(position)
}
