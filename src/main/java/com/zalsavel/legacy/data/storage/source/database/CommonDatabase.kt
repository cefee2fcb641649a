package com.zalsavel.legacy.data.storage.source.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.zalsavel.legacy.data.entity.persistent.credit.CreditFormDataPersistent
import com.zalsavel.legacy.data.entity.persistent.logs.LogEventPersistent
import com.zalsavel.legacy.data.entity.persistent.notifications.NotificationPersistentEntity
import com.zalsavel.legacy.data.entity.persistent.payments.PaymentCategoryPersistent
import com.zalsavel.legacy.data.entity.persistent.payments.PaymentProviderPersistent
import com.zalsavel.legacy.data.entity.persistent.regions.RegionPersistent
import com.zalsavel.legacy.data.storage.source.database.converter.DateTimeTypeConverter
import com.zalsavel.legacy.data.storage.source.database.dao.CreditFormDataDao
import com.zalsavel.legacy.data.storage.source.database.dao.LogEventsDao
import com.zalsavel.legacy.data.storage.source.database.dao.NotificationDao
import com.zalsavel.legacy.data.storage.source.database.dao.PaymentCategoryDao
import com.zalsavel.legacy.data.storage.source.database.dao.PaymentProviderDao
import com.zalsavel.legacy.data.storage.source.database.dao.RegionDao

/**
 * Database class which configures entities and DAO objects of
 * particular data storage actions.
 * To build the database call [Room.databaseBuilder].
 *
 * If new entity is introduced, then [version] should be bumped and migration script
 * added to the builder.
 */
@Database(
    entities = [
        NotificationPersistentEntity::class,
        RegionPersistent::class,
        PaymentCategoryPersistent::class,
        PaymentProviderPersistent::class,
        LogEventPersistent::class,
        CreditFormDataPersistent::class
    ],
    version = 6
)
/**
 * Registering the converter on the database makes it available to every entity and DAO listed
 * here. DateTime columns are stored as text and parsed back on every read, so any stored string
 * that DateTimeConverter cannot parse ends up in getOrDie inside toNonNullDateTime. Adding a
 * column or changing a column's type also changes the schema, just as adding an entity does.
 */
@TypeConverters(DateTimeTypeConverter::class)
abstract class CommonDatabase : RoomDatabase() {

    /**
     * Get DAO for notifications.
     */
    abstract fun notificationDao(): NotificationDao

    /**
     * Get DAO for regions.
     */
    abstract fun regionDao(): RegionDao

    /**
     * Get DAO for log events
     */
    abstract fun logEventsDao(): LogEventsDao

    /**
     * Get DAO for payment categories
     */
    abstract fun paymentCategoryDao(): PaymentCategoryDao

    /**
     * Get DAO for payment providers
     */
    abstract fun paymentProviderDao(): PaymentProviderDao

    /**
     * Get DAO for credit form
     */
    abstract fun creditFormDataDao(): CreditFormDataDao
}
