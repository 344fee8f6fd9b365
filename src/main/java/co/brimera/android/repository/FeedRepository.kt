/*
 * Inserts a UserCommon row through UserCommonDao on the disk IO executor.
 */
package co.brimera.android.repository

import co.brimera.android.AppExecutors
import co.brimera.android.data.room.dao.UserCommonDao
import co.brimera.android.data.room.entity.UserCommon

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeedRepository @Inject constructor(
    private val userCommonDao: UserCommonDao,
    private val ioExecutors: AppExecutors
) {

    fun insertUserCommon(userCommon: UserCommon) {
        // The call returns at once, and the caller gets no signal of completion or failure.
        ioExecutors.diskIO().execute {
            userCommonDao.insert(userCommon)
        }
    }

}
