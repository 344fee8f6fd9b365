/*
 * Callbacks a list adapter raises when an activity row, or the avatar view inside it, is tapped.
 */
package co.brimera.android.ui.activity.listener

import android.view.View

import co.brimera.android.data.room.entity.ActivityEntity

interface ActivityAdapterListener {
    fun onActivityClicked(entity: ActivityEntity)

    fun onActivityAvatarClicked(itemView: View, entity: ActivityEntity)
}
