/*
 * Wraps ScannedResultDao for scanned files. Suspend methods change rows, plain methods read lists
 * at once, and LiveData methods give observable streams keyed by a type string. allResults is
 * fetched once at construction, so every getAllResults call returns the same LiveData. Selection
 * changes go through updateFlag for one path, or through updateFlagInBatches by id, which
 * updateFlagByType feeds with the type's minimal rows.
 */
package app.scan2

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.rc.features.quadalia.socialmediaremover.base.models.data.ScannedResult
import com.rc.features.quadalia.socialmediaremover.base.models.data.ScannedResultMinimal

class ScanResultRepository(private val dao: ScannedResultDao) {
    private val allResults: LiveData<List<ScannedResult>> = dao.allResults()

    suspend fun clearAll() = dao.deleteAll()

    suspend fun saveResults(results: List<ScannedResult>) = dao.insertAll(*results.toTypedArray())

    fun getAllResults(): LiveData<List<ScannedResult>> = allResults

    fun findByType(type: String): List<ScannedResult> = dao.findByType(type)

    fun observeByType(type: String): LiveData<List<ScannedResult>> = dao.observeByType(type)

    fun observeMinimalByType(type: String): LiveData<List<ScannedResultMinimal>> =
        dao.observeMinimalByType(type)

    /**
     * A true flag picks the selected-row query and false the unselected one; observeByTypeAlt
     * makes the same choice between the Alt queries.
     */
    fun observeByTypeFlag(type: String, flag: Boolean): LiveData<List<ScannedResult>> =
        if (flag) dao.observeSelectedByType(type) else dao.observeUnselectedByType(type)

    fun observeByTypeAlt(type: String, flag: Boolean): LiveData<List<ScannedResult>> =
        if (flag) dao.observeSelectedAltByType(type) else dao.observeUnselectedAltByType(type)

    fun findMinimalByType(type: String): List<ScannedResultMinimal> =
        dao.findMinimalByType(type)

    suspend fun removeResults(results: List<ScannedResult>) = dao.deleteResults(*results.toTypedArray())

    suspend fun deleteByPath(path: String) {
        dao.deleteByPath(path)
    }

    suspend fun updateFlag(path: String, selected: Boolean) {
        // The Boolean is stored as an integer, 1 for selected and 0 for not.
        dao.updateFlag(path, if (selected) 1 else 0)
    }

    /**
     * An empty list makes no dao call. For example, 1,234 results split into chunks of 500, 500
     * and 234, giving three updateFlagInBatch calls.
     */
    suspend fun updateFlagInBatches(results: List<ScannedResultMinimal>, selected: Boolean) {
        val ids = results.map { it.id }
        // Update the flag in batches of at most 500 ids
        ids.chunked(500).forEach { chunk ->
            dao.updateFlagInBatch(chunk, if (selected) 1 else 0)
        }
    }

    /**
     * Sorting happens in memory on each emission of the dao LiveData. sortedBy is stable, so rows
     * of equal size keep the dao's order.
     */
    fun getItemsBySize(type: String, ascending: Boolean): LiveData<List<ScannedResult>> =
        dao.observeByType(type).map { list -> if (ascending) list.sortedBy { it.size } else list.sortedByDescending { it.size } }

    fun getMinimalItemsBySize(type: String, ascending: Boolean): LiveData<List<ScannedResultMinimal>> =
        dao.observeMinimalByType(type).map { list -> if (ascending) list.sortedBy { it.size } else list.sortedByDescending { it.size } }

    /** Selects or clears every file of the type. */
    suspend fun updateFlagByType(type: String, selected: Boolean) = updateFlagInBatches(dao.findMinimalByType(type), selected)
}
