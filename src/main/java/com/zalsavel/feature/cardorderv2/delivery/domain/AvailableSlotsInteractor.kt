/*
 * Fetches delivery slots for an order and city location from CardDeliveryRepository, turns the
 * repository's Single into an Observable of LcenState through toLcenEventObservable, and applies
 * threading through scheduleIoToUi with the injected ThreadScheduler.
 */
package com.zalsavel.feature.cardorderv2.delivery.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.cardorder.AvailableSlot
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

internal class AvailableSlotsInteractor @Inject constructor(private val availableSlotsRepository: CardDeliveryRepository, private val threadScheduler: ThreadScheduler) {

    operator fun invoke(orderNum: Int, cityFiasId: String, latitude: Double, longitude: Double): Observable<LcenState<List<AvailableSlot>>> {
        // All four arguments go to the repository unchanged, and the LcenState conversion happens
        // before scheduling is applied.
        return availableSlotsRepository.getAvailableSlots(orderNum, cityFiasId, latitude, longitude)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
