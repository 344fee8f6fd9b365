/*
 * Sets the heart button to its on or off image depending on whether the user id stored by
 * SettingsManager appears among the likes.
 */
package co.brimera.android.ui.comments

import android.widget.ImageView
import co.brimera.android.R
import co.brimera.android.entities.base.Like
import co.brimera.android.utils.SettingsManager

fun FeedDetailActivity.updateHeartColorIcon(likes: List<Like>) {
    var flag = false
    // Stops at the first match; an empty list leaves flag false and gives the off image.
    for (like in likes) {
        if (like.id == SettingsManager.getUserId(applicationContext)) {
            flag = true
            break
        }
    }
    if (flag) {
        findViewById<ImageView>(R.id.heart_button).setImageResource(R.drawable.ic_action_like_on)
    } else {
        findViewById<ImageView>(R.id.heart_button).setImageResource(R.drawable.ic_action_like_off)
    }
}
