/*
 * Orders a card for courier delivery in two steps. First the repository records the courier
 * delivery details. Only after that Completable completes is the card order sent through
 * SendCardOrderInteractor. When the send succeeds, a courier success result built from the request
 * parameters is written to PhysicalCardOrderSuccessStorage, and the outcome reaches the caller as
 * an LcenState stream. An error in either step skips the save.
 */
package com.zalsavel.feature.cardorderv2.delivery.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.entity.showcase.CardOrderInfo
import com.zalsavel.feature.cardorderv2.delivery.domain.entity.OrderCardByCourierParameters
import com.zalsavel.feature.cardorderv2.delivery.domain.entity.PhysicalCardOrderSuccessResult
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.date.formatAsDayOfWeekAccusative
import com.zalsavel.library.date.formatAsDayRussianMonth
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import javax.inject.Inject

internal class OrderCardByCourierInteractor @Inject constructor(
    private val cardDeliveryRepository: CardDeliveryRepository,
    private val orderSuccessStorage: PhysicalCardOrderSuccessStorage,
    private val sendCardOrder: SendCardOrderInteractor,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(orderCardByCourierParameters: OrderCardByCourierParameters, plasticTypeCode: String): Observable<LcenState<CardOrderInfo>> {
        // Single.defer postpones calling createSendOrder until the courier request completes, so a
        // failed courier request never triggers sendCardOrder.
        return cardDeliveryRepository.orderCardByCourier(orderCardByCourierParameters)
            .andThen(Single.defer { createSendOrder(orderCardByCourierParameters, plasticTypeCode) })
            .doOnSuccess { info -> saveSuccessResult(orderCardByCourierParameters, info) }
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }

    /**
     * Only the order number is taken from the courier parameters; the address, date and slot go to
     * the repository, not to the send call.
     */
    private fun createSendOrder(orderCardByCourierParameters: OrderCardByCourierParameters, plasticTypeCode: String): SingleSource<CardOrderInfo> {
        return sendCardOrder(orderCardByCourierParameters.orderNum, plasticTypeCode)
    }

    /**
     * Runs only on a successful send. It overwrites any earlier result in the shared storage with
     * one built purely from the request parameters.
     */
    private fun saveSuccessResult(orderCardByCourierParameters: OrderCardByCourierParameters, info: CardOrderInfo) {
        // The delivery date is stored twice, once formatted as an accusative weekday and once as a
        // day with a Russian month name, next to the slot start, slot end and address.
        orderSuccessStorage.physicalCardOrderSuccessResult = PhysicalCardOrderSuccessResult.SpecificAddressDeliveryResult(
            orderCardByCourierParameters.orderNum,
            orderCardByCourierParameters.deliveryDate.formatAsDayOfWeekAccusative(),
            orderCardByCourierParameters.deliveryDate.formatAsDayRussianMonth(),
            orderCardByCourierParameters.startTimeSlot,
            orderCardByCourierParameters.endTimeSlot,
            orderCardByCourierParameters.address
        )
    }
}
