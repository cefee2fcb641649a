/*
 * Maps each payer card emitted by the storage's live stream to a domain PayerCard that carries the
 * card's bank tie and payment system, delivered through scheduleIoToUi.
 */
package com.zalsavel.feature.transferunauth.domain

import com.zalsavel.domain.entity.card.PaymentSystem
import com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage
import com.zalsavel.feature.transferunauth.data.storage.entity.PayerCardStorageEntity
import com.zalsavel.feature.transferunauth.domain.entity.PayerCard
import com.zalsavel.feature.transferunauth.domain.mapper.toDomainEntity
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetPayerCardLiveInteractor @Inject constructor(
    private val storage: TransferUnauthStorage,
    private val determineCardBankTie: DetermineCardBankTieInteractor,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<PayerCard> {
        return storage.payerCardLive
            .map { it.toPayerCard() }
            .scheduleIoToUi(scheduler)
    }

    /**
     * The bank tie is null for numbers shorter than six digits, and a blank number gives
     * PaymentSystem.NONE without calling byPan, so a freshly created empty card yields neither.
     */
    private fun PayerCardStorageEntity.toPayerCard(): PayerCard {
        return toDomainEntity(
            determineCardBankTie.invoke(number),
            if (number.isBlank()) PaymentSystem.NONE else PaymentSystem.byPan(number)
        )
    }

}
