/*
 * Stores notification scan results in the notification_scan_result table and reads them back as
 * NotificationFile objects. The constructor builds the statements once from the given
 * RoomDatabase: an ignore-on-conflict insert, a delete by id and two reusable UPDATE statements
 * for the isChecked column. Each write method runs its one statement inside its own transaction,
 * and countByPackage runs a single blocking query. The observe methods return LiveData or Flow
 * values that run their SELECT again whenever the table changes. Each row is mapped by the same
 * steps, with the integer isChecked column becoming the entity's read flag.
 */
package app.notification.data;

import android.database.Cursor;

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

import com.rc.features.notificationmanager.model.NotificationFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class NotificationScanDaoImpl implements NotificationFileDao {
  /**
   * Every adapter, shared statement and query in this class runs against this database, and the
   * write methods take their transactions from it.
   */
  private final RoomDatabase database;

  /**
   * Backs insert(); it writes each of the six columns from the entity's getters, in the order the
   * query lists them.
   */
  private final EntityInsertionAdapter<NotificationFile> insertAdapter;

  private final EntityInsertionAdapter<NotificationFile> replaceAdapter;

  /**
   * Used by delete(); it binds only the entity id, so rows are matched by key alone.
   */
  private final EntityDeletionOrUpdateAdapter<NotificationFile> deleteAdapter;

  /**
   * A shared statement that is prepared once and handed out by acquire(). Each caller must bind
   * it, run it and release it again before another caller can reuse it.
   */
  private final SharedSQLiteStatement updateCheckedByPackageStatement;

  /**
   * Same acquire, bind, execute, release cycle as the per-package statement, but it targets a
   * single row by id.
   */
  private final SharedSQLiteStatement updateCheckedByIdStatement;

  /**
   * Only builds the statement objects here; no SQL runs until one of the DAO methods is called.
   */
  public NotificationScanDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertionAdapter<NotificationFile>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL instead of an id of 0. For an INTEGER PRIMARY KEY column, SQLite
        // then picks the key itself, so a new entity with id 0 gets a fresh id. An entity with id
        // 7 keeps 7, and if id 7 already exists the OR IGNORE clause skips the row without raising
        // an error.
        return "INSERT OR IGNORE INTO `notification_scan_result` (`id`,`name`,`namePackage`,`text`,`lastModified`,`isChecked`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NotificationFile entity) {
        // Bound as a long even though the id is read back with getInt, so ids above the int range
        // would not survive a round trip.
        statement.bindLong(1, entity.getId());
        // Nullable text columns get an explicit bindNull, because bindString does not take null.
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
        if (entity.getText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getText());
        }
        statement.bindLong(5, entity.getLastModified());
        final int _tmp;
        // The boolean read flag is stored in the isChecked column as 1 or 0; the readers turn any
        // nonzero value back into true.
        _tmp = entity.getRead() ? 1 : 0;
        statement.bindLong(6, _tmp);
      }
    };
    this.replaceAdapter = new EntityInsertionAdapter<NotificationFile>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `notification_scan_result` (`id`,`name`,`namePackage`,`text`,`lastModified`,`isChecked`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NotificationFile entity) {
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
        if (entity.getText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getText());
        }
        statement.bindLong(5, entity.getLastModified());
        final int _tmp;
        _tmp = entity.getRead() ? 1 : 0;
        statement.bindLong(6, _tmp);
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<NotificationFile>(__db) {
      @Override
      public String createQuery() {
        // Only the id decides which row goes; if the other fields of the entity differ from the
        // stored row, that makes no difference.
        return "DELETE FROM `notification_scan_result` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NotificationFile entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.updateCheckedByPackageStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes every row whose namePackage matches, not just one, so one call can flip many
        // results at once.
        final String _query = "UPDATE notification_scan_result SET isChecked = ? WHERE namePackage = ?";
        return _query;
      }
    };
    this.updateCheckedByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches at most one row, assuming id is the table's key; an id with no row changes
        // nothing and raises no error.
        final String _query = "UPDATE notification_scan_result SET isChecked = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Runs the ignore-on-conflict insert in a transaction of its own. A conflicting row is dropped
   * silently, and because the method returns nothing, the caller cannot tell whether a row was
   * written.
   */
  @Override
  public void insert(final NotificationFile file) {
    // Room's guard against running this blocking write inside a suspending (coroutine)
    // transaction; it throws instead of running there.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(file);
      // Marking success before endTransaction is what commits the work; if the insert throws, this
      // line is skipped and endTransaction rolls back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Sets isChecked to the given value on all rows of one package. The value is written as given,
   * so passing 2 stores 2, which reads back as checked but is not matched by observeByChecked(1).
   */
  @Override
  public void updateCount(final String namePackage, final int checked) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateCheckedByPackageStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, checked);
    _argIndex = 2;
    // In SQL, a NULL comparison with = is never true, so a null package updates no rows at all,
    // including rows whose namePackage is itself NULL.
    if (namePackage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, namePackage);
    }
    // Binding happens before the transaction opens; only the execute step needs to be inside it.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The release sits in the finally block after endTransaction, so the shared statement goes
      // back for reuse even if the update throws.
      updateCheckedByPackageStatement.release(_stmt);
    }
  }

  /**
   * Writes enabled into isChecked for the row with this id, using the same transaction and release
   * pattern as updateCount.
   */
  @Override
  public void updateEnabled(final int id, final int enabled) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateCheckedByIdStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, enabled);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateCheckedByIdStatement.release(_stmt);
    }
  }

  /**
   * Deletes all the given entities in one transaction, so either every matching row goes or, on an
   * exception, none do. An empty call deletes nothing but still opens and commits a transaction.
   */
  @Override
  public void delete(final NotificationFile... files) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Runs the delete once per entity; an entity whose id has no row is skipped without error.
      deleteAdapter.handleMultiple(files);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Blocking count of the rows for one package; it must not be called on a thread where Room
   * forbids queries. Because of SQL NULL comparison, a null package always gives 0.
   */
  @Override
  public int countByPackage(final String namePackage) {
    final String _sql = "SELECT COUNT(*) FROM notification_scan_result WHERE namePackage = ?";
    // The 1 is the number of bind arguments; the query object comes from a pool and goes back to
    // it in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (namePackage == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, namePackage);
    }
    database.assertNotSuspendingTransaction();
    // false means the query runs without wrapping it in a transaction, and null means it takes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the fallback to 0 only covers an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the query object goes back to the pool, so the pooled object
      // is not reused while a cursor still reads it.
      _statement.release();
    }
  }

  /**
   * Returns LiveData of every result, newest lastModified first; for example, a row at 200 comes
   * before one at 100. The order of rows with equal times is not fixed.
   */
  @Override
  public LiveData<List<NotificationFile>> observeAll() {
    final String _sql = "SELECT * FROM notification_scan_result ORDER BY lastModified DESC";
    // The query is acquired once and reused by every run of the callable below, so it is not
    // released after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing notification_scan_result makes the invalidation tracker run the callable again after
    // any write to that table while the LiveData is active; false means each run is not wrapped in
    // a transaction.
    return database.getInvalidationTracker().createLiveData(new String[] {"notification_scan_result"}, false, new Callable<List<NotificationFile>>() {
      @Override
      public List<NotificationFile> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are looked up by name once per run instead of by position, and a missing
          // column throws, so a schema change shows up here and not as wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNamePackage = CursorUtil.getColumnIndexOrThrow(_cursor, "namePackage");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          // getCount sizes the list up front; an empty table gives an empty list, never null.
          final List<NotificationFile> _result = new ArrayList<NotificationFile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NotificationFile _item;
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
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final long _tmpLastModified;
            _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
            // The constructor takes no checked flag, so the read flag is set on the new object
            // afterwards from isChecked.
            _item = new NotificationFile(_tmpId,_tmpName,_tmpNamePackage,_tmpText,_tmpLastModified);
            final boolean _tmpIsChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
            // Any nonzero stored value maps to true; a row written with 2 by updateCount reads as
            // checked.
            _tmpIsChecked = _tmp != 0;
            _item.setRead(_tmpIsChecked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query can only be released once no more runs can happen, which is when this
      // callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Flow version of observeAll. It emits the full list when collected and again after each change
   * to the table, and it reads rows the same way as the LiveData version.
   */
  @Override
  public Flow<List<NotificationFile>> observeAllFlow() {
    final String _sql = "SELECT * FROM notification_scan_result ORDER BY lastModified DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // CoroutinesRoom.createFlow runs the callable on Room's executor, not on the collecting
    // coroutine, with no transaction around each read.
    return CoroutinesRoom.createFlow(database, false, new String[] {"notification_scan_result"}, new Callable<List<NotificationFile>>() {
      @Override
      public List<NotificationFile> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNamePackage = CursorUtil.getColumnIndexOrThrow(_cursor, "namePackage");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final List<NotificationFile> _result = new ArrayList<NotificationFile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NotificationFile _item;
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
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final long _tmpLastModified;
            _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
            _item = new NotificationFile(_tmpId,_tmpName,_tmpNamePackage,_tmpText,_tmpLastModified);
            final boolean _tmpIsChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp != 0;
            _item.setRead(_tmpIsChecked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the same filtered query as observeByPackage, with the package bound once when the
   * LiveData is created. A null package binds NULL, which matches no row, so the LiveData then
   * always emits an empty list.
   */
  @Override
  public LiveData<List<NotificationFile>> observeByName(final String namePackage) {
    final String _sql = "SELECT * FROM notification_scan_result WHERE namePackage = ? ORDER BY lastModified DESC";
    // The argument is bound here once; every later run reuses this binding, so changing the
    // package needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (namePackage == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, namePackage);
    }
    return database.getInvalidationTracker().createLiveData(new String[] {"notification_scan_result"}, false, new Callable<List<NotificationFile>>() {
      @Override
      public List<NotificationFile> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNamePackage = CursorUtil.getColumnIndexOrThrow(_cursor, "namePackage");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final List<NotificationFile> _result = new ArrayList<NotificationFile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NotificationFile _item;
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
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final long _tmpLastModified;
            _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
            _item = new NotificationFile(_tmpId,_tmpName,_tmpNamePackage,_tmpText,_tmpLastModified);
            final boolean _tmpIsChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp != 0;
            _item.setRead(_tmpIsChecked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Each call builds its own LiveData and pooled query, so two observers of the same package run
   * the query twice on every change.
   */
  @Override
  public LiveData<List<NotificationFile>> observeByPackage(final String namePackage) {
    final String _sql = "SELECT * FROM notification_scan_result WHERE namePackage = ? ORDER BY lastModified DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (namePackage == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, namePackage);
    }
    // Every change to the table runs this again, even when the change does not touch this
    // package's rows.
    return database.getInvalidationTracker().createLiveData(new String[] {"notification_scan_result"}, false, new Callable<List<NotificationFile>>() {
      @Override
      public List<NotificationFile> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNamePackage = CursorUtil.getColumnIndexOrThrow(_cursor, "namePackage");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final List<NotificationFile> _result = new ArrayList<NotificationFile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NotificationFile _item;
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
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final long _tmpLastModified;
            _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
            _item = new NotificationFile(_tmpId,_tmpName,_tmpNamePackage,_tmpText,_tmpLastModified);
            final boolean _tmpIsChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp != 0;
            _item.setRead(_tmpIsChecked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<NotificationFile>> observeByChecked(final int checked) {
    // The match on isChecked is exact, so passing 1 leaves out rows stored
    // with another nonzero value through updateCount or updateEnabled, even though those rows read
    // back as checked.
    final String _sql = "SELECT * FROM notification_scan_result WHERE isChecked = ? ORDER BY lastModified DESC";
    // One bind argument; the value goes in with bindLong below and stays fixed for the life of the
    // returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checked);
    // Runs again on every change to the table, so flipping a row's isChecked moves it between the
    // lists returned for 0 and 1 on their next emission.
    return database.getInvalidationTracker().createLiveData(new String[] {"notification_scan_result"}, false, new Callable<List<NotificationFile>>() {
      @Override
      public List<NotificationFile> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNamePackage = CursorUtil.getColumnIndexOrThrow(_cursor, "namePackage");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final List<NotificationFile> _result = new ArrayList<NotificationFile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NotificationFile _item;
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
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final long _tmpLastModified;
            _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
            _item = new NotificationFile(_tmpId,_tmpName,_tmpNamePackage,_tmpText,_tmpLastModified);
            final boolean _tmpIsChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp != 0;
            _item.setRead(_tmpIsChecked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Flow form of observeByChecked, with the same exact isChecked match; the query is run again whenever
   * notification_scan_result changes.
   */
  @Override
  public Flow<List<NotificationFile>> observeFlowByChecked(final int checked) {
    final String _sql = "SELECT * FROM notification_scan_result WHERE isChecked = ? ORDER BY lastModified DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checked);
    // The flag was bound before the flow was built, so every emission uses the same filter value.
    return CoroutinesRoom.createFlow(database, false, new String[] {"notification_scan_result"}, new Callable<List<NotificationFile>>() {
      @Override
      public List<NotificationFile> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNamePackage = CursorUtil.getColumnIndexOrThrow(_cursor, "namePackage");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final List<NotificationFile> _result = new ArrayList<NotificationFile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NotificationFile _item;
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
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final long _tmpLastModified;
            _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
            _item = new NotificationFile(_tmpId,_tmpName,_tmpNamePackage,_tmpText,_tmpLastModified);
            final boolean _tmpIsChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp != 0;
            // Same mapping as the other readers: the exact-match filter above decides which rows
            // come back, but any nonzero value still reads as checked here.
            _item.setRead(_tmpIsChecked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every column maps directly to a long, an int or a String, so no
   * type converters are needed.
   */
  public static java.util.List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
