/*
 * Loads a money operation result by id and narrows it to a MoneyOperationDomainEntity holding its
 * related operation id, name, status and related icon URL.
 */
package com.zalsavel.feature.moneyoperations.refinace.domain

import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import com.zalsavel.feature.moneyoperations.refinace.domain.model.MoneyOperationDomainEntity
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Single

import javax.inject.Inject

class GetMoneyOperationInteractor @Inject constructor(
    private val repository: MoneyOperationResultRepository,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * The mapping runs on each successful result; a getResult error bypasses it and reaches the
     * subscriber.
     */
    operator fun invoke(operationId: String): Single<MoneyOperationDomainEntity> =
        repository.getResult(operationId)
            .map { it.toMoneyOperationDomainEntity() }
            .scheduleIoToUi(threadScheduler)
}

/**
 * Arguments are positional, so their order must match the MoneyOperationDomainEntity constructor.
 */
private fun MoneyOperationResult.toMoneyOperationDomainEntity(): MoneyOperationDomainEntity {
    return MoneyOperationDomainEntity(
        relatedOperationId,
        name,
        status,
        relatedOperationIconUrl
    )
}
