/*
 * Stores payment providers in the payment_providers table through Room. A list is written with
 * insert-or-replace, rows are deleted for one category or all at once, and one category's rows are
 * read back as PaymentProviderPersistent objects. The constructor prepares an insertion adapter
 * and two reusable delete statements on the same RoomDatabase, and the methods below run on them.
 * Each write runs in its own transaction that is marked successful only after the statement
 * returns, so an exception rolls the write back. Every method first asserts it is not running
 * inside a suspending transaction.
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

import com.zalsavel.legacy.data.entity.persistent.payments.PaymentProviderPersistent;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentProviderDao_Impl implements PaymentProviderDao {
  // Database shared by the insertion adapter, both delete statements and the select query; every
  // transaction below is begun and ended on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PaymentProviderPersistent> __insertionAdapterOfPaymentProviderPersistent;

  private final SharedSQLiteStatement __preparedStmtOfDeletePaymentProviders;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPaymentProviders;

  public PaymentProviderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentProviderPersistent = new EntityInsertionAdapter<PaymentProviderPersistent>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts on a unique key overwrite the stored row instead
        // of aborting the whole insert.
        return "INSERT OR REPLACE INTO `payment_providers` (`id`,`title`,`image_url`,`category_id`,`subscription_available`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentProviderPersistent value) {
        // Placeholders are 1-based and follow the column order of the INSERT above; each nullable
        // string is bound as SQL NULL when the getter returns null.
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
        if (value.getImageUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageUrl());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategoryId());
        }
        final int _tmp;
        // The boolean is stored as an integer, true as 1 and false as 0; getPaymentProviders turns
        // any non-zero value back into true.
        _tmp = value.getSubscriptionAvailable() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    // Statement is compiled once and reused; each use must be bracketed by acquire and release, as
    // in deletePaymentProviders.
    this.__preparedStmtOfDeletePaymentProviders = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM payment_providers WHERE category_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPaymentProviders = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM payment_providers";
        return _query;
      }
    };
  }

  @Override
  public void savePaymentProviders(final List<PaymentProviderPersistent> providers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs its INSERT once per list element, and all rows commit together or not at
      // all; an empty list commits an empty transaction.
      __insertionAdapterOfPaymentProviderPersistent.insert(providers);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only when setTransactionSuccessful was reached, and otherwise rolls
      // back every row inserted so far.
      __db.endTransaction();
    }
  }

  @Override
  public void deletePaymentProviders(final String categoryId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePaymentProviders.acquire();
    int _argIndex = 1;
    // A null categoryId binds NULL, and because category_id = NULL is never true in SQL, no row is
    // deleted in that case.
    if (categoryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, categoryId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in the finally block, so the shared statement goes back
      // for reuse even when the delete throws.
      __preparedStmtOfDeletePaymentProviders.release(_stmt);
    }
  }

  @Override
  public void deleteAllPaymentProviders() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPaymentProviders.acquire();
    __db.beginTransaction();
    try {
      // With no WHERE clause this removes every row in the table.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPaymentProviders.release(_stmt);
    }
  }

  @Override
  public List<PaymentProviderPersistent> getPaymentProviders(final String categoryId) {
    final String _sql = "SELECT * FROM payment_providers WHERE category_id = ?";
    // The second argument reserves one bind slot, matching the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with the delete, a null categoryId matches no row, so the method returns an empty list.
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop, so the SELECT * column order
      // does not matter; a missing column throws at this point.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfSubscriptionAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_available");
      // The list is sized to the row count; zero rows give an empty list, never null.
      final List<PaymentProviderPersistent> _result = new ArrayList<PaymentProviderPersistent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentProviderPersistent _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        final boolean _tmpSubscriptionAvailable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSubscriptionAvailable);
        // Any non-zero integer counts as true, e.g. 1 or 2 become true and 0 becomes false.
        _tmpSubscriptionAvailable = _tmp != 0;
        _item = new PaymentProviderPersistent(_tmpId,_tmpTitle,_tmpImageUrl,_tmpCategoryId,_tmpSubscriptionAvailable);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query are freed in finally so both are returned even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
