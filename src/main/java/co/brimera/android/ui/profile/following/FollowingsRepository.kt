/*
 * Supplies a Listing of the users that the given user id follows.
 */
package co.brimera.android.ui.profile.following

import co.brimera.android.data.Listing
import co.brimera.android.data.room.entity.FollowingUser

interface FollowingsRepository {
    fun getFollowings(userId: String): Listing<FollowingUser>
}
