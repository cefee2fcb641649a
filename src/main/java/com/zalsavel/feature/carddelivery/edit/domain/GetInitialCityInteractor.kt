/*
 * Finds the initial city for the delivery form. It loads every available city from the repository
 * and picks the entry whose fiasId equals the given cityFiasId, then delivers the Optional result
 * as LcenState events through scheduleIoToUi.
 */
package com.zalsavel.feature.carddelivery.edit.domain

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.cardorder.City
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.carddelivery.edit.data.EditCardDeliveryRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetInitialCityInteractor @Inject constructor(
    private val repository: EditCardDeliveryRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(cityFiasId: String): Observable<LcenState<Optional<City>>> =
        repository.getAvailableCities()
            .map { findCityByFiasId(cityFiasId, it) }
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)

    /**
     * Takes the first match, so duplicate ids resolve to the earliest entry in the list. An empty
     * list or no match gives an empty Optional rather than an error, for example "x" against
     * cities "a" and "b".
     */
    private fun findCityByFiasId(cityFiasId: String, list: List<City>): Optional<City> {
        return list.firstOrNull { it.fiasId == cityFiasId }.toOptional()
    }

}
