package com.soldavik.minecraft.mods.data;

import F0.k_2;
import F0.w_2;
import F0.x_2;

import android.content.Context;

import dao.ModDao;
import dao.ModDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Declares the mods table, checks its live shape on open and hands out one shared ModDao.
 */
public final class DataBase_Impl extends DataBase {
  /**
   * Volatile so the unlocked read in getModDao sees a fully built instance.
   */
  public volatile ModDao_Impl modDao;

  @Override
  public final K0.c_2 e(final F0.c_2 config) {
    final x_2 _openHelper = new x_2(config, new x_2.a_2(2) {
      @Override
      public void a(final L0.c_2 db) {
        // Column names, types and NOT NULL flags here must match the expected map in f, or the
        // check on open reports a mismatch.
        db.s("CREATE TABLE IF NOT EXISTS `mods` (`primary_id` TEXT NOT NULL, `id` INTEGER, `title` TEXT, `objectId` TEXT, `description` TEXT, `countImages` INTEGER, `fileSize` REAL, `priority` INTEGER, `pack` INTEGER, `version` TEXT, `addDate` INTEGER, `installs` INTEGER, `likes` INTEGER, `type` TEXT, `category` TEXT, `favouriteDate` INTEGER NOT NULL, PRIMARY KEY(`primary_id`))");
        db.s("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This identity hash is the same string passed as the first hash to the open helper below,
        // so change both together.
        db.s("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd82b58fa2ad15028378f3add12feaf71')");
      }

      @Override
      public void b(final L0.c_2 db) {
        // All rows in mods are lost; the callbacks are only null-checked afterwards.
        db.s("DROP TABLE IF EXISTS `mods`");
        final List<? extends w_2.b_2> _callbacks = DataBase_Impl.this.g;
        if (_callbacks != null) {
          for (w_2.b_2 _callback : _callbacks) {
            // Callbacks have nothing to do here; each one is only null-checked.
            _callback.getClass();
          }
        }
      }

      @Override
      public void c(final L0.c_2 db) {
        final List<? extends w_2.b_2> _callbacks = DataBase_Impl.this.g;
        if (_callbacks != null) {
          for (w_2.b_2 _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public void d(final L0.c_2 db) {
        // The order matters here: the connection is stored first, then l runs, then each
        // callback's a gets the same db.
        DataBase_Impl.this.a = db;
        DataBase_Impl.this.l(db);
        final List<? extends w_2.b_2> _callbacks = DataBase_Impl.this.g;
        if (_callbacks != null) {
          for (w_2.b_2 _callback : _callbacks) {
            _callback.a(db);
          }
        }
      }

      @Override
      public void e(final L0.c_2 db) {
        H0.b_2.a(db);
      }

      @Override
      public x_2.b_2 f(final L0.c_2 db) {
        // primary_id is the only key column, and only it and favouriteDate are NOT NULL.
        final HashMap<String, H0.c_2.a_2> _columnsMods = new HashMap<String, H0.c_2.a_2>(16);
        _columnsMods.put("primary_id", new H0.c_2.a_2(1, 1, "primary_id", "TEXT", null, true));
        _columnsMods.put("id", new H0.c_2.a_2(0, 1, "id", "INTEGER", null, false));
        _columnsMods.put("title", new H0.c_2.a_2(0, 1, "title", "TEXT", null, false));
        _columnsMods.put("objectId", new H0.c_2.a_2(0, 1, "objectId", "TEXT", null, false));
        _columnsMods.put("description", new H0.c_2.a_2(0, 1, "description", "TEXT", null, false));
        _columnsMods.put("countImages", new H0.c_2.a_2(0, 1, "countImages", "INTEGER", null, false));
        _columnsMods.put("fileSize", new H0.c_2.a_2(0, 1, "fileSize", "REAL", null, false));
        _columnsMods.put("priority", new H0.c_2.a_2(0, 1, "priority", "INTEGER", null, false));
        _columnsMods.put("pack", new H0.c_2.a_2(0, 1, "pack", "INTEGER", null, false));
        _columnsMods.put("version", new H0.c_2.a_2(0, 1, "version", "TEXT", null, false));
        _columnsMods.put("addDate", new H0.c_2.a_2(0, 1, "addDate", "INTEGER", null, false));
        _columnsMods.put("installs", new H0.c_2.a_2(0, 1, "installs", "INTEGER", null, false));
        _columnsMods.put("likes", new H0.c_2.a_2(0, 1, "likes", "INTEGER", null, false));
        _columnsMods.put("type", new H0.c_2.a_2(0, 1, "type", "TEXT", null, false));
        _columnsMods.put("category", new H0.c_2.a_2(0, 1, "category", "TEXT", null, false));
        _columnsMods.put("favouriteDate", new H0.c_2.a_2(0, 1, "favouriteDate", "INTEGER", null, true));
        final HashSet _foreignKeysMods = new HashSet<>(0);
        final HashSet _indicesMods = new HashSet<>(0);
        final H0.c_2 _infoMods = new H0.c_2("mods", _columnsMods, _foreignKeysMods, _indicesMods);
        final H0.c_2 _existingMods = H0.c_2.a(db, "mods");
        // A mismatch returns a false result with the expected and found shapes instead of throwing
        // here.
        if (!_infoMods.equals(_existingMods)) {
          return new x_2.b_2("mods(com.soldavik.minecraft.mods.models.Mod).\n"
                  + " Expected:\n" + _infoMods + "\n"
                  + " Found:\n" + _existingMods, false);
        }
        return new x_2.b_2(null, true);
      }
    }, "d82b58fa2ad15028378f3add12feaf71", "dfa6dfc69ed4a7baaf5d6304372978c3");
    final Context _context = config.a;
    Intrinsics.checkNotNullParameter(_context, "context");
    final K0.c_2.b_2 _sqliteConfig = new K0.c_2.b_2(_context, config.b, _openHelper, false);
    final K0.c_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public final k_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new k_2(this, _shadowTablesMap, _viewTables, "mods");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `mods`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // ModDao is registered with an empty converter list.
    _typeConvertersMap.put(ModDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<Object>> h() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * No auto-migrations are declared, so the list is always empty.
   */
  @Override
  public final List f(final LinkedHashMap autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public final ModDao getModDao() {
    // The first check avoids locking once the DAO is built, and the second, under the lock, stops
    // two threads from each creating one.
    if (modDao != null) {
      return modDao;
    } else {
      synchronized(this) {
        if(modDao == null) {
          modDao = new ModDao_Impl(this);
        }
        return modDao;
      }
    }
  }
}
