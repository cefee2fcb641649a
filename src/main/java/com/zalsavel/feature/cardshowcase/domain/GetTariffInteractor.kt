/*
 * Resolves a single tariff in three steps: card name, then payment system code, then tariff code,
 * with each step delegating to the interactor below it. A step that finds no match leaves the
 * Maybe empty, and repository errors surface as Maybe errors.
 */
package com.zalsavel.feature.cardshowcase.domain

import com.zalsavel.domain.entity.cardshowcase.PromoCardPaymentSystem
import com.zalsavel.domain.entity.cardshowcase.PromoCardTariff
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import javax.inject.Inject

class GetTariffInteractor @Inject constructor(
    private val getPaymentSystemInteractor: GetPaymentSystemInteractor,
    private val threadScheduler: ThreadScheduler,
) {

    operator fun invoke(
        cardName: String,
        paymentSystemCode: String,
        tariffCode: String,
        isAuthZone: Boolean,
    ): Maybe<PromoCardTariff> {
        return getPaymentSystemInteractor(cardName, paymentSystemCode, isAuthZone)
            .flatMap { paymentSystemCard -> findTariff(tariffCode, paymentSystemCard) }
            .scheduleIoToUi(threadScheduler)
    }

    private fun findTariff(
        tariffCode: String,
        paymentSystem: PromoCardPaymentSystem,
    ): MaybeSource<PromoCardTariff> {
        // Tariffs are matched by exact code. For tariffCode "B" among codes A, B, B, the first B
        // is returned.
        return paymentSystem.tariffs.firstOrNull { tariffCode == it.code }
            ?.let { tariff -> Maybe.just(tariff) }
            ?: Maybe.empty()
    }
}
