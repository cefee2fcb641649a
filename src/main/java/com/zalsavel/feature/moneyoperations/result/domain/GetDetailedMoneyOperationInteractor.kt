/*
 * Fetches the detailed view of one money operation by id from the repository and returns that
 * Single through scheduleIoToUi with the injected ThreadScheduler, adding no logic.
 */
package com.zalsavel.feature.moneyoperations.result.domain

import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

internal class GetDetailedMoneyOperationInteractor @Inject constructor(
    private val repository: MoneyOperationResultRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(id: String): Single<DetailedMoneyOperation> {
        return repository
            .getDetailedOperation(id)
            .scheduleIoToUi(threadScheduler)
    }
}
