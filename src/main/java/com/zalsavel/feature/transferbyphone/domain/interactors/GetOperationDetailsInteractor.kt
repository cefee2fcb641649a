/*
 * Loads one money operation by its id and exposes it as an LcenState stream, cast to a phone
 * transfer. An operation of any other type makes the cast fail with ClassCastException inside the
 * stream, before the LcenState conversion.
 */
package com.zalsavel.feature.transferbyphone.domain.interactors

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.feature.transferbyphone.domain.TransferByPhoneRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetOperationDetailsInteractor @Inject constructor(
    private val repository: TransferByPhoneRepository,
    private val scheduler: ThreadScheduler
) {
    operator fun invoke(idDigital: String): Observable<LcenState<DetailedMoneyOperation.Transfer.Phone>> {
        return repository
            .getOperationDetails(idDigital)
            .cast(DetailedMoneyOperation.Transfer.Phone::class.java)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
