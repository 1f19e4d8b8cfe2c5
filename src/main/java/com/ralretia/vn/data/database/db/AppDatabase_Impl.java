/*
 * Implements a Room database with two tables, Bitcoin and InfoDeviceDB, and hands out one shared
 * DAO object of each kind. createOpenHelper builds a RoomOpenHelper whose delegate creates or
 * drops both tables and records an identity hash in room_master_table. The delegate also forwards
 * create, open and destructive-migration events to the registered callbacks, and on open checks
 * each table's on-disk schema against the expected columns. The invalidation tracker and
 * clearAllTables name the same two tables, so the table SQL, validation, tracker and clearing must
 * all change together. Schema version is 1, and no auto-migrations or specs are declared.
 */
package com.ralretia.vn.data.database.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import staq.LogDao;
import staq.LogDao_Impl;
import staq.InfoDeviceDao;
import staq.InfoDeviceDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Created on the first getDao call and reused afterwards; volatile so the unlocked null check
  // sees an instance fully published by another thread.
  public volatile LogDao _logDao;

  // Created on first use by getInfoDeviceDao and reused afterwards, on the same terms as _logDao.
  public volatile InfoDeviceDao _infoDeviceDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 1 is passed to the delegate; the two string literals after it are the identity
    // hashes RoomOpenHelper compares with the value stored in room_master_table.
    final androidx.room.RoomOpenHelper _openCallback = new androidx.room.RoomOpenHelper(config, new androidx.room.RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes these statements no-ops on a file that already has the tables; each
        // NOT NULL here must agree with the notNull flag given in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Bitcoin` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `changePercentFromLastMonth` REAL, `date` TEXT, `high` REAL, `open` REAL, `price` REAL, `volume` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `InfoDeviceDB` (`idLog` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idCode` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `percentBattery` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `batteryStatus` INTEGER NOT NULL, `isRemove` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash literal must equal the first hash passed to the RoomOpenHelper constructor, so
        // a schema change means updating both.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '814349c3932bef5218302dd22e895810')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Runs on a destructive migration: all rows in both tables are lost, and the callbacks are
        // told afterwards.
        db.execSQL("DROP TABLE IF EXISTS `Bitcoin`");
        db.execSQL("DROP TABLE IF EXISTS `InfoDeviceDB`");
        // The loop is skipped when mCallbacks is null.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The database reference is stored and the invalidation tracker set up before the
        // callbacks run, so a callback that works through this database finds both in place.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Clears FTS sync triggers before migrating, although this database declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase db) {
        // Each Column gives name, SQL type, notNull, primary-key position (1 for the key, 0
        // otherwise), default and origin; for example, id is INTEGER, notNull and position 1.
        final HashMap<String, TableInfo.Column> _columnsBitcoin = new HashMap<String, TableInfo.Column>(7);
        _columnsBitcoin.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBitcoin.put("changePercentFromLastMonth", new TableInfo.Column("changePercentFromLastMonth", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBitcoin.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBitcoin.put("high", new TableInfo.Column("high", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBitcoin.put("open", new TableInfo.Column("open", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBitcoin.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBitcoin.put("volume", new TableInfo.Column("volume", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBitcoin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBitcoin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBitcoin = new TableInfo("Bitcoin", _columnsBitcoin, _foreignKeysBitcoin, _indicesBitcoin);
        final TableInfo _existingBitcoin = TableInfo.read(db, "Bitcoin");
        // Any difference, such as a missing column or a changed type or nullability, returns a
        // failed result whose message shows the expected and found table info, and InfoDeviceDB is
        // then not checked.
        if (!_infoBitcoin.equals(_existingBitcoin)) {
          return new RoomOpenHelper.ValidationResult(false, "Bitcoin(staq.LogEntity).\n"
                  + " Expected:\n" + _infoBitcoin + "\n"
                  + " Found:\n" + _existingBitcoin);
        }
        final HashMap<String, TableInfo.Column> _columnsInfoDeviceDB = new HashMap<String, TableInfo.Column>(11);
        _columnsInfoDeviceDB.put("idLog", new TableInfo.Column("idLog", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoDeviceDB.put("idCode", new TableInfo.Column("idCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoDeviceDB.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoDeviceDB.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoDeviceDB.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoDeviceDB.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoDeviceDB.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoDeviceDB.put("percentBattery", new TableInfo.Column("percentBattery", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoDeviceDB.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoDeviceDB.put("batteryStatus", new TableInfo.Column("batteryStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoDeviceDB.put("isRemove", new TableInfo.Column("isRemove", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInfoDeviceDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInfoDeviceDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInfoDeviceDB = new TableInfo("InfoDeviceDB", _columnsInfoDeviceDB, _foreignKeysInfoDeviceDB, _indicesInfoDeviceDB);
        final TableInfo _existingInfoDeviceDB = TableInfo.read(db, "InfoDeviceDB");
        if (!_infoInfoDeviceDB.equals(_existingInfoDeviceDB)) {
          return new RoomOpenHelper.ValidationResult(false, "InfoDeviceDB(com.ralretia.vn.data.database.entities.InfoDeviceDB).\n"
                  + " Expected:\n" + _infoInfoDeviceDB + "\n"
                  + " Found:\n" + _existingInfoDeviceDB);
        }
        // Reached only when both tables match their expected TableInfo.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "814349c3932bef5218302dd22e895810", "9247c835bf5ef60b449e8895d5af982e");
    // Wires this callback and the configured file name into whatever SQLite helper factory the
    // configuration supplies.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // With no FTS shadow tables and no views, both maps stay empty, and the tracker observes only
    // the two listed tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Bitcoin","InfoDeviceDB");
  }

  @Override
  public void clearAllTables() {
    // The deletes are blocking disk work, so calls from the main thread are refused.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so a failure in either leaves both tables untouched.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Bitcoin`");
      _db.execSQL("DELETE FROM `InfoDeviceDB`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        // VACUUM cannot run inside a transaction, which is why it follows endTransaction; it runs
        // only when no transaction is still open.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO interface to the converter classes its implementation reports as required.
    _typeConvertersMap.put(LogDao.class, LogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InfoDeviceDao.class, InfoDeviceDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Empty, consistent with the empty spec set above: no auto-migrations are declared.
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public LogDao getDao() {
    // Once the DAO exists, this fast path avoids locking; the synchronized block rechecks so that
    // two threads racing on first use still share one instance.
    if (_logDao != null) {
      return _logDao;
    } else {
      synchronized(this) {
        if(_logDao == null) {
          _logDao = new LogDao_Impl(this);
        }
        return _logDao;
      }
    }
  }

  @Override
  public InfoDeviceDao getInfoDeviceDao() {
    // Same double-checked creation as getDao, also locking on the database object.
    if (_infoDeviceDao != null) {
      return _infoDeviceDao;
    } else {
      synchronized(this) {
        if(_infoDeviceDao == null) {
          _infoDeviceDao = new InfoDeviceDao_Impl(this);
        }
        return _infoDeviceDao;
      }
    }
  }
}
