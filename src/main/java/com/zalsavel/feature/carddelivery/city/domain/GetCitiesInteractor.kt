/*
 * Exposes the repository's available-cities source as an observable of LcenState lists, so callers
 * receive load progress and the result as states rather than a raw stream.
 */
package com.zalsavel.feature.carddelivery.city.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.cardorder.City
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.carddelivery.city.data.CardDeliveryCitySelectionRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetCitiesInteractor @Inject constructor(
    private val repository: CardDeliveryCitySelectionRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<LcenState<List<City>>> {
        // Each call builds a new chain: toLcenEventObservable wraps it in LcenState, and
        // scheduleIoToUi picks threads through the injected ThreadScheduler.
        return repository.getAvailableCities()
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
