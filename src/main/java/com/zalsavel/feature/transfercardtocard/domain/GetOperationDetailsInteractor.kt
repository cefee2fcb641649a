/*
 * Loads the details of a money operation by its digital id and narrows them to a card transfer,
 * wrapping the result as LcenState with scheduleIoToUi applied.
 */
package com.zalsavel.feature.transfercardtocard.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetOperationDetailsInteractor @Inject constructor(
    private val repository: TransferCardToCardRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(idDigital: String): Observable<LcenState<DetailedMoneyOperation.Transfer.Card>> =
        repository.getOperationDetails(idDigital)
            .cast(DetailedMoneyOperation.Transfer.Card::class.java)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)

}
