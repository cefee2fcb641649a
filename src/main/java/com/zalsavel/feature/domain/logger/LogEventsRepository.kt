/*
 * Contract for recording log events and exporting them as a file.
 */
package com.zalsavel.feature.domain.logger

import com.zalsavel.legacy.domain.model.logs.LogEvent
import io.reactivex.Single
import java.io.File

interface LogEventsRepository {

    val logFile: Single<File>

    fun save(logEvent: LogEvent)
}
