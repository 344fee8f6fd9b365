/*
 * Finds the first talk whose id matches and passes its index to the highlight animation; no match
 * does nothing.
 */
package co.brimera.android.ui.talk

fun TalkFragment.highLightTalkTopic(string: String) {


    var checkIndex = 0

    for (i in 0 until currentTalkList.size) {

        if (currentTalkList[i].id == string) {

            highLightRecyclerViewItemAnimation(checkIndex)

            break
        }
        checkIndex++

    }


}
