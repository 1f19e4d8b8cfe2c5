/*
 * Stores and reads InfoDeviceDB rows through Room. The constructor builds three reusable
 * statements on the shared RoomDatabase: an insert-or-replace, a delete by idLog and a delete by
 * idCode. Write methods run those statements inside a transaction that is marked successful only
 * after the statement returns, so an exception leaves it to roll back. Read methods bind their
 * arguments into a pooled RoomSQLiteQuery and map each cursor row, column by column, into the
 * eleven-argument InfoDeviceDB constructor. They close the cursor and release the query in
 * finally. Every read and write method first calls assertNotSuspendingTransaction.
 */
package staq;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralretia.vn.data.database.entities.InfoDeviceDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InfoDeviceDao_Impl implements InfoDeviceDao {
  /**
   * The one database every adapter, statement and query here is bound to; all transactions are
   * begun and ended on it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<InfoDeviceDB> __insertionAdapterOfInfoDeviceDB;

  public final EntityDeletionOrUpdateAdapter<InfoDeviceDB> __deletionAdapterOfInfoDeviceDB;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByIdCode;

  public InfoDeviceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInfoDeviceDB = new EntityInsertionAdapter<InfoDeviceDB>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns an idLog of 0 into NULL, so a new entity gets a key chosen by the database.
        // A nonzero idLog, say 7, is kept, and OR REPLACE then overwrites any existing row that
        // conflicts with it.
        return "INSERT OR REPLACE INTO `InfoDeviceDB` (`idLog`,`idCode`,`code`,`name`,`image`,`latitude`,`longitude`,`percentBattery`,`updatedAt`,`batteryStatus`,`isRemove`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InfoDeviceDB entity) {
        // Placeholders are 1-based and must follow the column order in the INSERT column list, so
        // reordering either side silently shifts values into the wrong columns.
        statement.bindLong(1, entity.getIdLog());
        // bindString does not accept null, so each nullable text column (idCode, code, name,
        // image) goes through bindNull instead.
        if (entity.getIdCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIdCode());
        }
        if (entity.getCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCode());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getImage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImage());
        }
        // Getter names differ from the column names: getLat feeds latitude and getLongtitude feeds
        // longitude.
        statement.bindDouble(6, entity.getLat());
        statement.bindDouble(7, entity.getLongtitude());
        statement.bindLong(8, entity.getPercentBattery());
        statement.bindLong(9, entity.getUpdatedAt());
        statement.bindLong(10, entity.getBatteryStatus());
        // SQLite has no boolean type, so isRemove is stored as 1 or 0; the readers map any nonzero
        // value back to true.
        final int _tmp = entity.isRemove() ? 1 : 0;
        statement.bindLong(11, _tmp);
      }
    };
    this.__deletionAdapterOfInfoDeviceDB = new EntityDeletionOrUpdateAdapter<InfoDeviceDB>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only idLog is matched; the entity's other fields play no part in which row is deleted.
        return "DELETE FROM `InfoDeviceDB` WHERE `idLog` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InfoDeviceDB entity) {
        statement.bindLong(1, entity.getIdLog());
      }
    };
    // Compiles one DELETE that acquire hands out and release returns, so each acquire must be
    // paired with a release.
    this.__preparedStmtOfDeleteByIdCode = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM InfoDeviceDB  WHERE idCode = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final InfoDeviceDB... infos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInfoDeviceDB.insert(infos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final InfoDeviceDB info) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfInfoDeviceDB.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int deleteByIdCode(final String key) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back even when the delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdCode.acquire();
    if (key == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, key);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByIdCode.release(_stmt);
    }
  }

  @Override
  public List<InfoDeviceDB> getAll() {
    final String _sql = "SELECT * FROM InfoDeviceDB";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks a column.
      final int _cursorIndexOfLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "idLog");
      final int _cursorIndexOfIdCodeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "idCode");
      final int _cursorIndexOfCodeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfBatteryPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percentBattery");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfBatteryState = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
      final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemove");
      // Sized from the row count up front to avoid regrowing the list while rows are added.
      final List<InfoDeviceDB> _result = new ArrayList<InfoDeviceDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InfoDeviceDB _item;
        final int _tmpLogId;
        _tmpLogId = _cursor.getInt(_cursorIndexOfLogId);
        final String _tmpIdCodeValue;
        // Text columns may be NULL, so each one is checked before getString; numeric columns are
        // read directly.
        if (_cursor.isNull(_cursorIndexOfIdCodeValue)) {
          _tmpIdCodeValue = null;
        } else {
          _tmpIdCodeValue = _cursor.getString(_cursorIndexOfIdCodeValue);
        }
        final String _tmpCodeValue;
        if (_cursor.isNull(_cursorIndexOfCodeValue)) {
          _tmpCodeValue = null;
        } else {
          _tmpCodeValue = _cursor.getString(_cursorIndexOfCodeValue);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpImagePath;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePath = null;
        } else {
          _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        }
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        final int _tmpBatteryPercent;
        _tmpBatteryPercent = _cursor.getInt(_cursorIndexOfBatteryPercent);
        final long _tmpUpdatedTime;
        _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
        final int _tmpBatteryState;
        _tmpBatteryState = _cursor.getInt(_cursorIndexOfBatteryState);
        final boolean _tmpRemoved;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRemoved);
        // Any nonzero stored value counts as removed, matching the 1 or 0 written on insert.
        _tmpRemoved = _tmp != 0;
        _item = new InfoDeviceDB(_tmpLogId,_tmpIdCodeValue,_tmpCodeValue,_tmpDisplayName,_tmpImagePath,_tmpLat,_tmpLng,_tmpBatteryPercent,_tmpUpdatedTime,_tmpBatteryState,_tmpRemoved);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every exit, including a throw while mapping, so the cursor is closed and the
      // pooled query is returned.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public InfoDeviceDB getLatestByIdCode(final String key) {
    final String _sql = "SELECT * FROM InfoDeviceDB  WHERE idCode = ? ORDER BY updatedAt DESC LIMIT 1";
    // The second argument is the placeholder count and must match the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "idLog");
      final int _cursorIndexOfIdCodeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "idCode");
      final int _cursorIndexOfCodeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfBatteryPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percentBattery");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfBatteryState = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
      final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemove");
      final InfoDeviceDB _result;
      // moveToFirst is false on an empty result, which is the only path that yields null.
      if (_cursor.moveToFirst()) {
        final int _tmpLogId;
        _tmpLogId = _cursor.getInt(_cursorIndexOfLogId);
        final String _tmpIdCodeValue;
        if (_cursor.isNull(_cursorIndexOfIdCodeValue)) {
          _tmpIdCodeValue = null;
        } else {
          _tmpIdCodeValue = _cursor.getString(_cursorIndexOfIdCodeValue);
        }
        final String _tmpCodeValue;
        if (_cursor.isNull(_cursorIndexOfCodeValue)) {
          _tmpCodeValue = null;
        } else {
          _tmpCodeValue = _cursor.getString(_cursorIndexOfCodeValue);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpImagePath;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePath = null;
        } else {
          _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        }
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        final int _tmpBatteryPercent;
        _tmpBatteryPercent = _cursor.getInt(_cursorIndexOfBatteryPercent);
        final long _tmpUpdatedTime;
        _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
        final int _tmpBatteryState;
        _tmpBatteryState = _cursor.getInt(_cursorIndexOfBatteryState);
        final boolean _tmpRemoved;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRemoved);
        _tmpRemoved = _tmp != 0;
        _result = new InfoDeviceDB(_tmpLogId,_tmpIdCodeValue,_tmpCodeValue,_tmpDisplayName,_tmpImagePath,_tmpLat,_tmpLng,_tmpBatteryPercent,_tmpUpdatedTime,_tmpBatteryState,_tmpRemoved);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public InfoDeviceDB findByIdCodeAndTime(final String key, final long timeUpdate) {
    final String _sql = "SELECT * FROM InfoDeviceDB  WHERE idCode = ? AND updatedAt = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    // updatedAt is compared as an integer, so timeUpdate must use the same unit as the stored
    // values for any row to match.
    _statement.bindLong(2, timeUpdate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "idLog");
      final int _cursorIndexOfIdCodeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "idCode");
      final int _cursorIndexOfCodeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfBatteryPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percentBattery");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfBatteryState = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
      final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemove");
      final InfoDeviceDB _result;
      if (_cursor.moveToFirst()) {
        final int _tmpLogId;
        _tmpLogId = _cursor.getInt(_cursorIndexOfLogId);
        final String _tmpIdCodeValue;
        if (_cursor.isNull(_cursorIndexOfIdCodeValue)) {
          _tmpIdCodeValue = null;
        } else {
          _tmpIdCodeValue = _cursor.getString(_cursorIndexOfIdCodeValue);
        }
        final String _tmpCodeValue;
        if (_cursor.isNull(_cursorIndexOfCodeValue)) {
          _tmpCodeValue = null;
        } else {
          _tmpCodeValue = _cursor.getString(_cursorIndexOfCodeValue);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpImagePath;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePath = null;
        } else {
          _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        }
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        final int _tmpBatteryPercent;
        _tmpBatteryPercent = _cursor.getInt(_cursorIndexOfBatteryPercent);
        final long _tmpUpdatedTime;
        _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
        final int _tmpBatteryState;
        _tmpBatteryState = _cursor.getInt(_cursorIndexOfBatteryState);
        final boolean _tmpRemoved;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRemoved);
        _tmpRemoved = _tmp != 0;
        _result = new InfoDeviceDB(_tmpLogId,_tmpIdCodeValue,_tmpCodeValue,_tmpDisplayName,_tmpImagePath,_tmpLat,_tmpLng,_tmpBatteryPercent,_tmpUpdatedTime,_tmpBatteryState,_tmpRemoved);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<InfoDeviceDB> findByIdCodeBetween(final String key, final long timeStart,
      final long timeEnd) {
    final String _sql = "SELECT * FROM InfoDeviceDB WHERE idCode = ? AND updatedAt >= ? AND updatedAt <= ?";
    // Three placeholders, bound in SQL order: key, then timeStart, then timeEnd.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    _statement.bindLong(2, timeStart);
    _statement.bindLong(3, timeEnd);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "idLog");
      final int _cursorIndexOfIdCodeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "idCode");
      final int _cursorIndexOfCodeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfBatteryPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percentBattery");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfBatteryState = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
      final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemove");
      // Like getAll, an empty match gives an empty list rather than null.
      final List<InfoDeviceDB> _result = new ArrayList<InfoDeviceDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InfoDeviceDB _item;
        final int _tmpLogId;
        _tmpLogId = _cursor.getInt(_cursorIndexOfLogId);
        final String _tmpIdCodeValue;
        if (_cursor.isNull(_cursorIndexOfIdCodeValue)) {
          _tmpIdCodeValue = null;
        } else {
          _tmpIdCodeValue = _cursor.getString(_cursorIndexOfIdCodeValue);
        }
        final String _tmpCodeValue;
        if (_cursor.isNull(_cursorIndexOfCodeValue)) {
          _tmpCodeValue = null;
        } else {
          _tmpCodeValue = _cursor.getString(_cursorIndexOfCodeValue);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpImagePath;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePath = null;
        } else {
          _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        }
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        final int _tmpBatteryPercent;
        _tmpBatteryPercent = _cursor.getInt(_cursorIndexOfBatteryPercent);
        final long _tmpUpdatedTime;
        _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
        final int _tmpBatteryState;
        _tmpBatteryState = _cursor.getInt(_cursorIndexOfBatteryState);
        final boolean _tmpRemoved;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRemoved);
        _tmpRemoved = _tmp != 0;
        _item = new InfoDeviceDB(_tmpLogId,_tmpIdCodeValue,_tmpCodeValue,_tmpDisplayName,_tmpImagePath,_tmpLat,_tmpLng,_tmpBatteryPercent,_tmpUpdatedTime,_tmpBatteryState,_tmpRemoved);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
