/*
 * Submits a Google Pay transfer. The repository takes paymentData first and then the operation
 * name, beneficiary and amount, which is a different order from invoke's parameters. The single
 * TransferResult is turned into an LcenState stream by toLcenEventObservable, and the injected
 * scheduler is applied to that stream.
 */
package com.zalsavel.feature.transfercardtocard.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

internal class GooglePaymentInteractor @Inject
constructor(
    private val scheduler: ThreadScheduler,
    private val repository: TransferCardToCardRepository
) {

    operator fun invoke(
        operationName: String,
        beneficiary: String,
        amount: Money,
        paymentData: String
    ): Observable<LcenState<TransferResult>> {
        return repository
            .googlePayment(paymentData, operationName, beneficiary, amount)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
