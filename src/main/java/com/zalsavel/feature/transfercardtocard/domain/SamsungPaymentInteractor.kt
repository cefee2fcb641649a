/*
 * Submits a Samsung Pay transfer, passing the credential, operation name, beneficiary and amount
 * to the repository in the order they arrive. toLcenEventObservable turns the single
 * TransferResult into an LcenState stream, and the injected scheduler is applied to that stream.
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

internal class SamsungPaymentInteractor @Inject constructor(
    private val repository: TransferCardToCardRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(
        credential: String,
        operationName: String,
        beneficiary: String,
        amount: Money
    ): Observable<LcenState<TransferResult>> {
        return repository.samsungPayment(credential, operationName, beneficiary, amount)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
