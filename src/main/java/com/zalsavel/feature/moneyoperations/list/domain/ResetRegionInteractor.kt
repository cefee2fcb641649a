/*
 * Clears the selected region through the repository and returns the result as a Completable. The
 * call is routed through scheduleIoToUi with the injected ThreadScheduler, and
 * onErrorCompleteWithLog is applied after that scheduling step.
 */
package com.zalsavel.feature.moneyoperations.list.domain

import com.zalsavel.feature.moneyoperations.list.data.MoneyOperationsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.extensions.onErrorCompleteWithLog

import io.reactivex.Completable

import javax.inject.Inject

class ResetRegionInteractor @Inject constructor(
    private val moneyOperationsRepository: MoneyOperationsRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(): Completable {
        return moneyOperationsRepository
            .resetSelectedRegion()
            .scheduleIoToUi(threadScheduler)
            .onErrorCompleteWithLog()
    }
}
