/*
 * Gives Room everything it needs for one ScannedResult table at schema version 1: the DAO, change
 * tracking, table clearing and the SQLite open helper. createOpenHelper wraps a delegate that
 * creates, drops and checks the table, then has the configuration's factory build the helper. The
 * DAO is created on the first scanResultDao call and the same instance is returned afterwards.
 */
package com.rc.features.quadalia.base.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.scan2.ScannedResultDao
import app.scan2.ScannedResultDao_Impl

/** Room's implementation of [ScannedResultDatabase], written by hand in the form Room's processor gives. */
class ScannedResultDatabase_Impl : ScannedResultDatabase() {
    private val dao: ScannedResultDao by lazy { ScannedResultDao_Impl(this) }

    override fun scanResultDao(): ScannedResultDao = dao

    /**
     * Change notifications are tracked for this one table name only.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, TABLE)

    override fun clearAllTables() {
        // The delete runs inside runInTransaction, so it shares Room's transaction handling.
        runInTransaction { openHelper.writableDatabase.execSQL("DELETE FROM `$TABLE`") }
    }

    override fun createOpenHelper(configuration: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The 1 here is the schema version that RoomOpenHelper works with.
        val delegate = object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL(CREATE)
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$HASH')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) = db.execSQL("DROP TABLE IF EXISTS `$TABLE`")

            override fun onCreate(db: SupportSQLiteDatabase) {}

            override fun onOpen(db: SupportSQLiteDatabase) {
                // The opened database is kept and the invalidation tracker is set up on it before
                // queries run.
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val columns = HashMap<String, TableInfo.Column>()
                // Each column is expected to be not null, and only id has primary-key position 1
                // (the others have 0). This matches the NOT NULL constraints in CREATE.
                listOf("id" to "INTEGER", "path" to "TEXT", "uri" to "TEXT", "name" to "TEXT", "lastModified" to "INTEGER",
                    "size" to "INTEGER", "type" to "TEXT", "dateGroupType" to "TEXT", "sizeGroupType" to "TEXT",
                    "selected" to "INTEGER").forEach { (name, type) ->
                    columns[name] = TableInfo.Column(name, type, true, if (name == "id") 1 else 0, null, TableInfo.CREATED_FROM_ENTITY)
                }
                // No foreign keys or indices are expected. If the table read from disk differs,
                // the result is false and the message shows both descriptions.
                val expected = TableInfo(TABLE, columns, HashSet(), HashSet())
                val found = TableInfo.read(db, TABLE)
                return RoomOpenHelper.ValidationResult(expected == found, "$TABLE\n Expected:\n$expected\n Found:\n$found")
            }
        }
        // The helper's name and context come straight from Room's configuration.
        val config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name)
            .callback(RoomOpenHelper(configuration, delegate, HASH, HASH)).build()
        return configuration.sqliteOpenHelperFactory.create(config)
    }

    private companion object {
        const val TABLE = "ScannedResult"
        const val HASH = "5f1d3c0a2b7e4e8f9a6b1c2d3e4f5a6b"
        const val CREATE = "CREATE TABLE IF NOT EXISTS `ScannedResult` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT NOT NULL, `uri` TEXT NOT NULL, `name` TEXT NOT NULL, `lastModified` INTEGER NOT NULL, `size` INTEGER NOT NULL, `type` TEXT NOT NULL, `dateGroupType` TEXT NOT NULL, `sizeGroupType` TEXT NOT NULL, `selected` INTEGER NOT NULL)"
    }
}
