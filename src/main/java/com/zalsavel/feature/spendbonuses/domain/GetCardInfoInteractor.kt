/*
 * Loads extra info for one card by combining a forced card fetch with a forced bonus-balance load.
 * Single.zip pairs the card with the summed bonus amount, and the pair is mapped into an
 * AdditionalCardInfo. The single result is then wrapped as an Lcen state stream on the injected
 * scheduler. If either source fails, the zip fails.
 */
package com.zalsavel.feature.spendbonuses.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.api.balance.BalanceFeature
import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.feature.domain.balance.BonusMoney
import com.zalsavel.feature.spendbonuses.presentation.AdditionalCardInfo
import com.zalsavel.feature.spendbonuses.presentation.toUiEntity
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.util.rx.zipToPair
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GetCardInfoInteractor @Inject constructor(
    private val cardRepository: CardRepository,
    private val balanceFeature: BalanceFeature,
    private val threadScheduler: ThreadScheduler
) {

    private companion object {
        /**
         * Once the fetch completes, uses only the first card the repository emits. An empty stream
         * ends in NoSuchElementException instead of a value.
         */
        private fun fetchCardOrError(
            cardRepository: CardRepository,
            bankProductId: String,
            upstream: Completable
        ) =
            upstream.andThen(cardRepository.card(bankProductId).firstOrError())

        private fun List<BonusMoney>.sumBonuses() =
            map { it.amount }.sum()
    }

    /**
     * The refresh flag goes straight to getBonusMoney, and invoke always passes true.
     */
    private fun fetchBonusTotal(refresh: Boolean) =
        balanceFeature.getBonusMoney(refresh).map {
            it.sumBonuses()
        }

    operator fun invoke(bankProductId: String): Observable<LcenState<AdditionalCardInfo>> {
        val cardInfo = Single.zip(
            cardRepository.fetchCard(bankProductId, true).to { upstream ->
                fetchCardOrError(cardRepository, bankProductId, upstream)
            },
            fetchBonusTotal(true),
            zipToPair()
        ).map<AdditionalCardInfo> { (card, bonusBalance) ->
            card.toUiEntity(bonusBalance)
        }

        return cardInfo
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
