/*
 * Highlights the list position of the first talk item with this id; an unmatched id does nothing.
 */
package co.brimera.android.ui.talk

fun TalkFragmentV2.highLightTalkTopic(id: String) {
    var index = 0
    for (item in currentTalkList) {
        if (item.id == id) {
            highLightRecyclerViewItemAnimation(index)
            break
        }
        index++
    }
}
