/*
 * Room-backed implementation of ModDao over the mods table. Writes run the insertion or deletion
 * adapter inside a transaction. Reads run a pooled RoomSQLiteQuery through DBUtil.query and map
 * each row with the cursor converter. Several Mod fields are stored under other column names (name
 * as title, imageCount as countImages, size as fileSize, downloads as installs, categoryId as
 * category). So the insert column list, its bind positions and the converter must change together.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.soldavik.minecraft.mods.models.Mod;
import com.soldavik.minecraft.mods.models.Type;

import java.util.ArrayList;
import java.util.List;

/**
 * ModDao over the table mods, written in the style Room generates (no annotation processor runs).
 */
public final class ModDao_Impl implements ModDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Mod> __insertionAdapterOfMod;

  private final EntityDeletionOrUpdateAdapter<Mod> __deletionAdapterOfMod;

  public ModDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMod = new EntityInsertionAdapter<Mod>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE means saving a mod whose primary_id is already stored overwrites that
        // row, so favouriteDate takes the new value and getAll moves the mod to the top.
        return "INSERT OR REPLACE INTO `mods` (`primary_id`,`id`,`title`,`objectId`,`description`,`countImages`,`fileSize`,`priority`,`pack`,`version`,`addDate`,`installs`,`likes`,`type`,`category`,`favouriteDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Mod entity) {
        // Positions follow the column list above: 1 is primary_id, 14 is type and 16 is
        // favouriteDate. A nullable field binds NULL instead of a value.
        statement.bindString(1, entity.primaryId);
        if (entity.id == null) statement.bindNull(2); else statement.bindLong(2, entity.id);
        if (entity.name == null) statement.bindNull(3); else statement.bindString(3, entity.name);
        if (entity.objectId == null) statement.bindNull(4); else statement.bindString(4, entity.objectId);
        if (entity.description == null) statement.bindNull(5); else statement.bindString(5, entity.description);
        if (entity.imageCount == null) statement.bindNull(6); else statement.bindLong(6, entity.imageCount);
        if (entity.size == null) statement.bindNull(7); else statement.bindDouble(7, entity.size);
        if (entity.priority == null) statement.bindNull(8); else statement.bindLong(8, entity.priority);
        if (entity.pack == null) statement.bindNull(9); else statement.bindLong(9, entity.pack);
        if (entity.version == null) statement.bindNull(10); else statement.bindString(10, entity.version);
        if (entity.addDate == null) statement.bindNull(11); else statement.bindLong(11, entity.addDate);
        if (entity.downloads == null) statement.bindNull(12); else statement.bindLong(12, entity.downloads);
        if (entity.likes == null) statement.bindNull(13); else statement.bindLong(13, entity.likes);
        // Stored by constant name, such as SKINS, not by the Type id.
        if (entity.type == null) statement.bindNull(14); else statement.bindString(14, entity.type.name());
        // categoryId and favouriteDate are bound without a null check, as plain numbers.
        statement.bindLong(15, entity.categoryId);
        statement.bindLong(16, entity.favouriteDate);
      }
    };
    this.__deletionAdapterOfMod = new EntityDeletionOrUpdateAdapter<Mod>(__db) {
      @Override
      protected String createQuery() {
        // Only primary_id identifies the row; the entity's other fields are ignored.
        return "DELETE FROM `mods` WHERE `primary_id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Mod entity) {
        statement.bindString(1, entity.primaryId);
      }
    };
  }

  @Override
  public void insert(final Mod mod) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMod.insert(mod);
      // Marking success before endTransaction commits the change. An exception skips this line, so
      // endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Mod mod) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMod.handle(mod);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Mod> getAll() {
    // Acquired from Room's statement pool with no arguments and released in the finally block,
    // even when mapping a row throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM mods ORDER BY favouriteDate DESC", 0);
    __db.assertNotSuspendingTransaction();
    // false and null ask for no copied cursor and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the row count; an empty table gives an empty list, never null.
      final List<Mod> _result = new ArrayList<Mod>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comSoldavikMinecraftModsModelsMod(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Mod getById(final String primaryId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM mods WHERE primary_id = ?", 1);
    _statement.bindString(1, primaryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first row is mapped; with no row the result is null.
      return _cursor.moveToFirst() ? __entityCursorConverter_comSoldavikMinecraftModsModelsMod(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private Mod __entityCursorConverter_comSoldavikMinecraftModsModelsMod(final Cursor cursor) {
    final Mod _entity = new Mod();
    // Columns are found by name, so their order in the table does not matter, and a missing column
    // throws IllegalArgumentException.
    int _i = CursorUtil.getColumnIndexOrThrow(cursor, "primary_id");
    _entity.primaryId = cursor.getString(_i);
    _i = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    _entity.id = cursor.isNull(_i) ? null : cursor.getLong(_i);
    _i = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    _entity.name = cursor.isNull(_i) ? null : cursor.getString(_i);
    _i = CursorUtil.getColumnIndexOrThrow(cursor, "objectId");
    _entity.objectId = cursor.isNull(_i) ? null : cursor.getString(_i);
    _i = CursorUtil.getColumnIndexOrThrow(cursor, "description");
    _entity.description = cursor.isNull(_i) ? null : cursor.getString(_i);
    _i = CursorUtil.getColumnIndexOrThrow(cursor, "countImages");
    // Each nullable column is checked with isNull first, so NULL becomes null instead of a number.
    _entity.imageCount = cursor.isNull(_i) ? null : cursor.getInt(_i);
    _i = CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
    _entity.size = cursor.isNull(_i) ? null : cursor.getDouble(_i);
    _i = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
    _entity.priority = cursor.isNull(_i) ? null : cursor.getInt(_i);
    _i = CursorUtil.getColumnIndexOrThrow(cursor, "pack");
    _entity.pack = cursor.isNull(_i) ? null : cursor.getInt(_i);
    _i = CursorUtil.getColumnIndexOrThrow(cursor, "version");
    _entity.version = cursor.isNull(_i) ? null : cursor.getString(_i);
    _i = CursorUtil.getColumnIndexOrThrow(cursor, "addDate");
    _entity.addDate = cursor.isNull(_i) ? null : cursor.getLong(_i);
    _i = CursorUtil.getColumnIndexOrThrow(cursor, "installs");
    _entity.downloads = cursor.isNull(_i) ? null : cursor.getLong(_i);
    _i = CursorUtil.getColumnIndexOrThrow(cursor, "likes");
    _entity.likes = cursor.isNull(_i) ? null : cursor.getLong(_i);
    _i = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    // Type.valueOf needs the exact constant name written by bind; a name that no Type constant has
    // throws IllegalArgumentException.
    _entity.type = cursor.isNull(_i) ? null : Type.valueOf(cursor.getString(_i));
    _i = CursorUtil.getColumnIndexOrThrow(cursor, "category");
    // category and favouriteDate are read without an isNull check, into plain values.
    _entity.categoryId = cursor.getInt(_i);
    _i = CursorUtil.getColumnIndexOrThrow(cursor, "favouriteDate");
    _entity.favouriteDate = cursor.getLong(_i);
    return _entity;
  }
}
