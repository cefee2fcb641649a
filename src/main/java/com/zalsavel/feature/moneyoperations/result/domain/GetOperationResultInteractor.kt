/*
 * Fetches a money operation's result by id and hands the Single back through scheduleIoToUi;
 * AttachCardInteractor uses the same repository call to find its payload.
 */
package com.zalsavel.feature.moneyoperations.result.domain

import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

internal class GetOperationResultInteractor @Inject constructor(
    private val repository: MoneyOperationResultRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(operationId: String): Single<MoneyOperationResult> {
        return repository
            .getResult(operationId)
            .scheduleIoToUi(threadScheduler)
    }
}
