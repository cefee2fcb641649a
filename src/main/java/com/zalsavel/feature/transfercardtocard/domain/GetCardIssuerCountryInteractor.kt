/*
 * Looks up the country that issued a card from its card number through the repository. The
 * resulting Single is scheduled with scheduleIoToUi on the injected ThreadScheduler, and any error
 * reaches the subscriber as a Single error.
 */
package com.zalsavel.feature.transfercardtocard.domain

import com.zalsavel.domain.entity.countryselection.Country
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Single

import javax.inject.Inject

class GetCardIssuerCountryInteractor @Inject constructor(
    private val repository: TransferCardToCardRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(cardNumber: String): Single<Country> {
        return repository.getCardIssuerCountry(cardNumber).scheduleIoToUi(scheduler)
    }
}
