/*
 * Exposes the selected card-order city as an observable.
 */
package com.zalsavel.feature.cardorderv2.common.domain

import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.cardorder.City
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class GetSelectedCityInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val cardOrderParamsDataStorage: CardOrderParamsStorage
) {

    /**
     * With CardOrderParamsDataStorage, a new subscriber first gets the current city, or None after
     * a clear, before later updates.
     */
    operator fun invoke(): Observable<Optional<City>> {
        return cardOrderParamsDataStorage.cityChanges()
            .scheduleIoToUi(threadScheduler)
    }
}
