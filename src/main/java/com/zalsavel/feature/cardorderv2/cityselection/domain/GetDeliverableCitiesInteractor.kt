/*
 * Turns the repository's one-shot city request into an Observable of LcenState values through
 * toLcenEventObservable, then applies scheduleIoToUi with the injected ThreadScheduler. The view
 * model subscribes to this stream and renders each state it emits.
 */
package com.zalsavel.feature.cardorderv2.cityselection.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.cardorder.City
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetDeliverableCitiesInteractor @Inject constructor(
    private val citySelectionRepository: CitySelectionRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<LcenState<List<City>>> {
        return citySelectionRepository.getAvailableCities()
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
