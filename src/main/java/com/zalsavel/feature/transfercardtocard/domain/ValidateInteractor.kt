/*
 * Asks the repository to validate a source and destination pair for a given operation type. The
 * Completable it returns is switched through scheduleIoToUi with the injected scheduler. Any
 * failure from the repository reaches the caller as the Completable's error.
 */
package com.zalsavel.feature.transfercardtocard.domain

import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class ValidateInteractor @Inject constructor(
    private val repository: TransferCardToCardRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(
        sourceId: String,
        destinationId: String,
        operationType: MoneyOperation.Type
    ): Completable =
        repository.validate(sourceId, destinationId, operationType)
            .scheduleIoToUi(scheduler)
}
