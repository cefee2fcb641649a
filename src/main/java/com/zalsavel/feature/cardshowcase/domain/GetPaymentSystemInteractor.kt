/*
 * Narrows a promo card, found by name through GetPromoCardInteractor, to the payment system whose
 * code matches, and emits nothing when either lookup misses. Errors from loading the cards pass
 * through unchanged. The result is scheduled with the shared ThreadScheduler through
 * scheduleIoToUi.
 */
package com.zalsavel.feature.cardshowcase.domain

import com.zalsavel.domain.entity.cardshowcase.PromoCard
import com.zalsavel.domain.entity.cardshowcase.PromoCardPaymentSystem
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Maybe
import javax.inject.Inject

class GetPaymentSystemInteractor @Inject constructor(
    private val getPromoCardInteractor: GetPromoCardInteractor,
    private val threadScheduler: ThreadScheduler,
) {

    operator fun invoke(
        cardName: String,
        paymentSystemCode: String,
        isAuthZone: Boolean,
    ): Maybe<PromoCardPaymentSystem> {
        // An empty card Maybe skips flatMap, so a missing card and a missing payment system both
        // end as an empty completion.
        return getPromoCardInteractor(cardName, isAuthZone)
            .flatMap { card ->
                findPaymentSystem(
                    paymentSystemCode = paymentSystemCode,
                    card = card,
                )
            }
            .scheduleIoToUi(threadScheduler)
    }

    private fun findPaymentSystem(paymentSystemCode: String, card: PromoCard) = run {
        // Codes are compared exactly, and if several payment systems share a code only the first
        // one counts.
        card.paymentSystems.firstOrNull { paymentSystemCode == it.paySystem.code }
            ?.let { paymentSystem -> Maybe.just(paymentSystem) }
            ?: Maybe.empty()
    }
}
