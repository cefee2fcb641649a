/*
 * Builds the tariff screen's data stream for one card: it asks the repository for the tariff,
 * turns the single result into an LcenState stream with toLcenEventObservable, and applies
 * scheduleIoToUi with the injected scheduler.
 */
package com.zalsavel.feature.cardtariff.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.cardtariff.domain.entity.Tariff
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class FetchTariffInteractor @Inject constructor(
    private val tariffRepository: TariffRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(
        cardId: String,
        fromCache: Boolean
    ): Observable<LcenState<Tariff>> {
        // fromCache is passed through unchanged, so whether a cached tariff is used is up to the
        // repository.
        val observable = tariffRepository.getTariff(cardId, fromCache).toLcenEventObservable()
        return observable.scheduleIoToUi(scheduler)
    }
}
