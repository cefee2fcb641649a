/*
 * Fetches the detailed view of a transfer operation by id from the repository and returns it
 * through scheduleIoToUi with the injected ThreadScheduler.
 */
package com.zalsavel.feature.moneyoperations.refinace.domain

import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Single

import javax.inject.Inject

class GetDetailedMoneyOperationInteractor @Inject constructor(
    private val repository: MoneyOperationResultRepository,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * Repository errors reach the subscriber unchanged; nothing is mapped or retried.
     */
    operator fun invoke(id : String) : Single<DetailedMoneyOperation> =
        repository.getDetailedOperation(id).scheduleIoToUi(threadScheduler)
}
