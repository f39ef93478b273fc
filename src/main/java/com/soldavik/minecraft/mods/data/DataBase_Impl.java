/*
 * Implements the Room database for a single `mods` table at schema version 2. createOpenHelper
 * wires a RoomOpenHelper delegate that creates, drops, opens and validates the schema, then hands
 * it to the configured SQLite helper factory. Once onOpen has stored the connection, the
 * invalidation tracker from createInvalidationTracker watches `mods`. getModDao lazily builds one
 * ModDao_Impl per database, and clearAllTables empties the table and compacts the file.
 */
package com.soldavik.minecraft.mods.data;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.ModDao;
import dao.ModDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class DataBase_Impl extends DataBase {
  /**
   * Volatile so the unlocked read in getModDao never sees a half-built DAO published by another
   * thread.
   */
  public volatile ModDao_Impl modDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 2 is the schema version Room compares with the on-disk version to decide between create,
    // migrate or open. The first string after the delegate is the identity hash, the same one
    // written into room_master_table below, and the second is the legacy hash.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Column names, types and NOT NULL flags here must match the expected map in
        // onValidateSchema, or the check on open reports a mismatch.
        db.execSQL("CREATE TABLE IF NOT EXISTS `mods` (`primary_id` TEXT NOT NULL, `id` INTEGER, `title` TEXT, `objectId` TEXT, `description` TEXT, `countImages` INTEGER, `fileSize` REAL, `priority` INTEGER, `pack` INTEGER, `version` TEXT, `addDate` INTEGER, `installs` INTEGER, `likes` INTEGER, `type` TEXT, `category` TEXT, `favouriteDate` INTEGER NOT NULL, PRIMARY KEY(`primary_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id makes INSERT OR REPLACE overwrite one row, so the master table never holds
        // more than one identity hash.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd82b58fa2ad15028378f3add12feaf71')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Only `mods` is dropped; room_master_table survives and is overwritten on the next
        // createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `mods`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks have nothing to do here; each one is only null-checked.
            _callback.getClass();
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The order matters here: the connection is stored first, then the invalidation tracker is
        // set up on it, then each callback's onOpen gets the same db.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Runs before any migration step so stale FTS sync triggers cannot fire while tables are
        // being altered.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Capacity 16 matches the sixteen columns below. Each Column takes name, SQL type, NOT
        // NULL flag, primary-key position (0 when not part of the key) and default value. Only
        // primary_id has key position 1, and only primary_id and favouriteDate are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMods = new HashMap<String, TableInfo.Column>(16);
        _columnsMods.put("primary_id", new TableInfo.Column("primary_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMods.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMods.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMods.put("objectId", new TableInfo.Column("objectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMods.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMods.put("countImages", new TableInfo.Column("countImages", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMods.put("fileSize", new TableInfo.Column("fileSize", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMods.put("priority", new TableInfo.Column("priority", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMods.put("pack", new TableInfo.Column("pack", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMods.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMods.put("addDate", new TableInfo.Column("addDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMods.put("installs", new TableInfo.Column("installs", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMods.put("likes", new TableInfo.Column("likes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMods.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMods.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMods.put("favouriteDate", new TableInfo.Column("favouriteDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so any foreign key or index found on the existing table makes the
        // comparison below fail.
        final HashSet _foreignKeysMods = new HashSet<>(0);
        final HashSet _indicesMods = new HashSet<>(0);
        final TableInfo _infoMods = new TableInfo("mods", _columnsMods, _foreignKeysMods, _indicesMods);
        // Reads the live schema of `mods` from the open connection, so it reflects whatever the
        // file on disk really holds.
        final TableInfo _existingMods = TableInfo.read(db, "mods");
        if (!_infoMods.equals(_existingMods)) {
          // A false result makes the open fail. The message names the entity class and prints the
          // expected and found schemas side by side so the difference can be read directly.
          return new RoomOpenHelper.ValidationResult(false, "mods(com.soldavik.minecraft.mods.models.Mod).\n"
                  + " Expected:\n" + _infoMods + "\n"
                  + " Found:\n" + _existingMods);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d82b58fa2ad15028378f3add12feaf71", "dfa6dfc69ed4a7baaf5d6304372978c3");
    final Context _context = config.context;
    // Throws at once if the configuration carries no Context, before any helper is built.
    Intrinsics.checkNotNullParameter(_context, "context");
    // A null config.name yields an in-memory database, since SupportSQLiteOpenHelper treats an
    // unnamed configuration that way.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context)
        .name(config.name).callback(_openHelper).build();
    // The factory from the configuration chooses the concrete helper; this method only supplies
    // its name and the RoomOpenHelper callback.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables or views, so the tracker
    // watches `mods` alone.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "mods");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete, checkpoint and VACUUM below can
    // block for a long time.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction; if execSQL throws, setTransactionSuccessful is skipped
      // and endTransaction in the finally block rolls the delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `mods`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends so the write-ahead log is folded into the
      // main file; the returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when a caller still holds an
      // outer transaction open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // ModDao is registered with an empty list, so Room expects no type converters for it.
    _typeConvertersMap.put(ModDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migrations exist; getAutoMigrations below likewise returns an empty
    // list.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public final ModDao getModDao() {
    // Fast path without locking once the DAO exists; most calls return here.
    if (modDao != null) {
      return modDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so two threads that both saw null on the fast path still
        // create only one instance.
        if(modDao == null) {
          modDao = new ModDao_Impl(this);
        }
        return modDao;
      }
    }
  }
}
