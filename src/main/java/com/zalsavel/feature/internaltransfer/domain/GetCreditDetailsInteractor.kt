/*
 * Loads credit card details for one bank product id from the card repository and returns them as a
 * Single, with scheduleIoToUi applied using the injected scheduler.
 */
package com.zalsavel.feature.internaltransfer.domain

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

    operator fun invoke(bankProductId: String): Single<CreditCardDetails> =
        cardRepository.getCreditCardDetails(bankProductId)
            .scheduleIoToUi(threadScheduler)
}
