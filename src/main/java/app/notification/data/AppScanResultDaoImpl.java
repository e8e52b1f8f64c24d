/*
 * Stores and reads NotificationAppFile rows in the application_scan_result table through a
 * RoomDatabase. The constructor builds the insert, delete and update statements once. The
 * suspend-style methods pass each statement to CoroutinesRoom.execute, which runs a Callable away
 * from the caller and resumes the given Continuation with its result. Writes wrap their statement
 * in beginTransaction, setTransactionSuccessful and endTransaction, so a failure rolls the write
 * back; shared statements are acquired and released around each use. Reads map every cursor row to
 * an entity and turn 0/1 integer columns back into booleans, either once through getAll or again
 * each time the table changes through the LiveData from observeAll.
 */
package app.notification.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rc.features.notificationmanager.model.NotificationAppFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AppScanResultDaoImpl implements AppScanResultDao {
    /**
     * Database that every adapter and statement below is bound to; it also supplies the
     * transactions and the invalidation tracker.
     */
    private final RoomDatabase __db;
    /**
     * Insert under INSERT OR IGNORE: when the new row conflicts with an existing one, the existing
     * row is left as it is.
     */
    private final EntityInsertionAdapter<NotificationAppFile> __insertionAdapterOfNotificationAppFile;
    /**
     * Insert under INSERT OR REPLACE: a conflicting row is overwritten. insertApps uses this
     * adapter.
     */
    private final EntityInsertionAdapter<NotificationAppFile> __insertionAdapterOfNotificationAppFile_1;
    /**
     * Deletes rows by primary key alone.
     */
    private final EntityDeletionOrUpdateAdapter<NotificationAppFile> __deletionAdapterOfNotificationAppFile;
    /**
     * Each shared statement is compiled once and handed out by acquire; every user releases it
     * after running so the cached statement can be reused.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateEnabled;
    private final SharedSQLiteStatement __preparedStmtOfUpdateNotificationCount;

    public AppScanResultDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNotificationAppFile = new EntityInsertionAdapter<NotificationAppFile>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is 0 is inserted
                // with a NULL id rather than a literal 0; any other id is kept. The nine
                // placeholders are bound in column order below.
                return "INSERT OR IGNORE INTO `application_scan_result` (`id`,`name`,`namePackage`,`countNotification`,`lastModified`,`threeNotif`,`isChecked`,`showDetail`,`isEnable`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                          final NotificationAppFile entity) {
                // Index 1 is the id, bound as a long; the read path takes it back with getInt.
                statement.bindLong(1, entity.getId());
                // A null string is bound with bindNull so the column stores SQL NULL.
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                if (entity.getNamePackage() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getNamePackage());
                }
                // notifCount fills countNotification and lastModified fills lastModified, both as
                // integers.
                statement.bindLong(4, entity.getNotifCount());
                statement.bindLong(5, entity.getLastModified());
                if (entity.getThreeNotif() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getThreeNotif());
                }
                // Boolean properties are stored as 1 or 0, and the property and column names
                // differ: dismissed goes to isChecked, silent to showDetail and cancelOnPost to
                // isEnable. getAll and observeAll read them back with the same pairing.
                final int _tmpIsChecked = entity.getDismissed() ? 1 : 0;
                statement.bindLong(7, _tmpIsChecked);
                final int _tmpShowDetail = entity.getSilent() ? 1 : 0;
                statement.bindLong(8, _tmpShowDetail);
                final int _tmpIsEnable = entity.getCancelOnPost() ? 1 : 0;
                statement.bindLong(9, _tmpIsEnable);
            }
        };
        // Same columns and bindings as the IGNORE adapter; only the conflict rule differs, so an
        // incoming row with an existing key replaces the stored one.
        this.__insertionAdapterOfNotificationAppFile_1 = new EntityInsertionAdapter<NotificationAppFile>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `application_scan_result` (`id`,`name`,`namePackage`,`countNotification`,`lastModified`,`threeNotif`,`isChecked`,`showDetail`,`isEnable`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                          final NotificationAppFile entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                if (entity.getNamePackage() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getNamePackage());
                }
                statement.bindLong(4, entity.getNotifCount());
                statement.bindLong(5, entity.getLastModified());
                if (entity.getThreeNotif() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getThreeNotif());
                }
                final int _tmpIsChecked = entity.getDismissed() ? 1 : 0;
                statement.bindLong(7, _tmpIsChecked);
                final int _tmpShowDetail = entity.getSilent() ? 1 : 0;
                statement.bindLong(8, _tmpShowDetail);
                final int _tmpIsEnable = entity.getCancelOnPost() ? 1 : 0;
                statement.bindLong(9, _tmpIsEnable);
            }
        };
        this.__deletionAdapterOfNotificationAppFile = new EntityDeletionOrUpdateAdapter<NotificationAppFile>(__db) {
            @Override
            public String createQuery() {
                // Only the id is used and the entity's other fields are ignored; an id that
                // matches no row deletes nothing.
                return "DELETE FROM `application_scan_result` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                          final NotificationAppFile entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.__preparedStmtOfUpdateEnabled = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Parameter 1 is the new isEnable value and parameter 2 is the row id.
                return "UPDATE application_scan_result SET isEnable = ? WHERE id = ?";
            }
        };
        this.__preparedStmtOfUpdateNotificationCount = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches by namePackage, so every row with that package gets the new count and
                // timestamp; no row changes if the package is absent.
                return "UPDATE application_scan_result SET countNotification = ?, lastModified = ? WHERE namePackage = ?";
            }
        };
    }

    /**
     * Returns the shared immutable empty list; the return type is raw, so callers get no element
     * type checking.
     */
    public static List getEmptyList() {
        return Collections.emptyList();
    }

    @Override
    public Object insertApps(final List<NotificationAppFile> details,
                             final Continuation<? super Unit> continuation) {
        // The true flag asks Room to run the block in its transaction context. As with any Kotlin
        // suspend call made from Java, the returned Object is either the result or a suspension
        // marker.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The explicit transaction makes the batch all-or-nothing: if any insert throws,
                // setTransactionSuccessful is skipped and endTransaction rolls back every row from
                // the list.
                __db.beginTransaction();
                try {
                    // Entities are inserted one at a time under the REPLACE rule; an empty list
                    // writes nothing but still commits.
                    __insertionAdapterOfNotificationAppFile_1.insert(details);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs in every case so the transaction is closed even when an insert throws;
                    // the exception then reaches the caller.
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteApps(final List<NotificationAppFile> toDelete,
                             final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // handleMultiple runs the DELETE once for each entity; an id that matches no
                    // row removes nothing and raises no error.
                    __deletionAdapterOfNotificationAppFile.handleMultiple(toDelete);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateEnabled(final int id, final int isEnable,
                                final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is bound before the transaction begins; binding only fills
                // parameters and does not touch the table.
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEnabled.acquire();
                // isEnable is written as given, and reads treat any non-zero value as enabled, so
                // a stored 2 reads back as true.
                _stmt.bindLong(1, isEnable);
                _stmt.bindLong(2, id);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Released after endTransaction in the same finally, so the statement is
                    // returned for reuse whether the update succeeded or threw.
                    __preparedStmtOfUpdateEnabled.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object updateNotificationCount(final String namePackage, final int count,
                                          final long lastModified,
                                          final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNotificationCount.acquire();
                // count fills parameter 1 and lastModified fills parameter 2, in the order of the
                // UPDATE.
                _stmt.bindLong(1, count);
                _stmt.bindLong(2, lastModified);
                // A null package binds NULL, and namePackage = NULL is never true in SQL, so that
                // call updates no rows.
                if (namePackage == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindString(3, namePackage);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateNotificationCount.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(final Continuation<? super List<NotificationAppFile>> continuation) {
        // Newest first: a row with lastModified 200 comes before one with 100.
        final String _sql = "SELECT * FROM application_scan_result ORDER BY lastModified DESC";
        // The query has zero bound arguments; the acquired query object is pooled and is released
        // after use.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Lets a cancelled coroutine abort the pending read.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false: a plain read, not run in the transaction context.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NotificationAppFile>>() {
            @Override
            public List<NotificationAppFile> call() {
                // false: the cursor is not copied into memory before mapping.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per query; a missing column
                    // throws rather than reading the wrong data.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfNamePackage = CursorUtil.getColumnIndexOrThrow(_cursor, "namePackage");
                    final int _cursorIndexOfCountNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "countNotification");
                    final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
                    final int _cursorIndexOfThreeNotif = CursorUtil.getColumnIndexOrThrow(_cursor, "threeNotif");
                    final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
                    final int _cursorIndexOfShowDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "showDetail");
                    final int _cursorIndexOfIsEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnable");
                    // Presized to the row count; an empty table yields an empty list, not null.
                    final List<NotificationAppFile> _result = new ArrayList<NotificationAppFile>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final NotificationAppFile _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpName;
                        // Each nullable text column is checked with isNull so that SQL NULL
                        // becomes a Java null.
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpNamePackage;
                        if (_cursor.isNull(_cursorIndexOfNamePackage)) {
                            _tmpNamePackage = null;
                        } else {
                            _tmpNamePackage = _cursor.getString(_cursorIndexOfNamePackage);
                        }
                        final int _tmpCountNotification;
                        _tmpCountNotification = _cursor.getInt(_cursorIndexOfCountNotification);
                        final long _tmpLastModified;
                        _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
                        final String _tmpThreeNotif;
                        if (_cursor.isNull(_cursorIndexOfThreeNotif)) {
                            _tmpThreeNotif = null;
                        } else {
                            _tmpThreeNotif = _cursor.getString(_cursorIndexOfThreeNotif);
                        }
                        // The constructor takes the six plain columns; the three flags are applied
                        // afterward through setters.
                        _item = new NotificationAppFile(_tmpId, _tmpName, _tmpNamePackage, _tmpCountNotification, _tmpLastModified, _tmpThreeNotif);
                        final boolean _tmpIsChecked;
                        final int _tmpIsCheckedValue;
                        _tmpIsCheckedValue = _cursor.getInt(_cursorIndexOfIsChecked);
                        // Any non-zero stored value counts as true, and only 0 counts as false.
                        _tmpIsChecked = _tmpIsCheckedValue != 0;
                        // isChecked maps back to dismissed, mirroring the insert binding.
                        _item.setDismissed(_tmpIsChecked);
                        final boolean _tmpShowDetail;
                        final int _tmpShowDetailValue;
                        _tmpShowDetailValue = _cursor.getInt(_cursorIndexOfShowDetail);
                        _tmpShowDetail = _tmpShowDetailValue != 0;
                        // showDetail maps back to silent.
                        _item.setSilent(_tmpShowDetail);
                        final boolean _tmpIsEnable;
                        final int _tmpIsEnableValue;
                        _tmpIsEnableValue = _cursor.getInt(_cursorIndexOfIsEnable);
                        _tmpIsEnable = _tmpIsEnableValue != 0;
                        // isEnable maps back to cancelOnPost, the same column that updateEnabled
                        // writes.
                        _item.setCancelOnPost(_tmpIsEnable);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the pooled query released even if mapping throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<NotificationAppFile>> observeAll() {
        // The expression isEnable == 0 gives 0 for enabled rows and 1 for disabled ones, so
        // ascending order lists enabled apps first. Ties sort by name ignoring case: enabled
        // "alpha" and "Beta" come before disabled "Aardvark".
        final String _sql = "SELECT * FROM application_scan_result ORDER BY isEnable == 0, name COLLATE NOCASE ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The LiveData reruns this Callable whenever the application_scan_result table is
        // invalidated while it has active observers; false means the query is not wrapped in a
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"application_scan_result"}, false, new Callable<List<NotificationAppFile>>() {
            @Override
            public List<NotificationAppFile> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfNamePackage = CursorUtil.getColumnIndexOrThrow(_cursor, "namePackage");
                    final int _cursorIndexOfCountNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "countNotification");
                    final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
                    final int _cursorIndexOfThreeNotif = CursorUtil.getColumnIndexOrThrow(_cursor, "threeNotif");
                    final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
                    final int _cursorIndexOfShowDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "showDetail");
                    final int _cursorIndexOfIsEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnable");
                    final List<NotificationAppFile> _result = new ArrayList<NotificationAppFile>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Rows map exactly as in getAll, with the same pairing of flags to
                        // properties.
                        final NotificationAppFile _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpNamePackage;
                        if (_cursor.isNull(_cursorIndexOfNamePackage)) {
                            _tmpNamePackage = null;
                        } else {
                            _tmpNamePackage = _cursor.getString(_cursorIndexOfNamePackage);
                        }
                        final int _tmpCountNotification;
                        _tmpCountNotification = _cursor.getInt(_cursorIndexOfCountNotification);
                        final long _tmpLastModified;
                        _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
                        final String _tmpThreeNotif;
                        if (_cursor.isNull(_cursorIndexOfThreeNotif)) {
                            _tmpThreeNotif = null;
                        } else {
                            _tmpThreeNotif = _cursor.getString(_cursorIndexOfThreeNotif);
                        }
                        _item = new NotificationAppFile(_tmpId, _tmpName, _tmpNamePackage, _tmpCountNotification, _tmpLastModified, _tmpThreeNotif);
                        final boolean _tmpIsChecked;
                        final int _tmpIsCheckedValue;
                        _tmpIsCheckedValue = _cursor.getInt(_cursorIndexOfIsChecked);
                        _tmpIsChecked = _tmpIsCheckedValue != 0;
                        _item.setDismissed(_tmpIsChecked);
                        final boolean _tmpShowDetail;
                        final int _tmpShowDetailValue;
                        _tmpShowDetailValue = _cursor.getInt(_cursorIndexOfShowDetail);
                        _tmpShowDetail = _tmpShowDetailValue != 0;
                        _item.setSilent(_tmpShowDetail);
                        final boolean _tmpIsEnable;
                        final int _tmpIsEnableValue;
                        _tmpIsEnableValue = _cursor.getInt(_cursorIndexOfIsEnable);
                        _tmpIsEnable = _tmpIsEnableValue != 0;
                        _item.setCancelOnPost(_tmpIsEnable);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed on each run; the query object stays alive because
                    // each later invalidation runs it again.
                    _cursor.close();
                }
            }

            // The pooled query is released only when this Callable is garbage-collected, since the
            // LiveData can rerun it until then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
