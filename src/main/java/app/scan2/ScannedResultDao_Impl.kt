/*
 * Implements ScannedResultDao directly on a RoomDatabase. Inserts and deletes go through Room
 * entity adapters. Every other write goes through write, which compiles SQL, binds the arguments
 * positionally and runs it in a transaction on Room's coroutine executor. Reads share query, which
 * maps each cursor row with toResult or toMinimal. observe wraps that same query in
 * invalidation-tracked LiveData on the ScannedResult table, so observers re-query after any write.
 */
package app.scan2

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.rc.features.quadalia.socialmediaremover.base.models.data.ScannedResult
import com.rc.features.quadalia.socialmediaremover.base.models.data.ScannedResultMinimal
import java.util.concurrent.Callable

/** Room's implementation of [ScannedResultDao], written by hand in the form Room's processor gives. */
class ScannedResultDao_Impl(private val db: RoomDatabase) : ScannedResultDao {
    private val insertion = object : EntityInsertionAdapter<ScannedResult>(db) {
        // nullif(?, 0) binds an id of 0 as NULL. The selected Boolean is bound as 1 or 0 by bind
        // below.
        override fun createQuery() =
            "INSERT OR REPLACE INTO `ScannedResult` (`id`,`path`,`uri`,`name`,`lastModified`,`size`,`type`,`dateGroupType`,`sizeGroupType`,`selected`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: ScannedResult) {
            // Argument order must match the column list in createQuery. bindAll numbers them from
            // 1.
            bindAll(statement, entity.id, entity.path, entity.uri, entity.name, entity.lastModified, entity.size,
                entity.type, entity.dateGroupType, entity.sizeGroupType, if (entity.selected) 1 else 0)
        }
    }

    private val deletion = object : EntityDeletionOrUpdateAdapter<ScannedResult>(db) {
        override fun createQuery() = "DELETE FROM `ScannedResult` WHERE `id` = ?"

        // Binds only the key. The other fields of the entity are ignored when deleting.
        override fun bind(statement: SupportSQLiteStatement, entity: ScannedResult) =
            statement.bindLong(1, entity.id.toLong())
    }

    override fun allResults(): LiveData<List<ScannedResult>> = observe("SELECT * FROM ScannedResult ORDER BY lastModified DESC", ::toResult)

    override suspend fun deleteAll() = write("DELETE FROM ScannedResult")

    override suspend fun insertAll(vararg results: ScannedResult) {
        // true makes CoroutinesRoom use the transaction executor. All rows are inserted in one
        // transaction, so a failure leaves none of the batch.
        CoroutinesRoom.execute(db, true, Callable { db.runInTransaction { insertion.insert(results) } })
    }

    override suspend fun deleteResults(vararg results: ScannedResult) {
        CoroutinesRoom.execute(db, true, Callable { db.runInTransaction { deletion.handleMultiple(results) } })
    }

    override fun findByType(type: String) = query(BY_TYPE, ::toResult, type)

    override fun observeByType(type: String) = observe(BY_TYPE, ::toResult, type)

    override fun observeMinimalByType(type: String) = observe(MINIMAL_BY_TYPE, ::toMinimal, type)

    override fun findMinimalByType(type: String) = query(MINIMAL_BY_TYPE, ::toMinimal, type)

    /**
     * Binds type and the flag as text "1" or "0" to the two placeholders of FLAGGED.
     */
    override fun observeSelectedByType(type: String) = observe("$FLAGGED ORDER BY lastModified DESC", ::toResult, type, "1")

    override fun observeUnselectedByType(type: String) = observe("$FLAGGED ORDER BY lastModified DESC", ::toResult, type, "0")

    override fun observeSelectedAltByType(type: String) = observe("$FLAGGED ORDER BY size DESC", ::toResult, type, "1")

    override fun observeUnselectedAltByType(type: String) = observe("$FLAGGED ORDER BY size DESC", ::toResult, type, "0")

    override suspend fun deleteByPath(path: String) = write("DELETE FROM ScannedResult WHERE path = ?", path)

    override suspend fun updateFlag(path: String, selected: Int) =
        write("UPDATE ScannedResult SET selected = ? WHERE path = ?", selected, path)

    override suspend fun updateFlagInBatch(ids: List<Int>, selected: Int) =
        write("UPDATE ScannedResult SET selected = ? WHERE id IN (${ids.joinToString(",") { "?" }})", selected, *ids.toTypedArray())

    private suspend fun write(sql: String, vararg args: Any) {
        CoroutinesRoom.execute(db, true, Callable {
            // executeUpdateDelete returns the affected row count, which write discards.
            db.runInTransaction(Callable { bindAll(db.compileStatement(sql), *args).executeUpdateDelete() })
        })
    }

    private fun <T> query(sql: String, map: (Cursor) -> T, vararg args: String): List<T> =
        db.query(sql, args).use { cursor -> List(cursor.count) { cursor.moveToPosition(it); map(cursor) } }

    private fun <T> observe(sql: String, map: (Cursor) -> T, vararg args: String): LiveData<List<T>> =
        db.invalidationTracker.createLiveData(arrayOf("ScannedResult"), false, Callable { query(sql, map, *args) })

    private fun toResult(c: Cursor) = ScannedResult(
        c.getInt(c.getColumnIndexOrThrow("id")), c.getString(c.getColumnIndexOrThrow("path")),
        c.getString(c.getColumnIndexOrThrow("uri")), c.getString(c.getColumnIndexOrThrow("name")),
        c.getLong(c.getColumnIndexOrThrow("lastModified")), c.getLong(c.getColumnIndexOrThrow("size")),
        c.getString(c.getColumnIndexOrThrow("type")), c.getString(c.getColumnIndexOrThrow("dateGroupType")),
        c.getString(c.getColumnIndexOrThrow("sizeGroupType"))
    ).apply { selected = c.getInt(c.getColumnIndexOrThrow("selected")) != 0 }

    private fun toMinimal(c: Cursor) = ScannedResultMinimal(
        c.getInt(c.getColumnIndexOrThrow("id")), c.getString(c.getColumnIndexOrThrow("name")),
        c.getString(c.getColumnIndexOrThrow("path")), c.getString(c.getColumnIndexOrThrow("uri")),
        c.getLong(c.getColumnIndexOrThrow("size")), c.getString(c.getColumnIndexOrThrow("type")),
        c.getString(c.getColumnIndexOrThrow("dateGroupType")), c.getString(c.getColumnIndexOrThrow("sizeGroupType"))
    ).apply { selected = c.getInt(c.getColumnIndexOrThrow("selected")) != 0 }

    companion object {
        private const val BY_TYPE = "SELECT * FROM ScannedResult WHERE type = ? ORDER BY lastModified DESC"
        private const val MINIMAL_BY_TYPE =
            "SELECT id, name, path, uri, size, type, dateGroupType, sizeGroupType, selected FROM ScannedResult WHERE type = ? ORDER BY lastModified DESC"
        private const val FLAGGED = "SELECT * FROM ScannedResult WHERE type = ? AND selected = ?"

        private fun bindAll(statement: SupportSQLiteStatement, vararg args: Any): SupportSQLiteStatement = statement.apply {
            // Strings bind as text. Every other argument must be a Number and binds as a long, so
            // Booleans must be converted to 1 or 0 beforehand.
            args.forEachIndexed { i, arg -> if (arg is String) bindString(i + 1, arg) else bindLong(i + 1, (arg as Number).toLong()) }
        }
    }
}
