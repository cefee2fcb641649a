/*
 * Reports whether an SBP transfer is possible by checking that fetchSbpSources returns at least
 * one product, and applies scheduleIoToUi with the injected scheduler. An empty list gives false,
 * while a fetch error reaches the caller as an error.
 */
package com.zalsavel.feature.internaltransfer.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class IsSbpTransferAvailableInteractor @Inject constructor(
    private val repository: InternalTransferRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Single<Boolean> {
        return repository.fetchSbpSources()
            .map { it.isNotEmpty() }
            .scheduleIoToUi(scheduler)
    }
}
