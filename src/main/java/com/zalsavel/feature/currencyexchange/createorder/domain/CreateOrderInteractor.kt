/*
 * Creates an exchange order by forwarding the user's input to the repository and returning the
 * resulting Completable, scheduled through the injected ThreadScheduler.
 */
package com.zalsavel.feature.currencyexchange.createorder.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.currencyexchange.createorder.domain.entity.DirectionType
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Completable

import javax.inject.Inject

class CreateOrderInteractor @Inject constructor(
    private val repository: CurrencyExchangeCreateOrderRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * A null desired rate is sent as 0.0 because the repository requires a non-null Double. Note
     * that directionType is passed before payerAmount, which differs from this method's own
     * parameter order.
     */
    operator fun invoke(
        sourceId: String,
        destinationId: String,
        payerAmount: Money,
        directionType: DirectionType,
        beneficiaryAmount: Money,
        desiredRate: Double?,
        commissionAmount: Money
    ): Completable = repository.createOrder(
        sourceId, destinationId, directionType, payerAmount, beneficiaryAmount, desiredRate ?: 0.0, commissionAmount
    ).scheduleIoToUi(scheduler)
}
