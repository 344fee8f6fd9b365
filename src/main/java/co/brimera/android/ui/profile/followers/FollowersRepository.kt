/*
 * Declares how a user's followers are supplied as a Listing of FollowerUser.
 */
package co.brimera.android.ui.profile.followers

import co.brimera.android.data.Listing
import co.brimera.android.data.room.entity.FollowerUser

interface FollowersRepository {
    fun getFollowers(userId: String): Listing<FollowerUser>
}
