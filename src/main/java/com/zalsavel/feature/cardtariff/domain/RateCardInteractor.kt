/*
 * Returns one card's rate: it fetches the credit info list for the card, keeps the entry whose
 * cardId matches, and applies scheduleIoToUi to the resulting Single.
 */
package com.zalsavel.feature.cardtariff.domain

import com.zalsavel.feature.cardtariff.domain.entity.AnsCardCreditInfo
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class RateCardInteractor @Inject constructor(
    private val tariffRepository: TariffRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * first returns the earliest match, so duplicates after it are ignored. If nothing matches,
     * the exception reaches the Single as an error. For example, [(a, 1.5), (b, 2.0)] with b gives
     * 2.0.
     */
    private fun List<AnsCardCreditInfo>.findRateByCardId(cardId: String): Double = first { it.cardId == cardId }.rate

    operator fun invoke(cardId: String): Single<Double> = tariffRepository.getCreditInfo(cardId)
        .map { it.findRateByCardId(cardId) }
        .scheduleIoToUi(scheduler)

}
