/*
 * A Room database with one table of ScannedResult rows at schema version 1, handed out as one
 * shared instance per process through getInstance.
 */
package com.rc.features.quadalia.base.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.scan2.ScannedResultDao
import com.rc.features.quadalia.socialmediaremover.base.models.data.ScannedResult

@Database(entities = [ScannedResult::class], version = 1, exportSchema = false)
abstract class ScannedResultDatabase : RoomDatabase() {
    abstract fun scanResultDao(): ScannedResultDao

    companion object {
        @Volatile
        private var INSTANCE: ScannedResultDatabase? = null

        fun getInstance(context: Context): ScannedResultDatabase {
            // The second null check inside the lock stops two threads that both saw null from each
            // building a database.
            return INSTANCE ?: synchronized(this) {
                val instance = INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    ScannedResultDatabase::class.java,
                    "scanned_result_database"
                ).fallbackToDestructiveMigration().build()
                INSTANCE = instance
                instance
            }
        }
    }
}
