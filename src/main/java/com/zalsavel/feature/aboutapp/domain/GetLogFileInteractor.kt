/*
 * Provides the log repository's log file as a single-value Rx stream, routed through the injected
 * thread scheduler.
 */
package com.zalsavel.feature.aboutapp.domain

import com.zalsavel.feature.domain.logger.LogEventsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

class GetLogFileInteractor @Inject constructor(
    private val logEventsRepository: LogEventsRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * The interactor is called as interactor(), and the scheduleIoToUi extension applies the
     * thread switching with the injected scheduler.
     */
    operator fun invoke(): Single<File> = logEventsRepository.logFile.scheduleIoToUi(threadScheduler)
}
