/*
 * Loads the available slots for a delivery id, city and coordinate pair. The repository result is
 * wrapped with toLcenEventObservable, so callers receive an
 * Observable<LcenState<List<AvailableSlot>>> rather than the raw repository type.
 */
package com.zalsavel.feature.carddelivery.address.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.cardorder.AvailableSlot
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.carddelivery.address.data.CardDeliveryAddressSelectionRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetAvailableSlotsInteractor @Inject constructor(
    private val repository: CardDeliveryAddressSelectionRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(
        id: String,
        cityFiasId: String,
        latitude: Double,
        longitude: Double
    ): Observable<LcenState<List<AvailableSlot>>> {
        // Scheduling is applied after toLcenEventObservable, so it covers the wrapped stream the
        // caller subscribes to. The arguments reach the repository in the same order they are
        // received.
        return repository.getAvailableSlots(
            id,
            cityFiasId,
            latitude,
            longitude
        ).toLcenEventObservable().scheduleIoToUi(threadScheduler)
    }
}
