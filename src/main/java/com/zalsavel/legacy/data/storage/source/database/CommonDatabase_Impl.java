package com.zalsavel.legacy.data.storage.source.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zalsavel.legacy.data.storage.source.database.dao.CreditFormDataDao;
import com.zalsavel.legacy.data.storage.source.database.dao.CreditFormDataDao_Impl;
import com.zalsavel.legacy.data.storage.source.database.dao.LogEventsDao;
import com.zalsavel.legacy.data.storage.source.database.dao.LogEventsDao_Impl;
import com.zalsavel.legacy.data.storage.source.database.dao.NotificationDao;
import com.zalsavel.legacy.data.storage.source.database.dao.NotificationDao_Impl;
import com.zalsavel.legacy.data.storage.source.database.dao.PaymentCategoryDao;
import com.zalsavel.legacy.data.storage.source.database.dao.PaymentCategoryDao_Impl;
import com.zalsavel.legacy.data.storage.source.database.dao.PaymentProviderDao;
import com.zalsavel.legacy.data.storage.source.database.dao.PaymentProviderDao_Impl;
import com.zalsavel.legacy.data.storage.source.database.dao.RegionDao;
import com.zalsavel.legacy.data.storage.source.database.dao.RegionDao_Impl;

/**
 * The implementation that Room's builder looks up for CommonDatabase (what Room's annotation
 * processor would write): the version 6 schema of its six entities, as the migrations leave it,
 * and the DAO implementations beside it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CommonDatabase_Impl extends CommonDatabase {
  private static final String IDENTITY_HASH = "common-database-6";

  private static final String[] TABLES = {
      "notification", "regions", "payment_categories", "payment_providers", "log_event", "credit_form_data"
  };

  private volatile NotificationDao _notificationDao;
  private volatile RegionDao _regionDao;
  private volatile LogEventsDao _logEventsDao;
  private volatile PaymentCategoryDao _paymentCategoryDao;
  private volatile PaymentProviderDao _paymentProviderDao;
  private volatile CreditFormDataDao _creditFormDataDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, `date_time` TEXT NOT NULL, `is_read` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `regions` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `payment_categories` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `category_icon_url` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `payment_providers` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `image_url` TEXT, `category_id` TEXT NOT NULL, `subscription_available` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`category_id`) REFERENCES `payment_categories`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `log_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `text` TEXT NOT NULL, `type` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `credit_form_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `offer_id` TEXT NOT NULL, `page_num` INTEGER NOT NULL, `tab_num` INTEGER NOT NULL, `field_id` INTEGER NOT NULL, `value` TEXT)");
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        for (String table : TABLES) {
          db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int i = 0; i < mCallbacks.size(); i++) {
            mCallbacks.get(i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int i = 0; i < mCallbacks.size(); i++) {
            mCallbacks.get(i).onOpen(db);
          }
        }
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(callback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, TABLES);
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      for (String table : TABLES) {
        db.execSQL("DELETE FROM `" + table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!db.inTransaction()) {
        db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao == null) {
      synchronized (this) {
        if (_notificationDao == null) _notificationDao = new NotificationDao_Impl(this);
      }
    }
    return _notificationDao;
  }

  @Override
  public RegionDao regionDao() {
    if (_regionDao == null) {
      synchronized (this) {
        if (_regionDao == null) _regionDao = new RegionDao_Impl(this);
      }
    }
    return _regionDao;
  }

  @Override
  public LogEventsDao logEventsDao() {
    if (_logEventsDao == null) {
      synchronized (this) {
        if (_logEventsDao == null) _logEventsDao = new LogEventsDao_Impl(this);
      }
    }
    return _logEventsDao;
  }

  @Override
  public PaymentCategoryDao paymentCategoryDao() {
    if (_paymentCategoryDao == null) {
      synchronized (this) {
        if (_paymentCategoryDao == null) _paymentCategoryDao = new PaymentCategoryDao_Impl(this);
      }
    }
    return _paymentCategoryDao;
  }

  @Override
  public PaymentProviderDao paymentProviderDao() {
    if (_paymentProviderDao == null) {
      synchronized (this) {
        if (_paymentProviderDao == null) _paymentProviderDao = new PaymentProviderDao_Impl(this);
      }
    }
    return _paymentProviderDao;
  }

  @Override
  public CreditFormDataDao creditFormDataDao() {
    if (_creditFormDataDao == null) {
      synchronized (this) {
        if (_creditFormDataDao == null) _creditFormDataDao = new CreditFormDataDao_Impl(this);
      }
    }
    return _creditFormDataDao;
  }
}
