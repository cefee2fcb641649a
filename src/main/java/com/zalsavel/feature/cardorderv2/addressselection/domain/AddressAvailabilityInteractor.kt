/*
 * Checks whether a card order can be served at a given point: the call goes straight to
 * AddressSelectionRepository, and its single Boolean answer is rescheduled with scheduleIoToUi on
 * the injected ThreadScheduler.
 */
package com.zalsavel.feature.cardorderv2.addressselection.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Single

import javax.inject.Inject

class AddressAvailabilityInteractor @Inject constructor(
    private val addressSelectionRepository: AddressSelectionRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(
        orderNum: Int,
        cityFiasId: String,
        latitude: Double,
        longitude: Double
    ): Single<Boolean> = addressSelectionRepository.checkAddressAvailability(
        orderNum,
        cityFiasId,
        latitude,
        longitude
    ).scheduleIoToUi(threadScheduler)
}
