/*
 * Maps every recipient card emitted by the storage's live stream to a domain RecipientCard that
 * carries its bank tie and payment system, with results delivered through scheduleIoToUi.
 */
package com.zalsavel.feature.transferunauth.domain

import com.zalsavel.domain.entity.card.PaymentSystem
import com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage
import com.zalsavel.feature.transferunauth.data.storage.entity.RecipientCardStorageEntity
import com.zalsavel.feature.transferunauth.domain.entity.RecipientCard
import com.zalsavel.feature.transferunauth.domain.mapper.toDomainEntity
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetRecipientCardLiveInteractor @Inject constructor(
    private val storage: TransferUnauthStorage,
    private val scheduler: ThreadScheduler,
    private val determineCardBankTie: DetermineCardBankTieInteractor
) {

    operator fun invoke(): Observable<RecipientCard> {
        return storage.recipientCardLive
            .map { it.toRecipientCard() }
            .scheduleIoToUi(scheduler)
    }

    /**
     * A number with fewer than six digits gets a null bank tie, and a blank number gets
     * PaymentSystem.NONE instead of going through byPan, so an empty card yields neither a tie nor
     * a system.
     */
    private fun RecipientCardStorageEntity.toRecipientCard(): RecipientCard {
        return toDomainEntity(
            determineCardBankTie.invoke(number),
            if (number.isBlank()) PaymentSystem.NONE else PaymentSystem.byPan(number)
        )
    }

}
