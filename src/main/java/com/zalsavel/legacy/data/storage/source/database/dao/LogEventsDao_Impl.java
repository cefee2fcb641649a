/*
 * Keeps log events in the log_event table and caps how many are kept. save converts the event's
 * DateTime to text with DateTimeTypeConverter and inserts or replaces the row; getAll reads every
 * row and converts the text back; deleteExceeded trims the table to the 1000 rows with the highest
 * ids. Each write runs in its own transaction, and every method first asserts that no suspending
 * transaction is in progress.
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

import com.zalsavel.legacy.data.entity.persistent.logs.LogEventPersistent;
import com.zalsavel.legacy.data.storage.source.database.converter.DateTimeTypeConverter;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public final class LogEventsDao_Impl implements LogEventsDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<LogEventPersistent> insertAdapter;

  private final SharedSQLiteStatement deleteExceededStatement;

  /**
   * One converter instance serves both bind and getAll, so dates are written and parsed by the
   * same class.
   */
  private final DateTimeTypeConverter dateTimeConverter = new DateTimeTypeConverter();

  public LogEventsDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<LogEventPersistent>(database) {
      @Override
      public String createQuery() {
        // As in the other insert adapters, nullif turns an id of 0 into NULL; a conflicting row is
        // replaced.
        return "INSERT OR REPLACE INTO `log_event` (`id`,`date`,`text`,`type`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogEventPersistent value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        // The converter's output decides the column value; if it returns null, the date column is
        // bound as NULL.
        _tmp = dateTimeConverter.toString(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
      }
    };
    // Reusable delete that keeps the 1000 highest ids; acquire and release bracket each use in
    // deleteExceeded.
    this.deleteExceededStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The subquery picks the 1000 largest ids and everything else is deleted; for example,
        // with ids 1 to 1200, rows 1 to 200 go, and with 1000 rows or fewer nothing is deleted.
        final String _query = "DELETE FROM log_event where id NOT IN (SELECT id from log_event ORDER BY id DESC LIMIT 1000)";
        return _query;
      }
    };
  }

  @Override
  public void deleteExceeded() {
    // Fails immediately if called inside a suspending transaction, before the statement is taken
    // from the pool.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteExceededStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      // The transaction ends and the statement is released even if the delete throws.
      database.endTransaction();
      deleteExceededStatement.release(_stmt);
    }
  }

  @Override
  public void save(LogEventPersistent event) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(event);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<LogEventPersistent> getAll() {
    // No ORDER BY, so the rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM log_event";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Sized from the row count; an empty table yields an empty list.
      final List<LogEventPersistent> _result = new ArrayList<LogEventPersistent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LogEventPersistent _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final DateTime _tmpDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDate);
        // The stored text is turned back into a DateTime by the same converter that produced it in
        // bind.
        _tmpDate = dateTimeConverter.toNonNullDateTime(_tmp);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item = new LogEventPersistent(_tmpId,_tmpDate,_tmpText,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
