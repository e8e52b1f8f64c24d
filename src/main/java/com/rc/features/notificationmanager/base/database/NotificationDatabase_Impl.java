/*
 * Implements a Room database at schema version 1 that holds two tables, notification_scan_result
 * and application_scan_result. The two DAO getters create their objects lazily on first use and
 * reuse them afterwards, guarded by the lock on this database instance. createOpenHelper wires a
 * RoomOpenHelper delegate that creates the tables on a new file, drops them on destructive
 * migration, and checks the on-disk schema on open. clearAllTables and the invalidation tracker
 * both work on the same two tables.
 */
package com.rc.features.notificationmanager.base.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.notification.data.AppScanResultDao;
import app.notification.data.AppScanResultDaoImpl;
import app.notification.data.NotificationFileDao;
import app.notification.data.NotificationScanDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NotificationDatabase_Impl extends NotificationDatabase {
    /**
     * Cached DAO; volatile so that a thread reading it outside the lock sees a fully built
     * instance once another thread has assigned it.
     */
    private volatile AppScanResultDao AppScanResultDao;

    private volatile NotificationFileDao notificationScanDao;

    /**
     * Double-checked lazy creation: the unlocked first check avoids locking once the DAO exists,
     * and the second check inside the lock stops two racing threads from each building an
     * instance.
     */
    @Override
    public AppScanResultDao getFileDao() {
        if (AppScanResultDao != null) {
            return AppScanResultDao;
        } else {
            synchronized (this) {
                if(AppScanResultDao == null) {
                    AppScanResultDao = new AppScanResultDaoImpl(this);
                }
                return AppScanResultDao;
            }
        }
    }

    /**
     * Same double-checked pattern as getFileDao, for the notification DAO; both getters share the
     * lock on this database object.
     */
    @Override
    public NotificationFileDao getResultDao() {
        if (notificationScanDao != null) {
            return notificationScanDao;
        } else {
            synchronized (this) {
                if(notificationScanDao == null) {
                    notificationScanDao = new NotificationScanDaoImpl(this);
                }
                return notificationScanDao;
            }
        }
    }

    /**
     * Empties both tables; assertNotMainThread rejects calls on the main thread because this
     * blocks on disk work.
     */
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both DELETEs run in one transaction, so if the second fails the first is rolled back
            // and neither table is left half cleared.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `notification_scan_result`");
            _db.execSQL("DELETE FROM `application_scan_result`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, so it happens even when a DELETE throws; the full WAL checkpoint
            // writes pending pages into the main file before VACUUM, and the cursor is closed at
            // once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when the connection is
            // still inside one, for example one the caller opened around this call.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * The shadow-table and view maps are empty because the schema declares no FTS tables or views;
     * the tracker watches only the two named tables.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notification_scan_result","application_scan_result");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) gives the schema version; RoomOpenHelper compares the identity hash stored
        // in the file with the first hash passed below, and also accepts the second hash as a
        // legacy match.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase database) {
                // These column names, types and NOT NULL flags must match onValidateSchema
                // exactly, or opening an existing file fails validation.
                database.execSQL("CREATE TABLE IF NOT EXISTS `notification_scan_result` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `namePackage` TEXT NOT NULL, `text` TEXT NOT NULL, `lastModified` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL)");
                database.execSQL("CREATE TABLE IF NOT EXISTS `application_scan_result` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `namePackage` TEXT NOT NULL, `countNotification` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, `threeNotif` TEXT NOT NULL, `isChecked` INTEGER NOT NULL, `showDetail` INTEGER NOT NULL, `isEnable` INTEGER NOT NULL)");
                // room_master_table keeps the identity hash in the fixed row id 42; INSERT OR
                // REPLACE keeps it to a single row however often creation runs.
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '68c6979f14072e4486b5b0577ffef8a4')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase database) {
                database.execSQL("DROP TABLE IF EXISTS `notification_scan_result`");
                database.execSQL("DROP TABLE IF EXISTS `application_scan_result`");
                if (mCallbacks != null) {
                    final int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(database);
                    }
                }
            }


            @Override
            public void onCreate(SupportSQLiteDatabase database) {
                if (mCallbacks != null) {
                    final int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(database);
                    }
                }
          }

            @Override
            public void onOpen(SupportSQLiteDatabase database) {
                // Stores the connection and starts invalidation tracking on it before the user
                // callbacks run, so code in those callbacks sees a ready tracker.
                mDatabase = database;
                NotificationDatabase_Impl.this.internalInitInvalidationTracker(database);
                if (mCallbacks != null) {
                    final int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(database);
                    }
                }
            }

            // No preparation is needed before migrations run.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase database) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase database) {
                // After a migration, removes leftover FTS sync triggers from the file.
                DBUtil.dropFtsSyncTriggers(database);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(6);
                // In each Column the boolean means NOT NULL, and the number is the column's
                // position in the primary key: 1 for id and 0 for every other column. No default
                // value is expected.
                _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotification.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotification.put("namePackage", new TableInfo.Column("namePackage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotification.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotification.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotification.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));

                // No foreign keys or indices are declared, so equals succeeds only if the existing
                // table has none either.
                final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNotification = new TableInfo("notification_scan_result", _columnsNotification, _foreignKeysNotification, _indicesNotification);
                final TableInfo _existingNotification = TableInfo.read(database, "notification_scan_result");
                if (! _infoNotification.equals(_existingNotification)) {
                    return new RoomOpenHelper.ValidationResult(false, "notification_scan_result(com.rc.features.notificationmanager.model.NotificationFile).\n"
                            + " Expected:\n" + _infoNotification + "\n"
                            + " Found:\n" + _existingNotification);
                }

                // Same check for the app table with its nine columns; it is reached only if the
                // notification table already matched.
                final HashMap<String, TableInfo.Column> _columnsApplication = new HashMap<String, TableInfo.Column>(9);
                _columnsApplication.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsApplication.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsApplication.put("namePackage", new TableInfo.Column("namePackage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsApplication.put("countNotification", new TableInfo.Column("countNotification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsApplication.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsApplication.put("threeNotif", new TableInfo.Column("threeNotif", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsApplication.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsApplication.put("showDetail", new TableInfo.Column("showDetail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsApplication.put("isEnable", new TableInfo.Column("isEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));

                final HashSet<TableInfo.ForeignKey> _foreignKeysApplication = new HashSet<TableInfo.ForeignKey>(0);

                final HashSet<TableInfo.Index> _indicesApplication = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoApplication = new TableInfo("application_scan_result", _columnsApplication, _foreignKeysApplication, _indicesApplication);
                final TableInfo _existingApplication = TableInfo.read(database, "application_scan_result");
                if (! _infoApplication.equals(_existingApplication)) {
                    return new RoomOpenHelper.ValidationResult(false, "application_scan_result(com.rc.features.notificationmanager.model.NotificationAppFile).\n"
                            + " Expected:\n" + _infoApplication + "\n"
                            + " Found:\n" + _existingApplication);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "68c6979f14072e4486b5b0577ffef8a4", "7a360b5509ff6fb8dbafa06ed7803655");
        // Builds the SQLite helper from the configured file name and the callback above, through
        // the factory carried in the configuration, so the backend comes from whoever built that
        // configuration.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * No auto-migrations exist at this version, so an empty list is returned whatever specs are
     * passed.
     */
    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList();
    }

    /**
     * Empty set: no auto-migration needs a spec class.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * Maps each DAO interface to the converter classes its implementation declares, so Room can
     * check that every required converter was supplied to the builder.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _result = new HashMap<Class<?>, List<Class<?>>>();
        _result.put(NotificationFileDao.class, NotificationScanDaoImpl.getRequiredConverters());
        _result.put(AppScanResultDao.class, AppScanResultDaoImpl.getEmptyList());
        return _result;
    }
}
