/*
 * Loads the credit card details for one bank product id from CardRepository and passes the
 * resulting Single through scheduleIoToUi with the injected ThreadScheduler. The class keeps no
 * state, and each invoke call builds a new chain.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.domain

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

    operator fun invoke(bankProductId: String): Single<CreditCardDetails> = cardRepository.getCreditCardDetails(bankProductId)
        .scheduleIoToUi(threadScheduler)

}
