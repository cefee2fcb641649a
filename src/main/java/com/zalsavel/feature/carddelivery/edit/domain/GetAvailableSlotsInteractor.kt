/*
 * Requests the delivery slots available for one card at a city and map point. The repository
 * result is turned into LcenState events and routed through scheduleIoToUi with the injected
 * scheduler.
 */
package com.zalsavel.feature.carddelivery.edit.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.cardorder.AvailableSlot
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.carddelivery.edit.data.EditCardDeliveryRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetAvailableSlotsInteractor @Inject constructor(
    private val repository: EditCardDeliveryRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * All four arguments go to the repository unchanged and in the same order. Nothing here
     * validates the ids or the coordinates.
     */
    operator fun invoke(
        id: String,
        cityFiasId: String,
        latitude: Double,
        longitude: Double
    ): Observable<LcenState<List<AvailableSlot>>> =
        repository.getAvailableSlots(id, cityFiasId, latitude, longitude)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)

}
