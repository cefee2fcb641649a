/*
 * Contract that saves one log event at a time and returns nothing.
 */
package com.zalsavel.legacy.domain.repository

import com.zalsavel.legacy.domain.model.logs.LogEvent

interface LogEventsRepository {
  fun save(logEvent: LogEvent)
}
