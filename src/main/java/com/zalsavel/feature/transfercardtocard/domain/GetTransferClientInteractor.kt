/*
 * Looks up the transfer client for a card number by delegating to the repository and applying the
 * injected scheduler through scheduleIoToUi; no error handling or caching is added here.
 */
package com.zalsavel.feature.transfercardtocard.domain

import com.zalsavel.domain.entity.transfers.cardtocard.TransferClient
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

internal class GetTransferClientInteractor @Inject constructor(
    private val repository: TransferCardToCardRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(cardNumber: String): Single<TransferClient> {
        return repository.getTransferClient(cardNumber)
            .scheduleIoToUi(scheduler)
    }
}
