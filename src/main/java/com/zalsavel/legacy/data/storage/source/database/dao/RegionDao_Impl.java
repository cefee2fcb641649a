/*
 * Reads and writes the regions table through Room. A list of RegionPersistent is saved with
 * insert-or-replace, every row can be deleted, and every row can be read back. The constructor
 * builds the insertion adapter and a reusable delete statement on the shared RoomDatabase. Each
 * write runs in its own transaction, which rolls back if the statement throws.
 */
package com.zalsavel.legacy.data.storage.source.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalsavel.legacy.data.entity.persistent.regions.RegionPersistent;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RegionDao_Impl implements RegionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RegionPersistent> __insertionAdapterOfRegionPersistent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRegions;

  public RegionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegionPersistent = new EntityInsertionAdapter<RegionPersistent>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts on a unique key replaces the stored row instead of failing the
        // insert.
        return "INSERT OR REPLACE INTO `regions` (`id`,`title`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegionPersistent value) {
        // id goes to placeholder 1 and title to 2, matching the column list; a null field is bound
        // as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
      }
    };
    this.__preparedStmtOfDeleteAllRegions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM regions";
        return _query;
      }
    };
  }

  @Override
  public void saveRegions(final List<RegionPersistent> regions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One INSERT runs per element, all inside a single transaction, so a failure part way leaves
      // no new rows; an empty list changes nothing.
      __insertionAdapterOfRegionPersistent.insert(regions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllRegions() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released after endTransaction in
    // finally, so it is freed even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRegions.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRegions.release(_stmt);
    }
  }

  @Override
  public List<RegionPersistent> getAllRegions() {
    final String _sql = "SELECT * FROM regions";
    // Zero bind slots, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, not position; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      // An empty table yields an empty list rather than null.
      final List<RegionPersistent> _result = new ArrayList<RegionPersistent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RegionPersistent _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item = new RegionPersistent(_tmpId,_tmpTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even if building a
      // RegionPersistent throws.
      _cursor.close();
      _statement.release();
    }
  }
}
