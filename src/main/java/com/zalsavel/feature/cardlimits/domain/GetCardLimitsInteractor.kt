/*
 * Loads the limits of one card through `CardLimitsRepository` and exposes them as an `LcenState`
 * stream. That stream is produced by `toLcenEventObservable` and placed on threads by
 * `scheduleIoToUi` with the injected `ThreadScheduler`.
 */
package com.zalsavel.feature.cardlimits.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.cardlimits.data.repository.CardLimitsRepository
import com.zalsavel.feature.cardlimits.domain.entity.CardLimits
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetCardLimitsInteractor @Inject constructor(
        private val cardLimitsRepository: CardLimitsRepository,
        private val threadScheduler: ThreadScheduler
) {
    /**
     * Each call builds a new stream from the repository for the given card id. The conversion and
     * scheduling are applied in this order.
     */
    operator fun invoke(cardId: String): Observable<LcenState<CardLimits>> {
        return cardLimitsRepository.getCardLimits(cardId)
                .toLcenEventObservable()
                .scheduleIoToUi(threadScheduler)
    }
}
