/*
 * Keeps payment categories in the payment_categories table through blocking Room calls: save a
 * list with insert-or-replace, delete all rows, and read all rows. Each write runs in its own
 * transaction and each method first asserts that no suspending transaction is in progress.
 * Deleting all and saving are separate transactions, so calling one after the other is not atomic
 * as a pair.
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

import com.zalsavel.legacy.data.entity.persistent.payments.PaymentCategoryPersistent;

import java.util.ArrayList;
import java.util.List;

public final class PaymentCategoryDao_Impl implements PaymentCategoryDao {
  private final RoomDatabase database;

  /**
   * Binds id, title and icon URL as strings, binding SQL NULL for any null field.
   */
  private final EntityInsertionAdapter<PaymentCategoryPersistent> insertAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  public PaymentCategoryDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<PaymentCategoryPersistent>(database) {
      @Override
      public String createQuery() {
        // The id is stored as given, with no nullif; under OR REPLACE a row that conflicts on a
        // key is overwritten by the new title and icon URL.
        return "INSERT OR REPLACE INTO `payment_categories` (`id`,`title`,`category_icon_url`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentCategoryPersistent value) {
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
        if (value.getCategoryIconUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryIconUrl());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM payment_categories";
        return _query;
      }
    };
  }

  @Override
  public void savePaymentCategories(List<PaymentCategoryPersistent> categories) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The whole list is written in one transaction: every category is stored, or none are if an
      // insert throws.
      insertAdapter.insert(categories);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAllPaymentCategories() {
    database.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block, even if the delete fails.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      // No WHERE clause, so every row is removed.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public List<PaymentCategoryPersistent> getAllPaymentCategories() {
    // No ORDER BY, so the rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM payment_categories";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCategoryIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "category_icon_url");
      // Sized from the row count; an empty table yields an empty list rather than null.
      final List<PaymentCategoryPersistent> _result = new ArrayList<PaymentCategoryPersistent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentCategoryPersistent _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpCategoryIconUrl;
        _tmpCategoryIconUrl = _cursor.getString(_cursorIndexOfCategoryIconUrl);
        _item = new PaymentCategoryPersistent(_tmpId,_tmpTitle,_tmpCategoryIconUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether or not reading succeeded.
      _cursor.close();
      _statement.release();
    }
  }
}
