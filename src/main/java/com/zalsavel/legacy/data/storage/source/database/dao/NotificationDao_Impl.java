/*
 * Stores notifications and exposes them as RxJava types. Writes (insert, delete all, mark as read)
 * are wrapped in Completable.fromCallable, so nothing touches the database until subscription, and
 * each subscription runs its own transaction. getAllNotifications, hasNotifications and
 * hasUnreadNotifications are Observables from RxRoom.createObservable that re-run their query
 * after the notification table changes, so a write made through this DAO makes them emit again.
 * getNotificationsCount is a Single that runs once per subscription. Each read acquires its query
 * object when the method is called and releases it only in the callable's finalize.
 */
package com.zalsavel.legacy.data.storage.source.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalsavel.legacy.data.entity.persistent.notifications.NotificationPersistentEntity;
import com.zalsavel.legacy.data.storage.source.database.converter.DateTimeTypeConverter;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

public final class NotificationDao_Impl implements NotificationDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<NotificationPersistentEntity> insertAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  private final SharedSQLiteStatement markAsReadStatement;

  private final SharedSQLiteStatement markOneAsReadStatement;

  /**
   * Shared by bind and the read callables, so date_time is written and parsed by the same class.
   */
  private final DateTimeTypeConverter dateTimeConverter = new DateTimeTypeConverter();

  public NotificationDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<NotificationPersistentEntity>(database) {
      @Override
      public String createQuery() {
        // No nullif here: the id string is stored as given, and with OR IGNORE a row that
        // conflicts on a key is skipped, leaving the stored row, including its is_read value,
        // unchanged.
        return "INSERT OR IGNORE INTO `notification` (`id`,`text`,`date_time`,`is_read`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationPersistentEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        final String _tmp;
        _tmp = dateTimeConverter.toString(value.getDateTime());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final int _tmpIsRead;
        // The boolean is stored as 1 or 0, which matches the is_read = 0 filters below and the !=
        // 0 check when reading.
        _tmpIsRead = value.isRead() ? 1 : 0;
        stmt.bindLong(4, _tmpIsRead);
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notification";
        return _query;
      }
    };
    this.markAsReadStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Only unread rows are touched; rows already at 1 are left alone.
        final String _query = "UPDATE notification SET is_read = 1 WHERE is_read = 0";
        return _query;
      }
    };
    this.markOneAsReadStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The id is bound with bindString in markNotificationAsRead; an id with no row updates
        // nothing and still completes.
        final String _query = "UPDATE notification SET is_read = 1 WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable deleteAllNotifications() {
    // Deferred: the delete runs on whatever scheduler the subscriber uses, and again on every new
    // subscription.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          // Void callables must return null; Completable treats that as completion.
          return null;
        } finally {
          database.endTransaction();
          deleteAllStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable saveNotification(NotificationPersistentEntity entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The single insert is wrapped in its own transaction, committed only if insert returns
        // normally.
        database.beginTransaction();
        try {
          insertAdapter.insert(entity);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable saveNotifications(List<NotificationPersistentEntity> notifications) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          // All notifications go in one transaction; a failure part-way rolls back the whole list.
          insertAdapter.insert(notifications);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Observable<List<NotificationPersistentEntity>> getAllNotifications() {
    // Sorted by the stored date_time text, highest first.
    final String _sql = "SELECT * FROM notification ORDER BY date_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing the table name makes RxRoom re-run the callable whenever notification is written;
    // for example, after saveNotification commits, subscribers receive a fresh list. false means
    // the query is not run inside a transaction.
    return RxRoom.createObservable(database, false, new String[]{"notification"}, new Callable<List<NotificationPersistentEntity>>() {
      @Override
      public List<NotificationPersistentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          // Sized from the row count; an empty table emits an empty list.
          final List<NotificationPersistentEntity> _result = new ArrayList<NotificationPersistentEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotificationPersistentEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final DateTime _tmpDateTime;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDateTime);
            _tmpDateTime = dateTimeConverter.toNonNullDateTime(_tmp);
            final boolean _tmpIsRead;
            final int _tmpIsReadValue;
            _tmpIsReadValue = _cursor.getInt(_cursorIndexOfIsRead);
            // Any nonzero stored value reads as true.
            _tmpIsRead = _tmpIsReadValue != 0;
            _item = new NotificationPersistentEntity(_tmpId,_tmpText,_tmpDateTime,_tmpIsRead);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same query object is reused for every re-run of this Observable, so it goes back to
      // the pool only when the callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> getNotificationsCount() {
    final String _sql = "SELECT COUNT(*) FROM notification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the Observables, createSingle is not tied to a table, so the count is read once per
    // subscription and does not update.
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) without GROUP BY returns one row, so an empty table gives 0 and the Single
          // emits 0.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          if (_result == null) {
            // Reached only if no row or a NULL came back; the Single then fails with
            // EmptyResultSetException naming the SQL.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<Boolean> hasNotifications() {
    // The CASE yields 1 or 0 from the row count; for example, three rows give 1, which is emitted
    // as true.
    final String _sql = "SELECT CASE WHEN COUNT(id) > 0 THEN 1 ELSE 0 END FROM notification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(database, false, new String[]{"notification"}, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              // 1 becomes true and 0 becomes false.
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<Boolean> hasUnreadNotifications() {
    // Same check limited to unread rows; after markNotificationsAsRead commits, the table change
    // makes this emit false.
    final String _sql = "SELECT CASE WHEN COUNT(id) > 0 THEN 1 ELSE 0 END FROM notification WHERE is_read = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(database, false, new String[]{"notification"}, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Completable markNotificationsAsRead() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction and released in the finally block after
        // it ends.
        final SupportSQLiteStatement _stmt = markAsReadStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          markAsReadStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable markNotificationAsRead(final String id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = markOneAsReadStatement.acquire();
        // The id is bound inside call, at subscription time, using the value captured when the
        // method was called.
        _stmt.bindString(1, id);
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          markOneAsReadStatement.release(_stmt);
        }
      }
    });
  }
}
