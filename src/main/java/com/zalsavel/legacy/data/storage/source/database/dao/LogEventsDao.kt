package com.zalsavel.legacy.data.storage.source.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalsavel.legacy.data.entity.persistent.logs.LogEventPersistent
import com.zalsavel.legacy.data.storage.LogEventsStorage

/**
 * DAO controller for [LogEventPersistent]s.
 */
@Dao
interface LogEventsDao : LogEventsStorage {

    /**
     * Get all log events.
     */
    @Query("SELECT * FROM log_event")
    override fun getAll(): List<LogEventPersistent>

    /**
     * Save log event.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun save(logEvent: LogEventPersistent)

    /**
     * Delete old events if their amount exceeds 1000
     */
    @Query("""DELETE FROM log_event where id NOT IN (SELECT id from log_event ORDER BY id DESC LIMIT 1000)""")
    override fun deleteExceeded()

    /**
     * This companion object is empty. It gives code elsewhere a receiver for extensions declared
     * as LogEventsDao.Companion members.
     */
    companion object
}
