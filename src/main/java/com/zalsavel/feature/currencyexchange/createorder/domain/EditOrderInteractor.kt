/*
 * Sends an order's edited source, destination, amounts, direction, desired rate and commission to
 * the repository as a Completable scheduled with scheduleIoToUi.
 */
package com.zalsavel.feature.currencyexchange.createorder.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.currencyexchange.createorder.domain.entity.DirectionType
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class EditOrderInteractor @Inject constructor(
    private val repository: CurrencyExchangeCreateOrderRepository,
    private val scheduler: ThreadScheduler,
) {
    operator fun invoke(
        orderId: String,
        sourceId: String,
        destinationId: String,
        payerAmount: Money,
        directionType: DirectionType,
        beneficiaryAmount: Money,
        desiredRate: Double?,
        commissionAmount: Money,
    ): Completable {
        // The repository takes directionType before payerAmount, unlike invoke. A null desiredRate
        // is sent as 0.0.
        return repository.editOrder(
            orderId,
            sourceId,
            destinationId,
            directionType,
            payerAmount,
            beneficiaryAmount,
            desiredRate ?: 0.0,
            commissionAmount,
        ).scheduleIoToUi(scheduler)
    }
}
