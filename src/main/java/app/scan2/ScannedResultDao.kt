/*
 * Room DAO over the ScannedResult table. Reads come in two forms: LiveData queries that re-run
 * when the table changes, and plain queries that block the caller. The filters are type, selected
 * flag or both. Most queries return the newest files first; the Alt queries return the largest
 * first. Writes suspend.
 */
package app.scan2

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.rc.features.quadalia.socialmediaremover.base.models.data.ScannedResult
import com.rc.features.quadalia.socialmediaremover.base.models.data.ScannedResultMinimal

/** The scanned files: newest first, the "Alt" lists largest first. */
@Dao
interface ScannedResultDao {
    /**
     * LiveData re-emits the whole list after any change to the table.
     */
    @Query("SELECT * FROM ScannedResult ORDER BY lastModified DESC")
    fun allResults(): LiveData<List<ScannedResult>>

    @Query("DELETE FROM ScannedResult")
    suspend fun deleteAll()

    /**
     * REPLACE makes a conflicting row be overwritten rather than abort the batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg results: ScannedResult)

    @Delete
    suspend fun deleteResults(vararg results: ScannedResult)

    /**
     * Not suspending, so it runs synchronously on the calling thread.
     */
    @Query("SELECT * FROM ScannedResult WHERE type = :type ORDER BY lastModified DESC")
    fun findByType(type: String): List<ScannedResult>

    @Query("SELECT * FROM ScannedResult WHERE type = :type ORDER BY lastModified DESC")
    fun observeByType(type: String): LiveData<List<ScannedResult>>

    /**
     * Selects every column except lastModified, which is still used for ordering.
     */
    @Query("SELECT id, name, path, uri, size, type, dateGroupType, sizeGroupType, selected FROM ScannedResult WHERE type = :type ORDER BY lastModified DESC")
    fun observeMinimalByType(type: String): LiveData<List<ScannedResultMinimal>>

    @Query("SELECT id, name, path, uri, size, type, dateGroupType, sizeGroupType, selected FROM ScannedResult WHERE type = :type ORDER BY lastModified DESC")
    fun findMinimalByType(type: String): List<ScannedResultMinimal>

    @Query("SELECT * FROM ScannedResult WHERE type = :type AND selected = 1 ORDER BY lastModified DESC")
    fun observeSelectedByType(type: String): LiveData<List<ScannedResult>>

    @Query("SELECT * FROM ScannedResult WHERE type = :type AND selected = 0 ORDER BY lastModified DESC")
    fun observeUnselectedByType(type: String): LiveData<List<ScannedResult>>

    @Query("SELECT * FROM ScannedResult WHERE type = :type AND selected = 1 ORDER BY size DESC")
    fun observeSelectedAltByType(type: String): LiveData<List<ScannedResult>>

    @Query("SELECT * FROM ScannedResult WHERE type = :type AND selected = 0 ORDER BY size DESC")
    fun observeUnselectedAltByType(type: String): LiveData<List<ScannedResult>>

    @Query("DELETE FROM ScannedResult WHERE path = :path")
    suspend fun deleteByPath(path: String)

    /**
     * Updates every row with this path. selected is expected to be 0 or 1.
     */
    @Query("UPDATE ScannedResult SET selected = :selected WHERE path = :path")
    suspend fun updateFlag(path: String, selected: Int)

    @Query("UPDATE ScannedResult SET selected = :selected WHERE id IN (:ids)")
    suspend fun updateFlagInBatch(ids: List<Int>, selected: Int)
}
