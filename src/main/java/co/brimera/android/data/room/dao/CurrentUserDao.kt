/*
 * Reads and writes rows of user_table_current, either as an RxJava Observable that re-emits on
 * every change to the table or as a blocking read.
 */
package co.brimera.android.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.brimera.android.data.room.entity.CurrentUser
import io.reactivex.Observable

@Dao
interface CurrentUserDao : BaseDao<CurrentUser> {
    @Query("SELECT * FROM user_table_current WHERE user_id =:userId")
    fun getCurrentUser(userId: String) : Observable<CurrentUser>
    @Query("SELECT * FROM user_table_current WHERE user_id =:userId")
    fun getCurrentUserNormal(userId: String) : CurrentUser

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCurrentUser(currentUser: CurrentUser)

    /**
     * There is no WHERE clause, so the id comes from whichever row the query yields first.
     */
    @Query("SELECT user_id FROM user_table_current")
    fun getCurrentUserId() : String
}
