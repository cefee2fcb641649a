/*
 * Stores log events in the common database with their text encrypted: save encrypts the text of a
 * copy before writing, and getAll decrypts each row's text on the way out. A new encryptor comes
 * from the factory on each call, and other fields pass through unchanged.
 */
package com.zalsavel.legacy.data.storage.impl

import com.zalsavel.legacy.data.entity.persistent.logs.LogEventPersistent
import com.zalsavel.legacy.data.storage.LogEventsStorage
import com.zalsavel.legacy.data.storage.security.EncryptorFactory
import com.zalsavel.legacy.data.storage.source.database.CommonDatabase
import com.zalsavel.legacy.data.storage.source.database.dao.LogEventsDao
import javax.inject.Inject

class LogEventsDataStorage @Inject internal constructor(
    private val database: CommonDatabase,
    private val encryptorFactory: EncryptorFactory
) : LogEventsStorage {

    private val logEventsDao: LogEventsDao = database.logEventsDao()

    override fun getAll(): List<LogEventPersistent> = encryptorFactory.create().let { encryptor ->
        database.logEventsDao().getAll().map { it.copy(text = encryptor.decrypt(it.text)) }
    }

    override fun save(logEvent: LogEventPersistent) {
        encryptorFactory.create().let { encryptor ->
            database.logEventsDao().save(logEvent.copy(text = encryptor.encrypt(logEvent.text)))
        }
    }

    /**
     * Which rows count as exceeded is decided by the DAO query.
     */
    override fun deleteExceeded() {
        logEventsDao.deleteExceeded()
    }
}
