/*
 * Attaches a card after a money operation: it loads the operation result, takes its attach-card
 * payload and hands that payload to the repository, all run through scheduleIoToUi.
 */
package com.zalsavel.feature.moneyoperations.refinace.domain

import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import com.zalsavel.feature.moneyoperations.result.domain.AttachCardPayloadNotProvidedError
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Completable

import javax.inject.Inject

class AttachCardInteractor @Inject constructor(
    private val repository: MoneyOperationResultRepository,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * A getResult error skips attachment; a null payload fails with
     * AttachCardPayloadNotProvidedError.
     */
    operator fun invoke(operationId: String): Completable = repository
        .getResult(operationId)
        .flatMapCompletable { it.attachCardPayload?.let { payload -> repository.attachCard(payload) } ?: Completable.error(AttachCardPayloadNotProvidedError) }
        .scheduleIoToUi(threadScheduler)
}
