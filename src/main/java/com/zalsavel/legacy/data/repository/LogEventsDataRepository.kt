/*
 * Persists log events in the background without making callers wait or see failures.
 */
package com.zalsavel.legacy.data.repository

import com.zalsavel.legacy.data.entity.persistent.logs.LogEventPersistent
import com.zalsavel.legacy.data.storage.impl.LogEventsDataStorage
import com.zalsavel.legacy.domain.model.logs.LogEvent
import com.zalsavel.legacy.domain.repository.LogEventsRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

internal class LogEventsDataRepository @Inject constructor(
    private val logEventsDataStorage: LogEventsDataStorage
) : LogEventsRepository {

    override fun save(logEvent: LogEvent) {
        // The event is saved before deleteExceeded, so the trim counts the new event; errors from
        // either step go to Timber on the IO scheduler, and success is ignored.
        Single.fromCallable {
            logEventsDataStorage.save(LogEventPersistent(logEvent))
            logEventsDataStorage.deleteExceeded()
        }.subscribeOn(Schedulers.io())
            .subscribe({}, Timber::e)
    }
}
