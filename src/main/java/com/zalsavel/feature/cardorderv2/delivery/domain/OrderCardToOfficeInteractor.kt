/*
 * Orders a card for pickup at an office, following the same chain as the courier flow. The
 * repository records the office choice, and the card order is then sent through
 * SendCardOrderInteractor. On success, an office result is saved to
 * PhysicalCardOrderSuccessStorage before the outcome reaches the caller as an LcenState stream. A
 * failure in either step leaves the stored result untouched.
 */
package com.zalsavel.feature.cardorderv2.delivery.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.entity.showcase.CardOrderInfo
import com.zalsavel.feature.cardorderv2.delivery.domain.entity.OrderCardToOfficeParameters
import com.zalsavel.feature.cardorderv2.delivery.domain.entity.PhysicalCardOrderSuccessResult
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import javax.inject.Inject

internal class OrderCardToOfficeInteractor @Inject constructor(
    private val cardDeliveryRepository: CardDeliveryRepository,
    private val orderSuccessStorage: PhysicalCardOrderSuccessStorage,
    private val sendCardOrder: SendCardOrderInteractor,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(orderCardToOfficeParameters: OrderCardToOfficeParameters, plasticTypeCode: String): Observable<LcenState<CardOrderInfo>> {
        // The order is sent only after the office request completes; defer keeps createSendOrder
        // from running while the chain is assembled or after the office request fails.
        return cardDeliveryRepository.orderCardToOffice(orderCardToOfficeParameters)
            .andThen(Single.defer { createSendOrder(orderCardToOfficeParameters, plasticTypeCode) })
            .doOnSuccess { info -> saveSuccessResult(orderCardToOfficeParameters, info) }
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }

    private fun createSendOrder(orderCardToOfficeParameters: OrderCardToOfficeParameters, plasticTypeCode: String): SingleSource<CardOrderInfo> {
        return sendCardOrder(orderCardToOfficeParameters.orderNum, plasticTypeCode)
    }

    private fun saveSuccessResult(orderCardToOfficeParameters: OrderCardToOfficeParameters, info: CardOrderInfo) {
        // Unlike the courier result, this keeps only the order number and office address, with no
        // date or time slot.
        orderSuccessStorage.physicalCardOrderSuccessResult = PhysicalCardOrderSuccessResult.OfficeDeliveryResult(
            orderCardToOfficeParameters.orderNum,
            orderCardToOfficeParameters.officeAddress
        )
    }
}
