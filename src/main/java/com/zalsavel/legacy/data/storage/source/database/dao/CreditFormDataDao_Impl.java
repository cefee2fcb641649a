/*
 * Stores and reads the credit form's per-field values in the credit_form_data table through Room,
 * one row per offer, page, tab and field id. Writes go through an insert adapter that replaces
 * conflicting rows, and through two reusable delete statements: one clears a whole page-and-tab of
 * an offer and the other clears a single field of an offer. Each write runs in its own transaction
 * on the shared RoomDatabase, and each method first asserts that no suspending transaction is in
 * progress. The read path binds the offer id, walks the cursor and builds one persistent object
 * per row.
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

import com.zalsavel.legacy.data.entity.persistent.credit.CreditFormDataPersistent;

import java.util.ArrayList;
import java.util.List;

public final class CreditFormDataDao_Impl implements CreditFormDataDao {
  /**
   * Shared by the adapter, both delete statements and every method, which use it to begin and end
   * their own transactions.
   */
  private final RoomDatabase database;

  /**
   * Turns a CreditFormDataPersistent into the parameters of the INSERT OR REPLACE statement; with
   * OR REPLACE, a row that conflicts on a key is overwritten instead of failing the insert.
   */
  private final EntityInsertionAdapter<CreditFormDataPersistent> insertAdapter;

  /**
   * Compiled once and lent out with acquire; each caller must release it in a finally block so the
   * next call can reuse it.
   */
  private final SharedSQLiteStatement deleteByOfferAndPageStatement;

  private final SharedSQLiteStatement deleteByOfferAndFieldStatement;

  public CreditFormDataDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<CreditFormDataPersistent>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL in the id column when the entity's id is 0; any other id is
        // written as given.
        return "INSERT OR REPLACE INTO `credit_form_data` (`id`,`offer_id`,`page_num`,`tab_num`,`field_id`,`value`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreditFormDataPersistent value) {
        stmt.bindLong(1, value.getId());
        // bindString is never called with null; a null offer id is bound explicitly as SQL NULL.
        if (value.getOfferId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOfferId());
        }
        stmt.bindLong(3, value.getPageNum());
        stmt.bindLong(4, value.getTabNum());
        stmt.bindLong(5, value.getFieldId());
        if (value.getValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValue());
        }
      }
    };
    this.deleteByOfferAndPageStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Because offer_id=? is never true for NULL, a null offer id deletes nothing here, and
        // getData returns an empty list for it.
        final String _query = "DELETE FROM credit_form_data WHERE offer_id=? AND page_num=? AND tab_num=?";
        return _query;
      }
    };
    this.deleteByOfferAndFieldStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM credit_form_data WHERE offer_id=? AND field_id=?";
        return _query;
      }
    };
  }

  @Override
  public List<CreditFormDataPersistent> getData(String offerId) {
    final String _sql = "SELECT * FROM credit_form_data WHERE offer_id=?";
    // Takes a pooled query with one argument slot; the finally block returns it to the pool with
    // release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (offerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, offerId);
    }
    // Fails immediately if called while a suspending transaction is in progress on this database.
    database.assertNotSuspendingTransaction();
    // false means the cursor is not copied, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop; a missing column throws instead of
      // reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_id");
      final int _cursorIndexOfPageNum = CursorUtil.getColumnIndexOrThrow(_cursor, "page_num");
      final int _cursorIndexOfTabNum = CursorUtil.getColumnIndexOrThrow(_cursor, "tab_num");
      final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "field_id");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // Sized from the row count, so an offer with no rows yields an empty list rather than null.
      final List<CreditFormDataPersistent> _result = new ArrayList<CreditFormDataPersistent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CreditFormDataPersistent _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpOfferId;
        _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
        final int _tmpPageNum;
        _tmpPageNum = _cursor.getInt(_cursorIndexOfPageNum);
        final int _tmpTabNum;
        _tmpTabNum = _cursor.getInt(_cursorIndexOfTabNum);
        final int _tmpFieldId;
        _tmpFieldId = _cursor.getInt(_cursorIndexOfFieldId);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item = new CreditFormDataPersistent(_tmpId,_tmpOfferId,_tmpPageNum,_tmpTabNum,_tmpFieldId,_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen even if building an
      // item throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void removeData(String offerId, int pageNum, int tabNum) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByOfferAndPageStatement.acquire();
    int _argIndex = 1;
    if (offerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, offerId);
    }
    // Slots 2 and 3 take page and tab; for example, removeData("A", 1, 2) deletes every field of
    // offer A on page 1, tab 2.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, pageNum);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, tabNum);
    // Parameters are bound before the transaction starts, so only the delete itself runs inside
    // it.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Marking success before endTransaction commits the delete; if executeUpdateDelete throws,
      // endTransaction rolls it back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Released even on failure, otherwise the shared statement would stay taken.
      deleteByOfferAndPageStatement.release(_stmt);
    }
  }

  @Override
  public void saveData(List<CreditFormDataPersistent> formData) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The whole list is written in one transaction, so either every row is stored or, on an
      // exception, none are; an empty list commits nothing.
      insertAdapter.insert(formData);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void saveData(CreditFormDataPersistent formData) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(formData);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void removeData(String offerId, int fieldId) {
    database.assertNotSuspendingTransaction();
    // Binds the offer id and one field id, so only that field's row or rows for that offer are
    // removed.
    final SupportSQLiteStatement _stmt = deleteByOfferAndFieldStatement.acquire();
    int _argIndex = 1;
    if (offerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, offerId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, fieldId);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByOfferAndFieldStatement.release(_stmt);
    }
  }
}
