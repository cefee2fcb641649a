/*
 * A process-wide entry point for saving log events, which fills its repository through LegacyDI on
 * the first saveLog call.
 */
package com.zalsavel.legacy.data

import com.zalsavel.legacy.app.internal.LegacyDI
import com.zalsavel.legacy.domain.model.logs.LogEvent
import com.zalsavel.legacy.domain.repository.LogEventsRepository
import javax.inject.Inject

object LogEventManager {
    
    @Inject
    @Volatile
    lateinit var logEventsRepository: LogEventsRepository
    
    /**
     * The method is synchronized and checks the field again, so concurrent first calls run
     * injection only once.
     */
    @Synchronized
    private fun injectDependencies() {
        if (!::logEventsRepository.isInitialized) {
            LegacyDI.inject(this)
        }
    }
    
    fun saveLog(logEvent: LogEvent) {
        if (!::logEventsRepository.isInitialized) {
            injectDependencies()
        }
        // The field is checked again because injection may leave it unset, and in that case the
        // event is silently dropped.
        if (::logEventsRepository.isInitialized) {
            logEventsRepository.save(logEvent)
        }
    }
}
