/*
 * Room database over NotificationFile rows, handed out as one shared instance through getInstance
 * and exposing two DAO accessors. getInstance uses double-checked locking on the volatile field: a
 * lock-free read first, then a second check inside synchronized before the name gets its suffix
 * and the builder runs, so concurrent first callers end up sharing one database.
 */
package com.rc.features.notificationmanager.base.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.rc.features.notificationmanager.model.NotificationFile
import app.notification.data.AppScanResultDao
import app.notification.data.NotificationFileDao
import redirect.RedirectConfig

@Database(
    entities = [NotificationFile::class], version = 1, exportSchema = false
)
abstract class NotificationDatabase : RoomDatabase() {

    companion object {
        @Volatile
        private var instance: NotificationDatabase? = null
        private var databaseName: String = "notification_result_database"
        fun getInstance(context: Context): NotificationDatabase {
            val current = instance
            current?.let { return it }

            synchronized(this) {
                instance?.let { return it }
                // The suffix is appended once, while holding the lock, before the database is built
                databaseName += RedirectConfig.getDatabaseSuffix()
                // The application context is passed so the long-lived singleton does not keep the
                // caller's activity or other short-lived context alive.
                val applicationContext = context.applicationContext

                // With fallbackToDestructiveMigration, a schema version change that has no
                // migration makes Room drop and recreate the tables, discarding stored rows.
                instance = Room.databaseBuilder(
                    applicationContext, NotificationDatabase::class.java, databaseName
                ).fallbackToDestructiveMigration().build()

                return instance!!
            }
        }
    }

    abstract fun getResultDao(): NotificationFileDao
    abstract fun getFileDao(): AppScanResultDao

}
