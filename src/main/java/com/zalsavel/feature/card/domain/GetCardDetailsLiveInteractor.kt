/*
 * Streams a card's credit details as an Optional, starting with None so subscribers get a value at
 * once, before the repository answers.
 */
package com.zalsavel.feature.card.domain

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.CreditCardDetails
import io.reactivex.Observable
import javax.inject.Inject

class GetCardDetailsLiveInteractor @Inject constructor(
    private val cardRepository: CardRepository,
    private val threadScheduler: ThreadScheduler,
) {

    /**
     * Because of startWith(None), the details source in GetCardContentInteractor never holds back
     * combineLatest. A null from the repository also becomes None through toOptional.
     */
    operator fun invoke(bankProductId: String) : Observable<Optional<CreditCardDetails>> =
        cardRepository.creditCardDetails(bankProductId)
            .map { it.toOptional() }
            .startWith(None)
            .scheduleIoToUi(threadScheduler)
}
