/*
 * Exposes the repository's safety-warning acceptance as a Completable that is called like a
 * function through invoke(), after passing it through scheduleIoToUi with the injected scheduler.
 */
package com.zalsavel.feature.worldwidetransfer.domain

import com.zalsavel.feature.worldwidetransfer.data.WesternUnionRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class AcceptSafetyWarningInteractor @Inject constructor(
        private val repository: WesternUnionRepository,
        private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Completable = repository.acceptSafetyWarning()
            .scheduleIoToUi(scheduler)

}
