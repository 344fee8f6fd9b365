/*
 * Shows the heart button as liked only when some like in the list carries the stored user id;
 * otherwise it shows the unliked drawable.
 */
package co.brimera.android.ui.comments

import co.brimera.android.R
import co.brimera.android.entities.base.Like
import co.brimera.android.utils.SettingsManager

suspend fun FeedDetailActivityV2.checkToSetHeartColorIconTask(likes: List<Like>) {
    var found = false
    for (like in likes) {
        // The like's own id is compared with the user id, which is read again for every like.
        if (like.id == SettingsManager.getUserId(applicationContext)) {
            found = true
            break
        }
    }
    if (found) {
        binding.heartButton.setImageResource(R.drawable.ic_action_like_on)
    } else {
        binding.heartButton.setImageResource(R.drawable.ic_action_like_off)
    }
}
