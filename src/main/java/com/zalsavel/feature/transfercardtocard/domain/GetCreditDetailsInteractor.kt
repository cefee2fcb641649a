/*
 * Fetches credit card details for a bank product id from the card repository rather than the
 * transfer repository. The Single is scheduled through scheduleIoToUi on the injected
 * ThreadScheduler, and nothing else is done to the result.
 */
package com.zalsavel.feature.transfercardtocard.domain

import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.CreditCardDetails

import io.reactivex.Single

import javax.inject.Inject

class GetCreditDetailsInteractor @Inject constructor(
    private val cardRepository: CardRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(bankProductId: String): Single<CreditCardDetails> {
        return cardRepository.getCreditCardDetails(bankProductId)
            .scheduleIoToUi(threadScheduler)
    }
}
