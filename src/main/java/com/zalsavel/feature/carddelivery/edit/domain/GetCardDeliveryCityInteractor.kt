/*
 * Exposes the city held in CardDeliveryCityStorage as a live observable of Optional values,
 * scheduled through scheduleIoToUi. Subscribers receive each Optional directly, with no LcenState
 * wrapping.
 */
package com.zalsavel.feature.carddelivery.edit.domain

import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.cardorder.City
import com.zalsavel.feature.carddelivery.city.data.CardDeliveryCityStorage
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetCardDeliveryCityInteractor @Inject constructor(
    private val storage: CardDeliveryCityStorage,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<Optional<City>> =
        storage.getLive()
            .scheduleIoToUi(threadScheduler)

}
