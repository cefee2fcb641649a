/*
 * Checks whether a delivery address point is available. The four inputs go unchanged to the
 * repository's checkAddressAvailability, and the resulting Single<Boolean> is passed through
 * scheduleIoToUi with the injected ThreadScheduler before it is returned.
 */
package com.zalsavel.feature.carddelivery.address.domain

import com.zalsavel.feature.carddelivery.address.data.CardDeliveryAddressSelectionRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class AddressAvailabilityInteractor @Inject constructor(
    private val repository: CardDeliveryAddressSelectionRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(
        id: String,
        cityFiasId: String,
        latitude: Double,
        longitude: Double
    ): Single<Boolean> = repository.checkAddressAvailability(
        id,
        cityFiasId,
        latitude,
        longitude
    ).scheduleIoToUi(threadScheduler)
}
