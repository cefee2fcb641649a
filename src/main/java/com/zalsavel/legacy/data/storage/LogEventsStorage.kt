/*
 * Saves log events, reads them all back and removes excess ones through deleteExceeded. Reading
 * and saving declare the cipher exceptions BadPaddingException and IllegalBlockSizeException.
 */
package com.zalsavel.legacy.data.storage

import com.zalsavel.legacy.data.entity.persistent.logs.LogEventPersistent
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException

interface LogEventsStorage {

    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    fun getAll(): List<LogEventPersistent>

    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    fun save(logEvent: LogEventPersistent)

    fun deleteExceeded()
}
