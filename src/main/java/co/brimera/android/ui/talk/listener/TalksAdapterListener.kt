/*
 * Callbacks handed to the talk row's binding; every one except onUserBusy receives the affected
 * Practice.
 */
package co.brimera.android.ui.talk.listener

import android.view.View
import co.brimera.android.data.room.entity.Practice

interface TalksAdapterListener {
    fun onAvatarClick(view: View, practice: Practice)
    fun onCallClick(practice: Practice)
    fun onUpdateFeedClick(practice: Practice)
    fun onRowItemClick(practice: Practice)
    fun onStartLiveStreaming(practice: Practice)
    fun onUserBusy()
}
