/*
 * Loads an operation's result by id and, when it carries an attach-card payload, asks the
 * repository to attach that card, all run through scheduleIoToUi with the injected
 * ThreadScheduler.
 */
package com.zalsavel.feature.moneyoperations.result.domain

import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

internal class AttachCardInteractor @Inject constructor(
    private val repository: MoneyOperationResultRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(operationId: String): Completable {
        return repository
            .getResult(operationId)
            .flatMapCompletable {
                // A result whose attachCardPayload is null fails the Completable with
                // AttachCardPayloadNotProvidedError rather than completing.
                it.attachCardPayload?.let { payload ->
                    repository.attachCard(payload)
                } ?: Completable.error(AttachCardPayloadNotProvidedError)
            }
            .scheduleIoToUi(threadScheduler)
    }
}
