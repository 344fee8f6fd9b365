/*
 * Generic insert, update and delete operations inherited by each entity DAO. Every insert here
 * replaces an existing row with the same primary key.
 */
package co.brimera.android.data.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Update
import io.reactivex.Completable

@Dao
interface BaseDao<T> {

    @Insert(onConflict = REPLACE)
    suspend fun insertCoroutine(vararg obj: T)

    @Insert(onConflict = REPLACE)
    suspend fun insertListCoroutine(obj: List<T>)

    @Insert(onConflict = REPLACE)
    fun insert(vararg obj: T)

    /**
     * Room runs this insert only when the returned Completable is subscribed to. Dropping it
     * unsubscribed writes nothing.
     */
    @Insert(onConflict = REPLACE)
    fun insertList(obj: List<T>): Completable

    @Update(onConflict = REPLACE)
    fun update(vararg obj: T)

    /**
     * Rows are matched by primary key, and objects with no matching row are ignored.
     */
    @Delete
    fun delete(vararg obj: T)

    @Delete
    fun deleteList(obj: List<T>)
}
