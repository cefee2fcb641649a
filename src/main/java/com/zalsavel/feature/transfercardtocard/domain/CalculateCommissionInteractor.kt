/*
 * Calculates the commission for a card-to-card transfer as a Money value and delivers it as a
 * stream of LcenState events.
 */
package com.zalsavel.feature.transfercardtocard.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.cardtocard.TransferParameters
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class CalculateCommissionInteractor @Inject constructor(
    private val repository: TransferCardToCardRepository,
    private val scheduler: ThreadScheduler
){

    /**
     * moneyOperationId may be null and is handed to the repository unchanged. The repository
     * result is turned into LcenState events by toLcenEventObservable, then scheduled through the
     * injected ThreadScheduler with scheduleIoToUi.
     */
    operator fun invoke(parameters: TransferParameters, moneyOperationId: String?): Observable<LcenState<Money>> {
        return repository.calculateCommission(parameters, moneyOperationId)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
